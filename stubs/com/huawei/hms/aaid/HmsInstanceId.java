// Stand-in for Huawei HMS Push's HmsInstanceId (not served here). There is no HMS Core to ask,
// so this stand-in plays its part on the device: it issues a push token per app id and scope,
// keeps it until deleteToken, and fails as HMS does when HMS Core is missing.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;

import java.util.UUID;

public class HmsInstanceId {

    /** Status code of a call made without an app id. */
    private static final int ERROR_ARGUMENTS_INVALID = 1001;

    private static final String PREFS = "hms_instance_id";

    private final Context mContext;

    private HmsInstanceId(Context context) {
        mContext = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /**
     * Returns the token for the app id and scope, issuing one on first use. Blocking in the real
     * SDK, so callers run it off the main thread.
     */
    public String getToken(String appId, String scope) throws ApiException {
        String key = checkAndKey(appId, scope);
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }

    /** Drops the token for the app id and scope; the next getToken issues a new one. */
    public void deleteToken(String appId, String scope) throws ApiException {
        String key = checkAndKey(appId, scope);
        mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    private String checkAndKey(String appId, String scope) throws ApiException {
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(mContext) != ConnectionResult.SUCCESS) {
            Intent install = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + HuaweiApiAvailability.SERVICES_PACKAGE));
            throw new ResolvableApiException(ConnectionResult.SERVICE_MISSING, "HMS Core is not installed", null, install);
        }
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(ERROR_ARGUMENTS_INVALID, "app id is missing");
        }
        return appId + "/" + scope;
    }
}
