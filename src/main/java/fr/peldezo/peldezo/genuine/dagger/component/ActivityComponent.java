/*
 * Per-activity Dagger component built on ApplicationComponent and ActivityModule; it exposes the
 * Activity, and ArticleComponent and CommentComponent inherit that accessor.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.app.Activity;

import dagger.Component;

import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ActivityComponent {

    Activity activity();

}
