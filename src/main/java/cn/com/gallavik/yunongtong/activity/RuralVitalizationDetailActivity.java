/*
 * Shows one rural vitalization case entirely from the object passed in the intent, with no network
 * request. That object supplies the title, a location built from two fields, and HTML content.
 * onCreate finishes with a toast when the extra is missing.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;

import cn.com.gallavik.yunongtong.databinding.ActivityRuralVitalizationDetailBinding;
import cn.com.gallavik.yunongtong.model.RuralVitalizationCaseModel;

import com.hjq.toast.ToastUtils;

public class RuralVitalizationDetailActivity extends BaseActivity<ActivityRuralVitalizationDetailBinding> {

    private static final String BEAN = "bean";
    private RuralVitalizationCaseModel.Case bean;

    public static void skip(Context context, RuralVitalizationCaseModel.Case caseItem) {
        Intent intent = new Intent(context, RuralVitalizationDetailActivity.class);
        intent.putExtra(BEAN, caseItem);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (RuralVitalizationCaseModel.Case) getIntent().getSerializableExtra(BEAN);
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        viewBinding.tvTitle.setText(bean.getTitle());
        // The two location parts are joined directly, with no separator between them.
        viewBinding.tvAddress.setText(bean.getShi() + bean.getXian());
        // Html.fromHtml turns the HTML content into styled text for the TextView.
        viewBinding.tvContent.setText(Html.fromHtml(bean.getContent()));
    }

}
