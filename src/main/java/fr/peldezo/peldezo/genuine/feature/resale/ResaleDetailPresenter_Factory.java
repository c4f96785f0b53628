/*
 * Builds ResaleDetailPresenter in two steps. It first calls the constructor with six use cases and
 * the event logger, then sets the preferences field through the members injector. The providers
 * are stored at construction, and each call to get pulls a value from every one of them, so every
 * presenter it returns is a new instance.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.favo.DeleteFavoSecondhandUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.DeleteSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.DownSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.GetSecondhandUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;

import dagger.internal.Factory;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class ResaleDetailPresenter_Factory implements Factory<ResaleDetailPresenter> {
  /**
   * One provider per constructor parameter, plus mPreferencesProvider for the field that is
   * injected after construction.
   */
  private final Provider<GetLocalMeUseInfoCase> getLocalMeUseInfoCaseProvider;

  private final Provider<GetSecondhandUseCase> getSecondhandUseCaseProvider;

  private final Provider<SaveFavoSecondhandUseCase> saveFavoSecondhandUseCaseProvider;

  private final Provider<DeleteFavoSecondhandUseCase> deleteFavoSecondhandUseCaseProvider;

  private final Provider<DeleteSecondhandUseCase> deleteSecondhandUseCaseProvider;

  private final Provider<DownSecondhandUseCase> downSecondhandUseCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  public ResaleDetailPresenter_Factory(
      Provider<GetLocalMeUseInfoCase> getLocalMeUseInfoCaseProvider,
      Provider<GetSecondhandUseCase> getSecondhandUseCaseProvider,
      Provider<SaveFavoSecondhandUseCase> saveFavoSecondhandUseCaseProvider,
      Provider<DeleteFavoSecondhandUseCase> deleteFavoSecondhandUseCaseProvider,
      Provider<DeleteSecondhandUseCase> deleteSecondhandUseCaseProvider,
      Provider<DownSecondhandUseCase> downSecondhandUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.getLocalMeUseInfoCaseProvider = getLocalMeUseInfoCaseProvider;
    this.getSecondhandUseCaseProvider = getSecondhandUseCaseProvider;
    this.saveFavoSecondhandUseCaseProvider = saveFavoSecondhandUseCaseProvider;
    this.deleteFavoSecondhandUseCaseProvider = deleteFavoSecondhandUseCaseProvider;
    this.deleteSecondhandUseCaseProvider = deleteSecondhandUseCaseProvider;
    this.downSecondhandUseCaseProvider = downSecondhandUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  @Override
  public ResaleDetailPresenter get() {
    // Construction must happen before injection: the presenter's mPreferences is null until the
    // next line sets it, and subscribe depends on it.
    ResaleDetailPresenter instance = newInstance(getLocalMeUseInfoCaseProvider.get(), getSecondhandUseCaseProvider.get(), saveFavoSecondhandUseCaseProvider.get(), deleteFavoSecondhandUseCaseProvider.get(), deleteSecondhandUseCaseProvider.get(), downSecondhandUseCaseProvider.get(), eventLoggerProvider.get());
    ResaleDetailPresenter_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is fetched until get is called.
   */
  public static ResaleDetailPresenter_Factory create(
      Provider<GetLocalMeUseInfoCase> getLocalMeUseInfoCaseProvider,
      Provider<GetSecondhandUseCase> getSecondhandUseCaseProvider,
      Provider<SaveFavoSecondhandUseCase> saveFavoSecondhandUseCaseProvider,
      Provider<DeleteFavoSecondhandUseCase> deleteFavoSecondhandUseCaseProvider,
      Provider<DeleteSecondhandUseCase> deleteSecondhandUseCaseProvider,
      Provider<DownSecondhandUseCase> downSecondhandUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new ResaleDetailPresenter_Factory(getLocalMeUseInfoCaseProvider, getSecondhandUseCaseProvider, saveFavoSecondhandUseCaseProvider, deleteFavoSecondhandUseCaseProvider, deleteSecondhandUseCaseProvider, downSecondhandUseCaseProvider, eventLoggerProvider, mPreferencesProvider);
  }

  /**
   * Calls the constructor alone and sets no fields. A caller using this directly must set
   * mPreferences before subscribe, which reads it.
   */
  public static ResaleDetailPresenter newInstance(
      GetLocalMeUseInfoCase getLocalMeUseInfoCase, GetSecondhandUseCase getSecondhandModel,
      SaveFavoSecondhandUseCase saveFavoSecondhandUseCase,
      DeleteFavoSecondhandUseCase deleteFavoSecondhandUseCase,
      DeleteSecondhandUseCase deleteSecondhandUseCase,
      DownSecondhandUseCase downSecondhandUseCase, EventLogger eventLogger) {
    return new ResaleDetailPresenter(getLocalMeUseInfoCase, getSecondhandModel, saveFavoSecondhandUseCase, deleteFavoSecondhandUseCase, deleteSecondhandUseCase, downSecondhandUseCase, eventLogger);
  }
}
