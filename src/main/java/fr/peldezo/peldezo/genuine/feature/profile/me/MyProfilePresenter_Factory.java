/*
 * Dagger factory that builds a MyProfilePresenter from three use-case Providers. Each get call
 * asks each provider once and passes the results to newInstance, so whether use cases are shared
 * between presenters depends on those providers. create and the constructor only store the
 * providers. newInstance builds a presenter from ready values without any provider.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me;

import com.peldezo.domain.usecase.user.EditPictureUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.domain.usecase.user.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfilePresenter_Factory implements Factory<MyProfilePresenter> {
  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;
  private final Provider<LogoutUseCase> logoutUseCaseProvider;
  private final Provider<EditPictureUseCase> editPictureUseCaseProvider;

  public MyProfilePresenter_Factory(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EditPictureUseCase> editPictureUseCaseProvider) {
    this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.editPictureUseCaseProvider = editPictureUseCaseProvider;
  }

  @Override
  public MyProfilePresenter get() {
    // Providers are queried in constructor-parameter order; one that throws stops the call before
    // any presenter exists.
    return newInstance(
        getLocalMeUseCaseProvider.get(),
        logoutUseCaseProvider.get(),
        editPictureUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call because each one holds its own providers, unlike
   * PhotoUploadPresenter_Factory's single shared instance.
   */
  public static MyProfilePresenter_Factory create(
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EditPictureUseCase> editPictureUseCaseProvider) {
    return new MyProfilePresenter_Factory(
        getLocalMeUseCaseProvider, logoutUseCaseProvider, editPictureUseCaseProvider);
  }

  public static MyProfilePresenter newInstance(
      GetLocalMeUseCase getLocalMeUseCase,
      LogoutUseCase logoutUseCase,
      EditPictureUseCase editPictureUseCase) {
    return new MyProfilePresenter(getLocalMeUseCase, logoutUseCase, editPictureUseCase);
  }
}
