/*
 * Detects the vendor system from outside clues: MIUI and EMUI by whether their version system
 * property is set, HarmonyOS by a brand string from a Huawei class, and Google Play services
 * through GoogleApiAvailability. The reflective lookups turn any failure into null or false, so a
 * device without the property or class gets false.
 */
package com.peldezo.data.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.Method;

/**
 * Tells which vendor system the device runs, which decides the push channel to register.
 */
public class OSUtils {

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private static final String HARMONY_OS = "harmony";

    private OSUtils() {
    }

    public static boolean isMiui() {
        // TextUtils.isEmpty covers both null, when reflection failed, and the empty string
        // SystemProperties.get returns for an unset key.
        return !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION));
    }

    /**
     * HarmonyOS reports its brand through com.huawei.system.BuildEx, which other systems lack.
     */
    public static boolean isHarmonyOS() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is called as a static method, so the object passed to invoke is ignored.
            Object osBrand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            // String.valueOf turns a null brand into "null", which never matches; the comparison
            // ignores case.
            return HARMONY_OS.equalsIgnoreCase(String.valueOf(osBrand));
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        // Only SUCCESS counts; any other state, such as an update being required, gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                == ConnectionResult.SUCCESS;
    }

    /**
     * Reads a system property through the hidden android.os.SystemProperties; null if it can't.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            // invoke gets null as its target because get is static.
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
