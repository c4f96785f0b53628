/*
 * Lists the user's saved delivery addresses. initView reads the host from the "save" preferences
 * and the token through SharedPreferencesImpl, sets up the list and asks ExchangeInfoExitPresenter
 * for the addresses. The presenter answers through the ExchangeInfoExitUi callbacks, and here only
 * the address list and fail do anything. ExchangeInfoExitActivity starts this screen with request
 * code 1 and reads an AddressBean from the "bean" extra of the result.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.adapter.ExchangeAddressAdapter;
import fr.peldezo.peldezo.databinding.ActivityAddressBinding;
import fr.peldezo.peldezo.entity.res.ConvertibleShopEntity;
import fr.peldezo.peldezo.entity.res.CountryListEntity;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.shop.AddressBean;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.List;

public class ExchangeAddressActivity extends BaseActivity implements ExchangeInfoExitUi{
    private final static String TAG = "ExchangeAddressActivity";
    private ExchangeAddressAdapter mExchangeAddressAdapter;
    private SharedPreferences sps;
    private String host;
    private String mToken;
    private ExchangeInfoExitPresenter mExchangeInfoExitPresenter;
    private ActivityAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setToolbarTitle("");
        initView();
    }

    private void initView() {
        // Created first because it takes this activity as its callback target and is used at the
        // end of initView.
        mExchangeInfoExitPresenter = new ExchangeInfoExitPresenter(this);
        sps = getSharedPreferences("save", MODE_PRIVATE);
        host = sps.getString("host", "");
        mToken = new SharedPreferencesImpl(this).getString("token", "");
        Constants.initXrecycleView(this, false, false, binding.rv);
        mExchangeAddressAdapter = new ExchangeAddressAdapter(this);
        binding.rv.setAdapter(mExchangeAddressAdapter);
        // Called last, after the adapter is attached, since the reply is written into that
        // adapter.
        getConvertibleInfoExit();
    }

    /**
     * 获取地址列表
     */
    private void getConvertibleInfoExit() {
        mExchangeInfoExitPresenter.getConvertibleInfoExit(host, mToken);
    }
    @Override
    public void getConvertibleInfoExit(List<AddressBean> data) {
        // The progress overlay is hidden on both the data path and the fail path.
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        // A null or empty list shows the empty-address message and leaves the adapter as it was.
        if (data != null && data.size() > 0) {
            binding.tvNoAddress.setVisibility(View.GONE);
            mExchangeAddressAdapter.setData(data);
        } else {
            binding.tvNoAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getConvertibleShop(ConvertibleShopEntity shopEntity) {

    }

    @Override
    public void getCountryList(CountryListEntity mCountryListEntity) {

    }

    @Override
    public void fail(String msg) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        Utils.showToast(this, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its pending requests once the activity is destroyed.
        mExchangeInfoExitPresenter.cancelTag();
    }
}
