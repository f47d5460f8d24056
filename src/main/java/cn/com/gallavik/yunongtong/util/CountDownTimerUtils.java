/*
 * Drives a send-code TextView as a countdown. While it runs, the view is unclickable and grey and
 * shows the whole seconds left. When it ends, the send-code label, white text, selected background
 * and clickability return. Callers pass milliseconds and call the inherited start().
 */
package cn.com.gallavik.yunongtong.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.R;

/**
 * 验证码
 */

public class CountDownTimerUtils extends CountDownTimer{
    private  TextView mTextView;
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        //    第一个参数表示总时间，第二个参数表示间隔时间。
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setTextColor(0xff525355);
        // Integer division floors, so 59999 ms left shows "59S".
        mTextView.setText(millisUntilFinished / 1000+"S");
        mTextView.setBackgroundResource(R.drawable.bg_send_code_normal);
    }
    @Override
    public void onFinish() {
        mTextView.setTextColor(0xffffffff);
        mTextView.setText("发送验证码");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.bg_send_code_selected);
    }
}
