/*
 * Builds ProfileTreasurePaginationPresenter instances for Dagger: get() takes a use case from the
 * provider on each call and passes it to newInstance, and create() wraps a provider in a new
 * factory.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import com.peldezo.domain.usecase.treasure.GetUserTreasureListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTreasurePaginationPresenter_Factory implements Factory<ProfileTreasurePaginationPresenter> {
  private final Provider<GetUserTreasureListUseCase> useCaseProvider;

  public ProfileTreasurePaginationPresenter_Factory(
      Provider<GetUserTreasureListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProfileTreasurePaginationPresenter get() {
    // Each call constructs a new presenter; this factory keeps no instance.
    return newInstance(useCaseProvider.get());
  }

  public static ProfileTreasurePaginationPresenter_Factory create(
      Provider<GetUserTreasureListUseCase> useCaseProvider) {
    return new ProfileTreasurePaginationPresenter_Factory(useCaseProvider);
  }

  public static ProfileTreasurePaginationPresenter newInstance(GetUserTreasureListUseCase useCase) {
    return new ProfileTreasurePaginationPresenter(useCase);
  }
}
