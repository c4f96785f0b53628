/*
 * Builds the dependency graph for the info screens, combining the bindings exposed by
 * ApplicationComponent with five modules and injecting fields into the activities and fragments
 * listed here. Callers create it through Initializer.init, which gives InfoModule, FavoModule and
 * LikeModule the same info id, so each instance serves one item and its @PerActivity objects live
 * exactly as long as that instance.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import dagger.Component;

import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.FavoModule;
import fr.peldezo.peldezo.genuine.dagger.module.InfoModule;
import fr.peldezo.peldezo.genuine.dagger.module.LikeModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.InfoTabFragment;
import fr.peldezo.peldezo.genuine.feature.info.all.InfoAllListFragment;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListFragment;
import fr.peldezo.peldezo.genuine.feature.menew.single.SingleProductRecommendActivity;

/**
 * UserModule is listed but never set in init, so Dagger must be able to create it itself; a module
 * whose constructor needs arguments would make build() throw IllegalStateException.
 */
@Component(
    dependencies = {
        ApplicationComponent.class
    },
    modules = {
        ActivityModule.class,
        InfoModule.class,
        UserModule.class,
        FavoModule.class,
        LikeModule.class
    }
)
@PerActivity
public interface InfoComponent extends ActivityComponent {

    // Each overload fills the @Inject members of its declared parameter type only, so the
    // compile-time type of the argument decides which members get injected.
    void inject(InfoChannelDetailActivity infoChannelDetailActivity);

    void inject(InfoTabFragment infoTabFragment);

    void inject(InfoAllListFragment infoAllListFragment);

    void inject(InfoBaicaiDetailActivity infoBaicaiDetailActivity);

    void inject(InfoDetailNewActivity infoDetailNewActivity);

    void inject(InfoProductDetail infoProductDetail);

    void inject(InfoListFragment infoListFragment);

    void inject(SingleProductRecommendActivity singleProductRecommendActivity);



    final class Initializer {

        /**
         * The throwing constructor keeps Initializer a holder for init alone; even a reflective
         * call cannot create one.
         */
        private Initializer() {

            throw new UnsupportedOperationException();

        }

        /**
         * Example: init(app, module, 42) builds InfoModule(42), FavoModule(42) and LikeModule(42),
         * so all three point at the same item; showing another item needs a new component.
         */
        public static InfoComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule, int infoId) {

            return DaggerInfoComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .infoModule(new InfoModule(infoId))
                .favoModule(new FavoModule(infoId))
                .likeModule(new LikeModule(infoId))
                .build();

        }

    }

}
