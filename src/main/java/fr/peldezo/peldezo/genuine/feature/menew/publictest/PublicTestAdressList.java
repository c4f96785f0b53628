/*
 * Shows the saved addresses for one test id in an XRecyclerView backed by PublicAddressAdapter.
 * initView reads the id extra (defaulting to -1), the host and the token, sets up the list and,
 * only for a real id, asks PublicInfoPresenter for the addresses. The answer arrives in
 * getConvertibleInfoExit or fail, and both of these hide the progress layout. The presenter's
 * cancelTag is called when the activity is destroyed.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.databinding.ActivityAddressBinding;
import fr.peldezo.peldezo.entity.res.CountryListEntity;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.shop.AddressBean;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.Utils;

import java.util.List;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.BindView;
import com.peldezo.xrecyclerview.XRecyclerView;
import fr.peldezo.peldezo.R;

public class PublicTestAdressList extends BaseActivity implements PublicInfoUi {
    // Views bound by PublicTestAdressList$$ViewBinder (ButterKnife).
    @BindView(R.id.rv)
    XRecyclerView rv;
    @BindView(R.id.tvNoAddress)
    TextView tvNoAddress;
    @BindView(R.id.pb)
    ProgressBar vProgressBar;

    private static final String TAG = "ExchangeAddressActivity";
    private ActivityAddressBinding binding;

    private PublicAddressAdapter mExchangeAddressAdapter;
    private PublicInfoPresenter mExchangeInfoExitPresenter;
    private String host;
    private SharedPreferences sps;
    private String mToken;
    private long testinId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddressBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setToolbarTitle("");
        initView();
    }

    private void initView() {
        mExchangeInfoExitPresenter = new PublicInfoPresenter(this);
        // -1 stands for a missing "id" extra and stops the request in getConvertibleInfoExit().
        testinId = getIntent().getLongExtra("id", -1L);
        sps = getSharedPreferences("save", Context.MODE_PRIVATE);
        host = sps.getString("host", "");
        mToken = new SharedPreferencesImpl(this).getString("token", "");


        Constants.initXrecycleView(this, false, false, binding.rv);


        mExchangeAddressAdapter = new PublicAddressAdapter(this);
        binding.rv.setAdapter(mExchangeAddressAdapter);
        getConvertibleInfoExit();
    }

    private void getConvertibleInfoExit() {
        // With no id no request is sent, so neither the list nor the empty-address text is ever
        // updated.
        if (testinId != -1) {
            mExchangeInfoExitPresenter.getConvertibleInfoExit(host, mToken, testinId);

        }
    }

    @Override
    public void getConvertibleInfoExit(List<AddressBean> dtoList) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        // A null or empty list shows the empty-address text and leaves the adapter untouched. A
        // non-empty list hides that text and passes the list to the adapter.
        if (dtoList != null && dtoList.size() > 0) {
            binding.tvNoAddress.setVisibility(View.GONE);
            mExchangeAddressAdapter.setData(dtoList);
        } else {
            binding.tvNoAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(String msg) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        Utils.showToast(this, msg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, telling the presenter created in initView to cancel by tag
        // once the screen is gone.
        mExchangeInfoExitPresenter.cancelTag();
    }

    @Override
    public void getConvertibleShop(boolean result, String msg) {

    }

    @Override
    public void getCountryList(List<CountryListEntity> dto) {

    }
}
