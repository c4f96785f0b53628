/*
 * Dagger member injector for HomeActivity that holds thirteen providers and, on each injectMembers
 * call, copies one get() result from each into the activity. The first three fill inherited fields
 * through BaseActivity_MembersInjector. The other ten go through this class's static helpers, each
 * a single field assignment on a HomeActivity reference. EventLogger and ISharedPreferences each
 * have two providers: the first of each pair targets the base-class injector, the second the field
 * reached through HomeActivity itself, so the members of a pair must not be swapped.
 */
package fr.peldezo.peldezo.activity;

import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.systemmessage.ClearSystemMessageUseCase;
import com.peldezo.domain.usecase.user.GetAccountMsgNotifUseCase;
import com.peldezo.domain.usecase.user.GetArticleNotifUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.domain.usecase.user.UpdateCountryCodeCase;
import com.peldezo.domain.usecase.user.UpdateGeTuiTagUseCase;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfilePresenter;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  private final Provider<MyProfilePresenter> mPresenterProvider;

  private final Provider<ApiEndpoint> mApiEndpointProvider;

  /**
   * Second EventLogger provider; its value is assigned by this class's injectMEventLogger, not by
   * the base-class injector.
   */
  private final Provider<EventLogger> mEventLoggerProvider2;

  /**
   * Second ISharedPreferences provider, written through this class's injectMPreferences.
   */
  private final Provider<ISharedPreferences> mPreferencesProvider2;

  private final Provider<GetLocalMeUseCase> mGetLocalMeUseCaseProvider;

  private final Provider<UpdateCountryCodeCase> mUpdateCountryCodeCaseProvider;

  private final Provider<ClearSystemMessageUseCase> mClearSystemMessageUseCaseProvider;

  private final Provider<GetArticleNotifUseCase> mGetArticleNotifUseCaseProvider;

  private final Provider<GetAccountMsgNotifUseCase> mGetAccountMsgNotifUseCaseProvider;

  private final Provider<UpdateGeTuiTagUseCase> mUpdateGeTuiTagUseCaseProvider;

  /**
   * Arguments are stored in the order received. Several share a type, so swapping two same-typed
   * providers, such as the two EventLogger ones, still compiles but routes the objects to the
   * wrong fields.
   */
  public HomeActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MyProfilePresenter> mPresenterProvider,
      Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<EventLogger> mEventLoggerProvider2,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<GetLocalMeUseCase> mGetLocalMeUseCaseProvider,
      Provider<UpdateCountryCodeCase> mUpdateCountryCodeCaseProvider,
      Provider<ClearSystemMessageUseCase> mClearSystemMessageUseCaseProvider,
      Provider<GetArticleNotifUseCase> mGetArticleNotifUseCaseProvider,
      Provider<GetAccountMsgNotifUseCase> mGetAccountMsgNotifUseCaseProvider,
      Provider<UpdateGeTuiTagUseCase> mUpdateGeTuiTagUseCaseProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mApiEndpointProvider = mApiEndpointProvider;
    this.mEventLoggerProvider2 = mEventLoggerProvider2;
    this.mPreferencesProvider2 = mPreferencesProvider2;
    this.mGetLocalMeUseCaseProvider = mGetLocalMeUseCaseProvider;
    this.mUpdateCountryCodeCaseProvider = mUpdateCountryCodeCaseProvider;
    this.mClearSystemMessageUseCaseProvider = mClearSystemMessageUseCaseProvider;
    this.mGetArticleNotifUseCaseProvider = mGetArticleNotifUseCaseProvider;
    this.mGetAccountMsgNotifUseCaseProvider = mGetAccountMsgNotifUseCaseProvider;
    this.mUpdateGeTuiTagUseCaseProvider = mUpdateGeTuiTagUseCaseProvider;
  }

  /**
   * Factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<EventLogger> mEventLoggerProvider,
      Provider<ISharedPreferences> mPreferencesProvider,
      Provider<MyProfilePresenter> mPresenterProvider,
      Provider<ApiEndpoint> mApiEndpointProvider,
      Provider<EventLogger> mEventLoggerProvider2,
      Provider<ISharedPreferences> mPreferencesProvider2,
      Provider<GetLocalMeUseCase> mGetLocalMeUseCaseProvider,
      Provider<UpdateCountryCodeCase> mUpdateCountryCodeCaseProvider,
      Provider<ClearSystemMessageUseCase> mClearSystemMessageUseCaseProvider,
      Provider<GetArticleNotifUseCase> mGetArticleNotifUseCaseProvider,
      Provider<GetAccountMsgNotifUseCase> mGetAccountMsgNotifUseCaseProvider,
      Provider<UpdateGeTuiTagUseCase> mUpdateGeTuiTagUseCaseProvider) {
    return new HomeActivity_MembersInjector(mNavigatorProvider,
        mEventLoggerProvider,
        mPreferencesProvider,
        mPresenterProvider,
        mApiEndpointProvider,
        mEventLoggerProvider2,
        mPreferencesProvider2,
        mGetLocalMeUseCaseProvider,
        mUpdateCountryCodeCaseProvider,
        mClearSystemMessageUseCaseProvider,
        mGetArticleNotifUseCaseProvider,
        mGetAccountMsgNotifUseCaseProvider,
        mUpdateGeTuiTagUseCaseProvider);
  }

  /**
   * Inherited fields are written first, then HomeActivity's own, with one provider get() per
   * field.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    BaseActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMApiEndpoint(instance, mApiEndpointProvider.get());
    // Unqualified, this resolves to this class's static injectMEventLogger, which assigns through
    // a HomeActivity reference, unlike the same-named base-class call above.
    injectMEventLogger(instance, mEventLoggerProvider2.get());
    injectMPreferences(instance, mPreferencesProvider2.get());
    injectMGetLocalMeUseCase(instance, mGetLocalMeUseCaseProvider.get());
    injectMUpdateCountryCodeCase(instance, mUpdateCountryCodeCaseProvider.get());
    injectMClearSystemMessageUseCase(instance, mClearSystemMessageUseCaseProvider.get());
    injectMGetArticleNotifUseCase(instance, mGetArticleNotifUseCaseProvider.get());
    injectMGetAccountMsgNotifUseCase(instance, mGetAccountMsgNotifUseCaseProvider.get());
    injectMUpdateGeTuiTagUseCase(instance, mUpdateGeTuiTagUseCaseProvider.get());
  }

  /**
   * Each helper below is public and static so one field can be set without a provider; all of them
   * just assign, with no null checks.
   */
  public static void injectMPresenter(HomeActivity instance, MyProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMApiEndpoint(HomeActivity instance, ApiEndpoint mApiEndpoint) {
    instance.mApiEndpoint = mApiEndpoint;
  }

  /**
   * Shares its name with the base-class injector's method but takes HomeActivity, so
   * instance.mEventLogger is resolved against HomeActivity's type.
   */
  public static void injectMEventLogger(HomeActivity instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  /**
   * Same pattern as injectMEventLogger: it writes mPreferences as seen from HomeActivity,
   * separately from the base-class injection of the first preferences provider.
   */
  public static void injectMPreferences(HomeActivity instance, ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMGetLocalMeUseCase(HomeActivity instance,
      GetLocalMeUseCase mGetLocalMeUseCase) {
    instance.mGetLocalMeUseCase = mGetLocalMeUseCase;
  }

  public static void injectMUpdateCountryCodeCase(HomeActivity instance,
      UpdateCountryCodeCase mUpdateCountryCodeCase) {
    instance.mUpdateCountryCodeCase = mUpdateCountryCodeCase;
  }

  public static void injectMClearSystemMessageUseCase(HomeActivity instance,
      ClearSystemMessageUseCase mClearSystemMessageUseCase) {
    instance.mClearSystemMessageUseCase = mClearSystemMessageUseCase;
  }

  public static void injectMGetArticleNotifUseCase(HomeActivity instance,
      GetArticleNotifUseCase mGetArticleNotifUseCase) {
    instance.mGetArticleNotifUseCase = mGetArticleNotifUseCase;
  }

  public static void injectMGetAccountMsgNotifUseCase(HomeActivity instance,
      GetAccountMsgNotifUseCase mGetAccountMsgNotifUseCase) {
    instance.mGetAccountMsgNotifUseCase = mGetAccountMsgNotifUseCase;
  }

  public static void injectMUpdateGeTuiTagUseCase(HomeActivity instance,
      UpdateGeTuiTagUseCase mUpdateGeTuiTagUseCase) {
    instance.mUpdateGeTuiTagUseCase = mUpdateGeTuiTagUseCase;
  }
}
