/*
 * Shows a paged article feed in an XRecyclerView whose header holds a search entry and a
 * horizontal strip of category labels. createView builds the list, then starts the hot-keyword
 * request and the first page load. getData(0) loads the first page; on its first call it also
 * inflates the header, and on later calls it only reloads the labels. getData(lastId) asks for the
 * page that follows the last loaded article. The Result callback uses its code to tell a
 * first-page reply, which replaces the list, from a load-more reply, which appends to it. Host and
 * countryCode are read from the "save" preferences before each request.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.bean.HomeHeadBean;
import fr.peldezo.peldezo.bean.HotBean;
import fr.peldezo.peldezo.databinding.FragmentArticleListNewBinding;
import fr.peldezo.peldezo.fragment.NetWorkFragment;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.CacheUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the XRecyclerView's pull-to-refresh and load-more listener. It keeps the loaded articles
 * and the paging cursor in fields shared by the request callbacks.
 */
public class ArticleListNewFragment extends NetWorkFragment implements XRecyclerView.LoadingListener {

    /**
     * Main list adapter. After every successful reply it is handed the whole current list through
     * setData, not just the new items.
     */
    private ArticleListNewAdapter adapter;
    private FragmentArticleListNewBinding binding;
    /**
     * Adapter for the label strip. It stays null until a label reply brings at least one item, and
     * RefreshHeader reuses it once it exists.
     */
    private GlBannerAdapter glAdapter;
    /**
     * The "save" preferences, read again by getData on each call so that changes to host or
     * countryCode apply to the next request.
     */
    private SharedPreferences sps;
    /**
     * Counts non-empty load-more pages and is sent as "page" in the analytics event. In this file
     * it is only incremented.
     */
    private int mPage = 0;
    /**
     * Articles currently shown. A first-page reply replaces the object and a load-more reply
     * appends to it.
     */
    private List<ArticleBean> list = new ArrayList<>();
    private String countryCode;
    /**
     * Set by onRefresh so that the first-page reply, or its error, calls refreshComplete once and
     * clears it. The initial load leaves it false, so no refresh completion is signalled then.
     */
    private boolean hasRefresh;
    /**
     * Paging cursor: the id of the last article in the most recent non-empty page. For example, a
     * page ending with id 512 makes the next load-more request ".../articles/from/512". While it
     * is still 0, onLoadMore goes down the first-page path of getData.
     */
    private int lastId;
    /**
     * Looked up lazily in the load-more branch, only to reach the activity's event logger.
     */
    private HomeActivity homeActivity;
    /**
     * Name of the first hot keyword, or empty when none has arrived. addHeader reads it when the
     * keyword reply came back before the header was built.
     */
    private String hotkey = "";
    /**
     * Null until addHeader runs. getHotKey's success path checks it before writing the keyword
     * into it.
     */
    private TextView fake_search_view;
    /**
     * True until the header has been added. While it is true, getData(0) inflates and adds
     * the header. After that, getData(0) only reloads the labels, so a refresh does not stack a
     * second header.
     */
    private boolean firstLoad = true;
    /**
     * Horizontal label list inside the header, assigned in addHeader and used by both label
     * callbacks.
     */
    private RecyclerView rv_lable;
    /**
     * This field and the two below are filled by the injection in onActivityCreated.
     */
    @Inject
    ISharedPreferences mPreferences;

    @Inject
    EventLogger mEventLogger;

    @Inject
    Navigator mNavigator;


    /**
     * Injects before calling super. The cast requires the host activity to be a HomeActivity,
     * otherwise it throws ClassCastException.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        HomeActivity activity = (HomeActivity) requireActivity();
        activity.getTreasureComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the list, registers with the event bus, and fires the first requests. The bus
     * registration is paired with the unregister in onDestroy.
     */
    @Override
    protected View createView(LayoutInflater inflater) {
        setHasOptionsMenu(true);
        binding = FragmentArticleListNewBinding.inflate(inflater);
        RelativeLayout root = binding.getRoot();

        BusProvider.register(this);

        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // Picks the zh or English loading text from the stored language. With no stored language
        // it falls back to the zh text.
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                binding.itemEmpty.errorText.setText("载入中…");
            } else {
                binding.itemEmpty.errorText.setText("Loading…");
            }
        } else {
            binding.itemEmpty.errorText.setText("载入中…");
        }
        // With a cache size of 0, no off-screen item views are kept for reuse without rebinding,
        // so each item is bound again when it scrolls back into view.
        binding.rv.setItemViewCacheSize(0);
        Constants.initXrecycleView(requireActivity(), true, true, binding.rv);

        adapter = new ArticleListNewAdapter((AppCompatActivity) requireActivity(), mNavigator,
                UIUtils.getScreenWidth(requireActivity()),
                getAnalyticsContext(), mEventLogger);
        binding.rv.setAdapter(adapter);
        // dp_8 spacing between items, applied through the grid item decoration.
        int space = getResources().getDimensionPixelSize(R.dimen.dp_8);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(space);
        binding.rv.addItemDecoration(itemDecoration);
        binding.rv.setLoadingListener(this);
        ((HomeActivity) requireActivity()).changeShow(true);
        // canScrollVertically(-1) is false only when the list is at its top. So changeShow gets
        // true at the top and false once the user scrolls down, matching the initial
        // changeShow(true).
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ((HomeActivity) requireActivity()).changeShow(!binding.rv.canScrollVertically(-1));
            }
        });
        // The keyword request goes out before the header exists, so hotkey is normally still empty
        // when addHeader runs. The keyword reply then writes into fake_search_view directly.
        getHotKey();
        getData(0);
        return root;
    }


    /**
     * Pull-to-refresh. The flag is set before reloading so the reply knows to close the refresh
     * indicator.
     */
    @Override
    public void onRefresh() {
        hasRefresh = true;
        getData(0);
    }

    /**
     * Requests the page after the last loaded article, using the lastId cursor.
     */
    @Override
    public void onLoadMore() {
        Timber.tag("loadmore").e("onLoadMore");
        getData(lastId);
    }


    /**
     * 获取文章列表
     */
    private void getData(int lastid) {
        // Any lastid of 0 is treated as a first load or refresh: it handles the header, then
        // requests the article list without a cursor under reply code 100. Any other value
        // requests the page after that id under code 101. Both requests send the country code and
        // current language as headers.
        String host = sps.getString("host", "");
        countryCode = sps.getString("countryCode", "0");
        if (lastid == 0) { //首次进入 或者下拉刷新调用
            if (firstLoad) {
                addHeader();
                firstLoad = false;
            } else {
                //刷新标签
                RefreshHeader();
            }
            // This tag is what onDestroy cancels.
            GetRequest<String> request = OkGo.<String>get(host + "api/discovery/v2/articles")
                    .tag("discovery_v2_articles")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType());

            request.execute(new Result(100));

        } else {
            GetRequest<String> request = OkGo.<String>get(host + "api/discovery/v2/articles/from/" + lastid)
                    .tag("discovery_v2_articles_from_lastId")
                    .headers("countryCode", countryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType());
            request.execute(new Result(101));
        }


    }

    /**
     * Reads "token" from the default shared preferences, not from the "save" file the other
     * methods use. Returns "" if none is stored.
     */
    public String getToken() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        return pref.getString("token", "");
    }

    /**
     * Reply handler shared by both article requests. where is 100 for first page or refresh and
     * 101 for load-more, and every branch below keys on it.
     */
    private class Result extends StringCallback {
        private final int where;

        public Result(int where) {
            this.where = where;
        }

        /**
         * All parsing runs inside one try. A malformed first-page body shows the general error
         * text, while a malformed load-more body is dropped without a message.
         */
        @Override
        public void onSuccess(Response<String> response) {
            String s = response.body();
            Timber.tag("hdimg").e("onSuccess:%s", s);
            Gson gson = new Gson();
            try {

                if (where == 100) {

                    // The flag is cleared before parsing. If parsing then throws, the catch block
                    // finds it false and does not call refreshComplete a second time.
                    if (hasRefresh) {
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }

                    JSONObject jsonObject = new JSONObject(s);
                    // If the body has no "articleList" key, the old list is left as it is and
                    // handed back to the adapter unchanged.
                    if (jsonObject.has("articleList")) {

                        list.clear();
                        // optString yields "null" for a JSON null, and Gson turns that into a null
                        // list, which the next check replaces with an empty one.
                        list = gson.fromJson(jsonObject.optString("articleList"), new TypeToken<List<ArticleBean>>() {
                        }.getType());
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // For a non-empty page, the cursor becomes the last item's id; for
                        // example, ids [40, 37, 31] give lastId 31. For an empty page, the
                        // empty-state text stays visible.
                        if (!list.isEmpty()) {
                            Timber.tag("myInfo").e("list.size() = %s", list.size());
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            binding.itemEmpty.errorText.setText(requireContext().getString(R.string.fragment_me_new_text_296));
                            lastId = list.get(list.size() - 1).getId();
                        } else {
                            binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                            binding.itemEmpty.errorText.setText(requireContext().getString(R.string.fragment_me_new_text_296));
                        }
                    }
                    adapter.setData(list);
                    firstLoad = false;
                } else if (where == 101) {

                    // The load-more footer is closed before parsing, so it stops even if the body
                    // turns out empty or malformed.
                    binding.rv.loadMoreComplete();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.has("articleList")) {
                        List<ArticleBean> beanList = gson.fromJson(jsonObject.optString("articleList"), new TypeToken<List<ArticleBean>>() {
                        }.getType());
                        if (beanList == null) {
                            beanList = new ArrayList<>();
                        }
                        // Only a non-empty page moves mPage and lastId forward. After an empty
                        // page, the next load-more asks for the same cursor again.
                        if (beanList.size() > 0) {
                            mPage++;
                            if (homeActivity == null) {
                                homeActivity = (HomeActivity) requireActivity();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("page", mPage);
                            // Logs the count of loaded extra pages, not a page index from the
                            // server.
                            homeActivity.mEventLogger.logFirebase("ll_page_selected", bundle);
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            binding.itemEmpty.errorText.setText(requireContext().getString(R.string.fragment_me_new_text_296));
                            lastId = beanList.get(beanList.size() - 1).getId();
                        }
                        // Appends to the shared list and then rebinds the adapter with the whole
                        // list.
                        list.addAll(beanList);
                    }
                    adapter.setData(list);
                }

            } catch (Exception e) {
                // Only first-page failures are shown to the user; a load-more parse failure is
                // ignored here.
                if (where == 100) {

                    if (hasRefresh) {
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }

                    requireActivity().runOnUiThread(() -> {
                        binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                        binding.itemEmpty.errorText.setText(requireContext().getString(R.string.error_general));
                    });
                }
            }
        }

        /**
         * Network failure. The first-page path closes the refresh indicator if needed and shows
         * the general error text. The load-more path only closes the footer.
         */
        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (response == null) {
                Timber.tag("treasureList").e("onError: response is null");
            } else {
                Timber.tag("treasureList").e("onError:" + response.message() + "response=" + response.code());
            }
            if (where == 100) {

                if (hasRefresh) {
                    hasRefresh = false;
                    binding.rv.refreshComplete();
                }

                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                binding.itemEmpty.errorText.setText(requireContext().getString(R.string.error_general));
            }

            if (where == 101) {
                binding.rv.loadMoreComplete();
            }

        }
    }


    /**
     * Cancels pending first-page article requests by their tag and leaves the event bus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("discovery_v2_articles");
        BusProvider.unregister(this);
    }

    /**
     * 添加头部
     */
    public void addHeader() {
        // Inflated with the RecyclerView as parent but not attached, so it gets the list's layout
        // params and is added as a header view instead.
        View headerView = getLayoutInflater().inflate(R.layout.item_article_top_lable, binding.rv, false);
        LinearLayout search_layout = headerView.findViewById(R.id.vZkSearchLayout);
        fake_search_view = headerView.findViewById(R.id.fake_search_view);
        String language = SpUtil.getInstance(requireContext()).getString("ecentime_language");
        // With a hot keyword, zh or no stored language shows a prefix plus the quoted keyword,
        // while other languages show the bare keyword. Without one, a fixed search hint is shown
        // in zh or English.
        if (!hotkey.equals("")) {
            if (!TextUtils.isEmpty(language)) {
                if (language.equals("zh")) {
                    fake_search_view.setText(requireContext().getString(R.string.fragment_me_new_text_29) + "“" + hotkey + "”");
                } else {
                    fake_search_view.setText(hotkey);
                }
            } else {
                fake_search_view.setText(requireContext().getString(R.string.fragment_me_new_text_29) + "“" + hotkey + "”");
            }
        } else {
            if (!TextUtils.isEmpty(language)) {
                if (language.equals("zh")) {
                    fake_search_view.setText("搜索攻略");
                } else {
                    fake_search_view.setText("Search guides");
                }
            } else {
                fake_search_view.setText("搜索攻略");
            }
        }
        // A tap logs the search-click event, when the logger is injected, and opens search titled
        // with the article section name.
        search_layout.setOnClickListener(v -> {
            if (mEventLogger != null) {
                mEventLogger.logFirebase("ll_article_main_search_click", null);
            }
            mNavigator.search(requireActivity(), getString(R.string.nav_title_article));
        });

        rv_lable = headerView.findViewById(R.id.gl_lable_banner);
        binding.rv.addHeaderView(headerView);
        // Tells the article adapter that the list now has a header view in front of its items.
        adapter.setHaveHeader(true);

        SharedPreferences sp = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        String host = sp.getString("host", "");
        String countryCode = sp.getString("countryCode", "0");

        // Label request for the article strip, sent with v=label_article and devType=1. The same
        // request is sent from RefreshHeader.
        GetRequest<String> request = OkGo.<String>get(host + "api/quick/list")
                .tag("quick_list")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params("v", "label_article")
                .params("devType", "1");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {


                    // An empty body changes nothing, so the strip keeps the look it was inflated
                    // with.
                    if (!TextUtils.isEmpty(body)) {
                        Gson gson = new Gson();
                        List<HomeHeadBean> list = gson.fromJson(body, new TypeToken<List<HomeHeadBean>>() {
                        }.getType());
                        // An empty or null label list hides the strip; the header view stays.
                        if (list != null && list.size() > 0) {
                            // A fresh adapter and horizontal layout manager are attached the first
                            // time labels arrive.
                            glAdapter = new GlBannerAdapter(R.layout.item_gl_banner, list);
                            LinearLayoutManager layoutManager1 = new LinearLayoutManager(requireActivity());
                            layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rv_lable.setLayoutManager(layoutManager1);
                            rv_lable.setAdapter(glAdapter);
                        } else {
                            rv_lable.setVisibility(View.GONE);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }


    //刷新标签
    public void RefreshHeader() {
        // Reloads the labels on refresh. If the strip adapter already exists, its data is swapped.
        // Otherwise the strip is built and made visible again, because addHeader may have hidden
        // it after an empty reply. An empty or null reply leaves the strip as it was.
        SharedPreferences sp = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        String host = sp.getString("host", "");
        String countryCode = sp.getString("countryCode", "0");
        GetRequest<String> request = OkGo.<String>get(host + "api/quick/list")
                .tag("quick_list")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params("v", "label_article")
                .params("devType", "1");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Gson gson = new Gson();
                // This callback parses without a try block.
                List<HomeHeadBean> list = gson.fromJson(body, new TypeToken<List<HomeHeadBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    if (glAdapter != null) {
                        glAdapter.setData(list);
                    } else {
                        glAdapter = new GlBannerAdapter(R.layout.item_gl_banner, list);
                        LinearLayoutManager layoutManager1 = new LinearLayoutManager(rv_lable.getContext());
                        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_lable.setLayoutManager(layoutManager1);
                        rv_lable.setAdapter(glAdapter);
                        rv_lable.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }


    /**
     * Context label passed to the article adapter for analytics.
     */
    protected String getAnalyticsContext() {
        return "精选好物列表";
    }


    /**
     * Fetches the hot search keywords and also refreshes the countryCode field. On success it
     * caches the body and shows the first keyword. On network error it shows the first keyword
     * from that cache, so the last good reply is reused.
     */
    private void getHotKey() {
        SharedPreferences sp = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        String countryCode = sp.getString("countryCode", "0");
        String host = sp.getString("host", "");
        this.countryCode = countryCode;
        GetRequest<String> request = OkGo.<String>get(host + "api/keyword/article")
                .tag("keyword_article")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    if (!TextUtils.isEmpty(body)) {
                        Gson gson = new Gson();
                        List<HotBean> beanList = gson.fromJson(body, new TypeToken<List<HotBean>>() {
                        }.getType());

                        if (beanList != null && beanList.size() > 0) {
                            try {
                                // Caching sits in its own try so that a cache failure does not
                                // stop the search hint from being updated.
                                CacheUtils.saveCache(requireActivity(), "/api/keyword/article/", body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (fake_search_view != null) {
                                String language = SpUtil.getInstance(requireContext()).getString("ecentime_language");
                                if (!TextUtils.isEmpty(language)) {
                                    if (language.equals("zh")) {
                                        fake_search_view.setText(requireContext().getString(R.string.fragment_me_new_text_29) + "“" + beanList.get(0).name + "”");
                                    } else {
                                        fake_search_view.setText(beanList.get(0).name);
                                    }
                                } else {
                                    fake_search_view.setText(requireContext().getString(R.string.fragment_me_new_text_29) + "“" + beanList.get(0).name + "”");
                                }
                            }
                            // Stored so that a header built after this reply can show the same
                            // keyword.
                            hotkey = beanList.get(0).name;
                        } else {
                            // An empty keyword list shows a separate fixed hint string.
                            fake_search_view.setText(requireContext().getString(R.string.fragment_me_new_text_343));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                try {
                    // Reads the body saved by the last successful keyword reply. Nothing changes
                    // if no cache exists.
                    String cached = CacheUtils.readCache(requireActivity(), "/api/keyword/article/");
                    if (!TextUtils.isEmpty(cached)) {


                        Gson gson = new Gson();
                        List<HotBean> beanList = gson.fromJson(cached, new TypeToken<List<HotBean>>() {
                        }.getType());

                        if (beanList != null && beanList.size() > 0) {
                            if (fake_search_view != null) {
                                String language = SpUtil.getInstance(requireContext()).getString("ecentime_language");
                                if (!TextUtils.isEmpty(language)) {
                                    if (language.equals("zh")) {
                                        fake_search_view.setText(requireContext().getString(R.string.fragment_me_new_text_29) + "“" + beanList.get(0).name + "”");
                                    } else {
                                        fake_search_view.setText(beanList.get(0).name);
                                    }
                                } else {
                                    fake_search_view.setText(requireContext().getString(R.string.fragment_me_new_text_29) + "“" + beanList.get(0).name + "”");
                                }
                            }
                            hotkey = beanList.get(0).name;
                        } else {
                            fake_search_view.setText(requireContext().getString(R.string.fragment_me_new_text_343));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Inner, non-static adapter, so each label cell can use the fragment's logger and start
     * activities from it.
     */
    public class GlBannerAdapter extends BaseQuickAdapter<HomeHeadBean, BaseViewHolder> {

        public GlBannerAdapter(int layoutResId, List<HomeHeadBean> data) {
            super(layoutResId, data);
        }

        /**
         * Swaps the backing list for the given one, then redraws every label.
         */
        public void setData(List<HomeHeadBean> homeHeadBeans) {
            mData.clear();
            mData = homeHeadBeans;
            notifyDataSetChanged();
        }

        /**
         * Binds a label's icon and name. A tap on the icon logs the classify-click event with
         * title, cateId and, when present, description. It then opens ArticleClassifyListActivity
         * with title, cateId and type 0. The description goes only into the analytics bundle, not
         * into the intent.
         */
        @Override
        protected void convert(BaseViewHolder helper, HomeHeadBean item) {
            final SimpleDraweeView iv_image = helper.getView(R.id.iv_image);
            FrescoUtils.loadImageFromUrl(iv_image, item.iconNew);
            helper.setText(R.id.tv_lable, item.name);

            iv_image.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", item.name);
                bundle.putString("cateId", item.id);
                if (item.description != null) {
                    bundle.putString("description", item.description);
                }
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("ll_article_classify_main_click", bundle);
                }
                Intent intent = new Intent(requireActivity(), ArticleClassifyListActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", item.name);
                bundle1.putString("cateId", item.id);
                bundle1.putInt("type", 0);
                intent.putExtras(bundle1);
                startActivity(intent);
            });

        }
    }

}
