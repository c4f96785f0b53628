/*
 * Shows a floating search bar with a suggestion list, and once a query is submitted, a tabbed
 * pager of result lists. Dependencies are injected from the activity's search component in
 * onCreateView. onActivityCreated then wires the suggestion view and this fragment into their
 * presenters and registers listeners. A submitted query goes to SearchPresenter, which calls back
 * setKeyword, closeSearch and showTabLayout here; showTabLayout hides the suggestions and builds a
 * fresh pager adapter that reads the current query text. If the arguments carry a keyword, the
 * same flow runs immediately without user input.
 */
package fr.peldezo.peldezo.genuine.feature.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentSearchTabBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.feature.search.article.SearchArticleListTabFragment;
import fr.peldezo.peldezo.genuine.feature.search.info.SearchInfoListTabFragment;
import fr.peldezo.peldezo.genuine.feature.search.suggestion.SuggestionPresenter;
import fr.peldezo.peldezo.genuine.feature.search.suggestion.SuggestionView;
import fr.peldezo.peldezo.genuine.feature.search.treasure.SearchTreasureListTabFragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;

import javax.inject.Inject;

public class SearchFragment extends BaseFragment implements SearchBarContract.View {
    /**
     * Replaced by a new adapter on each showTabLayout call, so its tab fragments are created with
     * the latest query.
     */
    FragmentStatePagerAdapter mAdapter;
    /**
     * True until the first initTabs call; it makes the first results view open on the entry tab
     * rather than on the pager's leftover position.
     */
    private Boolean isFirstOpenTab = true;

    /**
     * Key shared with SearchActivity intents and with this fragment's arguments for a starting
     * keyword.
     */
    public static String extraKeyword = "extraKeyword";
    public static String extraLoadData = "extraLoadData";

    public static SearchFragment newInstance(String entryDrawerItem) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(SearchActivity.EXTRA_FRAGMENT, entryDrawerItem);
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchFragment newInstance(String entryDrawerItem, String query) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(SearchActivity.EXTRA_FRAGMENT, entryDrawerItem);
        args.putString(extraKeyword, query);
        fragment.setArguments(args);
        return fragment;
    }


    @Inject
    Navigator mNavigator;

    @Inject
    ISharedPreferences mPreferences;

    @Inject
    SearchPresenter mSearchPresenter;

    @Inject
    SuggestionPresenter mSuggestionPresenter;

    SuggestionView mSuggestionView;

    FloatingSearchView mFloatingSearchView;
    private FragmentSearchTabBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Injection comes first because the preferences and presenters used below are null until the
     * activity's component fills them, so the host activity must be a SearchActivity.
     */
    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SearchActivity) requireActivity()).getSearchComponent().inject(this);
        binding = FragmentSearchTabBinding.inflate(inflater, container, false);
        android.view.View root = binding.getRoot();

        // The root is passed only to get layout params and is not attached here; addViewToRoot
        // attaches the view so it sits beside the pager.
        mFloatingSearchView = (FloatingSearchView) inflater.inflate(R.layout.view_floating_search_view, binding.rootView, false);
        mFloatingSearchView.setDimBackground(false);
        // The field is focused on open so the user can type at once.
        mFloatingSearchView.setSearchFocused(true);
        // initSuggestionView both assigns and returns mSuggestionView; the cast only restores its
        // static type.
        mSuggestionView = (SuggestionView) initSuggestionView();
        addViewToRoot(mFloatingSearchView);
        // Added after the search view; onViewCreated then brings it in front of the root's other
        // children so the suggestion list draws on top.
        addViewToRoot(mSuggestionView);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSuggestionView.bringToFront();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The suggestion view gets both presenters before it subscribes, and then the stored
        // histories are loaded into it.
        mSuggestionView.setSearchPresenter(mSearchPresenter);
        mSuggestionView.setSuggestionPresenter(mSuggestionPresenter);
        mSuggestionPresenter.subscribe(mSuggestionView);
        mSuggestionPresenter.getHistories();

        // From here on, SearchPresenter forwards setKeyword, closeSearch and showTabLayout to this
        // fragment; calling those presenter methods earlier would reach a null view.
        mSearchPresenter.subscribeSearchBarView(this);
        super.onActivityCreated(savedInstanceState);

        // Finds the query card inside the FloatingSearchView layout by the library's id and gives
        // it a 2 dp bottom margin; the cast assumes its parent is a FrameLayout.
        CardView cardView = (CardView) mFloatingSearchView.findViewById(com.arlib.floatingsearchview.R.id.search_query_section);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        params.setMargins(0, 0, 0, UIUtils.convertDpToPx(mActivity, 2));
        cardView.setLayoutParams(params);

        mFloatingSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSearchAction(String currentQuery) {
                // On submit, the query is saved to history, echoed into the bar with focus
                // cleared, the result tabs are rebuilt, and the search is logged.
                mSuggestionPresenter.addHistory(currentQuery);
                mSearchPresenter.setKeyword(currentQuery);
                mSearchPresenter.showTabLayout();
                trackSearchAction(currentQuery);
            }

            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {

            }
        });

        mFloatingSearchView.setOnQueryChangeListener((oldQuery, newQuery) -> {

        });

        // Dismissing the keyboard also clears the search focus.
        mFloatingSearchView.setCloseSearchOnKeyboardDismiss(true);
        // The home action finishes the whole activity instead of only clearing the query.
        mFloatingSearchView.setOnHomeActionClickListener(() -> mActivity.finish());

        // check keyword
        if (getArguments().getString(extraKeyword) != null) {
            // setKeyword must run before showTabLayout because the new adapter captures
            // mFloatingSearchView.getQuery() when it is built, so the tabs search for this keyword
            // only if it is already in the bar.
            mSearchPresenter.setKeyword(getArguments().getString(extraKeyword));
            mSearchPresenter.showTabLayout();
            trackSearchAction(getArguments().getString(extraKeyword));
        }
    }

    /**
     * Logs a "Search" event with the query and a fixed search-method label through the base
     * fragment's event logger.
     */
    private void trackSearchAction(String currentQuery) {
        Bundle bundle = new Bundle();
        bundle.putString("Query", currentQuery);
        bundle.putString("Search Method", "自定义");
        mEventLogger.log("Search", bundle);
    }

    /**
     * Builds the suggestion list view, passing the final false argument to SuggestionView
     * unchanged.
     */
    public android.view.View initSuggestionView() {
        mSuggestionView = new SuggestionView(mActivity, mPreferences, mEventLogger, false);
        return mSuggestionView;
    }

    /**
     * Null views are ignored; other views are added at wrap-content size, and the root layout
     * decides where they go.
     */
    private void addViewToRoot(android.view.View view) {
        if (view != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            binding.rootView.addView(view, params);
        }
    }

    @Override
    public void setKeyword(String query) {
        mFloatingSearchView.setSearchText(query);
    }

    @Override
    public void closeSearch() {
        mFloatingSearchView.clearSearchFocus();
    }


    @Override
    public void showTabLayout() {
        // Read before the adapter is replaced, so initTabs can keep the tab the user was on when
        // they search again.
        int position = binding.viewPagerInfo.getCurrentItem();

        mSuggestionView.setVisibility(android.view.View.GONE);
        binding.viewPagerInfo.setVisibility(android.view.View.VISIBLE);
        binding.sTab.setVisibility(android.view.View.VISIBLE);

        mAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), mActivity);
        binding.viewPagerInfo.setAdapter(mAdapter);
        binding.sTab.setViewPager(binding.viewPagerInfo);
        // Keeps one page on each side of the visible page alive.
        binding.viewPagerInfo.setOffscreenPageLimit(1);
        initTabs(getArguments().getString(SearchActivity.EXTRA_FRAGMENT), position);
    }

    /**
     * Maps the entry tab name to a pager index by comparing it with the same string resources used
     * as tab titles: info gives 0, article gives 1, treasure gives 2, and anything else gives 0.
     */
    private void initTabs(String entryDrawerItem, int position) {
        int entryPosition = 0;

        if (entryDrawerItem.equals(mActivity.getString(R.string.nav_title_info))) {
            entryPosition = 0;
        } else if (entryDrawerItem.equals(mActivity.getString(R.string.nav_title_article))) {
            entryPosition = 1;

        } else if (entryDrawerItem.equals(mActivity.getString(R.string.nav_title_treasure))) {
            entryPosition = 2;
        } else {
            entryPosition = 0;
        }
        // Example: with the article entry (1), the first search opens tab 1; if the user moves to
        // tab 2 and searches again, 2 differs from 1, so tab 2 is kept.
        position = (isFirstOpenTab || position == entryPosition) ? entryPosition : position;
        isFirstOpenTab = false;
        binding.viewPagerInfo.setCurrentItem(position);
    }

    /**
     * Its fields are set when the adapter is constructed, so the query, country and entry tab stay
     * fixed for its lifetime, and a new search needs a new adapter.
     */
    public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private final String queryString = mFloatingSearchView.getQuery();
        /**
         * France shows three tabs (info, article, treasure); other countries drop the article tab,
         * which moves treasure to index 1.
         */
        boolean isFrance = CountryEndpoint.get(mPreferences).isFrance();
        private final String[] tabTitles;
        /**
         * The fragment's arguments must hold EXTRA_FRAGMENT, because getItem calls equals on this
         * value.
         */
        String entryFragment = getArguments().getString(SearchActivity.EXTRA_FRAGMENT);

        private TabFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            if (isFrance) {
                tabTitles = new String[]{context.getString(R.string.nav_title_info), context.getString(R.string.nav_title_article), context.getString(R.string.nav_title_treasure)};
            } else {
                tabTitles = new String[]{context.getString(R.string.nav_title_info), context.getString(R.string.nav_title_treasure)};
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            boolean isEntryTab = false;
            // A tab counts as the entry tab when the entry name equals that tab's title string;
            // for example, a treasure entry outside France marks position 1.
            isEntryTab = entryFragment.equals(tabTitles[position]);
            // ArticleList的 position 只会有1
            if (position == 0)
                return SearchInfoListTabFragment.newInstance(queryString, isEntryTab);
            else if (position == 1) {
                // What index 1 holds depends on the country, matching tabTitles: the article list
                // in France and the treasure list elsewhere.
                if (isFrance) {
                    return SearchArticleListTabFragment.newInstance(queryString, isEntryTab);
                } else {
                    return SearchTreasureListTabFragment.newInstance(queryString, isEntryTab);
                }
            } else
                return SearchTreasureListTabFragment.newInstance(queryString, isEntryTab);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
