/*
 * Builds TreasureDetailPresenter objects for Dagger. The constructor stores eight providers, and
 * each get() takes one value from each of them. Seven of those values go to the presenter's
 * constructor through newInstance, and the preferences are then set on the presenter's field
 * through the members injector. The preferences are not a constructor argument, so a presenter
 * made by newInstance alone has mPreferences unset until injectMPreferences is called. create is
 * the static way to build this factory from the same eight providers.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.favo.DeleteFavoTreasureUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoTreasureUseCase;
import com.peldezo.domain.usecase.like.LikeTreasureUseCase;
import com.peldezo.domain.usecase.treasure.DeleteTreasureUseCase;
import com.peldezo.domain.usecase.treasure.GetTreasureUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;

import dagger.internal.Factory;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class TreasureDetailPresenter_Factory implements Factory<TreasureDetailPresenter> {
  /**
   * Each provider is stored unresolved and asked for a value only when get() runs, so whether two
   * presenters share a use case depends on how that provider is scoped.
   */
  private final Provider<GetLocalMeUseInfoCase> getLocalMeUseInfoCaseProvider;

  private final Provider<GetTreasureUseCase> getTreasureUseCaseProvider;

  private final Provider<LikeTreasureUseCase> likeTreasureUseCaseProvider;

  private final Provider<SaveFavoTreasureUseCase> saveFavoTreasureUseCaseProvider;

  private final Provider<DeleteFavoTreasureUseCase> deleteFavoTreasureUseCaseProvider;

  private final Provider<DeleteTreasureUseCase> deleteTreasureUseCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * This is the only provider not passed to the presenter's constructor; its value is written into
   * the presenter's field after construction.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public TreasureDetailPresenter_Factory(
      Provider<GetLocalMeUseInfoCase> getLocalMeUseInfoCaseProvider,
      Provider<GetTreasureUseCase> getTreasureUseCaseProvider,
      Provider<LikeTreasureUseCase> likeTreasureUseCaseProvider,
      Provider<SaveFavoTreasureUseCase> saveFavoTreasureUseCaseProvider,
      Provider<DeleteFavoTreasureUseCase> deleteFavoTreasureUseCaseProvider,
      Provider<DeleteTreasureUseCase> deleteTreasureUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    this.getLocalMeUseInfoCaseProvider = getLocalMeUseInfoCaseProvider;
    this.getTreasureUseCaseProvider = getTreasureUseCaseProvider;
    this.likeTreasureUseCaseProvider = likeTreasureUseCaseProvider;
    this.saveFavoTreasureUseCaseProvider = saveFavoTreasureUseCaseProvider;
    this.deleteFavoTreasureUseCaseProvider = deleteFavoTreasureUseCaseProvider;
    this.deleteTreasureUseCaseProvider = deleteTreasureUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  @Override
  public TreasureDetailPresenter get() {
    // Providers are resolved in the constructor's argument order, one get() each per presenter,
    // and a failure in any of them stops the build before the presenter exists.
    TreasureDetailPresenter instance = newInstance(getLocalMeUseInfoCaseProvider.get(), getTreasureUseCaseProvider.get(), likeTreasureUseCaseProvider.get(), saveFavoTreasureUseCaseProvider.get(), deleteFavoTreasureUseCaseProvider.get(), deleteTreasureUseCaseProvider.get(), eventLoggerProvider.get());
    // Field injection has to follow construction because it writes into the finished instance;
    // without this line the presenter is returned with mPreferences never set.
    TreasureDetailPresenter_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    return instance;
  }

  public static TreasureDetailPresenter_Factory create(
      Provider<GetLocalMeUseInfoCase> getLocalMeUseInfoCaseProvider,
      Provider<GetTreasureUseCase> getTreasureUseCaseProvider,
      Provider<LikeTreasureUseCase> likeTreasureUseCaseProvider,
      Provider<SaveFavoTreasureUseCase> saveFavoTreasureUseCaseProvider,
      Provider<DeleteFavoTreasureUseCase> deleteFavoTreasureUseCaseProvider,
      Provider<DeleteTreasureUseCase> deleteTreasureUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new TreasureDetailPresenter_Factory(getLocalMeUseInfoCaseProvider, getTreasureUseCaseProvider, likeTreasureUseCaseProvider, saveFavoTreasureUseCaseProvider, deleteFavoTreasureUseCaseProvider, deleteTreasureUseCaseProvider, eventLoggerProvider, mPreferencesProvider);
  }

  /**
   * Builds the presenter from values that are already resolved and leaves mPreferences alone, so a
   * caller using it directly must inject the preferences itself.
   */
  public static TreasureDetailPresenter newInstance(GetLocalMeUseInfoCase getLocalMeUseInfoCase,
      GetTreasureUseCase getTreasureUseCase, LikeTreasureUseCase likeTreasureUseCase,
      SaveFavoTreasureUseCase saveFavoTreasureUseCase,
      DeleteFavoTreasureUseCase deleteFavoTreasureUseCase,
      DeleteTreasureUseCase deleteTreasureUseCase, EventLogger eventLogger) {
    return new TreasureDetailPresenter(getLocalMeUseInfoCase, getTreasureUseCase, likeTreasureUseCase, saveFavoTreasureUseCase, deleteFavoTreasureUseCase, deleteTreasureUseCase, eventLogger);
  }
}
