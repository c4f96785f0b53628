/*
 * Confirms a coin exchange for one product and collects the delivery address. The product arrives
 * as a serializable ConvertibleShopListEntity under "itemList", with an optional "tag". Its first
 * image, title and coin price are shown with a fixed quantity of one, and the product's country is
 * requested at once. The address fields can be typed in or filled from a saved address picked in
 * ExchangeAddressActivity. Submitting validates them, builds a ConvertibleShopBuyEntity and sends
 * it through ExchangeInfoExitPresenter, whose replies come back through the ExchangeInfoExitUi
 * callbacks; on reply code 0 the exchange history screen opens and this one closes.
 */
package fr.peldezo.peldezo.genuine.feature.menew.exchange;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityExchangeInfoExitBinding;
import fr.peldezo.peldezo.entity.req.ConvertibleShopBuyEntity;
import fr.peldezo.peldezo.entity.res.ConvertibleShopEntity;
import fr.peldezo.peldezo.entity.res.ConvertibleShopListEntity;
import fr.peldezo.peldezo.entity.res.CountryListEntity;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.shop.AddressBean;
import fr.peldezo.peldezo.shop.ShopUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.List;

public class ExchangeInfoExitActivity extends BaseActivity implements ExchangeInfoExitUi {
    private final static String TAG = "ExchangeInfoExitActivity";
    private ConvertibleShopListEntity mConvertibleShopListEntity;
    private SharedPreferences sps;
    private String host;
    private String mToken;
    private CountryListEntity mCountryListEntity;
    private ExchangeInfoExitPresenter mExchangeInfoExitPresenter;
    /**
     * Stays 0 until a saved address is picked; onActivityResult then sets it to that address's id
     * and sets mAddressType to 1, and later edits of the text fields reset neither.
     */
    private long mAddressId = 0;
    private int mAddressType = 0;
    /**
     * Used only as the "tag" extra passed on to ExchangeShopHisListActivity.
     */
    private int mTag = 0;
    private ActivityExchangeInfoExitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExchangeInfoExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setToolbarTitle("");
        initView();
        initClick();
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The launching Intent must supply "itemList"; everything below reads this entity.
            mConvertibleShopListEntity = (ConvertibleShopListEntity) extras.getSerializable("itemList");
            mTag = extras.getInt("tag", 0);
        }
        mExchangeInfoExitPresenter = new ExchangeInfoExitPresenter(this);
        sps = getSharedPreferences("save", MODE_PRIVATE);
        host = sps.getString("host", "");
        mToken = new SharedPreferencesImpl(this).getString("token", "");
        // Sent before the form is set up; the reply arrives later through
        // getCountryList(CountryListEntity).
        getCountryList();
        ShopUtils.addTextChange(binding.etName);
        ShopUtils.addTextChange(binding.etPhone);
        ShopUtils.addTextChange(binding.etAddress);
        ShopUtils.addTextChange(binding.etCity);
        ShopUtils.addTextChange(binding.etZipCode);
        // Only the first image is shown; an empty list shows the default drawable, which also
        // serves as the placeholder and error image.
        if (mConvertibleShopListEntity.getImgList().size() > 0) {
            Glide.with(this).load(mConvertibleShopListEntity.getImgList().get(0).getImg())
                    .placeholder(R.drawable.morenicon)
                    .error(R.drawable.morenicon)
                    .into(binding.picture);
        } else {
            binding.picture.setImageResource(R.drawable.morenicon);
        }

        binding.title.setText(mConvertibleShopListEntity.getTitle());
        binding.vConvertibleIntegralTv.setText(String.valueOf(mConvertibleShopListEntity.getCoin()));
        // The quantity is always one, matching setPayPrice, which sends the single item's coin
        // price.
        binding.vNumTv.setText("x1");
    }

    private void initClick() {
        binding.vOkExchangeTv.setOnClickListener(v -> toConvertibleShop());
        // Request code 1 must match the check in onActivityResult.
        binding.llAddress.setOnClickListener(v -> startActivityForResult(new Intent(
                getApplicationContext(), ExchangeAddressActivity.class), 1));
    }

    //获取国家去列表
    private void getCountryList() {
        // The country is requested per product, using the item's id.
        mExchangeInfoExitPresenter.getCountryList(host, mConvertibleShopListEntity.getId(), mToken);
    }

    @Override
    public void getConvertibleInfoExit(List<AddressBean> data) {

    }

    @Override
    public void getConvertibleShop(ConvertibleShopEntity shopEntity) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        // Code 0 means success; in both branches the reply's data field is used as the toast text.
        if (shopEntity.getCode() == 0) {
            Utils.showToast(this, shopEntity.getData());
            Intent intent = new Intent(this, ExchangeShopHisListActivity.class);
            intent.putExtra("tag", mTag);
            // With CLEAR_TOP, an ExchangeShopHisListActivity already in the task is brought
            // forward and the activities above it are removed, and finish also closes this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Utils.showToast(this, shopEntity.getData());
        }
    }

    @Override
    public void getCountryList(CountryListEntity mCountryListEntity) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        // Only a non-null reply replaces the stored country, so an earlier value survives a later
        // null reply.
        if (mCountryListEntity != null) {
            this.mCountryListEntity = mCountryListEntity;
            binding.tvCountry.setText(this.mCountryListEntity.getChname());
        } else {
            // On a null country the form stays usable, but submitting asks for the country
            // list again instead of sending.
            Utils.showToast(this, getString(R.string.fragment_me_new_text_591));
        }
    }

    @Override
    public void fail(String msg) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        Utils.showToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with a result Intent is handled; a missing "bean" leaves the form and the
        // address id unchanged.
        if (requestCode == 1 && data != null) {
            AddressBean bean = (AddressBean) data.getSerializableExtra("bean");
            if (bean != null) {
                mAddressId = bean.id;
                mAddressType = 1;
                binding.etName.setText(bean.recipients);
                binding.etPhone.setText(bean.mobile);
                binding.etAddress.setText(bean.address);
                binding.etCity.setText(bean.city);
                binding.etZipCode.setText(bean.zipCode);
            }
        }
    }

    /**
     * Checks the trimmed fields in a fixed order (name, phone, address, zip code, city). The first
     * empty field shows its toast and stops the submit, and only emptiness is checked, not format.
     */
    private void toConvertibleShop() {
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.showToast(this, "请输\u2f0a收货\u2f08姓名");
            return;
        }
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Utils.showToast(this, "请填写06或07开头的\u5341位法国\u624b机号");
            return;
        }
        String address = binding.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            Utils.showToast(this, "请输\u2f0a收货\u4eba门牌号加街道名称");
            return;
        }
        String code = binding.etZipCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Utils.showToast(this, "请输入收货人邮编");
            return;
        }
        String city = binding.etCity.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            Utils.showToast(this, "收货人所在城市名");
            return;
        }

        // Nothing is sent on this tap; once the new reply stores a country, the next tap can send.
        if (mCountryListEntity == null) {
            Utils.showToast(this, getString(R.string.fragment_me_new_text_591));
            getCountryList();
            return;
        }

        ConvertibleShopBuyEntity shopEntity = new ConvertibleShopBuyEntity();
        shopEntity.setAddress(address);
        // Both stay 0 when the address was typed by hand; a picked address gives its id with type
        // 1.
        shopEntity.setAddressId(mAddressId);
        shopEntity.setAddressType(mAddressType);
        shopEntity.setCity(city);
        // Set by a successful getCountryList; checked above.
        shopEntity.setCountryId(mCountryListEntity.getCountryId());
        shopEntity.setMobile(phone);
        shopEntity.setPayPrice(mConvertibleShopListEntity.getCoin());
        shopEntity.setProductId(mConvertibleShopListEntity.getId());
        shopEntity.setRecipients(name);
        shopEntity.setZipCode(code);
        // Shown before sending; getConvertibleShop or fail hides it again.
        binding.pbProgress.vPrLayout.setVisibility(View.VISIBLE);
        mExchangeInfoExitPresenter.getConvertibleShop(host, shopEntity, mToken);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its pending requests once the screen is destroyed.
        mExchangeInfoExitPresenter.cancelTag();
    }
}
