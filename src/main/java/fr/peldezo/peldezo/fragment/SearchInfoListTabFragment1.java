/*
 * Runs the info search for one query and shows the results in a vertical list. The one-argument
 * constructor stores the query in the fragment arguments; init reads it into sText and calls
 * initSearchApi(0), and the base class then reports through the callbacks. The info callback
 * passes both the results and the key it receives to the adapter, while onFail and onEmpty give it
 * an empty list with an empty key.
 */
package fr.peldezo.peldezo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import fr.peldezo.peldezo.adapter.search.SearchInfoListAdapter1;
import fr.peldezo.peldezo.bean.SearchArticleBean;
import fr.peldezo.peldezo.bean.SearchInfoBean;
import fr.peldezo.peldezo.bean.SearchTreasureBean;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SearchInfoListTabFragment1 extends BaseSearchFragment {
    private SearchInfoListAdapter1 adapter;

    public SearchInfoListTabFragment1() {
    }

    /**
     * The query is kept in the arguments Bundle so that it is still there when Android recreates
     * the fragment with the no-argument constructor.
     */
    public SearchInfoListTabFragment1(String searchText){
        Bundle args = new Bundle();
        args.putString("searchText", searchText);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void init() {
        Timber.tag("ceshi").e("init");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // This adapter also takes mNavigator from the base class, so that field must already be
        // set by the time init runs.
        adapter = new SearchInfoListAdapter1(requireActivity(),mNavigator);
        binding.recyclerView.setAdapter(adapter);

        sText = requireArguments().getString("searchText");
        // 0 selects the info search
        initSearchApi(0);
    }

    @Override
    public void onSuccessInfoSearch(List<SearchInfoBean> data,String key) {
        // The key from the base class's callback goes to the adapter along with the list.
        if (adapter != null)
            adapter.setData(data,key);
    }

    @Override
    public void onSuccessArticleSearch(List<SearchArticleBean> data) {

    }

    @Override
    public void onSuccessTreauseSearch(List<SearchTreasureBean> data) {

    }

    @Override
    public void onFail() {
        // An empty list and an empty key replace whatever the adapter showed before, the same as
        // onEmpty does.
        ArrayList<SearchInfoBean> list = new ArrayList<>();

        if (adapter != null)
            adapter.setData(list,"");
    }

    @Override
    public void onEmpty() {
        Timber.tag("ceshi").e("onEmpty");
        ArrayList<SearchInfoBean> list = new ArrayList<>();
        if (adapter != null)
            adapter.setData(list,"");
    }

    public void setFrance() {
    }
}
