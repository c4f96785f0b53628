/*
 * Subclass that reuses the parent WeChat entry activity unchanged. It only adds factory methods
 * that build explicit Intents targeting this class, flagged with the extra_calling_intent boolean.
 */
package fr.peldezo.peldezo.beta.wxapi;

import android.content.Context;
import android.content.Intent;

public class WXEntryActivity extends fr.peldezo.peldezo.wxapi.WXEntryActivity {

    public static Intent getCallingIntent(Context context){
        Intent intent = new Intent(context, WXEntryActivity.class);
        intent.putExtra("extra_calling_intent", true);
        return intent;
    }

    /**
     * Same as the one-argument form, but it also stores source under the source extra.
     */
    public static Intent getCallingIntent(Context context, String source){
        Intent intent = new Intent(context, WXEntryActivity.class);
        intent.putExtra("extra_calling_intent", true);
        intent.putExtra("source", source);
        return intent;
    }
}
