// Stand-in for Huawei HMS Location's LocationResult (not served here): the fixes of one report.
package com.huawei.hms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public class LocationResult {

    private final List<Location> mLocations;

    LocationResult(List<Location> locations) {
        mLocations = Collections.unmodifiableList(locations);
    }

    public List<Location> getLocations() {
        return mLocations;
    }
}
