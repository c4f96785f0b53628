/*
 * Shows the articles of one category: it fetches them over HTTP with OkGo, parses them with Gson
 * and lists them in a RecyclerView with load-more paging. onCreate reads the title and category id
 * from the launching intent, and initView then loads the first page and builds a new adapter.
 * Pull-to-refresh calls initView again. loadmore appends the next page by asking for the articles
 * after the id of the last item shown. Both requests read host and country code from the "save"
 * preferences, and onDestroy cancels both request tags.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.peldezo.domain.bean.ArticleBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.ArticleTypeListAdapter;
import fr.peldezo.peldezo.bean.ArticleTypeBean;
import fr.peldezo.peldezo.databinding.ActivityArtivleTypeListBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.List;

public class ArticleTypeListActivity extends BaseActivity {

    private ActivityArtivleTypeListBinding binding;

    private SharedPreferences sps;
    private String cateId;
    private ArticleTypeListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityArtivleTypeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbarTitle(getIntent().getStringExtra("title"));
        cateId = getIntent().getStringExtra("cateId");
        sps = getSharedPreferences("save", Context.MODE_PRIVATE);
        // Refreshing reruns the full first-page load, which replaces the adapter instead of
        // clearing it.
        binding.srefresh.setOnRefreshListener(this::initView);

        // The full-screen loading overlay is shown only for the first load. Later refreshes rely
        // on the swipe indicator.
        binding.itemLoading.flLoad.setVisibility(View.VISIBLE);
        initView();
    }

    /**
     * 初始化页面数据
     */
    private void initView() {
        // Drops any in-flight load-more request, whose callback would otherwise append an old page
        // to the adapter created by this reload.
        OkGo.getInstance().cancelTag("article_type_discovery_v3_articles_cateId_from_id");
        String host = sps.getString("host", "");
        String countryCode = sps.getString("countryCode", "0");
        // The stored host is prefixed without a separator, so it needs a trailing slash. With no
        // stored host the path stays relative.
        GetRequest<String> stringGetRequest = OkGo.<String>get(host + "api/discovery/v3/articles/cate/" + cateId)
                .tag("article_type_discovery_v3_articles_cateId");
        stringGetRequest.headers("countryCode", countryCode);
        stringGetRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                binding.itemLoading.flLoad.setVisibility(View.GONE);
                // Success and error both hide the overlay and stop the swipe spinner.
                if (binding.srefresh.isRefreshing()) {
                    binding.srefresh.setRefreshing(false);
                }
                String body = response.body();
                // An empty body shows the error text and leaves the current list untouched.
                if (!TextUtils.isEmpty(body)) {
                    binding.itemError.errorText.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    ArticleTypeBean bean = gson.fromJson(body, ArticleTypeBean.class);
                    List<ArticleBean> beanArticleList = bean.getArticleList();
                    binding.rvData.setLayoutManager(new LinearLayoutManager(ArticleTypeListActivity.this));
                    listAdapter = new ArticleTypeListAdapter(R.layout.item_article, beanArticleList);
                    binding.rvData.setAdapter(listAdapter);

                    listAdapter.setOnLoadMoreListener(() -> loadmore(), binding.rvData);

                    listAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // The position indexes the list captured from this response. Null entries
                        // and entries with id -1 are skipped.
                        ArticleBean articleBean = beanArticleList.get(position);
                        if (articleBean != null && articleBean.getId() != -1) {
                            new Navigator().article(ArticleTypeListActivity.this, articleBean.getId(), view, "Article List", null);
                        }
                    });
                } else {
                    binding.itemError.errorText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                binding.itemLoading.flLoad.setVisibility(View.GONE);
                if (binding.srefresh.isRefreshing()) {
                    binding.srefresh.setRefreshing(false);
                }
                binding.itemError.errorText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadmore() {
        // The last shown article's id is the paging cursor: if it is 42, the URL ends in
        // /cate/<cateId>/from/42. This needs at least one item in the adapter.
        ArticleBean articleBean = listAdapter.getData().get(listAdapter.getData().size() - 1);
        String host = sps.getString("host", "");
        String countryCode = sps.getString("countryCode", "0");
        GetRequest<String> stringGetRequest = OkGo.<String>get(host + "api/discovery/v3/articles/cate/" + cateId + "/from/" + articleBean.getId()).tag("article_type_discovery_v3_articles_cateId_from_id");
        stringGetRequest.headers("countryCode", countryCode);
        stringGetRequest.headers("Accept-Language", LanguageUtil.getLanguageType());
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The loading state is reset before parsing, so it clears even when the body is
                // empty.
                listAdapter.loadMoreComplete();
                String body = response.body();
                if (!TextUtils.isEmpty(body)) {
                    Gson gson = new Gson();
                    ArticleTypeBean bean = gson.fromJson(body, ArticleTypeBean.class);
                    List<ArticleBean> moreList = bean.getArticleList();
                    listAdapter.addData(moreList);
                    // An empty page ends load-more. An empty body only completes it, so further
                    // scrolling can trigger another attempt.
                    if (moreList.size() == 0) {
                        listAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed page keeps the list and only resets the load-more state.
                listAdapter.loadMoreComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both tags are cancelled so that no pending callback touches the binding after the
        // activity is destroyed.
        OkGo.getInstance().cancelTag("article_type_discovery_v3_articles_cateId");
        OkGo.getInstance().cancelTag("article_type_discovery_v3_articles_cateId_from_id");
    }

}
