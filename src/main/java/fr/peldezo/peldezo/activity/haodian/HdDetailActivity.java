/*
 * Shows the detail page of one discount shop, fetched by the id passed in the launching intent.
 * onCreate binds the views, sizes the header pager, wires the scroll-driven toolbar and sends a
 * GET tagged 100. onSuccess parses that reply into an HdBean and fills the title, texts, header
 * image, description rows and image grid. The click handlers depend on that state: the coupon,
 * share and map actions need the bean, and dialing needs the phone taken from it. onResume may
 * also post a request and show the message it returns while showMsg is true.
 */
package fr.peldezo.peldezo.activity.haodian;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.JingYanInfoBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.guanzhu.BaseRequseBarActivity;
import fr.peldezo.peldezo.adapter.InfoImageRVAdapter;
import fr.peldezo.peldezo.bean.HdBean;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.article.shop.ShopHeaderImageFragmentBuilder;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogFragment;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.util.VolleyManager;
import fr.peldezo.peldezo.view.YhqDialog;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class HdDetailActivity extends BaseRequseBarActivity implements View.OnClickListener {

    /**
     * Assigned by HdDetailActivity$$ViewBinder during ButterKnife.bind in onCreate; they are null
     * before that call.
     */
    TextView tvTitle;
    TextView tvPlace;
    TextView tvOpenTime;
    TextView tvContent;
    TextView tvYhqDesc;
    ImageView ivGet;
    ImageView ivYhqBg;
    LinearLayout llContent;
    LinearLayout llPhone;
    LinearLayout llDaohang;
    LinearLayout llYhqBg;
    LinearLayout llShare;
    LinearLayout llYhq;
    View mRvInfoImagesTitle;
    RecyclerView mImagesRecyclerView;

    //photo gallery detail  starts here
    ViewPager mViewPager;
    TextView mIndicator;


    /**
     * Copied from the parsed response; desc is rebuilt by setContents and later used as the share
     * text.
     */
    private String location;
    private String phone;
    private String id;
    private String desc;
    /**
     * Stays null until the tag-100 reply parses, which is why most click cases check it before
     * acting.
     */
    private HdBean bean;
    private YhqDialog yhqDialog;
    /**
     * Both builders are created on first use and reused; each click creates and shows a new dialog
     * from them.
     */
    private AlertDialog.Builder builder;
    private AlertDialog.Builder builder1;
    private View vv, lh;
    public FirebaseAnalytics mFirebaseAnalytics;
    public EventLogger eventLogger;


    @Override
    public void onSuccess(JSONObject jsonObject, int optionTag) {
        // Only replies to the request tagged 100 in onCreate are handled, and the load view is
        // hidden even when the JSON is null.
        if (optionTag == 100) {
            findViewById(R.id.tvLoad).setVisibility(View.GONE);
            if (jsonObject != null) {
                bean = new Gson().fromJson("" + jsonObject.toString(), HdBean.class);

                if (bean != null) {
                    Bundle bundle = new Bundle();
                    // The "" + prefix turns a null name into the text "null" instead of throwing.
                    bundle.putString("shop_name", "" + bean.magazineName);
                    mEventLogger.logFirebase("show_promo_shop", bundle);

                    tvTitle.setText("" + bean.magazineName);
                    location = bean.address;
                    tvPlace.setText("" + bean.address);
                    tvOpenTime.setText("" + bean.workTime);
                    // A null contact stays null, so the phone click then shows the no-phone
                    // dialog.
                    phone = bean.contact;
                    // An empty description hides the view; otherwise its text is set and it keeps
                    // its layout visibility.
                    if (TextUtils.isEmpty(bean.magazineDesc)) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setText("" + bean.magazineDesc);
                    }
                    tvYhqDesc.setText("" + bean.info);
                    // A null title arrives as the string "null", which setContents treats as no
                    // content and hides the container.
                    setContents("" + bean.title);
                    ArrayList<String> coverImageUrls = new ArrayList<>();

                    String coverImageUrl;
                    // An empty cover path falls back to a fixed image; otherwise the relative path
                    // is appended to the host.
                    if (TextUtils.isEmpty(bean.fmImg)) {
                        coverImageUrl = "https://www.shop-guide.example/static/post/1903/12/5c87648b00342.jpg";
                    } else {
                        coverImageUrl = UIUtils.getHost(this) + bean.fmImg;
                    }
                    coverImageUrls.add(coverImageUrl);

                    // Asks the shared image loader for the cover at most 500 by 500 pixels before
                    // the pager is built.
                    VolleyManager.get().getImageLoader().get(coverImageUrl, new VolleyManager.EmptyImageListener(), 500, 500);

                    // The list always holds one URL, so the page indicator stays hidden.
                    setUpImageViewPager(coverImageUrls);

                    // Each relative image path gets the host prepended; a null or empty list hides
                    // the grid and its title.
                    if (bean.preferentialImages != null && bean.preferentialImages.size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < bean.preferentialImages.size(); i++) {
                            list.add(UIUtils.getHost(this) + bean.preferentialImages.get(i));
                        }
                        setImgList(list);
                    } else {
                        mRvInfoImagesTitle.setVisibility(View.GONE);
                        mImagesRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onFail(int errorTag) {
        // Any error tag shows the load view again.
        findViewById(R.id.tvLoad).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haodian);

        //FirebaseAnalytics implementation
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        eventLogger = new EventLogger(this);

        // A missing extra becomes the string "null", so the request path then ends in "null".
        id = getIntent().getStringExtra("id") + "";
        ButterKnife.bind(this);
        setToolbarTitle("返回");
        vv = findViewById(R.id.vv);
        lh = findViewById(R.id.lh);

        // The header is 8/15 of the screen width tall; a 1080 px wide screen gives 576 px. The
        // same height is used as the scroll threshold in setScroll.
        ViewGroup.LayoutParams ll = mViewPager.getLayoutParams();
        ll.width = UIUtils.getScreenWidth();
        ll.height = UIUtils.getScreenWidth() * 8 / 15;

        setScroll();

        // Tag 100 is what onSuccess matches to parse the shop.
        sendGet("api/discount/offline/" + id, new String[]{}, new String[]{}, 100);
        tvPlace.setTextIsSelectable(true);

        llPhone.setOnClickListener(this);
        llDaohang.setOnClickListener(this);
        ivGet.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llYhq.setOnClickListener(this);
        llYhqBg.setOnClickListener(this);

        // getStatusBarHeight falls back to 25 dp, so the notch branch runs only when that method
        // caught an exception or the fallback converts to 0.
        if (getStatusBarHeight() > 0) {
            // The spacer is sized to the status bar so content below starts under it.
            ViewGroup.LayoutParams layoutParams = vv.getLayoutParams();
            layoutParams.width = UIUtils.getScreenWidth();
            layoutParams.height = getStatusBarHeight();
        } else {
            // Two manufacturers matched by name get their own notch check. Other devices run two
            // more checks, the first wrapped in a try so an exception from it does not skip the
            // second.
            if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                if (Utils.hasNotchInXiaoMi(this)) {
                    lh.setVisibility(View.VISIBLE);
                }
            } else if (android.os.Build.MANUFACTURER.toLowerCase().contains("huawei")) {
                if (Utils.hasNotchInHuawei(this)) {
                    lh.setVisibility(View.VISIBLE);
                }
            } else {
                try {
                    if (Utils.hasNotchInOppo(this))
                        lh.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }

                if (Utils.hasNotchInVivo(this)) {
                    lh.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    /**
     * Splits a title on '|' into one inflated row per non-empty part and joins those parts with
     * newlines into desc. The regex [||] is a class matching one '|', so "a||b" yields "a", "" and
     * "b", giving two rows and desc "a\nb". A title with a single '|' goes to the else branch and
     * is shown whole.
     */
    private void setContents(String desc) {
        llContent.removeAllViews();
        this.desc = "";
        if (desc.contains("||")) {
            String parts[] = desc.split("[||]");
            for (int i = 0; i < parts.length; i++) {
                if (!TextUtils.isEmpty(parts[i])) {
                    if (i == 0) {
                        this.desc = parts[0];
                    } else {
                        this.desc += "\n" + parts[i];
                    }
                    View view = LayoutInflater.from(this).inflate(R.layout.item_content, null);
                    ((TextView) view.findViewById(R.id.tvText)).setText("" + parts[i]);
                    llContent.addView(view);
                }

            }
        } else {
            // The literal "null" comes from concatenating a null title and hides the container.
            if (!desc.equals("null")) {
                this.desc = desc;
                View view = LayoutInflater.from(this).inflate(R.layout.item_content, null);
                ((TextView) view.findViewById(R.id.tvText)).setText("" + desc);
                llContent.addView(view);
            } else {
                llContent.setVisibility(View.GONE);
            }
        }

    }

    private void setUpImageViewPager(ArrayList<String> coverImageUrls) {
        // The indicator is shown only when there is more than one image.
        mIndicator.setVisibility(CollectionUtils.isNotEmpty(coverImageUrls) && coverImageUrls.size() > 1 ? View.VISIBLE : View.GONE);

        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), coverImageUrls);
        mViewPager.setAdapter(adapter);
        // Text starts as "1/n" and is updated from the zero-based page index: selecting index 2 of
        // 5 shows "3/5".
        mIndicator.setText("1/" + coverImageUrls.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                mIndicator.setText((position + 1) + "/" + coverImageUrls.size());
            }
        });
    }

    @Override
    public void onClick(View v) {
        Bundle params;
        switch (v.getId()) {
            // Both ids open the coupon dialog. The dialog is built on the first click with the
            // bean at that moment and reused afterwards.
            case R.id.llYhqBg:
            case R.id.ivGet:
                if (bean != null) {
                    params = new Bundle();
                    params.putString("shop_name", "" + bean.magazineName);
                    mEventLogger.logFirebase("click_get_coupon", params);
                    if (yhqDialog == null) {
                        yhqDialog = new YhqDialog(this, bean);
                    }
                    yhqDialog.show();
                } else {
                    ToastUtils.showLong(this, "网络连接较慢，请稍后重试");
                }

                break;

            case R.id.llShare:
                if (bean != null) {
                    String image = "";
                    // Same fallback as the header cover, so the shared image matches what the page
                    // shows.
                    if (TextUtils.isEmpty(bean.fmImg)) {
                        image = "https://www.shop-guide.example/static/post/1903/12/5c87648b00342.jpg";
                    } else {
                        image = UIUtils.getHost(this) + bean.fmImg;
                    }

                    // The link base is chosen by whether the configured host contains
                    // "apipreprod"; desc is the text built by setContents.
                    String temp = "" + UIUtils.getHost(this);
                    if (temp.contains("apipreprod")) {
                        temp = "https://preprod.shop-guide.example";
                    } else {
                        temp = "https://www.shop-guide.example";
                    }
                    ShareDialogFragment.newInstance(temp + bean.linkUrl, "" + bean.magazineName, "" + desc, image, false).show(getSupportFragmentManager(), "dialog");
                } else {
                    ToastUtils.showLong(this, "网络连接较慢，请稍后重试");
                }

                break;

            case R.id.llYhq:
                if (bean != null) {
                    params = new Bundle();
                    params.putString("shop_name", "" + bean.magazineName);
                    mEventLogger.logFirebase("use_coupon", params);
                    if (yhqDialog == null) {
                        yhqDialog = new YhqDialog(this, bean);
                    }
                    yhqDialog.show();
                } else {
                    ToastUtils.showLong(this, "网络连接较慢，请稍后重试");
                }

                break;

            case R.id.llPhone:
                // An empty or null phone shows the cached notice dialog and returns without
                // dialing.
                if (TextUtils.isEmpty(phone)) {
                    if (builder == null) {
                        builder = new AlertDialog.Builder(this)
                                .setTitle("温馨提示")
                                .setMessage("该店铺暂无电话")
                                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                    builder.create().show();

                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

            case R.id.llDaohang:

                if (bean == null) {
                    ToastUtils.showLong(this, "网络连接较慢，请稍后重试");
                    return;
                }

                // A null address is normalized to "" before it is passed as an extra.
                if (TextUtils.isEmpty(location)) {
                    location = "";
                }

                try {
                    // When Play services are not reported as SUCCESS, a notice dialog is shown.
                    // Otherwise the map screen opens with the address and the bean's coordinates.
                    if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS) {
                        if (builder1 == null) {
                            builder1 = new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("该手机不支持谷歌地图服务").setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }
                        builder1.create().show();
                    } else {
                        Intent intent2 = new Intent(this, GoogleMapActivity.class);
                        intent2.putExtra("address", "" + location);
                        intent2.putExtra("lng", bean.lng);
                        intent2.putExtra("lat", bean.lat);
                        startActivity(intent2);
                    }
                } catch (Exception e) {
                    // Exceptions from the check or the launch show the same notice. onClick
                    // already runs on the UI thread, so runOnUiThread executes the runnable at
                    // once.
                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (builder1 == null) {
                                builder1 = new AlertDialog.Builder(HdDetailActivity.this).setTitle("温馨提示").setMessage("该手机不支持谷歌地图服务").setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                            builder1.create().show();
                        }
                    });
                }


                break;
        }
    }


    /**
     * Fills a three-column grid with the images. Nested scrolling is turned off so the outer
     * ScrollView does the scrolling, and a null or empty list hides the grid and its title.
     */
    private void setImgList(List<String> mImages) {
        if (mImages != null && mImages.size() > 0) {
            mImagesRecyclerView.setNestedScrollingEnabled(false);
            mImagesRecyclerView.setVisibility(View.VISIBLE);
            mRvInfoImagesTitle.setVisibility(View.VISIBLE);
            mImagesRecyclerView.setHasFixedSize(true);
            GridLayoutManager layoutManager = new GridLayoutManager(HdDetailActivity.this, 3);
            mImagesRecyclerView.setLayoutManager(layoutManager);
            InfoImageRVAdapter mImageAdapter = new InfoImageRVAdapter(HdDetailActivity.this, mImages);
            mImagesRecyclerView.setAdapter(mImageAdapter);
        } else {
            mRvInfoImagesTitle.setVisibility(View.GONE);
            mImagesRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Each page is a header-image fragment built from one URL plus the whole list. The state
     * adapter can destroy off-screen fragments and save their state.
     */
    class ImagePagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<String> mInfoImages;

        public ImagePagerAdapter(final FragmentManager fm, ArrayList<String> infoImages) {
            super(fm);
            mInfoImages = infoImages;
        }

        @Override
        public Fragment getItem(int position) {
            return ShopHeaderImageFragmentBuilder.newShopHeaderImageFragment(mInfoImages.get(position), mInfoImages);
        }

        @Override
        public int getCount() {
            return mInfoImages.size();
        }
    }

    /**
     * The coupon dialog is dismissed if showing, then cancelled and dropped so it does not outlive
     * the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (yhqDialog != null) {
            if (yhqDialog.isShowing()) {
                yhqDialog.dismiss();
            }
            yhqDialog.cancel();
            yhqDialog = null;
        }
    }


    /**
     * While true, each onResume posts a forward request. It is cleared only after a reply carries
     * a non-empty message, so the request repeats on every resume until then.
     */
    public boolean showMsg = false;

    @Override
    protected void onResume() {
        super.onResume();

        if (showMsg) {
            // The host comes from the "save" preferences and the token from SharedPreferencesImpl;
            // with empty defaults the request path is relative and unauthenticated.
            String host = getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
            String token = new SharedPreferencesImpl(this).getString("token", "");
            OkHttpUtils.post(host + "api/user/forward")
                    .tag(this)
                    .headers("Authorization", token)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            if (!TextUtils.isEmpty(s)) {

                                // This local bean shadows the shop field and holds only the
                                // forward reply.
                                JingYanInfoBean bean = new Gson().fromJson(s, JingYanInfoBean.class);
                                if (!TextUtils.isEmpty(bean.getMsg())) {
                                    Log.i("share_wx", "onSuccess: " + bean.getMsg());
                                    if (!TextUtils.isEmpty(bean.getMsg())) {
                                        ToastUtils.showShort(HdDetailActivity.this, bean.getMsg());
                                    } else {
                                        ToastUtils.showShort(HdDetailActivity.this, "分享失败");
                                    }
                                    showMsg = false;
                                }

                            }
                        }
                    });

        }
    }


    /**
     * 启动谷歌Google原生地图  1:导航  0：显示
     *
     * @param lag
     */
    public void startNaviGoogle(int lag) {
        //1：导航   0：显示
        if (lag == 1) {
            // Both modes first check that the Google Maps package is installed, and both read bean
            // coordinates, so the bean must already be loaded. Mode 1 sends a navigation URI and
            // any other value opens a location view labelled with the address.
            boolean isInstalled = isAvilible(this, "com.google.android.apps.maps");
            if (isInstalled) {
                //地图地址
                String url = "google.navigation:q=" + bean.lat + "," + bean.lng;
                //发送意图给谷歌地图
                Uri intentUri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
                intent.setPackage("com.google.android.apps.maps");
                startActivity(intent);
            } else {
                ToastUtils.showLong(this, "您尚未安装谷歌地图或地图版本过低");
            }
        } else {
            boolean isInstalled = isAvilible(this, "com.google.android.apps.maps");
            if (isInstalled) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + bean.lat + "," + bean.lng + "(" + location + ")"));
                intent.addFlags(0);
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                startActivity(intent);
            } else {
                ToastUtils.showLong(this, "您尚未安装谷歌地图或地图版本过低");
            }
        }
    }

    /**
     * 启动高德地图导航
     */
    public void startNaviGao() {
        // Builds a navigation URI from the bean's latitude and longitude for another maps app.
        // Intent.getIntent parses that URI, and a parse failure is only printed.
        boolean isInstalled = isAvilible(this, "com.autonavi.minimap");
        if (isInstalled) {
            try {
                String url = "androidamap://navi?sourceApplication=公司的名称（随意写）&poiname=我的目的地&lat=" + bean.lat + "&lon=" + bean.lng + "&dev=0";
                //界面跳转Intent.getIntent()
                Intent intent = Intent.getIntent(url);
                this.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showLong(this, "您尚未安装高德地图或地图版本过低");
        }
    }


    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Collects every installed package name, then tests membership in the collected list.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    private void setScroll() {
        ScrollView sc = (ScrollView) findViewById(R.id.sc);

        // The back row finishes the activity. It is assigned here, before the scroll listener that
        // toggles it can fire.
        llBack = (LinearLayout) findViewById(R.id.llBack);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The listener exists only on API 23 and above; on older devices the toolbar and back row
        // keep their layout state.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            sc.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The threshold is the header height minus 60 dp; at 1080 px width and density
                    // 3 it is 576 - 180 = 396 px. Past it the toolbar shows, the back row hides
                    // and both spacers are tinted; otherwise they turn transparent.
                    if (scrollY > UIUtils.getScreenWidth() * 8 / 15 - Utils.dip2px(HdDetailActivity.this, 60)) {
                        mToolbar.setVisibility(View.VISIBLE);
                        llBack.setVisibility(View.GONE);
                        vv.setBackgroundColor(Color.parseColor("#998322"));
                        lh.setBackgroundColor(Color.parseColor("#998322"));
                    } else {
                        mToolbar.setVisibility(View.GONE);
                        llBack.setVisibility(View.VISIBLE);
                        vv.setBackgroundColor(0X00000000);
                        lh.setBackgroundColor(0X00000000);
                    }
                }
            });
    }

    /**
     * Reads the system status bar dimension by name and falls back to 25 dp when it is missing or
     * 0. On an exception it returns whatever value was set before the failure.
     */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
            if (result == 0) {
                result = Utils.dip2px(this, 25);
            }
        } catch (Exception e) {
        }
        return result;
    }

    private LinearLayout llBack;
}
