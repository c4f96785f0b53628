/*
 * Shows one exchange-history record, passed in as the serialized "itemBean" extra, and fills the
 * order number, status, time, image, title, coin total, quantity and delivery fields once in
 * initView. It also requests the customer-service contact under code 500 and keeps it in contact,
 * which the service button needs before opening its WebPop. It does not read the "contact" extra
 * that the list screen sends.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityExchangeShopListDetailsBinding;
import fr.peldezo.peldezo.entity.res.ConvertibleShopHisListEntity;
import fr.peldezo.peldezo.shop.BaseBarNetActivity;
import fr.peldezo.peldezo.shop.ShopUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.WebPop;

import org.json.JSONObject;

/**
 * @Name: ExchangeShopHisListDetailsActivity.java
 * @Desc: 兑换商城历史详情页面
 */
public class ExchangeShopHisListDetailsActivity extends BaseBarNetActivity {

    private static final String TAG = "ExchangeShopHisListDetailsActivity";
    private ActivityExchangeShopListDetailsBinding binding;
    /**
     * Read from the intent before initView runs, and initView uses it without a null check, so the
     * extra must be present.
     */
    private ConvertibleShopHisListEntity mConvertibleShopHisListEntity;
    private String contact;
    private WebPop webPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExchangeShopListDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbarTitle("");
        // 返回键
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ExchangeShopHisListDetailsActivity.this.finish();
            }
        });

        mConvertibleShopHisListEntity = (ConvertibleShopHisListEntity) getIntent().getSerializableExtra("itemBean");
        initView();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        // The prefix strings from resources are joined directly to the values.
        binding.vExchangeNumberTv.setText(getString(R.string.fragment_me_new_text_203) + mConvertibleShopHisListEntity.getNo());
        binding.vExchangeStatusTv.setText(mConvertibleShopHisListEntity.getStatus());
        binding.vExchangeTimeTv.setText(getString(R.string.fragment_me_new_text_204) + mConvertibleShopHisListEntity.getAddTime());

        // Glide shows morenicon while loading and again if loading fails.
        Glide.with(this)
                .load(mConvertibleShopHisListEntity.getImg())
                .placeholder(R.drawable.morenicon)
                .error(R.drawable.morenicon)
                .into(binding.picture);
        binding.title.setText(mConvertibleShopHisListEntity.getTitle());
        // Both fields must hold decimal integer strings, since parseInt throws on anything else;
        // the total is unit coins times count, so "150" and "2" give 300 and "x2".
        int sumCoin = Integer.parseInt(mConvertibleShopHisListEntity.getSumCoin());
        int count = Integer.parseInt(mConvertibleShopHisListEntity.getCount());
        binding.vConvertibleIntegralTv.setText(String.valueOf(sumCoin * count));
        binding.vNumTv.setText("x" + count);
        binding.vReceiptNameTv.setText(mConvertibleShopHisListEntity.getRecipients());
        binding.vReceiptMobileTv.setText(mConvertibleShopHisListEntity.getMobile());
        binding.vReceiptAddressTv.setText(mConvertibleShopHisListEntity.getAddress());
        // Zip code and city share one line, separated by a space.
        binding.vZipCodeCityTv.setText(mConvertibleShopHisListEntity.getZipCode() + " " + mConvertibleShopHisListEntity.getCity());

        //点击客服按钮，执行的事件
        binding.ivKf.setOnClickListener(view -> {
            // Same flow as on the list screen: without a contact the user is told and the lookup
            // is retried; otherwise the click is logged when a logger exists and the popup, built
            // once, is shown.
            if (contact == null) {
                Utils.showToast(ExchangeShopHisListDetailsActivity.this, getString(R.string.fragment_me_new_text_170));
                getInfo();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("category", "product_page");
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_dg_mall_contact", bundle);
                }
                if (webPop == null) {
                    webPop = new WebPop();
                    webPop.showSelectPop(ExchangeShopHisListDetailsActivity.this, contact);
                }
                webPop.show();
            }
        });

        getInfo();
    }

    //获取客服信息
    @Override
    public void onSuccess(JSONObject result, int cmd) {
        // contact changes only if ShopUtils.isFail passes, the code is 500 and data carries a
        // contact key.
        if (ShopUtils.isFail(this, result)) {
            return;
        }
        switch (cmd) {
            case 500:
                if (result.has("data")) {
                    JSONObject data = result.optJSONObject("data");
                    if (data != null) {
                        if (data.has("contact")) {
                            contact = data.optString("contact");
                        }
                    }
                }
                break;
        }
    }

    /**
     * A failed lookup is ignored; the button retries while contact is null.
     */
    @Override
    public void onFail(int cmd) {

    }

    /**
     * 获取客服信息--接口
     */
    private void getInfo() {
        // Same request and code as on the list screen, answered in onSuccess.
        this.sendGet("api/dg/view/search", new String[]{}, new String[]{}, 500);
    }
}
