/*
 * Shows the article search results for one keyword inside SearchArticleListActivity, with
 * pagination on and swipe-to-refresh off. newInstance stores the initial list and keyword as
 * arguments. onActivityCreated injects dependencies from the activity's SearchComponent before the
 * base setup, adds a leading marker to a non-empty data set and hands the keyword to the
 * presenter. onResume puts the keyword in the toolbar title.
 */
package fr.peldezo.peldezo.genuine.feature.search.article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.search.SearchAdapter;
import fr.peldezo.peldezo.genuine.feature.search.SearchFragment;
import fr.peldezo.peldezo.genuine.model.ArticleModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchArticleListFragment extends BaseRecyclerViewFragment {

    @Inject
    SearchArticleListPaginationPresenter mSearchArticleListPaginationPresenter;
    @Inject
    Navigator mNavigator;

    /**
     * The argument keys match the ones the activity reads from its Intent, so the values pass
     * straight through.
     */
    public static SearchArticleListFragment newInstance(ArrayList<ArticleModel> searchArticleModels, String keyWord) {
        SearchArticleListFragment fragment = new SearchArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra_data_list", searchArticleModels);
        bundle.putString(SearchFragment.extraKeyword, keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter(int viewType) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so these flags are in place before the view is created.
        setFeaturePagination(true);
        setFeatureSwipeRefresh(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((SearchArticleListActivity) requireActivity()).getSearchComponent().inject(this);
        // Injection happens just above this call, so the presenter and navigator fields are
        // already set when the base setup runs.
        super.onActivityCreated(savedInstanceState);
        // Prepend the article section header on first creation
        if (savedInstanceState == null && CollectionUtils.isNotEmpty(mPresenter.mDataSet)) {
            // With three rows in the data set, the list becomes four, with the Integer at index 0.
            mPresenter.mDataSet.add(0, Integer.valueOf(5));
        }
        // Passes the keyword through the presenter to the search use case.
        mSearchArticleListPaginationPresenter.setKeyword(getArguments().getString(SearchFragment.extraKeyword));
    }

    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // Wraps the same injected presenter that getPaginationRecyclerViewPresenter returns, so
        // the list and the paging logic share one presenter.
        return new SearchAdapter(mActivity, mSearchArticleListPaginationPresenter, mNavigator, mEventLogger);
    }

    @Override
    public View getEmptyView(LayoutInflater inflater) {
        // Inflated against mRootView without attaching it, so the layout params come from the root
        // while placement is left to the caller.
        return inflater.inflate(R.layout.item_empty, mRootView, false);
    }

    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mSearchArticleListPaginationPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) mActivity).setToolbarTitle(getArguments().getString(SearchFragment.extraKeyword));
    }
}
