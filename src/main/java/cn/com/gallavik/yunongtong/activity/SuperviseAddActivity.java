/*
 * Collects a new supervision item (code, title, content, responsible and supporting departments,
 * matter type, time-limit type, creation date, deadline nodes and an optional image) and posts it,
 * opening the list page on success. The department tree loads once in onCreate. The two department
 * pickers are separate screens whose results come back through onActivityResult as serialized
 * maps, which are flattened into comma-joined id strings and display names. An image goes through
 * a permission request, the picker, a crop step and an upload that stores the returned URL. The
 * two radio groups share one listener that resets the creation date and the time adapter, so the
 * date has to be picked after both types are set.
 */
package cn.com.gallavik.yunongtong.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.SuperviseAddTimeAdapter;
import cn.com.gallavik.yunongtong.body.SuperviseCreateBody;
import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseAddBinding;
import cn.com.gallavik.yunongtong.model.AgriculturalDepartment;
import cn.com.gallavik.yunongtong.model.DepartmentModel;
import cn.com.gallavik.yunongtong.model.SuperviseAddModel;
import cn.com.gallavik.yunongtong.model.SuperviseDateModel;
import cn.com.gallavik.yunongtong.model.SuperviseUploadModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.DisplayUtil;
import cn.com.gallavik.yunongtong.util.GlideCircleBorderTransform;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyGlideEngine;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.PicCrop;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：添加督办
 */
public class SuperviseAddActivity extends BaseActivity<ActivitySuperviseAddBinding> {
    /**
     * Request codes for the department screen, matched in onActivityResult; they must differ so
     * each result replaces the right selection map.
     */
    public static final int DUTY_RESULT = 17;
    public static final int JOINTLY_RESULT = 18;

    /**
     * Children of the department tree, filled by getDepartment; until that request succeeds the
     * pickers receive an empty list.
     */
    private List<AgriculturalDepartment> departments = new ArrayList<>();
    /**
     * Current selections keyed by Integer, replaced wholesale by each picker result; both maps are
     * handed to the picker on every call.
     */
    private Map<Integer, AgriculturalDepartment> dutyMap = new HashMap<>();
    private Map<Integer, AgriculturalDepartment> jointlyMap = new HashMap<>();
    /**
     * Comma-joined ids built in onActivityResult, for example ids 3 and 7 give "3,7"; an empty
     * mainDeptIds blocks submission in add.
     */
    private String mainDeptIds = "";
    private String supportDeptIds = "";
    /**
     * URL from the last successful upload; it stays "" when no image was uploaded and is sent with
     * the body either way.
     */
    private String imgUrl = "";
    //事项类型
    private int type = 0;
    //时限类型 1按月 2按季 3自定义
    private int cycleType = 0;
    //办理时限
    private String deadline = "";
    //创建日期
    private String creatDate = "";
    /**
     * Holds the deadline node strings; its type (0, 1 or 3), set by the radio listener, decides
     * how add validates the nodes.
     */
    private SuperviseAddTimeAdapter timeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both radio groups use the same listener, which tells them apart by group id; the
        // department fetch starts here and finishes asynchronously.
        super.onCreate(savedInstanceState);
        //点击监听
        viewBinding.rgTime.setOnCheckedChangeListener(checkedChangeListener);
        viewBinding.rgMatter.setOnCheckedChangeListener(checkedChangeListener);
        timeAdapter = new SuperviseAddTimeAdapter(this);
        viewBinding.rvTime.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvTime.setAdapter(timeAdapter);
        getDepartment();
    }

    private void getDepartment() {
        RequestUtils.getDepartment(this, new MyObserver<DepartmentModel>(this) {
            @Override
            public void onSuccess(DepartmentModel bean) {
                // Only the children of the returned root are kept, appended to any entries already
                // present.
                departments.addAll(bean.getData().getChildren());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    public void choosePhone(View view) {
        // Click handler; the picker opens only after the permission request in uploadImage
        // succeeds.
        uploadImage();
    }

    public void addTime(View view) {
        // The add button that reaches this is only visible when the custom time type (cycleType 3)
        // is selected.
        timeAdapter.addTime(0);
    }

    private void uploadImage() {
        // Storage and camera are requested together; the picker opens only when allGranted is
        // true, so a partial grant does nothing, and a permanent denial sends the user to the
        // app's permission settings.
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE).permission(Permission.READ_EXTERNAL_STORAGE).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    openMatisse();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                    XXPermissions.startPermissionActivity(SuperviseAddActivity.this, permissions);
                } else {
                    ToastUtils.show("获取权限失败");
                }
            }
        });
    }

    public void openMatisse() {
        int i = 2;
        // PicCrop is configured before the picker starts; the picker's result (request code 1)
        // matches neither department code and falls through to the PicCrop branch of
        // onActivityResult.
        PicCrop.cropFromMatisse(i);
        Matisse.from(SuperviseAddActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                .countable(false)//true:选中后显示数字;false:选中后显示对号
                .maxSelectable(1)//最多选择几张
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .showPreview(true)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new MyGlideEngine())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileProvider"))
                .forResult(1);
    }

    public void chooseDuty(View view) {
        // Both maps go to the picker so it can see every current selection; the request code
        // decides which map the returned result replaces.
        SuperviseDepartmentActivity.skip(this, departments, dutyMap, jointlyMap, DUTY_RESULT);
    }

    public void chooseJointly(View view) {
        SuperviseDepartmentActivity.skip(this, departments, dutyMap, jointlyMap, JOINTLY_RESULT);
    }

    public void chooseEndDate(View view) {
        // The deadline can be picked from now up to ten years ahead; the result joins
        // year-month-day and hour:minute, each part passed through AppUtil.formatMonthOrDay, and
        // seconds are dropped.
        DialogConfig.setDialogStyle(3);
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                deadline = year + "-" + AppUtil.formatMonthOrDay(month) + "-" + AppUtil.formatMonthOrDay(day) + " " + AppUtil.formatMonthOrDay(hour) + ":" + AppUtil.formatMonthOrDay(minute);
                viewBinding.tvDate.setText(deadline);
                // Looking up nodes needs both dates; in custom mode (cycleType 3) the user adds
                // nodes by hand, so no lookup is made.
                if (!TextUtils.isEmpty(creatDate) && cycleType != 3) {
                    getDateNote(creatDate, deadline);
                }
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");
        picker.show();
    }

    public void chooseCreateDate(View view) {
        // Matter type must be chosen first; types 2 and 3 also need a time type, while type 1
        // hides the time-type row and keeps cycleType at 0.
        if (type == 0) {
            ToastUtils.show("请选择事项类型");
            return;
        } else if (type > 1 && cycleType == 0) {
            ToastUtils.show("请选择时限类型");
            return;
        }
        chooseCreateDate();
    }

    /**
     * Unlike the deadline picker, the start of the range is one month back, via monthOnFuture(-1).
     */
    private void chooseCreateDate() {
        DialogConfig.setDialogStyle(3);
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                creatDate = year + "-" + AppUtil.formatMonthOrDay(month) + "-" + AppUtil.formatMonthOrDay(day) + " " + AppUtil.formatMonthOrDay(hour) + ":" + AppUtil.formatMonthOrDay(minute);
                viewBinding.tvCreateDate.setText(creatDate);
                // Custom mode only switches the adapter to manual entry; other modes fetch nodes
                // once a deadline exists.
                if (cycleType == 3) {
                    timeAdapter.setType(3);
                } else {
                    if (!TextUtils.isEmpty(deadline)) {
                        getDateNote(creatDate, deadline);
                    }
                }
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.monthOnFuture(-1), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");
        picker.show();
    }

    private List<String> getList() {
        // For matter type 3 the deadline is put at index 0 of a copy, so the adapter's own list is
        // left unchanged; an adapter list ["a","b"] gives [deadline,"a","b"]. Other types return
        // the adapter list itself.
        if (type == 3) {
            List<String> list = new ArrayList<>(timeAdapter.getList());
            list.add(0, deadline);
            return list;
        } else {
            return timeAdapter.getList();
        }
    }


    /**
     * Checks run in order (code, title, content, responsible department, matter type, time type,
     * creation date), and the first failure shows a toast and returns.
     */
    public void add(View view) {
        String number = viewBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show("编号不能为空！");
            return;
        }
        String name = viewBinding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("标题不能为空！");
            return;
        }
        String messageDetail = viewBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(messageDetail)) {
            ToastUtils.show("内容不能为空！");
            return;
        }
        if (TextUtils.isEmpty(mainDeptIds)) {
            ToastUtils.show("责任处室不能为空！");
            return;
        }
        if (type == 0) {
            ToastUtils.show("请选择事项类型！");
            return;
        }
        if (type > 1 && cycleType == 0) {
            ToastUtils.show("请选择时限类型！");
            return;
        }
        String creatTime = viewBinding.tvCreateDate.getText().toString().trim();
        // The creation date is read from the label, where the placeholder text means no date has
        // been picked yet.
        if (creatTime.equals("请选择日期")) {
            ToastUtils.show("请选择创建日期！");
            return;
        }
        String mainDept = viewBinding.tvDuty.getText().toString();
        String suportDept = viewBinding.tvJointly.getText().toString();
        String leader = viewBinding.etLeadership.getText().toString();
        String leaderInstruction = viewBinding.etLeadUnit.getText().toString();
        String instructions = viewBinding.etInstructions.getText().toString();
        String opinion = viewBinding.etPropose.getText().toString();
        // With no supporting ids the label shows its placeholder, so the name is blanked to keep
        // that text out of the body.
        if (AppUtil.isBlank(supportDeptIds)) {
            suportDept = "";
        }
        // Custom mode needs a deadline and every manual node filled; the other modes need at least
        // one node.
        if (timeAdapter.getType() == 3) {
            if (TextUtils.isEmpty(deadline)) {
                ToastUtils.show("办理时限节点不能为空");
                return;
            }
            List<String> list = timeAdapter.getList();
            for (String s : list) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("办理时限节点不能为空");
                    return;
                }
            }
        } else {
            List<String> list = timeAdapter.getList();
            if (list.size() == 0) {
                ToastUtils.show("办理时限不能为空");
                return;
            }
        }
        // The logged body and the body sent are built from the same arguments.
        SuperviseCreateBody body = new SuperviseCreateBody(number, type, name, messageDetail, mainDeptIds, supportDeptIds, mainDept, suportDept, imgUrl, cycleType, deadline, getList(), instructions, opinion, creatTime, leader, leaderInstruction);
        LogUtil.e("supervise==body==", body);
        RequestUtils.createSupervise(this, new SuperviseCreateBody(number, type, name, messageDetail, mainDeptIds, supportDeptIds, mainDept, suportDept, imgUrl, cycleType, deadline, getList(), instructions, opinion, creatTime, leader, leaderInstruction), new MyObserver<SuperviseAddModel>(this) {
            @Override
            public void onSuccess(SuperviseAddModel superviseAddModel) {
                LogUtil.e("supervise==", superviseAddModel.getData());
                // A data value of 1 is treated as created; any other value shows the failure toast
                // and keeps the form open.
                if (superviseAddModel.getData() == 1) {
                    ToastUtils.show("创建成功！");
                    // The list page is opened at the tab of the matter type, type - 1.
                    SuperviseListActivity.skip(SuperviseAddActivity.this, type - 1);
                    finish();
                } else {
                    ToastUtils.show("创建失败，请稍候重试！");
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("ADD==", errorMsg);
                ToastUtils.show(errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_ERROR is let through as well, so a failed crop still reaches PicCrop, whose
        // handler reports it through handleCropError.
        if (resultCode == Activity.RESULT_OK || resultCode == UCrop.RESULT_ERROR) {
            if (requestCode == DUTY_RESULT) {
                if (!dutyMap.isEmpty()) {
                    dutyMap.clear();
                }
                // The returned map replaces the selection. Ids are joined with "," and names with
                // "、", and then the trailing separator is cut. For example, departments with ids 4
                // and 9 named A and B give "4,9" and "A、B", in HashMap iteration order. An empty
                // result restores the placeholder and grey text and empties the ids.
                Map<Integer, AgriculturalDepartment> map = (Map<Integer, AgriculturalDepartment>) data.getSerializableExtra("data");
                dutyMap.putAll(map);
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (Map.Entry<Integer, AgriculturalDepartment> integerAgriculturalDepartmentEntry : dutyMap.entrySet()) {
                    AgriculturalDepartment next = integerAgriculturalDepartmentEntry.getValue();
                    ids.append(next.getDeptId() + ",");
                    names.append(next.getDeptName() + "、");
                }
                if (ids.length() > 0) {
                    mainDeptIds = ids.substring(0, ids.length() - 1);
                    LogUtil.e("data==ids==", mainDeptIds);
                    viewBinding.tvDuty.setText(names.substring(0, names.length() - 1));
                    viewBinding.tvDuty.setTextColor(0xFF1F1F1F);
                } else {
                    mainDeptIds = "";
                    viewBinding.tvDuty.setText("请选择责任处室（可多选）");
                    viewBinding.tvDuty.setTextColor(0xFFC2C2C2);
                }
            } else if (requestCode == JOINTLY_RESULT) {
                if (!jointlyMap.isEmpty()) {
                    jointlyMap.clear();
                }
                // Same flattening as the responsible branch, applied to the supporting selection
                // and label.
                Map<Integer, AgriculturalDepartment> map = (Map<Integer, AgriculturalDepartment>) data.getSerializableExtra("data");
                jointlyMap.putAll(map);
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (Map.Entry<Integer, AgriculturalDepartment> integerAgriculturalDepartmentEntry : jointlyMap.entrySet()) {
                    AgriculturalDepartment next = integerAgriculturalDepartmentEntry.getValue();
                    ids.append(next.getDeptId() + ",");
                    names.append(next.getDeptName() + "、");
                }
                if (ids.length() > 0) {
                    supportDeptIds = ids.substring(0, ids.length() - 1);
                    LogUtil.e("data==ids==", supportDeptIds);
                    viewBinding.tvJointly.setText(names.substring(0, names.length() - 1));
                    viewBinding.tvJointly.setTextColor(0xFF1F1F1F);
                } else {
                    supportDeptIds = "";
                    viewBinding.tvJointly.setText("请选择协办处室（可多选）");
                    viewBinding.tvJointly.setTextColor(0xFFC2C2C2);
                }
            } else {
                // Any other request code, including the picker's code 1, is handed to PicCrop
                // together with cropHandler.
                PicCrop.onActivityResult(requestCode, resultCode, data, this, cropHandler);
            }
        }
    }

    /**
     * Receives PicCrop's outcome. A cropped image is shown in the preview with a circular white
     * border of 2 dp and uploaded at once; a null uri is ignored.
     */
    private PicCrop.CropHandler cropHandler = new PicCrop.CropHandler() {
        @Override
        public void handleCropResult(Uri uri, int requestCode) {
            if (uri != null) {
                LogUtil.e("data==", uri.getPath());
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher_foreground).optionalTransform(new GlideCircleBorderTransform(DisplayUtil.dip2px(SuperviseAddActivity.this, 2), getResources().getColor(R.color.white)));
                Glide.with(SuperviseAddActivity.this).load(uri).apply(options).into(viewBinding.iv);
                uploadImage(uri);
            }
        }

        @Override
        public void handleCropError(Intent data) {
            // The UCrop error message is logged and shown as a long toast.
            Throwable error = UCrop.getError(data);
            Log.e("data==error", error.getMessage());
            Toast.makeText(SuperviseAddActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    private void uploadImage(Uri uri) {
        // imgUrl changes only on success; a failed upload shows the error and keeps the previous
        // URL.
        RequestUtils.uploadImage(this, uri, new MyObserver<SuperviseUploadModel>(this) {
            @Override
            public void onSuccess(SuperviseUploadModel bean) {
                Log.e("data==", bean.toString());
                imgUrl = bean.getUrl();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void getDateNote(String creatTime, String deadline) {
        // The creation time and deadline are sent with the code "13710" for matter type 1 and "1"
        // otherwise; the returned nodes fill the adapter with mode 0 for type 1 and mode 1 for the
        // others.
        RequestUtils.getSuperviseDateNote(this, creatTime, type == 1 ? "13710" : "1", deadline, new MyObserver<SuperviseDateModel>(this) {
            @Override
            public void onSuccess(SuperviseDateModel bean) {
                Log.e("data==", bean.toString());
                if (type == 1) {
                    timeAdapter.setList(bean.getData(), 0);
                } else {
                    timeAdapter.setList(bean.getData(), 1);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * In the time group, month and quarter both set adapter type 1 and custom sets type 3, and
     * only custom shows the add button. Choosing matter type 1 clears the time group, and
     * RadioGroup.clearCheck calls this listener again with id -1, which falls to the default
     * cases.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (group.getId() == R.id.rg_time) {
                switch (checkedId) {
                    case R.id.rb_month:
                        cycleType = 1;
                        timeAdapter.setType(1);
                        break;
                    case R.id.rb_quarter:
                        cycleType = 2;
                        timeAdapter.setType(1);
                        break;
                    case R.id.rb_custom:
                        cycleType = 3;
                        timeAdapter.setType(3);
                        break;
                    default:
                        break;
                }
                if (cycleType == 3) {
                    viewBinding.ivAddTime.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivAddTime.setVisibility(View.INVISIBLE);
                }
            } else if (group.getId() == R.id.rg_matter) {
                switch (checkedId) {
                    case R.id.rb_13710:
                        type = 1;
                        cycleType = 0;
                        viewBinding.rgTime.clearCheck();
                        timeAdapter.setType(0);
                        break;
                    case R.id.rb_emphasis:
                        type = 2;
                        break;
                    case R.id.rb_other:
                        type = 3;
                        break;
                    default:
                        break;
                }
                checkItemsType();
            }
            // Any change in either group clears the creation date and the adapter, because the
            // nodes depend on both types; the user has to pick the date again.
            if (!viewBinding.tvCreateDate.getText().toString().equals("请选择日期")) {
                viewBinding.tvCreateDate.setText("请选择日期");
            }
            creatDate = "";
            timeAdapter.reset();
        }
    };

    //设置界面文字
    private void checkItemsType() {
        // Type 1 hides the time-type row, switches both titles to the two-line versions and hides
        // the add button; other types show the row again and restore the add button if custom was
        // already selected.
        if (type == 1) {
            viewBinding.llTimeType.setVisibility(View.GONE);
            viewBinding.tvTimeLimitTitle.setText("豫快办\n办结时限");
            viewBinding.tvCreateTimeTitle.setText("豫快办\n创建时限");
            viewBinding.ivAddTime.setVisibility(View.INVISIBLE);
        } else {
            if (viewBinding.llTimeType.getVisibility() == View.GONE) {
                viewBinding.llTimeType.setVisibility(View.VISIBLE);
            }
            viewBinding.tvCreateTimeTitle.setText("创建时限");
            viewBinding.tvTimeLimitTitle.setText("办结时限");
            if (cycleType == 3) {
                viewBinding.ivAddTime.setVisibility(View.VISIBLE);
            }
        }
    }
}
