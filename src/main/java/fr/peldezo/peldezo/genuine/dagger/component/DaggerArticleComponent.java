/*
 * Concrete ArticleComponent. The Builder collects the modules and the ApplicationComponent, and
 * build() validates them and hands them to ArticleComponentImpl, whose initialize() wires a graph
 * of Provider objects once. Objects owned by ApplicationComponent are reached through small
 * adapters that call its provision methods on every get() and reject null. Use cases and most
 * presenters are memoized per component with DoubleCheck. Inject methods either delegate to a
 * prebuilt MembersInjector or set fields directly, base-class fields first.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.app.Activity;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.gson.Gson;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.article.GetArticleListUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumDetailListUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumListUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopAlbumUseCase;
import com.peldezo.domain.usecase.article.GetArticleShopUseCase;
import com.peldezo.domain.usecase.article.GetArticleUseCase;
import com.peldezo.domain.usecase.favo.DeleteFavoArticleUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoArticleUseCase;
import com.peldezo.domain.usecase.like.LikeArticleUseCase;
import com.peldezo.domain.usecase.like.LikeShopUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule_ActivityFactory;
import fr.peldezo.peldezo.genuine.dagger.module.ArticleModule;
import fr.peldezo.peldezo.genuine.dagger.module.ArticleModule_ProvideArticleListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.ArticleModule_ProvideArticleShopAlbumDetailUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.ArticleModule_ProvideArticleShopAlbumListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.ArticleModule_ProvideArticleShopAlbumUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.ArticleModule_ProvideArticleShopUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.ArticleModule_ProvideArticleUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideDeleteFavoArticleUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideSaveFavoArticleUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.LikeModule;
import fr.peldezo.peldezo.genuine.dagger.module.LikeModule_ProvideLikeArticleUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.LikeModule_ProvideLikeShopUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetLocalMeUseCaseFactory;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.article.ArticleTabFragment;
import fr.peldezo.peldezo.genuine.feature.article.ArticleTabFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.article.album.ArticleShopAlbumListFragment;
import fr.peldezo.peldezo.genuine.feature.article.album.ArticleShopAlbumListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.article.album.ArticleShopAlbumListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.article.album.ArticleShopAlbumListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.article.albumdetails.ShopAlbumDetailActivity;
import fr.peldezo.peldezo.genuine.feature.article.albumdetails.ShopAlbumDetailActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.article.albumdetails.ShopAlbumDetailPresenter;
import fr.peldezo.peldezo.genuine.feature.article.albumdetails.ShopAlbumDetailPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailPresenter;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailPresenter_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListFragment;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailActivity;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailPresenter;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailPresenter_MembersInjector;
import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;
import fr.peldezo.peldezo.genuine.model.ArticleModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.ArticleShopAlbumModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.RecommendShopModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.ShopAlbumDetailModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.ShopAlbumGeneralDetailModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.ShopModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.UserModelMapper_Factory;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Not instantiable; builder() is the only entry point, and each call returns a fresh Builder.
 */
public final class DaggerArticleComponent {

  private DaggerArticleComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull, so a field is null in build()
   * only if its setter was never called. Calling a setter twice keeps the last value.
   */
  public static final class Builder {

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private ArticleModule articleModule;

    private UserModule userModule;

    private FavoModule favoModule;

    private LikeModule likeModule;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder articleModule(ArticleModule articleModule) {
      this.articleModule = Preconditions.checkNotNull(articleModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder favoModule(FavoModule favoModule) {
      this.favoModule = Preconditions.checkNotNull(favoModule);
      return this;
    }

    public Builder likeModule(LikeModule likeModule) {
      this.likeModule = Preconditions.checkNotNull(likeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks inputs in a fixed order and throws IllegalStateException naming the first missing
     * type. For example, with only applicationComponent set, the message names ActivityModule.
     * UserModule is the only optional input; ArticleComponent.Initializer takes that path.
     */
    public ArticleComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (articleModule == null) {
        throw new IllegalStateException(ArticleModule.class.getCanonicalName() + " must be set");
      }
      // A default is possible because UserModule has a no-argument constructor. ArticleModule,
      // FavoModule and LikeModule are each built from a from value, so they must be supplied.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (favoModule == null) {
        throw new IllegalStateException(FavoModule.class.getCanonicalName() + " must be set");
      }
      if (likeModule == null) {
        throw new IllegalStateException(LikeModule.class.getCanonicalName() + " must be set");
      }
      // Checked last, so a missing module is reported before a missing application component.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ArticleComponentImpl(
          activityModule,
          articleModule,
          userModule,
          favoModule,
          likeModule,
          applicationComponent);
    }
  }

  /**
   * One graph per build() call. Everything wrapped in DoubleCheck lives exactly as long as this
   * instance, which makes it one per activity when the component is created per activity.
   */
  private static final class ArticleComponentImpl implements ArticleComponent {
    /**
     * Memoized, so activity() and every injector that takes this provider see the same Activity
     * object.
     */
    private Provider<Activity> activityProvider;

    private Provider<ArticleRepository> articleRepositoryProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Unscoped: each get() makes a new ArticleModelMapper over a new UserModelMapper. The list and
     * detail use cases therefore each hold their own mapper.
     */
    private Provider<ArticleModelMapper> articleModelMapperProvider;

    private Provider<Scheduler> schedulerProvider;

    private Provider<ISharedPreferences> sharedPreferencesProvider;

    /**
     * Memoized; the list pagination presenter below holds this single use case.
     */
    private Provider<GetArticleListUseCase> provideArticleListUseCaseProvider;

    /**
     * Memoized, so every ArticleListFragment injected by this component gets the same presenter.
     */
    private Provider<ArticleListPaginationPresenter> articleListPaginationPresenterProvider;

    private Provider<GetArticleUseCase> provideArticleUseCaseProvider;

    private Provider<FavoRepository> favoRepositoryProvider;

    private Provider<SaveFavoArticleUseCase> provideSaveFavoArticleUseCaseProvider;

    private Provider<DeleteFavoArticleUseCase> provideDeleteFavoArticleUseCaseProvider;

    private Provider<LikeRepository> likeRepositoryProvider;

    private Provider<LikeArticleUseCase> provideLikeArticleUseCaseProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<GetLocalMeUseCase> provideGetLocalMeUseCaseProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<EventLogger> eventLoggerProvider;

    /**
     * Prebuilt injectors for screens injected through MembersInjector; ArticleListFragment and
     * ArticleDetailActivity use the helper methods further down instead.
     */
    private MembersInjector<ArticleTabFragment> articleTabFragmentMembersInjector;

    private Provider<GetArticleShopAlbumListUseCase> provideArticleShopAlbumListUseCaseProvider;

    private Provider<ArticleShopAlbumListPaginationPresenter> articleShopAlbumListPaginationPresenterProvider;

    private MembersInjector<ArticleShopAlbumListFragment> articleShopAlbumListFragmentMembersInjector;

    private Provider<GetArticleShopUseCase> provideArticleShopUseCaseProvider;

    private Provider<LikeShopUseCase> provideLikeShopUseCaseProvider;

    /**
     * Not memoized: each get() creates a new ShopDetailPresenter and runs its own preference
     * injection, while reusing the memoized use cases.
     */
    private Provider<ShopDetailPresenter> shopDetailPresenterProvider;

    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private Provider<ApiEndpoint> apiEndpointProvider;

    private MembersInjector<ShopDetailActivity> shopDetailActivityMembersInjector;

    private Provider<GetArticleShopAlbumUseCase> provideArticleShopAlbumUseCaseProvider;

    private Provider<GetArticleShopAlbumDetailListUseCase> provideArticleShopAlbumDetailUseCaseProvider;

    /**
     * Not memoized: each get() creates a new presenter over the two memoized shop-album use cases.
     */
    private Provider<ShopAlbumDetailPresenter> shopAlbumDetailPresenterProvider;

    private MembersInjector<ShopAlbumDetailActivity> shopAlbumDetailActivityMembersInjector;

    /**
     * Lets the inject helpers read shared objects straight from the application graph instead of
     * through the Provider fields.
     */
    private final ApplicationComponent applicationComponent;

    private final ArticleComponentImpl articleComponentImpl = this;

    /**
     * Stores the application component first, then does all provider wiring in initialize().
     */
    private ArticleComponentImpl(
        ActivityModule activityModule,
        ArticleModule articleModuleParam,
        UserModule userModuleParam,
        FavoModule favoModuleParam,
        LikeModule likeModuleParam,
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
      initialize(
          activityModule,
          articleModuleParam,
          userModuleParam,
          favoModuleParam,
          likeModuleParam,
          applicationComponent);
    }

    /**
     * Assigns providers in dependency order, because each factory receives the current value of
     * the fields passed to it. Moving a line above the assignment of a provider it uses would pass
     * null in that provider's place.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final ActivityModule activityModule,
        final ArticleModule articleModuleParam,
        final UserModule userModuleParam,
        final FavoModule favoModuleParam,
        final LikeModule likeModuleParam,
        final ApplicationComponent applicationComponent) {
      // DoubleCheck ensures ActivityModule's provision method runs at most once for this
      // component.
      this.activityProvider =
          DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModule));
      // Adapters over ApplicationComponent call its provision method on every get(). Any caching
      // of these objects is whatever ApplicationComponent applies, not this component.
      this.schedulerProvider = new SchedulerProvider(applicationComponent);
      this.articleRepositoryProvider = new ArticleRepositoryProvider(applicationComponent);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponent);
      // Passed to the article list and article detail use-case factories below.
      this.articleModelMapperProvider =
          ArticleModelMapper_Factory.create(UserModelMapper_Factory.create());
      // articleModuleParam is the module whose provider method DoubleCheck runs once, on first
      // get(). It is combined with the scheduler, repository, preferences and mapper providers.
      this.provideArticleListUseCaseProvider =
          DoubleCheck.provider(
              ArticleModule_ProvideArticleListUseCaseFactory.create(
                  articleModuleParam,
                  schedulerProvider,
                  articleRepositoryProvider,
                  sharedPreferencesProvider,
                  articleModelMapperProvider));
      this.articleListPaginationPresenterProvider =
          DoubleCheck.provider(
              ArticleListPaginationPresenter_Factory.create(provideArticleListUseCaseProvider));
      // The article detail use case; unlike the list one, it takes no preferences provider.
      this.provideArticleUseCaseProvider =
          DoubleCheck.provider(
              ArticleModule_ProvideArticleUseCaseFactory.create(
                  articleModuleParam,
                  schedulerProvider,
                  articleRepositoryProvider,
                  articleModelMapperProvider));
      // Both favo use cases below use this repository with the same FavoModule instance.
      this.favoRepositoryProvider = new FavoRepositoryProvider(applicationComponent);
      this.provideSaveFavoArticleUseCaseProvider =
          DoubleCheck.provider(
              FavoModule_ProvideSaveFavoArticleUseCaseFactory.create(
                  favoModuleParam, schedulerProvider, favoRepositoryProvider));
      this.provideDeleteFavoArticleUseCaseProvider =
          DoubleCheck.provider(
              FavoModule_ProvideDeleteFavoArticleUseCaseFactory.create(
                  favoModuleParam, schedulerProvider, favoRepositoryProvider));
      // Shared by the article-like and shop-like use cases.
      this.likeRepositoryProvider = new LikeRepositoryProvider(applicationComponent);
      this.provideLikeArticleUseCaseProvider =
          DoubleCheck.provider(
              LikeModule_ProvideLikeArticleUseCaseFactory.create(
                  likeModuleParam, schedulerProvider, likeRepositoryProvider));
      // The user repository and Gson feed GetLocalMeUseCase along with the scheduler and
      // preferences; in this graph Gson has no other consumer.
      this.userRepositoryProvider = new UserRepositoryProvider(applicationComponent);
      this.gsonProvider = new GsonProvider(applicationComponent);
      this.provideGetLocalMeUseCaseProvider =
          DoubleCheck.provider(
              UserModule_ProvideGetLocalMeUseCaseFactory.create(
                  userModuleParam,
                  schedulerProvider,
                  userRepositoryProvider,
                  sharedPreferencesProvider,
                  gsonProvider));
      this.navigatorProvider = new NavigatorProvider(applicationComponent);
      this.eventLoggerProvider = new EventLoggerProvider(applicationComponent);
      // Built from the memoized activity plus the application's navigator and event logger.
      this.articleTabFragmentMembersInjector =
          ArticleTabFragment_MembersInjector.create(
              activityProvider, navigatorProvider, eventLoggerProvider);
      // The mapper chain, ArticleShopAlbumModelMapper over ShopAlbumDetailModelMapper, is created
      // inline, so only this use case's factory holds it.
      this.provideArticleShopAlbumListUseCaseProvider =
          DoubleCheck.provider(
              ArticleModule_ProvideArticleShopAlbumListUseCaseFactory.create(
                  articleModuleParam,
                  schedulerProvider,
                  articleRepositoryProvider,
                  ArticleShopAlbumModelMapper_Factory.create(ShopAlbumDetailModelMapper_Factory.create())));
      // The presenter needs no post-construction injection, so a no-op injector is passed along
      // with the memoized album list use case.
      this.articleShopAlbumListPaginationPresenterProvider =
          DoubleCheck.provider(
              ArticleShopAlbumListPaginationPresenter_Factory.create(
                  MembersInjectors.<ArticleShopAlbumListPaginationPresenter>noOp(),
                  provideArticleShopAlbumListUseCaseProvider));
      // Takes providers rather than instances. Because the presenter provider is memoized, every
      // album list fragment on this component receives the same presenter.
      this.articleShopAlbumListFragmentMembersInjector =
          ArticleShopAlbumListFragment_MembersInjector.create(
              eventLoggerProvider,
              sharedPreferencesProvider,
              articleShopAlbumListPaginationPresenterProvider,
              navigatorProvider);
      // Shop use case, with a ShopModelMapper over a RecommendShopModelMapper built inline.
      this.provideArticleShopUseCaseProvider =
          DoubleCheck.provider(
              ArticleModule_ProvideArticleShopUseCaseFactory.create(
                  articleModuleParam,
                  schedulerProvider,
                  articleRepositoryProvider,
                  ShopModelMapper_Factory.create(RecommendShopModelMapper_Factory.create())));
      this.provideLikeShopUseCaseProvider =
          DoubleCheck.provider(
              LikeModule_ProvideLikeShopUseCaseFactory.create(
                  likeModuleParam, schedulerProvider, likeRepositoryProvider));
      // ShopDetailPresenter gets four constructor dependencies, then has its preferences injected
      // after construction by its own members injector.
      this.shopDetailPresenterProvider =
          ShopDetailPresenter_Factory.create(
              ShopDetailPresenter_MembersInjector.create(sharedPreferencesProvider),
              provideArticleShopUseCaseProvider,
              provideGetLocalMeUseCaseProvider,
              provideLikeShopUseCaseProvider,
              eventLoggerProvider);
      // Created just before the shop detail injector, which is the first consumer of both.
      this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(applicationComponent);
      this.apiEndpointProvider = new ApiEndpointProvider(applicationComponent);
      this.shopDetailActivityMembersInjector =
          ShopDetailActivity_MembersInjector.create(
              navigatorProvider,
              eventLoggerProvider,
              shopDetailPresenterProvider,
              firebaseAnalyticsProvider,
              sharedPreferencesProvider,
              apiEndpointProvider);
      // This ShopAlbumDetailModelMapper is separate from the one created for the detail-list use
      // case below; the two use cases do not share a mapper.
      this.provideArticleShopAlbumUseCaseProvider =
          DoubleCheck.provider(
              ArticleModule_ProvideArticleShopAlbumUseCaseFactory.create(
                  articleModuleParam,
                  schedulerProvider,
                  articleRepositoryProvider,
                  ShopAlbumGeneralDetailModelMapper_Factory.create(ShopAlbumDetailModelMapper_Factory.create())));
      this.provideArticleShopAlbumDetailUseCaseProvider =
          DoubleCheck.provider(
              ArticleModule_ProvideArticleShopAlbumDetailUseCaseFactory.create(
                  articleModuleParam,
                  schedulerProvider,
                  articleRepositoryProvider,
                  ShopAlbumDetailModelMapper_Factory.create()));
      // A no-op injector again, since this presenter needs only its two constructor dependencies.
      this.shopAlbumDetailPresenterProvider =
          ShopAlbumDetailPresenter_Factory.create(
              MembersInjectors.<ShopAlbumDetailPresenter>noOp(),
              provideArticleShopAlbumUseCaseProvider,
              provideArticleShopAlbumDetailUseCaseProvider);
      // Because the presenter provider is not memoized, each activity injected here can receive a
      // new presenter.
      this.shopAlbumDetailActivityMembersInjector =
          ShopAlbumDetailActivity_MembersInjector.create(
              navigatorProvider,
              eventLoggerProvider,
              firebaseAnalyticsProvider,
              shopAlbumDetailPresenterProvider);
    }

    /**
     * Returns the memoized Activity, so repeated calls give the same object.
     */
    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    /**
     * Routed to the helper below rather than to a stored MembersInjector.
     */
    @Override
    public void inject(ArticleListFragment articleListFragment) {
      injectArticleListFragment(articleListFragment);
    }

    @Override
    public void inject(ArticleDetailActivity articleDetailActivity) {
      injectArticleDetailActivity(articleDetailActivity);
    }

    /**
     * Delegates to the injector assembled in initialize(). The album list, shop detail and shop
     * album detail overloads follow the same pattern.
     */
    @Override
    public void inject(ArticleTabFragment articleTabFragment) {
      articleTabFragmentMembersInjector.injectMembers(articleTabFragment);
    }

    @Override
    public void inject(ArticleShopAlbumListFragment articleShopAlbumListFragment) {
      articleShopAlbumListFragmentMembersInjector.injectMembers(articleShopAlbumListFragment);
    }

    @Override
    public void inject(ShopDetailActivity shopDetailActivity) {
      shopDetailActivityMembersInjector.injectMembers(shopDetailActivity);
    }

    @Override
    public void inject(ShopAlbumDetailActivity shopAlbumDetailActivity) {
      shopAlbumDetailActivityMembersInjector.injectMembers(shopAlbumDetailActivity);
    }

    /**
     * Sets the BaseRecyclerViewFragment fields first, then ArticleListFragment's own. Shared
     * preferences are fetched from the application graph twice, once for each class's field.
     * checkNotNullFromComponent throws if that graph returns null. The presenter comes from the
     * memoized provider, so every fragment injected by this component shares one.
     */
    private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(
          instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ArticleListFragment_MembersInjector.injectMArticleListPaginationPresenter(
          instance, articleListPaginationPresenterProvider.get());
      ArticleListFragment_MembersInjector.injectMNavigator(
          instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      ArticleListFragment_MembersInjector.injectMPreferences(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Only the preferences field is set after construction.
     */
    private ArticleDetailPresenter injectArticleDetailPresenter(
        ArticleDetailPresenter instance) {
      ArticleDetailPresenter_MembersInjector.injectMPreferences(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Builds a new ArticleDetailPresenter on every call from the five memoized use cases and the
     * event logger, then injects its preferences. Two ArticleDetailActivity injections on one
     * component therefore get different presenters that share the same use cases.
     */
    private ArticleDetailPresenter articleDetailPresenter() {
      return injectArticleDetailPresenter(
          ArticleDetailPresenter_Factory.newInstance(
              provideArticleUseCaseProvider.get(),
              provideSaveFavoArticleUseCaseProvider.get(),
              provideDeleteFavoArticleUseCaseProvider.get(),
              provideLikeArticleUseCaseProvider.get(),
              provideGetLocalMeUseCaseProvider.get(),
              Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger())));
    }

    /**
     * Fills the BaseActivity navigator, logger and preferences before the subclass fields. The
     * presenter is built fresh through articleDetailPresenter(), and preferences are requested
     * again for the subclass's own field.
     */
    private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(
          instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(
          instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ArticleDetailActivity_MembersInjector.injectMArticleDetailPresenter(
          instance, articleDetailPresenter());
      ArticleDetailActivity_MembersInjector.injectMApiEndpoint(
          instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      ArticleDetailActivity_MembersInjector.injectMPreferences(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Holds only the ApplicationComponent. Each get() turns a null result from scheduler() into an
     * exception instead of passing null to a consumer; the adapters below work the same way.
     */
    private static final class SchedulerProvider implements Provider<Scheduler> {
      private final ApplicationComponent applicationComponent;

      SchedulerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.scheduler());
      }
    }

    /**
     * Used by the list, detail, shop, shop-album and shop-album-detail use-case factories.
     */
    private static final class ArticleRepositoryProvider implements Provider<ArticleRepository> {
      private final ApplicationComponent applicationComponent;

      ArticleRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ArticleRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.articleRepository());
      }
    }

    /**
     * Used by the article list and local-user use cases, the album list fragment injector, the
     * shop detail presenter's injector and the shop detail activity injector.
     */
    private static final class SharedPreferencesProvider
        implements Provider<ISharedPreferences> {
      private final ApplicationComponent applicationComponent;

      SharedPreferencesProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ISharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(
            applicationComponent.sharedPreferences());
      }
    }

    /**
     * The only consumers are the save and delete favo use cases.
     */
    private static final class FavoRepositoryProvider implements Provider<FavoRepository> {
      private final ApplicationComponent applicationComponent;

      FavoRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public FavoRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.favoRepository());
      }
    }

    /**
     * The only consumers are the article-like and shop-like use cases.
     */
    private static final class LikeRepositoryProvider implements Provider<LikeRepository> {
      private final ApplicationComponent applicationComponent;

      LikeRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public LikeRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.likeRepository());
      }
    }

    /**
     * Its only consumer is the GetLocalMeUseCase factory.
     */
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
     * Its only consumer is the GetLocalMeUseCase factory.
     */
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
     * Feeds the tab and album list fragment injectors and both shop activity injectors. The
     * ArticleListFragment and ArticleDetailActivity helpers call navigator() directly instead.
     */
    private static final class NavigatorProvider implements Provider<Navigator> {
      private final ApplicationComponent applicationComponent;

      NavigatorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Navigator get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.navigator());
      }
    }

    /**
     * Feeds the tab and album list fragments, the shop detail presenter and both shop activity
     * injectors.
     */
    private static final class EventLoggerProvider implements Provider<EventLogger> {
      private final ApplicationComponent applicationComponent;

      EventLoggerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public EventLogger get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger());
      }
    }

    /**
     * Used only by the shop detail and shop album detail activity injectors.
     */
    private static final class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
      private final ApplicationComponent applicationComponent;

      FirebaseAnalyticsProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public FirebaseAnalytics get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.firebaseAnalytics());
      }
    }

    /**
     * Used only by the shop detail activity injector. ArticleDetailActivity reads the endpoint
     * from ApplicationComponent directly.
     */
    private static final class ApiEndpointProvider implements Provider<ApiEndpoint> {
      private final ApplicationComponent applicationComponent;

      ApiEndpointProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ApiEndpoint get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint());
      }
    }
  }
}
