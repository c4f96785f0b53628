/*
 * Wires the object graph for the resale screens: two detail/text activities and a list fragment.
 * Builder collects the modules and the application component, build() fills in defaults and checks
 * that required pieces are set, and the component's constructor runs initialize() to create every
 * provider in dependency order. Use cases are wrapped in DoubleCheck, so one instance is shared
 * for the life of a component, while presenters are constructed anew on each injection. The nested
 * Provider classes adapt application-component accessors so that lookup is deferred until get()
 * and a null result fails fast.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.app.Activity;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.PostSecondhandCommentUseCase;
import com.peldezo.domain.usecase.favo.DeleteFavoSecondhandUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.DeleteSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.DownSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.GetSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.GetTypeSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.PostSecondhandUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.fragment.NetWorkFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule_ActivityFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvideDeleteCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvidePostSecondhandCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideDeleteFavoSecondhandUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideSaveFavoSecondhandUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SecondhandModule;
import fr.peldezo.peldezo.genuine.dagger.module.SecondhandModule_ProvideDeleteSecondhandUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SecondhandModule_ProvideDownSecondhandUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SecondhandModule_ProvideGetSecondhandTypesListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SecondhandModule_ProvideGetSecondhandUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SecondhandModule_ProvidePostSecondhandUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetLocalMeUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetLocalMeUseInfoCaseFactory;
import fr.peldezo.peldezo.genuine.feature.resale.PostSecondhandPresenter;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleCommentPresenter;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailPresenter;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailPresenter_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleListFragment;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleTextActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleTextActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.ListModelMapper;
import fr.peldezo.peldezo.genuine.model.ListModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.SecondhandModelMapper;
import fr.peldezo.peldezo.genuine.model.SecondhandModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.SecondhandTypesListMapper;
import fr.peldezo.peldezo.genuine.model.SecondhandTypesListMapper_Factory;
import fr.peldezo.peldezo.genuine.model.UserModelMapper_Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class DaggerResaleComponent {
  /**
   * Not instantiable; components are obtained only through builder().
   */
  private DaggerResaleComponent() {}

  /**
   * Returns a fresh Builder each call, so separate builds never share module settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds every provider as a field assigned once in initialize(), before any inject or accessor
   * call can run, so the fields are never read while still null after construction.
   */
  private static final class ResaleComponentImpl implements ResaleComponent {
    /**
     * Wrapped in DoubleCheck, so activity() returns the same Activity for every call on this
     * component.
     */
    private Provider<Activity> activityProvider;

    /**
     * Not wrapped in DoubleCheck, so this component does not cache mappers; any caching depends on
     * the factory itself.
     */
    private Provider<CommentModelMapper> commentModelMapperProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<FavoRepository> favoRepositoryProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ListModelMapper> listModelMapperProvider;

    private Provider<DeleteCommentUseCase> provideDeleteCommentUseCaseProvider;

    private Provider<DeleteFavoSecondhandUseCase> provideDeleteFavoSecondhandUseCaseProvider;

    private Provider<DeleteSecondhandUseCase> provideDeleteSecondhandUseCaseProvider;

    private Provider<DownSecondhandUseCase> provideDownSecondhandUseCaseProvider;

    private Provider<GetLocalMeUseCase> provideGetLocalMeUseCaseProvider;

    private Provider<GetLocalMeUseInfoCase> provideGetLocalMeUseInfoCaseProvider;

    private Provider<GetTypeSecondhandUseCase> provideGetSecondhandTypesListUseCaseProvider;

    private Provider<GetSecondhandUseCase> provideGetSecondhandUseCaseProvider;

    private Provider<PostSecondhandCommentUseCase> providePostSecondhandCommentUseCaseProvider;

    private Provider<PostSecondhandUseCase> providePostSecondhandUseCaseProvider;

    private Provider<SaveFavoSecondhandUseCase> provideSaveFavoSecondhandUseCaseProvider;

    /**
     * A bridge to the application component that asks for the scheduler on every get() rather than
     * storing it.
     */
    private Provider<Scheduler> schedulerProvider;

    private Provider<SecondhandModelMapper> secondhandModelMapperProvider;

    private Provider<SecondhandRepository> secondhandRepositoryProvider;

    private Provider<SecondhandTypesListMapper> secondhandTypesListMapperProvider;

    private Provider<ISharedPreferences> sharedPreferencesProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private final ResaleComponentImpl resaleComponentImpl = this;

    /**
     * Kept for the direct calls in the inject methods and presenter builders, which read values
     * such as the navigator, event logger, preferences and API endpoint without going through a
     * provider field.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Assigns the application component and completes all wiring here, so the instance is fully
     * usable as soon as build() returns it.
     */
    private ResaleComponentImpl(ActivityModule activityModuleParam,
        SecondhandModule secondhandModuleParam, UserModule userModuleParam,
        CommentModule commentModuleParam, FavoModule favoModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.initialize(activityModuleParam, secondhandModuleParam, userModuleParam, commentModuleParam, favoModuleParam, applicationComponentParam);
    }

    /**
     * Builds a new presenter on each call, but its use cases come from DoubleCheck providers and
     * so are shared with any other presenter built by this component. The event logger is read
     * straight from the application component and null-checked, and then the preferences field is
     * set after construction by injectResaleDetailPresenter.
     */
    private ResaleDetailPresenter resaleDetailPresenter() {
      return injectResaleDetailPresenter(ResaleDetailPresenter_Factory.newInstance(provideGetLocalMeUseInfoCaseProvider.get(), provideGetSecondhandUseCaseProvider.get(), provideSaveFavoSecondhandUseCaseProvider.get(), provideDeleteFavoSecondhandUseCaseProvider.get(), provideDeleteSecondhandUseCaseProvider.get(), provideDownSecondhandUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger())));
    }

    /**
     * Creates a fresh presenter per call from the two cached comment use cases.
     */
    private ResaleCommentPresenter resaleCommentPresenter() {
      return new ResaleCommentPresenter(providePostSecondhandCommentUseCaseProvider.get(), provideDeleteCommentUseCaseProvider.get());
    }

    /**
     * Creates a fresh presenter per call; the three use cases passed in are the cached instances.
     */
    private PostSecondhandPresenter postSecondhandPresenter() {
      return new PostSecondhandPresenter(providePostSecondhandUseCaseProvider.get(), provideGetSecondhandTypesListUseCaseProvider.get(), provideGetLocalMeUseCaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final SecondhandModule secondhandModuleParam, final UserModule userModuleParam,
        final CommentModule commentModuleParam, final FavoModule favoModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Caches the module's Activity so that every consumer in this component sees one instance.
      this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
      this.schedulerProvider = new fr_peldezo_peldezo_genuine_dagger_component_ApplicationComponent_scheduler(applicationComponentParam);
      this.userRepositoryProvider = new com_peldezo_domain_repository_UserRepository_userRepository(applicationComponentParam);
      // Depends on the scheduler and user repository bridges created just above.
      this.provideGetLocalMeUseInfoCaseProvider = DoubleCheck.provider(UserModule_ProvideGetLocalMeUseInfoCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider));
      this.secondhandRepositoryProvider = new com_peldezo_domain_repository_SecondhandRepository_secondhandRepository(applicationComponentParam);
      // Each mapper factory gets its own UserModelMapper_Factory.create() call rather than a
      // shared provider field.
      this.commentModelMapperProvider = CommentModelMapper_Factory.create(UserModelMapper_Factory.create());
      this.listModelMapperProvider = ListModelMapper_Factory.create(UserModelMapper_Factory.create());
      // Built from the comment and list mapper providers, and reused below by both the get and
      // post secondhand use cases.
      this.secondhandModelMapperProvider = SecondhandModelMapper_Factory.create(UserModelMapper_Factory.create(), commentModelMapperProvider, listModelMapperProvider);
      // Combines the scheduler, the repository bridge and the secondhand mapper into one cached
      // use case.
      this.provideGetSecondhandUseCaseProvider = DoubleCheck.provider(SecondhandModule_ProvideGetSecondhandUseCaseFactory.create(secondhandModuleParam, schedulerProvider, secondhandRepositoryProvider, secondhandModelMapperProvider));
      this.favoRepositoryProvider = new com_peldezo_domain_repository_FavoRepository_favoRepository(applicationComponentParam);
      // The save and delete favourite use cases each get their own DoubleCheck, so they are two
      // separate cached instances over the same repository bridge.
      this.provideSaveFavoSecondhandUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideSaveFavoSecondhandUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider));
      this.provideDeleteFavoSecondhandUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideDeleteFavoSecondhandUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider));
      this.provideDeleteSecondhandUseCaseProvider = DoubleCheck.provider(SecondhandModule_ProvideDeleteSecondhandUseCaseFactory.create(secondhandModuleParam, schedulerProvider, secondhandRepositoryProvider));
      this.provideDownSecondhandUseCaseProvider = DoubleCheck.provider(SecondhandModule_ProvideDownSecondhandUseCaseFactory.create(secondhandModuleParam, schedulerProvider, secondhandRepositoryProvider));
      this.commentRepositoryProvider = new com_peldezo_domain_repository_CommentRepository_commentRepository(applicationComponentParam);
      this.providePostSecondhandCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvidePostSecondhandCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
      this.provideDeleteCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvideDeleteCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider));
      this.providePostSecondhandUseCaseProvider = DoubleCheck.provider(SecondhandModule_ProvidePostSecondhandUseCaseFactory.create(secondhandModuleParam, schedulerProvider, secondhandRepositoryProvider, secondhandModelMapperProvider));
      // Reuses listModelMapperProvider, so the types-list mapper and the secondhand mapper draw
      // list mappers from the same factory.
      this.secondhandTypesListMapperProvider = SecondhandTypesListMapper_Factory.create(listModelMapperProvider);
      this.provideGetSecondhandTypesListUseCaseProvider = DoubleCheck.provider(SecondhandModule_ProvideGetSecondhandTypesListUseCaseFactory.create(secondhandModuleParam, schedulerProvider, secondhandRepositoryProvider, secondhandTypesListMapperProvider));
      this.sharedPreferencesProvider = new fr_peldezo_peldezo_genuine_dagger_component_ApplicationComponent_sharedPreferences(applicationComponentParam);
      this.gsonProvider = new fr_peldezo_peldezo_genuine_dagger_component_ApplicationComponent_gson(applicationComponentParam);
      // Comes last because it needs the preferences and Gson bridges that are assigned only on the
      // two lines before it.
      this.provideGetLocalMeUseCaseProvider = DoubleCheck.provider(UserModule_ProvideGetLocalMeUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider));
    }

    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    /**
     * Delegates to the private injector; the passed activity is filled in place.
     */
    @Override
    public void inject(ResaleDetailActivity activity) {
      injectResaleDetailActivity(activity);
    }

    @Override
    public void inject(ResaleTextActivity activity) {
      injectResaleTextActivity(activity);
    }

    @Override
    public void inject(ResaleListFragment fragment) {
      injectResaleListFragment(fragment);
    }

    /**
     * Field injection runs after construction, so the presenter's constructor cannot rely on
     * preferences being set yet.
     */
    private ResaleDetailPresenter injectResaleDetailPresenter(ResaleDetailPresenter instance) {
      ResaleDetailPresenter_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Fills the base-activity fields first, then the activity's own ones. Preferences are set
     * through both the base and the subclass injectors. Each call builds new detail and comment
     * presenters, so every injected activity gets its own presenters over the shared use cases.
     */
    private ResaleDetailActivity injectResaleDetailActivity(ResaleDetailActivity activity) {
      BaseActivity_MembersInjector.injectMNavigator(activity, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(activity, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(activity, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ResaleDetailActivity_MembersInjector.injectMPresenter(activity, resaleDetailPresenter());
      ResaleDetailActivity_MembersInjector.injectMSecondhandCommentPresenter(activity, resaleCommentPresenter());
      ResaleDetailActivity_MembersInjector.injectMPreferences(activity, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ResaleDetailActivity_MembersInjector.injectMApiEndpoint(activity, Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      return activity;
    }

    /**
     * Injects the same three base fields as the detail activity, plus a newly built post
     * presenter.
     */
    private ResaleTextActivity injectResaleTextActivity(ResaleTextActivity activity) {
      BaseActivity_MembersInjector.injectMNavigator(activity, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(activity, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(activity, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      ResaleTextActivity_MembersInjector.injectMPresenter(activity, postSecondhandPresenter());
      return activity;
    }

    /**
     * The fragment receives only the event logger, through its network-fragment base, and the
     * navigator; no presenter is built for it.
     */
    private ResaleListFragment injectResaleListFragment(ResaleListFragment fragment) {
      NetWorkFragment_MembersInjector.injectMEventLogger(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      ResaleListFragment_MembersInjector.injectMNavigator(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      return fragment;
    }
  }

  /**
   * Collects the inputs for one component; each setter rejects null at once with checkNotNull and
   * returns this for chaining. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SecondhandModule secondhandModule;

    private UserModule userModule;

    private CommentModule commentModule;

    private FavoModule favoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder secondhandModule(SecondhandModule secondhandModule) {
      this.secondhandModule = Preconditions.checkNotNull(secondhandModule);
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

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The activity, comment and favourite modules and the application component are required, and
     * checkBuilderRequirement fails if any is still unset. The secondhand and user modules fall
     * back to no-argument instances. For example,
     * builder().activityModule(a).commentModule(c).favoModule(f).applicationComponent(app).build()
     * constructs a new SecondhandModule and UserModule.
     */
    public ResaleComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (secondhandModule == null) {
        this.secondhandModule = new SecondhandModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(commentModule, CommentModule.class);
      Preconditions.checkBuilderRequirement(favoModule, FavoModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ResaleComponentImpl(activityModule, secondhandModule, userModule, commentModule, favoModule, applicationComponent);
    }
  }

  /**
   * Adapts applicationComponent.scheduler() to a Provider. Nothing is cached: each get() calls the
   * accessor again and throws if it returns null.
   */
  private static final class fr_peldezo_peldezo_genuine_dagger_component_ApplicationComponent_scheduler implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    fr_peldezo_peldezo_genuine_dagger_component_ApplicationComponent_scheduler(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.scheduler());
    }
  }

  /**
   * Calls the application component's userRepository() on each get() and rejects a null result.
   */
  private static final class com_peldezo_domain_repository_UserRepository_userRepository implements Provider<UserRepository> {
    private final ApplicationComponent applicationComponent;

    com_peldezo_domain_repository_UserRepository_userRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.userRepository());
    }
  }

  /**
   * Bridges secondhandRepository() from the application component, looked up on each get() and
   * null-checked.
   */
  private static final class com_peldezo_domain_repository_SecondhandRepository_secondhandRepository implements Provider<SecondhandRepository> {
    private final ApplicationComponent applicationComponent;

    com_peldezo_domain_repository_SecondhandRepository_secondhandRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SecondhandRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.secondhandRepository());
    }
  }

  /**
   * Bridges favoRepository(), fetched on each get() with a null check.
   */
  private static final class com_peldezo_domain_repository_FavoRepository_favoRepository implements Provider<FavoRepository> {
    private final ApplicationComponent applicationComponent;

    com_peldezo_domain_repository_FavoRepository_favoRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FavoRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.favoRepository());
    }
  }

  /**
   * Bridges commentRepository(), re-read on every get() and null-checked.
   */
  private static final class com_peldezo_domain_repository_CommentRepository_commentRepository implements Provider<CommentRepository> {
    private final ApplicationComponent applicationComponent;

    com_peldezo_domain_repository_CommentRepository_commentRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CommentRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.commentRepository());
    }
  }

  /**
   * Bridges sharedPreferences(); this provider field feeds only the get-local-me use case, while
   * the inject methods call the accessor directly.
   */
  private static final class fr_peldezo_peldezo_genuine_dagger_component_ApplicationComponent_sharedPreferences implements Provider<ISharedPreferences> {
    private final ApplicationComponent applicationComponent;

    fr_peldezo_peldezo_genuine_dagger_component_ApplicationComponent_sharedPreferences(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ISharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences());
    }
  }

  /**
   * Bridges gson() for the get-local-me use case, looked up per get() and null-checked.
   */
  private static final class fr_peldezo_peldezo_genuine_dagger_component_ApplicationComponent_gson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    fr_peldezo_peldezo_genuine_dagger_component_ApplicationComponent_gson(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.gson());
    }
  }
}
