package fr.peldezo.peldezo.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import fr.peldezo.peldezo.R;

public final class NotificationHelper {

    public static final String TYPE_SEND_PIC = "sendpic";
    private static final String TAG = NotificationHelper.class.getSimpleName();

    /**
     * The notification id and PendingIntent request code both come from type plus uid, so a second
     * call with the same pair replaces the first notification.
     */
    public static void notify(Context context, String type, long uid, String title, String content,
                              Intent intent) {
        Log.v(TAG, "notify()");

        int code = (type + Long.toString(uid)).hashCode();

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // PendingIntent.FLAG_IMMUTABLE is OR-ed into the intent flags here; only
        // FLAG_ACTIVITY_CLEAR_TOP is an intent flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | PendingIntent.FLAG_IMMUTABLE);

        PendingIntent contentIntent = PendingIntent.getActivity(context, code, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder notification_builder = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new Notification.BigTextStyle().bigText(content))
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.push)
                .setSound(soundUri)
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
            notification_builder.setChannelId("id");
        }

        Notification notification = notification_builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(code, notification);
    }

    public static void notify(Context context, String type, long uid, String title, String content,
                              Intent intent, boolean prompt) {
        Log.v(TAG, "notify()");

        // type + uid gives the same string as the Long.toString form above, so both overloads and
        // cancel share one id per type and uid.
        int code = (type + uid).hashCode();
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | PendingIntent.FLAG_IMMUTABLE);

        PendingIntent contentIntent = PendingIntent.getActivity(context, code, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder notification_builder = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new Notification.BigTextStyle().bigText(content))
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.push)
                .setSound(soundUri)
                .setAutoCancel(true)
                .setAutoCancel(prompt);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
            notification_builder.setChannelId("id");
        }

        Notification notification = notification_builder.build();
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(code, notification);
    }

    public static void notifyPostPicture(
            Context context, int icon, long uid, String title, String content) {
        // Shares its id with notify and cancel when called with type "sendpic" and the same uid.
        int code = (TYPE_SEND_PIC + uid).hashCode();

        PendingIntent contentIntent;
        // From API 31 a PendingIntent must state mutability, so FLAG_IMMUTABLE is required there;
        // older versions get a one-shot intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(context, 0, new Intent(),
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(context, 0, new Intent(),
                    PendingIntent.FLAG_ONE_SHOT);
        }

        Notification.Builder notification_builder = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new Notification.BigTextStyle().bigText(content))
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
            notification_builder.setChannelId("id");
        }

        Notification notification = notification_builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(code, notification);
    }

    private static void cancel(Context context, int id) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService((Context.NOTIFICATION_SERVICE));
        manager.cancel(id);
    }

    public static void cancel(Context context, String type, long uid) {
        cancel(context, (type + uid).hashCode());
    }

    /**
     * Recreating a channel with an existing id keeps the user's settings, so calling this before
     * every post is harmless.
     */
    public static void createNotificationChannel(Context context) {
        NotificationChannel chan = new NotificationChannel("id",
                "name", NotificationManager.IMPORTANCE_LOW);
        chan.setDescription("");
        NotificationManager mgr = context.getSystemService(NotificationManager.class);
        mgr.createNotificationChannel(chan);
    }

    /**
     * Posts on channel "id" with the caller's id as is, unlike the hashed ids above.
     */
    public static void notifyPostPicture(Context context, int icon, int id, String title, String content) {
        createNotificationChannel(context);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "id")
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setPriority(Notification.PRIORITY_LOW);

        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, builder.build());
    }
}
