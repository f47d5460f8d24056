/*
 * Shows one village-construction achievement entry passed in through the intent: its title, a
 * location line built from city plus county, and HTML-formatted content. A missing entry ends the
 * screen with a toast before any view is filled.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import cn.com.gallavik.yunongtong.databinding.ActivityVillageExhibitionDetailBinding;
import cn.com.gallavik.yunongtong.model.VillageBuildModel;

import com.hjq.toast.ToastUtils;

/**
 * 新农村「乡村建设成就展示」
 * 详情
 *
 */
public class VillageExhibitionDetailActivity extends BaseActivity<ActivityVillageExhibitionDetailBinding> {
    private static final String BEAN = "bean";

    private VillageBuildModel.Data bean;

    public static void skip(Context context, VillageBuildModel.Data bean){
        Intent intent = new Intent(context, VillageExhibitionDetailActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bean = (VillageBuildModel.Data) getIntent().getSerializableExtra(BEAN);
        if(bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        viewBinding.tvTitle.setText(bean.getTitle());
        // getShi and getXian are joined with no separator, so the location reads as one string.
        viewBinding.tvAddress.setText(bean.getShi() + bean.getXian());
        // Content is parsed as HTML, so tags in it render as formatting instead of as raw text.
        viewBinding.tvContent.setText(Html.fromHtml(bean.getContent()));
    }

}
