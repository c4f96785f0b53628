/*
 * Subclass of the wxapi WXEntryActivity whose getCallingIntent targets this subclass and adds the
 * extra "Login" set to true and the caller's "type" string.
 */
package fr.peldezo.peldezo.Login.wxapi;

import android.content.Context;
import android.content.Intent;

public class WXEntryActivity extends fr.peldezo.peldezo.wxapi.WXEntryActivity {

    public static Intent getCallingIntent(Context context, String type) {
        Intent callingIntent = new Intent(context, WXEntryActivity.class);
        callingIntent.putExtra("Login", true);
        callingIntent.putExtra("type", type);
        return callingIntent;
    }
}
