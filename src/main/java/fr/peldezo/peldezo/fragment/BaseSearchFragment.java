/*
 * Runs paged keyword searches against a server endpoint for one of three content kinds (info,
 * article, treasure), collects the items across pages and hands the whole collected list to the
 * subclass. initView builds hidden centred loading, empty and retry overlays, calls the subclass
 * init() and wires pull-to-refresh and load-more to getData. getData picks the type strings,
 * builds the request URL from the host stored in shared preferences and sends it with a Result
 * callback. Result parses the wrapped JSON, updates the page counters and appends to Data. It
 * toggles the overlays and calls one of the abstract hooks. sText and searchType must be set, for
 * example through initSearchApi, before initData issues the first request, and sps must be read in
 * initView before any getData call.
 */
package fr.peldezo.peldezo.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SearchArticleBean;
import fr.peldezo.peldezo.bean.SearchInfoBean;
import fr.peldezo.peldezo.bean.SearchNewBean;
import fr.peldezo.peldezo.bean.SearchTreasureBean;
import fr.peldezo.peldezo.databinding.FragmentBaseSearchRecyclerviewBinding;
import fr.peldezo.peldezo.genuine.feature.search.SearchActivity;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Subclasses supply init, onEmpty, onFail and one success hook per type. Each success hook
 * receives the full collected list, not just the newest page.
 */
public abstract class BaseSearchFragment extends NetWorkLazyFragment<FragmentBaseSearchRecyclerviewBinding> {

    private static final String TAG = "BaseSearchFragment";
    /**
     * Path segments put into the request URL, chosen by getData from searchType.
     */
    private static final String TYPE_ARTICLE = "article";
    private static final String TYPE_INFO = "info";
    private static final String TYPE_TREASURE = "treasureV2";
    /**
     * Page index sent in the URL; load more increments it, and each successful response overwrites
     * it with the server's currentPage.
     */
    private int mPageNum = 0;
    /**
     * Page count from the last response; 0 means none is known yet, and then load more always
     * sends a request.
     */
    private int totalPageNum = 0;
    /**
     * Items collected across pages for the current search; refresh replaces it so a new first page
     * does not append to old items.
     */
    private SearchNewBean Data = new SearchNewBean();
    /**
     * 0 selects info, 1 article and 2 treasure; it decides both the endpoint and which list in
     * Data grows.
     */
    private int searchType;
    /**
     * Generation counter: each Result copies it when built and refresh increments it, so responses
     * to requests sent before the refresh are dropped.
     */
    private int mRequestSeq = 0;
    /**
     * Type is the path segment, TypeGson the wrapper key in the response JSON, and TypeListGson
     * the key of the item list inside that wrapper.
     */
    private String Type, TypeGson, TypeListGson;
    /**
     * Last keyword searched; refresh and load more send it again.
     */
    public String sText;

    /**
     * Source of the host prefix and the countryCode header used by getData.
     */
    private SharedPreferences sps;
    public View vViewActionLayout;
    public View mLoadingView;
    public View mEmptyView;
    public View mRetryView;
    public View mFooterLoadingView;
    public View mFooterRetryView;

    public BaseSearchFragment() {
        super(FragmentBaseSearchRecyclerviewBinding.class);
    }

    @Override
    protected void initView() {
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        binding.itemEmpty.errorText.setText("");
        Timber.tag(TAG).e("onCreateViewonCreateView");
        // If injection left mNavigator null, the hosting SearchActivity's navigator is used; the
        // cast throws ClassCastException when another activity hosts this fragment.
        SearchActivity searchActivity = (SearchActivity) requireActivity();
        if (mNavigator == null && searchActivity != null) {
            Timber.tag(TAG).e("Inject  不成功");
            mNavigator = searchActivity.mNavigator;
        }

        vViewActionLayout = findViewById(R.id.view_action_layout);

        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        // Inflated with rootView only for layout params, not attached; addViewToRoot attaches each
        // one centred and hidden.
        mLoadingView = getLoadingView(inflater);
        mEmptyView = getEmptyView(inflater);
        mRetryView = getRetryView(inflater);

        // The footer views are inflated into public fields but are not attached by this class.
        mFooterLoadingView = getFooterLoadingView(inflater);
        mFooterRetryView = getFooterRetryView(inflater);
        addViewToRoot(mLoadingView);
        addViewToRoot(mEmptyView);
        addViewToRoot(mRetryView);

        // Runs after the overlays exist and before the refresh listener is set, so subclasses can
        // already use mLoadingView and the others.
        init();

        binding.swipeContainer.setEnableAutoLoadMore(true);
        binding.swipeContainer.setEnableLoadMore(true);
        binding.swipeContainer.setEnableRefresh(true);
        binding.swipeContainer.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.swipeContainer.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with mPageNum 2 and totalPageNum 3, the increment gives 3, 3 < 3 fails,
                // and no request is sent. With totalPageNum 0 a request is always sent.
                mPageNum++;
                if (totalPageNum == 0) {
                    getData(sText, searchType);
                } else if (mPageNum < totalPageNum) {
                    getData(sText, searchType);
                } else {
                    binding.swipeContainer.finishLoadMore(true);
                }
                // The footer is closed right away only when no request was sent; otherwise it
                // closes when the request finishes.

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing Data, resetting the page and bumping the generation before getData
                // makes the new Result carry the new generation, so older in-flight responses are
                // ignored.
                Data = new SearchNewBean();
                mPageNum = 0;
                mRequestSeq++;
                getData(sText, searchType);
                // The header closes at once; the response arrives later and fills the fresh Data.
                binding.swipeContainer.finishRefresh(true);
            }
        });

    }

    private View getEmptyView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_list_empty, binding.rootView, false);
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        getData(sText, searchType);
    }


    /**
     * Called when a page comes back empty and nothing has been collected yet for the type, after
     * the empty overlay is shown; also called after a parse exception.
     */
    public abstract void onEmpty();

    /**
     * Called once from initView, after the overlays are attached and before refresh handling is
     * wired.
     */
    public abstract void init();

    /**
     * Overridable factories for the overlay and footer layouts; addViewToRoot calls setVisibility
     * on what these return.
     */
    public View getLoadingView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_loading, binding.rootView, false);
    }

    public View getRetryView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_error, binding.rootView, false);
    }


    public View getFooterLoadingView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_loading_footer, binding.rootView, false);
    }

    public View getFooterRetryView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_error_footer, binding.rootView, false);
    }

    /**
     * The show and hide methods only toggle one overlay's visibility; callers hide the others
     * where needed.
     */
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    public void showRetry() {
        mRetryView.setVisibility(View.VISIBLE);
    }

    public void hideRetry() {
        mRetryView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmpty() {
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Centres the view in rootView at its own size and then hides it, so every overlay starts
     * invisible.
     */
    private void addViewToRoot(View view) {
        if (view != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.rootView.addView(view, params);
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Type values other than 0, 1 and 2 leave the previous type strings in place. The keyword and
     * type are stored so refresh and load more can reuse them.
     */
    public void getData(String text, final int type) {
        if (type == 0) {
            Type = TYPE_INFO;
            TypeGson = "infos";
            TypeListGson = "infoDTOList";
        } else if (type == 1) {
            Type = TYPE_ARTICLE;
            TypeGson = "articles";
            TypeListGson = "articleDTOList";
        } else if (type == 2) {
            Type = TYPE_TREASURE;
            TypeGson = "treasures";
            TypeListGson = "treasureDTOList";
        }

        // The timestamp is only logged.
        Object nowTime = System.currentTimeMillis();
        Timber.tag(TAG).e("nowTime = %s", nowTime);

        // countryCode defaults to "0" and is sent as a request header.
        String host = sps.getString("host", "");
        String countryCode = sps.getString("countryCode", "0");

        searchType = type;
        sText = text;
        // 100 selects the append branch in Result; the Result copies mRequestSeq here, so it must
        // be built after any refresh bump.
        Result result = new Result(100);
        // Example: type 1, page 2 and keyword "a b" give host +
        // "api/algolia/app/article/page/2?keyword=a+b&version=1.1", since URLEncoder uses form
        // encoding and turns spaces into '+'.
        OkGo.<String>get(host + "api/algolia/app/" + Type + "/page/" + mPageNum + "?keyword=" + URLEncoder.encode(text) + "&version=1.1")
                .tag("base_search_algolia_app_type_page_keyword_version")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(result);
        showLoading();
    }

    /**
     * The success hooks receive the collected list held in Data; the info hook also receives the
     * current keyword.
     */
    public abstract void onSuccessTreauseSearch(List<SearchTreasureBean> treasureList);

    public abstract void onSuccessArticleSearch(List<SearchArticleBean> articleList);

    public abstract void onSuccessInfoSearch(List<SearchInfoBean> infoList, String sText);

    /**
     * Called after the retry overlay is shown, on an HTTP error or a body without the wrapper key.
     */
    public abstract void onFail();

    /**
     * Sets the type strings and searchType without sending a request or touching sText or the page
     * index, so the type can be chosen before initData runs.
     */
    public void initSearchApi(int type) {
        Timber.tag(TAG).e("initSearchApi");
        if (type == 0) {
            Type = TYPE_INFO;
            TypeGson = "infos";
            TypeListGson = "infoDTOList";
        } else if (type == 1) {
            Type = TYPE_ARTICLE;
            TypeGson = "articles";
            TypeListGson = "articleDTOList";
        } else if (type == 2) {
            Type = TYPE_TREASURE;
            TypeGson = "treasures";
            TypeListGson = "treasureDTOList";
        }
        searchType = type;
    }

    /**
     * where picks the mode: 100 appends to Data, 101 replaces Data with the new page; getData only
     * builds 100.
     */
    private class Result extends StringCallback {
        private final int where;
        /**
         * Copied when the Result is constructed, which ties the callback to the refresh generation
         * that sent it.
         */
        private final int seq = mRequestSeq;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            // Stale responses are dropped, but onFinish still runs and closes the load-more
            // footer.
            if (seq != mRequestSeq) {
                return;
            }
            String result = response.body();
            Timber.tag(TAG).e("onSuccess:%s", result);
            Gson gson = new Gson();
            try {
                JSONObject jsonObject;
                List<?> List = new ArrayList<>();
                switch (where) {
                    case 100:
                        if (Data == null) {
                            Data = new SearchNewBean();
                        }

                        // A malformed body throws JSONException here and ends in the catch, which
                        // shows the empty state rather than the retry view.
                        jsonObject = new JSONObject(result);
                        // A body without the wrapper key is treated as a failure and shows the
                        // retry view.
                        if (jsonObject.has(TypeGson)) {
                            jsonObject = jsonObject.getJSONObject(TypeGson);
                            // optInt gives 0 when the key is missing, which leaves load more
                            // requesting every time.
                            totalPageNum = jsonObject.optInt("totalPage");
                            // The server's currentPage replaces the local index, so the next load
                            // more counts up from it.
                            mPageNum = jsonObject.optInt("currentPage");

                            if (searchType == 0) {
                                // optString returns "" when the list key is missing, and Gson
                                // turns an empty string into null, hence the null check below.
                                List = gson.fromJson(jsonObject.optString(TypeListGson), (new TypeToken<List<SearchInfoBean>>() {
                                }).getType());
                                if (List == null) {
                                    List = new ArrayList<>();
                                }
                                // A non-empty page is appended. An empty page shows the empty
                                // state only if nothing was collected, so an empty later page
                                // leaves earlier results on screen.
                                if (List.size() > 0) {
                                    hideLoading();
                                    Data.getInfoDTOList().addAll((java.util.List<? extends SearchInfoBean>) List);
                                    onSuccessInfoSearch(Data.getInfoDTOList(), sText);
                                    binding.itemEmpty.errorText.setVisibility(View.GONE);
                                } else {
                                    hideLoading();
                                    if (Data.getInfoDTOList().size() == 0) {
                                        showEmpty();
                                        onEmpty();
                                        binding.itemEmpty.errorText.setVisibility(View.GONE);
                                    }
                                }

                            } else if (searchType == 1) {

                                // Same handling as the info branch, using the article list in
                                // Data.
                                List = gson.fromJson(jsonObject.optString(TypeListGson), (new TypeToken<List<SearchArticleBean>>() {
                                }).getType());
                                if (List == null) {
                                    List = new ArrayList<>();
                                }
                                if (List.size() > 0) {
                                    hideLoading();
                                    Data.getArticleDTOList().addAll((java.util.List<? extends SearchArticleBean>) List);
                                    onSuccessArticleSearch(Data.getArticleDTOList());
                                    binding.itemEmpty.errorText.setVisibility(View.GONE);
                                } else {
                                    hideLoading();
                                    if (Data.getArticleDTOList().size() == 0) {
                                        showEmpty();
                                        onEmpty();
                                        binding.itemEmpty.errorText.setVisibility(View.GONE);
                                    }
                                }
                            } else if (searchType == 2) {
                                // Same handling as the info branch, using the treasure list in
                                // Data.
                                List = gson.fromJson(jsonObject.optString(TypeListGson), (new TypeToken<List<SearchTreasureBean>>() {
                                }).getType());
                                if (List == null) {
                                    List = new ArrayList<>();
                                }
                                if (List.size() > 0) {
                                    hideLoading();
                                    Data.getTreasureDTOList().addAll((java.util.List<? extends SearchTreasureBean>) List);
                                    onSuccessTreauseSearch(Data.getTreasureDTOList());
                                    binding.itemEmpty.errorText.setVisibility(View.GONE);
                                } else {
                                    hideLoading();
                                    if (Data.getTreasureDTOList().size() == 0) {
                                        showEmpty();
                                        onEmpty();
                                        binding.itemEmpty.errorText.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            hideLoading();
                            hideEmpty();
                            showRetry();
                            onFail();
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                        }
                        break;
                    case 101:
                        // Data is replaced before parsing, so this mode shows only the new page. A
                        // body without the wrapper key leaves the overlays as they are.
                        Data = new SearchNewBean();
                        jsonObject = new JSONObject(result);
                        if (jsonObject.has(TypeGson)) {
                            jsonObject = jsonObject.getJSONObject(TypeGson);
                            totalPageNum = jsonObject.optInt("totalPage");
                            mPageNum = jsonObject.optInt("currentPage");
                            if (searchType == 0) {
                                List = gson.fromJson(jsonObject.optString(TypeListGson), (new TypeToken<List<SearchInfoBean>>() {
                                }).getType());
                                if (List == null) {
                                    List = new ArrayList<>();
                                }
                                if (List.size() > 0) {
                                    Data.getInfoDTOList().addAll((java.util.List<? extends SearchInfoBean>) List);
                                    onSuccessInfoSearch(Data.getInfoDTOList(), sText);
                                    binding.itemEmpty.errorText.setVisibility(View.GONE);
                                } else {
                                    hideLoading();
                                    if (Data.getTreasureDTOList().size() == 0) {
                                        showEmpty();
                                        onEmpty();
                                        binding.itemEmpty.errorText.setVisibility(View.GONE);
                                    }
                                }

                            } else if (searchType == 1) {

                                List = gson.fromJson(jsonObject.optString(TypeListGson), (new TypeToken<List<SearchArticleBean>>() {
                                }).getType());
                                if (List == null) {
                                    List = new ArrayList<>();
                                }
                                if (List.size() > 0) {
                                    Data.getArticleDTOList().addAll((java.util.List<? extends SearchArticleBean>) List);
                                    onSuccessArticleSearch(Data.getArticleDTOList());
                                    binding.itemEmpty.errorText.setVisibility(View.GONE);
                                } else {
                                    hideLoading();
                                    if (Data.getTreasureDTOList().size() == 0) {
                                        showEmpty();
                                        onEmpty();
                                        binding.itemEmpty.errorText.setVisibility(View.GONE);
                                    }
                                }
                            } else if (searchType == 2) {
                                List = gson.fromJson(jsonObject.optString(TypeListGson), (new TypeToken<List<SearchTreasureBean>>() {
                                }).getType());
                                if (List == null) {
                                    List = new ArrayList<>();
                                }
                                if (List.size() > 0) {
                                    Data.getTreasureDTOList().addAll((java.util.List<? extends SearchTreasureBean>) List);
                                    onSuccessTreauseSearch(Data.getTreasureDTOList());
                                    binding.itemEmpty.errorText.setVisibility(View.GONE);
                                } else {
                                    hideLoading();
                                    if (Data.getTreasureDTOList().size() == 0) {
                                        showEmpty();
                                        onEmpty();
                                        binding.itemEmpty.errorText.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                // Any parse or cast failure ends here and shows the empty state. The update runs
                // on the UI thread from a new thread, after checking that the fragment still has a
                // view.
                Timber.tag(TAG).e("Exception:%s", e.toString());

                new Thread() {
                    @Override
                    public void run() {
                        // requireActivity throws when the fragment is not added, and binding needs
                        // the view, so nothing is shown in that case.
                        if (!isAdded() || getView() == null) {
                            return;
                        }
                        requireActivity().runOnUiThread(() -> {
                            hideLoading();
                            showEmpty();
                            onEmpty();
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                        });

                    }
                }.start();
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            // Stale errors are ignored after the base handling runs.
            if (seq != mRequestSeq) {
                return;
            }
            // An error hides the empty overlay and shows retry, so the two overlays never appear
            // together on this path.
            hideLoading();
            hideEmpty();
            showRetry();
            onFail();
            binding.itemEmpty.errorText.setVisibility(View.GONE);
            Timber.tag(TAG).e("searchError:%s", response.message());
        }

        @Override
        public void onFinish() {
            // Runs after both success and error, including stale ones, and is what closes the
            // footer after a load-more request.
            super.onFinish();
            binding.swipeContainer.finishLoadMore(true);
        }
    }
}
