/*
 * Shows the articles of one category in a swipe-to-refresh list paged by cursor, with an
 * in-category keyword search paged by number. When a search finds nothing or fails, it falls back
 * to a hot-article list. onViewCreated reads the arguments and the saved host and country code,
 * then initView fetches the category list. Text typed into the search box drives search, whose
 * callbacks switch between three view states through showRv1, showRv2 and unShowRv1AndRv2. Search
 * results and hot articles are kept in fields across requests, and hot articles arrive from
 * ArticleClassifyListPresenter through onArticleHotSuccess.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.peldezo.domain.bean.ArticleBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.ArticleHotListAdapter;
import fr.peldezo.peldezo.adapter.ArticleTypeListAdapter;
import fr.peldezo.peldezo.adapter.search.SearchArticleListAdapter1;
import fr.peldezo.peldezo.base.BaseFragment;
import fr.peldezo.peldezo.bean.ArticleHotBean;
import fr.peldezo.peldezo.bean.ArticleTypeBean;
import fr.peldezo.peldezo.bean.SearchArticleBean;
import fr.peldezo.peldezo.databinding.FragmentArticleClassifyListBinding;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleClassifyListFragment extends BaseFragment<FragmentArticleClassifyListBinding> implements ArticleClassifyListUi {
    private static final String TAG = ArticleClassifyListFragment.class.getSimpleName();
    private ArticleTypeListAdapter listAdapter;
    private String cateId;
    private int type;
    private String host;
    private String countryCode;
    private ArticleHotListAdapter mArticleHotListAdapter;
    private SharedPreferences sps;
    private SearchArticleListAdapter1 mSearchArticleListAdapter1;
    /**
     * Zero-based page number of the keyword search; it is reset to 0 for each new text and
     * incremented by each load-more pull.
     */
    private int mPageNum = 0;
    /**
     * Decides whether the next search response appends to mSearchArticleInfoList (true) or
     * replaces its contents (false).
     */
    private boolean isLoadMore = false;
    /**
     * Accumulates search results across pages and is handed to the search adapter on every
     * successful non-empty response.
     */
    private final List<SearchArticleBean> mSearchArticleInfoList = new ArrayList<>();
    /**
     * Backs mArticleHotListAdapter directly, so it is refilled in place rather than replaced.
     */
    private final List<ArticleHotBean> mArticleHotList = new ArrayList<>();
    private ArticleClassifyListPresenter mArticleClassifyListPresenter;
    @Inject
    protected EventLogger mEventLogger;

    /**
     * Packs the three values into the arguments that onViewCreated later reads back, so they
     * survive fragment recreation.
     */
    public static ArticleClassifyListFragment newInstance(String title, String cateId, int type) {
        ArticleClassifyListFragment fragment = new ArticleClassifyListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cateId", cateId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentArticleClassifyListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentArticleClassifyListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArticleClassifyListPresenter = new ArticleClassifyListPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getArguments().getString("title");
        binding.tiLinear.getTitleText().setText(title);
        cateId = getArguments().getString("cateId");
        type = getArguments().getInt("type");
        // The host is concatenated straight before "api/...", so it must end with a slash; the
        // country code falls back to "0".
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        host = sps.getString("host", "");
        countryCode = sps.getString("countryCode", "0");
        initView();
        // Pull-to-refresh reruns the whole initial fetch, which rebuilds the category adapter from
        // the first page.
        binding.vSwipeRefreshLayout1.setOnRefreshListener(this::initView);
        // Opening the search bar keeps the category list visible until the first search response
        // switches to the result list.
        binding.layoutDefault.setOnClickListener(v -> {
            binding.layoutDefault.setVisibility(View.GONE);
            binding.vSearchLayout.setVisibility(View.VISIBLE);
            showRv1();
            binding.etSearch.requestFocus();
            UIUtils.openKeyboard(binding.etSearch, requireActivity());
            if (null != mEventLogger)
                mEventLogger.logFirebase("ll_article_classify_child_search_click", new Bundle());
        });
        // Clearing the text fires afterTextChanged with an empty string, which empties the result
        // list and restores the category list.
        binding.vCancelTv.setOnClickListener(v -> {
            isLoadMore = false;
            binding.layoutDefault.setVisibility(View.VISIBLE);
            binding.vSearchLayout.setVisibility(View.GONE);
            showRv1();
            binding.etSearch.setText("");
            UIUtils.hideKeyboard(binding.etSearch, requireActivity());
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchKey = s.toString();
                // Every non-empty edit starts a fresh search at page 0 that replaces earlier
                // results, so typing "ab" sends one request for "a" and another for "ab".
                if (!TextUtils.isEmpty(searchKey)) {
                    isLoadMore = false;
                    mPageNum = 0;
                    search(searchKey, mPageNum, cateId);
                    binding.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    // Empty text drops results locally without a request, and any response still
                    // in flight is ignored by the empty-text check in search.
                    mSearchArticleInfoList.clear();
                    binding.deleteButton.setVisibility(View.GONE);
                    showRv1();
                }
            }
        });
        binding.deleteButton.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.vRecycleView2.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mSearchArticleListAdapter1 = new SearchArticleListAdapter1(requireActivity());
        binding.vRecycleView2.setAdapter(mSearchArticleListAdapter1);
        // Pull-down is disabled on the search list, so only pulling up for the next page triggers
        // a request.
        binding.vSmartRefreshLayout1.setEnableRefresh(false);
        binding.vSmartRefreshLayout1.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the footer spinner is closed at
                // once rather than when the response arrives.
                isLoadMore = true;
                mPageNum++;
                search(binding.etSearch.getText().toString().trim(), mPageNum, cateId);
                binding.vSmartRefreshLayout1.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.vSmartRefreshLayout1.finishRefresh(true);
            }
        });
        MaterialHeader header = new MaterialHeader(requireActivity()).setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.text_black));
        binding.vSmartRefreshLayout1.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(requireActivity());
        binding.vSmartRefreshLayout1.setRefreshFooter(footer);
        binding.vRecycleView3.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mArticleHotListAdapter = new ArticleHotListAdapter(R.layout.item_article_hot, mArticleHotList);
        binding.vRecycleView3.setAdapter(mArticleHotListAdapter);
        mArticleHotListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ArticleHotBean item = mArticleHotList.get(position);
            // Items with id -1 are not opened.
            if (null != item && -1 != item.getId()) {
                Intent intent = ArticleDetailActivity.getCallingIntent(requireActivity(), item.getId(), "Article List", null);
                requireActivity().startActivity(intent);
            }
        });
        // Every branch finishes the activity; only category "2894" with a non-zero type also posts
        // a RefreshFragmentJumpPage event for "generalInfo".
        binding.tiLinear.getLeftImg().setOnClickListener(v -> {
            if ("2894".equals(cateId)) {
                if (type == 0) {
                    requireActivity().finish();
                } else {
                    requireActivity().finish();
                    EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalInfo"));
                }
            } else {
                requireActivity().finish();
            }
        });
    }

    private void initView() {
        // Cancelling pending next-page requests keeps a late response from appending to the list
        // that is about to be replaced.
        OkGo.getInstance().cancelTag("article_classify_list_discovery_v3_articles_cateId_from_id");
        // With cateId "5", this requests host + "api/discovery/v3/articles/cate/5".
        String url = host + "api/discovery/v3/articles/cate/" + cateId;
        OkGo.<String>get(url).tag("article_classify_list_discovery_v3_articles_cateId").headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType()).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (binding.vSwipeRefreshLayout1.isRefreshing()) {
                            binding.vSwipeRefreshLayout1.setRefreshing(false);
                        }
                        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        ArticleTypeBean typeBean = gson.fromJson(response.body(), ArticleTypeBean.class);
                        List<ArticleBean> articleList = typeBean.getArticleList();
                        binding.vRecycleView1.setLayoutManager(new LinearLayoutManager(requireActivity()));
                        // A new adapter is built on each success, so a refresh discards all pages
                        // loaded so far.
                        listAdapter = new ArticleTypeListAdapter(R.layout.item_article_main, articleList);
                        binding.vRecycleView1.setAdapter(listAdapter);
                        listAdapter.setOnLoadMoreListener(this::loadMore, binding.vRecycleView1);
                        listAdapter.setOnItemClickListener((adapter, view, position) -> {
                            ArticleBean item = (ArticleBean) adapter.getData().get(position);
                            if (null != item && -1 != item.getId()) {
                                Intent intent = ArticleDetailActivity.getCallingIntent(requireActivity(), item.getId(), "Article List", null);
                                requireActivity().startActivity(intent);
                            }
                        });
                    }

                    private void loadMore() {
                        // The id of the last loaded article is the cursor: if it is 120, the
                        // request goes to ".../cate/{cateId}/from/120". This expects at least one
                        // article in the adapter.
                        ArticleBean allItem = listAdapter.getData().get(listAdapter.getData().size() - 1);
                        OkGo.<String>get(host + "api/discovery/v3/articles/cate/" + cateId + "/from/" + allItem.getId()).tag("article_classify_list_discovery_v3_articles_cateId_from_id").headers("countryCode", countryCode)
                                .headers("Accept-Language", LanguageUtil.getLanguageType()).execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Gson gson = new Gson();
                                        ArticleTypeBean typeBean = gson.fromJson(response.body(), ArticleTypeBean.class);
                                        // Switches back to the category list view before the page
                                        // is added.
                                        showRv1();
                                        listAdapter.loadMoreComplete();
                                        // A null or empty page marks the list as fully loaded, so
                                        // the adapter stops asking for more.
                                        if (null == typeBean.getArticleList() || typeBean.getArticleList().isEmpty()) {
                                            listAdapter.loadMoreEnd();
                                        } else {
                                            listAdapter.addData(typeBean.getArticleList());
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        Utils.showToast(getContext(), response.message());
                                    }
                                });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
                        Utils.showToast(getContext(), response.message());
                    }
                });
    }

    private void search(String key, int page, String cateId) {
        // The page goes in the path and the keyword is URL-encoded: key "tea cup", page 2 and
        // cateId "7" give ".../article/page/2?keyword=tea%20cup&cateId=7".
        String url = host + "api/algolia/app/article/page/" + page + "?keyword=" + Uri.encode(key) + "&cateId=" + cateId;
        OkGo.<String>get(url).tag("article_classify_list_algolia_app_type_page_key_cateId").headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType()).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If the box was emptied while the request was in flight, the response is
                        // dropped so it cannot replace the restored category list.
                        if (TextUtils.isEmpty(binding.etSearch.getText()))
                            return;
                        showRv2();
                        if (null != mEventLogger)
                            mEventLogger.logFirebase("ll_article_search_classify_child_search_success", new Bundle());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            List<SearchArticleBean> articleDTOList;
                            // A fresh search replaces earlier results, while a load-more keeps
                            // them and appends the new page.
                            if (!isLoadMore)
                                mSearchArticleInfoList.clear();
                            // Results sit under "articles" and then "articleDTOList"; a missing
                            // "articles" object adds nothing.
                            JSONObject jb = object.optJSONObject("articles");
                            if (null != jb) {
                                articleDTOList = new Gson().fromJson(jb.optString("articleDTOList"), new TypeToken<List<SearchArticleBean>>() {
                                }.getType());
                                if (null != articleDTOList)
                                    mSearchArticleInfoList.addAll(articleDTOList);
                            }
                            // The check is on the accumulated list, so an empty later page keeps
                            // showing earlier results; only a search with no results at all falls
                            // back to the hot list.
                            if (!mSearchArticleInfoList.isEmpty()) {
                                mSearchArticleListAdapter1.setData(mSearchArticleInfoList);
                                mSearchArticleListAdapter1.notifyDataSetChanged();
                            } else {
                                // Shows the empty layout with the hot list and asks the presenter
                                // for hot articles, which arrive through onArticleHotSuccess.
                                unShowRv1AndRv2();
                                mSearchArticleListAdapter1.setData(new ArrayList<>());
                                mArticleClassifyListPresenter.getArticleNewHot(host, countryCode);
                            }
                        } catch (JSONException e) {
                            // On malformed JSON only the stack trace is printed, and the view has
                            // already switched to the result list.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (TextUtils.isEmpty(binding.etSearch.getText()))
                            return;
                        // A failed search shows the same empty state and hot-list fallback as a
                        // search with no results, plus a toast.
                        unShowRv1AndRv2();
                        Utils.showToast(requireActivity(), _mActivity.getString(R.string.fragment_me_new_text_344));
                        mSearchArticleListAdapter1.setData(new ArrayList<>());
                        mArticleClassifyListPresenter.getArticleNewHot(host, countryCode);
                    }
                });
    }

    @Override
    public void onArticleHotSuccess(List<ArticleHotBean> datasBeans) {
        // Refills the shared list in place, and null input leaves it empty.
        mArticleHotList.clear();
        if (null != datasBeans)
            mArticleHotList.addAll(datasBeans);
        mArticleHotListAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String e) {
        Utils.showToast(getContext(), e);
    }

    /**
     * Category list state: the swipe layout and its list are shown, while the search list, empty
     * layout and hot list are hidden.
     */
    private void showRv1() {
        binding.vSwipeRefreshLayout1.setVisibility(View.VISIBLE);
        binding.vSmartRefreshLayout1.setVisibility(View.GONE);
        binding.vRecycleView1.setVisibility(View.VISIBLE);
        binding.vRecycleView2.setVisibility(View.GONE);
        binding.vViewEmptyLayout.setVisibility(View.GONE);
        binding.vRecycleView3.setVisibility(View.GONE);
    }

    /**
     * Search result state: only the smart refresh layout and the result list are shown.
     */
    private void showRv2() {
        binding.vSwipeRefreshLayout1.setVisibility(View.GONE);
        binding.vSmartRefreshLayout1.setVisibility(View.VISIBLE);
        binding.vRecycleView1.setVisibility(View.GONE);
        binding.vRecycleView2.setVisibility(View.VISIBLE);
        binding.vViewEmptyLayout.setVisibility(View.GONE);
        binding.vRecycleView3.setVisibility(View.GONE);
    }

    /**
     * No-result state: both article lists are hidden, and the empty layout and hot list are shown.
     */
    private void unShowRv1AndRv2() {
        binding.vSwipeRefreshLayout1.setVisibility(View.GONE);
        binding.vSmartRefreshLayout1.setVisibility(View.GONE);
        binding.vRecycleView1.setVisibility(View.GONE);
        binding.vRecycleView2.setVisibility(View.GONE);
        binding.vViewEmptyLayout.setVisibility(View.VISIBLE);
        binding.vRecycleView3.setVisibility(View.VISIBLE);
    }
}
