/*
 * Builds InfoDetailNewPresenter instances for Dagger. The constructor stores eight providers, and
 * each get() call asks seven of them for the presenter's constructor arguments. It then sets the
 * remaining preferences dependency as a field, through the presenter's members injector.
 * Construction always goes through the static newInstance, so the constructor wiring lives in one
 * place. create is the static entry point that assembles a factory from providers. Because the
 * field is set only after the constructor returns, the presenter cannot rely on mPreferences while
 * it is being constructed.
 */
package fr.peldezo.peldezo.genuine.feature.info.detailsnew;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoInfoUseCase;
import com.peldezo.domain.usecase.info.GetInfoUseNewsCase;
import com.peldezo.domain.usecase.info.ViewInfoUseCase;
import com.peldezo.domain.usecase.like.LikeInfoUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.Factory;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class InfoDetailNewPresenter_Factory implements Factory<InfoDetailNewPresenter> {
  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  private final Provider<GetInfoUseNewsCase> getInfoUseCaseProvider;

  private final Provider<ViewInfoUseCase> viewInfoUseCaseProvider;

  private final Provider<SaveFavoInfoUseCase> saveFavoInfoUseCaseProvider;

  private final Provider<LikeInfoUseCase> likeInfoUseCaseProvider;

  private final Provider<DeleteFavoInfoUseCase> deleteFavoInfoUseCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Unlike the other seven providers, this one is not a constructor argument; get() uses it only
   * for field injection after the presenter exists.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider;

  public InfoDetailNewPresenter_Factory(Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<GetInfoUseNewsCase> getInfoUseCaseProvider,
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

  @Override
  public InfoDetailNewPresenter get() {
    // Each call pulls a value from every provider and constructs a new presenter through
    // newInstance. Whether the dependencies themselves are shared between presenters depends on
    // how each provider is bound.
    InfoDetailNewPresenter instance = newInstance(getLocalMeUseCaseProvider.get(), getInfoUseCaseProvider.get(), viewInfoUseCaseProvider.get(), saveFavoInfoUseCaseProvider.get(), likeInfoUseCaseProvider.get(), deleteFavoInfoUseCaseProvider.get(), eventLoggerProvider.get());
    // Must run after newInstance because it writes into the finished instance. Reusing the members
    // injector's static setter keeps this field injection identical to injectMembers.
    InfoDetailNewPresenter_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the argument order here must match the constructor's
   * parameter order.
   */
  public static InfoDetailNewPresenter_Factory create(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<GetInfoUseNewsCase> getInfoUseCaseProvider,
      Provider<ViewInfoUseCase> viewInfoUseCaseProvider,
      Provider<SaveFavoInfoUseCase> saveFavoInfoUseCaseProvider,
      Provider<LikeInfoUseCase> likeInfoUseCaseProvider,
      Provider<DeleteFavoInfoUseCase> deleteFavoInfoUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new InfoDetailNewPresenter_Factory(getLocalMeUseCaseProvider, getInfoUseCaseProvider, viewInfoUseCaseProvider, saveFavoInfoUseCaseProvider, likeInfoUseCaseProvider, deleteFavoInfoUseCaseProvider, eventLoggerProvider, mPreferencesProvider);
  }

  /**
   * Construction path for dependencies that are already resolved, used by get(). mPreferences is
   * left unset here and must be injected separately.
   */
  public static InfoDetailNewPresenter newInstance(GetLocalMeUseCase getLocalMeUseCase,
      GetInfoUseNewsCase getInfoUseCase, ViewInfoUseCase viewInfoUseCase,
      SaveFavoInfoUseCase saveFavoInfoUseCase, LikeInfoUseCase likeInfoUseCase,
      DeleteFavoInfoUseCase deleteFavoInfoUseCase, EventLogger eventLogger) {
    return new InfoDetailNewPresenter(getLocalMeUseCase, getInfoUseCase, viewInfoUseCase, saveFavoInfoUseCase, likeInfoUseCase, deleteFavoInfoUseCase, eventLogger);
  }
}
