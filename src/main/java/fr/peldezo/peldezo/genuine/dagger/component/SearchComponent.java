/*
 * Builds the graph that injects the search fragments, drawing only on ApplicationComponent,
 * ActivityModule and SearchModule. These fragments therefore cannot receive anything from the
 * user, comment or favo modules used by other components unless ApplicationComponent exposes it.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import dagger.Component;

import fr.peldezo.peldezo.fragment.SearchFragment1;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.SearchModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonSearchFragment;
import fr.peldezo.peldezo.genuine.feature.search.SearchFragment;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListFragment;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListTabFragment;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListFragment;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListTabFragment;
import fr.peldezo.peldezo.genuine.feature.search.treasure.SearchTreasureListTabFragment;

@Component(
    dependencies = {
        ApplicationComponent.class
    },
    modules = {
        ActivityModule.class,
        SearchModule.class
    }
)
@PerActivity
public interface SearchComponent extends ActivityComponent {

    // SearchFragment1 and SearchFragment are distinct types with separate overloads; because
    // overloads differ only by parameter type, the argument's compile-time type picks which
    // members are injected.
    void inject(SearchFragment1 fragment);

    void inject(AmazonSearchFragment fragment);

    void inject(SearchFragment fragment);

    void inject(SearchArticleListFragment fragment);

    void inject(SearchArticleListTabFragment fragment);

    void inject(SearchInfoListFragment fragment);

    void inject(SearchInfoListTabFragment fragment);

    void inject(SearchTreasureListTabFragment fragment);



    final class Initializer {

        private Initializer() {

            throw new UnsupportedOperationException();

        }

        /**
         * SearchModule is not set on the builder, so Dagger must create it without arguments; no
         * id is taken, unlike the item-bound components.
         */
        public static SearchComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule) {

            return DaggerSearchComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build();

        }

    }

}
