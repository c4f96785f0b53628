package fr.peldezo.peldezo.genuine.feature.menew.bind;

import com.peldezo.domain.usecase.user.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BindSecurityPresenter objects around a LogoutUseCase. get() pulls a use case from the
 * provider on every call, so each call returns a new presenter. newInstance lets a caller that
 * already holds a LogoutUseCase build one without a provider.
 */
public final class BindSecurityPresenter_Factory
    implements Factory<BindSecurityPresenter> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public BindSecurityPresenter_Factory(Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public BindSecurityPresenter get() {
    return newInstance(logoutUseCaseProvider.get());
  }

  public static BindSecurityPresenter_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new BindSecurityPresenter_Factory(logoutUseCaseProvider);
  }

  public static BindSecurityPresenter newInstance(LogoutUseCase logoutUseCase) {
    return new BindSecurityPresenter(logoutUseCase);
  }
}
