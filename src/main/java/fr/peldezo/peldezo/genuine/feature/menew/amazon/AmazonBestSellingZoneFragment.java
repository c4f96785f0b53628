/*
 * Shows a lazily loaded two-column staggered grid of items, fetched page by page from the stored
 * host, with the XRecyclerView's pull-to-refresh and load-more gestures. Each fetch goes through
 * getData. It picks the first-page URL when the cursor is 0 and the from/{id} URL otherwise, then
 * hands the response to a Result callback tagged 100 or 101. That callback rebuilds or extends the
 * shared list, moves the lastId cursor, stops the refresh or load-more indicator and shows or
 * hides the empty/error text. initView must run before any fetch, because getData reads the mHost
 * and mCountryCode values that initView loads.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AmazonBestSellingZoneFragment extends NetWorkLazyFragment<AmazonListMainBinding>
        implements XRecyclerView.LoadingListener {

    private static final String TAG = "AmazonBestSellingZoneFragment";
    /**
     * Private preferences file "save", read once in initView for the request host and the country
     * code.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Both are fixed in initView. mHost defaults to an empty string, so the URL then starts with
     * "api/". mCountryCode defaults to "0" and goes both into a request header and into the
     * adapter.
     */
    private String mHost, mCountryCode;
    /**
     * Set only by onRefresh. It tells the first-page callback to call refreshComplete, and is
     * cleared on success, on parse failure and on error.
     */
    private boolean hasRefresh;
    private BestSellingZoneListAdapter mBestSellingZoneListAdapter;
    /**
     * Items shown so far. Each first page replaces it with a new list and each later page grows it
     * with addAll; the whole list is then passed to the adapter.
     */
    private List<AmazonListEntity> list = new ArrayList<>();
    /**
     * Load-more cursor: the id of the last item of the most recent non-empty page, or 0 after a
     * first page that has no items or no infoList.
     */
    private int lastId;

    public AmazonBestSellingZoneFragment() {
        super(AmazonListMainBinding.class);
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {

        // The placeholder text follows the stored language: "zh" or no stored value gives the
        // Chinese text, and any other value gives the English one.
        String ecentime_language= SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if(!TextUtils.isEmpty(ecentime_language)) {
            if (ecentime_language.equals("zh")) {
                binding.itemEmpty.errorText.setText("载入中…");
            } else {
                binding.itemEmpty.errorText.setText("Loading…");
            }
        } else {
            binding.itemEmpty.errorText.setText("载入中…");
        }

        // Read before the adapter is built, because the adapter receives mCountryCode.
        mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mHost = mSharedPreferences.getString("host", "");
        mCountryCode = mSharedPreferences.getString("countryCode", "0");
        Constants.initXrecycleView(requireActivity(),true, true, binding.rv);

        mBestSellingZoneListAdapter = new BestSellingZoneListAdapter((AppCompatActivity)requireActivity(),mNavigator, mCountryCode);
        // Two vertical columns; GAP_HANDLING_NONE keeps the layout manager from moving items
        // between columns to fill gaps.
        StaggeredGridLayoutManager gridLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager2.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rv.setLayoutManager(gridLayoutManager2);

        //设置adapter
        binding.rv.setAdapter(mBestSellingZoneListAdapter);
        // The dp_8 dimension is converted to pixels and used as the spacing between grid items.
        int spacingInPixels2 = getResources().getDimensionPixelSize(R.dimen.dp_8);
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels2));
        // Routes the list's pull-to-refresh and load-more gestures to onRefresh and onLoadMore
        // below.
        binding.rv.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        // The initial load fetches the first page; hasRefresh stays false, so no refresh indicator
        // is stopped for it.
        super.initData();
        getData(0);
    }

    @Override
    public void onRefresh() {
        // The flag must be set before the request, so the code-100 callback knows to stop the
        // refresh indicator.
        hasRefresh = true;
        getData(0);
    }

    @Override
    public void onLoadMore() {
        // With lastId 0 the indicator is stopped here. getData(0) then fetches the first page
        // again, so the list is replaced rather than extended.
        if (lastId == 0) {
            binding.rv.loadMoreComplete();
        }
        getData(lastId);
    }

    private void getData(int from) {
        // A from of 0 selects the first page (callback code 100); any other value is the id of the
        // last loaded item. For example, lastId 57 requests
        // api/v3/info/queryAmzInfo/from/57/type/1 with code 101. Each request carries a tag so
        // OkGo can cancel it by name, plus the country code and language headers.
        if (from == 0) {
            Result result = new Result(100);
            OkGo.<String>get(mHost + "api/v3/info/queryAmzInfo/" + 1)
                    .tag("amz_v3_info_queryAmzInfo_1")
                    .headers("countryCode", mCountryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
        } else {
            Result result = new Result(101);
            OkGo.<String>get(mHost + "api/v3/info/queryAmzInfo/from/" + from + "/type/" + 1)
                    .tag("amz_v3_info_queryAmzInfo_from_id_type_1")
                    .headers("countryCode", mCountryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
        }
    }


    /**
     * Response handler for one request. where is 100 for a first page and 101 for a following
     * page, and it decides whether the list is reset or extended.
     */
    private class Result extends StringCallback {
        private int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            // The view binding may already be gone when the response arrives; in that case nothing
            // is touched.
            if (binding == null) {
                return;
            }
            String result = response.body();
            Log.e(TAG, "onSuccess:" + result);
            Gson gson = new Gson();
            try {
                if (where == 100) {
                    if (hasRefresh) {
                        //刷新后变为false
                        hasRefresh = false;
                        binding.rv.refreshComplete();
                    }
                    // Reset before parsing, so a body without infoList leaves an empty grid and a
                    // zero cursor.
                    list = new ArrayList<>();
                    lastId = 0;

                    JSONObject object = new JSONObject(result);
                    if (object.has("infoList")) {
                        list = gson.fromJson(object.optString("infoList"), new TypeToken<List<AmazonListEntity>>() {
                        }.getType());
                        // Gson yields null for a JSON null, so the list is kept non-null for
                        // size() and for the adapter.
                        if (list == null) list = new ArrayList<>();
                        // An empty first page shows the empty view with blank text; lastId then
                        // stays 0.
                        if (list.size() > 0) {
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            binding.itemEmpty.errorText.setText("");
                            // Example: a page with ids 30, 24, 17 gives lastId 17, which becomes
                            // the from value of the next load-more.
                            lastId = list.get(list.size() - 1).getId();
                        } else {
                            binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                            binding.itemEmpty.errorText.setText("");
                        }
                    }
                    mBestSellingZoneListAdapter.setData(list);
                } else if (where == 101) {
                    // Stopped before parsing, so the indicator ends even when the body is not
                    // valid JSON.
                    binding.rv.loadMoreComplete();
                    JSONObject object = new JSONObject(result);
                    if (object.has("infoList")) {
                        List<AmazonListEntity> add = gson.fromJson(object.optString("infoList"), new TypeToken<List<AmazonListEntity>>() {
                        }.getType());
                        if (add == null) add = new ArrayList<>();
                        // An empty page leaves lastId unchanged, so the next load-more asks for
                        // the same cursor again.
                        if (add.size() > 0) {
                            binding.itemEmpty.errorText.setVisibility(View.GONE);
                            binding.itemEmpty.errorText.setText(requireActivity().getString(R.string.fragment_me_new_text_296));
                            lastId = add.get(add.size() - 1).getId();
                        }
                        list.addAll(add);
                    }
                    mBestSellingZoneListAdapter.setData(list);
                }
            } catch (Exception e) {
                // Only a failed first page shows the general error text; a failed later page keeps
                // what is already shown.
                if (where == 100) {
                    if (hasRefresh) {
                        //刷新后变为false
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
            // Logging happens first, so the failure is recorded even when the view is gone.
            if (binding == null) {
                return;
            }

            // Same indicator and error-text handling as a first-page parse failure; a later-page
            // error only ends the load-more indicator.
            if (where == 100) {
                if (hasRefresh) {
                    //刷新后变为false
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


}
