/*
 * Shows one banner image sized to the screen width and, when it is tapped, turns the banner's
 * click link into a navigation target. The host hands in the banner data, jump type, position and
 * country code through the setters. onCreateView reads model1 only once, so banner data set after
 * the view exists is neither drawn nor made clickable. A tap logs a Firebase event, picks the
 * source label from the jump type and logs a tracking bundle. It then walks a chain of substring
 * tests on the link, where the first match picks the screen to open and anything unmatched opens
 * in a custom tab.
 */
package fr.peldezo.peldezo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.bean.HwZkBean;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.channel.InfoChannelDetailActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.model.InfoCarouselModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.tabfragment.TabFragment;
import fr.peldezo.peldezo.util.CategoryAndIdUtil;
import fr.peldezo.peldezo.util.GlideUtils;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

public class HomePageFragment extends Fragment{

    private static final String TAG = "HomePageFragment";
    private ImageView iv;
    private View mRootView;
    /**
     * Jump type from setJumpType; redirectActivity compares it with two string resources to pick
     * mSource.
     */
    private String mFrom;
    /**
     * Position from setPosition; it is passed on as mPosition + 1, so position 0 is reported as 1.
     */
    private int mPosition;
    private String mCountryCode;
    /**
     * Copied from model1 in onCreateView; getId and trackHomeBanner parse this field, not the
     * string passed to redirectActivity.
     */
    private String mClickLink;
    /**
     * Source label sent with navigations and events; it keeps its earlier value, null at first,
     * when mFrom matches neither resource.
     */
    private String mSource;
    InfoCarouselModel model ;
    /**
     * Banner data, read in onCreateView for the image URL and link and in trackHomeBanner for its
     * id.
     */
    HwZkBean model1 ;
    private Intent intent;
    /**
     * Created on the first redirect if it is still null.
     */
    Navigator mNavigator;

    /**
     * Initializes Fresco with the host activity each time this fragment is created.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fresco.initialize(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayout(),container,false);
        // The injected logger is used when a members injector has filled this field; otherwise a
        // local one is built here.
        if(mEventLogger == null){
           mEventLogger = new EventLogger(requireActivity());
        }
        iv = mRootView.findViewById(R.id.picture);
        ViewGroup.LayoutParams appLayoutParams = iv.getLayoutParams();
        // Width is the screen width less 50dp and height is 12/25 of that width; e.g. a 1080px
        // screen where 50dp is 150px gives 930 wide and 930 * 12 / 25 = 446 high after integer
        // division.
        appLayoutParams.width = UIUtils.getScreenWidth() - Utils.dip2px(requireActivity(),50);
        appLayoutParams.height = (UIUtils.getScreenWidth()  - Utils.dip2px(requireActivity(),50)) * 12 / 25;
        // With no banner data the image stays empty and has no click handler.
        if(model1 !=null) {
            mClickLink = model1.clickLink;
            Glide.with(requireActivity()).load(model1.imageUrl).centerCrop().into(iv);
            iv.setOnClickListener(v -> {
                if(mEventLogger != null){
                    mEventLogger.logFirebase("click_recommend_banner", new Bundle());
                }
                // Appending "" turns a null link into the string "null", so redirectActivity
                // always gets a non-null string.
                redirectActivity(model1.clickLink+"");
                PeldezoApplication.getInstance().setClickedDeal(false);
                new TabFragment().putFirebaseListener();
            });

        }
        return mRootView;
    }

    /**
     * Subclasses may return another layout, but it must hold an ImageView with id picture, because
     * onCreateView reads that view's layout params right away.
     */
    protected int getLayout() {
        return R.layout.fragment_img;
    }

    public void setMolder(InfoCarouselModel model){
        this.model = model;
    }
    public void setMolder1(HwZkBean model){
        this.model1 = model;
    }
    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setJumpType(String from){
        this.mFrom = from;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode){
        mCountryCode = countryCode;
    }

    /**
     * Routes one banner link, and the first keyword the link contains wins, so the order of the
     * checks matters; e.g. a link holding both "articleid" and "deal" opens the article, and any
     * link with "searchKey" is treated as a search whatever else it holds.
     */
    private void redirectActivity(String s){
        Activity activity = requireActivity();
        if(mNavigator == null){
            mNavigator = new Navigator();
        }

        // mFrom must be set through setJumpType before a tap, since equals is called on it here.
        if(mFrom.equals(activity.getString(R.string.bottom_bar_3))){
            mSource="社区banner";
        }else if(mFrom.equals(activity.getString(R.string.nav_title_info))){
            mSource = "banner";
        }
        // Tracking runs before any branch, so a tap is logged even when no screen opens.
        trackHomeBanner();
        if(s.contains("searchKey")){
            try {
                // The whole link is URL-decoded so that encoded query values can be read; a
                // malformed percent escape throws IllegalArgumentException, which is caught, and
                // the tap then opens nothing.
                String decode = URLDecoder.decode(s, "UTF-8");
                String searchKey = getSearchKeyWord(decode, "searchKey");
                String category = getSearchKeyWord(decode, "category");
                // The category picks the search tab; a category matching none of article, deal or
                // treasure opens nothing.
                if(category.contains("article")){
                    mNavigator.search(requireActivity(),activity.getString(R.string.nav_title_article),searchKey);
                }else if (category.contains("deal")){
                    mNavigator.search(requireActivity(),activity.getString(R.string.nav_title_info),searchKey);
                }else if (category.contains("treasure")){
                    mNavigator.search(requireActivity(),activity.getString(R.string.nav_title_treasure),searchKey);
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }


        }else if(s.contains("articleid")){
            // The id is read from the query of mClickLink and must parse as an int, or parseInt
            // throws.
            int articleid = getId("articleid");
            mNavigator.article(requireActivity(), articleid, null, null,null);
        }else if(s.contains("deal")){
            if(s.contains("dealid")){
                int dealid = getId("dealid");
                if(s.contains("deal/topic")){
                    mNavigator.infoBaicai(requireActivity(), dealid,mSource, mPosition +1,null);
                }else{
                    mNavigator.info(requireActivity(), dealid,mSource, mPosition +1,null);
                }
            }else if(s.contains("deal/")){
                // The id is everything after the first "deal/", including any query string, and it
                // is sent with position 0.
                String substring = s.substring(s.indexOf("deal/") + "deal/".length());
                mNavigator.info(requireActivity(), substring,mSource, 0,null);
            }else{
                mNavigator.externalWebView(requireActivity(),s);
            }
        }else if(s.contains("aiDealChannel")){
            if(PeldezoApplication.getInstance().shouldUseRealPosition()){
                startActivity(InfoChannelDetailActivity.getCallingIntent(requireActivity(),-1,-1,"banner",null,0));
            }
        }else if(s.contains("topicid")){
            int topicid = getId("topicid");
            // The topic tap is logged with the source label under the key Type before the topic
            // opens.
            Bundle bundlePushwoosh = new Bundle();
            bundlePushwoosh.putString("Type", mSource);
            if(mEventLogger != null){
                mEventLogger.logFirebase("click_topic_tag", bundlePushwoosh);
            }
            mNavigator.topic(requireActivity(), topicid, null);
        }else if(s.contains("offline")){
            // The tab switches only when the host is HomeActivity; in any other activity this tap
            // opens nothing.
            if(requireActivity() instanceof HomeActivity){
                ((HomeActivity)requireActivity()).intoFragment(1,"banner");
            }
        }else if (s.contains("treasure")){
            String id = null;
            // The checks run from most to least specific, so "treasure_article=" wins over the
            // bare "treasure_article". The id is whatever follows the split marker and must parse
            // as an int, or parseInt throws. A link with no marker makes split[1] throw
            // ArrayIndexOutOfBounds. Both are caught, and such a tap then opens nothing.
            try {
            if(s.contains("treasure_article=")){
                String[] split = s.split("treasure_article=");
                 id = split[1];
            }else if(s.contains("treasuresid")){
                String[] split = s.split("treasuresid=");
                id = split[1];
            }else if(s.contains("treasure_article")){
                String[] split = s.split("treasure_article");
                id = split[1];
            }else{
                String[] split = s.split("treasures/");
                id = split[1];
            }
            mNavigator.treasure(requireActivity(),Integer.parseInt(id),"社区好物列表",null);
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                e.printStackTrace();
            }
        }else if(s.contains("/resale")){
            // The query is cut off before splitting, so "resale/42?ref=a" yields "42".
            String[] testin = s.split("\\?")[0].split("resale/");
            // A link with no numeric id after "resale/", query aside, falls back to the offline
            // tab. This cast assumes HomeActivity, unlike the "offline" branch, which checks first.
            if(testin.length < 2 || !TextUtils.isDigitsOnly(testin[1])){
                ((HomeActivity)requireActivity()).intoFragment(1,"banner");
            }else{
                mNavigator.secondhand(activity,Integer.parseInt(testin[1]),"banner",null);
            }
        }else if (s.contains("epidemic")){
            mNavigator.externalWebView(requireActivity(),s);
        }else if(s.contains("publicTestin")){
            // Any public-test link without myTestin opens the list. The user's own tests need a
            // stored token, and an empty token routes to Navigator.WXEntry instead.
            if(!s.contains("myTestin")){
                intent = new Intent(requireActivity(), PublicTestActivity.class);
                startActivity(intent);
            }else{
                boolean login = !new SharedPreferencesImpl(requireActivity()).getString("token","").isEmpty();
                if(login){
                    Intent mIntent = new Intent();
                    mIntent.setClass(requireActivity(), PublicTestMyTestActivity.class);
                    startActivity(mIntent);
                }else {
                    new Navigator().WXEntry(requireActivity());
                }
            }
        }else if (s.contains("testin/")){
            // Limit -1 keeps trailing empty strings, so a link ending in "testin/" yields an empty
            // id instead of making testin[1] throw; the id is all text after the first "testin/".
            String[] testin = s.split("testin/", -1);
            String id = testin[1];
            ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity").withString("id", String.valueOf(id)).withString("type", "1").navigation();
        }else if (s.contains("/invitation")){
            // An /award link opens CouponActivity in invite mode, and a /list link opens
            // NewUserYqListActivity. Any other invitation link logs an event, adding the stored
            // user id when one is present, and then opens the new-user screen.
            if(s.contains("/award")){
                Intent mIntent = new Intent(requireActivity(), CouponActivity.class);
                mIntent.putExtra("type","invite");
                startActivity(mIntent);
            }else if(s.contains("/list")){
                startActivity(new Intent(requireActivity(), NewUserYqListActivity.class));
            }else{
                Bundle bundlePushwoosh = new Bundle();
                if(!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(activity).getString("user_id",""))){
                    bundlePushwoosh.putString("userId",PreferenceManager.getDefaultSharedPreferences(activity).getString("user_id",""));
                }
                if(mEventLogger != null){
                    mEventLogger.logFirebase("invitation_activity_info", bundlePushwoosh);
                }
                mNavigator.newUser(requireActivity());
            }
        }else if(s.contains("couponDetail/")){
            // The id is the text after "couponDetail/" and must be all digits, or parseInt throws;
            // e.g. "couponDetail/15" opens coupon 15 with position + 1.
            String[] strings = s.split("couponDetail/");
            String id = strings[1];
            startActivity(CouponDetailActivity.getCallingIntent(requireActivity(),mSource, Integer.parseInt(id),mPosition+1));
        }
        else if(s.contains("year-of-snake")){
            String token = new SharedPreferencesImpl(requireActivity()).getString("token", "");
            SpUtil.getInstance(activity).getString("ecentime_language");
            SharedPreferences sp = activity.getSharedPreferences("Rabbit", Activity.MODE_PRIVATE);
            int type = sp.getInt("RabbitStatus", 0);
            // Only a user with no token whose stored RabbitStatus is still 0 goes on to WXEntry1.
            // The source label is written to the signNew preferences first, and any other user
            // sees nothing.
            if(type == 0 && TextUtils.isEmpty(token)){
                SharedPreferences rabbitSP = requireActivity().getSharedPreferences("signNew", Activity.MODE_PRIVATE);
                rabbitSP.edit().putString("source",mSource).apply();
                new Navigator().WXEntry1(activity);
            }

        }else if(URLUtil.isValidUrl(s)){
            Intent intent = AmazonShoppingCenterActivity.getCallingIntent(requireActivity(), mSource);
            if(BuildUtils.isBeta()){
                if (s.contains("https://preprod.site.example/group/amazon")
                        || s.contains("https://de.site.example/group/amazon")
                        || s.contains("https://uk.site.example/group/amazon")) {
                    startActivity(intent);
                } else {
                    mNavigator.externalWebView(requireActivity(),s);
                }
            }else{
                if (s.contains("https://www.site.example/group/amazon")
                        || s.contains("https://de.site.example/group/amazon")
                        || s.contains("https://uk.site.example/group/amazon")) {
                    startActivity(intent);
                } else {
                    mNavigator.externalWebView(requireActivity(),s);
                }
            }
        }else if(s.contains("group/amazon")){
            if (s.contains("www.site.example/group/amazon")) {
                startActivity(AmazonShoppingCenterActivity.getCallingIntent(
                        requireActivity(),
                        mSource
                ));
            }else{
                mNavigator.externalWebView(requireActivity(), s);
            }
        }
        else
        {
            // Any link that no keyword above matched opens in a custom tab.
            mNavigator.customTabWebView(requireActivity(), s);
        }



    }

    /**
     * Glide target that turns the loaded drawable into a bitmap and sets it on iv.
     */
    private class ImgSave extends SimpleTarget<Drawable> {

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            Bitmap bitmap = GlideUtils.drawableToBitmap(resource);
            iv.setImageBitmap(bitmap);
        }
    }

    /**
     * Reads the tag's value from the query of mClickLink rather than from the routed string; a
     * missing or non-numeric value makes parseInt throw.
     */
    private int getId(String tag){
        return Integer.parseInt(UrlUtils.getQueryParameter(mClickLink,tag));
    }

    private String getSearchKeyWord(String urlString ,String keyWord){
        return UrlUtils.getQueryString(urlString,keyWord);
    }

    /**
     * Set by HomePageFragment_MembersInjector when one is run; onCreateView builds a logger
     * otherwise.
     */
    @Inject
    EventLogger mEventLogger;



    /**
     * Logs the banner id plus the category and item id taken from mClickLink. It reads model1,
     * which is non-null on the tap path unless setMolder1(null) ran after onCreateView, because
     * the click listener is attached only when model1 is non-null.
     */
    private void trackHomeBanner(){
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(model1.id));
        bundle.putString("category",new CategoryAndIdUtil().getCategory(mClickLink));
        bundle.putString("item_id",new CategoryAndIdUtil().getCategoryId(mClickLink));
        if(mEventLogger != null){
            mEventLogger.logFirebase("click_home_scrollView",bundle);
        }
    }

}
