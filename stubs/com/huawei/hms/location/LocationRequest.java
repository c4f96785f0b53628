// Stand-in for Huawei HMS Location's LocationRequest (not served here): how precise and how
// often the fused location client should report.
package com.huawei.hms.location;

public class LocationRequest {

    /** Use GPS as well as the network. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    int priority;
    long interval = 3600000L;
    long fastestInterval = 600000L;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }
}
