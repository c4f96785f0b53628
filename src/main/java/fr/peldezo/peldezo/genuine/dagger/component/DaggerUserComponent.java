/*
 * Wires the user-facing screens to their presenters and use cases through Dagger. A Builder
 * collects the modules and the parent ApplicationComponent, and build() hands them to
 * UserComponentImpl, whose constructor runs initialize() to link a graph of providers. Each use
 * case there is memoized by DoubleCheck, so one instance is shared for the life of the component.
 * Repositories, preferences, Gson, the scheduler and the context are fetched from the parent on
 * every request. Each public inject(...) forwards to a private helper that sets the screen's
 * base-class fields first and then its own fields, building fresh presenters on each call while
 * reusing the component's cached use cases and its single Activity.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.peldezo.data.content.DatabaseHelper;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.systemmessage.ClearSystemMessageUseCase;
import com.peldezo.domain.usecase.treasure.GetUserTreasureListUseCase;
import com.peldezo.domain.usecase.user.EditBirthdayUseCase;
import com.peldezo.domain.usecase.user.EditCityUseCase;
import com.peldezo.domain.usecase.user.EditGenderUseCase;
import com.peldezo.domain.usecase.user.EditNameUseCase;
import com.peldezo.domain.usecase.user.EditPictureUseCase;
import com.peldezo.domain.usecase.user.EditSynopsisUseCase;
import com.peldezo.domain.usecase.user.GetAccountMsgNotifUseCase;
import com.peldezo.domain.usecase.user.GetArticleNotifUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;
import com.peldezo.domain.usecase.user.GetMsgWithAccountUseCase;
import com.peldezo.domain.usecase.user.GetProfileUseCase;
import com.peldezo.domain.usecase.user.LoginFacebookUseCase;
import com.peldezo.domain.usecase.user.LoginWechatUseCase;
import com.peldezo.domain.usecase.user.LogoutUseCase;
import com.peldezo.domain.usecase.user.UpdateCountryCodeCase;
import com.peldezo.domain.usecase.user.UpdateGeTuiTagUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.HomeActivity_MembersInjector;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule_ActivityFactory;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule_ProvideClearSystemMessageUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SecondhandModule;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule_ProvideGetUserTreasureListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideEditBirthdayUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideEditCityUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideEditGenderUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideEditNameUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideEditPictureUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideEditSynopsisUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetArticleNotifUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetLocalMeUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetLocalMeUseInfoCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetMsgWithAccountUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetProfileUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideLoginFacebookUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideLoginWechatUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideLogoutUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideSynchronizeWithAccountUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideUpdateCountryCodeCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideUpdateGeTuiTagUseCaseFactory;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponPaymentActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponPaymentActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.debug.DebugPresenter;
import fr.peldezo.peldezo.genuine.feature.me.MeFragment;
import fr.peldezo.peldezo.genuine.feature.me.MeFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.me.MePresenter;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewFragment;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonSearchActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindEamilTwoActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindEmailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindEmailActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindPhoneActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindSecurityActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindSecurityActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindSecurityPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.BindEmailTwofragment;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.BindPhonefragment;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.UnBindEmailfragment;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.UnBindEmailfragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopActivity;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabFragment;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfilePresenter;
import fr.peldezo.peldezo.genuine.feature.profile.me.birthday.EditBirthdayActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.birthday.EditBirthdayActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.profile.me.birthday.EditBirthdayPresenter;
import fr.peldezo.peldezo.genuine.feature.profile.me.city.EditCityActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.city.EditCityActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.profile.me.city.EditCityPresenter;
import fr.peldezo.peldezo.genuine.feature.profile.me.gender.EditGenderActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.gender.EditGenderActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.profile.me.gender.EditGenderPresenter;
import fr.peldezo.peldezo.genuine.feature.profile.me.name.EditNameActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.name.EditNameActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.profile.me.name.EditNamePresenter;
import fr.peldezo.peldezo.genuine.feature.profile.me.synopsis.EditSynopsisActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.synopsis.EditSynopsisActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.profile.me.synopsis.EditSynopsisPresenter;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileActivity;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileFragment;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileNewFragment;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileNewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfilePresenter;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileTreasurePaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileTreasurePaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.webview.VueWebViewActivity;
import fr.peldezo.peldezo.genuine.feature.webview.VueWebViewActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.RecoProductModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.SameTopicModelMapper;
import fr.peldezo.peldezo.genuine.model.SameTopicModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.SynopsisModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.TopicUserModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;
import fr.peldezo.peldezo.genuine.model.TreasureModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.UserModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.UserTreasureReqModelMapper;
import fr.peldezo.peldezo.genuine.model.UserTreasureReqModelMapper_Factory;
import fr.peldezo.peldezo.wxapi.LoginPresenter;
import fr.peldezo.peldezo.wxapi.WXEntryActivity;
import fr.peldezo.peldezo.wxapi.WXEntryActivity_MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Exposes only builder(). The constructor is private, so every UserComponent comes from
 * Builder.build().
 */
public final class DaggerUserComponent {
  private DaggerUserComponent() {}

  /**
   * Returns a fresh Builder on each call, so modules set on one builder never carry over into
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The UserComponent implementation. Each instance owns its own memoized providers, so two
   * components built from separate builders hold separate use-case instances even when they share
   * one ApplicationComponent.
   */
  private static final class UserComponentImpl implements UserComponent {
    /**
     * Parent component that supplies app-wide objects. The presenter methods and inject helpers
     * read this field directly, while initialize() wraps the same parent in the small Provider
     * classes at the bottom.
     */
    private final ApplicationComponent applicationComponent;

    private final UserComponentImpl userComponentImpl = this;

    /**
     * Memoized in initialize(), so activity() and every fragment injection hand out the one
     * Activity supplied by the ActivityModule.
     */
    private Provider<Activity> activityProvider;

    /**
     * Every use-case provider field from here through provideGetMsgWithAccountUseCaseProvider is
     * assigned once in initialize() and wrapped in DoubleCheck. Its first get() builds the use
     * case, and later calls return that same object.
     */
    private Provider<ClearSystemMessageUseCase> provideClearSystemMessageUseCaseProvider;

    private Provider<EditBirthdayUseCase> provideEditBirthdayUseCaseProvider;

    private Provider<EditCityUseCase> provideEditCityUseCaseProvider;

    private Provider<EditGenderUseCase> provideEditGenderUseCaseProvider;

    private Provider<EditNameUseCase> provideEditNameUseCaseProvider;

    private Provider<EditPictureUseCase> provideEditPictureUseCaseProvider;

    private Provider<EditSynopsisUseCase> provideEditSynopsisUseCaseProvider;

    private Provider<GetArticleNotifUseCase> provideGetArticleNotifUseCaseProvider;

    /**
     * Its values are GetAccountMsgNotifUseCase objects built by the module's
     * synchronize-with-account factory. injectHomeActivity passes them to HomeActivity's
     * account-message setter.
     */
    private Provider<GetAccountMsgNotifUseCase> provideSynchronizeWithAccountUseCaseProvider;

    private Provider<GetLocalMeUseCase> provideGetLocalMeUseCaseProvider;

    private Provider<GetUserTreasureListUseCase> provideGetUserTreasureListUseCaseProvider;

    private Provider<GetProfileUseCase> provideGetProfileUseCaseProvider;

    private Provider<LoginFacebookUseCase> provideLoginFacebookUseCaseProvider;

    private Provider<LoginWechatUseCase> provideLoginWechatUseCaseProvider;

    private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

    private Provider<UpdateCountryCodeCase> provideUpdateCountryCodeCaseProvider;

    private Provider<UpdateGeTuiTagUseCase> provideUpdateGeTuiTagUseCaseProvider;

    private Provider<GetLocalMeUseInfoCase> provideGetLocalMeUseInfoCaseProvider;

    private Provider<GetMsgWithAccountUseCase> provideGetMsgWithAccountUseCaseProvider;

    /**
     * The fields from here to databaseHelperProvider are pass-through providers over the parent.
     * They cache nothing and ask the ApplicationComponent again on every get().
     */
    private Provider<Context> applicationContextProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ISharedPreferences> sharedPreferencesProvider;

    private Provider<Gson> gsonProvider;

    private Provider<TreasureRepository> treasureRepositoryProvider;

    private Provider<SystemMessageRepository> systemMessageRepositoryProvider;

    private Provider<DatabaseHelper> databaseHelperProvider;

    /**
     * The four mapper providers are not memoized, so each get() on them builds a new mapper. In
     * the wiring shown, they are reached only through the treasure-list use case's provider.
     */
    private Provider<CommentModelMapper> commentModelMapperProvider;

    private Provider<SameTopicModelMapper> sameTopicModelMapperProvider;

    private Provider<TreasureModelMapper> treasureModelMapperProvider;

    private Provider<UserTreasureReqModelMapper> userTreasureReqModelMapperProvider;

    /**
     * Memoized, so every ProfileFragment injected by this component receives the same pagination
     * presenter instance.
     */
    private Provider<ProfileTreasurePaginationPresenter> profileTreasurePaginationPresenterProvider;

    /**
     * Pass-through to the parent's scheduler. It is handed to every use-case factory in
     * initialize().
     */
    private Provider<Scheduler> schedulerProvider;

    /**
     * Stores the parent and then links every provider. Both steps finish before the constructor
     * returns, so any inject call made afterwards finds every provider field assigned.
     */
    private UserComponentImpl(ActivityModule activityModuleParam, UserModule userModuleParam,
        MessageModule messageModuleParam, TreasureModule treasureModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(activityModuleParam, userModuleParam, messageModuleParam, treasureModuleParam, applicationComponentParam);
    }

    /**
     * Builds a new presenter on every call, but its three use cases come from memoized providers.
     * HomeActivity, MyProfileActivity and CouponDetailActivity each get their own presenter
     * wrapping the same use-case objects.
     */
    private MyProfilePresenter myProfilePresenter() {
      return new MyProfilePresenter(provideGetLocalMeUseCaseProvider.get(), provideLogoutUseCaseProvider.get(), provideEditPictureUseCaseProvider.get());
    }

    /**
     * One new presenter per BindSecurityActivity. It shares the component's single logout use case
     * with MyProfilePresenter.
     */
    private BindSecurityPresenter bindSecurityPresenter() {
      return new BindSecurityPresenter(provideLogoutUseCaseProvider.get());
    }

    /**
     * Mixes cached use cases with two values taken straight from the parent on each call. A null
     * from the parent's account-status or event-logger method throws NullPointerException before
     * the presenter exists. Five screens build their own copy: MeNewFragment,
     * ExchangeShopActivity, SigninActivity, NewUserActivity and VueWebViewActivity.
     */
    private MeNewPresenter meNewPresenter() {
      return new MeNewPresenter(provideLoginWechatUseCaseProvider.get(), provideLoginFacebookUseCaseProvider.get(), provideGetLocalMeUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.getAccountStatusUseCase()), provideGetLocalMeUseInfoCaseProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
    }

    /**
     * Built new for each MeFragment, from the cached local-user use case and the app-wide account
     * status use case.
     */
    private MePresenter mePresenter() {
      // The local-user use case is the same cached object the edit presenters receive. The
      // account-status value is fetched from the parent and null-checked afresh each time.
      return new MePresenter(provideGetLocalMeUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.getAccountStatusUseCase()));
    }

    /**
     * Draws nothing from this component's own providers, only the parent's preferences and API
     * endpoint, so it depends on none of the modules passed to the builder.
     */
    private DebugPresenter debugPresenter() {
      return new DebugPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
    }

    /**
     * Shares the cached WeChat and Facebook login use cases with MeNewPresenter. Both
     * WXEntryActivity injections build one of these.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(provideLoginWechatUseCaseProvider.get(), provideLoginFacebookUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
    }

    /**
     * Each of the five edit presenters pairs the shared local-user use case with the single edit
     * use case for its own field, so every edit screen reads and writes the user through
     * component-wide objects.
     */
    private EditNamePresenter editNamePresenter() {
      return new EditNamePresenter(provideGetLocalMeUseCaseProvider.get(), provideEditNameUseCaseProvider.get());
    }

    /**
     * Its edit use case is the only one of the five built with SynopsisModelMapper and without
     * preferences or Gson, as the matching line in initialize() shows.
     */
    private EditSynopsisPresenter editSynopsisPresenter() {
      return new EditSynopsisPresenter(provideGetLocalMeUseCaseProvider.get(), provideEditSynopsisUseCaseProvider.get());
    }

    /**
     * The gender, name, birthday and city edit use cases are all built from the same six inputs:
     * scheduler, user repository, preferences, Gson and a UserModelMapper factory, plus the
     * module.
     */
    private EditGenderPresenter editGenderPresenter() {
      return new EditGenderPresenter(provideGetLocalMeUseCaseProvider.get(), provideEditGenderUseCaseProvider.get());
    }

    private EditBirthdayPresenter editBirthdayPresenter() {
      return new EditBirthdayPresenter(provideGetLocalMeUseCaseProvider.get(), provideEditBirthdayUseCaseProvider.get());
    }

    private EditCityPresenter editCityPresenter() {
      return new EditCityPresenter(provideGetLocalMeUseCaseProvider.get(), provideEditCityUseCaseProvider.get());
    }

    /**
     * A fresh presenter per ProfileFragment or ProfileNewFragment. The treasure-list use case it
     * receives is the same memoized object that the shared pagination presenter was built from.
     */
    private ProfilePresenter profilePresenter() {
      return new ProfilePresenter(provideGetProfileUseCaseProvider.get(), provideGetUserTreasureListUseCaseProvider.get());
    }

    /**
     * Links the whole provider graph once. Order matters: each factory's create() takes a provider
     * field as it stands at that moment, so a dependency must be assigned on an earlier line.
     * Moving the scheduler assignment below the first use-case line, for example, would pass null
     * into that factory. No use case is built here, because DoubleCheck defers each one until its
     * first get().
     */
    private void initialize(final ActivityModule activityModuleParam,
        final UserModule userModuleParam, final MessageModule messageModuleParam,
        final TreasureModule treasureModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // activityModuleParam cannot be null here, because build() refuses to proceed without it.
      // The other three modules may be default instances created by build().
      this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
      // These four pass-through providers come first because the local-user use case assigned just
      // after them consumes all four.
      this.schedulerProvider = new SchedulerProvider(applicationComponentParam);
      this.userRepositoryProvider = new UserRepositoryProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.gsonProvider = new GsonProvider(applicationComponentParam);
      // The most widely shared object in the component. HomeActivity, UnBindEmailfragment, and the
      // MyProfile, MeNew, Me and five edit presenters all draw it from this one memoized provider.
      this.provideGetLocalMeUseCaseProvider = DoubleCheck.provider(UserModule_ProvideGetLocalMeUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider));
      // The database helper and context are assigned just before the logout use case, the first
      // factory that needs them.
      this.databaseHelperProvider = new DatabaseHelperProvider(applicationComponentParam);
      this.applicationContextProvider = new ApplicationContextProvider(applicationComponentParam);
      // Logout is the only use case here that takes the database helper.
      this.provideLogoutUseCaseProvider = DoubleCheck.provider(UserModule_ProvideLogoutUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, databaseHelperProvider, applicationContextProvider));
      // Each call site asks UserModelMapper_Factory.create() directly, because the component keeps
      // no field for the user mapper.
      this.provideEditPictureUseCaseProvider = DoubleCheck.provider(UserModule_ProvideEditPictureUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider, UserModelMapper_Factory.create()));
      this.provideUpdateCountryCodeCaseProvider = DoubleCheck.provider(UserModule_ProvideUpdateCountryCodeCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider));
      // Assigned before the clear-system-message use case, its first consumer. The account-message
      // and message-with-account use cases read it later.
      this.systemMessageRepositoryProvider = new SystemMessageRepositoryProvider(applicationComponentParam);
      // Comes from MessageModule rather than UserModule and needs only the scheduler and the
      // system-message repository.
      this.provideClearSystemMessageUseCaseProvider = DoubleCheck.provider(MessageModule_ProvideClearSystemMessageUseCaseFactory.create(messageModuleParam, schedulerProvider, systemMessageRepositoryProvider));
      this.provideGetArticleNotifUseCaseProvider = DoubleCheck.provider(UserModule_ProvideGetArticleNotifUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider));
      this.provideSynchronizeWithAccountUseCaseProvider = DoubleCheck.provider(UserModule_ProvideSynchronizeWithAccountUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, systemMessageRepositoryProvider, sharedPreferencesProvider));
      this.provideUpdateGeTuiTagUseCaseProvider = DoubleCheck.provider(UserModule_ProvideUpdateGeTuiTagUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider));
      // The WeChat and Facebook login use cases take the same six inputs, including the
      // application context rather than the Activity.
      this.provideLoginWechatUseCaseProvider = DoubleCheck.provider(UserModule_ProvideLoginWechatUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider, applicationContextProvider));
      this.provideLoginFacebookUseCaseProvider = DoubleCheck.provider(UserModule_ProvideLoginFacebookUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider, applicationContextProvider));
      this.provideGetLocalMeUseInfoCaseProvider = DoubleCheck.provider(UserModule_ProvideGetLocalMeUseInfoCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider));
      this.provideEditNameUseCaseProvider = DoubleCheck.provider(UserModule_ProvideEditNameUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider, UserModelMapper_Factory.create()));
      this.provideEditSynopsisUseCaseProvider = DoubleCheck.provider(UserModule_ProvideEditSynopsisUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, SynopsisModelMapper_Factory.create()));
      this.provideEditGenderUseCaseProvider = DoubleCheck.provider(UserModule_ProvideEditGenderUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider, UserModelMapper_Factory.create()));
      this.provideEditBirthdayUseCaseProvider = DoubleCheck.provider(UserModule_ProvideEditBirthdayUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider, UserModelMapper_Factory.create()));
      this.provideEditCityUseCaseProvider = DoubleCheck.provider(UserModule_ProvideEditCityUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider, UserModelMapper_Factory.create()));
      // The treasure repository and the mappers below are assigned in dependency order. First come
      // the comment and same-topic mappers, then the treasure mapper that combines them with the
      // user and recommended-product mappers, then the request mapper, and last the use case.
      this.treasureRepositoryProvider = new TreasureRepositoryProvider(applicationComponentParam);
      this.commentModelMapperProvider = CommentModelMapper_Factory.create(UserModelMapper_Factory.create());
      this.sameTopicModelMapperProvider = SameTopicModelMapper_Factory.create(TopicUserModelMapper_Factory.create());
      this.treasureModelMapperProvider = TreasureModelMapper_Factory.create(UserModelMapper_Factory.create(), RecoProductModelMapper_Factory.create(), commentModelMapperProvider, sameTopicModelMapperProvider);
      this.userTreasureReqModelMapperProvider = UserTreasureReqModelMapper_Factory.create(treasureModelMapperProvider);
      // The only use case taken from TreasureModule. It receives the request-mapper provider
      // assembled on the line above.
      this.provideGetUserTreasureListUseCaseProvider = DoubleCheck.provider(TreasureModule_ProvideGetUserTreasureListUseCaseFactory.create(treasureModuleParam, schedulerProvider, treasureRepositoryProvider, userTreasureReqModelMapperProvider));
      this.profileTreasurePaginationPresenterProvider = DoubleCheck.provider(ProfileTreasurePaginationPresenter_Factory.create(provideGetUserTreasureListUseCaseProvider));
      this.provideGetProfileUseCaseProvider = DoubleCheck.provider(UserModule_ProvideGetProfileUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, UserModelMapper_Factory.create()));
      // Independent of the treasure chain and placed last. Its only consumer is
      // MessageTabFragment.
      this.provideGetMsgWithAccountUseCaseProvider = DoubleCheck.provider(UserModule_ProvideGetMsgWithAccountUseCaseFactory.create(userModuleParam, schedulerProvider, systemMessageRepositoryProvider, userRepositoryProvider, sharedPreferencesProvider));
    }

    /**
     * Returns the memoized Activity, so repeated calls give the same object that fragments receive
     * as mActivity.
     */
    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    /**
     * Each public inject overload only forwards to a private helper. The helper's return value is
     * dropped, because injection works by setting fields on the instance passed in.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(BindEamilTwoActivity activity) {
      injectBindEamilTwoActivity(activity);
    }

    @Override
    public void inject(BindEmailActivity activity) {
      injectBindEmailActivity(activity);
    }

    @Override
    public void inject(BindPhoneActivity activity) {
      injectBindPhoneActivity(activity);
    }

    @Override
    public void inject(BindPhonefragment phonefragment) {
      injectBindPhonefragment(phonefragment);
    }

    @Override
    public void inject(BindSecurityActivity activity) {
      injectBindSecurityActivity(activity);
    }

    @Override
    public void inject(BindEmailTwofragment twofragment) {
      injectBindEmailTwofragment(twofragment);
    }

    @Override
    public void inject(UnBindEmailfragment emailfragment) {
      injectUnBindEmailfragment(emailfragment);
    }

    @Override
    public void inject(MeNewFragment fragment) {
      injectMeNewFragment(fragment);
    }

    @Override
    public void inject(MyProfileActivity activity) {
      injectMyProfileActivity(activity);
    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * Overload for the second WXEntryActivity type, in the Login.wxapi package. It is spelled out
     * in full because the import already claims the simple name, and it is routed to
     * injectWXEntryActivity2.
     */
    @Override
    public void inject(
        fr.peldezo.peldezo.Login.wxapi.WXEntryActivity activity) {
      injectWXEntryActivity2(activity);
    }

    @Override
    public void inject(EditNameActivity activity) {
      injectEditNameActivity(activity);
    }

    @Override
    public void inject(EditSynopsisActivity activity) {
      injectEditSynopsisActivity(activity);
    }

    @Override
    public void inject(EditGenderActivity activity) {
      injectEditGenderActivity(activity);
    }

    @Override
    public void inject(EditBirthdayActivity activity) {
      injectEditBirthdayActivity(activity);
    }

    @Override
    public void inject(EditCityActivity activity) {
      injectEditCityActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(MeFragment fragment) {
      injectMeFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(ProfileNewFragment fragment) {
      injectProfileNewFragment(fragment);
    }

    @Override
    public void inject(MessageTabFragment fragment) {
      injectMessageTabFragment(fragment);
    }

    @Override
    public void inject(ExchangeShopActivity activity) {
      injectExchangeShopActivity(activity);
    }

    @Override
    public void inject(SigninActivity activity) {
      injectSigninActivity(activity);
    }

    @Override
    public void inject(NewUserActivity activity) {
      injectNewUserActivity(activity);
    }

    @Override
    public void inject(VueWebViewActivity activity) {
      injectVueWebViewActivity(activity);
    }

    @Override
    public void inject(NewUserYqListActivity activity) {
      injectNewUserYqListActivity(activity);
    }

    @Override
    public void inject(AmazonShoppingCenterActivity activity) {
      injectAmazonShoppingCenterActivity(activity);
    }

    @Override
    public void inject(AmazonSearchActivity activity) {
      injectAmazonSearchActivity(activity);
    }

    @Override
    public void inject(CouponDetailActivity activity) {
      injectCouponDetailActivity(activity);
    }

    @Override
    public void inject(CouponPaymentActivity activity) {
      injectCouponPaymentActivity(activity);
    }

    /**
     * Sets the three BaseActivity fields first, then HomeActivity's own fields. The event logger
     * and preferences are requested from the parent twice, once per injector. Six use cases come
     * from memoized providers, while the presenter is new. Example: injecting two HomeActivity
     * instances with one component yields two MyProfilePresenter objects but one shared
     * GetLocalMeUseCase.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      HomeActivity_MembersInjector.injectMPresenter(instance, myProfilePresenter());
      HomeActivity_MembersInjector.injectMApiEndpoint(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      HomeActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      HomeActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      HomeActivity_MembersInjector.injectMGetLocalMeUseCase(instance, provideGetLocalMeUseCaseProvider.get());
      HomeActivity_MembersInjector.injectMUpdateCountryCodeCase(instance, provideUpdateCountryCodeCaseProvider.get());
      HomeActivity_MembersInjector.injectMClearSystemMessageUseCase(instance, provideClearSystemMessageUseCaseProvider.get());
      HomeActivity_MembersInjector.injectMGetArticleNotifUseCase(instance, provideGetArticleNotifUseCaseProvider.get());
      HomeActivity_MembersInjector.injectMGetAccountMsgNotifUseCase(instance, provideSynchronizeWithAccountUseCaseProvider.get());
      HomeActivity_MembersInjector.injectMUpdateGeTuiTagUseCase(instance, provideUpdateGeTuiTagUseCaseProvider.get());
      return instance;
    }

    /**
     * Sets only the three base fields, because this screen takes nothing from the user graph.
     * BindPhoneActivity and AmazonSearchActivity follow the same three-field pattern.
     */
    private BindEamilTwoActivity injectBindEamilTwoActivity(BindEamilTwoActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * The event logger is set twice, once through the base injector and once through
     * BindEmailActivity's own injector.
     */
    private BindEmailActivity injectBindEmailActivity(BindEmailActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      BindEmailActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      return instance;
    }

    private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Fragment injection starts from the component's memoized Activity, so every fragment built by
     * one component receives the same Activity object. The BaseFragment injector sets no
     * preferences.
     */
    private BindPhonefragment injectBindPhonefragment(BindPhonefragment instance) {
      BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      return instance;
    }

    /**
     * Beyond the base fields, gets its own logout-only presenter, one per activity instance.
     */
    private BindSecurityActivity injectBindSecurityActivity(BindSecurityActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      BindSecurityActivity_MembersInjector.injectMPresenter(instance, bindSecurityPresenter());
      return instance;
    }

    private BindEmailTwofragment injectBindEmailTwofragment(BindEmailTwofragment instance) {
      BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      return instance;
    }

    /**
     * Besides the base fragment fields, gets the shared local-user use case, the same object the
     * edit presenters hold.
     */
    private UnBindEmailfragment injectUnBindEmailfragment(UnBindEmailfragment instance) {
      BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      UnBindEmailfragment_MembersInjector.injectMGetLocalMeUseCase(instance, provideGetLocalMeUseCaseProvider.get());
      return instance;
    }

    /**
     * MeFragment's own injector sets its fields from providers, so each is handed one that builds
     * or fetches the value when asked.
     */
    private MeFragment injectMeFragment(MeFragment instance) {
      BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      // Each get() on this method reference builds a new MePresenter, so the number of presenters
      // depends on how often MeFragment asks.
      MeFragment_MembersInjector.injectMMePresenter(instance, this::mePresenter);
      // Passes the pass-through provider itself, so every get() asks the parent for preferences
      // again.
      MeFragment_MembersInjector.injectMPreferences(instance, sharedPreferencesProvider);
      // The null check runs inside the lambda, so a null endpoint throws only when the fragment
      // calls get(), not during injection.
      MeFragment_MembersInjector.injectMApiEndpoint(instance, () -> Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      // The same deferral applies to the debug presenter: nothing is built until the fragment
      // calls get().
      MeFragment_MembersInjector.injectMDebugPresenter(instance, this::debugPresenter);
      return instance;
    }

    /**
     * Goes through NetWorkLazyFragment's injector, which also takes preferences. Unlike
     * MeFragment, it receives built values, so both presenters exist as soon as injection returns.
     */
    private MeNewFragment injectMeNewFragment(MeNewFragment instance) {
      NetWorkLazyFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      MeNewFragment_MembersInjector.injectMMeNewPresenter(instance, meNewPresenter());
      MeNewFragment_MembersInjector.injectMDebugPresenter(instance, debugPresenter());
      MeNewFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      MeNewFragment_MembersInjector.injectMApiEndpoint(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      return instance;
    }

    /**
     * Same presenter type as HomeActivity, but a separate instance over the same cached use cases.
     */
    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      MyProfileActivity_MembersInjector.injectMPresenter(instance, myProfilePresenter());
      return instance;
    }

    /**
     * Beyond the base fields, sets a new login presenter, preferences and the parent's share
     * manager. Preferences are fetched from the parent twice per injection.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      WXEntryActivity_MembersInjector.injectMLoginPresenter(instance, loginPresenter());
      WXEntryActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      WXEntryActivity_MembersInjector.injectMWeiXinShareManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weiXinShareManager()));
      return instance;
    }

    /**
     * Follows the same steps as injectWXEntryActivity, applied to the Login.wxapi type with the
     * same member-injector class.
     */
    private fr.peldezo.peldezo.Login.wxapi.WXEntryActivity injectWXEntryActivity2(
        fr.peldezo.peldezo.Login.wxapi.WXEntryActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      WXEntryActivity_MembersInjector.injectMLoginPresenter(instance, loginPresenter());
      WXEntryActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      WXEntryActivity_MembersInjector.injectMWeiXinShareManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weiXinShareManager()));
      return instance;
    }

    /**
     * The five edit activities share one shape: the base fields plus a new presenter of the
     * matching edit type.
     */
    private EditNameActivity injectEditNameActivity(EditNameActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      EditNameActivity_MembersInjector.injectMPresenter(instance, editNamePresenter());
      return instance;
    }

    private EditSynopsisActivity injectEditSynopsisActivity(EditSynopsisActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      EditSynopsisActivity_MembersInjector.injectMPresenter(instance, editSynopsisPresenter());
      return instance;
    }

    private EditGenderActivity injectEditGenderActivity(EditGenderActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      EditGenderActivity_MembersInjector.injectMPresenter(instance, editGenderPresenter());
      return instance;
    }

    private EditBirthdayActivity injectEditBirthdayActivity(EditBirthdayActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      EditBirthdayActivity_MembersInjector.injectMPresenter(instance, editBirthdayPresenter());
      return instance;
    }

    private EditCityActivity injectEditCityActivity(EditCityActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      EditCityActivity_MembersInjector.injectMPresenter(instance, editCityPresenter());
      return instance;
    }

    /**
     * Gets preferences but no presenter. ProfilePresenter is given only to ProfileFragment and
     * ProfileNewFragment.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ProfileActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Calls no BaseFragment injector and sets no Activity; the base fields arrive through
     * BaseRecyclerViewFragment's injector instead. Example: two ProfileFragment instances from one
     * component share one pagination presenter, but each gets its own ProfilePresenter.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ProfileFragment_MembersInjector.injectMProfileTreasurePaginationPresenter(instance, profileTreasurePaginationPresenterProvider.get());
      ProfileFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      ProfileFragment_MembersInjector.injectMPresenter(instance, profilePresenter());
      ProfileFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Gets a new ProfilePresenter but no pagination presenter, unlike ProfileFragment.
     */
    private ProfileNewFragment injectProfileNewFragment(ProfileNewFragment instance) {
      NetWorkLazyFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ProfileNewFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      ProfileNewFragment_MembersInjector.injectMPresenter(instance, profilePresenter());
      ProfileNewFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * The message-with-account use case is cached, so every MessageTabFragment from this component
     * shares it.
     */
    private MessageTabFragment injectMessageTabFragment(MessageTabFragment instance) {
      BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      MessageTabFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      MessageTabFragment_MembersInjector.injectMGetMsgWithAccountUseCase(instance, provideGetMsgWithAccountUseCaseProvider.get());
      return instance;
    }

    /**
     * Gets its own MeNewPresenter, plus preferences and the event logger again after the base
     * injector has set them.
     */
    private ExchangeShopActivity injectExchangeShopActivity(ExchangeShopActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ExchangeShopActivity_MembersInjector.injectMMeNewPresenter(instance, meNewPresenter());
      ExchangeShopActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ExchangeShopActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      return instance;
    }

    /**
     * Like NewUserActivity below, takes a new MeNewPresenter, preferences and the parent's share
     * manager.
     */
    private SigninActivity injectSigninActivity(SigninActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      SigninActivity_MembersInjector.injectMMeNewPresenter(instance, meNewPresenter());
      SigninActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      SigninActivity_MembersInjector.injectMWeiXinShareManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weiXinShareManager()));
      return instance;
    }

    private NewUserActivity injectNewUserActivity(NewUserActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      NewUserActivity_MembersInjector.injectMMeNewPresenter(instance, meNewPresenter());
      NewUserActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      NewUserActivity_MembersInjector.injectMWeiXinShareManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weiXinShareManager()));
      return instance;
    }

    /**
     * Beyond the base fields, gets only a new MeNewPresenter.
     */
    private VueWebViewActivity injectVueWebViewActivity(VueWebViewActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      VueWebViewActivity_MembersInjector.injectMMeNewPresenter(instance, meNewPresenter());
      return instance;
    }

    /**
     * Gets no presenter, only preferences and the share manager on top of the base fields.
     */
    private NewUserYqListActivity injectNewUserYqListActivity(NewUserYqListActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      NewUserYqListActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      NewUserYqListActivity_MembersInjector.injectMWeiXinShareManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.weiXinShareManager()));
      return instance;
    }

    /**
     * Preferences are set twice, through the base injector and through this activity's own
     * injector.
     */
    private AmazonShoppingCenterActivity injectAmazonShoppingCenterActivity(
        AmazonShoppingCenterActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      AmazonShoppingCenterActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    private AmazonSearchActivity injectAmazonSearchActivity(AmazonSearchActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Reuses MyProfilePresenter, so a coupon detail screen gets a fresh presenter backed by the
     * same local-user, logout and edit-picture use cases as the profile screens.
     */
    private CouponDetailActivity injectCouponDetailActivity(CouponDetailActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      CouponDetailActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      CouponDetailActivity_MembersInjector.injectMPresenter(instance, myProfilePresenter());
      CouponDetailActivity_MembersInjector.injectMApiEndpoint(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      return instance;
    }

    /**
     * Sets only the event logger and calls no BaseActivity injector, so this component leaves the
     * navigator and preferences untouched.
     */
    private CouponPaymentActivity injectCouponPaymentActivity(CouponPaymentActivity instance) {
      CouponPaymentActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      return instance;
    }

    /**
     * Pass-through Provider that holds the parent and asks it on every get(), so nothing is cached
     * here. Caching, where present, comes from the DoubleCheck around the factories that consume
     * it. The seven classes below follow the same shape for the other parent objects.
     */
    private static final class SchedulerProvider implements Provider<Scheduler> {
      private final ApplicationComponent applicationComponent;

      SchedulerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Scheduler get() {
        // checkNotNullFromComponent throws NullPointerException when the parent returns null. A
        // missing scheduler therefore fails at the first get(), not at build().
        return Preconditions.checkNotNullFromComponent(applicationComponent.scheduler());
      }
    }

    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final ApplicationComponent applicationComponent;

      UserRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.userRepository());
      }
    }

    /**
     * Also handed straight to MeFragment, so that fragment's preference lookups go to the parent
     * on each get().
     */
    private static final class SharedPreferencesProvider implements Provider<ISharedPreferences> {
      private final ApplicationComponent applicationComponent;

      SharedPreferencesProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ISharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final ApplicationComponent applicationComponent;

      GsonProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.gson());
      }
    }

    /**
     * Supplies the parent's application context, which the logout use case and both login use
     * cases take.
     */
    private static final class ApplicationContextProvider implements Provider<Context> {
      private final ApplicationComponent applicationComponent;

      ApplicationContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext());
      }
    }

    private static final class TreasureRepositoryProvider implements Provider<TreasureRepository> {
      private final ApplicationComponent applicationComponent;

      TreasureRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public TreasureRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.treasureRepository());
      }
    }

    /**
     * Feeds three use cases: clear-system-message, the account-message one, and
     * message-with-account.
     */
    private static final class SystemMessageRepositoryProvider implements Provider<SystemMessageRepository> {
      private final ApplicationComponent applicationComponent;

      SystemMessageRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SystemMessageRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.systemMessageRepository());
      }
    }

    /**
     * Consumed only by the logout use case in initialize().
     */
    private static final class DatabaseHelperProvider implements Provider<DatabaseHelper> {
      private final ApplicationComponent applicationComponent;

      DatabaseHelperProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public DatabaseHelper get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.databaseHelper());
      }
    }
  }

  /**
   * Collects the inputs for one UserComponentImpl. Each setter rejects null with
   * NullPointerException and returns this for chaining. Calling a setter twice keeps the last
   * value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private UserModule userModule;

    private MessageModule messageModule;

    private TreasureModule treasureModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder treasureModule(TreasureModule treasureModule) {
      this.treasureModule = Preconditions.checkNotNull(treasureModule);
      return this;
    }

    @Deprecated
    public Builder secondhandModule(SecondhandModule secondhandModule) {
      Preconditions.checkNotNull(secondhandModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Requires the activity module and the parent component, throwing IllegalStateException if
     * either was never set. The other three modules fall back to new default instances stored back
     * into the builder, so a second build() reuses those module objects but still creates a
     * component with its own caches. Example:
     * builder().activityModule(a).applicationComponent(p).build() gets fresh UserModule,
     * MessageModule and TreasureModule objects.
     */
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (treasureModule == null) {
        this.treasureModule = new TreasureModule();
      }
      // Checked after the defaults are filled in, so a builder lacking the parent still keeps
      // those default modules after the exception.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new UserComponentImpl(activityModule, userModule, messageModule, treasureModule, applicationComponent);
    }
  }
}
