/*
 * Shows two pages in a ViewPager linked to a tab strip: InfoListFragment at position 0 and
 * InfoAllListFragment at any other position, titled in Chinese unless a language other than "zh"
 * is stored. Injection in onCreate goes through the host's info component, so the host must be a
 * HomeActivity.
 */
package fr.peldezo.peldezo.genuine.feature.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.databinding.FragmentInfoTabBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.feature.info.all.InfoAllListFragment;
import fr.peldezo.peldezo.genuine.feature.info.list.InfoListFragment;
import fr.peldezo.peldezo.util.SpUtil;

/**
 * Deals tab of the home screen: the selected deals and all deals, in two pages.
 */
public class InfoTabFragment extends BaseFragment {

    private FragmentInfoTabBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomeActivity) requireActivity()).getInfoComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // An empty or missing stored language counts as Chinese.
        boolean zh = TextUtils.isEmpty(language) || language.equals("zh");
        String[] titles = zh ? new String[]{"精选", "全部"} : new String[]{"Selected", "All"};
        binding.viewPagerInfo.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A new fragment is built on each call; the adapter calls getItem only when the
                // child FragmentManager holds no fragment for that position yet.
                return position == 0 ? new InfoListFragment() : new InfoAllListFragment();
            }

            @Override
            public int getCount() {
                // The page count follows the titles array, so adding a title needs a matching case
                // in getItem, since every position other than 0 gives the all-deals list.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Tab labels come from getPageTitle through this link.
        binding.slidingTabs.setupWithViewPager(binding.viewPagerInfo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, because the fragment can outlive its view.
        binding = null;
    }
}
