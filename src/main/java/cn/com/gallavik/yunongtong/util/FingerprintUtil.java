/*
 * Builds a comma-joined list of the device's enrolled fingerprint ids and compares it with the
 * copy saved under Constants.SP_LOCAL_FINGERPRINT_INFO to tell whether enrollment has changed. The
 * ids are read through reflection on FingerprintManager, so any failure is logged and the method
 * returns whatever was collected up to that point.
 */
package cn.com.gallavik.yunongtong.util;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import java.util.List;

/**
 * 已录入指纹的标识，用来判断开通指纹登录后指纹是否有增删
 */
public class FingerprintUtil {

    /**
     * 已录入指纹的id（系统隐藏接口，反射读取），以逗号连接
     */
    public static String getFingerprintInfoString(Context context) {
        StringBuilder info = new StringBuilder();
        try {
            FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            List<?> fingerprints = (List<?>) FingerprintManager.class.getMethod("getEnrolledFingerprints").invoke(manager);
            for (Object fingerprint : fingerprints) {
                Object id;
                try {
                    // The id getter is tried as getBiometricId first, and getFingerId is used when
                    // that method does not exist on the object's class.
                    id = fingerprint.getClass().getMethod("getBiometricId").invoke(fingerprint);
                } catch (NoSuchMethodException e) {
                    id = fingerprint.getClass().getMethod("getFingerId").invoke(fingerprint);
                }
                // Each id is followed by a comma, so ids 3 and 7 give "3,7,".
                info.append(id).append(",");
            }
        } catch (Exception e) {
            LogUtil.e("FingerprintUtil", e.getMessage());
        }
        return info.toString();
    }

    public static boolean isLocalFingerprintInfoChange(Context context) {
        // SPUtil returns an empty string for a missing key, so with nothing saved and no
        // fingerprints enrolled both sides are empty and this reports no change.
        return !getFingerprintInfoString(context).equals(SPUtil.getInstance().getString(Constants.SP_LOCAL_FINGERPRINT_INFO));
    }
}
