/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed token is saved to the "token_fcm"
 * preferences. Each message with a data map becomes a local notification, with title and body from
 * the notification payload and custom fields from the data payload. When the payload names an
 * image, Glide loads it as a bitmap and the notification is posted from Glide's callback with it
 * as large icon. The click target depends on whether the app is in the foreground, and both
 * callbacks broadcast CODELABS_ACTION with the method name and a message.
 */
package fr.peldezo.peldezo.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.SplashActivity;
import fr.peldezo.peldezo.util.Utils;

import java.util.Map;

/**
 * 2. 接收Firebase消息推送
 */
public class YFQFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CODELABS_ACTION = "com.firebase.codelabpush.action";
    private static final String TAG = "YFQFirebaseMessagingService";
    /**
     * Used both as the notification id and as the PendingIntent request code, then incremented per
     * post. Distinct request codes keep each notification's PendingIntent separate, so
     * FLAG_UPDATE_CURRENT does not rewrite an earlier notification's content extra.
     */
    private static int notificationId = 0x00030001;

    /**
     * 1. 接收新更新的token
     */
    @Override
    public void onNewToken(final String refreshedToken) {
        Log.i(TAG, "received refresh token:%s" + refreshedToken);
        // An empty or null token is not saved, but the broadcast below is sent either way.
        if (!TextUtils.isEmpty(refreshedToken)){
            refreshedTokenToServer(refreshedToken);
        }
        Intent intent = new Intent();
        intent.setAction(CODELABS_ACTION);
        intent.putExtra("method", "onNewToken");
        intent.putExtra("msg", "onNewToken called, token: " + refreshedToken);
        sendBroadcast(intent);
    }

    /**
     * 1.1 保存新更新的token
     */
    private void refreshedTokenToServer(final String token) {
        Log.i(TAG, "sending token to server. token:%s" + token);
        // The token is only written to the private "token_fcm" file under "token_fcm_id"; apply()
        // commits the write asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences("token_fcm", MODE_PRIVATE);
        sharedPreferences.edit().putString("token_fcm_id", token).apply();
    }

    /**
     * 2. 接收消息
     */
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {

        if (remoteMessage == null) return;

        final String title;
        final String body;

        // Check if message contains a notification payload.
        final RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no notification payload, so fixed placeholder title and body are
        // used.
        if (notification != null) {
            title = notification.getTitle();
        } else {
            title = "No Title";
        }
        if (notification != null) {
            body = notification.getBody();
        } else {
            body = "No Body";
        }
        Log.i(TAG, "Notification Title: " + title);
        Log.i(TAG, "Notification Body: " + body);

        final String customValue;
        final String customType;
        //Check if message contains a data payload
        final Map<String, String> messageData = remoteMessage.getData();
        // A notification is posted only inside this check. Missing custom fields are null and
        // concatenate as the text "null": type "infoId" and value "42" give "infoId:42", but both
        // missing give "null:null".
        if (messageData != null) {
            customValue = messageData.get("customValue");
            customType = messageData.get("customType");
            Log.i(TAG, "customValue ======== " + customValue);
            Log.i(TAG, "customType ======== " + customType);
            if (notification != null && notification.getImageUrl() != null) {
                // With an image URL the post waits for Glide to deliver the bitmap, so it can
                // happen after this method and the broadcast below have returned.
                Glide.with(YFQFirebaseMessagingService.this)
                        .asBitmap()
                        .load(notification.getImageUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                getNotificationBuilder(title, body, resource, customValue, customType);
                            }
                        });
            }else {
                getNotificationBuilder(title, body, null, customValue, customType);
            }
        }

        // Sent for every non-null message, whether or not a notification was built.
        Intent intent = new Intent();
        intent.setAction(CODELABS_ACTION);
        intent.putExtra("method", "onMessageReceived");
        intent.putExtra("msg", "onMessageReceived called, message id:" + remoteMessage.getMessageId()
                + ", payload data:" + remoteMessage.getData());
        sendBroadcast(intent);

    }

    /**
     * Builds and posts the notification rather than returning a builder.
     */
    private void getNotificationBuilder(String title, String body, Bitmap notificationLargeBitmap, String customValue, String customType){

        final NotificationManager manager = getSystemService(NotificationManager.class);
        String channelId = "1";
        String channelName = "channel_name";
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // The channel is created on every call. Creating a channel whose id already exists does
        // not change its importance, so channel "1" keeps the importance it first got.
        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);

        manager.createNotificationChannel(mChannel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(YFQFirebaseMessagingService.this, channelId);

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        if (null != notificationLargeBitmap) {
            notificationBuilder.setLargeIcon(notificationLargeBitmap);
        }
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        // Auto-cancel removes the notification when it is tapped.
        notificationBuilder.setAutoCancel(true);

        Log.i(TAG, "App is in foreground: " + Utils.isRunningForeground(YFQFirebaseMessagingService.this));
        // Foreground clicks go to NotificationClickReceiver as a broadcast; background clicks
        // launch SplashActivity with CLEAR_TOP and NEW_TASK. FLAG_IMMUTABLE states that the
        // PendingIntent cannot be modified, which newer Android releases require to be declared
        // explicitly.
        if (Utils.isRunningForeground(YFQFirebaseMessagingService.this)){
            // App在前台

            Intent intent = new Intent(YFQFirebaseMessagingService.this, NotificationClickReceiver.class);
            intent.putExtra("content", customType + ":" + customValue);
            Log.i(TAG, "getNotificationBuilder (foreground) ====== " + customType + ":" + customValue);
            PendingIntent notifyPendingIntent = PendingIntent.getBroadcast(this, notificationId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(notifyPendingIntent);

        }else {
            // App在后台

            Intent intent = new Intent(YFQFirebaseMessagingService.this, SplashActivity.class);
            intent.putExtra("content", customType + ":" + customValue);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.i(TAG, "getNotificationBuilder (background) ====== " + customType + ":" + customValue);
            PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, notificationId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            notificationBuilder.setContentIntent(notifyPendingIntent);

        }


        // The id is posted first and then incremented, under the class lock that every instance shares.
        synchronized (YFQFirebaseMessagingService.class) {
            manager.notify(notificationId++, notificationBuilder.build());
        }
        if (notificationId == 10){
            manager.cancel(notificationId - 10);
            return;
        }
    }
}
