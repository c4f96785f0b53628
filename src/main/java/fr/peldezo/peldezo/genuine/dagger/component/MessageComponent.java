/*
 * Wires the message screens to a graph made of ApplicationComponent's exposed bindings plus
 * ActivityModule, MessageModule and UserModule, with scoped objects shared per component instance
 * through @PerActivity.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import dagger.Component;

import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabFragment;
import fr.peldezo.peldezo.genuine.feature.message.comment.MessageListFragment;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageDetailsActivity;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageListFragment;

@Component(
    dependencies = {
        ApplicationComponent.class
    },
    modules = {
        ActivityModule.class,
        MessageModule.class,
        UserModule.class
    }
)
@PerActivity
public interface MessageComponent extends ActivityComponent {

    // MessageTabFragment also has an overload in UserComponent; whichever component injects it
    // must provide every one of its @Inject members from its own modules.
    void inject(MessageTabFragment messageTabFragment);

    void inject(MessageListFragment messageListFragment);

    // Fully qualified: the older message list in the message package, which MessageListActivity
    // shows, shares its simple name with the imported comment list.
    void inject(fr.peldezo.peldezo.genuine.feature.message.MessageListFragment messageListFragment);

    void inject(SystemMessageDetailsActivity systemMessageDetailsActivity);

    void inject(SystemMessageListFragment systemMessageListFragment);



    final class Initializer {

        private Initializer() {

            throw new UnsupportedOperationException();

        }

        /**
         * MessageModule is passed through its no-argument constructor, while UserModule is left
         * for Dagger to create; unlike InfoComponent, no id is taken, so nothing in this graph is
         * tied to one item.
         */
        public static MessageComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule) {

            return DaggerMessageComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .messageModule(new MessageModule())
                .build();

        }

    }

}
