/*
 * Builds a themed dialog that shows one block of text and closes when either of its two close
 * views is tapped. A caller creates a Builder with an activity context, sets the content, then
 * calls create, which inflates the custom layout, sizes it from the screen width, wires the shared
 * dismiss listener and fills in the text.
 */
package cn.com.gallavik.yunongtong.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BaseActivity;

public class MyDialog extends Dialog {
    /**
     * Shared by both close views; it dismisses the dialog instance that owns it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MyDialog.this.dismiss();
        }
    };

    public MyDialog(Context context) {
        super(context);
    }

    public MyDialog(Context context, int theme) {
        super(context, theme);
    }


    public static class Builder {
        private Context context;
        private String content;

        public Builder(Context context) {
            this.context = context;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Content is read only here, so setContent must come first; a null content leaves the text
         * view empty.
         */
        public MyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            MyDialog dialog = new MyDialog(context, R.style.MyDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_custom, null);

            //宽为指定值，高为wrap_content
            int w = ((BaseActivity)context).getWindowManager().getDefaultDisplay().getWidth();
            // The context must be a BaseActivity or the cast above throws; the minimum width is
            // 70% of the display width, so a 1080 px wide screen gives 756.
            layout.setMinimumWidth((int)(w*0.7));
            dialog.addContentView(layout, new LinearLayout.LayoutParams(700,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            //关闭dialog
            layout.findViewById(R.id.tv_close).setOnClickListener(dialog.clickListener);
            layout.findViewById(R.id.iv_close).setOnClickListener(dialog.clickListener);
            ((TextView) layout.findViewById(R.id.tv_content)).setText(getContent());

            return dialog;
        }
    }
}
