/*
 * Shows the detail of one revitalization case. The launching screen passes a case summary as a
 * serializable extra under the "bean" key; its name becomes the title at once, and its id drives a
 * detail request. The response fills the headline, an image list and the indented synopsis.
 * onCreate finishes early with a toast when the extra is missing, so requestDetail only runs with
 * a non-null bean.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.RevitalizationCaseDetailImageAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityRevitalizationCaseDetailBinding;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseDetailModel;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseName;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

public class RevitalizationCaseDetailActivity extends BaseActivity<ActivityRevitalizationCaseDetailBinding> {

    /**
     * Extra key shared by skip and onCreate; if the two differ, onCreate reads null and closes the
     * screen.
     */
    private static final String BEAN = "bean";
    private RevitalizationCaseName bean;

    public static void skip(Context context, RevitalizationCaseName bean) {
        Intent intent = new Intent(context, RevitalizationCaseDetailActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast relies on skip having stored a RevitalizationCaseName under this key.
        bean = (RevitalizationCaseName) getIntent().getSerializableExtra(BEAN);
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        viewBinding.tvTitle.setText(bean.getDetailsName());
        requestDetail();
    }

    private void requestDetail() {
        // The numeric id is sent as text, for example 42 becomes "42".
        RequestUtils.getRevitalizationCaseDetail(this, String.valueOf(bean.getId()), new MyObserver<RevitalizationCaseDetailModel>(this) {
            @Override
            public void onSuccess(RevitalizationCaseDetailModel data) {
                // This local shadows the field, so everything below reads the server response
                // rather than the intent extra.
                RevitalizationCaseName bean = data.getData();
                viewBinding.tvHeadline.setText(bean.getTitle());
                // A vertical layout manager that reports it cannot scroll, so the image list does
                // not take vertical scroll gestures itself.
                viewBinding.rv.setLayoutManager(new LinearLayoutManager(RevitalizationCaseDetailActivity.this, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                RevitalizationCaseDetailImageAdapter adapter = new RevitalizationCaseDetailImageAdapter(RevitalizationCaseDetailActivity.this, bean.getImgs());
                viewBinding.rv.setAdapter(adapter);
                // Six spaces go before the text and after every newline, so each paragraph starts
                // indented: "A\nB" becomes "      A\n      B".
                viewBinding.tvContent.setText("      " + bean.getSynopsi().replaceAll("\n", "\n      "));
            }

            // On failure the screen keeps only the title set in onCreate.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

}
