/*
 * Lets a signed-in user change their password from three fields: old, new and repeated new. One
 * shared TextWatcher on all three fields switches the submit button's background between a normal
 * and an active drawable as the fields fill. modifyPassword validates the input in a fixed order
 * and sends old and new through RequestUtils. On success it finishes every activity, clears the
 * stored password and token, and opens the login screen. Two toggles flip the new-password fields
 * between masked and visible text.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ActivityModifyPasswordBinding;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.util.AppManager;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPasswordBinding> {
    /**
     * False means etNew is currently masked; passwordShowOrHidden reads this before flipping it.
     */
    private boolean mIsPasswordShow = false;
    private boolean mIsPasswordShow2 = false;

    /**
     * Set by modifyPassword as each check passes; the TextWatcher reads into its own locals of the
     * same names, not these fields.
     */
    private String old;
    private String new1;
    private String new2;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // One watcher serves all three fields, so an edit in any of them re-checks all three.
        viewBinding.etOld.addTextChangedListener(textWatcher);
        viewBinding.etNew.addTextChangedListener(textWatcher);
        viewBinding.etNew2.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads every field afresh rather than using s, because the button state depends on
            // all three being non-blank.
            String old = viewBinding.etOld.getText().toString().trim();
            String new1 = viewBinding.etNew.getText().toString().trim();
            String new2 = viewBinding.etNew2.getText().toString().trim();
            // Example: old "abc" and new1 "  " (trimmed to empty) give bg_logout_normal; only the
            // background changes here.
            if (AppUtil.isBlank(old) || AppUtil.isBlank(new1) || AppUtil.isBlank(new2)) {
                viewBinding.tvCommit.setBackgroundResource(R.drawable.bg_logout_normal);
            } else {
                viewBinding.tvCommit.setBackgroundResource(R.drawable.bg_logout);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * getCurrentFocus returns null when no view has focus, and then nothing is hidden.
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The first failed check shows a toast and returns, so one tap shows at most one message and
     * no request is sent until every check passes.
     */
    public void modifyPassword(View view) {
        hideSoftKeyboard();
        old = viewBinding.etOld.getText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            ToastUtils.show("原密码不能为空！");
            return;
        }

        new1 = viewBinding.etNew.getText().toString().trim();
        if (TextUtils.isEmpty(new1)) {
            ToastUtils.show("新密码不能为空！");
            return;
        } else if (!AppUtil.validatePassword(new1)) {
            ToastUtils.show("密码不符合要求！");
            return;
        }

        new2 = viewBinding.etNew2.getText().toString().trim();
        if (TextUtils.isEmpty(new2)) {
            ToastUtils.show("重复新密码不能为空！");
            return;
        } else if (!new1.equals(new2)) {
            ToastUtils.show("两次密码输入不一致！");
            return;
        }
        // new2 is only used for the local match; the request carries old and new1.
        RequestUtils.modifyPassword(ModifyPasswordActivity.this, old, new1, new MyObserver<BaseModel>(ModifyPasswordActivity.this) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtils.show("修改成功，请重新登录！");
                // Every activity is finished before LoginActivity starts, and finish() then ends
                // this one as well.
                AppManager.getAppManager().finishAllActivity();

                // Clearing the saved password, the saved token and the in-memory token means the
                // next session needs a fresh login.
                AppUtil.clearPassword(ModifyPasswordActivity.this);
                AppUtil.clearToken(ModifyPasswordActivity.this);
                AppUtil.setUserToken(null);
                startActivity(new Intent(ModifyPasswordActivity.this, LoginActivity.class));
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Empties only the old-password field; the new ones keep their text.
     */
    public void clearContent(View view) {
        viewBinding.etOld.setText("");
    }

    /**
     * The opposite state is applied before the flag flips: from false the text becomes visible
     * with the eye_close icon, and from true it is masked again with the eye icon. TYPE_CLASS_TEXT
     * is combined with each variation.
     */
    public void passwordShowOrHidden(View view) {
        if (!mIsPasswordShow) {
            viewBinding.etNew.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            viewBinding.ivEye.setImageResource(R.drawable.eye_close);
        } else {
            viewBinding.etNew.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            viewBinding.ivEye.setImageResource(R.drawable.eye);
        }
        mIsPasswordShow = !mIsPasswordShow;
    }

    /**
     * Same toggle for etNew2, with its own flag so the two fields switch independently.
     */
    public void passwordShowOrHidden2(View view) {
        if (!mIsPasswordShow2) {
            viewBinding.etNew2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            viewBinding.ivEye2.setImageResource(R.drawable.eye_close);
        } else {
            viewBinding.etNew2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            viewBinding.ivEye2.setImageResource(R.drawable.eye);
        }
        mIsPasswordShow2 = !mIsPasswordShow2;
    }
}
