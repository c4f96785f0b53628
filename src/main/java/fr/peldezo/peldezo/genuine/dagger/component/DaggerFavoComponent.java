/*
 * Assembles the objects behind the favourites screens and injects them into the tab fragment and
 * four list fragments. The Builder collects an ActivityModule, a FavoModule and an
 * ApplicationComponent, and build() refuses to continue unless all three are set. The component's
 * initialize step then links factories into a graph of providers; nothing is created until a
 * provider's get() is first called. Each inject overload fills a fragment's fields, partly from
 * this graph and partly by asking the ApplicationComponent directly. Providers wrapped in
 * DoubleCheck hold one instance per component, so every fragment injected by the same component
 * shares those use cases and presenters.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.app.Activity;

import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoAndArticleAndTreasureUseCase;
import com.peldezo.domain.usecase.favo.GetFavoArticleListUseCase;
import com.peldezo.domain.usecase.favo.GetFavoInfoListUseCase;
import com.peldezo.domain.usecase.favo.GetFavoSecondhandListUseCase;
import com.peldezo.domain.usecase.favo.GetFavoTreasureListUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule_ActivityFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideDeleteFavoInfoAndArticleAndTreasureUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideGetFavoArticleListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideGetFavoInfoListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideGetFavoSecondhandListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule_ProvideGetFavoTreasureListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabFragment;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabPresenter;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoArticleListFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoArticleListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoArticleListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoArticleListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoInfoListFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoInfoListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoInfoListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoInfoListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoSecondhandListFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoSecondhandListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoSecondhandListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoSecondhandListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoTreasureListFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoTreasureListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoTreasureListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoTreasureListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.model.ArticleModelMapper;
import fr.peldezo.peldezo.genuine.model.ArticleModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.FavoModelMapper;
import fr.peldezo.peldezo.genuine.model.FavoModelMapper_Factory;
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
import fr.peldezo.peldezo.genuine.model.SimpleProductModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.TopicUserModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.TreasureModelMapper;
import fr.peldezo.peldezo.genuine.model.TreasureModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.UserModelMapper_Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Callers reach a component only through builder(); the class itself holds no state.
 */
public final class DaggerFavoComponent {

    /**
     * The private constructor blocks instances, so builder() is the only way in.
     */
    private DaggerFavoComponent() {
    }

    /**
     * Every call returns a new Builder; components built from separate builders share no cached
     * instances, not even the same activity or presenters.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps one provider per dependency, all assigned once in initialize, and serves the inject
     * calls that FavoComponent declares.
     */
    private static final class FavoComponentImpl implements FavoComponent {

        private final FavoComponentImpl favoComponentImpl = this;

        /**
         * Not cached: each get() asks the ApplicationComponent for the scheduler again.
         */
        private Provider<Scheduler> schedulerProvider;

        private Provider<FavoRepository> favoRepositoryProvider;

        /**
         * Wrapped in DoubleCheck, so every FavoTabPresenter built by this component shares one
         * delete use case.
         */
        private Provider<DeleteFavoInfoAndArticleAndTreasureUseCase> provideDeleteFavoInfoAndArticleAndTreasureUseCaseProvider;

        private Provider<InfoRepository> infoRepositoryProvider;

        /**
         * The mapper providers are plain factories with no caching, so each get() builds a new
         * mapper along with new sub-mappers.
         */
        private Provider<ArticleModelMapper> articleModelMapperProvider;

        private Provider<InfoCategoryModelMapper> infoCategoryModelMapperProvider;

        private Provider<InfoModelMapper> infoModelMapperProvider;

        private Provider<CommentModelMapper> commentModelMapperProvider;

        private Provider<SameTopicModelMapper> sameTopicModelMapperProvider;

        private Provider<TreasureModelMapper> treasureModelMapperProvider;

        private Provider<FavoModelMapper> favoModelMapperProvider;

        private Provider<GetFavoInfoListUseCase> provideGetFavoInfoListUseCaseProvider;

        /**
         * Cached, so every FavoInfoListFragment injected by this component receives the same
         * presenter instance; the other three list presenters below work the same way.
         */
        private Provider<FavoInfoListPaginationPresenter> favoInfoListPaginationPresenterProvider;

        private Provider<ArticleRepository> articleRepositoryProvider;

        private Provider<GetFavoArticleListUseCase> provideGetFavoArticleListUseCaseProvider;

        private Provider<FavoArticleListPaginationPresenter> favoArticleListPaginationPresenterProvider;

        private Provider<GetFavoTreasureListUseCase> provideGetFavoTreasureListUseCaseProvider;

        private Provider<FavoTreasureListPaginationPresenter> favoTreasureListPaginationPresenterProvider;

        private Provider<GetFavoSecondhandListUseCase> provideGetFavoSecondhandListUseCaseProvider;

        private Provider<FavoSecondhandListPaginationPresenter> favoSecondhandListPaginationPresenterProvider;

        /**
         * Cached, so activity() and every injected fragment see the same Activity object from the
         * ActivityModule.
         */
        private Provider<Activity> activityProvider;

        /**
         * Kept so that the inject methods can read the navigator, event logger and shared
         * preferences at injection time rather than through providers.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * The field is set before initialize runs, but initialize reads only its parameters, so
         * the order of these two lines does not affect wiring.
         */
        private FavoComponentImpl(ActivityModule activityModuleParam, FavoModule favoModuleParam, ApplicationComponent applicationComponentParam) {
            this.applicationComponent = applicationComponentParam;
            initialize(activityModuleParam, favoModuleParam, applicationComponentParam);
        }

        /**
         * Builds a new presenter on each call, but the delete use case inside it comes from a
         * cached provider and is shared.
         */
        private FavoTabPresenter favoTabPresenter() {
            return new FavoTabPresenter(provideDeleteFavoInfoAndArticleAndTreasureUseCaseProvider.get());
        }

        /**
         * The order of assignments matters: each factory receives providers assigned on earlier
         * lines, so moving a line above one it depends on would hand that factory null. For
         * example, the favourites mapper provider needs the article, info and treasure mapper
         * providers that are assigned before it. Only providers are wired here; no scheduler or
         * repository is requested until a get() call.
         */
        private void initialize(final ActivityModule activityModuleParam, final FavoModule favoModuleParam, final ApplicationComponent applicationComponentParam) {
            this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
            // The four nested bridge providers defer each ApplicationComponent lookup until get()
            // and do not cache the result.
            this.schedulerProvider = new SchedulerProvider(applicationComponentParam);
            this.favoRepositoryProvider = new FavoRepositoryProvider(applicationComponentParam);
            // The delete use case needs only the scheduler and the favourites repository.
            this.provideDeleteFavoInfoAndArticleAndTreasureUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideDeleteFavoInfoAndArticleAndTreasureUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider));
            this.infoRepositoryProvider = new InfoRepositoryProvider(applicationComponentParam);
            // UserModelMapper_Factory.create() is called again for each mapper that needs one
            // (here and for the info, comment and treasure mappers), so those mappers never share
            // a UserModelMapper.
            this.articleModelMapperProvider = ArticleModelMapper_Factory.create(UserModelMapper_Factory.create());
            this.infoCategoryModelMapperProvider = InfoCategoryModelMapper_Factory.create(InfoProductModelMapper_Factory.create());
            // Ten mapper providers are passed in the exact positions that
            // InfoModelMapper_Factory.create expects; the category mapper provider assigned just
            // above is the only one that is not created inline.
            this.infoModelMapperProvider = InfoModelMapper_Factory.create(LinkModelMapper_Factory.create(), MallModelMapper_Factory.create(), UserModelMapper_Factory.create(), InfoLabelModelMapper_Factory.create(), RecoProductModelMapper_Factory.create(), SimpleProductModelMapper_Factory.create(), InfoProductModelMapper_Factory.create(), infoCategoryModelMapperProvider, PriceCurveModelMapper_Factory.create(), ImageItemModelMapper_Factory.create());
            this.commentModelMapperProvider = CommentModelMapper_Factory.create(UserModelMapper_Factory.create());
            this.sameTopicModelMapperProvider = SameTopicModelMapper_Factory.create(TopicUserModelMapper_Factory.create());
            // The treasure mapper reuses the comment and same-topic mapper providers from the
            // previous two lines.
            this.treasureModelMapperProvider = TreasureModelMapper_Factory.create(UserModelMapper_Factory.create(), RecoProductModelMapper_Factory.create(), commentModelMapperProvider, sameTopicModelMapperProvider);
            // The favourites mapper combines the article, info and treasure mappers, and all four
            // list use cases receive it.
            this.favoModelMapperProvider = FavoModelMapper_Factory.create(articleModelMapperProvider, infoModelMapperProvider, treasureModelMapperProvider);
            // The info list use case reads from both the favourites repository and the info
            // repository, which is why infoRepositoryProvider must be assigned first.
            this.provideGetFavoInfoListUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideGetFavoInfoListUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider, infoRepositoryProvider, favoModelMapperProvider));
            this.favoInfoListPaginationPresenterProvider = DoubleCheck.provider(FavoInfoListPaginationPresenter_Factory.create(provideGetFavoInfoListUseCaseProvider));
            this.articleRepositoryProvider = new ArticleRepositoryProvider(applicationComponentParam);
            // This mirrors the info list but uses the article repository, which is assigned on the
            // line before.
            this.provideGetFavoArticleListUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideGetFavoArticleListUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider, articleRepositoryProvider, favoModelMapperProvider));
            this.favoArticleListPaginationPresenterProvider = DoubleCheck.provider(FavoArticleListPaginationPresenter_Factory.create(provideGetFavoArticleListUseCaseProvider));
            // The treasure and second-hand use cases need only the scheduler, the favourites
            // repository and the mapper, with no extra repository.
            this.provideGetFavoTreasureListUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideGetFavoTreasureListUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider, favoModelMapperProvider));
            this.favoTreasureListPaginationPresenterProvider = DoubleCheck.provider(FavoTreasureListPaginationPresenter_Factory.create(provideGetFavoTreasureListUseCaseProvider));
            this.provideGetFavoSecondhandListUseCaseProvider = DoubleCheck.provider(FavoModule_ProvideGetFavoSecondhandListUseCaseFactory.create(favoModuleParam, schedulerProvider, favoRepositoryProvider, favoModelMapperProvider));
            this.favoSecondhandListPaginationPresenterProvider = DoubleCheck.provider(FavoSecondhandListPaginationPresenter_Factory.create(provideGetFavoSecondhandListUseCaseProvider));
        }

        /**
         * Returns the cached Activity, so repeated calls yield the same object.
         */
        @Override
		public Activity activity() {
            return activityProvider.get();
        }

        /**
         * Overloads are chosen by the argument's static type; each delegates to a private method
         * whose return value is discarded.
         */
        @Override
		public void inject(FavoTabFragment fragment) {
            injectFavoTabFragment(fragment);
        }

        @Override
		public void inject(FavoInfoListFragment fragment) {
            injectFavoInfoListFragment(fragment);
        }

        @Override
		public void inject(FavoArticleListFragment fragment) {
            injectFavoArticleListFragment(fragment);
        }

        @Override
		public void inject(FavoTreasureListFragment fragment) {
            injectFavoTreasureListFragment(fragment);
        }

        @Override
		public void inject(FavoSecondhandListFragment fragment) {
            injectFavoSecondhandListFragment(fragment);
        }

        /**
         * Base fragment fields are set first, then the tab fragment's own. A null navigator, event
         * logger or preferences from the ApplicationComponent makes checkNotNullFromComponent
         * throw a NullPointerException before later fields are set. The presenter is new for each
         * fragment.
         */
        private FavoTabFragment injectFavoTabFragment(FavoTabFragment instance) {
            BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
            BaseFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            BaseFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            FavoTabFragment_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            FavoTabFragment_MembersInjector.injectMPresenter(instance, favoTabPresenter());
            return instance;
        }

        /**
         * Sets the shared base fields, then the cached info presenter and the navigator. If the
         * same component injects two FavoInfoListFragment instances, both hold one presenter.
         */
        private FavoInfoListFragment injectFavoInfoListFragment(FavoInfoListFragment instance) {
            BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            FavoInfoListFragment_MembersInjector.injectMFavoInfoListPaginationPresenter(instance, favoInfoListPaginationPresenterProvider.get());
            FavoInfoListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            return instance;
        }

        /**
         * Same sequence as the info list, using the cached article presenter.
         */
        private FavoArticleListFragment injectFavoArticleListFragment(FavoArticleListFragment instance) {
            BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            FavoArticleListFragment_MembersInjector.injectMFavoArticleListPaginationPresenter(instance, favoArticleListPaginationPresenterProvider.get());
            FavoArticleListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            return instance;
        }

        /**
         * Same sequence, using the cached treasure presenter.
         */
        private FavoTreasureListFragment injectFavoTreasureListFragment(FavoTreasureListFragment instance) {
            BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            FavoTreasureListFragment_MembersInjector.injectMFavoTreasureListPaginationPresenter(instance, favoTreasureListPaginationPresenterProvider.get());
            FavoTreasureListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            return instance;
        }

        /**
         * Same sequence, using the cached second-hand presenter.
         */
        private FavoSecondhandListFragment injectFavoSecondhandListFragment(FavoSecondhandListFragment instance) {
            BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            FavoSecondhandListFragment_MembersInjector.injectMFavoSecondhandListPaginationPresenter(instance, favoSecondhandListPaginationPresenterProvider.get());
            FavoSecondhandListFragment_MembersInjector.injectMNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            return instance;
        }

        /**
         * Adapts ApplicationComponent.scheduler() to a Provider so that factories can receive it
         * before any scheduler is requested.
         */
        private static final class SchedulerProvider implements Provider<Scheduler> {
            private final ApplicationComponent applicationComponent;

            SchedulerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Scheduler get() {
                // A null scheduler fails here with a NullPointerException, not later inside a use
                // case.
                return Preconditions.checkNotNullFromComponent(applicationComponent.scheduler());
            }
        }

        /**
         * Same adapter pattern for the favourites repository, which every favourites use case
         * uses.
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
         * Adapter for the info repository, used only by the info list use case.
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
         * Adapter for the article repository, used only by the article list use case.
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
     * Holds the three required inputs; each stays null until its setter is called, and build()
     * checks that all three are set.
     */
    public static final class Builder {
        private FavoModule favoModule;

        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModuleParam) {
            // A null argument throws at once; a second call replaces the earlier module.
            this.activityModule = Preconditions.checkNotNull(activityModuleParam);
            return this;
        }

        public Builder favoModule(FavoModule favoModuleParam) {
            // Same rule as activityModule: null throws, and a repeated call overwrites.
            this.favoModule = Preconditions.checkNotNull(favoModuleParam);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is deprecated.
         */
        @Deprecated
        public Builder userModule(UserModule userModuleParam) {
            // A null argument still throws here, even though the value is then dropped and the
            // built component never depends on it.
            Preconditions.checkNotNull(userModuleParam);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
            // Null throws at once; this component supplies the scheduler, repositories, navigator,
            // event logger and preferences.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
            return this;
        }

        public FavoComponent build() {
            // The inputs are checked in this order, and the first missing one throws an
            // IllegalStateException naming its class; a builder with only applicationComponent set
            // fails on ActivityModule.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(favoModule, FavoModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // Each call creates a new component with empty caches, so presenters and use cases are
            // not shared with components built earlier.
            return new FavoComponentImpl(activityModule, favoModule, applicationComponent);
        }
    }
}
