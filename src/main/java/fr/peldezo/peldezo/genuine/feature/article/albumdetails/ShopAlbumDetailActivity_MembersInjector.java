/*
 * Fills the activity's injected fields from four providers. injectMembers sets the navigator,
 * passes the event logger to the base activity's injector helper, and then sets the analytics
 * instance and the presenter, calling get on each provider every time it runs. create only wraps
 * the constructor, and the two static helpers each set a single field from a provider.
 */
package fr.peldezo.peldezo.genuine.feature.article.albumdetails;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import java.util.Objects;

import javax.inject.Provider;

public final class ShopAlbumDetailActivity_MembersInjector implements MembersInjector<ShopAlbumDetailActivity> {

    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<EventLogger> mEventLoggerProvider;
    private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;
    private final Provider<ShopAlbumDetailPresenter> mShopAlbumDetailPresenterProvider;

    public ShopAlbumDetailActivity_MembersInjector(
            Provider<Navigator> mNavigatorProvider,
            Provider<EventLogger> mEventLoggerProvider,
            Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
            Provider<ShopAlbumDetailPresenter> mShopAlbumDetailPresenterProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.mEventLoggerProvider = mEventLoggerProvider;
        this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
        this.mShopAlbumDetailPresenterProvider = mShopAlbumDetailPresenterProvider;
    }

    public static MembersInjector<ShopAlbumDetailActivity> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<EventLogger> mEventLoggerProvider,
            Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
            Provider<ShopAlbumDetailPresenter> mShopAlbumDetailPresenterProvider) {
        return new ShopAlbumDetailActivity_MembersInjector(
                mNavigatorProvider,
                mEventLoggerProvider,
                mFirebaseAnalyticsProvider,
                mShopAlbumDetailPresenterProvider);
    }

    @Override
    public void injectMembers(ShopAlbumDetailActivity instance) {
        // A null activity fails here with this message before any provider is consulted.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Base-class fields are filled before the subclass's own, so the navigator and the event
        // logger are in place alongside the presenter when onCreate continues.
        instance.mNavigator = mNavigatorProvider.get();
        BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
        instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
        instance.mShopAlbumDetailPresenter = mShopAlbumDetailPresenterProvider.get();
    }

    /**
     * Sets only the analytics field and leaves the navigator, event logger and presenter
     * untouched, unlike injectMembers.
     */
    public static void injectMFirebaseAnalytics(
            ShopAlbumDetailActivity instance, Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
        instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
    }

    /**
     * Sets only the presenter, calling get on the provider once per invocation.
     */
    public static void injectMShopAlbumDetailPresenter(
            ShopAlbumDetailActivity instance,
            Provider<ShopAlbumDetailPresenter> mShopAlbumDetailPresenterProvider) {
        instance.mShopAlbumDetailPresenter = mShopAlbumDetailPresenterProvider.get();
    }
}
