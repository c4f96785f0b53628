/*
 * Dagger members injector that fills six fields of ArticleDetailActivity from six providers. The
 * navigator, event logger and first preferences provider go to fields of the BaseActivity
 * superclass through BaseActivity_MembersInjector's static setters. The presenter, API endpoint
 * and second preferences provider then go to the activity's own fields through the static setters
 * here. Both preferences providers supply ISharedPreferences, so the two are told apart only by
 * their position.
 */
package fr.peldezo.peldezo.genuine.feature.article.details;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
    private final Provider<ApiEndpoint> mApiEndpointProvider;
    private final Provider<ArticleDetailPresenter> mArticleDetailPresenterProvider;
    private final Provider<EventLogger> mEventLoggerProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ISharedPreferences> mOtherPreferencesProvider;
    private final Provider<ISharedPreferences> mPreferencesProvider;

    /**
     * Parameter order is navigator, logger, preferences, presenter, endpoint, other preferences;
     * swapping the two ISharedPreferences arguments would still compile but would send each to the
     * other field.
     */
    public ArticleDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider, Provider<ArticleDetailPresenter> mArticleDetailPresenterProvider, Provider<ApiEndpoint> mApiEndpointProvider, Provider<ISharedPreferences> mOtherPreferencesProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.mEventLoggerProvider = mEventLoggerProvider;
        this.mPreferencesProvider = mPreferencesProvider;
        this.mArticleDetailPresenterProvider = mArticleDetailPresenterProvider;
        this.mApiEndpointProvider = mApiEndpointProvider;
        this.mOtherPreferencesProvider = mOtherPreferencesProvider;
    }

    /**
     * Superclass fields are filled before the activity's own, in the same order as the constructor
     * parameters.
     */
    public void injectMembers(ArticleDetailActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, this.mNavigatorProvider.get());
        BaseActivity_MembersInjector.injectMEventLogger(instance, this.mEventLoggerProvider.get());
        BaseActivity_MembersInjector.injectMPreferences(instance, this.mPreferencesProvider.get());
        injectMArticleDetailPresenter(instance, this.mArticleDetailPresenterProvider.get());
        injectMApiEndpoint(instance, this.mApiEndpointProvider.get());
        // Uses this class's injectMPreferences, not the BaseActivity setter called above, so the
        // second preferences provider lands in the field ArticleDetailActivity resolves as
        // mPreferences.
        injectMPreferences(instance, this.mOtherPreferencesProvider.get());
    }

    public static MembersInjector<ArticleDetailActivity> create(Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider, Provider<ArticleDetailPresenter> mArticleDetailPresenterProvider, Provider<ApiEndpoint> mApiEndpointProvider, Provider<ISharedPreferences> mOtherPreferencesProvider) {
        return new ArticleDetailActivity_MembersInjector(mNavigatorProvider, mEventLoggerProvider, mPreferencesProvider, mArticleDetailPresenterProvider, mApiEndpointProvider, mOtherPreferencesProvider);
    }

    public static void injectMArticleDetailPresenter(ArticleDetailActivity instance, ArticleDetailPresenter mArticleDetailPresenter) {
        instance.mArticleDetailPresenter = mArticleDetailPresenter;
    }

    public static void injectMApiEndpoint(ArticleDetailActivity instance, ApiEndpoint mApiEndpoint) {
        instance.mApiEndpoint = mApiEndpoint;
    }

    public static void injectMPreferences(ArticleDetailActivity instance, ISharedPreferences mPreferences) {
        instance.mPreferences = mPreferences;
    }
}
