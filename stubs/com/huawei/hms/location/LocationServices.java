// Stand-in for Huawei HMS Location's LocationServices (not served here): hands out the fused
// location client.
package com.huawei.hms.location;

import android.app.Activity;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
