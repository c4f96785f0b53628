/*
 * Provides application-wide bindings from the one Context it stores: the context itself, the
 * main-thread scheduler, a SharedPreferencesImpl exposed as ISharedPreferences, and the
 * FirebaseAnalytics instance. Each provider is marked @Singleton, so each is built at most once
 * per component.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.Provides;

import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Dagger module for the application-wide bindings, all built from the context given at
 * construction.
 */
@dagger.Module
public class ApplicationModule {
    private final Context mContext;

    public ApplicationModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mContext;
    }

    /**
     * The thread use cases deliver their results on.
     */
    @Provides
    @Singleton
    Scheduler provideScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Singleton
    ISharedPreferences provideSharedPreferences() {
        // Built from the stored context, and exposed only through the ISharedPreferences
        // interface.
        return new SharedPreferencesImpl(mContext);
    }

    @Provides
    @Singleton
    FirebaseAnalytics provideFirebaseAnalytics() {
        return FirebaseAnalytics.getInstance(mContext);
    }
}
