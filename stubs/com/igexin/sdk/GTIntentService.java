// Stand-in for Getui's GTIntentService (not served here). The app's service extends it; each
// intent started on it carries one push event (EXTRA_EVENT plus the fields below), which is
// turned into the message object and handed to the matching callback, then the service stops
// itself. A notification message is first shown in the status bar; tapping it starts this
// service again with EVENT_NOTIFICATION_CLICKED.
package com.igexin.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

public abstract class GTIntentService extends Service {

    public static final String EXTRA_EVENT = "gt_event";
    public static final String EVENT_SERVICE_PID = "service_pid";
    public static final String EVENT_CLIENT_ID = "client_id";
    public static final String EVENT_ONLINE_STATE = "online_state";
    public static final String EVENT_MESSAGE_DATA = "message_data";
    public static final String EVENT_COMMAND_RESULT = "command_result";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_CLICKED = "notification_clicked";

    /** int */
    public static final String EXTRA_PID = "pid";
    /** String */
    public static final String EXTRA_CLIENT_ID = "clientid";
    /** boolean */
    public static final String EXTRA_ONLINE = "online";
    /** Strings of a pushed message; EXTRA_PAYLOAD is a byte[]. */
    public static final String EXTRA_APPID = "appid";
    public static final String EXTRA_TASK_ID = "taskid";
    public static final String EXTRA_MESSAGE_ID = "messageid";
    public static final String EXTRA_PKG_NAME = "pkgname";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_PAYLOAD = "payload";
    /** Command results: EXTRA_ACTION is an int (GTCmdMessage.ACTION_*), EXTRA_TIMESTAMP a long. */
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_SN = "sn";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_ACTION_ID = "actionid";
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_TIMESTAMP = "timestamp";

    private static final String CHANNEL_ID = "getui";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            dispatch(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void dispatch(Intent intent) {
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (EVENT_SERVICE_PID.equals(event)) {
            onReceiveServicePid(this, intent.getIntExtra(EXTRA_PID, 0));
        } else if (EVENT_CLIENT_ID.equals(event)) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        } else if (EVENT_ONLINE_STATE.equals(event)) {
            onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_ONLINE, false));
        } else if (EVENT_MESSAGE_DATA.equals(event)) {
            onReceiveMessageData(this, new GTTransmitMessage(payload(intent)));
        } else if (EVENT_COMMAND_RESULT.equals(event)) {
            onReceiveCommandResult(this, commandMessage(intent));
        } else if (EVENT_NOTIFICATION_ARRIVED.equals(event)) {
            GTNotificationMessage message = notificationMessage(intent);
            showNotification(intent, message);
            onNotificationMessageArrived(this, message);
        } else if (EVENT_NOTIFICATION_CLICKED.equals(event)) {
            onNotificationMessageClicked(this, notificationMessage(intent));
        }
    }

    private static byte[] payload(Intent intent) {
        byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
        return payload != null ? payload : new byte[0];
    }

    private static GTCmdMessage commandMessage(Intent intent) {
        int action = intent.getIntExtra(EXTRA_ACTION, 0);
        String sn = intent.getStringExtra(EXTRA_SN);
        String code = intent.getStringExtra(EXTRA_CODE);
        switch (action) {
            case GTCmdMessage.ACTION_SET_TAG_RESULT:
                return new SetTagCmdMessage(sn, code);
            case GTCmdMessage.ACTION_BIND_ALIAS_RESULT:
                return new BindAliasCmdMessage(sn, code);
            case GTCmdMessage.ACTION_UNBIND_ALIAS_RESULT:
                return new UnBindAliasCmdMessage(sn, code);
            case GTCmdMessage.ACTION_FEEDBACK_RESULT:
                return new FeedbackCmdMessage(intent.getStringExtra(EXTRA_APPID), intent.getStringExtra(EXTRA_TASK_ID),
                        intent.getStringExtra(EXTRA_ACTION_ID), intent.getStringExtra(EXTRA_RESULT),
                        intent.getLongExtra(EXTRA_TIMESTAMP, 0L), intent.getStringExtra(EXTRA_CLIENT_ID));
            default:
                return new GTCmdMessage(action);
        }
    }

    private static GTNotificationMessage notificationMessage(Intent intent) {
        return new GTNotificationMessage(intent.getStringExtra(EXTRA_APPID), intent.getStringExtra(EXTRA_TASK_ID),
                intent.getStringExtra(EXTRA_MESSAGE_ID), intent.getStringExtra(EXTRA_PKG_NAME),
                intent.getStringExtra(EXTRA_CLIENT_ID), intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_CONTENT), payload(intent));
    }

    private void showNotification(Intent intent, GTNotificationMessage message) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = message.getMessageId() != null ? message.getMessageId().hashCode() : (int) System.currentTimeMillis();
        Intent click = new Intent(intent).setClass(this, getClass()).putExtra(EXTRA_EVENT, EVENT_NOTIFICATION_CLICKED);
        PendingIntent pending = PendingIntent.getService(this, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
