/*
 * Shows the product list of one package, whose id arrives as an intent extra. onCreate reads the
 * id, the server host and country code from the "save" preferences, sets up the toolbar and a
 * button that opens AmazonShoppingCenterActivity, then calls getData once. getData sends a tagged
 * GET, and Result parses infoList, marks each entry as favourite or not from the stored "user"
 * JSON, and binds the list to a new SingleProductRecommendAdapter. Both failures and empty results
 * are shown in the itemEmpty text view, and onDestroy cancels the request by its tag.
 */
package fr.peldezo.peldezo.genuine.feature.menew.single;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.SingleProductFragmentBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonListEntity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SingleProductRecommendActivity extends BaseActivity {
    private static final String TAG = "SingleProductRecommendActivity";
    private SingleProductFragmentBinding binding;
    private String mCountryCode;
    private String mHost;
    private ISharedPreferences mPreferences;
    private SharedPreferences mSharedPreferences;
    private SingleProductRecommendAdapter mSingleProductRecommendAdapter;
    /**
     * Final and only ever appended to; it accumulates the entries of each successful response and
     * is the list given to the adapter.
     */
    private final List<AmazonListEntity> amazonListEntities = new ArrayList<>();

    /**
     * Stays 0 when the intent carries no "id" extra, and getData then requests package 0.
     */
    private int mId = 0;

    /**
     * Stores the id under "id", the key onCreate reads back, so the two must stay in step.
     */
    public static Intent getCallingIntent(Context context, int id) {
        Intent intent = new Intent(context, SingleProductRecommendActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SingleProductFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this).init();

        Intent getIntent = getIntent();
        mId = getIntent.getIntExtra("id", 0);

        // A stored value of "zh", or no value, shows the Chinese loading text; any other language
        // shows the English one.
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

        //读取服务器地址
        mSharedPreferences = getSharedPreferences("save", MODE_PRIVATE);
        // With no saved host the URL becomes just the relative path. A saved host must end with a
        // slash, because the path is appended directly.
        mHost = mSharedPreferences.getString("host", "");
        //获取国家别编码
        mCountryCode = mSharedPreferences.getString("countryCode", "0");
        mPreferences = new SharedPreferencesImpl(this);

        if (binding.toolbar != null) {
            binding.toolbar.setTitle("单品精选");
            binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        binding.tvRight.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = AmazonShoppingCenterActivity.getCallingIntent(SingleProductRecommendActivity.this, "单品精选");
                SingleProductRecommendActivity.this.startActivity(intent);
            }
        });


        getData();

    }

    private void getData() {
        // Sends countryCode and Accept-Language but no Authorization header. The tag string must
        // match the one cancelled in onDestroy.
        OkGo.<String>get(mHost + "api/v3/info/queryAmzPackageInfo/" + mId)
                .tag("v3_info_queryAmzPackageInfo_id")
                .headers("countryCode", mCountryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new SingleProductRecommendActivity.Result());

    }

    private class Result extends StringCallback {
        @Override
        public void onSuccess(Response<String> response) {
            String responseData = response.body();
            // Read once per response; an empty string means no local user, and then no entry gets
            // its favourite flag set.
            String userLocalInfo = mPreferences.getString("user", "");
            Log.e(TAG, "onSuccess:" + responseData);
            try {
                JSONObject responseJson = new JSONObject(responseData);
                // Only the infoList member is decoded, into a list of AmazonListEntity via a
                // TypeToken because of the generic element type.
                List<AmazonListEntity> amazonListEntity = new Gson().fromJson(responseJson.optString("infoList"), new TypeToken<List<AmazonListEntity>>() {
                }.getType());
                // An empty list leaves the text view visible but blank, replacing the loading
                // text, so the screen shows neither loading nor an error.
                if (amazonListEntity == null || amazonListEntity.isEmpty()) {
                    binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                    binding.itemEmpty.errorText.setText("");
                } else {
                    binding.itemEmpty.errorText.setVisibility(View.GONE);
                }
                amazonListEntities.addAll(amazonListEntity);
                for (AmazonListEntity infoListEntity : amazonListEntities) {
                    if (userLocalInfo.isEmpty()) {
                        continue;
                    }
                    // The user JSON is decoded again for every entry. Each entry's sign flag is
                    // true when that user's favourites contain the entry's id.
                    MeUserBean meUserBean = new Gson().fromJson(userLocalInfo, MeUserBean.class);
                    infoListEntity.setSign(meUserBean.containInfoOfFavorite(infoListEntity.getId()));
                }
                // A fresh layout manager and adapter are created on every successful response
                // rather than reusing mSingleProductRecommendAdapter. mNavigator comes from
                // BaseActivity.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SingleProductRecommendActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvData.setLayoutManager(linearLayoutManager);
                //初始化适配器
                mSingleProductRecommendAdapter = new SingleProductRecommendAdapter(SingleProductRecommendActivity.this, mNavigator, mHost, mPreferences);
                binding.rvData.setAdapter(mSingleProductRecommendAdapter);
                mSingleProductRecommendAdapter.setData(amazonListEntities);
            } catch (Exception e) {
                Log.i(TAG, "onSuccess Exception: " + e);
                SingleProductRecommendActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
                        binding.itemEmpty.errorText.setText("一点小问题");
                    }
                });
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            Log.e(TAG, "onError: " + (response != null ? response.message() : "null"));
            binding.itemEmpty.errorText.setVisibility(View.VISIBLE);
            binding.itemEmpty.errorText.setText("一点小问题");
        }
    }

    /**
     * Cancelling by tag stops pending requests issued under each tag. Only
     * v3_info_queryAmzPackageInfo_id is sent by this class; the two favo tags are not issued here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("favo_info_id");
        OkGo.getInstance().cancelTag("favo_info_batch_ids");
        OkGo.getInstance().cancelTag("v3_info_queryAmzPackageInfo_id");
    }
}
