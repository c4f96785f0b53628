/*
 * Assembles the dependency graph for the treasure screens and for the article, coupon and topic
 * lists, combining ApplicationComponent with TreasureModule, UserModule, CommentModule, FavoModule
 * and LikeModule under @PerActivity scope. Initializer offers two builds: one binds every
 * id-taking module to a single treasure id, the other builds them with -1 or without arguments.
 * The returned instance must be kept for as long as its scoped objects should be shared, because a
 * second init call yields an unrelated graph.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import dagger.Component;

import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule;
import fr.peldezo.peldezo.genuine.dagger.module.LikeModule;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListNewFragment;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponListFragment;
import fr.peldezo.peldezo.genuine.feature.topic.TopicListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.TreasureTabFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureNewListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.all.TreasureSelectedNewListFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.post.PostTreasureFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.post.topic.PostTopicActivity;

@Component(
    dependencies = {
        ApplicationComponent.class
    },
    modules = {
        ActivityModule.class,
        TreasureModule.class,
        UserModule.class,
        CommentModule.class,
        FavoModule.class,
        LikeModule.class
    }
)
@PerActivity
public interface TreasureComponent extends ActivityComponent {

    // ArticleListNewFragment, CouponListFragment and TopicListFragment are injected from this
    // graph too, so their @Inject members must be satisfiable by these modules and
    // ApplicationComponent.
    void inject(ArticleListNewFragment articleListNewFragment);

    void inject(CouponListFragment couponListFragment);

    void inject(TopicListFragment topicListFragment);

    void inject(TreasureTabFragment treasureTabFragment);

    void inject(TreasureNewListFragment treasureNewListFragment);

    void inject(TreasureSelectedNewListFragment treasureSelectedNewListFragment);

    void inject(TreasureListFragment treasureListFragment);

    void inject(TreasureSelectedListFragment treasureSelectedListFragment);

    void inject(TreasureDetailActivity treasureDetailActivity);

    void inject(PostTreasureFragment postTreasureFragment);

    void inject(PostTopicActivity postTopicActivity);



    final class Initializer {

        private Initializer() {

            throw new UnsupportedOperationException();

        }

        /**
         * The no-id build passes -1 to CommentModule, FavoModule and LikeModule and uses
         * TreasureModule's no-argument constructor; UserModule is left for Dagger in both
         * overloads.
         */
        public static TreasureComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule) {

            return DaggerTreasureComponent.builder()
                .applicationComponent(applicationComponent)
                .treasureModule(new TreasureModule())
                .activityModule(activityModule)
                .commentModule(new CommentModule(-1))
                .favoModule(new FavoModule(-1))
                .likeModule(new LikeModule(-1))
                .build();

        }

        /**
         * Example: treasureId 7 gives TreasureModule(7), CommentModule(7), FavoModule(7) and
         * LikeModule(7); adding another id-taking module means passing treasureId to it here and
         * choosing its value in the other overload too.
         */
        public static TreasureComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule,
                                             int treasureId) {

            return DaggerTreasureComponent.builder()
                .applicationComponent(applicationComponent)
                .treasureModule(new TreasureModule(treasureId))
                .activityModule(activityModule)
                .commentModule(new CommentModule(treasureId))
                .favoModule(new FavoModule(treasureId))
                .likeModule(new LikeModule(treasureId))
                .build();

        }

    }

}
