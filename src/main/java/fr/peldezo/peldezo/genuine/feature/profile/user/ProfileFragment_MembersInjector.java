/*
 * Injects ProfileFragment's dependencies. The event logger and one shared-preferences instance go
 * into BaseRecyclerViewFragment fields through that class's injector. The pagination presenter,
 * navigator, ProfilePresenter and a second preferences reference go into ProfileFragment's own
 * fields. The constructor and create only keep the six providers; injectMembers calls get on each
 * once per fragment, filling base-class fields first. The static inject methods assign fields
 * directly, so those fields must stay non-private and in this package.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<EventLogger> mEventLoggerProvider;

    /**
     * Fills the base class's mSharedPreferences field; the fragment's own mPreferences is filled
     * separately from mPreferencesProvider.
     */
    private final Provider<ISharedPreferences> mSharedPreferencesProvider;

    /**
     * Supplies the pagination presenter, which is injected alongside and separately from
     * mPresenter.
     */
    private final Provider<ProfileTreasurePaginationPresenter> mProfileTreasurePaginationPresenterProvider;

    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<ProfilePresenter> mPresenterProvider;

    private final Provider<ISharedPreferences> mPreferencesProvider;

    public ProfileFragment_MembersInjector(
            Provider<EventLogger> mEventLoggerProvider,
            Provider<ISharedPreferences> mSharedPreferencesProvider,
            Provider<ProfileTreasurePaginationPresenter> mProfileTreasurePaginationPresenterProvider,
            Provider<Navigator> mNavigatorProvider,
            Provider<ProfilePresenter> mPresenterProvider,
            Provider<ISharedPreferences> mPreferencesProvider) {
        this.mEventLoggerProvider = mEventLoggerProvider;
        this.mSharedPreferencesProvider = mSharedPreferencesProvider;
        this.mProfileTreasurePaginationPresenterProvider = mProfileTreasurePaginationPresenterProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<ProfileFragment> create(
            Provider<EventLogger> mEventLoggerProvider,
            Provider<ISharedPreferences> mSharedPreferencesProvider,
            Provider<ProfileTreasurePaginationPresenter> mProfileTreasurePaginationPresenterProvider,
            Provider<Navigator> mNavigatorProvider,
            Provider<ProfilePresenter> mPresenterProvider,
            Provider<ISharedPreferences> mPreferencesProvider) {
        return new ProfileFragment_MembersInjector(mEventLoggerProvider, mSharedPreferencesProvider, mProfileTreasurePaginationPresenterProvider, mNavigatorProvider, mPresenterProvider, mPreferencesProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        // Base-class fields are assigned before the fragment's own fields, and each provider is
        // queried exactly once here.
        BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
        BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
        injectMProfileTreasurePaginationPresenter(instance, mProfileTreasurePaginationPresenterProvider.get());
        injectMNavigator(instance, mNavigatorProvider.get());
        // The fragment receives whatever the ProfilePresenter provider returns; whether it is
        // shared or new per injection depends on how that provider was built.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMPreferences(instance, mPreferencesProvider.get());
    }

    public static void injectMProfileTreasurePaginationPresenter(ProfileFragment instance, ProfileTreasurePaginationPresenter mProfileTreasurePaginationPresenter) {
        instance.mProfileTreasurePaginationPresenter = mProfileTreasurePaginationPresenter;
    }

    public static void injectMNavigator(ProfileFragment instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }

    public static void injectMPresenter(ProfileFragment instance, ProfilePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMPreferences(ProfileFragment instance, ISharedPreferences mPreferences) {
        instance.mPreferences = mPreferences;
    }
}
