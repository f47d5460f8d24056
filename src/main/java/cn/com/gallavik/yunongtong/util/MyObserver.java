/*
 * Wraps a network-backed RxJava subscription so it is dropped when offline and, optionally,
 * covered by a loading dialog while it runs. onSubscribe keeps the Disposable, checks
 * connectivity, and either disposes at once with a toast or shows the dialog; onError and
 * onComplete dispose, remove the dialog through hidDialog and then hand off to BaseObserver. The
 * dialog and the disposable are the state shared across these callbacks, and cancleRequest lets
 * the owner end the request early.
 */
package cn.com.gallavik.yunongtong.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.model.BaseModel;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.Disposable;

public  abstract class MyObserver<T extends BaseModel> extends BaseObserver<T> {
    private Context  mContext;
    private Dialog mLoadingDialog=null;
    private Disposable disposable;
    private boolean mShowDialog;

    /**
     * constructor.
     * @param context
     */
    public MyObserver(Context context) {
        // Defaults to showing the loading dialog.
        this(context,true);
    }

    public MyObserver(Context context, Boolean isShow) {
        mContext = context;
        mShowDialog=isShow;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;

        if (!isConnected(mContext)) {
            Toast.makeText(mContext, "未连接网络", Toast.LENGTH_SHORT).show();
            // Disposing here stops the upstream before any request result arrives, so only the
            // toast reports the missing network.
            if (!d.isDisposed()){
                d.dispose();
            }
        } else {
            // Builds the dialog once per subscription; hidDialog clears the field so the next
            // subscribe builds a fresh one.
            if (mLoadingDialog == null&& mShowDialog) {
                mLoadingDialog = new Dialog(mContext);
                View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
                AVLoadingIndicatorView avi = (AVLoadingIndicatorView) rootView.findViewById(R.id.AVLoadingIndicatorView);
                mLoadingDialog = new Dialog(mContext, R.style.loading_dialog_style);
                mLoadingDialog.setCancelable(true);
                mLoadingDialog.setContentView(rootView, new LinearLayout.
                        LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                mLoadingDialog.show();
                avi.smoothToShow();
                mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back hides rather than dismisses, so the request keeps running and
                        // hidDialog still dismisses the dialog later; returning true consumes the
                        // key.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            mLoadingDialog.hide();

                            return true;
                        } else {
                            return false;
                        }
                    }
                });

            }
        }

    }

    @Override
    public void onError(Throwable e) {
        // The disposable was stored in onSubscribe, which RxJava calls before any terminal event.
        if (!disposable.isDisposed()){
            disposable.dispose();
        }
        hidDialog();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        if (!disposable.isDisposed()){
            disposable.dispose();
        }
        hidDialog();
        super.onComplete();
    }

    public void hidDialog() {
        // With the dialog disabled the field was never set, so only the enabled case dismisses;
        // the reference is cleared either way.
        if (mLoadingDialog != null&& mShowDialog) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    /**
     * 检测网络连接是否可用
     *
     * @param context The context
     * @return boolean
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo  = connectivityManager.getActiveNetworkInfo();
        // No active network counts as offline.
        if(networkInfo==null){
            return false;
        }
        return  networkInfo.isAvailable();
    }


    public void  cancleRequest(){
        // The null check allows calls before subscription; the dialog is only hidden when a live
        // request was actually disposed.
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
            hidDialog();
        }
    }
}
