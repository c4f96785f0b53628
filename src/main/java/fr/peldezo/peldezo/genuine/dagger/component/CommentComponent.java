/*
 * Activity-scoped component for the comment list fragments of info, shop, resale, treasure, Baicai
 * and article content. It is built over ApplicationComponent with ActivityModule, CommentModule
 * and UserModule, and it inherits activity() from ActivityComponent.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import dagger.Component;

import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.baicai.InfoBaicaiCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.info.InfoCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.shop.ShopCommentListFragment;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentListFragment;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                CommentModule.class,
                UserModule.class
        }
)
public interface CommentComponent extends ActivityComponent {

    void inject(InfoCommentListFragment infoCommentListFragment);

    void inject(ShopCommentListFragment shopCommentListFragment);

    void inject(ResaleCommentListFragment resaleCommentListFragment);

    void inject(TreasureCommentListFragment treasureCommentListFragment);

    void inject(InfoBaicaiCommentListFragment infoBaicaiCommentListFragment);

    void inject(ArticleCommentListFragment articleCommentListFragment);

    final class Initializer {

        /**
         * Throws, so this static holder cannot be instantiated.
         */
        private Initializer() {
            throw new UnsupportedOperationException();
        }

        /**
         * Wires the given application component and activity module together with a CommentModule
         * built from from. UserModule is not passed here, and each call yields a separate
         * per-activity graph.
         */
        public static CommentComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule, int from) {
            return DaggerCommentComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .commentModule(new CommentModule(from))
                    .build();
        }
    }
}
