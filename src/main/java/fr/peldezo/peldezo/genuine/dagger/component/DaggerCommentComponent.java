/*
 * Builds the object graph for the comment screens and fills in six kinds of comment-list
 * fragments. A Builder collects an activity module, a comment module and an application-wide
 * component, and build() rejects a missing one before constructing the inner implementation. That
 * implementation wires all providers once in initialize(), taking the scheduler, comment
 * repository, event logger, navigator and shared preferences from the application component. Use
 * cases and pagination presenters are cached for the life of one component instance, while the
 * per-screen comment presenters are created fresh on each injection. Fragments receive their
 * dependencies through inject(...), which must run before they use those fields.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.app.Activity;

import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.usecase.comment.DeleteCommentUseCase;
import com.peldezo.domain.usecase.comment.GetArticleCommentUseCase;
import com.peldezo.domain.usecase.comment.GetInfoCommentUseCase;
import com.peldezo.domain.usecase.comment.GetSecondhandCommentUseCase;
import com.peldezo.domain.usecase.comment.GetShopCommentUseCase;
import com.peldezo.domain.usecase.comment.GetTreasureCommentUseCase;
import com.peldezo.domain.usecase.comment.PostArticleCommentUseCase;
import com.peldezo.domain.usecase.comment.PostInfoCommentUseCase;
import com.peldezo.domain.usecase.comment.PostSecondhandCommentUseCase;
import com.peldezo.domain.usecase.comment.PostShopCommentUseCase;
import com.peldezo.domain.usecase.comment.PostTreasureCommentUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule_ActivityFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvideDeleteCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvideGetArticleCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvideGetInfoCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvideGetSecondhandCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvideGetShopCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvideGetTreasureCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvidePostArticleCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvidePostInfoCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvidePostSecondhandCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvidePostShopCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule_ProvidePostTreasureCommentUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.baicai.InfoBaicaiCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.baicai.InfoBaicaiCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.baicai.InfoBaicaiCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.baicai.InfoBaicaiCommentPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.info.InfoCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.info.InfoCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.info.InfoCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.info.InfoCommentListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.comment.info.InfoCommentPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.shop.ShopCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.shop.ShopCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.shop.ShopCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.shop.ShopCommentListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.comment.shop.ShopCommentPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentPresenter;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper;
import fr.peldezo.peldezo.genuine.model.CommentModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.UserModelMapper_Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Entry point holding only the static builder and the private implementation, so callers see the
 * graph solely through the CommentComponent interface returned by build().
 */
public final class DaggerCommentComponent {
    /**
     * Each call returns an independent builder, and each build() on it produces a separate graph
     * with its own cached use cases and presenters.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private and empty so no instance exists; the only way in is builder().
     */
    private DaggerCommentComponent() {
    }

    /**
     * Owns every provider for one comment graph; objects wrapped with DoubleCheck are created once
     * per instance, so two instances built from the same modules do not share use cases or
     * presenters.
     */
    private static final class CommentComponentImpl implements CommentComponent {
        /**
         * Kept after construction because the inject methods ask it for the event logger,
         * navigator and shared preferences on every injection, rather than caching them here.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * Scoped to this component: the first activity() call runs the activity module's factory
         * and later calls return that same object.
         */
        private Provider<Activity> activityProvider;

        /**
         * Not cached here; each get() asks the application component again, but because every use
         * case that consumes it is cached, it is normally read once per use case.
         */
        private Provider<Scheduler> schedulerProvider;

        /**
         * Delegates to the application component on each get(), in the same way as the scheduler
         * provider.
         */
        private Provider<CommentRepository> commentRepositoryProvider;

        /**
         * Left unscoped, so every use case built from it gets its own mapper; since those use
         * cases are cached, that is one mapper per use case rather than one per request.
         */
        private Provider<CommentModelMapper> commentModelMapperProvider;

        /**
         * Each Get/Post use case provider below is created once per component, so every fragment
         * injected from the same component shares the same instance.
         */
        private Provider<GetArticleCommentUseCase> provideGetArticleCommentUseCaseProvider;

        /**
         * Cached like the use cases: all fragments injected by this component receive the same
         * article pagination presenter, which matters if that presenter keeps page state.
         */
        private Provider<ArticleCommentListPaginationPresenter> articleCommentListPaginationPresenterProvider;

        private Provider<PostArticleCommentUseCase> providePostArticleCommentUseCaseProvider;

        /**
         * One delete use case is handed to all six comment presenters, because deleting is the
         * same call for every content type; only the post and get use cases differ.
         */
        private Provider<DeleteCommentUseCase> provideDeleteCommentUseCaseProvider;

        private Provider<GetInfoCommentUseCase> provideGetInfoCommentUseCaseProvider;

        private Provider<InfoCommentListPaginationPresenter> infoCommentListPaginationPresenterProvider;

        private Provider<PostInfoCommentUseCase> providePostInfoCommentUseCaseProvider;

        private Provider<GetTreasureCommentUseCase> provideGetTreasureCommentUseCaseProvider;

        private Provider<TreasureCommentListPaginationPresenter> treasureCommentListPaginationPresenterProvider;

        private Provider<PostTreasureCommentUseCase> providePostTreasureCommentUseCaseProvider;

        private Provider<GetShopCommentUseCase> provideGetShopCommentUseCaseProvider;

        private Provider<ShopCommentListPaginationPresenter> shopCommentListPaginationPresenterProvider;

        private Provider<PostShopCommentUseCase> providePostShopCommentUseCaseProvider;

        private Provider<GetSecondhandCommentUseCase> provideGetSecondhandCommentUseCaseProvider;

        private Provider<ResaleCommentListPaginationPresenter> resaleCommentListPaginationPresenterProvider;

        private Provider<PostSecondhandCommentUseCase> providePostSecondhandCommentUseCaseProvider;

        private final CommentComponentImpl commentComponentImpl = this;

        /**
         * The field is set from the parameter so the inject methods can reach the application
         * component later; initialize() reads the parameters directly and does not depend on this
         * field.
         */
        private CommentComponentImpl(ActivityModule activityModuleParam, CommentModule commentModuleParam, ApplicationComponent applicationComponentParam) {
            this.applicationComponent = applicationComponentParam;
            initialize(activityModuleParam, commentModuleParam, applicationComponentParam);
        }

        /**
         * Builds a new article presenter on each call, so each injected fragment gets its own
         * presenter while the post and delete use cases inside it are the shared cached ones.
         */
        private ArticleCommentPresenter articleCommentPresenter() {
            return new ArticleCommentPresenter(providePostArticleCommentUseCaseProvider.get(), provideDeleteCommentUseCaseProvider.get());
        }

        /**
         * Same shape as the article presenter, using the info post use case with the shared delete
         * use case.
         */
        private InfoCommentPresenter infoCommentPresenter() {
            return new InfoCommentPresenter(providePostInfoCommentUseCaseProvider.get(), provideDeleteCommentUseCaseProvider.get());
        }

        /**
         * Fresh presenter per call, pairing the treasure post use case with the shared delete use
         * case.
         */
        private TreasureCommentPresenter treasureCommentPresenter() {
            return new TreasureCommentPresenter(providePostTreasureCommentUseCaseProvider.get(), provideDeleteCommentUseCaseProvider.get());
        }

        /**
         * Fresh presenter per call, pairing the shop post use case with the shared delete use
         * case.
         */
        private ShopCommentPresenter shopCommentPresenter() {
            return new ShopCommentPresenter(providePostShopCommentUseCaseProvider.get(), provideDeleteCommentUseCaseProvider.get());
        }

        /**
         * Unlike the other pagination presenters this one is not held in a DoubleCheck provider,
         * so each injection creates a new instance; its get use case is still the same cached one
         * used by the info pagination presenter.
         */
        private InfoBaicaiCommentListPaginationPresenter infoBaicaiCommentListPaginationPresenter() {
            return new InfoBaicaiCommentListPaginationPresenter(provideGetInfoCommentUseCaseProvider.get());
        }

        /**
         * Reuses the info post use case, so posting from this screen goes through the same use
         * case object as the info screen.
         */
        private InfoBaicaiCommentPresenter infoBaicaiCommentPresenter() {
            return new InfoBaicaiCommentPresenter(providePostInfoCommentUseCaseProvider.get(), provideDeleteCommentUseCaseProvider.get());
        }

        /**
         * The resale presenter is built on the secondhand post use case; the two names refer to
         * the same content here.
         */
        private ResaleCommentPresenter resaleCommentPresenter() {
            return new ResaleCommentPresenter(providePostSecondhandCommentUseCaseProvider.get(), provideDeleteCommentUseCaseProvider.get());
        }

        /**
         * Order matters: each factory receives provider objects at create time, so every provider
         * must be assigned before any line that passes it on, or a null would be captured and the
         * failure would only appear on the first get().
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ActivityModule activityModuleParam, final CommentModule commentModuleParam, final ApplicationComponent applicationComponentParam) {
            // DoubleCheck makes the activity factory run at most once, even if activity() is
            // called from several threads.
            this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
            // Wraps the application component so use case factories can depend on a Provider
            // instead of calling the component directly.
            this.schedulerProvider = new SchedulerProvider(applicationComponentParam);
            this.commentRepositoryProvider = new CommentRepositoryProvider(applicationComponentParam);
            // The user model mapper factory is passed in, so each comment mapper gets its own user
            // mapper as well.
            this.commentModelMapperProvider = CommentModelMapper_Factory.create(UserModelMapper_Factory.create());
            // Needs the scheduler, repository and mapper providers, which is why those three are
            // assigned above.
            this.provideGetArticleCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvideGetArticleCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
            // Created right after its use case because it takes that provider; moving this line
            // above the previous one would pass a null provider.
            this.articleCommentListPaginationPresenterProvider = DoubleCheck.provider(ArticleCommentListPaginationPresenter_Factory.create(provideGetArticleCommentUseCaseProvider));
            this.providePostArticleCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvidePostArticleCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
            // Takes no mapper, unlike the Get and Post use cases, since it returns no comment
            // models to convert.
            this.provideDeleteCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvideDeleteCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider));
            this.provideGetInfoCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvideGetInfoCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
            // Wraps the cached info get use case; this is the only place the info pagination
            // presenter is scoped, whereas the baicai variant built from the same use case is not.
            this.infoCommentListPaginationPresenterProvider = DoubleCheck.provider(InfoCommentListPaginationPresenter_Factory.create(provideGetInfoCommentUseCaseProvider));
            this.providePostInfoCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvidePostInfoCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
            this.provideGetTreasureCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvideGetTreasureCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
            // Same get-then-presenter ordering as for articles, here for treasure comments.
            this.treasureCommentListPaginationPresenterProvider = DoubleCheck.provider(TreasureCommentListPaginationPresenter_Factory.create(provideGetTreasureCommentUseCaseProvider));
            this.providePostTreasureCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvidePostTreasureCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
            this.provideGetShopCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvideGetShopCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
            // Shop pagination presenter, after the shop get use case it depends on.
            this.shopCommentListPaginationPresenterProvider = DoubleCheck.provider(ShopCommentListPaginationPresenter_Factory.create(provideGetShopCommentUseCaseProvider));
            this.providePostShopCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvidePostShopCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
            this.provideGetSecondhandCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvideGetSecondhandCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
            // The resale pagination presenter is fed by the secondhand get use case.
            this.resaleCommentListPaginationPresenterProvider = DoubleCheck.provider(ResaleCommentListPaginationPresenter_Factory.create(provideGetSecondhandCommentUseCaseProvider));
            this.providePostSecondhandCommentUseCaseProvider = DoubleCheck.provider(CommentModule_ProvidePostSecondhandCommentUseCaseFactory.create(commentModuleParam, schedulerProvider, commentRepositoryProvider, commentModelMapperProvider));
        }

        /**
         * Returns the single scoped activity for this component; the first call triggers the
         * activity module.
         */
        @Override
        public Activity activity() {
            return activityProvider.get();
        }

        /**
         * Each overload below only forwards to a private helper that sets the fragment's fields
         * and returns it; the returned value is not used here.
         */
        @Override
        public void inject(ArticleCommentListFragment articleCommentListFragment) {
            injectArticleCommentListFragment(articleCommentListFragment);
        }

        @Override
        public void inject(InfoCommentListFragment infoCommentListFragment) {
            injectInfoCommentListFragment(infoCommentListFragment);
        }

        @Override
        public void inject(TreasureCommentListFragment treasureCommentListFragment) {
            injectTreasureCommentListFragment(treasureCommentListFragment);
        }

        @Override
        public void inject(ShopCommentListFragment shopCommentListFragment) {
            injectShopCommentListFragment(shopCommentListFragment);
        }

        @Override
        public void inject(InfoBaicaiCommentListFragment infoBaicaiCommentListFragment) {
            injectInfoBaicaiCommentListFragment(infoBaicaiCommentListFragment);
        }

        @Override
        public void inject(ResaleCommentListFragment resaleCommentListFragment) {
            injectResaleCommentListFragment(resaleCommentListFragment);
        }

        /**
         * Sets fields in a fixed order: the two recycler-view base fields first, then the
         * article-level ones; shared preferences is fetched from the application component twice,
         * once per setter.
         */
        private ArticleCommentListFragment injectArticleCommentListFragment(ArticleCommentListFragment articleCommentListFragment) {
            // checkNotNullFromComponent throws if the application component returns null, so a
            // missing logger fails at injection time rather than on first use.
            BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(articleCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(articleCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            // Gives the fragment the component-wide cached pagination presenter, while the next
            // line builds a new comment presenter.
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(articleCommentListFragment, articleCommentListPaginationPresenterProvider.get());
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(articleCommentListFragment, articleCommentPresenter());
            ArticleCommentListFragment_MembersInjector.injectMNavigator(articleCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            ArticleCommentListFragment_MembersInjector.injectMPreferences(articleCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            return articleCommentListFragment;
        }

        /**
         * Runs the same base and article setters as the article screen, so this fragment also
         * receives the article pagination presenter and a fresh article presenter, before its
         * info-specific fields are set.
         */
        private InfoCommentListFragment injectInfoCommentListFragment(InfoCommentListFragment infoCommentListFragment) {
            BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(infoCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(infoCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(infoCommentListFragment, articleCommentListPaginationPresenterProvider.get());
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(infoCommentListFragment, articleCommentPresenter());
            ArticleCommentListFragment_MembersInjector.injectMNavigator(infoCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            ArticleCommentListFragment_MembersInjector.injectMPreferences(infoCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            // Info-specific fields come last, after all article-level setters have run.
            InfoCommentListFragment_MembersInjector.injectMInfoCommentListPaginationPresenter(infoCommentListFragment, infoCommentListPaginationPresenterProvider.get());
            InfoCommentListFragment_MembersInjector.injectMInfoCommentPresenter(infoCommentListFragment, infoCommentPresenter());
            return infoCommentListFragment;
        }

        /**
         * After the base and article setters, the treasure setters run, and shared preferences is
         * injected a third time through the treasure injector, each time queried again from the
         * application component.
         */
        private TreasureCommentListFragment injectTreasureCommentListFragment(TreasureCommentListFragment treasureCommentListFragment) {
            BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(treasureCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(treasureCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(treasureCommentListFragment, articleCommentListPaginationPresenterProvider.get());
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(treasureCommentListFragment, articleCommentPresenter());
            ArticleCommentListFragment_MembersInjector.injectMNavigator(treasureCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            ArticleCommentListFragment_MembersInjector.injectMPreferences(treasureCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            // The treasure pagination presenter is the component-wide cached instance from the
            // provider.
            TreasureCommentListFragment_MembersInjector.injectMTreasureCommentListPaginationPresenter(treasureCommentListFragment, treasureCommentListPaginationPresenterProvider.get());
            TreasureCommentListFragment_MembersInjector.injectMTreasureCommentPresenter(treasureCommentListFragment, treasureCommentPresenter());
            TreasureCommentListFragment_MembersInjector.injectMPreferences(treasureCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            return treasureCommentListFragment;
        }

        /**
         * Same sequence as treasure: base, article-level, then shop-specific fields including a
         * third shared preferences setter.
         */
        private ShopCommentListFragment injectShopCommentListFragment(ShopCommentListFragment shopCommentListFragment) {
            BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(shopCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(shopCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(shopCommentListFragment, articleCommentListPaginationPresenterProvider.get());
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(shopCommentListFragment, articleCommentPresenter());
            ArticleCommentListFragment_MembersInjector.injectMNavigator(shopCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            ArticleCommentListFragment_MembersInjector.injectMPreferences(shopCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            // Shop pagination presenter comes from its cached provider, the shop comment presenter
            // is newly built below.
            ShopCommentListFragment_MembersInjector.injectMShopCommentListPaginationPresenter(shopCommentListFragment, shopCommentListPaginationPresenterProvider.get());
            ShopCommentListFragment_MembersInjector.injectMShopCommentPresenter(shopCommentListFragment, shopCommentPresenter());
            ShopCommentListFragment_MembersInjector.injectMPreferences(shopCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            return shopCommentListFragment;
        }

        /**
         * Follows the same base and article-level steps, then the baicai-specific setters, whose
         * pagination presenter is new per injection rather than cached.
         */
        private InfoBaicaiCommentListFragment injectInfoBaicaiCommentListFragment(InfoBaicaiCommentListFragment infoBaicaiCommentListFragment) {
            BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(infoBaicaiCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(infoBaicaiCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(infoBaicaiCommentListFragment, articleCommentListPaginationPresenterProvider.get());
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(infoBaicaiCommentListFragment, articleCommentPresenter());
            ArticleCommentListFragment_MembersInjector.injectMNavigator(infoBaicaiCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            ArticleCommentListFragment_MembersInjector.injectMPreferences(infoBaicaiCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            // Calls the unscoped factory method, so two baicai fragments injected by one component
            // get different pagination presenters.
            InfoBaicaiCommentListFragment_MembersInjector.injectMInfoCommentListPaginationPresenter(infoBaicaiCommentListFragment, infoBaicaiCommentListPaginationPresenter());
            InfoBaicaiCommentListFragment_MembersInjector.injectMInfoCommentPresenter(infoBaicaiCommentListFragment, infoBaicaiCommentPresenter());
            InfoBaicaiCommentListFragment_MembersInjector.injectMPreferences(infoBaicaiCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            return infoBaicaiCommentListFragment;
        }

        /**
         * Same sequence as the other list screens, ending with the resale setters and a third
         * shared preferences injection.
         */
        private ResaleCommentListFragment injectResaleCommentListFragment(ResaleCommentListFragment resaleCommentListFragment) {
            BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(resaleCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.eventLogger()));
            BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(resaleCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentListPaginationPresenter(resaleCommentListFragment, articleCommentListPaginationPresenterProvider.get());
            ArticleCommentListFragment_MembersInjector.injectMArticleCommentPresenter(resaleCommentListFragment, articleCommentPresenter());
            ArticleCommentListFragment_MembersInjector.injectMNavigator(resaleCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.navigator()));
            ArticleCommentListFragment_MembersInjector.injectMPreferences(resaleCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            // Resale pagination presenter is the cached one backed by the secondhand get use case.
            ResaleCommentListFragment_MembersInjector.injectMResaleCommentListPaginationPresenter(resaleCommentListFragment, resaleCommentListPaginationPresenterProvider.get());
            ResaleCommentListFragment_MembersInjector.injectMResaleCommentPresenter(resaleCommentListFragment, resaleCommentPresenter());
            ResaleCommentListFragment_MembersInjector.injectMPreferences(resaleCommentListFragment, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences()));
            return resaleCommentListFragment;
        }

        /**
         * Adapts the application component's scheduler accessor to a Provider, holding the
         * component rather than the scheduler so the value is read lazily on get().
         */
        private static final class SchedulerProvider implements Provider<Scheduler> {
            private final ApplicationComponent applicationComponent;

            SchedulerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Scheduler get() {
                // Throws if the application component returns null, so a missing scheduler
                // surfaces when a use case is first built.
                return Preconditions.checkNotNullFromComponent(applicationComponent.scheduler());
            }
        }

        /**
         * Lazy Provider adapter for the comment repository, built the same way as the scheduler
         * adapter.
         */
        private static final class CommentRepositoryProvider implements Provider<CommentRepository> {
            private final ApplicationComponent applicationComponent;

            CommentRepositoryProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public CommentRepository get() {
                // Null from the application component is rejected here, at first use case
                // creation, rather than at build time.
                return Preconditions.checkNotNullFromComponent(applicationComponent.commentRepository());
            }
        }
    }

    /**
     * Collects the three inputs needed by the graph; setters may be called in any order, and each
     * rejects null immediately.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private CommentModule commentModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws right away on null, so a bad argument is reported at the setter rather than later
         * in build().
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder commentModule(CommentModule commentModule) {
            this.commentModule = Preconditions.checkNotNull(commentModule);
            return this;
        }

        /**
         * Accepted for compatibility only: the argument is null-checked and then discarded, since
         * no provider in this graph uses it.
         */
        @Deprecated
        public Builder userModule(UserModule userModule) {
            Preconditions.checkNotNull(userModule);
            return this;
        }

        /**
         * Required; it supplies the scheduler, repository, logger, navigator and preferences used
         * across the graph.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Checks all three inputs and creates a new graph; calling it twice gives two independent
         * components with separate cached objects.
         */
        public CommentComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the missing class
            // when a setter was never called, so a partial builder cannot yield a component.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(commentModule, CommentModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // Initialization happens inside this constructor, so every provider is wired before
            // the component is returned.
            return new CommentComponentImpl(activityModule, commentModule, applicationComponent);
        }
    }
}
