/*
 * Runs the treasure search for one query and shows the results in a two-column staggered grid. The
 * one-argument constructor keeps the query in the fragment arguments; init builds the grid and
 * adapter, reads the query into sText and calls initSearchApi(2), and the base class then reports
 * through the callbacks. The treasure callback, onFail and onEmpty all replace the adapter's data,
 * the last two with an empty list, while the info and article callbacks do nothing.
 */
package fr.peldezo.peldezo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.search.SearchTreasureListAdapter1;
import fr.peldezo.peldezo.bean.SearchArticleBean;
import fr.peldezo.peldezo.bean.SearchInfoBean;
import fr.peldezo.peldezo.bean.SearchTreasureBean;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchTreasureListTabFragment1 extends BaseSearchFragment {
    private SearchTreasureListAdapter1 adapter;

    public SearchTreasureListTabFragment1() {
    }

    public SearchTreasureListTabFragment1(String searchText){
        Bundle args = new Bundle();
        args.putString("searchText", searchText);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSuccessInfoSearch(List<SearchInfoBean> data,String key) {
    }

    @Override
    public void onSuccessArticleSearch(List<SearchArticleBean> data) {

    }

    @Override
    public void onSuccessTreauseSearch(List<SearchTreasureBean> data) {
        // There is no null check here, so this callback relies on init having created the adapter
        // before any search result arrives.
        adapter.setData(data);
    }

    @Override
    public void onFail() {
        ArrayList<SearchTreasureBean> list = new ArrayList<>();
        // Failure gives the same empty grid as onEmpty.
        adapter.setData(list);
    }

    @Override
    public void onEmpty() {
        ArrayList<SearchTreasureBean> list = new ArrayList<>();
        adapter.setData(list);
    }

    @Override
    public void init() {
            // Two vertical columns; a staggered layout lets cells of different heights stack
            // without lining up into rows.
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager
                    (2, StaggeredGridLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(gridLayoutManager);

            // The adapter gets the base class's mNavigator and a fixed label string.
            adapter = new SearchTreasureListAdapter1(requireActivity(), mNavigator,"话题详情");
            // The dp_5 dimension is turned into pixels for the current screen density and passed
            // to GridSpacingItemDecoration as its spacing.
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));
            binding.recyclerView.setAdapter(adapter);

        sText = requireArguments().getString("searchText");
        // 2 selects the treasure search
        initSearchApi(2);
    }
}
