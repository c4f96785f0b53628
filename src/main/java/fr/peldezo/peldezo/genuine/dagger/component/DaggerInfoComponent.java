/*
 * Assembles the object graph for the info screens. A Builder collects the modules and an
 * ApplicationComponent, and build() hands them to InfoComponentImpl, whose initialize() wires a
 * chain of Providers: repositories and a scheduler from the application component, then model
 * mappers, then use cases and presenters. The inject methods push these objects into fragments and
 * activities, setting base-class members first and screen-specific members after. Use cases and
 * pagination presenters are wrapped in DoubleCheck, so one component creates each of them once and
 * shares it across every screen it injects. Detail presenters and mappers are built anew on each
 * request.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.app.Activity;

import com.google.gson.Gson;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoInfoUseCase;
import com.peldezo.domain.usecase.info.GetInfoRequestUseCase;
import com.peldezo.domain.usecase.info.GetInfoUseCase;
import com.peldezo.domain.usecase.info.GetInfoUseNewsCase;
import com.peldezo.domain.usecase.info.ViewInfoUseCase;
import com.peldezo.domain.usecase.like.LikeInfoUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule_ActivityFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideDeleteFavoInfoUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideSaveFavoInfoUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.InfoModule;
import fr.peldezo.peldezo.genuine.dagger.module.InfoModule_ProvideGetInfoRequestUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.InfoModule_ProvideGetInfoUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.InfoModule_ProvideGetInfoUseNewsCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.InfoModule_ProvideViewInfoUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.LikeModule;
import fr.peldezo.peldezo.genuine.dagger.module.LikeModule_ProvideLikeInfoUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetLocalMeUseCaseFactory;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.InfoTabFragment;
import fr.peldezo.peldezo.genuine.feature.info.all.InfoAllListFragment;
import fr.peldezo.peldezo.genuine.feature.info.all.InfoAllListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.all.InfoAllListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.info.all.InfoAllListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailPresenter;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailPresenter_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewPresenter;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewPresenter_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListFragment;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.menew.single.SingleProductRecommendActivity;
import fr.peldezo.peldezo.genuine.model.ImageItemModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.InfoCarouselModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.InfoCategoryModelMapper;
import fr.peldezo.peldezo.genuine.model.InfoCategoryModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.InfoLabelModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.InfoModelMapper;
import fr.peldezo.peldezo.genuine.model.InfoModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.InfoProductModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.InfoRequestModelMapper;
import fr.peldezo.peldezo.genuine.model.InfoRequestModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.LinkModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.MallModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.PriceCurveModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.RecoProductModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.SimpleProductModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.UserModelMapper_Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Entry point reached only through builder(); the private constructor blocks direct instantiation,
 * and the working component is the nested InfoComponentImpl.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInfoComponent {
  private DaggerInfoComponent() {
  }

  // Each call returns a fresh Builder, so separate screens can build independent components, each
  // with its own scoped singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the inputs until build(). Every setter rejects null at once with a NullPointerException
  // from Preconditions.checkNotNull, so a bad argument fails at the call site rather than deep in
  // the graph. Setters return this so calls can be chained, and calling one twice keeps the last
  // value.
  public static final class Builder {
    private ActivityModule activityModule;

    private InfoModule infoModule;

    private UserModule userModule;

    private FavoModule favoModule;

    private LikeModule likeModule;

    /**
     * Supplies the app-wide objects that this component does not create itself: scheduler,
     * repositories, preferences, Gson, navigator, event logger and API endpoint.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder infoModule(InfoModule infoModule) {
      this.infoModule = Preconditions.checkNotNull(infoModule);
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
     * Validates the inputs and creates the component. ActivityModule, InfoModule, FavoModule,
     * LikeModule and the ApplicationComponent are required, and if any was never set,
     * checkBuilderRequirement throws IllegalStateException naming the missing class. UserModule is
     * optional. For example,
     * builder().activityModule(a).infoModule(i).favoModule(f).likeModule(l).applicationComponent(app).build()
     * succeeds and uses a default UserModule.
     */
    public InfoComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(infoModule, InfoModule.class);
      // The default is stored in the builder itself, so a second build() on the same builder
      // reuses that UserModule instead of making another.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(favoModule, FavoModule.class);
      Preconditions.checkBuilderRequirement(likeModule, LikeModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new InfoComponentImpl(activityModule, infoModule, userModule, favoModule, likeModule, applicationComponent);
    }
  }

  // Each instance owns its own scoped singletons. Two components built from different builders
  // share only what the ApplicationComponent returns.
  private static final class InfoComponentImpl implements InfoComponent {
    /**
     * Kept for the inject and presenter methods, which query the application component directly on
     * each injection instead of going through a cached provider.
     */
    private final ApplicationComponent applicationComponent;

    private final InfoComponentImpl infoComponentImpl = this;

    /**
     * Scoped to this component: the module's Activity is fetched on the first get() and the same
     * object is returned afterwards.
     */
    private Provider<Activity> activityProvider;

    /**
     * Provider fields are assigned once in initialize(). The adapter-backed ones (scheduler,
     * repositories, preferences, Gson) call the application component on every get(), while the
     * DoubleCheck-wrapped ones cache their first result.
     */
    private Provider<Scheduler> schedulerProvider;

    private Provider<InfoRepository> infoRepositoryProvider;

    /**
     * Unscoped: every get() builds a new mapper.
     */
    private Provider<InfoCategoryModelMapper> infoCategoryModelMapperProvider;

    private Provider<InfoModelMapper> infoModelMapperProvider;

    private Provider<InfoRequestModelMapper> infoRequestModelMapperProvider;

    /**
     * Cached use case passed to both pagination presenters, so the list and all-list screens load
     * through the same instance.
     */
    private Provider<GetInfoRequestUseCase> provideGetInfoRequestUseCaseProvider;

    /**
     * Cached, so an InfoListFragment and an InfoAllListFragment injected from the same component
     * receive one shared presenter instance.
     */
    private Provider<InfoListPaginationPresenter> infoListPaginationPresenterProvider;

    private Provider<InfoAllListPaginationPresenter> infoAllListPaginationPresenterProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ISharedPreferences> sharedPreferencesProvider;

    private Provider<Gson> gsonProvider;

    private Provider<GetLocalMeUseCase> provideGetLocalMeUseCaseProvider;

    private Provider<GetInfoUseNewsCase> provideGetInfoUseNewsCaseProvider;

    private Provider<ViewInfoUseCase> provideViewInfoUseCaseProvider;

    private Provider<FavoRepository> favoRepositoryProvider;

    private Provider<SaveFavoInfoUseCase> provideSaveFavoInfoUseCaseProvider;

    private Provider<LikeRepository> likeRepositoryProvider;

    private Provider<LikeInfoUseCase> provideLikeInfoUseCaseProvider;

    private Provider<DeleteFavoInfoUseCase> provideDeleteFavoInfoUseCaseProvider;

    private Provider<GetInfoUseCase> provideGetInfoUseCaseProvider;

    /**
     * Stores the application component before initialize() because the inject methods read it
     * later. The modules themselves are not kept as fields; only the providers built from them
     * are.
     */
    private InfoComponentImpl(ActivityModule activityModuleParam, InfoModule infoModuleParam,
        UserModule userModuleParam, FavoModule favoModuleParam, LikeModule likeModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(activityModuleParam, infoModuleParam, userModuleParam, favoModuleParam, likeModuleParam, applicationComponentParam);
    }

    /**
     * Order matters here because each factory's create() captures the provider objects passed to
     * it, so every provider must be assigned before it is handed on. For example,
     * infoCategoryModelMapperProvider is set before infoModelMapperProvider consumes it, and that
     * one before infoRequestModelMapperProvider. Reordering would pass a null provider that fails
     * only on the first get(). Nothing is constructed in this method; objects are created lazily
     * on first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final InfoModule infoModuleParam, final UserModule userModuleParam,
        final FavoModule favoModuleParam, final LikeModule likeModuleParam,
        final ApplicationComponent applicationComponentParam) {
      this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
      // Adapter providers hold the application component and ask it for the value on every get(),
      // throwing NullPointerException if it returns null.
      this.schedulerProvider = new InfoComponentImpl.SchedulerProvider(applicationComponentParam);
      this.infoRepositoryProvider = new InfoComponentImpl.InfoRepositoryProvider(applicationComponentParam);
      this.infoCategoryModelMapperProvider = InfoCategoryModelMapper_Factory.create(InfoProductModelMapper_Factory.create());
      // Builds the mapper tree. InfoModelMapper takes nine leaf mapper factories plus the category
      // mapper, which wraps its own product mapper. Because none of these is scoped, each get() of
      // this provider builds a fresh tree of mappers.
      this.infoModelMapperProvider = InfoModelMapper_Factory.create(LinkModelMapper_Factory.create(), MallModelMapper_Factory.create(), UserModelMapper_Factory.create(), InfoLabelModelMapper_Factory.create(), RecoProductModelMapper_Factory.create(), SimpleProductModelMapper_Factory.create(), InfoProductModelMapper_Factory.create(), infoCategoryModelMapperProvider, PriceCurveModelMapper_Factory.create(), ImageItemModelMapper_Factory.create());
      this.infoRequestModelMapperProvider = InfoRequestModelMapper_Factory.create(InfoCarouselModelMapper_Factory.create(), infoModelMapperProvider);
      // The first get() asks InfoModule to build the use case from the current scheduler,
      // repository and a fresh request mapper. DoubleCheck then returns that same object for the
      // life of this component.
      this.provideGetInfoRequestUseCaseProvider = DoubleCheck.provider(InfoModule_ProvideGetInfoRequestUseCaseFactory.create(infoModuleParam, schedulerProvider, infoRepositoryProvider, infoRequestModelMapperProvider));
      this.infoListPaginationPresenterProvider = DoubleCheck.provider(InfoListPaginationPresenter_Factory.create(provideGetInfoRequestUseCaseProvider));
      this.infoAllListPaginationPresenterProvider = DoubleCheck.provider(InfoAllListPaginationPresenter_Factory.create(provideGetInfoRequestUseCaseProvider));
      this.userRepositoryProvider = new InfoComponentImpl.UserRepositoryProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new InfoComponentImpl.SharedPreferencesProvider(applicationComponentParam);
      this.gsonProvider = new InfoComponentImpl.GsonProvider(applicationComponentParam);
      // The local user lookup needs the user repository, preferences and Gson from the application
      // component. The UserModule here is either the one supplied or the builder's default.
      this.provideGetLocalMeUseCaseProvider = DoubleCheck.provider(UserModule_ProvideGetLocalMeUseCaseFactory.create(userModuleParam, schedulerProvider, userRepositoryProvider, sharedPreferencesProvider, gsonProvider));
      // Both the news variant and the plain GetInfoUseCase at the end of this method take
      // InfoModelMapper directly, not the request mapper that the list screens use.
      this.provideGetInfoUseNewsCaseProvider = DoubleCheck.provider(InfoModule_ProvideGetInfoUseNewsCaseFactory.create(infoModuleParam, schedulerProvider, infoRepositoryProvider, infoModelMapperProvider));
      this.provideViewInfoUseCaseProvider = DoubleCheck.provider(InfoModule_ProvideViewInfoUseCaseFactory.create(infoModuleParam, schedulerProvider, infoRepositoryProvider));
      this.favoRepositoryProvider = new InfoComponentImpl.FavoRepositoryProvider(applicationComponentParam);
      // The save and delete favourite use cases share one FavoRepositoryProvider adapter, so both
      // resolve the repository through the same application component call.
      this.provideSaveFavoInfoUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideSaveFavoInfoUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider));
      this.likeRepositoryProvider = new InfoComponentImpl.LikeRepositoryProvider(applicationComponentParam);
      this.provideLikeInfoUseCaseProvider = DoubleCheck.provider(LikeModule_ProvideLikeInfoUseCaseFactory.create(likeModuleParam, schedulerProvider, likeRepositoryProvider));
      this.provideDeleteFavoInfoUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideDeleteFavoInfoUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider));
      this.provideGetInfoUseCaseProvider = DoubleCheck.provider(InfoModule_ProvideGetInfoUseCaseFactory.create(infoModuleParam, schedulerProvider, infoRepositoryProvider, infoModelMapperProvider));
    }

    /**
     * Returns the same Activity on every call because activityProvider is scoped.
     */
    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    /**
     * The public inject methods only delegate. The private inject helpers hold the assignments and
     * return the instance they were given.
     */
    @Override
    public void inject(InfoTabFragment fragment) {
      injectInfoTabFragment(fragment);
    }

    @Override
    public void inject(InfoListFragment fragment) {
      injectInfoListFragment(fragment);
    }

    @Override
    public void inject(InfoAllListFragment fragment) {
      injectInfoAllListFragment(fragment);
    }

    @Override
    public void inject(InfoDetailNewActivity activity) {
      injectInfoDetailNewActivity(activity);
    }

    @Override
    public void inject(InfoBaicaiDetailActivity activity) {
      injectInfoBaicaiDetailActivity(activity);
    }

    @Override
    public void inject(InfoChannelDetailActivity activity) {
      injectInfoChannelDetailActivity(activity);
    }

    @Override
    public void inject(InfoProductDetail activity) {
      injectInfoProductDetail(activity);
    }

    @Override
    public void inject(SingleProductRecommendActivity activity) {
      injectSingleProductRecommendActivity(activity);
    }

    /**
     * Preferences are set after the presenter has been constructed, so code running in its
     * constructor cannot yet see mPreferences.
     */
    private InfoDetailNewPresenter injectInfoDetailNewPresenter(InfoDetailNewPresenter instance) {
      InfoDetailNewPresenter_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    private InfoBaicaiDetailPresenter injectInfoBaicaiDetailPresenter(
        InfoBaicaiDetailPresenter instance) {
      InfoBaicaiDetailPresenter_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Navigator and event logger come straight from the application component, and a null from
     * either throws NullPointerException here before the fragment is used.
     */
    private InfoTabFragment injectInfoTabFragment(InfoTabFragment instance) {
      BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      return instance;
    }

    /**
     * Fields of the base recycler-view fragment are set before the subclass fields. The pagination
     * presenter is the cached one that InfoAllListFragment also receives.
     */
    private InfoListFragment injectInfoListFragment(InfoListFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      InfoListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      InfoListFragment_MembersInjector.injectMInfoListPaginationPresenter(instance, infoListPaginationPresenterProvider.get());
      return instance;
    }

    /**
     * Receives two presenters: the inherited list presenter through the InfoListFragment injector,
     * then its own all-list presenter. Both were built on the same cached request use case, so
     * they share one data-loading object.
     */
    private InfoAllListFragment injectInfoAllListFragment(InfoAllListFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      InfoListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      InfoListFragment_MembersInjector.injectMInfoListPaginationPresenter(instance, infoListPaginationPresenterProvider.get());
      InfoAllListFragment_MembersInjector.injectMInfoAllListPaginationPresenter(instance, infoAllListPaginationPresenterProvider.get());
      return instance;
    }

    /**
     * Base activity members are set first, then the activity's own. Preferences are looked up
     * twice and passed to both the base and the activity injection points. A fresh
     * InfoDetailNewPresenter is built for each injection, though the use cases inside it are
     * shared.
     */
    private InfoDetailNewActivity injectInfoDetailNewActivity(InfoDetailNewActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      InfoDetailNewActivity_MembersInjector.injectMApiEndpoint(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      InfoDetailNewActivity_MembersInjector.injectMPresenter(instance, infoDetailNewPresenter());
      InfoDetailNewActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Same pattern as the detail-new activity, but with InfoBaicaiDetailPresenter. Its wiring
     * differs only in using the plain GetInfoUseCase instead of the news variant.
     */
    private InfoBaicaiDetailActivity injectInfoBaicaiDetailActivity(
        InfoBaicaiDetailActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      InfoBaicaiDetailActivity_MembersInjector.injectMApiEndpoint(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      InfoBaicaiDetailActivity_MembersInjector.injectMPresenter(instance, infoBaicaiDetailPresenter());
      InfoBaicaiDetailActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Reuses InfoDetailNewPresenter rather than a presenter of its own, and receives no API
     * endpoint or second preferences field.
     */
    private InfoChannelDetailActivity injectInfoChannelDetailActivity(
        InfoChannelDetailActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      InfoChannelDetailActivity_MembersInjector.injectMPresenter(instance, infoDetailNewPresenter());
      return instance;
    }

    /**
     * Wired exactly like InfoDetailNewActivity, including a new InfoDetailNewPresenter per
     * injection.
     */
    private InfoProductDetail injectInfoProductDetail(InfoProductDetail instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      InfoProductDetail_MembersInjector.injectMApiEndpoint(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpoint()));
      InfoProductDetail_MembersInjector.injectMPresenter(instance, infoDetailNewPresenter());
      InfoProductDetail_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Receives only the base activity members; none of this component's use cases or presenters
     * reach it.
     */
    private SingleProductRecommendActivity injectSingleProductRecommendActivity(
        SingleProductRecommendActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }

    /**
     * Not cached: each call constructs a new presenter and then sets its preferences. The
     * arguments are six cached use cases plus the event logger, in the order the presenter's
     * constructor declares them.
     */
    private InfoDetailNewPresenter infoDetailNewPresenter() {
      return injectInfoDetailNewPresenter(InfoDetailNewPresenter_Factory.newInstance(provideGetLocalMeUseCaseProvider.get(), provideGetInfoUseNewsCaseProvider.get(), provideViewInfoUseCaseProvider.get(), provideSaveFavoInfoUseCaseProvider.get(), provideLikeInfoUseCaseProvider.get(), provideDeleteFavoInfoUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger())));
    }

    /**
     * Identical to infoDetailNewPresenter except for the second argument, GetInfoUseCase. Both
     * presenter kinds therefore share the same user, view, favourite and like use-case instances
     * within one component.
     */
    private InfoBaicaiDetailPresenter infoBaicaiDetailPresenter() {
      return injectInfoBaicaiDetailPresenter(InfoBaicaiDetailPresenter_Factory.newInstance(provideGetLocalMeUseCaseProvider.get(), provideGetInfoUseCaseProvider.get(), provideViewInfoUseCaseProvider.get(), provideSaveFavoInfoUseCaseProvider.get(), provideLikeInfoUseCaseProvider.get(), provideDeleteFavoInfoUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger())));
    }

    /**
     * Every get() delegates to the application component without caching, and
     * checkNotNullFromComponent throws NullPointerException if that call returns null. The six
     * adapter classes below follow the same pattern for their own types. Being static, they hold
     * no reference to the outer component.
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
     * Feeds the request, news, view and plain info use cases, which each read it once when they
     * are first created.
     */
    private static final class InfoRepositoryProvider implements Provider<InfoRepository> {
      private final ApplicationComponent applicationComponent;

      InfoRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public InfoRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.infoRepository());
      }
    }

    /**
     * Used only by the local-user use case.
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
     * Feeds only the local-user use case; the inject methods call sharedPreferences() on the
     * application component directly instead.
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
     * Used only by the local-user use case.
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
     * Feeds the save and delete favourite use cases.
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
     * Feeds only the like use case.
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
  }
}
