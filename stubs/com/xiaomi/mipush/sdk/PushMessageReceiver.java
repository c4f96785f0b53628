// Stand-in for Xiaomi MiPush's PushMessageReceiver (not served here). The app's receiver extends
// it and is declared for ACTION_RECEIVE_MESSAGE; onReceive turns the intent's extras into a
// MiPushMessage or MiPushCommandMessage and calls the matching callback. A notification message
// is first shown in the status bar; tapping it comes back here as a "clicked" message.
package com.xiaomi.mipush.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    /** What the intent carries: one of the TYPE_* values. */
    public static final String EXTRA_TYPE = "mipush_type";
    public static final String TYPE_PASS_THROUGH = "pass_through";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String TYPE_COMMAND = "command";

    /** Message fields; EXTRA_EXTRA is a Bundle of strings. */
    public static final String EXTRA_MESSAGE_ID = "message_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRA = "extra";

    /** Command result fields; EXTRA_ARGUMENTS is a string ArrayList, EXTRA_RESULT_CODE a long. */
    public static final String EXTRA_COMMAND = "command";
    public static final String EXTRA_ARGUMENTS = "command_arguments";
    public static final String EXTRA_RESULT_CODE = "result_code";
    public static final String EXTRA_REASON = "reason";

    private static final String CHANNEL_ID = "mipush";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_COMMAND.equals(type)) {
            MiPushCommandMessage message = new MiPushCommandMessage();
            message.command = intent.getStringExtra(EXTRA_COMMAND);
            ArrayList<String> arguments = intent.getStringArrayListExtra(EXTRA_ARGUMENTS);
            message.commandArguments = arguments != null ? arguments : new ArrayList<>();
            message.resultCode = intent.getLongExtra(EXTRA_RESULT_CODE, -1L);
            message.reason = intent.getStringExtra(EXTRA_REASON);
            onCommandResult(context, message);
            if (MiPushClient.COMMAND_REGISTER.equals(message.command)) {
                onReceiveRegisterResult(context, message);
            }
            return;
        }
        MiPushMessage message = new MiPushMessage();
        message.messageId = intent.getStringExtra(EXTRA_MESSAGE_ID);
        message.title = intent.getStringExtra(EXTRA_TITLE);
        message.description = intent.getStringExtra(EXTRA_DESCRIPTION);
        message.content = intent.getStringExtra(EXTRA_CONTENT);
        Map<String, String> extra = new HashMap<>();
        Bundle bundle = intent.getBundleExtra(EXTRA_EXTRA);
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                extra.put(key, value == null ? null : String.valueOf(value));
            }
        }
        message.extra = extra;
        if (TYPE_NOTIFICATION_CLICKED.equals(type)) {
            onNotificationMessageClicked(context, message);
        } else if (MiPushClient.isPushEnabled(context)) {
            // While the app has push turned off, new messages are not delivered.
            if (TYPE_NOTIFICATION_ARRIVED.equals(type)) {
                showNotification(context, intent, message);
                onNotificationMessageArrived(context, message);
            } else if (TYPE_PASS_THROUGH.equals(type)) {
                onReceivePassThroughMessage(context, message);
            }
        }
    }

    private void showNotification(Context context, Intent intent, MiPushMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = message.messageId != null ? message.messageId.hashCode() : (int) System.currentTimeMillis();
        Intent click = new Intent(intent).setClass(context, getClass()).putExtra(EXTRA_TYPE, TYPE_NOTIFICATION_CLICKED);
        PendingIntent pending = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(message.title)
                .setContentText(message.description)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
    }

    /** A pass-through message: delivered to the app only, nothing is shown. */
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    /** The user tapped a notification shown for a message. */
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    /** A notification message was shown in the status bar. */
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    /** Result of any command (register, set-account, ...). */
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    /** Result of the register command, after onCommandResult. */
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
