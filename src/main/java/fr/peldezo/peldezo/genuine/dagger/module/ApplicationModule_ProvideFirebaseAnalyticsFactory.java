/*
 * Supplies FirebaseAnalytics from an ApplicationModule. Each get calls provideFirebaseAnalytics
 * and passes the result through Preconditions.checkNotNull, so a null result throws with the
 * message shown and is never returned; create is a static shortcut for the constructor.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideFirebaseAnalyticsFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public FirebaseAnalytics get() {
        return Preconditions.checkNotNull(
                module.provideFirebaseAnalytics(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseAnalytics> create(ApplicationModule module) {
        return new ApplicationModule_ProvideFirebaseAnalyticsFactory(module);
    }
}
