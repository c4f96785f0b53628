/*
 * Activity-scoped component for article, shop and shop-album screens, layered on
 * ApplicationComponent. It combines ActivityModule, ArticleModule, UserModule, FavoModule and
 * LikeModule, inherits activity() from ActivityComponent, and builds one graph per screen through
 * Initializer.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import dagger.Component;

import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ArticleModule;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule;
import fr.peldezo.peldezo.genuine.dagger.module.LikeModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.article.ArticleTabFragment;
import fr.peldezo.peldezo.genuine.feature.article.album.ArticleShopAlbumListFragment;
import fr.peldezo.peldezo.genuine.feature.article.albumdetails.ShopAlbumDetailActivity;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListFragment;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailActivity;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                ArticleModule.class,
                UserModule.class,
                FavoModule.class,
                LikeModule.class
        }
)
public interface ArticleComponent extends ActivityComponent {

    void inject(ArticleListFragment articleListFragment);

    void inject(ArticleDetailActivity articleDetailActivity);

    void inject(ArticleTabFragment articleTabFragment);

    void inject(ArticleShopAlbumListFragment articleShopAlbumListFragment);

    void inject(ShopDetailActivity shopDetailActivity);

    void inject(ShopAlbumDetailActivity shopAlbumDetailActivity);

    final class Initializer {

        private Initializer() {
            throw new UnsupportedOperationException();
        }

        /**
         * Passes the same from value to ArticleModule, FavoModule and LikeModule. UserModule is
         * not set here, so DaggerArticleComponent.Builder.build creates a default one. A null
         * applicationComponent or activityModule makes the builder's setter throw
         * NullPointerException.
         */
        public static ArticleComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule, int from) {
            return DaggerArticleComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .articleModule(new ArticleModule(from))
                    .favoModule(new FavoModule(from))
                    .likeModule(new LikeModule(from))
                    .build();
        }

    }

}
