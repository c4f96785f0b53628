/*
 * Collects a recipient's shipping details for a public test and submits them through
 * PublicInfoPresenter, whose answers come back through the PublicInfoUi callbacks this activity
 * implements. initView reads the test id and the test entity from the intent, and the host and
 * token from preferences. When an entity is present it then requests the country list, and the
 * first country returned becomes the default, which the option picker can change. Tapping the
 * address row opens PublicTestAdressList for a result, and a returned AddressBean fills the form
 * and marks the address as saved. Submitting checks the five fields, shows the progress layout
 * and, on success, posts a refresh event and closes.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityPublicInfoBinding;
import fr.peldezo.peldezo.entity.req.ConvertibleShopBuyEntity;
import fr.peldezo.peldezo.entity.res.CountryListEntity;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.module.TestListMyTestModule;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestChildRefreshEvent;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.shop.AddressBean;
import fr.peldezo.peldezo.shop.ShopUtils;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;

public class PublicTestAddressInfoActivity extends BaseActivity implements PublicInfoUi {
    // Views bound by PublicTestAddressInfoActivity$$ViewBinder (ButterKnife).
    @BindView(R.id.etAddress)
    EditText vAddressEt;
    @BindView(R.id.vAddressTv)
    TextView vAddressTv;
    @BindView(R.id.etCity)
    EditText vCityEt;
    @BindView(R.id.vConvertibleIntegralTv)
    TextView vConvertibleIntegralTv;
    @BindView(R.id.tvCountry)
    TextView vCountryTv;
    @BindView(R.id.etName)
    EditText vNameEt;
    @BindView(R.id.vNumTv)
    TextView vNumTv;
    @BindView(R.id.etPhone)
    EditText vPhoneEt;
    @BindView(R.id.picture)
    ImageView vPictureImg;
    @BindView(R.id.pb)
    ProgressBar vProgressBar;
    @BindView(R.id.llAddress)
    RelativeLayout vRlAddress;
    @BindView(R.id.title)
    TextView vTitleTv;
    @BindView(R.id.etZipCode)
    EditText vZipCodeEt;


    private static final String TAG = "ExchangeInfoExitActivity";
    private ActivityPublicInfoBinding binding;

    private PublicInfoPresenter mPresenter;
    private String host;
    /**
     * Test entity from the "bean" extra. It is null when the intent has no "id" or no "bean", and
     * then the header keeps the default picture and no country list is requested.
     */
    private TestListMyTestModule mConvertibleShopListEntity;
    private String mToken;
    /**
     * Set only by the country-list callback, and only with a non-empty list. The picker opens only
     * while this is non-null and non-empty.
     */
    private List<CountryListEntity> mCountryListEntity;
    private long testinId;
    /**
     * mAddressId and mAddressType stay 0 until a saved address comes back from the list screen,
     * which sets the type to 1. Both are sent with every submission.
     */
    private long mAddressId = 0;
    private int mAddressType = 0;
    /**
     * Country id sent on submit: 0 until the country list arrives, then the first entry's id, then
     * whatever the picker last chose.
     */
    private int mCountryID = 0;

    /**
     * Puts only "id" in the intent. initView reads "bean" only when "id" is present, so an intent
     * built here alone leaves the test entity null; the country list is then never fetched and
     * submitting uses the id extra.
     */
    public static Intent getCallingIntent(Context context, long testinId) {
        Intent intent = new Intent(context, PublicTestAddressInfoActivity.class);
        intent.putExtra("id", testinId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPublicInfoBinding.inflate(getLayoutInflater());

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
        // Without an "id" extra, testinId stays 0 and the entity stays null.
        if (getIntent().hasExtra("id")) {
            testinId = getIntent().getExtras().getLong("id");
            mConvertibleShopListEntity = (TestListMyTestModule) getIntent().getSerializableExtra("bean");
        }
        // The presenter, host and token must be set before getCountryList below, because it passes
        // all three to the request.
        mPresenter = new PublicInfoPresenter(this);
        host = getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
        mToken = new SharedPreferencesImpl(this).getString("token", "");
        getCountryList();
        ShopUtils.addTextChange(binding.etName);
        ShopUtils.addTextChange(binding.etPhone);
        ShopUtils.addTextChange(binding.etAddress);
        ShopUtils.addTextChange(binding.etCity);
        ShopUtils.addTextChange(binding.etZipCode);

        if (mConvertibleShopListEntity != null) {

            // A null image URL shows the default icon directly. Otherwise Glide shows that same
            // icon while loading and on error.
            if (mConvertibleShopListEntity.getImg() != null) {
                Glide.with(this)
                        .load(mConvertibleShopListEntity.getImg())
                        .placeholder(R.drawable.morenicon)
                        .error(R.drawable.morenicon)
                        .into(binding.picture);
            } else {
                binding.picture.setImageResource(R.drawable.morenicon);
            }
            binding.title.setText(mConvertibleShopListEntity.getTitle());
            binding.vConvertibleIntegralTv.setText(String.valueOf(mConvertibleShopListEntity.getPrice()));
        } else {
            binding.picture.setImageResource(R.drawable.morenicon);
        }

        binding.vNumTv.setText("");


    }

    private void initClick() {
        binding.vOkExchangeTv.setOnClickListener(view -> {
            toConvertibleShop();
        });

        binding.llAddress.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), PublicTestAdressList.class);
            intent.putExtra("id", testinId);
            // Request code 1 is the code onActivityResult checks before reading the chosen
            // address.
            startActivityForResult(intent, 1);
        });

        binding.llCountry.setOnClickListener(view -> {
            // The list exists only after a non-empty country response. Before that, or after an
            // empty one, a toast is shown instead of the picker.
            if (mCountryListEntity != null && mCountryListEntity.size() > 0) {
                initOptionPicker();
            } else {
                ToastUtils.showShort(this, getResources().getString(R.string.fragment_me_new_text_592));
            }
        });
    }

    /** The clicks PublicTestAddressInfoActivity$$ViewBinder binds: the same actions as initClick. */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.vOkExchangeTv) {
            toConvertibleShop();
        } else if (id == R.id.llAddress) {
            Intent intent = new Intent(getApplicationContext(), PublicTestAdressList.class);
            intent.putExtra("id", testinId);
            startActivityForResult(intent, 1);
        } else if (id == R.id.llCountry) {
            if (mCountryListEntity != null && mCountryListEntity.size() > 0) {
                initOptionPicker();
            } else {
                ToastUtils.showShort(this, getResources().getString(R.string.fragment_me_new_text_592));
            }
        }
    }

    /**
     * 获取国家列表
     */
    private void getCountryList() {
        // Without a test entity nothing is requested, so mCountryListEntity stays null and the
        // country row can only show its toast.
        if (mConvertibleShopListEntity != null) {
            mPresenter.getCountryList(host, mConvertibleShopListEntity.getTestinId(), mToken);
        }
    }

    @Override
    public void getCountryList(List<CountryListEntity> dto) {
        // The progress layout is hidden on every country response, whether or not it is empty.
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        if (dto == null || dto.isEmpty()) {
            Utils.showToast(this, getResources().getString(R.string.fragment_me_new_text_591));
        } else {
            mCountryListEntity = dto;
            // The first country is preselected so that a submission carries a country id from the
            // list even if the picker is never opened.
            binding.tvCountry.setText(mCountryListEntity.get(0).getChname());
            mCountryID = mCountryListEntity.get(0).getCountryId();
        }
    }


    private void initOptionPicker() {//条件选择器初始化
        List<String> list = new ArrayList<>();
        for (CountryListEntity bean : mCountryListEntity) {
            list.add(bean.getChname());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                (options1, option2, options3, v) -> {
                    // options1 indexes the name list, which was built in the same order as
                    // mCountryListEntity, so it picks the matching entity. For example, choosing
                    // the third name sets the text and id of get(2).
                    binding.tvCountry.setText(mCountryListEntity.get(options1).getChname());
                    mCountryID = mCountryListEntity.get(options1).getCountryId();
                })
                .setTitleText("")
                .setContentTextSize(16)
                .setDividerColor(Color.parseColor("#ececec"))//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setSubmitColor(Color.parseColor("#3e3e3e"))
                .setTextColorCenter(Color.parseColor("#3e3e3e"))
                .setCancelColor(Color.parseColor("#3e3e3e"))
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.edit_save))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的lable文字，false则每项item全部都带有
                .build();

        pvOptions.setPicker(list);//添加数据
        pvOptions.show();
    }

    private void toConvertibleShop() {
        // Fields are checked in the order name, phone, address, zip code, city. Each is trimmed
        // first, so a value of only spaces counts as empty, and the first empty field shows its
        // toast and stops the submission.
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.showToast(this, "请输⼊收货⼈姓名");
            return;
        }
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Utils.showToast(this, "\u8bf7\u586b\u519906\u621607\u5f00\u5934\u7684\u5341\u4f4d\u6cd5\u56fd\u624b\u673a\u53f7");
            return;
        }
        String address = binding.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            Utils.showToast(this, "\u8bf7\u8f93\u2f0a\u6536\u8d27\u4eba\u95e8\u724c\u53f7\u52a0\u8857\u9053\u540d\u79f0");
            return;
        }
        String postCode = binding.etZipCode.getText().toString().trim();
        if (TextUtils.isEmpty(postCode)) {
            Utils.showToast(this, "\u8bf7\u8f93\u5165\u6536\u8d27\u4eba\u90ae\u7f16");
            return;
        }
        String city = binding.etCity.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            Utils.showToast(this, "\u6536\u8d27\u4eba\u6240\u5728\u57ce\u5e02\u540d");
            return;
        }

        ConvertibleShopBuyEntity convertible = new ConvertibleShopBuyEntity();
        convertible.setAddress(address);
        // The saved-address id and type go out even if the fields were edited after picking the
        // address, because editing the fields does not reset them.
        convertible.setAddressId(mAddressId);
        convertible.setAddressType(mAddressType);
        convertible.setCity(city);
        convertible.setCountryId(mCountryID);
        convertible.setMobile(phone);
        // The test id comes from the entity, or from the testinId extra when no entity was passed.
        convertible.setTestinId(mConvertibleShopListEntity != null ? mConvertibleShopListEntity.getTestinId() : testinId);
        convertible.setRecipients(name);
        convertible.setZipCode(postCode);
        // Shown here and hidden again by getConvertibleShop or fail, whichever the presenter calls
        // back.
        binding.pbProgress.vPrLayout.setVisibility(View.VISIBLE);
        mPresenter.getConvertibleShop(host, convertible, mToken);
    }

    @Override
    public void getConvertibleShop(boolean result, String msg) {
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        // On success the message is followed by a PublicTestChildRefreshEvent on the bus so that
        // subscribers can reload, and then the screen closes. On failure the form stays filled for
        // another try.
        if (result) {
            Utils.showToast(this, msg);

            //领取成功 刷新页面
            BusProvider.get().post(new PublicTestChildRefreshEvent());
            finish();
        } else {
            Utils.showToast(this, msg);
        }
    }

    @Override
    public void getConvertibleInfoExit(List<AddressBean> dto) {

    }

    @Override
    public void fail(String msg) {
        // Presenter failures end here for both the country request and the submission: the
        // progress layout is hidden and the message is shown.
        binding.pbProgress.vPrLayout.setVisibility(View.GONE);
        Utils.showToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 that carry an intent are read. A result without a "bean"
        // leaves the form untouched.
        if (requestCode == 1 && data != null) {
            AddressBean bean = (AddressBean) data.getSerializableExtra("bean");
            if (bean != null) {
                mAddressId = bean.id;
                // Type 1 marks the submission as using the saved address whose id was just stored.
                mAddressType = 1;
                binding.etName.setText(bean.recipients);
                binding.etPhone.setText(bean.mobile);
                binding.etAddress.setText(bean.address);
                binding.etCity.setText(bean.city);
                binding.etZipCode.setText(bean.zipCode);
            }
        }

    }
}
