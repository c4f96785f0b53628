/*
 * Shows a tab strip over four child lists, for types "1" to "4", once a probe request for type 1
 * returns at least one row. onCreateView inflates the view binding and runs initView. initView
 * gives the pager an adapter over fragmentArrayList, reads host and token from preferences and
 * sends the probe through isjoin. A non-empty reply fills mTitleList and fragmentArrayList,
 * notifies the adapter and binds the tab strip. An empty reply shows the empty view, and a failed
 * request shows an error text that repeats the probe when tapped.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.tablayout.listener.OnTabSelectListener;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentMytestTabBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.dagger.module.TestListMyTestModule;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import android.widget.TextView;
import butterknife.BindView;
import com.peldezo.tablayout.SlidingTabLayout;

public class PublicTestMyTestListFragment extends BaseFragment {
    // Views bound by PublicTestMyTestListFragment$$ViewBinder (ButterKnife).
    @BindView(R.id.error_text)
    TextView merror_text;
    @BindView(R.id.tv_empty)
    TextView mtv_empty;
    @BindView(R.id.s_tab)
    SlidingTabLayout sTab;
    @BindView(R.id.vp)
    ViewPager vp;


    /**
     * The adapter holds this same list instance, so pages added in isjoin appear after
     * notifyDataSetChanged; replacing the list would cut the adapter off from them.
     */
    private List<Fragment> fragmentArrayList = new ArrayList<>();
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Tab titles, in the same order as the pages in fragmentArrayList.
     */
    private List<String> mTitleList;

    private SharedPreferences sps;
    private String host;
    private String mToken = "";
    //定义ViewBinding
    private FragmentMytestTabBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMytestTabBinding.inflate(inflater, container, false);
        BusProvider.register(this);
        // Nothing injects this fragment, so the host activity its callbacks read is set here.
        mActivity = requireActivity();
        // binding and mActivity are set before initView, since the probe's callbacks use both.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentArrayList);
        binding.vp.setAdapter(myFragmentPagerAdapter);
        // With four pages the farthest page is three away, so a limit of 4 keeps all four child
        // lists alive while switching tabs.
        binding.vp.setOffscreenPageLimit(4);

        mTitleList = new ArrayList<String>();

        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        host = sps.getString("host", "");

        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");

        isjoin(host);

        // fragmentArrayList lives as long as the fragment, not its view, so a recreated view
        // starts from no pages before the probe adds the four again.
        fragmentArrayList.clear();


        binding.sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The type-1 list is fetched only to choose between the tabs and the empty view; its rows are
     * not shown here. The host parameter shadows the field of the same name.
     */
    public void isjoin(String host) {
        OkGo.<String>get(host + "api/testin/mylist/type/1")
                .tag("public_test_my_test_testin_mylist_type_1")
                .headers("Authorization", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            // Any successful response hides an earlier error text before parsing.
                            binding.errorText.setVisibility(View.GONE);

                            JSONObject jsonObject = new JSONObject(json);
                            // A reply without "data" leaves the pager and the empty view as they
                            // were.
                            if (jsonObject.has("data")) {
                                Gson gson = new Gson();
                                ArrayList<TestListMyTestModule> list = (ArrayList<TestListMyTestModule>) gson.fromJson(jsonObject.optString("data"),
                                        new TypeToken<List<TestListMyTestModule>>() {
                                        }.getType());
                                // A reply whose "data" parses to null shows the empty view.
                                if (list != null && list.size() > 0) {
                                    binding.vp.setVisibility(View.VISIBLE);
                                    binding.tvEmpty.setVisibility(View.GONE);
                                    // Four titles, in the same order as the four pages below.
                                    mTitleList.add(mActivity.getString(R.string.fragment_me_new_text_292));
                                    mTitleList.add(mActivity.getString(R.string.fragment_me_new_text_293));
                                    mTitleList.add(mActivity.getString(R.string.fragment_me_new_text_158));
                                    mTitleList.add(mActivity.getString(R.string.req_quest_error));

                                    // Each page's type string goes into its request path; the
                                    // first page lists type 1, the type the probe checked.
                                    fragmentArrayList.add(new PublicTestMyTestChildListFragment("1"));
                                    fragmentArrayList.add(new PublicTestMyTestChildListFragment("2"));
                                    fragmentArrayList.add(new PublicTestMyTestChildListFragment("3"));
                                    fragmentArrayList.add(new PublicTestMyTestChildListFragment("4"));


                                    // The adapter is notified before the tab strip is bound, so
                                    // the pager already holds the four pages the four titles name.
                                    myFragmentPagerAdapter.notifyDataSetChanged();
                                    binding.sTab.show = false;
                                    binding.sTab.setViewPager(binding.vp, mTitleList.toArray(new String[mTitleList.size()]));
                                    // Starts on the first tab.
                                    binding.sTab.setCurrentTab(0);

                                } else {
                                    binding.vp.setVisibility(View.GONE);
                                    binding.tvEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only logged; the views stay as they
                            // were, with the error text hidden.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (response != null)
                            ToastUtils.showShort(requireContext(), response.message());
                        // A failed probe shows an error text whose tap repeats isjoin with the
                        // host field.
                        binding.errorText.setVisibility(View.VISIBLE);
                        binding.errorText.setText(mActivity.getString(R.string.fragment_me_new_text_294));
                        binding.errorText.setOnClickListener(v -> isjoin(host));
                    }
                });

    }

    /**
     * Reads pages from the list passed in, so its count follows fragmentArrayList.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> mList;
        private FragmentManager fm;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mList = list;
            this.fm = fm;

        }


        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The page's fragment is only hidden and the base class's removal is not called, so
            // the fragment stays in the manager. commitAllowingStateLoss lets the commit run even
            // after the state is saved.
            Fragment fragment = mList.get(position);
            fm.beginTransaction().hide(fragment).commitAllowingStateLoss();

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class finds or adds the fragment for this position; showing it undoes a
            // hide from destroyItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged treat every page as gone, so the pager
            // instantiates the pages again once the four are added.
            return POSITION_NONE;
        }
    }

}
