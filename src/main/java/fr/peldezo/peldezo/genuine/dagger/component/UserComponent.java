/*
 * Serves the widest set of screens: home, coupons, account binding, sign-in, profile editing, the
 * web view and both WXEntryActivity classes draw their dependencies from ApplicationComponent plus
 * ActivityModule, UserModule, MessageModule, TreasureModule and SecondhandModule. No module
 * receives an id here, so init supplies only the component dependency and ActivityModule and lets
 * Dagger build the rest. Scoped bindings are shared only among classes injected by the same
 * instance.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import dagger.Component;

import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule;
import fr.peldezo.peldezo.genuine.dagger.module.SecondhandModule;
import fr.peldezo.peldezo.genuine.dagger.module.TreasureModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponPaymentActivity;
import fr.peldezo.peldezo.genuine.feature.menew.MeNewFragment;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonSearchActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindEamilTwoActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindEmailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindPhoneActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.BindSecurityActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.BindEmailTwofragment;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.BindPhonefragment;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.UnBindEmailfragment;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabFragment;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.birthday.EditBirthdayActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.city.EditCityActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.gender.EditGenderActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.name.EditNameActivity;
import fr.peldezo.peldezo.genuine.feature.profile.me.synopsis.EditSynopsisActivity;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileActivity;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileFragment;
import fr.peldezo.peldezo.genuine.feature.profile.user.ProfileNewFragment;
import fr.peldezo.peldezo.genuine.feature.webview.VueWebViewActivity;
import fr.peldezo.peldezo.Login.wxapi.WXEntryActivity;
import fr.peldezo.peldezo.genuine.feature.me.MeFragment;

/**
 * MessageModule, TreasureModule and SecondhandModule have the no-argument constructors used by
 * other components, and Dagger calls such a constructor for any module left off the builder.
 */
@Component(
    dependencies = {
        ApplicationComponent.class
    },
    modules = {
        ActivityModule.class,
        UserModule.class,
        MessageModule.class,
        TreasureModule.class,
        SecondhandModule.class
    }
)
@PerActivity
public interface UserComponent extends ActivityComponent {

    // HomeActivity is injected from this graph, so anything it needs from other feature modules,
    // such as InfoModule, is out of reach unless ApplicationComponent exposes it.
    void inject(HomeActivity homeActivity);

    void inject(CouponDetailActivity couponDetailActivity);

    void inject(CouponPaymentActivity couponPaymentActivity);

    void inject(MeNewFragment meNewFragment);

    void inject(MeFragment meFragment);

    void inject(AmazonSearchActivity amazonSearchActivity);

    void inject(AmazonShoppingCenterActivity amazonShoppingCenterActivity);

    void inject(BindEamilTwoActivity bindEamilTwoActivity);

    void inject(BindEmailActivity bindEmailActivity);

    void inject(BindPhoneActivity bindPhoneActivity);

    void inject(BindSecurityActivity bindSecurityActivity);

    void inject(BindEmailTwofragment bindEmailTwofragment);

    void inject(BindPhonefragment bindPhonefragment);

    void inject(UnBindEmailfragment unBindEmailfragment);

    void inject(ExchangeShopActivity exchangeShopActivity);

    void inject(NewUserActivity newUserActivity);

    void inject(NewUserYqListActivity newUserYqListActivity);

    void inject(SigninActivity signinActivity);

    // MessageTabFragment has an overload in MessageComponent too; the component used decides which
    // modules back its fields, and both must satisfy every @Inject member it declares.
    void inject(MessageTabFragment mFragment);

    void inject(MyProfileActivity myProfileActivity);

    void inject(EditBirthdayActivity editBirthdayActivity);

    void inject(EditCityActivity editCityActivity);

    void inject(EditGenderActivity editGenderActivity);

    void inject(EditNameActivity editNameActivity);

    void inject(EditSynopsisActivity editSynopsisActivity);

    void inject(ProfileActivity profileActivity);

    void inject(ProfileFragment profileFragment);

    void inject(ProfileNewFragment profileNewFragment);

    void inject(VueWebViewActivity vueWebViewActivity);

    // Two classes share the simple name WXEntryActivity: the imported one from the Login.wxapi
    // package and the fully qualified one below from the wxapi package; only one can be imported,
    // so the other must be written out in full.
    void inject(WXEntryActivity wxEntryActivity);

    void inject(fr.peldezo.peldezo.wxapi.WXEntryActivity wxEntryActivity);



    final class Initializer {

        private Initializer() {

            throw new UnsupportedOperationException();

        }

        /**
         * Only the dependency and ActivityModule are set; build() throws IllegalStateException if
         * applicationComponent is never supplied, since Dagger cannot create a component
         * dependency itself.
         */
        public static UserComponent init(ApplicationComponent applicationComponent, ActivityModule activityModule) {

            return DaggerUserComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build();

        }

    }

}
