/*
 * Shows one update-log entry. skip puts a serializable History under the BEAN key, and onCreate
 * reads it back and shows its version and description.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.gallavik.yunongtong.databinding.ActivityUpdateBinding;
import cn.com.gallavik.yunongtong.model.UpdateModel;

/**
 * 系统升级-更新日志
 *
 */
public class UpdateActivity extends BaseActivity<ActivityUpdateBinding> {
    private static final String BEAN = "bean";

    private UpdateModel.History history;

    public static void skip(Context context, UpdateModel.History history) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(BEAN, history);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        history = (UpdateModel.History) getIntent().getSerializableExtra(BEAN);
        // Version and description are joined with a newline, so a version of 1.2 and a description
        // of X show as two lines.
        viewBinding.tvContent.setText(history.getApp_version() + "\n" + history.getApp_desc());

    }
}
