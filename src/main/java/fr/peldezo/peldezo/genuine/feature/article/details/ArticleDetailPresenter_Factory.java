/*
 * Dagger factory that builds ArticleDetailPresenter in two steps. get() constructs it through
 * newInstance with the five use cases and the logger, then sets the field-injected preferences
 * through ArticleDetailPresenter_MembersInjector. The providers are read on every get() call, and
 * each call constructs a new presenter. The static create and newInstance methods let other wiring
 * build the factory or a bare presenter.
 */
package fr.peldezo.peldezo.genuine.feature.article.details;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.article.GetArticleUseCase;
import com.peldezo.domain.usecase.favo.DeleteFavoArticleUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoArticleUseCase;
import com.peldezo.domain.usecase.like.LikeArticleUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.Factory;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
    private final Provider<DeleteFavoArticleUseCase> deleteFavoArticleUseCaseProvider;
    private final Provider<EventLogger> eventLoggerProvider;
    private final Provider<GetArticleUseCase> getArticleUseCaseProvider;
    private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;
    private final Provider<LikeArticleUseCase> likeArticleUseCaseProvider;
    private final Provider<ISharedPreferences> mPreferencesProvider;
    private final Provider<SaveFavoArticleUseCase> saveFavoArticleUseCaseProvider;

    /**
     * The preferences provider comes last because it feeds a field rather than a constructor
     * argument.
     */
    public ArticleDetailPresenter_Factory(Provider<GetArticleUseCase> getArticleUseCaseProvider, Provider<SaveFavoArticleUseCase> saveFavoArticleUseCaseProvider, Provider<DeleteFavoArticleUseCase> deleteFavoArticleUseCaseProvider, Provider<LikeArticleUseCase> likeArticleUseCaseProvider, Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider, Provider<EventLogger> eventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider) {
        this.getArticleUseCaseProvider = getArticleUseCaseProvider;
        this.saveFavoArticleUseCaseProvider = saveFavoArticleUseCaseProvider;
        this.deleteFavoArticleUseCaseProvider = deleteFavoArticleUseCaseProvider;
        this.likeArticleUseCaseProvider = likeArticleUseCaseProvider;
        this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public ArticleDetailPresenter get() {
        ArticleDetailPresenter instance = newInstance(this.getArticleUseCaseProvider.get(), this.saveFavoArticleUseCaseProvider.get(), this.deleteFavoArticleUseCaseProvider.get(), this.likeArticleUseCaseProvider.get(), this.getLocalMeUseCaseProvider.get(), this.eventLoggerProvider.get());
        // Field injection runs after construction, so mPreferences is still null inside the
        // constructor. It must be set before subscribe, which reads it through updateUserAction.
        ArticleDetailPresenter_MembersInjector.injectMPreferences(instance, this.mPreferencesProvider.get());
        return instance;
    }

    public static ArticleDetailPresenter_Factory create(Provider<GetArticleUseCase> getArticleUseCaseProvider, Provider<SaveFavoArticleUseCase> saveFavoArticleUseCaseProvider, Provider<DeleteFavoArticleUseCase> deleteFavoArticleUseCaseProvider, Provider<LikeArticleUseCase> likeArticleUseCaseProvider, Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider, Provider<EventLogger> eventLoggerProvider, Provider<ISharedPreferences> mPreferencesProvider) {
        return new ArticleDetailPresenter_Factory(getArticleUseCaseProvider, saveFavoArticleUseCaseProvider, deleteFavoArticleUseCaseProvider, likeArticleUseCaseProvider, getLocalMeUseCaseProvider, eventLoggerProvider, mPreferencesProvider);
    }

    /**
     * Builds the presenter without its preferences field, so a caller using only this must set
     * mPreferences before calling subscribe.
     */
    public static ArticleDetailPresenter newInstance(GetArticleUseCase getArticleUseCase, SaveFavoArticleUseCase saveFavoArticleUseCase, DeleteFavoArticleUseCase deleteFavoArticleUseCase, LikeArticleUseCase likeArticleUseCase, GetLocalMeUseCase getLocalMeUseCase, EventLogger eventLogger) {
        return new ArticleDetailPresenter(getArticleUseCase, saveFavoArticleUseCase, deleteFavoArticleUseCase, likeArticleUseCase, getLocalMeUseCase, eventLogger);
    }
}
