// Stand-in for Xiaomi MiPush's MiPushClient (not served here). There is no Xiaomi push server to
// reach, so this stand-in plays its part on the device: registering issues a registration id
// (kept until the app data is cleared) and every command's result is broadcast to the app's
// PushMessageReceiver, as the server's answer would be.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Answers commands on the device, not through a push server. registerPush keeps its earlier id
 * unless the app id has changed, and otherwise makes a new random one. Each command's result,
 * success or error, is broadcast to the app's receiver during the call itself.
 */
public abstract class MiPushClient {

    static final String COMMAND_REGISTER = "register";
    static final String COMMAND_SET_ACCOUNT = "set-account";

    private static final String PREFS = "mipush_client";
    private static final long RESULT_OK = 0L;
    private static final long RESULT_ERROR = 1L;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, String appId, String appKey, String region) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            sendCommandResult(context, COMMAND_REGISTER, new ArrayList<>(), RESULT_ERROR, "app id or app key missing");
            return;
        }
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString("reg_id", null);
        if (regId == null || !appId.equals(prefs.getString("app_id", null))) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString("app_id", appId).putString("app_key", appKey).putString("region", region)
                .putString("reg_id", regId).apply();
        ArrayList<String> arguments = new ArrayList<>();
        arguments.add(regId);
        sendCommandResult(context, COMMAND_REGISTER, arguments, RESULT_OK, null);
    }

    /** The registration id, or null until registerPush has succeeded. */
    public static String getRegId(Context context) {
        return prefs(context).getString("reg_id", null);
    }

    public static void enablePush(Context context) {
        prefs(context).edit().putBoolean("enabled", true).apply();
    }

    /**
     * Only stores the flag that the receiver reads before it delivers new messages. Unlike the
     * public client, nothing is sent to a server, and turning push off or on changes nothing else.
     */
    public static void disablePush(Context context) {
        prefs(context).edit().putBoolean("enabled", false).apply();
    }

    static boolean isPushEnabled(Context context) {
        return prefs(context).getBoolean("enabled", true);
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
        ArrayList<String> arguments = new ArrayList<>();
        arguments.add(userAccount);
        if (getRegId(context) == null) {
            sendCommandResult(context, COMMAND_SET_ACCOUNT, arguments, RESULT_ERROR, "not registered");
            return;
        }
        prefs(context).edit().putString("user_account", userAccount).apply();
        sendCommandResult(context, COMMAND_SET_ACCOUNT, arguments, RESULT_OK, null);
    }

    private static void sendCommandResult(Context context, String command, ArrayList<String> arguments,
                                          long resultCode, String reason) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_COMMAND)
                .putExtra(PushMessageReceiver.EXTRA_COMMAND, command)
                .putStringArrayListExtra(PushMessageReceiver.EXTRA_ARGUMENTS, arguments)
                .putExtra(PushMessageReceiver.EXTRA_RESULT_CODE, resultCode)
                .putExtra(PushMessageReceiver.EXTRA_REASON, reason);
        context.sendBroadcast(intent);
    }
}
