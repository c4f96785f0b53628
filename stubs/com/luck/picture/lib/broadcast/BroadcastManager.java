// Stand-in for PictureSelector 2.x's BroadcastManager (com.luck.picture.lib.broadcast), absent
// from the served 3.x: in-app broadcasts by action, on the served LocalBroadcastManager.
package com.luck.picture.lib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastManager {

    private final LocalBroadcastManager mManager;

    private BroadcastManager(Context context) {
        mManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static BroadcastManager getInstance(Context context) {
        return new BroadcastManager(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        mManager.registerReceiver(receiver, filter);
    }

    /** Stops the receiver; it was registered for these actions only. */
    public void unregisterReceiver(BroadcastReceiver receiver, String... actions) {
        mManager.unregisterReceiver(receiver);
    }
}
