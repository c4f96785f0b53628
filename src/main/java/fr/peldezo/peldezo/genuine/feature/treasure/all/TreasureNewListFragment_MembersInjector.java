/*
 * Dagger members injector for TreasureNewListFragment, holding six providers. Four of them fill
 * the fields declared on NetWorkLazyFragment through that class's injector, and two fill this
 * fragment's own mPreferences and mNavigator. injectMembers takes one value from each provider per
 * call, base fields first. The separate pairs let same-named base and subclass fields receive
 * different instances.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class TreasureNewListFragment_MembersInjector implements MembersInjector<TreasureNewListFragment> {

    /**
     * These four feed the NetWorkLazyFragment fields.
     */
    private final Provider<Activity> mActivityProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<EventLogger> mEventLoggerProvider;
    private final Provider<ISharedPreferences> mPreferencesProvider;

    /**
     * These two feed the fields declared on TreasureNewListFragment itself.
     */
    private final Provider<ISharedPreferences> mFragmentPreferencesProvider;
    private final Provider<Navigator> mFragmentNavigatorProvider;

    public TreasureNewListFragment_MembersInjector(Provider<Activity> activityProvider, Provider<Navigator> navigatorProvider, Provider<EventLogger> eventLoggerProvider, Provider<ISharedPreferences> preferencesProvider, Provider<ISharedPreferences> mFragmentPreferencesProvider, Provider<Navigator> mFragmentNavigatorProvider) {
        mActivityProvider = activityProvider;
        mNavigatorProvider = navigatorProvider;
        mEventLoggerProvider = eventLoggerProvider;
        mPreferencesProvider = preferencesProvider;
        this.mFragmentPreferencesProvider = mFragmentPreferencesProvider;
        this.mFragmentNavigatorProvider = mFragmentNavigatorProvider;
    }

    /**
     * Arguments must keep the constructor's order: two pairs share a type, so swapping a
     * preferences or navigator provider still compiles but fills the wrong field.
     */
    public static MembersInjector<TreasureNewListFragment> create(Provider<Activity> activityProvider, Provider<Navigator> navigatorProvider, Provider<EventLogger> eventLoggerProvider, Provider<ISharedPreferences> preferencesProvider, Provider<ISharedPreferences> mFragmentPreferencesProvider, Provider<Navigator> mFragmentNavigatorProvider) {
        return new TreasureNewListFragment_MembersInjector(activityProvider, navigatorProvider, eventLoggerProvider, preferencesProvider, mFragmentPreferencesProvider, mFragmentNavigatorProvider);
    }

    @Override
    public void injectMembers(TreasureNewListFragment instance) {
        NetWorkLazyFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
        NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
        NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
        NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
        // The fragment's own fields are set last, after the four base fields.
        injectMPreferences(instance,mFragmentPreferencesProvider.get());
        injectMNavigator(instance,mFragmentNavigatorProvider.get());
    }

    /**
     * Static, so the same assignment can be done without an injector instance; it writes the field
     * directly, with no null check.
     */
    public static void injectMPreferences(TreasureNewListFragment instance, ISharedPreferences mPreferences) {
        instance.mPreferences = mPreferences;
    }

    public static void injectMNavigator(TreasureNewListFragment instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }
}
