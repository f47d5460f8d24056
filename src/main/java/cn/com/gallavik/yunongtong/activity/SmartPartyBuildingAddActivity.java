/*
 * Collects a notice's title, content, notice types, receiving-organization types, urgency and
 * receipt settings, then submits it. Checkboxes add or remove single-digit codes, each followed by
 * a comma, in noticeTypes and orgTypes. Any such change discards the receiving organizations
 * already chosen, so the picker has to be opened again. chooseMechanism opens the organization
 * picker, and onActivityResult rebuilds map, ids and the recipient label from what it returns.
 * addNotice validates every field in a fixed order, strips trailing commas, sends the body, and on
 * success posts a ClearEvent and finishes.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.body.SmartPartyBuildingAddBody;
import cn.com.gallavik.yunongtong.databinding.ActivitySmartPartyBuildingAddBinding;
import cn.com.gallavik.yunongtong.event.ClearEvent;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingMechanismModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SmartPartyBuildingAddActivity extends BaseActivity<ActivitySmartPartyBuildingAddBinding> {

    /**
     * Request code handed to the organization picker and matched again in onActivityResult.
     */
    public static final int RESULT = 0x0011;
    private static final String TOKEN = "token";
    private String token;
    /**
     * Comma-terminated codes in the order they were checked, e.g. checking type1 then type3 gives
     * "1,3,". An empty string means none is selected.
     */
    private String noticeTypes = ""; // 通知类型
    private String orgTypes = ""; // 接收机构范围
    /**
     * 0 means not chosen yet; the radio group sets 1 or 2.
     */
    private int degree = 0; // 紧急程度
    /**
     * 2 is the "not chosen" marker; the radio group sets 0 for no receipt or 1 for receipt
     * required.
     */
    private int responseNeed = 2; //是否需要回执
    /**
     * Chosen organizations as returned by the picker. The whole map is replaced in
     * onActivityResult and emptied by resetMap.
     */
    private Map<String, SmartPartyBuildingMechanismModel.Data> map = new HashMap<>();

    /**
     * Numbers of the chosen organizations, rebuilt from map. Its emptiness gates both submission
     * and resetMap.
     */
    public List<String> ids = new ArrayList<>();

    public static void skip(Context context, String token) {
        Intent intent = new Intent(context, SmartPartyBuildingAddActivity.class);
        intent.putExtra(TOKEN, token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra yields null when the extra is absent; the value is only forwarded to the
        // picker and the request.
        token = getIntent().getStringExtra(TOKEN);

        // All seven checkboxes share one listener, which tells them apart by view id.
        viewBinding.cbType1.setOnCheckedChangeListener(cbCheckedChangeListener);
        viewBinding.cbType2.setOnCheckedChangeListener(cbCheckedChangeListener);
        viewBinding.cbType3.setOnCheckedChangeListener(cbCheckedChangeListener);
        viewBinding.cbType4.setOnCheckedChangeListener(cbCheckedChangeListener);
        viewBinding.cbMechanism1.setOnCheckedChangeListener(cbCheckedChangeListener);
        viewBinding.cbMechanism2.setOnCheckedChangeListener(cbCheckedChangeListener);
        viewBinding.cbMechanism3.setOnCheckedChangeListener(cbCheckedChangeListener);

        viewBinding.rgDegree.setOnCheckedChangeListener(checkedChangeListener);
        viewBinding.rgReceipt.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     *
     * 跳转到选择接收组织页面
     * @param view
     */
    public void chooseMechanism(View view){
        // These checks must stay ahead of the skip call, because getGzlxs and getOrgTypes cut one
        // trailing character, and substring(0, -1) on an empty string would throw.
        if (TextUtils.isEmpty(noticeTypes)){
            ToastUtils.show("请选择通知类型！");
            return;
        }
        if (TextUtils.isEmpty(orgTypes)){
            ToastUtils.show("请选择通知机构类型！");
            return;
        }
        SmartPartyBuildingMechanismActivity.skip(this,map, RESULT, token,getGzlxs(),getOrgTypes());
    }

    private String getOrgTypes() {
        StringBuilder stringBuilder = new StringBuilder();
        // Replacement works on the raw codes and the names contain no digits, so later replaces
        // never touch earlier output. For example, "1,3," becomes "机关单位支部,总支/党委,".
        String names = orgTypes.replace("1","机关单位支部");
        names = names.replace("2","厅属单位支部");
        names = names.replace("3","总支/党委");
        stringBuilder.append(names);
        // Drops the trailing comma, giving "机关单位支部,总支/党委" in the example above.
        return stringBuilder.substring(0,stringBuilder.length()-1).toString();
    }

    private String getGzlxs() {
        StringBuilder stringBuilder = new StringBuilder();
        // Same scheme for notice types: "2,4," becomes "文明创建,群团工作," and then loses its final
        // comma.
        String names = noticeTypes.replace("1","基层党建");
        names = names.replace("2","文明创建");
        names = names.replace("3","纪检工作");
        names = names.replace("4","群团工作");
        stringBuilder.append(names);
        return stringBuilder.substring(0,stringBuilder.length()-1).toString();
    }

    public void addNotice(View view){
        String title = viewBinding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("事项不能为空！");
            return;
        }
        String content = viewBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("具体内容不能为空！");
            return;
        }
        if (TextUtils.isEmpty(noticeTypes)){
            ToastUtils.show("请选择通知类型！");
            return;
        }
        if (TextUtils.isEmpty(orgTypes)){
            ToastUtils.show("请选择通知机构类型！");
            return;
        }
        if (degree == 0){
            ToastUtils.show("请选择紧急程度！");
            return;
        }
        if (ids.isEmpty()){
            ToastUtils.show("请选择接收组织！");
            return;
        }
        if (responseNeed == 2){
            ToastUtils.show("请选择是否需要回执！");
            return;
        }
        if (responseNeed == 1){ // 需要回执
            // The label keeps its prompt text, which starts with 请选择, until a picker writes a
            // time. The prefix therefore marks an unset time. It is checked only when a receipt is
            // required, because otherwise the rows are hidden.
            if (viewBinding.tvStartTime.getText().toString().trim().startsWith("请选择")){
                ToastUtils.show("请选择回执开始时间！");
                return;
            }
            if (viewBinding.tvEndTime.getText().toString().trim().startsWith("请选择")){
                ToastUtils.show("请选择回执结束时间！");
                return;
            }
        }
        // Both code lists lose their trailing comma, e.g. "1,3," becomes "1,3". Arrays.toString
        // renders ids as a bracketed, comma-space list, so ["12","7"] is sent as "[12, 7]".
        SmartPartyBuildingAddBody body = new SmartPartyBuildingAddBody(title, content, noticeTypes.substring(0, noticeTypes.length() - 1), orgTypes.substring(0, orgTypes.length() - 1), Arrays.toString(ids.toArray()), degree, responseNeed);
        if (responseNeed == 1){ // 需要回执
            String startTime = viewBinding.tvStartTime.getText().toString().trim();
            String endTime = viewBinding.tvEndTime.getText().toString().trim();
            // Start and end times are attached only when responseNeed is 1. Times picked before
            // switching to "no receipt" are ignored.
            body.setStartTime(startTime);
            body.setEndTime(endTime);
        }

        LogUtil.e("body==",body.toString());
        RequestUtils.getSmartPartyBuildingAddNotice(this, token, body, new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                ToastUtils.show(baseModel.getMsg());
                // 发送成功后通知清空数据
                ClearEvent clearEvent = new ClearEvent();
                clearEvent.setClear(true);
                EventBus.getDefault().post(clearEvent);

                // The finish call comes after the event is posted, so subscribers get it while
                // this screen is still closing.
                SmartPartyBuildingAddActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Notice-type boxes map to codes 1–4 and organization-type boxes to codes 1–3. Both kinds go
     * through setters that also call resetMap.
     */
    private CompoundButton.OnCheckedChangeListener cbCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            switch (compoundButton.getId()){
                case R.id.cb_type1:
                    setNoticeTypes("1",isChecked);
                    break;
                case R.id.cb_type2:
                    setNoticeTypes("2",isChecked);
                    break;
                case R.id.cb_type3:
                    setNoticeTypes("3",isChecked);
                    break;
                case R.id.cb_type4:
                    setNoticeTypes("4",isChecked);
                    break;
                case R.id.cb_mechanism1:
                    setOrgTypes("1",isChecked);
                    break;
                case R.id.cb_mechanism2:
                    setOrgTypes("2",isChecked);
                    break;
                case R.id.cb_mechanism3:
                    setOrgTypes("3",isChecked);
                    break;
            }

        }
    };

    /**
     * Checking appends "id,". Unchecking removes "id,", which cannot hit another code because
     * every code is one digit followed by its own comma. For example, "1,3," with 1 unchecked
     * becomes "3,".
     */
    private void setOrgTypes(String id,boolean checked){
        if (checked){
            orgTypes = orgTypes + id +",";
        }else{
            orgTypes = orgTypes.replace(id+",","");
        }
        // Called on both check and uncheck, because any type change can make the earlier
        // organization choice invalid.
        resetMap();
    }

    private void setNoticeTypes(String id,boolean checked){
        if (checked){
            noticeTypes = noticeTypes + id +",";
        }else{
            noticeTypes = noticeTypes.replace(id+",","");
        }
        resetMap();
    }

    /**
     * Acts only when organizations were already chosen, so toggles before the first pick show no
     * toast. map and ids are cleared together, so the picker and the submit check both see no
     * selection.
     */
    private void resetMap(){
        if (!ids.isEmpty()){
            map.clear();
            ids.clear();
            ToastUtils.show("请重新选择接收组织");
            viewBinding.tvRecipient.setText("请选择接收组织");
            // Grey ARGB placeholder colour, the same one onActivityResult uses for an empty
            // result.
            viewBinding.tvRecipient.setTextColor(0xffc2c2c2);
        }
    }

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checked) {
            // One listener serves both groups and branches on the group id, then on the checked
            // button id.
            if (radioGroup.getId() == R.id.rg_degree){
                switch (checked){
                    case R.id.rb_degree1:
                        degree = 1;
                        break;
                    case R.id.rb_degree2:
                        degree = 2;
                        break;
                }
            }else if (radioGroup.getId() == R.id.rg_receipt){
                switch (checked){
                    case R.id.rb_receipt1:
                        responseNeed = 0;
                        // Choosing "no receipt" hides the start and end rows, and "receipt
                        // required" shows them again.
                        viewBinding.llStart.setVisibility(View.GONE);
                        viewBinding.llEnd.setVisibility(View.GONE);
                        break;
                    case R.id.rb_receipt2:
                        responseNeed = 1;
                        viewBinding.llStart.setVisibility(View.VISIBLE);
                        viewBinding.llEnd.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the picker leaves the current selection as
        // it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT:
                    if (!map.isEmpty())
                        map.clear();
                    // The map is cleared first so organizations left out of the new result don't
                    // linger. The "data" extra is cast unchecked to the expected map type.
                    map.putAll((Map<String, SmartPartyBuildingMechanismModel.Data>) data.getSerializableExtra("data")
                    );
                    StringBuilder stringBuilder = new StringBuilder();
                    ids.clear();
                    // HashMap iteration order is unspecified, so ids and the label follow the same
                    // order, which may differ from the picking order.
                    for (Map.Entry<String, SmartPartyBuildingMechanismModel.Data> entry:map.entrySet()){
                        SmartPartyBuildingMechanismModel.Data value = entry.getValue();
                        ids.add(value.getNumber());
                        // Each name is followed by 、, and the last one is trimmed below. For
                        // example, "甲、乙、" is shown as "甲、乙".
                        stringBuilder.append( value.getName()+"、");
                    }
                    // An empty result restores the placeholder text and grey colour.
                    if (ids.size()>0){
                        viewBinding.tvRecipient.setText(stringBuilder.substring(0,stringBuilder.length()-1));
                        viewBinding.tvRecipient.setTextColor(0xff1f1f1f);
                    }else{
                        viewBinding.tvRecipient.setText("请选择接收组织");
                        viewBinding.tvRecipient.setTextColor(0xffc2c2c2);
                    }

                    break;

            }
        }
    }

    public void chooseEndTime(View view) {
        // The dialog style is set globally before each picker is built.
        DialogConfig.setDialogStyle(3);
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // Builds "year-month-day hour:minute" with parts passed through
                // AppUtil.formatMonthOrDay. The picked second is dropped even though a 秒 label is
                // shown.
                String time = year + "-" + AppUtil.formatMonthOrDay(month) + "-" + AppUtil.formatMonthOrDay(day) + " " +
                    AppUtil.formatMonthOrDay(hour) + ":" + AppUtil.formatMonthOrDay(minute);
                viewBinding.tvEndTime.setText(time);
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        // Only times from now up to one year ahead can be chosen.
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(1));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");
        picker.show();
    }

    /**
     * Mirrors chooseEndTime, but writes into tvStartTime.
     */
    public void chooseStartTime(View view) {
        DialogConfig.setDialogStyle(3);
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                String time = year + "-" + AppUtil.formatMonthOrDay(month) + "-" + AppUtil.formatMonthOrDay(day) + " " +
                        AppUtil.formatMonthOrDay(hour) + ":" + AppUtil.formatMonthOrDay(minute);
                viewBinding.tvStartTime.setText(time);
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(1));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");
        picker.show();
    }
}
