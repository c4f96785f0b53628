/*
 * Hosts a shopping page with a collapsing header and a two-tab pager that switches between a
 * today's-offers list and a best-selling list. initView reads the "source" argument and the saved
 * country code, then wires every header button, the tabs and the app bar. Analytics events go to
 * Firebase once when the page opens and again on each tab change. Every event carries the same
 * first-open timestamp, which is kept in the "systemCurTime" preferences. The country code and the
 * optional "host" argument decide which articles, links and share URL the buttons use.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.AmazonLayoutFragmentBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogAmzFragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class AmazonShoppingCenterFragment extends NetWorkLazyFragment<AmazonLayoutFragmentBinding> {

    private static final String TAG = "AmazonShoppingCenterFragment";
    /**
     * Comes from the "source" argument. It is sent with every analytics event and picks the tab
     * shown first.
     */
    private String mSource;
    /**
     * Read once in initView from the "save" preferences and defaulting to "0". The values "0" and
     * "1" select different article ids, links and share hosts.
     */
    private String mCountryCode;
    /**
     * Preference file that holds the first-open timestamp under "systemTime".
     */
    private SharedPreferences mSystemCurTime;


    public AmazonShoppingCenterFragment() {
        super(AmazonLayoutFragmentBinding.class);
    }

    /**
     * Stores source and host as arguments. A null host makes weixinShare build the share URL from
     * the build type and country code instead.
     */
    public static AmazonShoppingCenterFragment newInstance(String source, String host) {
        AmazonShoppingCenterFragment amzOfferFragment = new AmazonShoppingCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("host", host);
        amzOfferFragment.setArguments(bundle);
        return amzOfferFragment;
    }

    @Override
    protected void initView() {
        mSystemCurTime = requireActivity().getSharedPreferences("systemCurTime", Context.MODE_PRIVATE);
        if (getArguments() != null) {
            mSource = getArguments().getString("source");
        }
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // If no country code was ever saved, "0" is used, so the first branch of each country
        // check acts as the default.
        mCountryCode = sharedPreferences.getString("countryCode", "0");
        // A missing or empty language falls back to the Chinese loading text. "zh" gives Chinese
        // and any other value gives "Loading…".
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (TextUtils.isEmpty(language)) {
            binding.errorText.setText("载入中…");
        } else {
            binding.errorText.setText(language.equals("zh") ? "载入中…" : "Loading…");
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", "今日特惠精选");
        bundle.putString("source", mSource);
        String systemTime = mSystemCurTime.getString("systemTime", "");
        // The timestamp is written only on the first open. Every later open, and each tab change
        // below, sends that first stored value.
        if (TextUtils.isEmpty(systemTime)) {
            systemTime = DateUtil.getCurTime();
            mSystemCurTime.edit().putString("systemTime", systemTime).apply();

        }
        bundle.putString("first_open_time", systemTime);
        // The logger may be null, in which case the event is simply not sent.
        if (mEventLogger != null) {
            mEventLogger.logFirebase("click_amazon_module", bundle);
        }
        List<String> list = new ArrayList<>();
        list.add(requireActivity().getString(R.string.fragment_me_new_text_414));
        list.add(requireActivity().getString(R.string.fragment_me_new_text_415));
        // The adapter takes its page count from this list, so the two titles give two pages.
        binding.vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), list));
        binding.sTab.show = false;
        binding.sTab.setViewPager(binding.vp, list.toArray(new String[0]));
        // Only the best-selling source opens on tab 1; every other source, including the
        // today's-offers one, opens on tab 0.
        if (mSource.equals("浏览器唤醒APP-今日特惠精选")) {
            binding.vp.setCurrentItem(0);
        } else if (mSource.equals("浏览器唤醒APP-最佳销售专区")) {
            binding.vp.setCurrentItem(1);
        } else {
            binding.vp.setCurrentItem(0);
        }
        // The listener is attached after setCurrentItem, so choosing the initial tab fires no
        // onPageSelected. The open event above is the only one logged for it.
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Bundle bundle = new Bundle();
                // The event name follows tab order: 0 is today's offers and 1 is best-selling.
                bundle.putString("name", position == 0 ? "今日特惠精选" : "最佳销售专区");
                bundle.putString("source", mSource);
                bundle.putString("first_open_time", mSystemCurTime.getString("systemTime", ""));
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_amazon_module", bundle);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.vContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.vImgBackLeftRl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                requireActivity().finish();
            }
        });
        binding.vImgShareRl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                weixinShare();
            }
        });
        binding.vShoppingTipsTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Country "0" opens article 3000 and "1" opens article 3002. Any other code does
                // nothing on click.
                if ("0".equals(mCountryCode)) {
                    requireContext().startActivity(ArticleDetailActivity.getCallingIntent(requireActivity(), 3000, "Amz购物攻略", null));
                } else if ("1".equals(mCountryCode)) {
                    requireContext().startActivity(ArticleDetailActivity.getCallingIntent(requireActivity(), 3002, "Amz购物攻略", null));
                }

            }
        });
        binding.vSubServicesTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same country split as the shopping tips button, using article ids 6 and 694.
                if ("0".equals(mCountryCode)) {
                requireContext().startActivity(ArticleDetailActivity.getCallingIntent(requireActivity(), 6, "Amz订阅服务", null));
                }else  if ("1".equals(mCountryCode)) {
                    requireContext().startActivity(ArticleDetailActivity.getCallingIntent(requireActivity(), 694, "Amz订阅服务", null));
                }
            }
        });
        binding.vMemberTrialTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Unlike the article buttons, any code other than "0" gets the second link.
                String url = ("0".equals(mCountryCode)? "http://links.example/qrzqqbwm": "http://links.example/b44t20");
                // The navigator is created on first use if none was provided.
                if (mNavigator == null) {
                    mNavigator = new Navigator();
                }
                mNavigator.externalWebView(requireActivity(), url);
            }
        });
        binding.vSearchLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent amzSearchIntent = AmazonSearchActivity.getCallingIntent(requireActivity());
                // FLAG_ACTIVITY_NEW_TASK is added before the search screen is launched.
                amzSearchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(amzSearchIntent);
            }
        });

        setUpAppBarLayout();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone. Any later use of binding in this
        // fragment would fail.
        binding = null;
    }

    /**
     * The title shows only when the bar is fully collapsed. For example, with a scroll range of
     * 300, an offset of -300 shows it, while -150 or 0 hides it.
     */
    private void setUpAppBarLayout() {
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // 完全折叠状态
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                binding.vAmzTitleTv.setVisibility(View.VISIBLE);
            } else if (verticalOffset == 0) {
                // 完全展开状态
                binding.vAmzTitleTv.setVisibility(View.GONE);
            } else {
                // 在中间的状态，表示正在折叠或伸展
                binding.vAmzTitleTv.setVisibility(View.GONE);
            }
        });
    }

    public void weixinShare() {
        // This bundled image is handed to the dialog along with the fixed title and description.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wechat_amzon_code_icon);
        String shareUrl = null;
        if (getArguments().getString("host") == null) {
            if (BuildUtils.isBeta()) {
                if (mCountryCode.equals("0")) {
                    shareUrl = "https://wwwwebpreprod.deals.example/group/amazon";
                } else if (mCountryCode.equals("1")) {
                    shareUrl = "https://dewebpreprod.deals.example/group/amazon";
                }
            } else {
                if (mCountryCode.equals("0")) {
                    shareUrl = "https://www.deals.example/group/amazon";
                } else if (mCountryCode.equals("1")) {
                    shareUrl = "https://de.deals.example/group/amazon";

                }
            }
        } else {
            shareUrl = "https://" + getArguments().getString("host") + "/group/amazon";
        }

        // The dialog is shown through the child fragment manager under the tag "dialog".
        ShareDialogAmzFragment
                .newInstance(shareUrl, "亚马逊单品折扣合集", "亚马逊商城当前最低价、最优质的单品折扣都在这里啦，走过路过不要错过！", bitmap)
                .show(getChildFragmentManager(), "dialog");
    }

    /**
     * Creates each page fragment on first request and caches it in a sparse array by position.
     * Page count and titles come from the list it was given.
     */
    public static class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private final SparseArrayCompat<Fragment> mFragments = new SparseArrayCompat<>();
        private final List<String> mTitles;

        public MyFragmentPagerAdapter(FragmentManager fm, List<String> titles) {
            // With this behaviour only the visible page is resumed; off-screen pages stay at most
            // started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to the today's-offers list and position 1 to the best-selling list.
            // Once created, the cached instance is returned again.
            Fragment fragment = mFragments.get(position);
            if (fragment == null) {
                switch (position) {
                    case 0:
                        fragment = new AmazonTodaySpecialOfferListFragment();
                        break;
                    case 1:
                        fragment = new AmazonBestSellingZoneFragment();
                        break;
                }
                mFragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
