/*
 * Application-wide singleton Dagger graph assembled from ApplicationModule, NetModule and
 * RepositoryModule. Its provision methods expose shared objects such as the context, Gson,
 * preferences, scheduler, navigator, event logger and the repositories. Activity-scoped components
 * such as ArticleComponent and CommentComponent list this component as a dependency and can only
 * reach the types it exposes here. The inject methods fill fields of the application, the base
 * activities and a few fragments directly from this graph. Initializer.init is the single
 * construction path and needs a Context.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.DatabaseHelper;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.data.dagger.NetModule;
import com.peldezo.data.dagger.RepositoryModule;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.ArticleRepository;
import com.peldezo.domain.repository.CommentRepository;
import com.peldezo.domain.repository.FavoRepository;
import com.peldezo.domain.repository.InfoRepository;
import com.peldezo.domain.repository.LikeRepository;
import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.repository.SearchRepository;
import com.peldezo.domain.repository.SecondhandRepository;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.TreasureRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.GetAccountStatusUseCase;

import dagger.Component;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.GuideActivity;
import fr.peldezo.peldezo.activity.SplashActivity;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.core.BaseActivitySignNew;
import fr.peldezo.peldezo.genuine.dagger.module.ApplicationModule;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.country.CountryDialogFragment;
import fr.peldezo.peldezo.genuine.feature.info.carousel.InfoCarouselFragment;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogAmzFragment;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogFragment;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogResaleFragment;
import fr.peldezo.peldezo.genuine.feature.topic.TopicFragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;

import javax.inject.Singleton;

import rx.Scheduler;

@Singleton
@Component(
        modules = {
                ApplicationModule.class,
                NetModule.class,
                RepositoryModule.class
        }
)
public interface ApplicationComponent {

    Context applicationContext();

    Gson gson();

    // Both the ISharedPreferences interface and the SharedPreferencesImpl class are exposed, so
    // dependents can ask for either type.
    ISharedPreferences sharedPreferences();

    SharedPreferencesImpl sharedPreferencesImpl();

    Scheduler scheduler();

    ApiEndpoint apiEndpoint();

    Navigator navigator();

    EventLogger eventLogger();

    FirebaseAnalytics firebaseAnalytics();

    WeiXinShareManager weiXinShareManager();

    ArticleRepository articleRepository();

    CommentRepository commentRepository();

    InfoRepository infoRepository();

    FavoRepository favoRepository();

    LikeRepository likeRepository();

    MessageRepository messageRepository();

    SearchRepository searchRepository();

    SystemMessageRepository systemMessageRepository();

    DatabaseHelper databaseHelper();

    TreasureRepository treasureRepository();

    UserRepository userRepository();

    SecondhandRepository secondhandRepository();

    GetAccountStatusUseCase getAccountStatusUseCase();

    // Each members-injection method fills the @Inject fields of the object it receives. When a
    // subclass is passed, only the fields visible through the declared parameter type are filled.
    void inject(PeldezoApplication peldezoApplication);

    void inject(BaseActivity baseActivity);

    void inject(BaseActivitySignNew baseActivitySignNew);

    void inject(InfoCarouselFragment infoCarouselFragment);

    void inject(ShareDialogFragment shareDialogFragment);

    void inject(ShareDialogAmzFragment shareDialogAmzFragment);

    void inject(ShareDialogResaleFragment shareDialogResaleFragment);

    void inject(TopicFragment topicFragment);

    void inject(SplashActivity splashActivity);

    void inject(GuideActivity guideActivity);

    void inject(CountryDialogFragment countryDialogFragment);

    // Static holder for building the component; its private constructor throws, so the holder
    // cannot be instantiated.
    final class Initializer {

        private Initializer() {
            throw new UnsupportedOperationException();
        }

        /**
         * Builds the graph from a new ApplicationModule wrapping the given context, a NetModule
         * given the BuildUtils.isProdRelease() flag, and a new RepositoryModule. Each call creates
         * a separate graph with its own singletons, so those singletons are shared only among
         * users of the same returned instance.
         */
        public static ApplicationComponent init(Context context) {
            return DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(context))
                    .netModule(new NetModule(BuildUtils.isProdRelease()))
                    .repositoryModule(new RepositoryModule())
                    .build();
        }
    }
}
