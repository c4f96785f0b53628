/*
 * Dagger Factory that builds a new InfoDetailPresenter on each get(). It asks each of the seven
 * providers for one value, in the order the presenter's constructor takes them, and calls that
 * constructor. It then runs the presenter's MembersInjector so the field-injected mPreferences is
 * set before the instance is returned. create and the constructor only store the injector and
 * providers.
 */
package fr.peldezo.peldezo.genuine.feature.info.details;

import com.peldezo.domain.usecase.favo.DeleteFavoInfoUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoInfoUseCase;
import com.peldezo.domain.usecase.info.GetInfoUseCase;
import com.peldezo.domain.usecase.info.ViewInfoUseCase;
import com.peldezo.domain.usecase.like.LikeInfoUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class InfoDetailPresenter_Factory implements Factory<InfoDetailPresenter> {
  /**
   * Applied after construction, so the fields it sets, here mPreferences, are still null inside
   * the presenter's constructor.
   */
  private final MembersInjector<InfoDetailPresenter> infoDetailPresenterMembersInjector;

  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  private final Provider<GetInfoUseCase> getInfoUseCaseProvider;

  private final Provider<ViewInfoUseCase> viewInfoUseCaseProvider;

  private final Provider<SaveFavoInfoUseCase> saveFavoInfoUseCaseProvider;

  private final Provider<LikeInfoUseCase> likeInfoUseCaseProvider;

  private final Provider<DeleteFavoInfoUseCase> deleteFavoInfoUseCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public InfoDetailPresenter_Factory(
      MembersInjector<InfoDetailPresenter> infoDetailPresenterMembersInjector,
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<GetInfoUseCase> getInfoUseCaseProvider,
      Provider<ViewInfoUseCase> viewInfoUseCaseProvider,
      Provider<SaveFavoInfoUseCase> saveFavoInfoUseCaseProvider,
      Provider<LikeInfoUseCase> likeInfoUseCaseProvider,
      Provider<DeleteFavoInfoUseCase> deleteFavoInfoUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.infoDetailPresenterMembersInjector = infoDetailPresenterMembersInjector;
    this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
    this.getInfoUseCaseProvider = getInfoUseCaseProvider;
    this.viewInfoUseCaseProvider = viewInfoUseCaseProvider;
    this.saveFavoInfoUseCaseProvider = saveFavoInfoUseCaseProvider;
    this.likeInfoUseCaseProvider = likeInfoUseCaseProvider;
    this.deleteFavoInfoUseCaseProvider = deleteFavoInfoUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Nothing is cached: two calls give two distinct presenters, each with its own model and its own
   * like and favorite flags.
   */
  @Override
  public InfoDetailPresenter get() {
    // Arguments follow the presenter constructor's order, where the like use case comes before the
    // delete-favorite one, unlike the field order above. Each provider is asked once per
    // presenter.
    InfoDetailPresenter instance = new InfoDetailPresenter(
            getLocalMeUseCaseProvider.get(),
            getInfoUseCaseProvider.get(),
            viewInfoUseCaseProvider.get(),
            saveFavoInfoUseCaseProvider.get(),
            likeInfoUseCaseProvider.get(),
            deleteFavoInfoUseCaseProvider.get(),
            eventLoggerProvider.get());
    // Without this step mPreferences stays null, and subscribe, which reads the stored user from
    // it, would throw.
    infoDetailPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Does the same as the constructor but returns the result typed as Factory, so callers depend
   * only on that interface.
   */
  public static Factory<InfoDetailPresenter> create(
      MembersInjector<InfoDetailPresenter> infoDetailPresenterMembersInjector,
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<GetInfoUseCase> getInfoUseCaseProvider,
      Provider<ViewInfoUseCase> viewInfoUseCaseProvider,
      Provider<SaveFavoInfoUseCase> saveFavoInfoUseCaseProvider,
      Provider<LikeInfoUseCase> likeInfoUseCaseProvider,
      Provider<DeleteFavoInfoUseCase> deleteFavoInfoUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new InfoDetailPresenter_Factory(
        infoDetailPresenterMembersInjector,
        getLocalMeUseCaseProvider,
        getInfoUseCaseProvider,
        viewInfoUseCaseProvider,
        saveFavoInfoUseCaseProvider,
        likeInfoUseCaseProvider,
        deleteFavoInfoUseCaseProvider,
        eventLoggerProvider);
  }
}
