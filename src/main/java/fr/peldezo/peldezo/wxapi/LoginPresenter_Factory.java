/*
 * Dagger factory that builds a LoginPresenter from three providers. get pulls a value from each
 * provider on every call and hands them to newInstance, so whether instances are shared depends on
 * the providers. create is a static way to build the factory, and newInstance wraps the injected
 * constructor for direct use.
 */
package fr.peldezo.peldezo.wxapi;

import com.peldezo.domain.usecase.user.LoginFacebookUseCase;
import com.peldezo.domain.usecase.user.LoginWechatUseCase;

import dagger.internal.Factory;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginWechatUseCase> loginWechatUseCaseProvider;

  private final Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public LoginPresenter_Factory(
      Provider<LoginWechatUseCase> loginWechatUseCaseProvider,
      Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.loginWechatUseCaseProvider = loginWechatUseCaseProvider;
    this.loginFacebookUseCaseProvider = loginFacebookUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are read in constructor argument order: WeChat use case, Facebook use case, then
    // event logger.
    return newInstance(
        loginWechatUseCaseProvider.get(),
        loginFacebookUseCaseProvider.get(),
        eventLoggerProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LoginWechatUseCase> loginWechatUseCaseProvider,
      Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new LoginPresenter_Factory(
        loginWechatUseCaseProvider, loginFacebookUseCaseProvider, eventLoggerProvider);
  }

  public static LoginPresenter newInstance(
      LoginWechatUseCase loginWechatUseCase,
      LoginFacebookUseCase loginFacebookUseCase,
      EventLogger eventLogger) {
    return new LoginPresenter(loginWechatUseCase, loginFacebookUseCase, eventLogger);
  }
}
