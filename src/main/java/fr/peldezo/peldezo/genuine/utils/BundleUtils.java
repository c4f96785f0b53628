package fr.peldezo.peldezo.genuine.utils;

import android.os.Bundle;

/**
 * Readable form of a Bundle for logs.
 */
public class BundleUtils {

    private BundleUtils() {
    }

    /**
     * "{key=value, ...}" for each entry; "null" for a null bundle.
     */
    public static String bundle2string(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            if (builder.length() > 1) {
                builder.append(", ");
            }
            builder.append(key).append('=').append(bundle.get(key));
        }
        return builder.append('}').toString();
    }
}
