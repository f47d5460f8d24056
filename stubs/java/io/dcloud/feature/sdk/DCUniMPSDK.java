// Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk.DCUniMPSDK): there is no mini-program runtime here; it
// starts at once and hands back mini programs that show nothing.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IUniMP;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        callback.onInitFinished(true);
    }

    public IUniMP openUniMP(Context context, String appId) {
        return new IUniMP() {
        };
    }
}
