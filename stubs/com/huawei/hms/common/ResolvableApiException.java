// Stand-in for Huawei HMS's common.ResolvableApiException (not served here): a failed HMS call
// that the user can fix by opening the screen it carries (e.g. installing HMS Core).
package com.huawei.hms.common;

import android.app.PendingIntent;
import android.content.Intent;

public class ResolvableApiException extends ApiException {

    private final PendingIntent mResolution;
    private final Intent mResolutionIntent;

    public ResolvableApiException(int statusCode, String message, PendingIntent resolution, Intent resolutionIntent) {
        super(statusCode, message);
        mResolution = resolution;
        mResolutionIntent = resolutionIntent;
    }

    public PendingIntent getResolution() {
        return mResolution;
    }

    public Intent getResolutionIntent() {
        return mResolutionIntent;
    }
}
