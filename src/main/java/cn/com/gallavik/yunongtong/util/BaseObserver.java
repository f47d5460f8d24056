/*
 * Turns RxJava responses that carry a code and message into the two callbacks subclasses
 * implement, onSuccess and onFailure. Codes 200 and 0 count as success. Codes 401 and 403 also
 * raise a dialog on the current activity. Stream errors become failures, with their text taken
 * from RxExceptionUtil.
 */
package cn.com.gallavik.yunongtong.util;

import android.text.TextUtils;

import cn.com.gallavik.yunongtong.activity.BaseActivity;
import cn.com.gallavik.yunongtong.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T extends BaseModel> implements Observer<T> {

    private static final String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        LogUtil.e("res==", t.getCode() + "--" + t.getMsg());
        // For 401 and 403 the subclass hears of the failure first, and only then is the dialog
        // shown. The cast needs the foreground activity to be a BaseActivity. An empty message
        // falls back to the fixed retry text.
        if (t.getCode() == 401 || t.getCode() == 403) {
            onFailure(null, t.getMsg());
            BaseActivity baseActivity = (BaseActivity) AppManager.getAppManager().currentActivity();
            baseActivity.showAlertDialog(TextUtils.isEmpty(t.getMsg()) ? "请求失败，请稍后重试" : t.getMsg(), t.getCode());
        } else {
            if (t.getCode() == 200 || t.getCode() == 0) {
                onSuccess(t);
            } else {
                onFailure(null, t.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        onFailure(throwable, RxExceptionUtil.exceptionHandler(throwable));
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(Throwable error, String msg);
}
