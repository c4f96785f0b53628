/*
 * Wires the search screens' fragments to their presenters, use cases and model mappers, and takes
 * app-wide objects (scheduler, repositories, navigator, event logger, preferences) from an
 * ApplicationComponent. A caller gets a Builder, supplies an ActivityModule and an
 * ApplicationComponent (a SearchModule is optional), and build() creates a SearchComponentImpl
 * whose constructor assembles the whole provider graph in one pass. Each inject method then fills
 * one fragment's fields, first the base-class fields and then the fragment's own. Use cases,
 * presenters and the Activity are wrapped in DoubleCheck, so one component hands the same instance
 * to every fragment it injects. SuggestionPresenter is built anew on each request.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.usecase.search.AddHistoryUseCase;
import com.peldezo.domain.usecase.search.GetHistoryUseCase;
import com.peldezo.domain.usecase.search.RemoveHistoryUseCase;
import com.peldezo.domain.usecase.search.SearchArticleHotUseCase;
import com.peldezo.domain.usecase.search.SearchArticleUseCase;
import com.peldezo.domain.usecase.search.SearchInfoHotUseCase;
import com.peldezo.domain.usecase.search.SearchInfoUseCase;
import com.peldezo.domain.usecase.search.SearchTreasureUseCase;
import com.peldezo.domain.usecase.search.SearchUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.fragment.NetWorkLazyFragment_MembersInjector;
import fr.peldezo.peldezo.fragment.SearchFragment1;
import fr.peldezo.peldezo.fragment.SearchFragment1_MembersInjector;
import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule_ActivityFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule_ProvideAddHistoryUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule_ProvideGetHistoryUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule_ProvideRemoveHistoryUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule_ProvideSearchArticleHotUsecaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule_ProvideSearchArticleUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule_ProvideSearchInfoHotUsecaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule_ProvideSearchInfoUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule_ProvideSearchTreasureUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule_ProvideSearchUseCaseFactory;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonSearchFragment;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonSearchFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.search.SearchFragment;
import fr.peldezo.peldezo.genuine.feature.search.SearchFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.search.SearchPresenter;
import fr.peldezo.peldezo.genuine.feature.search.SearchPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListFragment;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListTabFragment;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListTabFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListFragment;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListTabFragment;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListTabFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.search.suggestion.SuggestionPresenter;
import fr.peldezo.peldezo.genuine.feature.search.treasure.SearchTreasureListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.search.treasure.SearchTreasureListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.search.treasure.SearchTreasureListTabFragment;
import fr.peldezo.peldezo.genuine.feature.search.treasure.SearchTreasureListTabFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;
import fr.peldezo.peldezo.genuine.model.ArticleModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.ImageItemModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.InfoCategoryModelMapper;
import fr.peldezo.peldezo.genuine.model.InfoCategoryModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.InfoLabelModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.InfoModelMapper;
import fr.peldezo.peldezo.genuine.model.InfoModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.InfoProductModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.LinkModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.MallModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.PriceCurveModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.RecoProductModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.SameTopicModelMapper;
import fr.peldezo.peldezo.genuine.model.SameTopicModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.SearchModelMapper;
import fr.peldezo.peldezo.genuine.model.SearchModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.SimpleProductModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.TopicUserModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;
import fr.peldezo.peldezo.genuine.model.TreasureModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.UserModelMapper_Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Entry point only: it holds no state, and all work goes through the Builder and the private
 * SearchComponentImpl.
 */
public final class DaggerSearchComponent {
  /**
   * Private so the class cannot be instantiated; builder() is the only way in.
   */
  private DaggerSearchComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so components built from separate builders share no
   * cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the provider graph for one component. Every provider field is assigned exactly once, in
   * initialize(), before any inject or activity() call can run.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so activity() and every fragment injected with an Activity receive
     * the same instance.
     */
    private Provider<Activity> activityProvider;

    /**
     * Not cached here: each get() asks the application component again. Every use case factory
     * below receives this same provider.
     */
    private Provider<Scheduler> schedulerProvider;

    /**
     * Delegates to the application component on each get(). It is shared by the plain search,
     * article search, info search and treasure search use cases.
     */
    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<InfoRepository> infoRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so no instance is held by this component. It feeds the search
     * mapper, both article use cases and, indirectly, the article pagination presenter.
     */
    private Provider<ArticleModelMapper> articleModelMapperProvider;

    private Provider<InfoCategoryModelMapper> infoCategoryModelMapperProvider;

    /**
     * Built from ten sub-mapper providers, one of which is infoCategoryModelMapperProvider. That
     * field therefore has to be assigned first.
     */
    private Provider<InfoModelMapper> infoModelMapperProvider;

    private Provider<SearchModelMapper> searchModelMapperProvider;

    /**
     * Cached per component and consumed only by searchPresenterProvider.
     */
    private Provider<SearchUseCase> provideSearchUseCaseProvider;

    /**
     * One SearchPresenter per component, so SearchFragment, SearchFragment1 and
     * AmazonSearchFragment injected by the same component share it.
     */
    private Provider<SearchPresenter> searchPresenterProvider;

    /**
     * Feeds only the three history use cases. The fragments get their preferences straight from
     * applicationComponent at injection time instead.
     */
    private Provider<ISharedPreferences> sharedPreferencesProvider;

    /**
     * The get, add and remove history use cases are each cached. Every SuggestionPresenter made by
     * getSuggestionPresenter() wraps the same three instances.
     */
    private Provider<GetHistoryUseCase> provideGetHistoryUseCaseProvider;

    private Provider<AddHistoryUseCase> provideAddHistoryUseCaseProvider;

    private Provider<RemoveHistoryUseCase> provideRemoveHistoryUseCaseProvider;

    private Provider<ArticleRepository> articleRepositoryProvider;

    private Provider<SearchArticleUseCase> provideSearchArticleUseCaseProvider;

    private Provider<SearchArticleHotUseCase> provideSearchArticleHotUsecaseProvider;

    /**
     * Shared by SearchArticleListFragment and SearchArticleListTabFragment within one component.
     */
    private Provider<SearchArticleListPaginationPresenter> searchArticleListPaginationPresenterProvider;

    private Provider<SearchInfoUseCase> provideSearchInfoUseCaseProvider;

    private Provider<SearchInfoHotUseCase> provideSearchInfoHotUsecaseProvider;

    /**
     * Shared by SearchInfoListFragment and SearchInfoListTabFragment within one component.
     */
    private Provider<SearchInfoListPaginationPresenter> searchInfoListPaginationPresenterProvider;

    private Provider<CommentModelMapper> commentModelMapperProvider;

    private Provider<SameTopicModelMapper> sameTopicModelMapperProvider;

    private Provider<TreasureModelMapper> treasureModelMapperProvider;

    private Provider<SearchTreasureUseCase> provideSearchTreasureUseCaseProvider;

    /**
     * Injected only into SearchTreasureListTabFragment.
     */
    private Provider<SearchTreasureListPaginationPresenter> searchTreasureListPaginationPresenterProvider;

    /**
     * Kept because the inject methods call navigator(), eventLogger() and sharedPreferences() on
     * it directly, rather than through a stored provider.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Stores the application component before initialize() runs, so the field is already set once
     * any provider or inject method can use it.
     */
    private SearchComponentImpl(ActivityModule activityModuleParam, SearchModule searchModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(activityModuleParam, searchModuleParam, applicationComponentParam);

    }

    /**
     * Builds a new presenter on every call, but its three arguments come from cached providers.
     * For example, SearchFragment and AmazonSearchFragment each get their own SuggestionPresenter,
     * and both share one GetHistoryUseCase.
     */
    private SuggestionPresenter getSuggestionPresenter() {
      return new SuggestionPresenter(
          provideGetHistoryUseCaseProvider.get(),
          provideAddHistoryUseCaseProvider.get(),
          provideRemoveHistoryUseCaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final SearchModule searchModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // The factory reads the Activity from the given ActivityModule. DoubleCheck makes the first
      // result the one returned for the life of this component.
      this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
      // These adapter objects call the application component only when get() is invoked, not here.
      this.schedulerProvider = new SchedulerProvider(applicationComponentParam);
      this.searchRepositoryProvider = new SearchRepositoryProvider(applicationComponentParam);
      this.infoRepositoryProvider = new InfoRepositoryProvider(applicationComponentParam);
      this.articleModelMapperProvider = ArticleModelMapper_Factory.create(UserModelMapper_Factory.create());
      this.infoCategoryModelMapperProvider = InfoCategoryModelMapper_Factory.create(InfoProductModelMapper_Factory.create());
      // The info mapper takes ten providers in a fixed constructor order. Only the category mapper
      // is a field here; the rest are created inline.
      this.infoModelMapperProvider = InfoModelMapper_Factory.create(LinkModelMapper_Factory.create(), MallModelMapper_Factory.create(), UserModelMapper_Factory.create(), InfoLabelModelMapper_Factory.create(), RecoProductModelMapper_Factory.create(), SimpleProductModelMapper_Factory.create(), InfoProductModelMapper_Factory.create(), infoCategoryModelMapperProvider, PriceCurveModelMapper_Factory.create(), ImageItemModelMapper_Factory.create());
      // Combines the article and info mappers, so the plain search use case can map both kinds of
      // results from one provider.
      this.searchModelMapperProvider = SearchModelMapper_Factory.create(articleModelMapperProvider, infoModelMapperProvider);
      // The SearchModule provider method runs at most once per component, on the first get(). It
      // receives the scheduler, both the search and info repositories, and the combined mapper.
      this.provideSearchUseCaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchUseCaseFactory.create(searchModuleParam, schedulerProvider, searchRepositoryProvider, infoRepositoryProvider, searchModelMapperProvider));
      // The presenter depends only on the cached search use case.
      this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(provideSearchUseCaseProvider));
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      // The three history use cases take the same scheduler and preferences providers and differ
      // only in which SearchModule method builds them.
      this.provideGetHistoryUseCaseProvider = DoubleCheck.provider(SearchModule_ProvideGetHistoryUseCaseFactory.create(searchModuleParam, schedulerProvider, sharedPreferencesProvider));
      this.provideAddHistoryUseCaseProvider = DoubleCheck.provider(SearchModule_ProvideAddHistoryUseCaseFactory.create(searchModuleParam, schedulerProvider, sharedPreferencesProvider));
      this.provideRemoveHistoryUseCaseProvider = DoubleCheck.provider(SearchModule_ProvideRemoveHistoryUseCaseFactory.create(searchModuleParam, schedulerProvider, sharedPreferencesProvider));
      // Article search goes through the search repository. The article repository is assigned on
      // the next line because only the hot-article use case needs it.
      this.provideSearchArticleUseCaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchArticleUseCaseFactory.create(searchModuleParam, schedulerProvider, searchRepositoryProvider, articleModelMapperProvider));
      this.articleRepositoryProvider = new ArticleRepositoryProvider(applicationComponentParam);
      // Hot articles come from the article repository rather than the search repository, but use
      // the same article mapper.
      this.provideSearchArticleHotUsecaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchArticleHotUsecaseFactory.create(searchModuleParam, schedulerProvider, articleRepositoryProvider, articleModelMapperProvider));
      // The article pagination presenter combines the keyword search and hot-list use cases.
      this.searchArticleListPaginationPresenterProvider = DoubleCheck.provider(SearchArticleListPaginationPresenter_Factory.create(provideSearchArticleUseCaseProvider, provideSearchArticleHotUsecaseProvider));
      this.provideSearchInfoUseCaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchInfoUseCaseFactory.create(searchModuleParam, schedulerProvider, searchRepositoryProvider, infoModelMapperProvider));
      // Hot info comes from the info repository, mirroring the article pair above.
      this.provideSearchInfoHotUsecaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchInfoHotUsecaseFactory.create(searchModuleParam, schedulerProvider, infoRepositoryProvider, infoModelMapperProvider));
      // The info pagination presenter combines the info search and hot-info use cases.
      this.searchInfoListPaginationPresenterProvider = DoubleCheck.provider(SearchInfoListPaginationPresenter_Factory.create(provideSearchInfoUseCaseProvider, provideSearchInfoHotUsecaseProvider));
      this.commentModelMapperProvider = CommentModelMapper_Factory.create(UserModelMapper_Factory.create());
      this.sameTopicModelMapperProvider = SameTopicModelMapper_Factory.create(TopicUserModelMapper_Factory.create());
      // The treasure mapper is built on the comment and same-topic mappers assigned on the two
      // lines above, plus fresh user and reco-product mapper providers.
      this.treasureModelMapperProvider = TreasureModelMapper_Factory.create(UserModelMapper_Factory.create(), RecoProductModelMapper_Factory.create(), commentModelMapperProvider, sameTopicModelMapperProvider);
      this.provideSearchTreasureUseCaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchTreasureUseCaseFactory.create(searchModuleParam, schedulerProvider, searchRepositoryProvider, treasureModelMapperProvider));
      // Unlike the article and info presenters, this one takes a single use case, with no hot-list
      // counterpart.
      this.searchTreasureListPaginationPresenterProvider = DoubleCheck.provider(SearchTreasureListPaginationPresenter_Factory.create(provideSearchTreasureUseCaseProvider));
    }

    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    /**
     * Each public inject overload forwards to a private injectX method and discards the returned
     * instance. The fragment is filled in place.
     */
    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void inject(SearchFragment1 fragment) {
      injectSearchFragment1(fragment);
    }

    @Override
    public void inject(SearchArticleListFragment fragment) {
      injectSearchArticleListFragment(fragment);
    }

    @Override
    public void inject(SearchArticleListTabFragment fragment) {
      injectSearchArticleListTabFragment(fragment);
    }

    @Override
    public void inject(SearchInfoListFragment fragment) {
      injectSearchInfoListFragment(fragment);
    }

    @Override
    public void inject(SearchInfoListTabFragment fragment) {
      injectSearchInfoListTabFragment(fragment);
    }

    @Override
    public void inject(SearchTreasureListTabFragment fragment) {
      injectSearchTreasureListTabFragment(fragment);
    }

    @Override
    public void inject(AmazonSearchFragment fragment) {
      injectAmazonSearchFragment(fragment);
    }

    /**
     * Sets the base-fragment fields before the SearchFragment fields. The navigator is written
     * twice, once through each injector, and each write makes its own
     * applicationComponent.navigator() call.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the application component returns
      // null, so injection fails at once instead of leaving a null field.
      BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      BaseFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      SearchFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      // The first fragment injected triggers creation of SearchPresenter and its use case; later
      // fragments reuse both.
      SearchFragment_MembersInjector.injectMSearchPresenter(instance, searchPresenterProvider.get());
      // A new SuggestionPresenter for this fragment, backed by the shared history use cases.
      SearchFragment_MembersInjector.injectMSuggestionPresenter(instance, getSuggestionPresenter());
      SearchFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }

    /**
     * Fills the NetWorkLazyFragment fields, then the SearchFragment1 fields. Preferences and event
     * logger are set in both layers, each from a separate call to the application component.
     */
    private SearchFragment1 injectSearchFragment1(SearchFragment1 instance) {
      NetWorkLazyFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      SearchFragment1_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      // Same cached SearchPresenter that SearchFragment and AmazonSearchFragment receive.
      SearchFragment1_MembersInjector.injectMSearchPresenter(instance, searchPresenterProvider.get());
      SearchFragment1_MembersInjector.injectMSuggestionPresenter(instance, getSuggestionPresenter());
      SearchFragment1_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      return instance;
    }

    /**
     * List fragments receive no Activity. Only the base recycler fields, the shared article
     * pagination presenter and the navigator are set.
     */
    private SearchArticleListFragment injectSearchArticleListFragment(SearchArticleListFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      SearchArticleListFragment_MembersInjector.injectMSearchArticleListPaginationPresenter(instance, searchArticleListPaginationPresenterProvider.get());
      SearchArticleListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }

    /**
     * Same fields as injectSearchArticleListFragment, but the navigator is set before the
     * presenter. Both fragments receive one cached presenter instance.
     */
    private SearchArticleListTabFragment injectSearchArticleListTabFragment(
        SearchArticleListTabFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      SearchArticleListTabFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      SearchArticleListTabFragment_MembersInjector.injectMSearchArticleListPaginationPresenter(instance, searchArticleListPaginationPresenterProvider.get());
      return instance;
    }

    /**
     * Gets the same cached info pagination presenter as SearchInfoListTabFragment.
     */
    private SearchInfoListFragment injectSearchInfoListFragment(SearchInfoListFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      SearchInfoListFragment_MembersInjector.injectMSearchInfoListPaginationPresenter(instance, searchInfoListPaginationPresenterProvider.get());
      SearchInfoListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }

    /**
     * Mirrors injectSearchInfoListFragment for the tab variant, with the same shared presenter.
     */
    private SearchInfoListTabFragment injectSearchInfoListTabFragment(SearchInfoListTabFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      SearchInfoListTabFragment_MembersInjector.injectMSearchInfoListPaginationPresenter(instance, searchInfoListPaginationPresenterProvider.get());
      SearchInfoListTabFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }

    /**
     * Base recycler fields, then the navigator, then the treasure pagination presenter, whose
     * first get() builds the treasure use case and mapper chain.
     */
    private SearchTreasureListTabFragment injectSearchTreasureListTabFragment(
        SearchTreasureListTabFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      SearchTreasureListTabFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      SearchTreasureListTabFragment_MembersInjector.injectMSearchTreasureListPaginationPresenter(instance, searchTreasureListPaginationPresenterProvider.get());
      return instance;
    }

    /**
     * Fills the NetWorkLazyFragment fields, including the Activity, then the Amazon fragment's own
     * preferences and presenters. No fragment-level navigator is set beyond the base one.
     */
    private AmazonSearchFragment injectAmazonSearchFragment(AmazonSearchFragment instance) {
      NetWorkLazyFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      NetWorkLazyFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
      NetWorkLazyFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
      NetWorkLazyFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      AmazonSearchFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      AmazonSearchFragment_MembersInjector.injectMSearchPresenter(instance, searchPresenterProvider.get());
      AmazonSearchFragment_MembersInjector.injectMSuggestionPresenter(instance, getSuggestionPresenter());
      return instance;
    }

    /**
     * Adapts the application component's scheduler() accessor to a Provider. There is no caching,
     * so each get() asks again and null-checks the result.
     */
    private static final class SchedulerProvider implements Provider<Scheduler> {
      private final ApplicationComponent applicationComponent;

      /**
       * Keeps only the application component reference. Nothing is fetched until get() is called.
       */
      SchedulerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.scheduler());
      }
    }

    /**
     * Same adapter pattern as SchedulerProvider, for searchRepository().
     */
    private static final class SearchRepositoryProvider implements Provider<SearchRepository> {
      private final ApplicationComponent applicationComponent;

      SearchRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SearchRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.searchRepository());
      }
    }

    /**
     * Same adapter pattern, for infoRepository().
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
     * Same adapter pattern, for sharedPreferences(). Only the history use cases read through it.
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
     * Same adapter pattern, for articleRepository(). Only the hot-article use case reads through
     * it.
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
  }

  /**
   * Collects the component's three inputs. Each setter returns this, so calls can be chained
   * before build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SearchModule searchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a null
      // module fails at the setter rather than at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional: if never called, build() supplies a default SearchModule.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    /**
     * Required: every repository, scheduler, navigator, logger and preferences object is read from
     * this component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Validates inputs and creates the component. Calling build() twice gives two separate
     * components with separate cached presenters and use cases, both over the same modules.
     */
    public SearchComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming ActivityModule if
      // activityModule() was never called.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Only SearchModule has a default, created with its no-argument constructor.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // Checked after the SearchModule default is applied. A missing application component still
      // throws before any provider is built.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SearchComponentImpl(activityModule, searchModule, applicationComponent);
    }
  }
}
