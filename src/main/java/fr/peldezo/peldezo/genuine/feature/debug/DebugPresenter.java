package fr.peldezo.peldezo.genuine.feature.debug;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

/**
 * Debug tool: shows which API environment the app uses and switches between production (0) and
 * pre-production (1) for the next start of the app.
 */
public class DebugPresenter {
    private static final int ENV_PROD = 0;
    private static final int ENV_PREPROD = 1;

    private final ISharedPreferences mPreferences;
    private final ApiEndpoint mApiEndpoint;

    public DebugPresenter(ISharedPreferences preferences, ApiEndpoint apiEndpoint) {
        mPreferences = preferences;
        mApiEndpoint = apiEndpoint;
    }

    public String getEnvironmentName() {
        return mApiEndpoint.name;
    }

    /**
     * Stores the other environment; it is used from the next start of the app.
     */
    public void switchEnvironment() {
        boolean isProd = mApiEndpoint instanceof ApiEndpoint.ProdApiEndpoint;
        ApiEndpoint.set(isProd ? ENV_PREPROD : ENV_PROD, mPreferences);
    }
}
