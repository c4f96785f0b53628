/*
 * Chooses the API base host and a display name for it. A non-empty peldezo.server system property
 * overrides everything. Otherwise the environment saved by set under the preferences key is read
 * back. When nothing is saved, production builds default to production and other builds default to
 * preprod.
 */
package com.peldezo.data.content;

import androidx.annotation.IntDef;

import com.peldezo.domain.content.ISharedPreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApiEndpoint {
    public String name;
    public String host;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PROD, PREPROD})
    public @interface ENVIRONMENT {
    }

    ;

    /**
     * These ints are what gets persisted in preferences, and get matches stored values against
     * them, so they must stay stable.
     */
    private static final int PROD = 0;
    private static final int PREPROD = 1;

    private static final String PREFS_KEY_ENVIRONMENT = "environment";

    public static void set(@ENVIRONMENT int env, ISharedPreferences iSharedPreferences) {
        iSharedPreferences.putInt(PREFS_KEY_ENVIRONMENT, env);
    }

    public static ApiEndpoint get(ISharedPreferences iSharedPreferences, boolean isProductionBuild) {
        // The "peldezo.server" setting (the base URL of the stand-in server in stubs/) wins.
        String server = System.getProperty("peldezo.server");
        if (server != null && !server.isEmpty()) {
            ApiEndpoint endpoint = new ApiEndpoint();
            endpoint.name = "Server";
            endpoint.host = server;
            return endpoint;
        }
        // The build type only picks the default when nothing has been stored; a stored choice
        // wins, e.g. a production build with 1 saved gets preprod.
        int defaultEnv = isProductionBuild ? PROD : PREPROD;
        int prefsEnv = iSharedPreferences.getInt(PREFS_KEY_ENVIRONMENT, defaultEnv);
        switch (prefsEnv) {
            case PROD:
                return new ProdApiEndpoint();
            case PREPROD:
                return new PreprodApiEndpoint();
            // Any unrecognized stored integer falls back to preprod rather than failing.
            default:
                return new PreprodApiEndpoint();
        }
    }

    public static class PreprodApiEndpoint extends ApiEndpoint {
        public PreprodApiEndpoint() {
            this.name = "Preprod";
            this.host = "http://preprod.shop.example/";
        }
    }

    public static class ProdApiEndpoint extends ApiEndpoint {
        public ProdApiEndpoint() {
            this.name = "PROD";
            this.host = "https://api.shop.example/";
        }
    }
}
