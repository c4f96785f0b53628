/*
 * Returns true only when Google Play services report SUCCESS for the context; any other status, or
 * an exception thrown by the check, gives false.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class GoogleApiUtils {

    public static boolean isGooglePlayServicesAvailable(Context context) {
        boolean result = false;
        try {
            result = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Exception e) {

        }
        return result;
    }
}
