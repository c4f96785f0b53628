/*
 * Builds the app-wide object graph. A Builder collects the application, network and repository
 * modules, and build() hands them to a private implementation that wires every dependency as a
 * Provider chain once, at construction. Most providers are wrapped by Dagger's DoubleCheck, so
 * nothing is created until the first get(), and after that the same instance is returned for the
 * life of the component. The accessor methods expose those shared objects, and the repository
 * accessors pass the memoized data repositories through RepositoryModule's provide methods on each
 * call. The inject methods set fields on activities, fragments and the application from the same
 * providers, so every target that receives a Navigator, EventLogger or preferences object gets the
 * same instance.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.DatabaseHelper;
import com.peldezo.data.content.DatabaseHelper_Factory;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.data.content.SharedPreferencesImpl_Factory;
import com.peldezo.data.dagger.NetModule;
import com.peldezo.data.dagger.NetModule_ProvideApiEndpointFactory;
import com.peldezo.data.dagger.NetModule_ProvideGsonFactory;
import com.peldezo.data.dagger.NetModule_ProvideOkHttpCacheFactory;
import com.peldezo.data.dagger.NetModule_ProvideOkHttpClientFactory;
import com.peldezo.data.dagger.NetModule_ProvideOkHttpClientOAuthCacheFactory;
import com.peldezo.data.dagger.NetModule_ProvideOkHttpClientOAuthFactory;
import com.peldezo.data.dagger.NetModule_ProvideRetrofitFactory;
import com.peldezo.data.dagger.NetModule_ProvideRetrofitOAuthCacheFactory;
import com.peldezo.data.dagger.NetModule_ProvideRetrofitOAuthFactory;
import com.peldezo.data.dagger.NetModule_ProvideRetrofitWeChatFactory;
import com.peldezo.data.dagger.RepositoryModule;
import com.peldezo.data.dagger.RepositoryModule_ProvideArticleDataRepositoryFactory;
import com.peldezo.data.dagger.RepositoryModule_ProvideCommentRepositoryFactory;
import com.peldezo.data.dagger.RepositoryModule_ProvideFavoRepositoryFactory;
import com.peldezo.data.dagger.RepositoryModule_ProvideInfoRepositoryFactory;
import com.peldezo.data.dagger.RepositoryModule_ProvideLikeRepositoryFactory;
import com.peldezo.data.dagger.RepositoryModule_ProvideMessageRepositoryFactory;
import com.peldezo.data.dagger.RepositoryModule_ProvideSearchRepositoryFactory;
import com.peldezo.data.dagger.RepositoryModule_ProvideSecondhandRepositoryFactory;
import com.peldezo.data.dagger.RepositoryModule_ProvideSystemMessageRepositoryFactory;
import com.peldezo.data.dagger.RepositoryModule_ProvideTreasureRepositoryFactory;
import com.peldezo.data.dagger.RepositoryModule_ProvideUserDataRepositoryFactory;
import com.peldezo.data.repository.ArticleDataRepository;
import com.peldezo.data.repository.ArticleDataRepository_Factory;
import com.peldezo.data.repository.CommentDataRepository;
import com.peldezo.data.repository.CommentDataRepository_Factory;
import com.peldezo.data.repository.FavoDataRepository;
import com.peldezo.data.repository.FavoDataRepository_Factory;
import com.peldezo.data.repository.InfoDataRepository;
import com.peldezo.data.repository.InfoDataRepository_Factory;
import com.peldezo.data.repository.LikeDataRepository;
import com.peldezo.data.repository.LikeDataRepository_Factory;
import com.peldezo.data.repository.MessageDataRepository;
import com.peldezo.data.repository.MessageDataRepository_Factory;
import com.peldezo.data.repository.SearchDataRepository;
import com.peldezo.data.repository.SearchDataRepository_Factory;
import com.peldezo.data.repository.SecondhandDataRepository;
import com.peldezo.data.repository.SecondhandDataRepository_Factory;
import com.peldezo.data.repository.SystemMessageDataRepository;
import com.peldezo.data.repository.SystemMessageDataRepository_Factory;
import com.peldezo.data.repository.TreasureDataRepository;
import com.peldezo.data.repository.TreasureDataRepository_Factory;
import com.peldezo.data.repository.UserDataRepository;
import com.peldezo.data.repository.UserDataRepository_Factory;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.GetAccountStatusUseCase;
import com.peldezo.domain.usecase.user.GetAccountStatusUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.PeldezoApplication_MembersInjector;
import fr.peldezo.peldezo.activity.GuideActivity;
import fr.peldezo.peldezo.activity.GuideActivity_MembersInjector;
import fr.peldezo.peldezo.activity.SplashActivity;
import fr.peldezo.peldezo.activity.SplashActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.core.BaseActivitySignNew;
import fr.peldezo.peldezo.genuine.core.BaseActivitySignNew_MembersInjector;
import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.dagger.module.ApplicationModule;
import fr.peldezo.peldezo.genuine.dagger.module.ApplicationModule_ProvideApplicationContextFactory;
import fr.peldezo.peldezo.genuine.dagger.module.ApplicationModule_ProvideFirebaseAnalyticsFactory;
import fr.peldezo.peldezo.genuine.dagger.module.ApplicationModule_ProvideSchedulerFactory;
import fr.peldezo.peldezo.genuine.dagger.module.ApplicationModule_ProvideSharedPreferencesFactory;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.EventLogger_Factory;
import fr.peldezo.peldezo.genuine.feature.country.CountryDialogFragment;
import fr.peldezo.peldezo.genuine.feature.country.CountryDialogFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.carousel.InfoCarouselFragment;
import fr.peldezo.peldezo.genuine.feature.info.carousel.InfoCarouselFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogAmzFragment;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogAmzFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogFragment;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogResaleFragment;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogResaleFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.topic.TopicFragment;
import fr.peldezo.peldezo.genuine.feature.topic.TopicFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.navigation.Navigator_Factory;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager_Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

/**
 * The private constructor leaves builder() as the only way to obtain a component.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {}

  /**
   * Each call returns a fresh Builder, and each build() yields an independent component with its
   * own memoized objects, so two components would hold two Navigators, two Retrofit instances and
   * so on.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds module instances until build(); the setters may be called in any order, and a later call
   * replaces an earlier one.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private NetModule netModule;
    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * Rejects null at once through checkNotNull, before build() runs. This module is required, so
     * skipping this call makes build() fail.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Follows the same null rule as applicationModule and is also required, since every network
     * provider in the graph is created from it.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Passing null still throws here, but never calling this lets build() fall back to a default
     * RepositoryModule.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if applicationModule or netModule
     * was never set. A default RepositoryModule is filled in only after both checks pass. The
     * Builder itself is then handed to the implementation, which reads its three fields once
     * during construction.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new ApplicationComponentImpl(this);
    }
  }

  /**
   * Holds one Provider per binding; initialize assigns each field once, and the rest of the class
   * only reads them.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept after construction because initialize and the repository accessors both pass this
     * module to RepositoryModule's provide code.
     */
    private final RepositoryModule repositoryModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The provider fields below are assigned only in initialize; each memoized one is the single
     * source of its type within this component.
     */
    private Provider<Navigator> navigatorProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<EventLogger> eventLoggerProvider;

    private Provider<ApiEndpoint> provideApiEndpointProvider;

    private Provider<ISharedPreferences> provideSharedPreferencesProvider;

    /**
     * The OkHttpClient.Builder providers are memoized, so every factory that depends on one of
     * them receives the same Builder object.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpClientOAuthProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpClientOAuthCacheProvider;

    /**
     * One Cache is shared by the plain, OAuth and OAuth-cache client builders, because all three
     * factories are given this same provider.
     */
    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<Retrofit> provideRetrofitOAuthProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Retrofit> provideRetrofitWeChatProvider;

    private Provider<Retrofit> provideRetrofitOAuthCacheProvider;

    private Provider<WeiXinShareManager> weiXinShareManagerProvider;

    private Provider<DatabaseHelper> databaseHelperProvider;

    private Provider<SharedPreferencesImpl> sharedPreferencesImplProvider;

    private Provider<UserDataRepository> userDataRepositoryProvider;

    private Provider<CommentDataRepository> commentDataRepositoryProvider;

    private Provider<ArticleDataRepository> articleDataRepositoryProvider;

    private Provider<MessageDataRepository> messageDataRepositoryProvider;

    private Provider<InfoDataRepository> infoDataRepositoryProvider;

    private Provider<SearchDataRepository> searchDataRepositoryProvider;

    private Provider<SystemMessageDataRepository> systemMessageDataRepositoryProvider;

    private Provider<FavoDataRepository> favoDataRepositoryProvider;

    private Provider<TreasureDataRepository> treasureDataRepositoryProvider;

    private Provider<SecondhandDataRepository> secondhandDataRepositoryProvider;

    private Provider<LikeDataRepository> likeDataRepositoryProvider;

    private Provider<Scheduler> provideSchedulerProvider;

    /**
     * These two are not memoized. Each get() calls RepositoryModule again, but the data repository
     * passed in is always the single memoized instance.
     */
    private Provider<UserRepository> provideUserDataRepositoryProvider;

    private Provider<SystemMessageRepository> provideSystemMessageRepositoryProvider;

    private Provider<GetAccountStatusUseCase> getAccountStatusUseCaseProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * This must run before initialize, which passes this field to the two RepositoryModule
     * factories; reversing the order would hand them null.
     */
    private ApplicationComponentImpl(Builder builder) {
      this.repositoryModule = builder.repositoryModule;
      initialize(builder);
    }

    /**
     * Wires the providers in dependency order. A factory captures the Provider fields it receives
     * at that moment, so each provider must be assigned before any factory that takes it, or the
     * factory would keep a null. DoubleCheck.provider creates nothing yet: the first get() builds
     * the instance under a lock, and later calls return it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

      // The Navigator factory takes no dependencies from this graph.
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());

      // The Context comes from the ApplicationModule instance and feeds the logger, share manager,
      // preferences impl, database helper, HTTP cache and user repository below.
      this.provideApplicationContextProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

      this.eventLoggerProvider =
          DoubleCheck.provider(
              EventLogger_Factory.create(provideApplicationContextProvider));

      // Assigned before the ApiEndpoint provider, which needs it; many later factories take this
      // same provider.
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule));

      // The endpoint depends on shared preferences, so its first get() also creates the
      // preferences object if nothing has created it yet.
      this.provideApiEndpointProvider =
          DoubleCheck.provider(
              NetModule_ProvideApiEndpointFactory.create(builder.netModule, provideSharedPreferencesProvider));

      this.weiXinShareManagerProvider =
          DoubleCheck.provider(
              WeiXinShareManager_Factory.create(provideApplicationContextProvider));

      // Used only by the account status use case and the scheduler() accessor.
      this.provideSchedulerProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideSchedulerFactory.create(builder.applicationModule));

      // One Gson instance feeds all four Retrofit providers, the user, favo and like repositories,
      // and the account status use case.
      this.provideGsonProvider =
          DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));

      // A separate binding with its own memoized instance, independent of the ISharedPreferences
      // provider above.
      this.sharedPreferencesImplProvider =
          DoubleCheck.provider(
              SharedPreferencesImpl_Factory.create(provideApplicationContextProvider));

      // The article and system message repositories share this database helper.
      this.databaseHelperProvider =
          DoubleCheck.provider(
              DatabaseHelper_Factory.create(provideApplicationContextProvider));

      // Needs the application Context and must be assigned before the three client builders that
      // take it.
      this.provideOkHttpCacheProvider =
          DoubleCheck.provider(
              NetModule_ProvideOkHttpCacheFactory.create(builder.netModule, provideApplicationContextProvider));

      // Plain client builder, used by the default Retrofit and the WeChat Retrofit.
      this.provideOkHttpClientProvider =
          DoubleCheck.provider(
              NetModule_ProvideOkHttpClientFactory.create(builder.netModule, provideOkHttpCacheProvider));

      // The default Retrofit combines Gson, the plain client builder and the endpoint. Its first
      // get() therefore also brings the Cache, the Context and the shared preferences into
      // existence if no earlier call created them.
      this.provideRetrofitProvider =
          DoubleCheck.provider(
              NetModule_ProvideRetrofitFactory.create(
                  builder.netModule,
                  provideGsonProvider,
                  provideOkHttpClientProvider,
                  provideApiEndpointProvider));

      // The OAuth client builder takes the same Cache as the plain one, plus the shared
      // preferences.
      this.provideOkHttpClientOAuthProvider =
          DoubleCheck.provider(
              NetModule_ProvideOkHttpClientOAuthFactory.create(
                  builder.netModule, provideOkHttpCacheProvider, provideSharedPreferencesProvider));

      // Shares Gson and the endpoint with the default Retrofit but uses the OAuth client builder.
      this.provideRetrofitOAuthProvider =
          DoubleCheck.provider(
              NetModule_ProvideRetrofitOAuthFactory.create(
                  builder.netModule,
                  provideGsonProvider,
                  provideOkHttpClientOAuthProvider,
                  provideApiEndpointProvider));

      // Unlike the other three Retrofit providers, this one is not given the ApiEndpoint provider,
      // only Gson and the plain client builder.
      this.provideRetrofitWeChatProvider =
          DoubleCheck.provider(
              NetModule_ProvideRetrofitWeChatFactory.create(builder.netModule, provideGsonProvider, provideOkHttpClientProvider));

      // Depends on the default, OAuth and WeChat Retrofit providers along with preferences, Gson
      // and Context, so creating it can pull in most of the network graph.
      this.userDataRepositoryProvider =
          DoubleCheck.provider(
              UserDataRepository_Factory.create(
                  provideRetrofitProvider,
                  provideRetrofitOAuthProvider,
                  provideRetrofitWeChatProvider,
                  provideSharedPreferencesProvider,
                  provideGsonProvider,
                  provideApplicationContextProvider));

      // Comment, treasure and secondhand repositories share the same three inputs: the default and
      // OAuth Retrofit and the preferences.
      this.commentDataRepositoryProvider =
          DoubleCheck.provider(
              CommentDataRepository_Factory.create(
                  provideRetrofitProvider,
                  provideRetrofitOAuthProvider,
                  provideSharedPreferencesProvider));

      // The article repository is the only one given the default Retrofit together with the
      // database helper.
      this.articleDataRepositoryProvider =
          DoubleCheck.provider(
              ArticleDataRepository_Factory.create(
                  provideRetrofitProvider, databaseHelperProvider));

      // Only the OAuth Retrofit is passed here, so the message repository never receives the
      // default one.
      this.messageDataRepositoryProvider =
          DoubleCheck.provider(
              MessageDataRepository_Factory.create(provideRetrofitOAuthProvider));

      this.infoDataRepositoryProvider =
          DoubleCheck.provider(
              InfoDataRepository_Factory.create(
                  provideRetrofitProvider, provideSharedPreferencesProvider));

      this.searchDataRepositoryProvider =
          DoubleCheck.provider(
              SearchDataRepository_Factory.create(
                  provideRetrofitProvider, provideSharedPreferencesProvider));

      // Only the OAuth-cache Retrofit below needs this builder, so it can sit anywhere among the
      // other providers as long as it comes before that one.
      this.provideOkHttpClientOAuthCacheProvider =
          DoubleCheck.provider(
              NetModule_ProvideOkHttpClientOAuthCacheFactory.create(
                  builder.netModule,
                  provideOkHttpCacheProvider,
                  provideSharedPreferencesProvider));

      // The third OAuth-style Retrofit; in this graph only the system message repository consumes
      // it.
      this.provideRetrofitOAuthCacheProvider =
          DoubleCheck.provider(
              NetModule_ProvideRetrofitOAuthCacheFactory.create(
                  builder.netModule,
                  provideGsonProvider,
                  provideOkHttpClientOAuthCacheProvider,
                  provideApiEndpointProvider));

      // System messages use the OAuth-cache Retrofit and the shared database helper as well as
      // preferences.
      this.systemMessageDataRepositoryProvider =
          DoubleCheck.provider(
              SystemMessageDataRepository_Factory.create(
                  provideRetrofitOAuthCacheProvider,
                  databaseHelperProvider,
                  provideSharedPreferencesProvider));

      // The favo and like repositories have identical inputs: the OAuth Retrofit, preferences and
      // Gson.
      this.favoDataRepositoryProvider =
          DoubleCheck.provider(
              FavoDataRepository_Factory.create(
                  provideRetrofitOAuthProvider,
                  provideSharedPreferencesProvider,
                  provideGsonProvider));

      this.treasureDataRepositoryProvider =
          DoubleCheck.provider(
              TreasureDataRepository_Factory.create(
                  provideRetrofitProvider,
                  provideRetrofitOAuthProvider,
                  provideSharedPreferencesProvider));

      this.secondhandDataRepositoryProvider =
          DoubleCheck.provider(
              SecondhandDataRepository_Factory.create(
                  provideRetrofitProvider,
                  provideRetrofitOAuthProvider,
                  provideSharedPreferencesProvider));

      this.likeDataRepositoryProvider =
          DoubleCheck.provider(
              LikeDataRepository_Factory.create(
                  provideRetrofitOAuthProvider,
                  provideSharedPreferencesProvider,
                  provideGsonProvider));

      // Left unmemoized and used only as an input to the use case below.
      this.provideUserDataRepositoryProvider =
          RepositoryModule_ProvideUserDataRepositoryFactory.create(repositoryModule, userDataRepositoryProvider);

      this.provideSystemMessageRepositoryProvider =
          RepositoryModule_ProvideSystemMessageRepositoryFactory.create(repositoryModule, systemMessageDataRepositoryProvider);

      // The use case is memoized, so the scheduler, repositories, preferences and Gson it receives
      // when first created stay fixed for that single instance; later calls to the unmemoized
      // repository providers do not reach it.
      this.getAccountStatusUseCaseProvider =
          DoubleCheck.provider(
              GetAccountStatusUseCase_Factory.create(
                  provideSchedulerProvider,
                  provideUserDataRepositoryProvider,
                  provideSystemMessageRepositoryProvider,
                  provideSharedPreferencesProvider,
                  provideGsonProvider));

      // Nothing else in the graph depends on this provider, so its position at the end is free; it
      // is reached only through firebaseAnalytics().
      this.provideFirebaseAnalyticsProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideFirebaseAnalyticsFactory.create(builder.applicationModule));
    }

    /**
     * Each inject overload forwards to a private helper that sets the target's fields. Targets are
     * never created here, so the caller must pass an existing instance.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(BaseActivitySignNew baseActivitySignNew) {
      injectBaseActivitySignNew(baseActivitySignNew);
    }

    /**
     * Splash receives the BaseActivitySignNew fields and then its own, all drawn from the same
     * memoized providers.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(GuideActivity guideActivity) {
      injectGuideActivity(guideActivity);
    }

    @Override
    public void inject(ShareDialogFragment shareDialogFragment) {
      injectShareDialogFragment(shareDialogFragment);
    }

    @Override
    public void inject(ShareDialogAmzFragment shareDialogAmzFragment) {
      injectShareDialogAmzFragment(shareDialogAmzFragment);
    }

    @Override
    public void inject(ShareDialogResaleFragment shareDialogResaleFragment) {
      injectShareDialogResaleFragment(shareDialogResaleFragment);
    }

    @Override
    public void inject(CountryDialogFragment countryDialogFragment) {
      injectCountryDialogFragment(countryDialogFragment);
    }

    @Override
    public void inject(PeldezoApplication peldezoApplication) {
      injectPeldezoApplication(peldezoApplication);
    }

    @Override
    public void inject(TopicFragment topicFragment) {
      injectTopicFragment(topicFragment);
    }

    @Override
    public void inject(InfoCarouselFragment infoCarouselFragment) {
      injectInfoCarouselFragment(infoCarouselFragment);
    }

    /**
     * Returns the single Context from ApplicationModule; repeated calls give the same object.
     */
    @Override
    public Context applicationContext() {
      return provideApplicationContextProvider.get();
    }

    @Override
    public Scheduler scheduler() {
      return provideSchedulerProvider.get();
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    @Override
    public WeiXinShareManager weiXinShareManager() {
      return weiXinShareManagerProvider.get();
    }

    /**
     * Returns the ISharedPreferences instance that is also injected into activities, fragments and
     * the application.
     */
    @Override
    public ISharedPreferences sharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    /**
     * Comes from its own binding, not from the ISharedPreferences provider.
     */
    @Override
    public SharedPreferencesImpl sharedPreferencesImpl() {
      return sharedPreferencesImplProvider.get();
    }

    @Override
    public DatabaseHelper databaseHelper() {
      return databaseHelperProvider.get();
    }

    /**
     * The first call builds the shared preferences before the endpoint if no earlier call has;
     * later calls return the same endpoint.
     */
    @Override
    public ApiEndpoint apiEndpoint() {
      return provideApiEndpointProvider.get();
    }

    @Override
    public Navigator navigator() {
      return navigatorProvider.get();
    }

    @Override
    public EventLogger eventLogger() {
      return eventLoggerProvider.get();
    }

    /**
     * Created on first call from ApplicationModule and reused afterwards.
     */
    @Override
    public FirebaseAnalytics firebaseAnalytics() {
      return provideFirebaseAnalyticsProvider.get();
    }

    /**
     * Repository accessors bypass stored interface providers. Each call runs RepositoryModule's
     * static provide method on the memoized data repository, so the data repository is shared
     * while the module method runs again on every call.
     */
    @Override
    public UserRepository userRepository() {
      return RepositoryModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(repositoryModule, userDataRepositoryProvider.get());
    }

    @Override
    public CommentRepository commentRepository() {
      return RepositoryModule_ProvideCommentRepositoryFactory.provideCommentRepository(repositoryModule, commentDataRepositoryProvider.get());
    }

    @Override
    public ArticleRepository articleRepository() {
      return RepositoryModule_ProvideArticleDataRepositoryFactory.provideArticleDataRepository(repositoryModule, articleDataRepositoryProvider.get());
    }

    @Override
    public MessageRepository messageRepository() {
      return RepositoryModule_ProvideMessageRepositoryFactory.provideMessageRepository(repositoryModule, messageDataRepositoryProvider.get());
    }

    @Override
    public InfoRepository infoRepository() {
      return RepositoryModule_ProvideInfoRepositoryFactory.provideInfoRepository(repositoryModule, infoDataRepositoryProvider.get());
    }

    @Override
    public SearchRepository searchRepository() {
      return RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(repositoryModule, searchDataRepositoryProvider.get());
    }

    /**
     * Goes through the module directly rather than the stored system message provider; either way
     * the one memoized SystemMessageDataRepository is what the module receives.
     */
    @Override
    public SystemMessageRepository systemMessageRepository() {
      return RepositoryModule_ProvideSystemMessageRepositoryFactory.provideSystemMessageRepository(repositoryModule, systemMessageDataRepositoryProvider.get());
    }

    @Override
    public FavoRepository favoRepository() {
      return RepositoryModule_ProvideFavoRepositoryFactory.provideFavoRepository(repositoryModule, favoDataRepositoryProvider.get());
    }

    @Override
    public TreasureRepository treasureRepository() {
      return RepositoryModule_ProvideTreasureRepositoryFactory.provideTreasureRepository(repositoryModule, treasureDataRepositoryProvider.get());
    }

    @Override
    public SecondhandRepository secondhandRepository() {
      return RepositoryModule_ProvideSecondhandRepositoryFactory.provideSecondhandRepository(repositoryModule, secondhandDataRepositoryProvider.get());
    }

    @Override
    public LikeRepository likeRepository() {
      return RepositoryModule_ProvideLikeRepositoryFactory.provideLikeRepository(repositoryModule, likeDataRepositoryProvider.get());
    }

    /**
     * Unlike the repository accessors, this returns one memoized use case on every call.
     */
    @Override
    public GetAccountStatusUseCase getAccountStatusUseCase() {
      return getAccountStatusUseCaseProvider.get();
    }

    /**
     * Sets the three BaseActivity fields from memoized providers, so every BaseActivity shares one
     * Navigator, EventLogger and preferences object.
     */
    private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
      BaseActivity_MembersInjector.injectMNavigator(baseActivity, navigatorProvider.get());
      BaseActivity_MembersInjector.injectMEventLogger(baseActivity, eventLoggerProvider.get());
      BaseActivity_MembersInjector.injectMPreferences(baseActivity, provideSharedPreferencesProvider.get());
      return baseActivity;
    }

    /**
     * Same three fields as BaseActivity, set through the BaseActivitySignNew injector.
     */
    private BaseActivitySignNew injectBaseActivitySignNew(BaseActivitySignNew baseActivitySignNew) {
      BaseActivitySignNew_MembersInjector.injectMNavigator(baseActivitySignNew, navigatorProvider.get());
      BaseActivitySignNew_MembersInjector.injectMEventLogger(baseActivitySignNew, eventLoggerProvider.get());
      BaseActivitySignNew_MembersInjector.injectMPreferences(baseActivitySignNew, provideSharedPreferencesProvider.get());
      return baseActivitySignNew;
    }

    /**
     * The superclass fields are set first and the subclass fields second. Navigator and
     * preferences are each assigned twice, but both times with the same memoized instance.
     */
    private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
      BaseActivitySignNew_MembersInjector.injectMNavigator(splashActivity, navigatorProvider.get());
      BaseActivitySignNew_MembersInjector.injectMEventLogger(splashActivity, eventLoggerProvider.get());
      BaseActivitySignNew_MembersInjector.injectMPreferences(splashActivity, provideSharedPreferencesProvider.get());
      SplashActivity_MembersInjector.injectMSharedPreferences(splashActivity, provideSharedPreferencesProvider.get());
      SplashActivity_MembersInjector.injectMNavigator(splashActivity, navigatorProvider.get());
      // Only Splash receives the ApiEndpoint among the injected targets, so its first injection
      // may create the endpoint and preferences.
      SplashActivity_MembersInjector.injectMApiEndpoint(splashActivity, provideApiEndpointProvider.get());
      return splashActivity;
    }

    /**
     * Like Splash, inherits the three BaseActivitySignNew fields and then gets the same
     * preferences object again in its own field.
     */
    private GuideActivity injectGuideActivity(GuideActivity guideActivity) {
      BaseActivitySignNew_MembersInjector.injectMNavigator(guideActivity, navigatorProvider.get());
      BaseActivitySignNew_MembersInjector.injectMEventLogger(guideActivity, eventLoggerProvider.get());
      BaseActivitySignNew_MembersInjector.injectMPreferences(guideActivity, provideSharedPreferencesProvider.get());
      GuideActivity_MembersInjector.injectMSharedPreferences(guideActivity, provideSharedPreferencesProvider.get());
      return guideActivity;
    }

    /**
     * Each share dialog receives the one WeiXinShareManager along with navigation, logging and
     * preferences.
     */
    private ShareDialogFragment injectShareDialogFragment(ShareDialogFragment shareDialogFragment) {
      ShareDialogFragment_MembersInjector.injectMWeiXinShareManager(shareDialogFragment, weiXinShareManagerProvider.get());
      ShareDialogFragment_MembersInjector.injectMNavigator(shareDialogFragment, navigatorProvider.get());
      ShareDialogFragment_MembersInjector.injectMEventLogger(shareDialogFragment, eventLoggerProvider.get());
      ShareDialogFragment_MembersInjector.injectMSharedPreferences(shareDialogFragment, provideSharedPreferencesProvider.get());
      return shareDialogFragment;
    }

    /**
     * Mirrors the plain share dialog, with the same four memoized objects.
     */
    private ShareDialogAmzFragment injectShareDialogAmzFragment(ShareDialogAmzFragment shareDialogAmzFragment) {
      ShareDialogAmzFragment_MembersInjector.injectMWeiXinShareManager(shareDialogAmzFragment, weiXinShareManagerProvider.get());
      ShareDialogAmzFragment_MembersInjector.injectMNavigator(shareDialogAmzFragment, navigatorProvider.get());
      ShareDialogAmzFragment_MembersInjector.injectMEventLogger(shareDialogAmzFragment, eventLoggerProvider.get());
      ShareDialogAmzFragment_MembersInjector.injectMSharedPreferences(shareDialogAmzFragment, provideSharedPreferencesProvider.get());
      return shareDialogAmzFragment;
    }

    /**
     * Same four dependencies as the other share dialogs, so all three share one manager instance.
     */
    private ShareDialogResaleFragment injectShareDialogResaleFragment(
        ShareDialogResaleFragment shareDialogResaleFragment) {
      ShareDialogResaleFragment_MembersInjector.injectMWeiXinShareManager(shareDialogResaleFragment, weiXinShareManagerProvider.get());
      ShareDialogResaleFragment_MembersInjector.injectMNavigator(shareDialogResaleFragment, navigatorProvider.get());
      ShareDialogResaleFragment_MembersInjector.injectMEventLogger(shareDialogResaleFragment, eventLoggerProvider.get());
      ShareDialogResaleFragment_MembersInjector.injectMSharedPreferences(shareDialogResaleFragment, provideSharedPreferencesProvider.get());
      return shareDialogResaleFragment;
    }

    /**
     * The country dialog receives only preferences and navigation, with no logger or share
     * manager.
     */
    private CountryDialogFragment injectCountryDialogFragment(
        CountryDialogFragment countryDialogFragment) {
      CountryDialogFragment_MembersInjector.injectMSharedPreferences(countryDialogFragment, provideSharedPreferencesProvider.get());
      CountryDialogFragment_MembersInjector.injectMNavigator(countryDialogFragment, navigatorProvider.get());
      return countryDialogFragment;
    }

    /**
     * The application gets preferences and the share manager but no Navigator or EventLogger, so
     * injecting it creates the share manager and, through it, the Context if they do not exist
     * yet.
     */
    private PeldezoApplication injectPeldezoApplication(
        PeldezoApplication peldezoApplication) {
      PeldezoApplication_MembersInjector.injectMPreferences(peldezoApplication, provideSharedPreferencesProvider.get());
      PeldezoApplication_MembersInjector.injectMWeiXinShareManager(peldezoApplication, weiXinShareManagerProvider.get());
      return peldezoApplication;
    }

    /**
     * Topic screens receive navigation and logging only, with no preferences.
     */
    private TopicFragment injectTopicFragment(TopicFragment topicFragment) {
      TopicFragment_MembersInjector.injectMNavigator(topicFragment, navigatorProvider.get());
      TopicFragment_MembersInjector.injectMEventLogger(topicFragment, eventLoggerProvider.get());
      return topicFragment;
    }

    /**
     * Same two dependencies as TopicFragment, from the same memoized providers.
     */
    private InfoCarouselFragment injectInfoCarouselFragment(
        InfoCarouselFragment infoCarouselFragment) {
      InfoCarouselFragment_MembersInjector.injectMNavigator(infoCarouselFragment, navigatorProvider.get());
      InfoCarouselFragment_MembersInjector.injectMEventLogger(infoCarouselFragment, eventLoggerProvider.get());
      return infoCarouselFragment;
    }
  }
}
