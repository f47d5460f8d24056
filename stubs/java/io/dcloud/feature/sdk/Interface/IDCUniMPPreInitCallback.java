// Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback): end of the runtime's start.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
