package cn.com.gallavik.yunongtong.fingerprint;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 管理数据存储到SharedPreferences
 */
public class FingerprintSharedPreference {
    private SharedPreferences preferences;

    // Key for store cipher data
    final String dataKeyName = "data";

    // Key for store IV used to create the cipher
    final String IVKeyName = "IV";

    FingerprintSharedPreference(Context context) {
        // MODE_PRIVATE keeps the "fingerprint" file readable only by this app.
        preferences = context.getSharedPreferences("fingerprint", Context.MODE_PRIVATE);
    }

    /**
     * 从SharedPreferences获取数据
     */
    String getData(String property) {
        // A missing key gives an empty string rather than null, so absent and empty stored values
        // look the same.
        return preferences.getString(property, "");
    }

    /**
     * 将数据存储到SharedPreferences
     */
    boolean storeData(String property, String data) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(property, data);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }
}
