package fr.peldezo.peldezo.genuine.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts a screen of another module by its class, with the given extras.
 */
public class ModuleInterface {
    private static final ModuleInterface INSTANCE = new ModuleInterface();

    public static ModuleInterface getInstance() {
        return INSTANCE;
    }

    public void startActivity(Activity activity, Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
