/*
 * Builds ProfilePresenter for the injector from two use-case providers. get pulls one instance
 * from each provider and passes them to newInstance, which calls the @Inject constructor. create
 * only wraps the providers and builds no presenter.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import com.peldezo.domain.usecase.treasure.GetUserTreasureListUseCase;
import com.peldezo.domain.usecase.user.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetUserTreasureListUseCase> getUserTreasureListUseCaseProvider;

  public ProfilePresenter_Factory(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUserTreasureListUseCase> getUserTreasureListUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getUserTreasureListUseCaseProvider = getUserTreasureListUseCaseProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each call constructs a new ProfilePresenter and queries both providers again; any sharing of
    // instances must come from outside this class.
    return newInstance(getProfileUseCaseProvider.get(), getUserTreasureListUseCaseProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetUserTreasureListUseCase> getUserTreasureListUseCaseProvider) {
    return new ProfilePresenter_Factory(
        getProfileUseCaseProvider, getUserTreasureListUseCaseProvider);
  }

  /**
   * Builds a presenter from ready use-case instances, with no providers involved.
   */
  public static ProfilePresenter newInstance(GetProfileUseCase getProfileUseCase,
      GetUserTreasureListUseCase getUserTreasureListUseCase) {
    return new ProfilePresenter(getProfileUseCase, getUserTreasureListUseCase);
  }
}
