/*
 * Provides the dependency graph for the resale list, detail and text screens, combining
 * ApplicationComponent with SecondhandModule, UserModule, CommentModule and FavoModule. Two init
 * overloads exist: one binds the item modules to a given id, the other builds them without one.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import dagger.Component;

import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.CommentModule;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule;
import fr.peldezo.peldezo.genuine.dagger.module.SecondhandModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleListFragment;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleTextActivity;

@Component(
    dependencies = {
        ApplicationComponent.class
    },
    modules = {
        ActivityModule.class,
        SecondhandModule.class,
        UserModule.class,
        CommentModule.class,
        FavoModule.class
    }
)
@PerActivity
public interface ResaleComponent extends ActivityComponent {

    void inject(ResaleDetailActivity resaleDetailActivity);

    void inject(ResaleListFragment resaleListFragment);

    void inject(ResaleTextActivity resaleTextActivity);



    final class Initializer {

        private Initializer() {

            throw new UnsupportedOperationException();

        }

        /**
         * Without an id, SecondhandModule uses its no-argument constructor while CommentModule and
         * FavoModule receive -1; the order of setter calls on the builder does not matter.
         */
        public static ResaleComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule) {

            return DaggerResaleComponent.builder()
                .applicationComponent(applicationComponent)
                .secondhandModule(new SecondhandModule())
                .activityModule(activityModule)
                .commentModule(new CommentModule(-1))
                .favoModule(new FavoModule(-1))
                .build();

        }

        /**
         * Example: itemId 15 yields SecondhandModule(15), CommentModule(15) and FavoModule(15), so
         * every item-bound binding in this instance refers to the same item; UserModule is still
         * left for Dagger to create.
         */
        public static ResaleComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule, int itemId) {

            return DaggerResaleComponent.builder()
                .applicationComponent(applicationComponent)
                .secondhandModule(new SecondhandModule(itemId))
                .activityModule(activityModule)
                .commentModule(new CommentModule(itemId))
                .favoModule(new FavoModule(itemId))
                .build();

        }

    }

}
