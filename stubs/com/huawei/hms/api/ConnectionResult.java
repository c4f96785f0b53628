// Stand-in for Huawei HMS's api.ConnectionResult (not served here): the availability codes.
package com.huawei.hms.api;

public class ConnectionResult {

    /** HMS Core is installed and usable. */
    public static final int SUCCESS = 0;

    /** HMS Core is not installed on the device. */
    public static final int SERVICE_MISSING = 1;
}
