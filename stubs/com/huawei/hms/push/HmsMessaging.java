// Stand-in for Huawei HMS Push's HmsMessaging (not served here): keeps the app's auto-init
// choice (whether HMS may fetch a push token on its own) in the SDK's preferences.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {

    private static final String PREFS = "hms_messaging";

    private final Context mContext;

    private HmsMessaging(Context context) {
        mContext = context.getApplicationContext();
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public void setAutoInitEnabled(boolean enabled) {
        mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("auto_init", enabled).apply();
    }
}
