/*
 * Shows a paged list of today's offers in a pull-to-refresh, load-more recycler view. initView
 * reads the API host and country code from the "save" preferences and attaches the adapter.
 * initData and onRefresh fetch the first page with cursor 0, and onLoadMore fetches the page after
 * lastId. Result distinguishes the two requests by a code: 100 replaces the list and puts a blank
 * placeholder entity at index 0, while 101 appends. Both requests carry tags that onDestroyView
 * cancels, and callbacks return early once binding is null.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.AmazonListMainBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AmazonTodaySpecialOfferListFragment extends NetWorkLazyFragment<AmazonListMainBinding> implements XRecyclerView.LoadingListener {
    private static final String TAG = "AmazonTodaySpecialOfferListFragment";
    private SharedPreferences mSharedPreferences;
    private String mHost;
    /**
     * Backs the adapter. After any first-page response, index 0 holds a blank placeholder rather
     * than real data.
     */
    private List<AmazonListEntity> list = new ArrayList<>();
    /**
     * Id of the last real item from the most recent non-empty page; 0 means there is no cursor
     * yet.
     */
    private int lastId;
    /**
     * Set only by pull-to-refresh, so the first-page response knows to stop the refresh indicator.
     */
    private boolean hasRefresh;
    private TodaySpecialOfferListAdapter mTodaySpecialOfferListAdapter;
    private String mCountryCode;

    public AmazonTodaySpecialOfferListFragment() {
        super(AmazonListMainBinding.class);
    }

    @Override
    protected void initView() {
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (TextUtils.isEmpty(language)) {
            binding.itemEmpty.errorText.setText("载入中…");
        } else {
            binding.itemEmpty.errorText.setText(language.equals("zh") ? "载入中…" : "Loading…");
        }

        mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // Request paths are appended to this value directly, so the stored host must end with a
        // slash.
        mHost = mSharedPreferences.getString("host", "");
        mCountryCode=mSharedPreferences.getString("countryCode","0");
        Constants.initXrecycleView(requireActivity(), true, true, binding.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);
        // The adapter receives the country code and the inherited navigator and logger.
        mTodaySpecialOfferListAdapter = new TodaySpecialOfferListAdapter(((AppCompatActivity) requireActivity()), mNavigator, mEventLogger,mCountryCode);
        binding.rv.setAdapter(mTodaySpecialOfferListAdapter);
        binding.rv.setLoadingListener(this);

    }

    @Override
    protected void initData() {
        super.initData();

        // The first load uses the same cursor-0 request as a refresh, but leaves hasRefresh false.
        getData(0);
    }


    @Override
    public void onRefresh() {
        hasRefresh = true;
        getData(0);
    }

    @Override
    public void onLoadMore() {
        // If the first load returned nothing, lastId is still 0, so there is no cursor to page
        // from and the footer is simply stopped.
        if (lastId == 0) {
            binding.rv.loadMoreComplete();
            return;
        }
        getData(lastId);
    }


    private void getData(int id) {
        // Cursor 0 calls the first-page endpoint and reports as 100. Any other cursor pages from
        // it and reports as 101; for example, lastId 512 requests ".../from/512/type/0".
        if (id == 0) {
            OkGo.<String>get(mHost + "api/v3/info/queryAmzInfo/" + 0).tag("amz_v3_info_queryAmzInfo_0")
                    .headers("countryCode",mCountryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new Result(100));
        } else {
            OkGo.<String>get(mHost + "api/v3/info/queryAmzInfo/from/" + id + "/type/0").tag("amz_v3_info_queryAmzInfo_from_id_type_0")
                    .headers("countryCode",mCountryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new Result(101));
        }
    }

    /**
     * `where` records which request this callback belongs to: 100 for the first page, 101 for a
     * later page.
     */
    private class Result extends StringCallback {
        private int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            // The view was destroyed before the response arrived, so there is nothing to update.
            if (binding == null) {
                return;
            }
            String body = response.body();
            Log.e(TAG, "onSuccess:" + body);
            Gson gson = new Gson();
            try {
                switch (where) {
                    case 100:
                        if (hasRefresh) {
                            hasRefresh = false;
                            binding.rv.refreshComplete();
                        }
                        // The list and cursor are reset before parsing, so a response without
                        // "infoList" still ends with only the placeholder row.
                        list = new ArrayList<>();
                        lastId = 0;
                        JSONObject obj = new JSONObject(body);
                        if (obj.has("infoList")) {
                            list = (List<AmazonListEntity>) gson.fromJson(obj.optString("infoList"), new TypeToken<List<AmazonListEntity>>() {
                            }.getType());
                            // Gson can return null, for example for a JSON null, so it is replaced
                            // with an empty list.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (list.size() > 0) {
                                binding.itemEmpty.errorText.setVisibility(View.GONE);
                                binding.itemEmpty.errorText.setText("");
                                lastId = list.get(list.size() - 1).getId();
                            } else {
                                // An empty first page shows the empty-state view with blank text.
                                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                                binding.itemEmpty.errorText.setText("");
                            }

                        }
                        // The placeholder is added after lastId is taken, so the cursor comes from
                        // real items. Ids [10, 9, 7] give lastId 7 and the list [blank, 10, 9, 7].
                        list.add(0,new AmazonListEntity());
                        mTodaySpecialOfferListAdapter.setData(list);
                        break;
                    case 101:
                        // The footer is stopped before parsing, so it stops even when parsing
                        // throws.
                        binding.rv.loadMoreComplete();
                        JSONObject obj1 = new JSONObject(body);
                        if (obj1.has("infoList")) {
                            List<AmazonListEntity> oldList = (List<AmazonListEntity>) gson.fromJson(obj1.optString("infoList"), new TypeToken<List<AmazonListEntity>>() {
                            }.getType());
                            if (oldList == null) {
                                oldList = new ArrayList<>();
                            }
                            // An empty later page leaves lastId unchanged, so the next load-more
                            // asks for the same cursor again.
                            if (oldList.size() > 0) {
                                binding.itemEmpty.errorText.setVisibility(View.GONE);
                                binding.itemEmpty.errorText.setText(requireActivity().getString(R.string.fragment_me_new_text_296));
                                lastId = oldList.get(oldList.size() - 1).getId();
                            }
                            // New items go after the placeholder and all earlier pages.
                            list.addAll(oldList);
                        }
                        mTodaySpecialOfferListAdapter.setData(list);
                        break;
                }
            } catch (Exception e) {
                // A parse failure on the first page shows the general error. On a later page it
                // changes nothing, because the footer was already stopped.
                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }
                    requireActivity().runOnUiThread(() -> {
                        binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                        binding.itemEmpty.errorText.setText(requireActivity().getString(R.string.error_general));
                    });
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (response == null) {
                Log.e(TAG, "onError: response is null");
            } else {
                Log.e(TAG, "onError:" + response.message() + "response=" + response.code());
            }
            if (binding == null) {
                return;
            }
            // A first-page error stops the refresh and shows the general error. A later-page error
            // only stops the footer and keeps the list.
            if (where == 100) {
                if (hasRefresh) {
                    hasRefresh = false;
                    binding.rv.refreshComplete();
                }
                binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                binding.itemEmpty.errorText.setText(requireActivity().getString(R.string.error_general));

            }
            if (where == 101) {
                binding.rv.loadMoreComplete();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both tags are cancelled so pending requests are dropped with the view. The binding null
        // checks cover any callback that still arrives.
        OkGo.getInstance().cancelTag("amz_v3_info_queryAmzInfo_0");
        OkGo.getInstance().cancelTag("amz_v3_info_queryAmzInfo_from_id_type_0");
        binding = null;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }
}
