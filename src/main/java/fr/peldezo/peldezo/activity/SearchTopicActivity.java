/*
 * Shows a searchable, paged list of topics and lets the user pick some to hand back to the calling
 * screen. The launch intent supplies the starting keyword, the count already chosen elsewhere and
 * an optional first page of rows, and the "save" preferences supply the host and country code.
 * Each keyboard search or pull gesture calls search, whose callback either replaces or extends
 * mModelList depending on isLoadMore, then pushes it to the adapter. The adapter reports picks
 * through addData and deleteData, which keep selectedCount and selectedTopics in step, and the
 * confirm button returns selectedTopics as the result.
 */
package fr.peldezo.peldezo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.SearchTopicAdapter;
import fr.peldezo.peldezo.bean.SearchTopicBean;
import fr.peldezo.peldezo.databinding.ActivitySearchResultBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SearchTopicActivity extends BaseActivity implements SearchTopicAdapter.DoClickListener {
    private static final String TAG = "SearchTopicActivity";

    private ActivitySearchResultBinding binding;
    /**
     * Set when a keyboard search starts and cleared in the response callbacks; while it is true,
     * further presses of the search key are swallowed.
     */
    private boolean searching;
    /**
     * Both are read once in init: host is joined directly to "api/..." to form the request URL,
     * and countryCode is sent as a header, defaulting to "0".
     */
    private String host, countryCode;
    /**
     * Only the topics picked on this screen, in pick order; this list is what the confirm button
     * returns.
     */
    private List<SearchTopicBean> selectedTopics;

    /**
     * Starts from the "size" extra, so it also counts picks made before this screen opened; it is
     * shown in the title and passed to the adapter through setNum.
     */
    private int selectedCount; //当前选中的个数
    private SearchTopicAdapter adapter;
    /**
     * Backing list handed to the adapter through setData; a refresh or new search clears it, a
     * load-more appends to it.
     */
    private List<SearchTopicBean> mModelList; // 加载更多的数据
    /**
     * Zero-based page index placed in the request path; reset to 0 on refresh or a new search and
     * incremented on each load-more.
     */
    private int mPageNum = 0;
    /**
     * Read by the search callback to choose between appending rows and replacing them.
     */
    private boolean isLoadMore = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fresco.initialize(this);
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Replaced in init by the intent's "list" extra when one is given.
        mModelList = new ArrayList<>();
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        init();
    }

    private void init() {

        final SharedPreferences savedPreferences = getSharedPreferences("save", Context.MODE_PRIVATE);
        host = savedPreferences.getString("host", "");
        countryCode = savedPreferences.getString("countryCode", "0");

        //获取传递过来的数据
        String content = getIntent().getStringExtra("text") + "";
        selectedCount = getIntent().getIntExtra("size", 0);
        // Unchecked cast of the "list" extra to a list of SearchTopicBean; when the extra is
        // absent an empty list is used instead.
        mModelList = (List<SearchTopicBean>) getIntent().getSerializableExtra("list");
        if (mModelList == null) {
            mModelList = new ArrayList<>();
        }
        //添加刷新样式
        binding.swipeContainer.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page using the keyword as it currently stands in the
                // field, and the callback appends those rows.
                isLoadMore = true;//下拉刷新状态置为false
                mPageNum++;
                String content = binding.etContent.getText().toString().trim();
                search(content, mPageNum);
                // The footer is closed at once, before the response arrives; the new rows appear
                // later, when the callback calls setData.
                binding.swipeContainer.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 0, and the callback replaces the rows.
                isLoadMore = false;//下拉刷新状态置为true
                mPageNum = 0;
                String content = binding.etContent.getText().toString().trim();
                search(content, mPageNum);
                binding.swipeContainer.finishRefresh(true);
            }
        });
        MaterialHeader header = new MaterialHeader(this).setColorSchemeColors(ContextCompat.getColor(this, R.color.text_black));
        binding.swipeContainer.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.swipeContainer.setRefreshFooter(footer);


        setToolbarTitle(getString(R.string.fragment_me_new_text_478));

        // With "size" = 2 in the intent, the title shows 2 before anything is picked here.
        binding.itemTreasureTopicSelectedTitle.title.setText(String.format(getString(R.string.fragment_me_new_text_479), selectedCount));

        binding.etContent.setText(content);

        selectedTopics = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new SearchTopicAdapter(this);
        adapter.setDoClickListener(this);
        adapter.setNum(selectedCount);
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(mModelList);
        // With no preloaded rows, the confirm button stays hidden and the empty page shows until a
        // search returns rows.
        if (mModelList.size() == 0) {
            binding.tvOk.setVisibility(View.GONE);
            binding.errorPage.errorPageView.setVisibility(View.VISIBLE);
        } else {
            binding.errorPage.errorPageView.setVisibility(View.GONE);
        }

        // return键监听
        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false lets other actions
            // follow their default path.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searching) return true;
                // A blank keyword shows a tip and sends no request.
                if (binding.etContent.getText().toString().trim().isEmpty()) {
                    Snackbar snackbar0 = Snackbar.make(binding.container, getString(R.string.fragment_me_new_text_348), Snackbar.LENGTH_SHORT);
                    View snackView = snackbar0.getView();
                    TextView messageTextView = snackView.findViewById(com.google.android.material.R.id.snackbar_text);
                    messageTextView.setTextColor(getResources().getColor(R.color.bottombar_icon_activate));
                    snackbar0.show();
                    binding.tvCancle.setVisibility(View.GONE);
                    return true;
                }
                hideSoftInput(binding.etContent);
                binding.tvCancle.setVisibility(View.VISIBLE);
                String content1 = binding.etContent.getText().toString().trim();
                // A new key press starts again from page 0 and replaces the rows.
                isLoadMore = false;
                mPageNum = 0;
                searching = true;
                search(content1, mPageNum);
                return true;
            }
            return false;
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable searchTopic) {
                // The clear button is visible only while the field holds text.
                binding.tvCancle.setVisibility(TextUtils.isEmpty(searchTopic.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        binding.tvCancle.setOnClickListener(v -> {
            // The watcher above then hides the clear button; the rows already shown stay as they
            // are.
            binding.etContent.setText("");
            hideSoftInput(binding.etContent);
        });

        binding.tvOk.setOnClickListener(v -> {
            // At least one pick made on this screen is required; picks counted only through the
            // "size" extra do not satisfy this check.
            if (selectedTopics.size() == 0) {
                showTips(getString(R.string.fragment_me_new_text_480));
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) selectedTopics);
            Timber.tag("debug").e("size==%s", selectedTopics.size());
            // The caller gets only the topics picked on this screen under "list".
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void addData(String topicName, int id, SearchTopicBean searchTopic) {
        // Called by the adapter when a topic is picked; the given id overwrites the bean's id, and
        // deleteData later matches on that id.
        selectedCount++;
        searchTopic.id = id;
        selectedTopics.add(searchTopic);
        binding.itemTreasureTopicSelectedTitle.title.setText(String.format(getString(R.string.fragment_me_new_text_479), selectedCount));
    }

    @Override
    public void deleteData(String topicName, int id, SearchTopicBean searchTopic) {
        // The count drops by one even when no entry in selectedTopics matches, for example a pick
        // that came only from the "size" extra.
        selectedCount--;
        searchTopic.id = id;
        // Scans backwards so that each removal doesn't shift entries not yet visited; every entry
        // with the same id is removed.
        for (int i = selectedTopics.size() - 1; i >= 0; i--) {
            if (selectedTopics.get(i).id == searchTopic.id) {
                selectedTopics.remove(i);
            }
        }
        binding.itemTreasureTopicSelectedTitle.title.setText(String.format(getString(R.string.fragment_me_new_text_479), selectedCount));
    }

    @Override
    public void showTips() {
        // Adapter callback that shows the topic_error text in the same styled Snackbar that
        // showTips(String) uses.
        Snackbar snackbar0 = Snackbar.make(binding.container, getString(R.string.topic_error), Snackbar.LENGTH_SHORT);
        View sView = snackbar0.getView();
        TextView messageTextView = sView.findViewById(com.google.android.material.R.id.snackbar_text);
        messageTextView.setTextColor(getResources().getColor(R.color.bottombar_icon_activate));
        snackbar0.show();
    }


    public void showTips(String content) {
        Snackbar snackbar0 = Snackbar.make(binding.container, content, Snackbar.LENGTH_SHORT);
        View sView = snackbar0.getView();
        TextView messageTextView = sView.findViewById(com.google.android.material.R.id.snackbar_text);
        messageTextView.setTextColor(getResources().getColor(R.color.bottombar_icon_activate));
        snackbar0.show();
    }

    public void hideSoftInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService may return null, and in that case nothing is done.
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Requests one page of results for the keyword. The keyword goes into the query string
     * encoded, and the tag lets onDestroy cancel requests still running.
     */
    private void search(final String content, int pageNum) {
        // Example: page 2 with keyword "a b" requests host +
        // "api/algolia/app/topicV2/page/2?keyword=a%20b", with countryCode and language headers.
        OkGo.<String>get(host + "api/algolia/app/topicV2/page/" + pageNum + "?keyword=" + Uri.encode(content))
                .tag("search_topic_algolia_app_topicV2_page_keyword")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            // Cleared before parsing, so a body that makes the parser throw still
                            // allows another keyboard search.
                            searching = false;
                            JSONObject object = new JSONObject(body);
                            // Parsing succeeds before this clear, so a body that is not JSON
                            // leaves the previous rows in place.
                            if (!isLoadMore) {//不是上拉状态
                                mModelList.clear();
                            }
                            // Expected shape is {"topics":{"topicDTOList":[...]}}; any other shape
                            // leaves the list cleared on a first page, or unchanged on a
                            // load-more.
                            if (object.has("topics")) {
                                JSONObject topicsObject = object.optJSONObject("topics");
                                if (topicsObject != null) {
                                    // If "topicDTOList" is missing, optString gives "" and Gson
                                    // returns null, so nothing is added.
                                    List<SearchTopicBean> topicDTOList = new Gson().fromJson(topicsObject.optString("topicDTOList"), new TypeToken<List<SearchTopicBean>>() {
                                    }.getType());
                                    //将搜索到的所有数据展示出来
                                    if (topicDTOList != null) {
                                        mModelList.addAll(topicDTOList);
                                    }
                                }
                            }

                            // tvOk is shown once any rows exist, and this branch does not hide it
                            // again when the list is empty.
                            if (mModelList.size() == 0) {
                                binding.errorPage.errorPageView.setVisibility(View.VISIBLE);
                            } else {
                                binding.errorPage.errorPageView.setVisibility(View.GONE);
                                binding.tvOk.setVisibility(View.VISIBLE);
                            }
                            Timber.tag("debug").e("大小：%s", mModelList.size());
                            // The title and the adapter get the current count so that rows reflect
                            // picks made so far.
                            binding.itemTreasureTopicSelectedTitle.title.setText(String.format(getString(R.string.fragment_me_new_text_479), selectedCount));
                            adapter.setNum(selectedCount);
                            adapter.setData(mModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // With an empty keyword, only the error page is shown; otherwise a network
                        // tip is also shown and searching is reset.
                        if (TextUtils.isEmpty(content)) {
                            binding.errorPage.errorPageView.setVisibility(View.VISIBLE);
                        } else {
                            binding.errorPage.errorPageView.setVisibility(View.VISIBLE);
                            showTips(getString(R.string.fragment_me_new_text_344));
                            searching = false;
                        }
                        Timber.tag(TAG).e("SearchError:  %s", response.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still carrying this screen's tag, so its callback does not run
        // against the views after destroy.
        OkGo.getInstance().cancelTag("search_topic_algolia_app_topicV2_page_keyword");
    }

}
