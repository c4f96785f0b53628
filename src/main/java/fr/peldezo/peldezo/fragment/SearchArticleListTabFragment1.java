/*
 * Runs the article search for one query and shows the results in a vertical list. The one-argument
 * constructor stores the query in the fragment arguments; init reads it back into sText and then
 * calls initSearchApi(1), after which the base class reports through one of the callbacks. Only
 * the article callback, onFail and onEmpty touch the adapter, and the info and treasure callbacks
 * do nothing here.
 */
package fr.peldezo.peldezo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import fr.peldezo.peldezo.adapter.search.SearchArticleListAdapter1;
import fr.peldezo.peldezo.bean.SearchArticleBean;
import fr.peldezo.peldezo.bean.SearchInfoBean;
import fr.peldezo.peldezo.bean.SearchTreasureBean;

import java.util.ArrayList;
import java.util.List;

public class SearchArticleListTabFragment1 extends BaseSearchFragment {
    private SearchArticleListAdapter1 adapter;
    public SearchArticleListTabFragment1() {
    }

    /**
     * The query goes into the arguments Bundle rather than a field because Android keeps arguments
     * when it recreates the fragment with the no-argument constructor.
     */
    public SearchArticleListTabFragment1(String searchText){
        Bundle args = new Bundle();
        args.putString("searchText", searchText);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSuccessInfoSearch(List<SearchInfoBean> data, String key) {

    }

    @Override
    public void onSuccessArticleSearch(List<SearchArticleBean> data) {
        // The adapter exists only after init has run, so results that arrive earlier are dropped.
        if (adapter != null)
            adapter.setData(data);
    }

    @Override
    public void onSuccessTreauseSearch(List<SearchTreasureBean> data) {

    }

    @Override
    public void onFail() {
        // A failure shows an empty list, the same as onEmpty, which replaces any results shown
        // earlier.
        ArrayList<SearchArticleBean> list = new ArrayList<>();

        if (adapter != null)
            adapter.setData(list);
    }

    @Override
    public void onEmpty() {
        ArrayList<SearchArticleBean> list = new ArrayList<>();
        if (adapter != null)
            adapter.setData(list);
    }

    /**
     * sText must be set before initSearchApi so the search runs with this tab's query.
     */
    @Override
    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is set before the search starts, so the first callback already has a list to
        // fill.
        adapter = new SearchArticleListAdapter1(requireActivity());
        binding.recyclerView.setAdapter(adapter);

        sText = requireArguments().getString("searchText");
        // 1 selects the article search
        initSearchApi(1);
    }
}
