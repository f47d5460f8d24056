// Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk.Interface.IUniMP): an opened mini program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
}
