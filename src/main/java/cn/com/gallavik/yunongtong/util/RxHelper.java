/*
 * Provides a reusable transformer that network Observables apply with compose().
 */
package cn.com.gallavik.yunongtong.util;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    /**
     * 请求在 io 线程、结果回到主线程，Activity 销毁时取消
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(final RxAppCompatActivity activity) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn runs the upstream work on the io scheduler and observeOn delivers
                // results on the main thread. The lifecycle binding ends the stream when the
                // activity emits DESTROY, so callbacks do not reach a destroyed activity.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }
}
