/*
 * Declares the Dagger component for the favourites screens, combining the activity, favourite and
 * user modules with the application component. Initializer builds one with a FavoModule that
 * carries the favourite type.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import dagger.Component;

import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.favo.FavoTabFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoArticleListFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoInfoListFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoSecondhandListFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoTreasureListFragment;

/**
 * Scoped per activity, so scoped bindings are cached once per component instance.
 */
@PerActivity
@Component(
  modules = {ActivityModule.class, FavoModule.class, UserModule.class},
  dependencies = ApplicationComponent.class
)
public interface FavoComponent extends ActivityComponent {
  void inject(FavoTabFragment tabFragment);

  void inject(FavoArticleListFragment favoArticleListFragment);

  void inject(FavoInfoListFragment favoInfoListFragment);

  void inject(FavoSecondhandListFragment favoSecondhandListFragment);

  void inject(FavoTreasureListFragment favoTreasureListFragment);

  final class Initializer {
    /**
     * Throws, so the holder cannot be instantiated, even reflectively.
     */
    private Initializer() { throw new UnsupportedOperationException(); }

    /**
     * Each call creates a new FavoModule from typeFavo and a new component. No UserModule is
     * passed here.
     */
    public static FavoComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule, int typeFavo) {
      return DaggerFavoComponent.builder()
          .applicationComponent(applicationComponent)
          .activityModule(activityModule)
          .favoModule(new FavoModule(typeFavo))
          .build();
    }
  }
}
