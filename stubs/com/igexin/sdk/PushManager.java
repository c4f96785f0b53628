// Stand-in for Getui's PushManager (not served here): remembers the app's GTIntentService,
// starts its PushService, answers the client id once the service has given one, and sets tags,
// reporting each result to the intent service as the Getui server would.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.igexin.sdk.message.GTCmdMessage;

import java.util.UUID;

public class PushManager {

    private static final String PREFS = "getui_push";

    /** setTag result codes, as the app reads them. */
    private static final int SETTAG_SUCCESS = 0;
    private static final int SETTAG_ERROR_NULL = 20006;
    private static final int SETTAG_ERROR_NOT_ONLINE = 20008;

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        prefs(context).edit().putString("intent_service", serviceClass.getName()).apply();
    }

    public void initialize(Context context, Class<? extends PushService> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }

    /** The client id, or null until the push service has started once. */
    public String getClientid(Context context) {
        return prefs(context).getString("client_id", null);
    }

    public int setTag(Context context, Tag[] tags, String sn) {
        if (tags == null || tags.length == 0) {
            return SETTAG_ERROR_NULL;
        }
        StringBuilder names = new StringBuilder();
        for (Tag tag : tags) {
            if (tag == null || TextUtils.isEmpty(tag.name)) {
                return SETTAG_ERROR_NULL;
            }
            names.append(names.length() == 0 ? "" : ",").append(tag.name);
        }
        if (getClientid(context) == null) {
            return SETTAG_ERROR_NOT_ONLINE;
        }
        prefs(context).edit().putString("tags", names.toString()).apply();
        deliver(context, new Intent()
                .putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_COMMAND_RESULT)
                .putExtra(GTIntentService.EXTRA_ACTION, GTCmdMessage.ACTION_SET_TAG_RESULT)
                .putExtra(GTIntentService.EXTRA_SN, sn)
                .putExtra(GTIntentService.EXTRA_CODE, String.valueOf(SETTAG_SUCCESS)));
        return SETTAG_SUCCESS;
    }

    /** Gives this install its client id on first connection and returns it. */
    String connect(Context context) {
        String clientId = getClientid(context);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("client_id", clientId).apply();
        }
        return clientId;
    }

    /** Starts the registered GTIntentService with one event; nothing happens before registration. */
    void deliver(Context context, Intent event) {
        String service = prefs(context).getString("intent_service", null);
        if (service != null) {
            context.startService(event.setClassName(context.getPackageName(), service));
        }
    }
}
