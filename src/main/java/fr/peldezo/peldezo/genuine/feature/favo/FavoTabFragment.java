/*
 * Builds the favourites pager: a deals page, an articles page only when the stored country is
 * France, then goods and resale pages, each titled in Chinese or English. Edit state lives in
 * FavoTabPresenter: the options menu is drawn from isEditMode, its items ask the presenter to
 * toggle the mode or delete, and showEditMode and showViewMode push the mode into every page's
 * adapter. The selected ids of each tab are read through the getSelected methods. After a delete,
 * reset closes edit mode and posts one Otto update event per list. The fragment is on the bus from
 * onCreate to onDestroy.
 */
package fr.peldezo.peldezo.genuine.feature.favo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentFavoTabBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoDeleteCounterEvent;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateArticleEvent;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateInfoEvent;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateSecondhandEvent;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateTreasureEvent;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoArticleListFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoInfoListAdapter;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoInfoListFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoSecondhandListFragment;
import fr.peldezo.peldezo.genuine.feature.favo.list.FavoTreasureListFragment;
import fr.peldezo.peldezo.util.SpUtil;

/**
 * The user's favourites in tabs (deals, articles in France, goods, resale). The menu switches to
 * edit mode, where the items ticked in every tab can be deleted at once.
 */
public class FavoTabFragment extends BaseFragment implements FavoTabContract.View {
    /**
     * Menu item ids, used only to match the items added in onCreateOptionsMenu.
     */
    private static final int MENU_EDIT = 1;
    private static final int MENU_DELETE = 2;

    @Inject
    ISharedPreferences mPreferences;
    @Inject
    FavoTabPresenter mPresenter;

    private FragmentFavoTabBinding binding;
    /**
     * These fields point at the fragments the pager really shows; instantiateItem swaps them for
     * the instances the child FragmentManager hands back.
     */
    private FavoInfoListFragment mInfoFragment;
    private FavoArticleListFragment mArticleFragment;
    private FavoTreasureListFragment mTreasureFragment;
    private FavoSecondhandListFragment mSecondhandFragment;
    /**
     * True when the stored language is empty or "zh"; it picks every tab title and menu label.
     */
    private boolean mZh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FavoTabActivity) requireActivity()).getComponent().inject(this);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        mZh = TextUtils.isEmpty(language) || language.equals("zh");
        // Registered here and unregistered in onDestroy, so counter events keep arriving even
        // while the view is destroyed; they only invalidate the activity's menu.
        BusProvider.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentFavoTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        mInfoFragment = new FavoInfoListFragment();
        pages.add(mInfoFragment);
        titles.add(mZh ? "折扣" : "Deals");
        // The articles page exists only for France; otherwise mArticleFragment stays null, every
        // use of it is null-checked, and the later tabs move up one place, for example goods
        // becomes index 1.
        if (getIsFrance()) {
            mArticleFragment = new FavoArticleListFragment();
            pages.add(mArticleFragment);
            titles.add(mZh ? "攻略" : "Guides");
        }
        mTreasureFragment = new FavoTreasureListFragment();
        pages.add(mTreasureFragment);
        titles.add(mZh ? "好物" : "Goods");
        mSecondhandFragment = new FavoSecondhandListFragment();
        pages.add(mSecondhandFragment);
        titles.add(mZh ? "二手" : "Resale");
        // A limit equal to the page count keeps every page alive once created, so edit mode and
        // ticked items hold across all tabs.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // page is the fragment built in this method; super.instantiateItem returns the
                // fragment the child FragmentManager already holds for this position when it has
                // one, for example after re-creation, and otherwise the one from getItem.
                Fragment page = pages.get(position);
                Fragment item = (Fragment) super.instantiateItem(container, position);
                // Matching by identity tells which field this position belongs to, so that field
                // then refers to the fragment on screen.
                if (page == mInfoFragment) {
                    mInfoFragment = (FavoInfoListFragment) item;
                } else if (page == mArticleFragment) {
                    mArticleFragment = (FavoArticleListFragment) item;
                } else if (page == mTreasureFragment) {
                    mTreasureFragment = (FavoTreasureListFragment) item;
                } else if (page == mSecondhandFragment) {
                    mSecondhandFragment = (FavoSecondhandListFragment) item;
                }
                // Storing the returned instance keeps getItem and these identity checks on the
                // same object on later calls.
                pages.set(position, item);
                return item;
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.slidingTabs.setupWithViewPager(binding.viewPager);
        // All page fields are set above before the presenter is subscribed; setMode and the
        // selection getters dereference them.
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // updateMenu invalidates the menu, so this runs again after each change and the labels and
        // the delete item follow the presenter's current mode.
        boolean edit = mPresenter.isEditMode();
        menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, edit ? (mZh ? "完成" : "Done") : (mZh ? "编辑" : "Edit"))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        if (edit) {
            // Delete appears only in edit mode and is enabled only when at least one tab has a
            // ticked item.
            menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.delete)
                    .setEnabled(hasSelection())
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == MENU_EDIT) {
            mPresenter.toggleMode();
            return true;
        } else if (item.getItemId() == MENU_DELETE) {
            mPresenter.delete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onDeleteCounterEvent(FavoDeleteCounterEvent event) {
        // Each counter event redraws the menu, so the delete item's enabled state follows the
        // current selection.
        updateMenu();
    }

    private boolean hasSelection() {
        // Checks every tab; a tab whose adapter is not ready counts as having nothing ticked.
        return !getSelectedInfos().isEmpty() || !getSelectedArticles().isEmpty()
                || !getSelectedTreasures().isEmpty() || !getSelectedSecondhands().isEmpty();
    }

    private void setMode(int mode) {
        // An adapter can be null before its page has set up its list; that page is skipped and
        // keeps its own mode.
        if (mInfoFragment.getFavoInfoListAdapter() != null) {
            mInfoFragment.getFavoInfoListAdapter().setMode(mode);
        }
        if (mArticleFragment != null && mArticleFragment.getFavoInfoListAdapter() != null) {
            mArticleFragment.getFavoInfoListAdapter().setMode(mode);
        }
        if (mTreasureFragment.getFavoInfoListAdapter() != null) {
            mTreasureFragment.getFavoInfoListAdapter().setMode(mode);
        }
        if (mSecondhandFragment.getFavoInfoListAdapter() != null) {
            mSecondhandFragment.getFavoInfoListAdapter().setMode(mode);
        }
        // Redraws the menu so the Edit/Done label and the delete item match the mode just set.
        updateMenu();
    }

    @Override
    public void showEditMode() {
        setMode(FavoInfoListAdapter.Mode.EDIT);
    }

    @Override
    public void showViewMode() {
        setMode(FavoInfoListAdapter.Mode.VIEW);
    }

    /**
     * A null adapter gives an empty set rather than null, so callers can test isEmpty directly.
     */
    private static Set<String> selected(FavoInfoListAdapter adapter) {
        return adapter != null ? adapter.getSelectedIds() : java.util.Collections.emptySet();
    }

    @Override
    public Set<String> getSelectedInfos() {
        return selected(mInfoFragment.getFavoInfoListAdapter());
    }

    @Override
    public Set<String> getSelectedArticles() {
        // Without the articles page, outside France, this is always an empty set.
        return mArticleFragment != null ? selected(mArticleFragment.getFavoInfoListAdapter()) : java.util.Collections.emptySet();
    }

    @Override
    public Set<String> getSelectedTreasures() {
        return selected(mTreasureFragment.getFavoInfoListAdapter());
    }

    @Override
    public Set<String> getSelectedSecondhands() {
        return selected(mSecondhandFragment.getFavoInfoListAdapter());
    }

    @Override
    public boolean getIsFrance() {
        // Read from the stored country on each call rather than cached.
        return CountryEndpoint.get(mPreferences).isFrance();
    }

    @Override
    public void updateMenu() {
        // The activity rebuilds its options menu, which calls onCreateOptionsMenu again.
        requireActivity().invalidateOptionsMenu();
    }

    /**
     * After a delete: back to view mode and every list reloads.
     */
    @Override
    public void reset() {
        // Edit mode is closed first; all four events are then posted, the articles one included
        // even when that page does not exist.
        mPresenter.closeEditMode();
        BusProvider.get().post(new FavoUpdateInfoEvent());
        BusProvider.get().post(new FavoUpdateArticleEvent());
        BusProvider.get().post(new FavoUpdateTreasureEvent());
        BusProvider.get().post(new FavoUpdateSecondhandEvent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view; the page fields still hold their fragments.
        binding = null;
    }

    @Override
    public void onDestroy() {
        BusProvider.unregister(this);
        super.onDestroy();
    }
}
