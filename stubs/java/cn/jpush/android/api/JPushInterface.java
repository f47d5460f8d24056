// Stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service here, so the device never gets a registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Empty until registered, as the service never registers this device. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
