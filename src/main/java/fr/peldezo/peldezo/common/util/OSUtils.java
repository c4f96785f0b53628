package fr.peldezo.peldezo.common.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import fr.peldezo.peldezo.PeldezoApplication;

import java.lang.reflect.Method;

/**
 * Which vendor system the phone runs (it picks the push service), and the push ids saved by the
 * push services: the Getui client id and the Firebase token.
 */
public class OSUtils {

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
                || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))
                || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHarmonyOS() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }

    /** The Getui client id YFQIntentService saved, or "". */
    public static String getCid() {
        return PeldezoApplication.getContext().getSharedPreferences("getui_client", Context.MODE_PRIVATE)
                .getString("getui_client_id", "");
    }

    /** The Firebase messaging token YFQFirebaseMessagingService saved, or "". */
    public static String getMessageId() {
        return PeldezoApplication.getContext().getSharedPreferences("token_fcm", Context.MODE_PRIVATE)
                .getString("token_fcm_id", "");
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Throwable e) {
            return "";
        }
    }
}
