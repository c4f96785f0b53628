/*
 * Dagger members injector that fills the two injected fields of BaseRecyclerViewFragment.
 * injectMembers takes one value from each provider at call time and writes it through the static
 * setters, which other injectors can also call directly for subclasses.
 */
package fr.peldezo.peldezo.genuine.feature;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class BaseRecyclerViewFragment_MembersInjector implements MembersInjector<BaseRecyclerViewFragment> {
    private final Provider<EventLogger> mEventLoggerProvider;
    private final Provider<ISharedPreferences> mSharedPreferencesProvider;

    public BaseRecyclerViewFragment_MembersInjector(Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider) {
        this.mEventLoggerProvider = mEventLoggerProvider;
        this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    }

    /**
     * The logger is set before the preferences; get() is called on each injection, so whether
     * instances are shared depends on how each provider is scoped.
     */
    public void injectMembers(BaseRecyclerViewFragment instance) {
        injectMEventLogger(instance, this.mEventLoggerProvider.get());
        injectMSharedPreferences(instance, this.mSharedPreferencesProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same two providers.
     */
    public static MembersInjector<BaseRecyclerViewFragment> create(Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mSharedPreferencesProvider) {
        return new BaseRecyclerViewFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider);
    }

    public static void injectMEventLogger(BaseRecyclerViewFragment instance, EventLogger mEventLogger) {
        instance.mEventLogger = mEventLogger;
    }

    public static void injectMSharedPreferences(BaseRecyclerViewFragment instance, ISharedPreferences mSharedPreferences) {
        instance.mSharedPreferences = mSharedPreferences;
    }
}
