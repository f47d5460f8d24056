/*
 * Shows one party-building notice passed in as a serialized record, then fetches more detail from
 * the server. onCreate fills the header from the record and picks the receipt sections: none when
 * no response is needed, the reply list and status counts for the publisher, or the receipt input
 * for anyone else. It then loads the token-free or the token-based detail, and the token-based
 * callback fills only the sections left visible. submissionReceipt posts the typed text for the
 * same record id with the stored token.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.BuildingReceiptAdapter;
import cn.com.gallavik.yunongtong.adapter.BuildingStatusAdapter;
import cn.com.gallavik.yunongtong.body.SmartPartyBuildingReplyBody;
import cn.com.gallavik.yunongtong.databinding.ActivitySmartPartyBuildingDetailBinding;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingDetailAllModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingDetailModel;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingRecordModel;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SmartPartyBuildingDetailActivity extends BaseActivity<ActivitySmartPartyBuildingDetailBinding> {
    private static final String PUBLISHER = "Publisher";
    private static final String BEAN = "bean";
    private static final String TOKEN = "token";
    private SmartPartyBuildingRecordModel.Record bean;
    private String token;
    private boolean isPublisher;
    private BuildingReceiptAdapter adapter;
    /**
     * Shared by the reply adapter and the status adapter built in getDetail, so both show the same
     * response records.
     */
    private List<SmartPartyBuildingRecordModel.Record> list = new ArrayList<>();
    private BuildingStatusAdapter statusAdapter;

    /**
     * Packs the record, token and publisher flag under the keys onCreate reads back; a null or
     * empty token later sends onCreate down the token-free detail request.
     */
    public static void skip(Context context, SmartPartyBuildingRecordModel.Record bean, String token, boolean isPublisher) {
        Intent intent = new Intent(context, SmartPartyBuildingDetailActivity.class);
        intent.putExtra(BEAN, bean);
        intent.putExtra(TOKEN, token);
        intent.putExtra(PUBLISHER, isPublisher);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a record nothing can be shown or requested, so the screen toasts and closes
        // before touching any view.
        bean = (SmartPartyBuildingRecordModel.Record) getIntent().getSerializableExtra(BEAN);
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        token = getIntent().getStringExtra(TOKEN);
        isPublisher = getIntent().getBooleanExtra(PUBLISHER, false);
        viewBinding.tvType.setText(formatNoticeTypes(bean.getNoticeTypes()));
        viewBinding.tvMechanism.setText(bean.getCreateOrgName());
        viewBinding.tvMatter.setText(bean.getNoticeTitle());
        viewBinding.tvContent.setText(bean.getNoticeContent());
        // The null check must come first because comparing a null boxed degree with 2 would unbox
        // and throw; only 2 shows the urgent label, any other value or null shows the ordinary
        // one.
        if (bean.getDegree() != null && bean.getDegree() == 2) {
            viewBinding.tvUrgency.setText("紧急");
        } else {
            viewBinding.tvUrgency.setText("一般");
        }
        // A null or 0 response flag means no receipt is required, so all three receipt sections
        // are hidden and getDetail later fills neither list.
        if (bean.getResponseNeed() == null || bean.getResponseNeed() == 0) {
            viewBinding.tvReceipt.setText("否");
            viewBinding.llReceipt.setVisibility(View.GONE);
            viewBinding.llReply.setVisibility(View.GONE);
            viewBinding.llStatus.setVisibility(View.GONE);
        } else {
            viewBinding.tvReceipt.setText("是");
            if (isPublisher) {
                viewBinding.llReply.setVisibility(View.VISIBLE);
                viewBinding.llStatus.setVisibility(View.VISIBLE);
                // The counts are shown only when exactly three are present, read in the order
                // unread, read but not handled, handled; any other size leaves the labels as laid
                // out.
                if (bean.getStatusArray().size() == 3) {
                    viewBinding.tvStatus1.setText("未读" + bean.getStatusArray().get(0));
                    viewBinding.tvStatus2.setText("已读未办" + bean.getStatusArray().get(1));
                    viewBinding.tvStatus3.setText("已办" + bean.getStatusArray().get(2));
                }
            } else {
                viewBinding.llReceipt.setVisibility(View.VISIBLE);
            }
        }
        LogUtil.e("sso=id=", bean.getId());
        // Without a token only the public detail can be loaded
        if (TextUtils.isEmpty(token)) {
            getDetailAll();
        } else {
            getDetail();
        }
    }

    public void choosePhone(View view) {
    }

    public void submissionReceipt(View view) {
        // Sends the record id and the trimmed input with a null third field; on success the input
        // is cleared and the server's message is toasted, and the empty onFailure adds nothing.
        RequestUtils.getSmartPartyBuildingUpdateReply(this, token, new SmartPartyBuildingReplyBody(bean.getId(), viewBinding.etContent.getText().toString().trim(), null), new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel o) {
                viewBinding.etContent.setText("");
                ToastUtils.show(o.getMsg());
            }

            @Override
            public void onFailure(Throwable e, String message) {

            }
        });
    }

    private void getDetailAll() {
        RequestUtils.getSmartPartyBuildingNoticeDetailAll(this, bean.getId(), new MyObserver<SmartPartyBuildingDetailAllModel>(this) {
            @Override
            public void onSuccess(SmartPartyBuildingDetailAllModel o) {
                LogUtil.e("sso=", "======");
                viewBinding.tvReceiver.setText("-");
                viewBinding.tvContent.setText(o.getData().getNoticeContent());
            }

            @Override
            public void onFailure(Throwable e, String message) {
                LogUtil.e("sso=", "***********");
            }
        });
    }

    private void getDetail() {
        // Token-based path: receiver names come from the release part of the reply and the
        // response records from its response part.
        RequestUtils.getSmartPartyBuildingNoticeDetail(this, token, 1, 20, bean.getId(), new MyObserver<SmartPartyBuildingDetailModel>(this) {
            @Override
            public void onSuccess(SmartPartyBuildingDetailModel o) {
                viewBinding.tvReceiver.setText(join(o.getData().getRelease().getReceiverNames()));
                // The visibility chosen in onCreate gates each list; the receipt adapter wraps
                // list before the records are added, so notifyDataSetChanged is what makes them
                // appear.
                if (viewBinding.llReply.getVisibility() == View.VISIBLE) {
                    adapter = new BuildingReceiptAdapter(SmartPartyBuildingDetailActivity.this, list);
                    viewBinding.rv.setLayoutManager(new LinearLayoutManager(SmartPartyBuildingDetailActivity.this));
                    viewBinding.rv.setAdapter(adapter);
                    list.addAll(o.getData().getResponse().getRecords());
                    adapter.notifyDataSetChanged();
                }
                if (viewBinding.llStatus.getVisibility() == View.VISIBLE) {
                    // The status adapter reuses the list just filled above, so it has no addAll of
                    // its own.
                    statusAdapter = new BuildingStatusAdapter(SmartPartyBuildingDetailActivity.this, list);
                    viewBinding.rvStatus.setLayoutManager(new LinearLayoutManager(SmartPartyBuildingDetailActivity.this));
                    viewBinding.rvStatus.setAdapter(statusAdapter);
                    statusAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e, String message) {

            }
        });
    }

    /**
     * Appends 、 after each name and cuts the last character; for [A, B] the buffer holds A、B、 and
     * A、B is returned. Null or empty input returns an empty string, which also keeps the substring
     * end from going negative.
     */
    public static String join(List<String> list) {
        if (list == null || list.isEmpty())
            return "";
        LogUtil.e("sso=list==", list.size()+"=");
        StringBuffer sb = new StringBuffer();
        for (String s : list) {
            sb.append(s + "、");
        }
        return sb.substring(0, sb.length() - 1).toString();
    }

    /**
     * Maps the codes 1 to 4 to their category labels; any other code is returned unchanged.
     */
    private String getNoticeType(String type) {
        switch (type) {
            case "1":
                return "基层党建";
            case "2":
                return "文明创建";
            case "3":
                return "纪检工作";
            case "4":
                return "群团工作";
        }
        return type;
    }

    /**
     * Splits a comma list of type codes and joins their labels the same way join does; for 1,3 the
     * two labels come back joined by 、, and null or empty input gives an empty string.
     */
    private String formatNoticeTypes(String types) {
        StringBuffer buffer = new StringBuffer();
        if (TextUtils.isEmpty(types))
            return buffer.toString();
        String[] split = types.split(",");
        for (String s : split) {
            buffer.append(getNoticeType(s) + "、");
        }
        return buffer.substring(0, buffer.length() - 1).toString();
    }

}
