/*
 * Dagger members injector that sets the one field-injected dependency of ArticleDetailPresenter,
 * its shared preferences, from a provider.
 */
package fr.peldezo.peldezo.genuine.feature.article.details;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailPresenter_MembersInjector implements MembersInjector<ArticleDetailPresenter> {
    private final Provider<ISharedPreferences> mPreferencesProvider;

    public ArticleDetailPresenter_MembersInjector(Provider<ISharedPreferences> mPreferencesProvider) {
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public void injectMembers(ArticleDetailPresenter instance) {
        injectMPreferences(instance, this.mPreferencesProvider.get());
    }

    public static MembersInjector<ArticleDetailPresenter> create(Provider<ISharedPreferences> mPreferencesProvider) {
        return new ArticleDetailPresenter_MembersInjector(mPreferencesProvider);
    }

    /**
     * Static, so ArticleDetailPresenter_Factory can reuse it right after construction; it writes
     * the package-private field directly.
     */
    public static void injectMPreferences(ArticleDetailPresenter instance, ISharedPreferences mPreferences) {
        instance.mPreferences = mPreferences;
    }
}
