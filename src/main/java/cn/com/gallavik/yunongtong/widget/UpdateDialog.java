/*
 * Update prompt filled from a UpdateModel.History entry. It shows the version and description and
 * offers cancel or update.
 */
package cn.com.gallavik.yunongtong.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.model.UpdateModel;

/**
 * 版本更新提示：显示新版本号和更新内容，"立即更新"用浏览器下载安装包
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(final Context context, final UpdateModel.History history) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本：" + history.getApp_version());
        ((TextView) findViewById(R.id.tv_content)).setText(history.getApp_desc());
        // Cancel only closes the dialog.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // After the dialog is dismissed, an ACTION_VIEW intent for the app URL lets
                // whichever app handles that URL perform the download.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(history.getApp_url())));
            }
        });
    }
}
