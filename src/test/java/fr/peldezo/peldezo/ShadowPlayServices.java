package fr.peldezo.peldezo;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A device with Google Play services (the FCM push stack): Robolectric has no Play services app,
 * so the availability check answers as it does on such a device. Used by the tests that need it.
 */
@Implements(className = "com.google.android.gms.common.GoogleApiAvailabilityLight", isInAndroidSdk = false)
public class ShadowPlayServices {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return 0; // ConnectionResult.SUCCESS
    }
}
