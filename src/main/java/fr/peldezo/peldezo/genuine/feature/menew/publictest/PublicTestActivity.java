/*
 * Shows the public-test screen: a looping image banner above a list fragment, with a toolbar and a
 * "my tests" entry. initView reads host, countryCode and token from the "save" preferences and the
 * id, coin and level extras. It then installs the list fragment and the banner adapter, and asks
 * the presenter for carousel pictures. The presenter answers through getPublicTestMain, which
 * fills both bannerList and infoCarouselBeanList in the same order. That shared order lets a
 * banner click at a given position look up its link and route it by the substrings it contains.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.InfoCarouselBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.haodian.HdDetailActivity;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.entity.res.PublicTestLoginDetailsEntity;
import fr.peldezo.peldezo.entity.res.PublicTestNoLoginDetailsEntity;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.shop.HomeMarkActivity;
import fr.peldezo.peldezo.shop.MarkDetailActivity;
import fr.peldezo.peldezo.shop.ZqMarkActivity;
import fr.peldezo.peldezo.view.RollPagerView;
import fr.peldezo.peldezo.view.hintview.ColorPointHintView;
import fr.peldezo.peldezo.view.hintview.LoopPagerAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PublicTestActivity extends BaseActivity implements PublicTestUi {
    private static final String TAG = "PublicTestActivity";
    /**
     * Created in initView with this activity as its UI, so the presenter's results come back
     * through the PublicTestUi callbacks below.
     */
    private PublicTestPresent mpresent;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private RollPagerView banner;
    private MyPageAdapter pageAdaper;
    private List<String> bannerList;
    /**
     * Each of id, coin and level keeps 0 when the launching intent has no extras or lacks the key.
     */
    private int id=0;
    private int coin =0 ;
    private int level =0 ;
    /**
     * Read once from the "save" preferences; host defaults to an empty string and countryCode to
     * "0" before both go into the carousel request.
     */
    private String host;
    private String countryCode;

    private SharedPreferences sps;

    /**
     * The click handlers do not use this field; they read the token again through
     * SharedPreferencesImpl at the moment of the click.
     */
    private String token;

    /**
     * Shared by several link branches; each branch assigns a new Intent here before starting it.
     */
    private Intent intent;

    /**
     * Set by getPublicTestMain; the banner click handler indexes it with the page position, which
     * matches bannerList because both are built from the same loop.
     */
    private ArrayList<InfoCarouselBean> infoCarouselBeanList;

    private LinearLayout tv_my_test;
    private PublicTestListFragment publicTestListFragment;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the toolbar in this
        // layout, and initView must come after, because it uses mToolbar.
        setContentView(R.layout.activity_public_test);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        sps = getSharedPreferences("save", MODE_PRIVATE);
        host = sps.getString("host", "");
        countryCode = sps.getString("countryCode", "0");
        token = sps.getString("token", "");
        mpresent = new PublicTestPresent(this);

        // getExtras() is null when the intent carries no extras, so the three fields then keep
        // their defaults.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            id = bundle.getInt("id",0);
            coin = bundle.getInt("coin",0);
            level = bundle.getInt("level",0);
        }

        mNavigator = new Navigator();
        tv_my_test = findViewById(R.id.tv_my_test);
        tv_my_test.setOnClickListener(v -> {
            // With a stored token the user goes to their own tests; an empty or missing token
            // sends them to the WXEntry screen instead.
            if (StringUtils.isNotEmpty(new SharedPreferencesImpl(PublicTestActivity.this).getString("token",""))){
                Intent intent = new Intent();
                intent.setClass(PublicTestActivity.this, PublicTestMyTestActivity.class);
                startActivity(intent);
            }else {
                new Navigator().WXEntry(PublicTestActivity.this);
            }
        });

        banner = findViewById(R.id.banner);

        // The list fragment is the only one created here, and it is recorded as currentFragment.
        publicTestListFragment = new PublicTestListFragment();
        currentFragment = publicTestListFragment;
        addFragment(publicTestListFragment);

        // The adapter is attached before the request is sent, so getPublicTestMain finds
        // pageAdaper ready when the pictures arrive.
        pageAdaper = new MyPageAdapter(banner);
        banner.setAdapter(pageAdaper);
        mpresent.getConvertibleShopListPicture(host,20, countryCode);

        // The toolbar's navigation button closes the screen in the same way as the back key.
        setToolbarTitle(R.string.public_title_message);
        mToolbar.setNavigationOnClickListener((v) -> finish());
    }


    @Override
    public void getPublicTestMain(ArrayList<InfoCarouselBean> infoCarouselBeanList) {
        // A new list is built on every callback, so repeated results replace the banner images
        // rather than adding to them; the argument must be non-null or the loop throws.
        bannerList = new ArrayList<>();
        this.infoCarouselBeanList = infoCarouselBeanList;
        for (InfoCarouselBean item : infoCarouselBeanList) {
            bannerList.add(item.getImageUrl());
        }
        // An empty result skips everything below, so the banner keeps whatever data and timing it
        // already had.
        if (bannerList != null && bannerList.size() > 0) {
            // A single image gets a 3,600,000 ms (one hour) play delay with isPlay true; two or
            // more images flip every 4000 ms with isPlay false.
            if (bannerList.size()==1){
                initBanner(3600000,true);
            }else {
                initBanner(4000,false);
            }
            pageAdaper.setData(bannerList);

            pageAdaper.notifyDataSetChanged();
        }

    }

    /**
     * Sets the flip delay and a 500 ms page animation, then picks the hint dots and pager flags
     * from isPlay. With true, both dot colours have alpha 00, so the dots are invisible. With
     * false, the selected dot is #FFDB38 and the others #9B9B9B. The pager-flag calls only run
     * when mViewPager is non-null.
     */
    private void initBanner(int time,boolean isPlay) {

        banner.setPlayDelay(time);
        banner.setAnimationDurtion(500);
        if (isPlay){
            banner.setHintView(new ColorPointHintView(PublicTestActivity.this, Color.parseColor("#00ffffff"), Color.parseColor("#00ffffff")));
            if (banner.mViewPager != null) {  //设置是否可以点击与滑动
                banner.mViewPager.setScrollble(true);
            }
        }else {
            banner.setHintView(new ColorPointHintView(PublicTestActivity.this, Color.parseColor("#FFDB38"), Color.parseColor("#9B9B9B")));
            if (banner.mViewPager != null) {  //设置是否可以点击与滑动
                banner.mViewPager.setScrollble(false);
                banner.mViewPager.setCanLeft(true);
            }
        }
    }

    /**
     * The rule, detail and verify callbacks of PublicTestUi have empty bodies here, so those
     * results are dropped by this screen.
     */
    @Override
    public void getPublicTestRule(ExchangeRule rule) {

    }

    @Override
    public void getLoginPublicTestDetails(PublicTestLoginDetailsEntity publicTestLoginDetailsEntity) {

    }

    @Override
    public void getNoLoginPublicTestDetails(PublicTestNoLoginDetailsEntity publicTestNoLoginDetailsEntity) {

    }

    @Override
    public void getPublicTestVerify(int code, String codeErrorMessage) {

    }

    /**
     * Looping adapter for the banner: getRealCount reports the true number of images, and getView
     * builds one page per real position.
     */
    private class MyPageAdapter extends LoopPagerAdapter {
        private List<String> list = new ArrayList<>();

        public MyPageAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        /**
         * Stores the caller's list reference itself, without copying it; getPublicTestMain
         * notifies again after calling this.
         */
        public void setData(List<String> data) {
            list = data;
            notifyDataSetChanged();
        }

        @Override
        public View getView(ViewGroup container, int position) {
            // Every call creates a fresh full-size ImageView. Glide loads it fit-centred, with the
            // same drawable as placeholder and error image, high priority, full disk caching and
            // 5-pixel rounded corners.
            ImageView view = new ImageView(container.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int loadingRes = R.drawable.morenicon;
            int errorRes = R.drawable.morenicon;
            RequestOptions options = new RequestOptions();
            options.fitCenter()
                    .placeholder(loadingRes)
                    .error(errorRes)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            RequestOptions requestOptions = options.transform(new GlideRoundTransform(5));
            // Concatenating with "" turns a null URL entry into the text "null" before it reaches
            // Glide.
            Glide.with(PublicTestActivity.this).load("" + list.get(position)).apply(requestOptions).into(view);
            // Click routing tests the link for substrings in a fixed order, so more specific
            // markers must stay before looser ones. For example, ".../goods/type/12" opens
            // ZqMarkActivity with id "12". If the "goods/" branch came first, the same link would
            // open MarkDetailActivity with id "type/12".
            view.setOnClickListener(v -> {
                // This local id hides the activity's int id field inside the handler.
                String id = "0";
                // A null or empty link opens the rules screen.
                if (infoCarouselBeanList.get(position).getClickLink()==null||infoCarouselBeanList.get(position).getClickLink().equals("")){

                    startActivity(new Intent(PublicTestActivity.this, PublicTestRulesActivity.class));

                }else if (infoCarouselBeanList.get(position).getClickLink().contains("searchkey")) {
                    try {
                        // The whole link is URL-decoded before the searchkey and category
                        // parameters are read. A decoding failure is only logged, so the click
                        // then does nothing.
                        String searchKeyword = URLDecoder.decode(infoCarouselBeanList.get(position).getClickLink(), "UTF-8");
                        String idString = getSearchKeyWord(searchKeyword, "searchkey");
                        String categorId = getSearchKeyWord(searchKeyword, "category");
                        //跳转是否跳原生还是跳h5
                        if (categorId.contains("article")) {
                            mNavigator.search(PublicTestActivity.this, getString(R.string.nav_title_article), idString);
                        } else if (categorId.contains("deal")) {
                            mNavigator.search(PublicTestActivity.this, getString(R.string.nav_title_info), idString);
                        } else if (categorId.contains("treasure")) {
                            mNavigator.search(PublicTestActivity.this, getString(R.string.nav_title_treasure), idString);
                        }
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                } else if (infoCarouselBeanList.get(position).getClickLink().contains("articleid")) {
                    // getId returns an int, and it is turned back into a String only so it can
                    // share the local id with the string-based branches.
                    id = getId("articleid", infoCarouselBeanList.get(position).getClickLink()) + "";
                    mNavigator.article(PublicTestActivity.this, Integer.parseInt(id), null, null);
                } else if (infoCarouselBeanList.get(position).getClickLink().contains("dealid")) {
                    id = getId("dealid", infoCarouselBeanList.get(position).getClickLink()) + "";
                    // A deal link that also contains "deal/topic" opens the baicai variant of the
                    // deal screen; all other deal links open the regular one.
                    if (infoCarouselBeanList.get(position).getClickLink().contains("deal/topic")) {
                        mNavigator.infoBaicai(PublicTestActivity.this, Integer.parseInt(id), null);
                    } else {
                        mNavigator.info(PublicTestActivity.this, Integer.parseInt(id), null);
                    }
                } else if (infoCarouselBeanList.get(position).getClickLink().contains("shopid")) {
                    id = getId("shopid", infoCarouselBeanList.get(position).getClickLink()) + "";
                    mNavigator.shop(PublicTestActivity.this, Integer.parseInt(id), null);
                } else if (infoCarouselBeanList.get(position).getClickLink().contains("topicid")) {
                    id = getId("topicid", infoCarouselBeanList.get(position).getClickLink()) + "";
                    mNavigator.topic(PublicTestActivity.this, Integer.parseInt(id), null, null);
                } else if (infoCarouselBeanList.get(position).getClickLink().contains("offline/")) {
                    // split(...)[1] keeps the text between the first and second occurrence of the
                    // marker; for ".../offline/7" it yields "7", which goes out as a String extra.
                    id = infoCarouselBeanList.get(position).getClickLink().split("offline/")[1] + "";
                    intent = new Intent(PublicTestActivity.this, HdDetailActivity.class);
                    intent.putExtra("id", "" + id + "");
                    startActivity(intent);
                } else if (infoCarouselBeanList.get(position).getClickLink().contains("goods/type/")) {
                    id = infoCarouselBeanList.get(position).getClickLink().split("goods/type/")[1] + "";
                    intent = new Intent(PublicTestActivity.this, ZqMarkActivity.class);
                    intent.putExtra("id", "" + id + "");
                    startActivity(intent);
                } else if (infoCarouselBeanList.get(position).getClickLink().contains("goods/")) {
                    id = infoCarouselBeanList.get(position).getClickLink().split("goods/")[1] + "";
                    intent = new Intent(PublicTestActivity.this, MarkDetailActivity.class);
                    intent.putExtra("id", "" + id + "");
                    // The "from" extra tags the detail screen as opened from the banner.
                    intent.putExtra("from", "首页banner");
                    startActivity(intent);
                } else if (infoCarouselBeanList.get(position).getClickLink().contains("dg/index")) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("category", "首页banner");
                    // The open-mall event is logged only when an event logger is set; navigation
                    // happens either way.
                    if (mEventLogger != null) {
                        mEventLogger.logFirebase("show_dg_mall", bundle2);
                    }
                    intent = new Intent(PublicTestActivity.this, HomeMarkActivity.class);
                    startActivity(intent);

                } else if (infoCarouselBeanList.get(position).getClickLink().contains("offline")) {

                } else if (infoCarouselBeanList.get(position).getClickLink().contains("treasure")) {
                    // The checks run in this order so that "treasure_article=" wins over the bare
                    // "treasure_article". For example, ".../treasure_article=45" gives id "45",
                    // and ".../treasures/88" gives id "88".
                    if (infoCarouselBeanList.get(position).getClickLink().contains("treasure_article=")) {
                        id = infoCarouselBeanList.get(position).getClickLink().split("treasure_article=")[1];
                    } else if (infoCarouselBeanList.get(position).getClickLink().contains("treasuresid")) {
                        id = infoCarouselBeanList.get(position).getClickLink().split("treasuresid=")[1];
                    } else if (infoCarouselBeanList.get(position).getClickLink().contains("treasure_article")) {
                        id = infoCarouselBeanList.get(position).getClickLink().split("treasure_article")[1];
                    }else if (infoCarouselBeanList.get(position).getClickLink().contains("treasures/")) {
                        id = infoCarouselBeanList.get(position).getClickLink().split("treasures/")[1];
                    }else {
                        // A treasure link without any of these markers opens like an unknown link.
                        mNavigator.customTabWebView(PublicTestActivity.this, infoCarouselBeanList.get(position).getClickLink());
                        return;
                    }
                    // Integer.valueOf throws NumberFormatException if the text after the marker is
                    // not a whole number, such as "45&x=1".
                    mNavigator.treasure(PublicTestActivity.this, Integer.valueOf(id), "");
                } else if (infoCarouselBeanList.get(position).getClickLink().contains("epidemic")) {
                    mNavigator.vueWebView(PublicTestActivity.this,infoCarouselBeanList.get(position).getClickLink());
                }else if (infoCarouselBeanList.get(position).getClickLink().contains("publicTestin")){
                    // Only the "myTestin" form does anything, and it repeats the login check of
                    // the "my tests" button; other "publicTestin" links do nothing.
                    if (infoCarouselBeanList.get(position).getClickLink().contains("myTestin")){
                        if (StringUtils.isNotEmpty(new SharedPreferencesImpl(PublicTestActivity.this).getString("token",""))){
                            Intent intent = new Intent();
                            intent.setClass(PublicTestActivity.this, PublicTestMyTestActivity.class);
                            startActivity(intent);
                        }else {
                            new Navigator().WXEntry(PublicTestActivity.this);
                        }
                    }
                }else if (infoCarouselBeanList.get(position).getClickLink().contains("testin/")){
                    // The -1 limit keeps trailing empty strings, so ".../testin/" yields an empty
                    // id instead of throwing; ".../testin/15" opens the details route with id "15"
                    // and type "1".
                    id = infoCarouselBeanList.get(position).getClickLink().split("testin/", -1)[1] + "";

                    ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity")
                            .withString("id", String.valueOf(id))
                            .withString("type", "1")
                            .navigation();

                }
                else {
                    // Any link that matches none of the markers opens as a web page in a custom
                    // tab.
                    mNavigator.customTabWebView(PublicTestActivity.this, infoCarouselBeanList.get(position).getClickLink());
                }
            });
            return view;
        }

        @Override
        public int getRealCount() {
            // Looping uses this count, so it must stay the real image count; it is 0 until setData
            // is called.
            return list.size();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling.
        finish();
    }

    /**
     * Takes (key, url), the reverse of getSearchKeyWord's (url, key). Integer.valueOf throws
     * NumberFormatException when the parameter is not a whole number.
     */
    private int getId(String key, String url) {
        String vipId = UrlUtils.getQueryParameter(url, key);
        return Integer.valueOf(vipId);
    }

    /**
     * Returns the value of query parameter key from url; callers pass the already-decoded link.
     */
    private String getSearchKeyWord(String url, String key) {
        return UrlUtils.getQueryString(url, key);
    }

    /**
     * Failure messages from the presenter are not shown or logged on this screen.
     */
    @Override
    public void fail(String msg) {

    }

}
