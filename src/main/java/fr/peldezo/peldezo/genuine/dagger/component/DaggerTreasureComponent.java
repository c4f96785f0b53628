/*
 * Builds and wires the treasure feature's object graph: treasure, comment, favourite and like use
 * cases, the presenters built from them, and field injection for the feature's activities and
 * fragments. Builder collects the modules and the parent ApplicationComponent, then build() hands
 * them to TreasureComponentImpl. Its constructor calls initialize, which assigns every provider
 * field once, in dependency order. The inject methods then read those fields, or call the parent
 * component directly, to fill each target's fields. Shared app-wide objects (scheduler,
 * repositories, preferences, logger, navigator) always come from the parent component through
 * small Provider adapters or direct calls, and each one is null-checked on every use.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.app.Activity;
import com.peldezo.domain.content.ISharedPreferences;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostTreasureCommentUseCase;
import com.peldezo.domain.usecase.favo.DeleteFavoTreasureUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoTreasureUseCase;
import com.peldezo.domain.usecase.like.LikeTreasureUseCase;
import com.peldezo.domain.usecase.treasure.DeleteTreasureUseCase;
import com.peldezo.domain.usecase.treasure.GetLableListUserCase;
import com.peldezo.domain.usecase.treasure.GetTopicUseCase;
import com.peldezo.domain.usecase.treasure.GetTreasureListUseCase;
import com.peldezo.domain.usecase.treasure.GetTreasureSelectedListUseCase;
import com.peldezo.domain.usecase.treasure.GetTreasureUseCase;
import com.peldezo.domain.usecase.treasure.PostTreasureUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.fragment.NetWorkFragment_MembersInjector;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule_ActivityFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvideDeleteCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvidePostTreasureCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideDeleteFavoTreasureUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideSaveFavoTreasureUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.LikeModule;
import fr.peldezo.peldezo.genuine.dagger.module.LikeModule_ProvideLikeTreasureUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule_ProvideDeleteTreasureUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule_ProvideGetLableListUserCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule_ProvideGetTopicUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule_ProvideGetTreasureListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule_ProvideGetTreasureSelectedListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule_ProvideGetTreasureUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule_ProvidePostTreasureUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetLocalMeUseInfoCaseFactory;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListNewFragment;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListNewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponListFragment;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.topic.TopicListFragment;
import fr.peldezo.peldezo.genuine.feature.topic.TopicListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.topic.TopicListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.topic.TopicListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.treasure.TreasureTabFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListPaginationPresenter_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureNewListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureNewListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedListPaginationPresenter_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedNewListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedNewListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentPresenter;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailPresenter;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailPresenter_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.treasure.post.PostTreasureFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.post.PostTreasureFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.treasure.post.PostTreasurePresenter;
import fr.peldezo.peldezo.genuine.feature.treasure.post.topic.PostTopicActivity;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.RecoProductModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.SameTopicModelMapper;
import fr.peldezo.peldezo.genuine.model.SameTopicModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.TopicUserModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;
import fr.peldezo.peldezo.genuine.model.TreasureModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.TreasureReqModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.UserModelMapper_Factory;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Holder for the builder and the implementation; the private constructor leaves builder() as the
 * only way in.
 */
public final class DaggerTreasureComponent {
  private DaggerTreasureComponent() {}

  /**
   * Each call returns an independent Builder with every module unset, so two builders never share
   * modules or cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Instances of this class are the component; each holds its own DoubleCheck caches, so objects
   * scoped here are shared by everything injected through one instance but not across instances.
   */
  private static final class TreasureComponentImpl implements TreasureComponent {
    /**
     * Wrapped in DoubleCheck, so the module's activity is fetched once and the same object is
     * returned to activity() and to every fragment that receives mActivity.
     */
    private Provider<Activity> activityProvider;

    /**
     * Not cached: each get() asks the parent component again, and this provider is passed into
     * every use-case factory below.
     */
    private Provider<Scheduler> schedulerProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * This and the other use-case providers are DoubleCheck-wrapped, so each use case is built on
     * its first get() and reused for the life of this component.
     */
    private Provider<GetLocalMeUseInfoCase> provideGetLocalMeUseInfoCaseProvider;

    private Provider<TreasureRepository> treasureRepositoryProvider;

    /**
     * Used twice: inside the treasure model mapper and directly by the post-comment use case.
     */
    private Provider<CommentModelMapper> commentModelMapperProvider;

    private Provider<SameTopicModelMapper> sameTopicModelMapperProvider;

    /**
     * Feeds the get, topic, post and label use cases, and through the request mapper the two list
     * use cases.
     */
    private Provider<TreasureModelMapper> treasureModelMapperProvider;

    private Provider<GetTreasureUseCase> provideGetTreasureUseCaseProvider;

    private Provider<LikeRepository> likeRepositoryProvider;

    private Provider<LikeTreasureUseCase> provideLikeTreasureUseCaseProvider;

    private Provider<FavoRepository> favoRepositoryProvider;

    private Provider<SaveFavoTreasureUseCase> provideSaveFavoTreasureUseCaseProvider;

    private Provider<DeleteFavoTreasureUseCase> provideDeleteFavoTreasureUseCaseProvider;

    private Provider<DeleteTreasureUseCase> provideDeleteTreasureUseCaseProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<PostTreasureCommentUseCase> providePostTreasureCommentUseCaseProvider;

    private Provider<DeleteCommentUseCase> provideDeleteCommentUseCaseProvider;

    private Provider<GetTopicUseCase> provideGetTopicUseCaseProvider;

    /**
     * Cached, so every TopicListFragment injected by this component receives the same presenter
     * object.
     */
    private Provider<TopicListPaginationPresenter> topicListPaginationPresenterProvider;

    private Provider<PostTreasureUseCase> providePostTreasureUseCaseProvider;

    private Provider<GetLableListUserCase> provideGetLableListUserCaseProvider;

    /**
     * These three adapters are used only by the stored members injectors; the other inject methods
     * call the parent component directly instead.
     */
    private Provider<ISharedPreferences> sharedPreferencesProvider;

    private Provider<EventLogger> eventLoggerProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<GetTreasureListUseCase> provideGetTreasureListUseCaseProvider;

    private Provider<TreasureListPaginationPresenter> treasureListPaginationPresenterProvider;

    /**
     * Built once in initialize and reused on every inject call; it holds providers, not values, so
     * each injection pulls current values from them.
     */
    private MembersInjector<TreasureListFragment> treasureListFragmentMembersInjector;

    private Provider<GetTreasureSelectedListUseCase> provideGetTreasureSelectedListUseCaseProvider;

    private Provider<TreasureSelectedListPaginationPresenter> treasureSelectedListPaginationPresenterProvider;

    private MembersInjector<TreasureSelectedListFragment> treasureSelectedListFragmentMembersInjector;

    /**
     * Read by the presenter builders and inject methods, which call the parent component's
     * accessors directly rather than through the adapter providers.
     */
    private final ApplicationComponent applicationComponent;

    private final TreasureComponentImpl treasureComponentImpl = this;

    /**
     * All modules arrive non-null: build() either rejects a missing one or supplies a default.
     */
    private TreasureComponentImpl(ActivityModule activityModuleParam,
        TreasureModule treasureModuleParam, UserModule userModuleParam,
        CommentModule commentModuleParam, FavoModule favoModuleParam, LikeModule likeModuleParam,
        ApplicationComponent applicationComponentParam) {
      // initialize works from its own parameter, so this field is needed only by the later methods
      // that reach the parent component directly.
      this.applicationComponent = applicationComponentParam;

      initialize(activityModuleParam, treasureModuleParam, userModuleParam, commentModuleParam,
          favoModuleParam, likeModuleParam, applicationComponentParam);
    }

    /**
     * Returns a new presenter on each call, but its use cases come from cached providers, so two
     * presenters from one component share the same use-case objects.
     */
    private TreasureDetailPresenter treasureDetailPresenter() {
      // Arguments are evaluated left to right; the first call to any cached provider builds its
      // use case here. A null event logger from the parent throws NullPointerException before the
      // constructor runs.
      return injectTreasureDetailPresenter(
          TreasureDetailPresenter_Factory.newInstance(provideGetLocalMeUseInfoCaseProvider.get(), provideGetTreasureUseCaseProvider.get(), provideLikeTreasureUseCaseProvider.get(), provideSaveFavoTreasureUseCaseProvider.get(), provideDeleteFavoTreasureUseCaseProvider.get(), provideDeleteTreasureUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger())));
    }

    /**
     * New presenter per call; the post and delete comment use cases are the component-wide cached
     * instances.
     */
    private TreasureCommentPresenter treasureCommentPresenter() {
      return new TreasureCommentPresenter(providePostTreasureCommentUseCaseProvider.get(), provideDeleteCommentUseCaseProvider.get());
    }

    /**
     * New presenter per call, paired with the cached post-treasure and label use cases.
     */
    private PostTreasurePresenter postTreasurePresenter() {
      return new PostTreasurePresenter(providePostTreasureUseCaseProvider.get(), provideGetLableListUserCaseProvider.get());
    }

    /**
     * Order matters: each factory stores the provider object passed to it, and in Java that is the
     * field's value at that moment. A provider used before its own assignment would be stored as
     * null and fail on the first get(). No objects are built here; only the provider graph is
     * linked.
     */
    private void initialize(final ActivityModule activityModuleParam,
        final TreasureModule treasureModuleParam, final UserModule userModuleParam,
        final CommentModule commentModuleParam, final FavoModule favoModuleParam,
        final LikeModule likeModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // ActivityModule_ActivityFactory reads the activity from the module passed to build();
      // DoubleCheck makes it a single instance.
      this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));

      // Adapter over the parent component; it is assigned early because nearly every use-case
      // factory below takes it.
      this.schedulerProvider = new SchedulerProvider(applicationComponentParam);

      this.userRepositoryProvider = new UserRepositoryProvider(applicationComponentParam);

      // Needs the scheduler and user repository providers above, so it must stay after both
      // assignments.
      this.provideGetLocalMeUseInfoCaseProvider = DoubleCheck.provider(UserModule_ProvideGetLocalMeUseInfoCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider));

      this.treasureRepositoryProvider = new TreasureRepositoryProvider(applicationComponentParam);

      // Not DoubleCheck-wrapped, so nothing here caches the mapper; it is composed over a user
      // model mapper factory.
      this.commentModelMapperProvider = CommentModelMapper_Factory.create(UserModelMapper_Factory.create());

      // Same pattern: a topic mapper composed over a topic-user mapper factory, left uncached
      // here.
      this.sameTopicModelMapperProvider = SameTopicModelMapper_Factory.create(TopicUserModelMapper_Factory.create());

      // Depends on the two mapper providers just assigned; it also takes its own user model mapper
      // factory and a recommended-product mapper factory.
      this.treasureModelMapperProvider = TreasureModelMapper_Factory.create(UserModelMapper_Factory.create(), RecoProductModelMapper_Factory.create(), commentModelMapperProvider, sameTopicModelMapperProvider);

      // Cached use case combining scheduler, treasure repository and treasure mapper;
      // treasureDetailPresenter() reads it.
      this.provideGetTreasureUseCaseProvider = DoubleCheck.provider(TreasureModule_ProvideGetTreasureUseCaseFactory.create(treasureModuleParam, schedulerProvider, treasureRepositoryProvider, treasureModelMapperProvider));

      this.likeRepositoryProvider = new LikeRepositoryProvider(applicationComponentParam);

      // The like use case takes only the scheduler and the like repository; it needs no mapper.
      this.provideLikeTreasureUseCaseProvider = DoubleCheck.provider(LikeModule_ProvideLikeTreasureUseCaseFactory.create(likeModuleParam, schedulerProvider, likeRepositoryProvider));

      this.favoRepositoryProvider = new FavoRepositoryProvider(applicationComponentParam);

      // The save and delete favourite use cases share the same favourite repository adapter and
      // module.
      this.provideSaveFavoTreasureUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideSaveFavoTreasureUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider));

      this.provideDeleteFavoTreasureUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideDeleteFavoTreasureUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider));

      // Reuses the treasure module and repository; unlike the getter it takes no model mapper.
      this.provideDeleteTreasureUseCaseProvider = DoubleCheck.provider(TreasureModule_ProvideDeleteTreasureUseCaseFactory.create(treasureModuleParam, schedulerProvider, treasureRepositoryProvider));

      this.commentRepositoryProvider = new CommentRepositoryProvider(applicationComponentParam);

      // Takes the comment mapper directly, in addition to scheduler and comment repository.
      this.providePostTreasureCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvidePostTreasureCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));

      this.provideDeleteCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvideDeleteCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider));

      // Cached topic use case, which must be assigned before the topic presenter that wraps it.
      this.provideGetTopicUseCaseProvider = DoubleCheck.provider(TreasureModule_ProvideGetTopicUseCaseFactory.create(treasureModuleParam, schedulerProvider, treasureRepositoryProvider, treasureModelMapperProvider));

      // Both layers are cached, so the presenter and the use case it holds are each a single
      // object for this component.
      this.topicListPaginationPresenterProvider = DoubleCheck.provider(TopicListPaginationPresenter_Factory.create(provideGetTopicUseCaseProvider));

      // The post and label use cases read by postTreasurePresenter() share the same module,
      // scheduler, repository and mapper providers.
      this.providePostTreasureUseCaseProvider = DoubleCheck.provider(TreasureModule_ProvidePostTreasureUseCaseFactory.create(treasureModuleParam, schedulerProvider, treasureRepositoryProvider, treasureModelMapperProvider));

      this.provideGetLableListUserCaseProvider = DoubleCheck.provider(TreasureModule_ProvideGetLableListUserCaseFactory.create(treasureModuleParam, schedulerProvider, treasureRepositoryProvider, treasureModelMapperProvider));

      // These three adapters must be assigned before the members injectors and list presenters
      // below capture them.
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);

      this.eventLoggerProvider = new EventLoggerProvider(applicationComponentParam);

      this.navigatorProvider = new NavigatorProvider(applicationComponentParam);

      // The treasure mapper is wrapped in a request mapper factory before reaching the list use
      // case; the selected-list use case below repeats this shape.
      this.provideGetTreasureListUseCaseProvider = DoubleCheck.provider(TreasureModule_ProvideGetTreasureListUseCaseFactory.create(treasureModuleParam, schedulerProvider, treasureRepositoryProvider, TreasureReqModelMapper_Factory.create(treasureModelMapperProvider)));

      // Scoped like the topic list presenter, so the fragments of one component share the list.
      this.treasureListPaginationPresenterProvider = DoubleCheck.provider(TreasureListPaginationPresenter_Factory.create(TreasureListPaginationPresenter_MembersInjector.create(sharedPreferencesProvider), provideGetTreasureListUseCaseProvider));

      // Captures the event logger, preferences, scoped list presenter and navigator providers;
      // every TreasureListFragment injected later gets the same presenter.
      this.treasureListFragmentMembersInjector = TreasureListFragment_MembersInjector.create(eventLoggerProvider, sharedPreferencesProvider, treasureListPaginationPresenterProvider, navigatorProvider);

      // A second request mapper factory is created over the same treasure mapper provider for the
      // selected list.
      this.provideGetTreasureSelectedListUseCaseProvider = DoubleCheck.provider(TreasureModule_ProvideGetTreasureSelectedListUseCaseFactory.create(treasureModuleParam, schedulerProvider, treasureRepositoryProvider, TreasureReqModelMapper_Factory.create(treasureModelMapperProvider)));

      // Cached like the plain list presenter, with its own members injector for preferences and
      // its own use case.
      this.treasureSelectedListPaginationPresenterProvider = DoubleCheck.provider(TreasureSelectedListPaginationPresenter_Factory.create(TreasureSelectedListPaginationPresenter_MembersInjector.create(sharedPreferencesProvider), provideGetTreasureSelectedListUseCaseProvider));

      // Must follow the selected presenter's assignment; otherwise the injector would store a null
      // provider.
      this.treasureSelectedListFragmentMembersInjector = TreasureSelectedListFragment_MembersInjector.create(eventLoggerProvider, sharedPreferencesProvider, treasureSelectedListPaginationPresenterProvider, navigatorProvider);
    }

    /**
     * Returns the cached activity, the same instance given to the fragments below.
     */
    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    @Override
    public void inject(TreasureTabFragment treasureTabFragment) {
      injectTreasureTabFragment(treasureTabFragment);
    }

    @Override
    public void inject(TreasureDetailActivity treasureDetailActivity) {
      injectTreasureDetailActivity(treasureDetailActivity);
    }

    @Override
    public void inject(TopicListFragment topicListFragment) {
      injectTopicListFragment(topicListFragment);
    }

    @Override
    public void inject(PostTreasureFragment postTreasureFragment) {
      injectPostTreasureFragment(postTreasureFragment);
    }

    @Override
    public void inject(PostTopicActivity topicActivity) {
      injectPostTopicActivity(topicActivity);
    }

    /**
     * Unlike most inject methods, this delegates to the injector stored during initialize.
     */
    @Override
    public void inject(TreasureListFragment treasureListFragment) {
      treasureListFragmentMembersInjector.injectMembers(treasureListFragment);
    }

    /**
     * Same stored-injector path as the plain list, backed by the selected-list presenter.
     */
    @Override
    public void inject(TreasureSelectedListFragment treasureSelectedListFragment) {
      treasureSelectedListFragmentMembersInjector.injectMembers(treasureSelectedListFragment);
    }

    @Override
    public void inject(TreasureNewListFragment treasureNewListFragment) {
      injectTreasureNewListFragment(treasureNewListFragment);
    }

    @Override
    public void inject(TreasureSelectedNewListFragment treasureSelectedNewListFragment) {
      injectTreasureSelectedNewListFragment(treasureSelectedNewListFragment);
    }

    @Override
    public void inject(ArticleListNewFragment articleListNewFragment) {
      injectArticleListNewFragment(articleListNewFragment);
    }

    @Override
    public void inject(CouponListFragment couponListFragment) {
      injectCouponListFragment(couponListFragment);
    }

    /**
     * Sets the four fields declared on NetWorkLazyFragment; each parent-component value is checked
     * and throws NullPointerException if null.
     */
    private TreasureTabFragment injectTreasureTabFragment(TreasureTabFragment instance) {
      NetWorkLazyFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Field injection after construction: preferences are set here, after
     * treasureDetailPresenter() has called the constructor.
     */
    private TreasureDetailPresenter injectTreasureDetailPresenter(
        TreasureDetailPresenter instance) {
      TreasureDetailPresenter_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Fields declared on BaseActivity are set first, then those declared on
     * TreasureDetailActivity.
     */
    private TreasureDetailActivity injectTreasureDetailActivity(TreasureDetailActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      // Each injection builds fresh detail and comment presenters, so re-injecting the activity
      // replaces them, while the use cases inside stay the cached ones.
      TreasureDetailActivity_MembersInjector.injectMPresenter(instance, treasureDetailPresenter());
      TreasureDetailActivity_MembersInjector.injectMTreasureCommentPresenter(instance, treasureCommentPresenter());
      TreasureDetailActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      // The API endpoint comes straight from the parent component; no provider field exists for
      // it.
      TreasureDetailActivity_MembersInjector.injectMApiEndpoint(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      return instance;
    }

    /**
     * Starts with the fields declared on BaseRecyclerViewFragment, then sets the topic fragment's
     * own fields.
     */
    private TopicListFragment injectTopicListFragment(TopicListFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      // Cached provider: a second TopicListFragment injected by this component gets the identical
      // presenter.
      TopicListFragment_MembersInjector.injectMTopicListPaginationPresenter(instance, topicListPaginationPresenterProvider.get());
      TopicListFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      TopicListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }

    /**
     * BaseFragment receives the cached activity, the navigator and the event logger before the
     * fragment's own fields are set.
     */
    private PostTreasureFragment injectPostTreasureFragment(PostTreasureFragment instance) {
      BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      PostTreasureFragment_MembersInjector.injectMApiEndpoint(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      // New PostTreasurePresenter on every injection, built around the cached post and label use
      // cases.
      PostTreasureFragment_MembersInjector.injectMPresenter(instance, postTreasurePresenter());
      PostTreasureFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Only the three BaseActivity fields are set; nothing specific to the topic activity is
     * injected.
     */
    private PostTopicActivity injectPostTopicActivity(PostTopicActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Four NetWorkLazyFragment fields first, then preferences and navigator on the fragment's own
     * injector.
     */
    private TreasureNewListFragment injectTreasureNewListFragment(
        TreasureNewListFragment instance) {
      NetWorkLazyFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      TreasureNewListFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      TreasureNewListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }

    /**
     * Uses NetWorkFragment's injector for the event logger; no activity is passed to this
     * fragment.
     */
    private TreasureSelectedNewListFragment injectTreasureSelectedNewListFragment(
        TreasureSelectedNewListFragment instance) {
      NetWorkFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      TreasureSelectedNewListFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      TreasureSelectedNewListFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      TreasureSelectedNewListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }

    /**
     * Same shape as the selected-new list: event logger on NetWorkFragment, then preferences,
     * navigator and logger on the fragment.
     */
    private ArticleListNewFragment injectArticleListNewFragment(
        ArticleListNewFragment instance) {
      NetWorkFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      ArticleListNewFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ArticleListNewFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      ArticleListNewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      return instance;
    }

    /**
     * The smallest injection here: only the event logger and the navigator are set.
     */
    private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
      NetWorkFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      CouponListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }

    /**
     * Each nested provider adapts one parent-component accessor to the Provider interface that the
     * factories and members injectors take.
     */
    private static final class SchedulerProvider implements Provider<Scheduler> {
      private final ApplicationComponent applicationComponent;

      SchedulerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Scheduler get() {
        // No caching: each get() calls the parent again and throws NullPointerException if it
        // returns null.
        return Preconditions.checkNotNullFromComponent(applicationComponent.scheduler());
      }
    }

    /**
     * Used only by the user use case; its first get() happens when that cached use case is first
     * built.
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
     * Shared by every treasure use case; each of those calls get() once, when first built.
     */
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
     * Adapter read only by the like use case factory.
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
     * Read by both favourite use case factories, which may therefore receive different objects if
     * the parent returns a new one per call.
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
     * Read by the post and delete comment use case factories.
     */
    private static final class CommentRepositoryProvider implements Provider<CommentRepository> {
      private final ApplicationComponent applicationComponent;

      CommentRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CommentRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.commentRepository());
      }
    }

    /**
     * Read repeatedly: by both list fragment injectors and both list presenters' members injectors
     * on each injection.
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

    /**
     * Read by the two stored fragment injectors each time one of them injects.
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
     * Read by the two stored fragment injectors; other inject methods call the parent's
     * navigator() directly.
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
  }

  /**
   * Collects the modules and parent component; it can be reused, and each build() creates a
   * separate component with its own caches.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private TreasureModule treasureModule;

    private UserModule userModule;

    private CommentModule commentModule;

    private FavoModule favoModule;

    private LikeModule likeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null immediately with NullPointerException, so a missing module is
     * reported at build() rather than being stored as null.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder treasureModule(TreasureModule treasureModule) {
      this.treasureModule = Preconditions.checkNotNull(treasureModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder commentModule(CommentModule commentModule) {
      this.commentModule = Preconditions.checkNotNull(commentModule);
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
     * Example:
     * builder().activityModule(a).commentModule(c).favoModule(f).likeModule(l).applicationComponent(p).build()
     * succeeds with default treasure and user modules, while omitting likeModule throws
     * IllegalStateException.
     */
    public TreasureComponent build() {
      // The activity module has no default and must be set; an unset one throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Treasure and user modules may be left unset; defaults are created here and stored, so a
      // second build() on the same builder reuses them.
      if (treasureModule == null) {
        this.treasureModule = new TreasureModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // Comment, favourite and like modules are required, as is the parent component checked next,
      // each throwing IllegalStateException when missing.
      Preconditions.checkBuilderRequirement(commentModule, CommentModule.class);
      Preconditions.checkBuilderRequirement(favoModule, FavoModule.class);
      Preconditions.checkBuilderRequirement(likeModule, LikeModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The argument order must match the constructor, which passes every module to initialize.
      return new TreasureComponentImpl(activityModule, treasureModule, userModule, commentModule, favoModule, likeModule, applicationComponent);
    }
  }
}
