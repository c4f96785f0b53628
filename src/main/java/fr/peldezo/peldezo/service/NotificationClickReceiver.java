package fr.peldezo.peldezo.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.peldezo.peldezo.activity.HomeActivity;

/**
 * Tap on a push notification shown while the app is in the foreground: HomeActivity is started
 * again (CLEAR_TOP recreates it) with the "customType:customValue" payload under "content", which
 * it routes on creation.
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent home = new Intent(context, HomeActivity.class);
        home.putExtra("content", intent.getStringExtra("content"));
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(home);
    }
}
