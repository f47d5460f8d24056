// Stand-in for the DCloud uni-MP SDK (io.dcloud.common.util.language.LanguageUtil): the app keeps the system language.
package io.dcloud.common.util.language;

import android.content.Context;

public class LanguageUtil {
    public static Context updateContextLanguageAfterO(Context context, boolean isSystem) {
        return context;
    }
}
