/*
 * Builds InfoBaicaiDetailPresenter instances from eight Providers. get asks each constructor
 * provider for a value, builds the presenter through newInstance, then sets mPreferences through
 * InfoBaicaiDetailPresenter_MembersInjector before returning it. The presenter therefore holds its
 * preferences before any caller can reach subscribe. Every call to get builds a new presenter.
 */
package fr.peldezo.peldezo.genuine.feature.info.baicai;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoInfoUseCase;
import com.peldezo.domain.usecase.info.GetInfoUseCase;
import com.peldezo.domain.usecase.info.ViewInfoUseCase;
import com.peldezo.domain.usecase.like.LikeInfoUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.Factory;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class InfoBaicaiDetailPresenter_Factory implements Factory<InfoBaicaiDetailPresenter> {
  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  private final Provider<GetInfoUseCase> getInfoUseCaseProvider;

  private final Provider<ViewInfoUseCase> viewInfoUseCaseProvider;

  private final Provider<SaveFavoInfoUseCase> saveFavoInfoUseCaseProvider;

  private final Provider<LikeInfoUseCase> likeInfoUseCaseProvider;

  private final Provider<DeleteFavoInfoUseCase> deleteFavoInfoUseCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Not a constructor argument; it feeds the field that is set after construction.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public InfoBaicaiDetailPresenter_Factory(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<GetInfoUseCase> getInfoUseCaseProvider,
      Provider<ViewInfoUseCase> viewInfoUseCaseProvider,
      Provider<SaveFavoInfoUseCase> saveFavoInfoUseCaseProvider,
      Provider<LikeInfoUseCase> likeInfoUseCaseProvider,
      Provider<DeleteFavoInfoUseCase> deleteFavoInfoUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
    this.getInfoUseCaseProvider = getInfoUseCaseProvider;
    this.viewInfoUseCaseProvider = viewInfoUseCaseProvider;
    this.saveFavoInfoUseCaseProvider = saveFavoInfoUseCaseProvider;
    this.likeInfoUseCaseProvider = likeInfoUseCaseProvider;
    this.deleteFavoInfoUseCaseProvider = deleteFavoInfoUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Every dependency provider is asked again on each call. The argument order must match the
   * presenter's constructor, where the like use case comes before the delete-favorite one.
   */
  @Override
  public InfoBaicaiDetailPresenter get() {
    InfoBaicaiDetailPresenter instance = newInstance(getLocalMeUseCaseProvider.get(), getInfoUseCaseProvider.get(), viewInfoUseCaseProvider.get(), saveFavoInfoUseCaseProvider.get(), likeInfoUseCaseProvider.get(), deleteFavoInfoUseCaseProvider.get(), eventLoggerProvider.get());
    InfoBaicaiDetailPresenter_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static InfoBaicaiDetailPresenter_Factory create(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<GetInfoUseCase> getInfoUseCaseProvider,
      Provider<ViewInfoUseCase> viewInfoUseCaseProvider,
      Provider<SaveFavoInfoUseCase> saveFavoInfoUseCaseProvider,
      Provider<LikeInfoUseCase> likeInfoUseCaseProvider,
      Provider<DeleteFavoInfoUseCase> deleteFavoInfoUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new InfoBaicaiDetailPresenter_Factory(getLocalMeUseCaseProvider, getInfoUseCaseProvider, viewInfoUseCaseProvider, saveFavoInfoUseCaseProvider, likeInfoUseCaseProvider, deleteFavoInfoUseCaseProvider, eventLoggerProvider, mPreferencesProvider);
  }

  /**
   * Builds the presenter without field injection, so a presenter made here has mPreferences unset
   * until injectMPreferences runs, and subscribe reads that field.
   */
  public static InfoBaicaiDetailPresenter newInstance(GetLocalMeUseCase getLocalMeUseCase,
      GetInfoUseCase getInfoUseCase, ViewInfoUseCase viewInfoUseCase,
      SaveFavoInfoUseCase saveFavoInfoUseCase, LikeInfoUseCase likeInfoUseCase,
      DeleteFavoInfoUseCase deleteFavoInfoUseCase, EventLogger eventlogger) {
    return new InfoBaicaiDetailPresenter(getLocalMeUseCase, getInfoUseCase, viewInfoUseCase, saveFavoInfoUseCase, likeInfoUseCase, deleteFavoInfoUseCase, eventlogger);
  }
}
