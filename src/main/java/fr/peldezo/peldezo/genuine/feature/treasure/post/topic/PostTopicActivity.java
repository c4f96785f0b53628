/*
 * Lets the user search topics page by page, pick some, and hand the picks back to the calling
 * screen. The launching intent supplies picked titles (myids) and picked beans (donhave). onCreate
 * copies the beans into remer, which addData and deleteData update as the adapter reports taps,
 * and which the OK button returns under the "list" extra with TOPIC_RESULT_CODE. search() fetches
 * one page; onSuccess replaces or extends mModelList according to isLoadMore and marks beans
 * already picked. On the first load, and after the text is cleared, it also puts the caller's
 * picks at the top in place of server rows with the same title.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post.topic;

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
import androidx.annotation.Nullable;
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
import fr.peldezo.peldezo.databinding.ActivityPostTreasureTopicBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PostTopicActivity extends BaseActivity implements SearchTopicAdapter.DoClickListener {
    private static final String TAG = "PostTopicActivity";

    public static final int TOPIC_REQUEST_CODE = 12345;
    /**
     * Result code this screen sets on both exits that return picks: the OK button and
     * onActivityResult.
     */
    public static final int TOPIC_RESULT_CODE = 54321;
    /**
     * Extra carrying the caller's picked titles as a string list; written by getCallingIntent and
     * read into myids in onCreate.
     */
    public static final String KEY_TOPIC_SELECTED = "key_topic_selected";

    private ActivityPostTreasureTopicBinding binding;

    /**
     * Read from the "save" preferences and used as the prefix of every search URL; defaults to an
     * empty string.
     */
    private String host;
    /**
     * Sent as the countryCode header on each search; defaults to "0" when not stored.
     */
    private String countryCode;
    /**
     * Titles of picked topics; on the first merge they are compared with each server row's title,
     * and addData and deleteData add or remove them by value.
     */
    private List<String> myids;
    /**
     * Picked beans from the "rem" extra plus later taps; prepended to the list on the first merge.
     */
    private List<SearchTopicBean> donhave;
    /**
     * Picks returned to the caller; created in onCreate as a new list over the same beans as
     * donhave, so adding to or removing from one list leaves the other unchanged.
     */
    private List<SearchTopicBean> remer;
    private int num;
    /**
     * While true, the next successful response merges the caller's picks; cleared after that merge
     * and set again when the search text is emptied.
     */
    private boolean first = true;
    /**
     * Page index requested next; reset to 0 by a new search or cleared text, and incremented by
     * load-more.
     */
    private int mPageNum = 0;
    private SearchTopicAdapter mAdapter;
    /**
     * True only while paging, so onSuccess appends to mModelList instead of starting a new list.
     */
    private boolean isLoadMore = false;
    private List<SearchTopicBean> mModelList = new ArrayList<>();

    /**
     * Sets only the titles extra; "rem" and "type" stay unset, so onCreate falls back to an empty
     * bean list and the type-0 title.
     */
    public static Intent getCallingIntent(Context ctx, ArrayList<String> topicString) {
        final Intent intent = new Intent(ctx, PostTopicActivity.class);
        intent.putStringArrayListExtra(KEY_TOPIC_SELECTED, topicString);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fresco.initialize(this);
        binding = ActivityPostTreasureTopicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setUpRecyclerView();
        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        host = preferences.getString("host", "");
        countryCode = preferences.getString("countryCode", "0");

        myids = getIntent().getStringArrayListExtra(KEY_TOPIC_SELECTED);
        // Unchecked cast of the "rem" extra; a missing extra gives null, which is replaced by an
        // empty list below.
        donhave = (List<SearchTopicBean>) getIntent().getSerializableExtra("rem");
        int type = getIntent().getIntExtra("type", 0);
        // Type 0 selects one toolbar title; any other value selects the other.
        setToolbarTitle(getString(type == 0 ? R.string.fragment_me_new_text_478 : R.string.fragment_me_new_text_507));
        if (donhave == null) {
            donhave = new ArrayList<>();
        }
        remer = new ArrayList<>(donhave);
        if (myids == null) {
            myids = new ArrayList<>();
        }

        // Pull-to-refresh is off; only the load-more footer is active, and onRefresh just closes
        // the header.
        binding.swipeContainer.setEnableRefresh(false);
        binding.swipeContainer.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the next page with the current trimmed text. The footer is
                // closed at once, before the response arrives.
                isLoadMore = true;
                mPageNum++;
                search(binding.etSearch.getText().toString().trim(), mPageNum);
                binding.swipeContainer.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.swipeContainer.finishRefresh(true);
            }
        });
        binding.swipeContainer.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(ContextCompat.getColor(this, R.color.text_black)));
        binding.swipeContainer.setRefreshFooter(new ClassicsFooter(this));


        // Only the search action is consumed. Empty text shows a tip and hides cancel; otherwise
        // paging resets to page 0 in replace mode and the keyboard is hidden before the request.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = binding.etSearch.getText().toString().trim();
                if (s.isEmpty()) {
                    showTips(getString(R.string.fragment_me_new_text_348));
                    binding.tvCancle.setVisibility(View.GONE);
                } else {
                    isLoadMore = false;
                    mPageNum = 0;
                    hideSoftInput(binding.etSearch);
                    binding.tvCancle.setVisibility(View.VISIBLE);
                    search(s, mPageNum);
                }
                return true;
            }
            return false;
        });


        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.deleteButton.setVisibility(View.GONE);
                    binding.tvCancle.setVisibility(View.GONE);
                    // Clearing the text reloads the unfiltered list from page 0 and lets the caller
                    // picks be merged again.
                    first = true;
                    isLoadMore = false;
                    mPageNum = 0;
                    search("", mPageNum);
                } else {
                    binding.deleteButton.setVisibility(View.VISIBLE);
                    binding.tvCancle.setVisibility(View.VISIBLE);
                }
            }
        });


        // Tapping the placeholder swaps it for the search bar, focuses the field and opens the
        // keyboard.
        binding.layoutDefault.setOnClickListener(view -> {
            binding.layoutDefault.setVisibility(View.GONE);
            binding.vSearchLayout.setVisibility(View.VISIBLE);
            binding.etSearch.requestFocus();
            UIUtils.openKeyboard(binding.etSearch, this);

        });

        // Returns remer, not the on-screen list, so only the tracked picks reach the caller.
        binding.tvOk.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) remer);
            setResult(PostTopicActivity.TOPIC_RESULT_CODE, intent);
            finish();
        });

        // Clearing the text fires the watcher above, which reloads page 0 with an empty keyword.
        binding.deleteButton.setOnClickListener(view -> binding.etSearch.setText(""));
        // The first load uses an empty keyword on page 0 while first is true, so the caller's
        // picks are merged into it.
        search("", mPageNum);
    }

    private void setUpRecyclerView() {
        mAdapter = new SearchTopicAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setDoClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void hideSoftInput(View et) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns quietly when the input service is unavailable.
        if (inputMethodManager == null)
            return;
        inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and request code 123 carrying data are handled; the returned
        // beans (or none, if the extra is absent) are appended to remer and the screen exits the
        // same way as OK.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 123 && data != null) {
            List<SearchTopicBean> temp = (List<SearchTopicBean>) data.getSerializableExtra("list");
            if (temp == null)
                temp = new ArrayList<>();
            remer.addAll(temp);
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) remer);
            setResult(PostTopicActivity.TOPIC_RESULT_CODE, intent);
            finish();
        }
    }

    private void search(String key, int pageNum) {

        // The keyword is URL-encoded; for example key "a b" on page 2 requests
        // "...topicV2/page/2?keyword=a%20b". The tag lets onDestroy cancel the request.
        OkGo.<String>get(host + "api/algolia/app/topicV2/page/" + pageNum + "?keyword=" + Uri.encode(key))
                .tag("post_topic_algolia_app_topicV2_page_keyword")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed empty-keyword load shows the error page and the empty-state
                        // layout; a failed keyword search only shows a tip.
                        if (TextUtils.isEmpty(key)) {
                            binding.errorPage.flErrorView.setVisibility(View.VISIBLE);
                            binding.viewActionLayout.rlParent.setVisibility(View.VISIBLE);

                        } else {
                            showTips(getString(R.string.fragment_me_new_text_344));
                        }
                        Timber.tag("ying").e("SearchError:  %s", response.message());
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject obj = new JSONObject(body);
                            // Any response that is not a load-more starts a fresh list, so results
                            // from an earlier keyword are dropped.
                            if (!isLoadMore) {
                                mModelList = new ArrayList<>();
                            }
                            if (obj.has("topics")) {
                                JSONObject topics = obj.optJSONObject("topics");
                                if (topics != null) {
                                    // Rows come from topics.topicDTOList, parsed with Gson into
                                    // beans.
                                    List<SearchTopicBean> topicBeans = new Gson().fromJson(topics.optString("topicDTOList"), new TypeToken<List<SearchTopicBean>>() {
                                    }.getType());
                                    Timber.tag(TAG).i("onSuccess: ==========%s", remer.toString());
                                    // Copies the picked state onto fetched beans before they are
                                    // shown.
                                    getSearchTopicBean(remer, topicBeans);
                                    mModelList.addAll(topicBeans);
                                }
                            }
                            Timber.tag("zhang").e("大小%s", mModelList.size());
                            // On the first merge, every server row whose title equals a caller
                            // title is removed, then the caller's beans are prepended. For
                            // example, caller title "A" and server rows [A, B] become [caller's A,
                            // B]. first is cleared even when there were no caller titles.
                            if (first) {
                                if (myids != null && myids.size() > 0) {
                                    if (mModelList.size() > 0) {
                                        for (int i = 0; i < myids.size(); i++) {
                                            for (int j = mModelList.size() - 1; j >= 0; j--) {
                                                if (myids.get(i).equals(mModelList.get(j).title + "")) {
                                                    // Counting down, so removing an element skips
                                                    // none of the rest.
                                                    mModelList.remove(j);
                                                }
                                            }
                                        }
                                    }
                                    mModelList.addAll(0, donhave);
                                }
                                first = false;
                            }
                            // The empty-state layout shows only when no rows remain.
                            if (mModelList.size() > 0) {
                                binding.viewActionLayout.rlParent.setVisibility(View.GONE);
                            } else {
                                binding.viewActionLayout.rlParent.setVisibility(View.VISIBLE);
                            }
                            mAdapter.setData(mModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // For each selected bean with select 1, sets select 1 on every fetched bean
                    // with the same id. This step only sets the flag and never clears it.
                    private void getSearchTopicBean(List<SearchTopicBean> selected, List<SearchTopicBean> topicBeans) {
                        if (selected != null && selected.size() > 0) {
                            for (SearchTopicBean topicBean : selected) {
                                if (topicBean.select == 1) {
                                    for (SearchTopicBean bean : topicBeans) {
                                        if (bean.id == topicBean.id) {
                                            bean.select = 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void addData(String s, int id, SearchTopicBean searchTopicBean) {
        num++;
        myids.add(s);
        donhave.add(searchTopicBean);
        int size = myids.size();
        searchTopicBean.id = id;
        remer.add(searchTopicBean);
        binding.itemTreasureTopicSelectedTitle.title.setText(String.format(getString(R.string.fragment_me_new_text_479), size));
    }

    @Override
    public void deleteData(String s, int id, SearchTopicBean searchTopicBean) {
        Timber.tag("zhang").e("deleteData :  %s", id);
        num--;

        myids.remove(s);
        donhave.remove(searchTopicBean);
        int size = myids.size();
        searchTopicBean.id = id;
        // Drops every pick with this id; counting down, so no element is skipped after a removal.
        for (int i = remer.size() - 1; i >= 0; i--) {
            if (remer.get(i).id == searchTopicBean.id) {
                Timber.tag("zhang").e("remerid:  %s", remer.get(i).id);
                remer.remove(i);
            }
        }
        binding.itemTreasureTopicSelectedTitle.title.setText(String.format(getString(R.string.fragment_me_new_text_479), size));
    }


    @Override
    public void showTips() {
        Snackbar snackbar = Snackbar.make(binding.container, getString(R.string.topic_error), Snackbar.LENGTH_SHORT);
        TextView view = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        view.setTextColor(getResources().getColor(R.color.bottombar_icon_activate));
        snackbar.show();
    }


    public void showTips(String tips) {
        Snackbar snackbar = Snackbar.make(binding.container, tips, Snackbar.LENGTH_SHORT);
        TextView view = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        view.setTextColor(getResources().getColor(R.color.bottombar_icon_activate));
        snackbar.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending from search(), using the tag set there.
        OkGo.getInstance().cancelTag("post_topic_algolia_app_topicV2_page_keyword");
    }
}
