/*
 * Shows a single notice's title, author, creation time and content from a Messaging passed as a
 * serialized extra through skip. A missing extra shows a toast and closes the screen before any
 * view is set.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.gallavik.yunongtong.databinding.ActivityMessagingDetailBinding;
import cn.com.gallavik.yunongtong.model.Messaging;

import com.hjq.toast.ToastUtils;

public class MessagingDetailActivity extends BaseActivity<ActivityMessagingDetailBinding> {

    private static final String BEAN = "bean";

    private Messaging bean;

    /**
     * The Messaging must be serializable; onCreate reads it back under the same BEAN key.
     */
    public static void skip(Context context, Messaging bean){
        Intent intent = new Intent(context, MessagingDetailActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bean = (Messaging) getIntent().getSerializableExtra(BEAN);
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        viewBinding.tvTitle.setText(bean.getNoticeTitle());
        viewBinding.tvCreat.setText(bean.getCreateBy());
        viewBinding.tvTime.setText(bean.getCreateTime());
        // The content is set as plain text, unlike the HTML rendering used for project details.
        viewBinding.tvContent.setText(bean.getNoticeContent());

    }

}
