package fr.peldezo.peldezo.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

/**
 * Registered by HomeActivity while it is started: when the system language changes, the language
 * chosen in the app (if any) is applied again so it keeps winning over the system one.
 */
public class LanguageReceiver extends BroadcastReceiver {

    public static LanguageReceiver registerReceiver(Context context) {
        LanguageReceiver receiver = new LanguageReceiver();
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        return receiver;
    }

    public static void unregisterReceiver(Context context, LanguageReceiver receiver) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // not registered
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String language = SpUtil.getInstance(context).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            LanguageUtil.attachBaseContext(context.getApplicationContext(), language);
        }
    }
}
