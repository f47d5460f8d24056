/*
 * Non-cancelable fingerprint prompt. The caller updates its text, and its cancel button closes it
 * and notifies an optional listener.
 */
package cn.com.gallavik.yunongtong.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.R;

/**
 * 指纹验证框：指纹图标、提示文字、取消按钮
 */
public class FingerprintVerifyDialog extends Dialog {

    private TextView tvContent;
    private OnDialogCancelButtonClickListener cancelListener;

    public FingerprintVerifyDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_fingerprint_verify);
        // Neither the back key nor an outside touch closes the dialog; only the cancel button or a
        // dismiss call from code does.
        setCancelable(false);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancelClick(v);
                }
            }
        });
    }

    public void setContentText(String text) {
        tvContent.setText(text);
    }

    public void setOnCancelButtonClickListener(OnDialogCancelButtonClickListener listener) {
        cancelListener = listener;
    }

    public interface OnDialogCancelButtonClickListener {
        void onCancelClick(View view);
    }
}
