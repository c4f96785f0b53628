/*
 * Dagger factory for MeNewPresenter: it holds one provider per constructor argument and, on each
 * get, pulls a value from every provider and passes them to the presenter constructor in its
 * declared order. create builds the factory from the providers. newInstance lets callers that
 * already hold the dependencies build the presenter without providers.
 */
package fr.peldezo.peldezo.genuine.feature.menew;

import com.peldezo.domain.usecase.user.GetAccountStatusUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;
import com.peldezo.domain.usecase.user.LoginFacebookUseCase;
import com.peldezo.domain.usecase.user.LoginWechatUseCase;

import dagger.internal.Factory;

import fr.peldezo.peldezo.genuine.event.EventLogger;

import javax.inject.Provider;

public final class MeNewPresenter_Factory implements Factory<MeNewPresenter> {
  /**
   * Provider fields are kept in the same order as the presenter's constructor parameters, and get
   * passes their values along in that order.
   */
  private final Provider<LoginWechatUseCase> loginWechatUseCaseProvider;

  private final Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider;

  private final Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider;

  private final Provider<GetAccountStatusUseCase> getAccountStatusUseCaseProvider;

  private final Provider<GetLocalMeUseInfoCase> getLocalMeUseInfoCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public MeNewPresenter_Factory(
      Provider<LoginWechatUseCase> loginWechatUseCaseProvider,
      Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider,
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<GetAccountStatusUseCase> getAccountStatusUseCaseProvider,
      Provider<GetLocalMeUseInfoCase> getLocalMeUseInfoCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.loginWechatUseCaseProvider = loginWechatUseCaseProvider;
    this.loginFacebookUseCaseProvider = loginFacebookUseCaseProvider;
    this.getLocalMeUseCaseProvider = getLocalMeUseCaseProvider;
    this.getAccountStatusUseCaseProvider = getAccountStatusUseCaseProvider;
    this.getLocalMeUseInfoCaseProvider = getLocalMeUseInfoCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public MeNewPresenter get() {
    // Each call asks every provider again and builds a new presenter; whether use cases are shared
    // between presenters depends on the providers' own scoping.
    return newInstance(loginWechatUseCaseProvider.get(), loginFacebookUseCaseProvider.get(), getLocalMeUseCaseProvider.get(), getAccountStatusUseCaseProvider.get(), getLocalMeUseInfoCaseProvider.get(), eventLoggerProvider.get());
  }

  public static MeNewPresenter_Factory create(
      Provider<LoginWechatUseCase> loginWechatUseCaseProvider,
      Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider,
      Provider<GetLocalMeUseCase> getLocalMeUseCaseProvider,
      Provider<GetAccountStatusUseCase> getAccountStatusUseCaseProvider,
      Provider<GetLocalMeUseInfoCase> getLocalMeUseInfoCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    // Only wraps the six providers; no dependency is resolved until get is called.
    return new MeNewPresenter_Factory(loginWechatUseCaseProvider, loginFacebookUseCaseProvider, getLocalMeUseCaseProvider, getAccountStatusUseCaseProvider, getLocalMeUseInfoCaseProvider, eventLoggerProvider);
  }

  public static MeNewPresenter newInstance(LoginWechatUseCase loginWechatUseCase,
      LoginFacebookUseCase loginFacebookUseCase, GetLocalMeUseCase getLocalMeUseCase,
      GetAccountStatusUseCase getAccountStatusUseCase, GetLocalMeUseInfoCase getLocalMeUseInfoCase,
      EventLogger eventLogger) {
    // Argument order must match MeNewPresenter's constructor: WeChat, Facebook, local user,
    // account status, local user info, event logger.
    return new MeNewPresenter(loginWechatUseCase, loginFacebookUseCase, getLocalMeUseCase, getAccountStatusUseCase, getLocalMeUseInfoCase, eventLogger);
  }
}
