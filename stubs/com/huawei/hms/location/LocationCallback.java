// Stand-in for Huawei HMS Location's LocationCallback (not served here): receives the reports
// of a location request.
package com.huawei.hms.location;

public abstract class LocationCallback {

    public abstract void onLocationResult(LocationResult locationResult);
}
