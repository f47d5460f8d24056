/*
 * Shows one project's title, release time, source and HTML content, received through skip as a
 * serialized extra. If the extra is missing, it shows a toast and closes before any view is
 * touched.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import cn.com.gallavik.yunongtong.databinding.ActivityMajorProjectsDetailBinding;
import cn.com.gallavik.yunongtong.model.MajorProjectsMunicipalDataModel;

import com.hjq.toast.ToastUtils;

public class MajorProjectsDetailActivity extends BaseActivity<ActivityMajorProjectsDetailBinding> {

    private static final String BEAN = "bean";

    private MajorProjectsMunicipalDataModel.SubData bean;

    /**
     * The SubData travels under the BEAN key, which onCreate reads back with the same cast.
     */
    public static void skip(Context context, MajorProjectsMunicipalDataModel.SubData bean){
        Intent intent = new Intent(context, MajorProjectsDetailActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        bean = (MajorProjectsMunicipalDataModel.SubData) getIntent().getSerializableExtra(BEAN);
        // Returning here stops the view setup below from dereferencing a null bean.
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        viewBinding.tvTitle.setText(bean.getTitle());
        viewBinding.tvTime.setText(bean.getReleaseAt());
        viewBinding.tvSource.setText(bean.getSource());

        // Html.fromHtml turns the content's markup into styled text for the TextView.
        viewBinding.tvContent.setText(Html.fromHtml(bean.getContent()));

    }

    /**
     * 回到顶部
     */
    public void goBackToTheTop(View view){
        ((View) viewBinding.tvContent.getParent()).scrollTo(0,0);
    }

}
