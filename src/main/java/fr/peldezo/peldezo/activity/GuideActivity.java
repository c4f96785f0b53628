/*
 * Walks a new user through three full-screen guide images, then runs the first-start setup. The
 * banner shows the drawable ids in arrayList without looping. Reaching the last page swaps the
 * page dots for the start button, and a click on that button only opens a YfqxyDialog. The setup
 * itself runs in saveBoolean(true), which this class never calls: it injects dependencies,
 * initialises the application, logs events, derives a country code from the default time zone,
 * stores it, opens the home page and finally commits the agree flag. The injected fields stay
 * unset until that call.
 */
package fr.peldezo.peldezo.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldezo.convenientbanner.ConvenientBanner;
import com.peldezo.convenientbanner.holder.CBViewHolderCreator;
import com.peldezo.convenientbanner.holder.Holder;
import com.peldezo.convenientbanner.listener.OnPageChangeListener;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.ActivityGuideBinding;
import fr.peldezo.peldezo.databinding.ItemGuidePageBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivitySignNew;
import fr.peldezo.peldezo.view.YfqxyDialog;

import java.util.ArrayList;
import java.util.TimeZone;

import javax.inject.Inject;

public class GuideActivity extends BaseActivitySignNew {


    @Inject
    ISharedPreferences mSharedPreferences;
    /**
     * Drawable resource ids shown as banner pages, filled by initView; its size also decides which
     * page counts as the last one.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Starts from the intent's country extra, but every switch branch in showCountrySelectDialog
     * assigns it, so the value passed to CountryEndpoint comes from the time zone only.
     */
    private int countryType = 0;
    private ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        countryType = getIntent().getIntExtra("country", 0);
        // initView must run first, because setPages receives arrayList and the page listener reads
        // its size.
        initView();
        initGuidePage();
        binding.btnStart.setOnClickListener(v -> onViewClicked());
    }

    /**
     * Does nothing for false. For true, injection comes first because it fills mNavigator,
     * mEventLogger and mSharedPreferences, which every later step here uses. The agree flag is
     * committed synchronously only after the home page has been requested.
     */
    public void saveBoolean(boolean isWorried) {
        if (isWorried) {
            getApplicationComponent().inject(this);
            ((PeldezoApplication) getApplicationContext()).init();
            mEventLogger.logFirebase("start_app", null);
            showCountrySelectDialog();
            getSharedPreferences("onedata", MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        }
    }

    /**
     * Shows no dialog: it maps the default time-zone id to a country code and goes straight to
     * next(). For example "Europe/Madrid" gives 2 and "Europe/Rome" gives 3, while an id not
     * listed, such as "America/New_York", falls to the default 0.
     */
    private void showCountrySelectDialog() {
        TimeZone tz = TimeZone.getDefault();
        Log.e("GuideActivity", "TimeZone: " + tz.getID());
        switch (tz.getID()) {
            case "Europe/Amsterdam":
                countryType = 4;
                break;
            case "Europe/Madrid":
            case "Europe/Ceuta":
            case "Europe/Canary":
            case "Europe/Barcelona":
                countryType = 2;
                break;
            case "Europe/London":
            case "Europe/Belfast":
            case "Europe/Manchester":
            case "Europe/Glasgow":
            case "Europe/Edinburgh":
            case "Europe/Cardiff":
            case "Europe/Aberdeen":
            case "Europe/Gibraltar":
            case "Europe/Leeds":
            case "Europe/Birmingham":
            case "Europe/Liverpool":
                countryType = 5;
                break;
            case "Europe/Berlin":
            case "Europe/Munich":
            case "Europe/Hamburg":
            case "Europe/Leipzig":
            case "Europe/Frankfurt":
            case "Europe/Zurich":
            case "Europe/Bonn":
                countryType = 1;
                break;
            case "Europe/Rome":
            case "Europe/Turin":
            case "Europe/Florence":
            case "Europe/Naples":
            case "Europe/Palermo":
            case "Europe/Milan":
            case "Europe/Genoa":
            case "Europe/Messina":
            case "Europe/San Marino":
            case "Europe/Catanzaro":
            case "Europe/Verona":
            case "Europe/Crotone":
            case "Europe/Bologna":
            case "Europe/Bari":
                countryType = 3;
                break;
            default:
                countryType = 0;
                break;
        }
        next();
    }

    /**
     * Order: first-launch logging, then the country_selected flag, then CountryEndpoint.set with
     * the chosen code and the same preferences, and only then navigation home.
     */
    private void next() {
        logFirstLaunch();
        mSharedPreferences.putBoolean("country_selected", true);
        CountryEndpoint.set(countryType, mSharedPreferences);
        mNavigator.homePage(this);
    }

    private void logFirstLaunch() {
        // The default true makes a missing key count as a first launch; writing false before
        // logging means later calls skip the event.
        if (mSharedPreferences.getBoolean("first_launch", true)) {
            mSharedPreferences.putBoolean("first_launch", false);
            mEventLogger.logFirebase("first_launch", null);
        }
    }


    /**
     * 将drawable资源下的三张图片添加到banner的数据源集合
     */
    private void initView() {
        arrayList = new ArrayList<>();
        arrayList.add(R.drawable.guide_bg1);
        arrayList.add(R.drawable.guide_bg2);
        arrayList.add(R.drawable.guide_bg3);
    }

    /**
     * 引导页（滑到最后一张时显示开始按钮并隐藏指示器）
     *
     */
    private void initGuidePage() {

        // Each page gets a holder bound to item_guide_page; the creator and the holder together
        // turn one drawable id from arrayList into one image page.
        binding.cbTest.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {

                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        // LocalImageHolderView is abstract, so an anonymous subclass is created
                        // with an empty initView; all binding happens in its constructor.
                        return new LocalImageHolderView(itemView) {
                            @Override
                            protected void initView(View itemView) {

                            }
                        };
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_guide_page;
                    }
                }, arrayList)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                //设置指示器的对齐方式
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true)
                .setCanLoop(false)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        // With three images the last position is 2, where the start button shows
                        // and the dots hide. Any other page reverses both, so scrolling back hides
                        // the button again.
                        if (position == arrayList.size() - 1) {
                            binding.btnStart.setVisibility(View.VISIBLE);
                            binding.cbTest.setPointViewVisible(false);
                        } else {
                            binding.btnStart.setVisibility(View.INVISIBLE);
                            binding.cbTest.setPointViewVisible(true);
                        }
                    }
                });
    }

    /**
     * Only shows the dialog; none of the setup in saveBoolean happens here.
     */
    private void onViewClicked() {
        YfqxyDialog dialog = new YfqxyDialog(this);
        dialog.show();

    }

    /**
     * Binds item_guide_page once per holder in the constructor; FIT_XY stretches each image to
     * fill the view without keeping its aspect ratio.
     */
    public static abstract class LocalImageHolderView extends Holder<Integer> {
        private ItemGuidePageBinding binding;

        public LocalImageHolderView(View itemView) {

            super(itemView);
            binding = ItemGuidePageBinding.bind(itemView);
            binding.ivGuidePage.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(Integer data) {
            // data is a drawable resource id taken from arrayList.
            binding.ivGuidePage.setImageResource(data);
        }
    }

}
