// Stand-in for Getui's PushService (not served here). The app's push service extends it and
// PushManager.initialize starts it. There is no Getui server to connect to, so on start it plays
// the server's part on the device: it gives this install its client id (kept until the app data
// is cleared) and reports the service pid, the client id and the online state to the app's
// registered GTIntentService.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String clientId = PushManager.getInstance().connect(this);
        PushManager.getInstance().deliver(this, new Intent()
                .putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_SERVICE_PID)
                .putExtra(GTIntentService.EXTRA_PID, Process.myPid()));
        PushManager.getInstance().deliver(this, new Intent()
                .putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        PushManager.getInstance().deliver(this, new Intent()
                .putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_ONLINE_STATE)
                .putExtra(GTIntentService.EXTRA_ONLINE, true));
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
