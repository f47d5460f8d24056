// Stand-in for the X5 web SDK (com.tencent.smtt.sdk.QbSdk): there is no X5 core to fetch or load (the real SDK reaches
// for its servers), so the web views are Android's and the start reports the X5 view as not ready.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    /** The settings are for the X5 core's loader, which does not run here. */
    public static void initTbsSettings(Map<String, Object> settings) {
    }
}
