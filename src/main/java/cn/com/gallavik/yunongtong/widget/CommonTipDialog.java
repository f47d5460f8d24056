/*
 * Styled tip dialog with a message and either one confirm button or a cancel and confirm pair. The
 * constructor inflates the layout and wires all three buttons. setSingleButton chooses which set
 * is visible, and each set reports to its own optional listener. Every button dismisses the dialog
 * before calling its listener.
 */
package cn.com.gallavik.yunongtong.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.R;

/**
 * 提示框：单个"确定"按钮，或"取消"+"确定"；点按钮关闭并回调
 */
public class CommonTipDialog extends Dialog {

    private TextView tvContent;
    private View llButtons;
    /**
     * The lone confirm button shown in single mode; llButtons holds the two-button row.
     */
    private View tvSingle;
    /**
     * Receives clicks from tvSingle only.
     */
    private OnDialogSingleConfirmButtonClickListener singleListener;
    /**
     * Receives both cancel and confirm clicks from the two-button row.
     */
    private OnDialogButtonsClickListener buttonsListener;

    public CommonTipDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_common_tip);
        tvContent = findViewById(R.id.tv_content);
        llButtons = findViewById(R.id.ll_buttons);
        tvSingle = findViewById(R.id.tv_single);
        tvSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Listeners are optional; with none set, a click only closes the dialog.
                if (singleListener != null) {
                    singleListener.onConfirmClick(v);
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (buttonsListener != null) {
                    buttonsListener.onCancelClick(v);
                }
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (buttonsListener != null) {
                    buttonsListener.onConfirmClick(v);
                }
            }
        });
    }

    public void setContentText(String text) {
        tvContent.setText(text);
    }

    public void setSingleButton(boolean single) {
        tvSingle.setVisibility(single ? View.VISIBLE : View.GONE);
        // The two button sets are toggled in opposite directions, so exactly one is visible after
        // this call.
        llButtons.setVisibility(single ? View.GONE : View.VISIBLE);
    }

    public void setOnSingleConfirmButtonClickListener(OnDialogSingleConfirmButtonClickListener listener) {
        singleListener = listener;
    }

    public void setOnDialogButtonsClickListener(OnDialogButtonsClickListener listener) {
        buttonsListener = listener;
    }

    public interface OnDialogSingleConfirmButtonClickListener {
        void onConfirmClick(View view);
    }

    public interface OnDialogButtonsClickListener {
        void onCancelClick(View view);

        void onConfirmClick(View view);
    }
}
