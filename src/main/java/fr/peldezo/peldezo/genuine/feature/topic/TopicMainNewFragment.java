/*
 * Topic home screen with two modes. In default mode, a presenter loads topic groups using the host
 * and country code stored in the "save" preferences. Tapping the default bar switches to a search
 * field. Each non-empty edit requests page 0 of keyword results, and pulling up loads the next
 * page and appends it. Cancel resets paging and returns to the default list. Three helpers switch
 * between the default list, the search results and an empty/action layout. Replies whose keyword
 * no longer matches the field are discarded so late responses cannot overwrite newer results.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.TopicMainNewAdapter;
import fr.peldezo.peldezo.adapter.TopicMainNewSearchAdapter;
import fr.peldezo.peldezo.base.BaseFragment;
import fr.peldezo.peldezo.bean.SearchTopicBean;
import fr.peldezo.peldezo.bean.TopicMainNewBean;
import fr.peldezo.peldezo.databinding.FragmentTopicNewBinding;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicMainNewFragment extends BaseFragment<FragmentTopicNewBinding> implements TopicMainNewUi {

    private static final String TAG = "TopicMainNewFragment";

    private EventLogger mEventLogger;

    /**
     * Default-mode data; the adapter holds this reference, so it is refilled in place rather than
     * reassigned.
     */
    private List<TopicMainNewBean> mTopicMainNewList = new ArrayList<>();
    private TopicMainNewAdapter mTopicMainNewAdapter;

    /**
     * Search results: cleared by a page-0 reply and appended to by load-more replies; item clicks
     * index into it by adapter position.
     */
    private List<SearchTopicBean> mTopicMainNewLists = new ArrayList<>();
    private TopicMainNewSearchAdapter mTopicMainNewSearchAdapter;
    private TopicMainNewPresenter mTopicMainNewPresenter;
    private SharedPreferences sps;
    /**
     * Read once in onCreate and prefixed directly to "api/...", so the stored value has to end
     * with its own separator.
     */
    private String host;
    /**
     * Defaults to "0" when nothing is stored; sent as a header on search requests and passed to
     * the presenter.
     */
    private String countryCode;
    /**
     * Page index of the last search request; 0 is the first page, raised by load-more, reset by a
     * new keyword or cancel.
     */
    private int mPageNum = 0;
    /**
     * Tells onSuccess whether to keep earlier results (true) or clear them first (false).
     */
    private boolean isLoadMore = false;

    public static TopicMainNewFragment newInstance() {
        return new TopicMainNewFragment();
    }

    @Override
    protected FragmentTopicNewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Also stores the inflated binding in the field before returning it.
        binding = FragmentTopicNewBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists; its first request is made at the end of onViewCreated.
        mTopicMainNewPresenter = new TopicMainNewPresenter(this);
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        host = sps.getString("host", "");
        countryCode = sps.getString("countryCode", "0");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.vRecycleView1.setLayoutManager(new LinearLayoutManager(requireContext()));
        mTopicMainNewAdapter = new TopicMainNewAdapter(requireActivity(), R.layout.item_topic_new, mTopicMainNewList);
        binding.vRecycleView1.setAdapter(mTopicMainNewAdapter);

        binding.vRecycleView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        mTopicMainNewSearchAdapter = new TopicMainNewSearchAdapter(R.layout.item_topic_selected_new, mTopicMainNewLists);
        binding.vRecycleView2.setAdapter(mTopicMainNewSearchAdapter);

        mTopicMainNewSearchAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SearchTopicBean searchTopicBean = mTopicMainNewLists.get(position);
            // group 1 opens the brand screen with the id and "1"; every other group value opens
            // topic details.
            if (searchTopicBean.group == 1) {
                new Navigator().brand(requireContext(), searchTopicBean.id, "1");
            } else {
                new Navigator().topicDetails(requireContext(), searchTopicBean.id, searchTopicBean.coverImageUrl, searchTopicBean.title, null);
            }

            if (mEventLogger != null) {
                Bundle bundle = new Bundle();
                bundle.putString("话题名称", searchTopicBean.title);
                bundle.putString("Type", "search");
                mEventLogger.logFirebase("click_topic_tag", bundle);
            }
        });

        binding.tiLinear.getLeftImg().setOnClickListener(view1 -> _mActivity.finish());

        // Entering search mode still shows the default list until the first reply arrives.
        binding.layoutDefault.setOnClickListener(view1 -> {
            binding.layoutDefault.setVisibility(View.GONE);
            binding.vSearchLayout.setVisibility(View.VISIBLE);
            showRv1();
            binding.etSearch.requestFocus(); // 设置焦点到EditText
            UIUtils.openKeyboard(binding.etSearch, requireActivity()); // 打开键盘
        });

        // Paging state is reset before the text is cleared; setText("") fires afterTextChanged
        // with an empty string, which empties the results and shows the default list.
        binding.vCancelTv.setOnClickListener(view1 -> {
            isLoadMore = false;
            mPageNum = 0;

            binding.layoutDefault.setVisibility(View.VISIBLE);
            binding.vSearchLayout.setVisibility(View.GONE);
            showRv1();
            binding.etSearch.setText("");

            UIUtils.hideKeyboard(binding.etSearch, requireActivity());
        });

        // 不可下滑刷新
        binding.swipeContainer.setEnableRefresh(false);
        // 上拉加载
        binding.swipeContainer.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the request, e.g. after page 0 the first pull asks
                // for page 1, and its reply is appended.
                isLoadMore = true;
                mPageNum++;
                search(binding.etSearch.getText().toString().trim(), mPageNum);
                // The footer is closed right away, not when the reply arrives.
                binding.swipeContainer.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.swipeContainer.finishRefresh(true);
            }
        });
        // 设置刷新指示器颜色
        binding.swipeContainer.setRefreshHeader(new MaterialHeader(requireActivity()).setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.text_black)));
        binding.swipeContainer.setRefreshFooter(new ClassicsFooter(requireActivity()));

        // 搜索
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is sent; isStaleKeyword trims both sides when comparing, so
                // trailing spaces alone do not mark a reply stale.
                String keyword = s.toString();
                // Each non-empty edit fires a new page-0 search; replies for a keyword that no
                // longer matches the field are ignored.
                if (!TextUtils.isEmpty(keyword)) {
                    binding.deleteButton.setVisibility(View.VISIBLE);
                    mPageNum = 0;
                    isLoadMore = false;
                    search(keyword, mPageNum);
                } else {
                    binding.deleteButton.setVisibility(View.GONE);
                    // Dropping old results here means an emptied field never shows stale matches
                    // when search mode is shown again.
                    mTopicMainNewLists.clear();
                    showRv1();
                }
            }
        });
        // Clearing the text runs the empty-keyword branch above.
        binding.deleteButton.setOnClickListener(view1 -> binding.etSearch.setText(""));

        // The default topic list is requested each time the view is created.
        mTopicMainNewPresenter.getTopicMainNew(host, countryCode);
    }

    private void search(String keyword, int pageNum) {
        // Example: page 2 with keyword "red shoes" gives host +
        // "api/algolia/app/topicV2/page/2?keyword=red%20shoes", since Uri.encode turns the space
        // into %20.
        String url = host + "api/algolia/app/topicV2/page/" + pageNum + "?keyword=" + Uri.encode(keyword);
        OkGo.<String>get(url)
                .tag("topic_main_new_algolia_app_topicV2_page_keyword")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Example: the field now reads "red" and this reply was for "re", so it is
                        // ignored without touching the list or views.
                        if (isStaleKeyword(keyword)) {
                            return;
                        }
                        // The results view is shown before parsing; an empty outcome switches it
                        // to the empty layout below.
                        showRv2();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // A page-0 reply replaces results; a load-more reply adds to them.
                            if (!isLoadMore) {
                                mTopicMainNewLists.clear();
                            }
                            // A reply without "topics" adds nothing; after a page-0 clear that
                            // leaves the list empty and the empty layout is shown.
                            if(jsonObject.has("topics")) {
                                JSONObject topics = jsonObject.optJSONObject("topics");
                                if (topics != null) {
                                    Gson gson = new Gson();
                                    // If topicDTOList is absent or "null", Gson returns null and
                                    // nothing is added.
                                    List<SearchTopicBean> brandNewDtoList = gson.fromJson(topics.optString("topicDTOList"), new TypeToken<List<SearchTopicBean>>() {}.getType());
                                    if (brandNewDtoList != null) {
                                        mTopicMainNewLists.addAll(brandNewDtoList);
                                    }
                                }
                            }
                            // On load-more the list keeps earlier pages, so an empty next page
                            // still refreshes the adapter rather than showing the empty layout.
                            if (!mTopicMainNewLists.isEmpty()) {
                                mTopicMainNewSearchAdapter.notifyDataSetChanged();
                            } else {
                                unShowRv1AndRv2();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only an error for the current keyword changes the screen and shows the
                        // toast.
                        if (isStaleKeyword(keyword)) {
                            return;
                        }
                        unShowRv1AndRv2();
                        Utils.showToast(requireContext(), getString(R.string.fragment_me_new_text_344));
                        Log.e(TAG, "SearchError: " + response.message());
                    }
                });
    }

    /**
     * When the binding is gone this reports not stale; the view helpers then return early, but the
     * results list is still updated.
     */
    private boolean isStaleKeyword(String keyword) {
        return binding != null && !keyword.trim().equals(binding.etSearch.getText().toString().trim());
    }

    @Override
    public void onTopicMainNewSuccess(List<TopicMainNewBean> list) {
        // 显示rv1
        showRv1();

        mTopicMainNewList.clear();
        mTopicMainNewList.addAll(list);
        mTopicMainNewAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String msg) {
        Utils.showToast(requireContext(), msg);
    }

    /**
     * All three view helpers set the same four views, so the last one called fully decides the
     * layout, and each does nothing once the binding is gone.
     */
    private void showRv1() {
        if (binding == null) {
            return;
        }
        binding.swipeContainer.setVisibility(View.GONE);
        binding.vRecycleView1.setVisibility(View.VISIBLE);
        binding.vRecycleView2.setVisibility(View.GONE);
        binding.viewActionLayout.rlParent.setVisibility(View.GONE);
    }

    private void showRv2() {
        if (binding == null) {
            return;
        }
        binding.swipeContainer.setVisibility(View.VISIBLE);
        binding.vRecycleView1.setVisibility(View.GONE);
        binding.vRecycleView2.setVisibility(View.VISIBLE);
        binding.viewActionLayout.rlParent.setVisibility(View.GONE);
    }

    /**
     * Only this state shows the action layout; it is used when a search yields no items or fails.
     */
    private void unShowRv1AndRv2() {
        if (binding == null) {
            return;
        }
        binding.swipeContainer.setVisibility(View.GONE);
        binding.vRecycleView1.setVisibility(View.GONE);
        binding.vRecycleView2.setVisibility(View.GONE);
        binding.viewActionLayout.rlParent.setVisibility(View.VISIBLE);
    }
}
