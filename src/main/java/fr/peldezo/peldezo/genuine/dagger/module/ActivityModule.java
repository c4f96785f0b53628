package fr.peldezo.peldezo.genuine.dagger.module;

import android.app.Activity;

import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;

/**
 * Dagger module that hands the activity it was built with to the activity-scoped graph.
 */
@dagger.Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return mActivity;
    }
}
