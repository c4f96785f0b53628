/*
 * Gives PhotoUploadFragment its dependencies from ApplicationComponent, ActivityModule and
 * PhotoModule, in a graph whose scoped objects belong to one component instance.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import dagger.Component;

import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.PhotoModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.photo.PhotoUploadFragment;

@Component(
    dependencies = {
        ApplicationComponent.class
    },
    modules = {
        ActivityModule.class,
        PhotoModule.class,
    }
)
@PerActivity
public interface PhotoComponent extends ActivityComponent {

    void inject(PhotoUploadFragment photoUploadFragment);



    final class Initializer {

        private Initializer() {

            throw new UnsupportedOperationException();

        }

        /**
         * PhotoModule is not passed here, so Dagger creates it on its own; if it ever needed
         * constructor arguments, build() would throw until it is set here.
         */
        public static PhotoComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule) {

            return DaggerPhotoComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build();

        }

    }

}
