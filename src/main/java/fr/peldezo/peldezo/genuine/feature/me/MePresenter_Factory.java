/*
 * Supplies MePresenter instances for dependency injection. Each get() pulls both use cases from
 * their providers, passes them to the constructor, and then runs the members injector on the new
 * object.
 */
package fr.peldezo.peldezo.genuine.feature.me;

import com.peldezo.domain.usecase.user.GetAccountStatusUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  /**
   * Applied after construction to any injectable fields MePresenter has.
   */
  private final MembersInjector<MePresenter> mePresenterMembersInjector;

  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  private final Provider<GetAccountStatusUseCase> getAccountStatusUseCaseProvider;

  public MePresenter_Factory(
      MembersInjector<MePresenter> mePresenterMembersInjector,
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<GetAccountStatusUseCase> getAccountStatusUseCaseProvider) {
    this.mePresenterMembersInjector = mePresenterMembersInjector;
    this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
    this.getAccountStatusUseCaseProvider = getAccountStatusUseCaseProvider;
  }

  @Override
  public MePresenter get() {
    // Construction must come before member injection. A new presenter is built on every call, so
    // the factory itself keeps no single shared instance.
    MePresenter instance = new MePresenter(getLocalMeUseCaseProvider.get(), getAccountStatusUseCaseProvider.get());
    mePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory that wires the same three collaborators as the constructor.
   */
  public static Factory<MePresenter> create(
      MembersInjector<MePresenter> mePresenterMembersInjector,
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<GetAccountStatusUseCase> getAccountStatusUseCaseProvider) {
    return new MePresenter_Factory(
        mePresenterMembersInjector, getLocalMeUseCaseProvider, getAccountStatusUseCaseProvider);
  }
}
