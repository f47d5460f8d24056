/*
 * Dialog using the MyDialogStyle theme, with no content or behavior added here.
 */
package cn.com.gallavik.yunongtong.widget;

import android.app.Dialog;
import android.content.Context;

import cn.com.gallavik.yunongtong.R;

/**
 * 提示框
 */
public class PromptDialog extends Dialog {

    public PromptDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }
}
