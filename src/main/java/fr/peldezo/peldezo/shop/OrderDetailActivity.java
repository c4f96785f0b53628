/*
 * Order confirmation and payment screen for a shop: it takes the items to buy from the starting
 * Intent, totals their price, weight and count, and then drives a chain of network requests whose
 * answers all arrive in onSuccess, told apart by request type codes. Prices are integer cents in
 * the goods currency (shown with €) and are converted to yuan cents with the fetched exchange
 * rate; the shipping options per country, postage and tax each refine the running total hjp and
 * the converted rmbPrice. The chosen country decides which recipient fields are shown and checked.
 * Pressing pay validates the form, posts the order, and hands the returned voucher to the Alipay
 * SDK on a worker thread, whose result comes back through mHandler.
 */
package fr.peldezo.peldezo.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.CountryPop;
import fr.peldezo.peldezo.view.PayPop;
import fr.peldezo.peldezo.view.ThreePop;
import fr.peldezo.peldezo.view.WebPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself, so every clickable row and the pay button go through the
 * single onClick switch; onSuccess and onFail are the overridden request callbacks that receive
 * the request type passed to sendGet or sendPostTokenJson.
 */
public class OrderDetailActivity extends BaseBarNetActivity implements View.OnClickListener {
    private OrderDetailAdapter adapter;
    private ProgressBar pb;
    private ImageView ivWh, ivPayType;
    private EditText etAddress, etCard, etYb, etName, etPhone, etSjPhone, etSjName;
    /**
     * Summed weight (item weight times quantity) of only the items whose shippingFee is false;
     * sent as the weight parameter of the postage query.
     */
    private int weight;
    /***
     * 当前的国家默认是中国
     */
    private long countryId = 900001;
    /**
     * District, city and province ids of the delivery address, set by getSsq, by the zip lookup
     * (shenId only) or by a picked address, and sent with orders for 900001.
     */
    private long quId, shiId, shenId;
    private LinearLayout llPayType, llFg, llsfz, llSfz, llAddress, llCountry, llSsq;
    private TextView tvSsq, tvCountry, tvPrice, tvRmbPrice, tvShopPrice, tvPay, tvNum, tvHjPrice, tvYunPrice, tvSuiPrice, etCity, tvMarkName;
    private TextView tvCkHl;
    /**
     * 快递方式
     **/
    private FlowLayout fl;
    private View vssq, vsfz;
    /**
     * Id from the starting Intent, appended to the shipping-methods and tax URLs and sent as
     * suppId in the postage query.
     */
    private String id;
    private List<YjBean> yjBeanList;
    /*当前选中的国家--用于展示快递方式*/
    public String oneCountry;
    /*购物车ID*/
    private JSONArray array;
    /*运费、合计、件数、商品总价*/
    private int yunPrice, hjp, num, shopPrice;
    /*订单中的商品*/
    private List<SecondCarBean> listObj;
    /*是否正在提交*/
    private boolean hasClick;
    /*实际返回给后台的金额*/
    private int rmbPrice;//按照汇率折算后的人民币
    /**
     * Province and city lists copied from the latest successful type 4 and type 5 responses;
     * provicenList must be non-empty before the region picker will open.
     */
    public List<AddressBean> shiList, provicenList;
    /**
     * Scratch list holding the latest type 4, 5 or 6 result, which is what the region picker is
     * shown.
     */
    private List<AddressBean> shenList, fgList;
    private ThreePop threePop;
    private String sCountry;
    /**
     * 快递方式组件用的
     **/
    private List<ImageView> viewList;
    private CountryPop countryPop;
    private PayPop payPop;
    private Intent intent;
    private String commitUrl;
    /**
     * Goods total in cents, assigned only in onCreate; postage and tax are added to hjp, which
     * restarts from this value whenever postage is recomputed.
     */
    private int hejiPrice;
    /**
     * Stays 0 until the exchange-rate response arrives, so any yuan price computed before then is
     * 0.
     */
    private double exchangeRate;
    private WebPop webPop;
    /**
     * Text from the base info response (type 500), handed to the postage info popup when it is
     * first created.
     */
    private String postage;
    private String fgId;
    /**
     * 0 means no saved address was picked; only a non-zero id is put into the order.
     */
    private long addressId;
    /*用户选中的快递方式*/
    private long yjId;
    private boolean noYouJi;/*没有可用的邮寄方式*/
    /**
     * Index in yjBeanList of the country last matched by getYjType.
     */
    private int selectItem;
    private int yjType;
    private RecyclerView rv;
    private String markName;/*备注名*/
    private boolean fromDetail;/*是否是从详情页购买的该商品*/
    private boolean needYf;/*是否需要运费*/

    /**
     * //告诉Jsonobj请求良好,进行内部数据获取
     **/
    @Override
    public void onSuccess(JSONObject response, int requestType) {
        // Cleared on every response so the submission no longer counts as in progress once the
        // server answers.
        hasClick = false;
        pb.setVisibility(View.GONE);
        // Types 10 and 11 skip the generic failure check and rely only on the data field; for any
        // other type a failed response hides the shipping block (type 3) or clears the city and
        // asks for a valid zip (type 998) before returning.
        if (requestType != 10 && requestType != 11) {
            if (ShopUtils.isFail(this, response)) {
                if (requestType == 3) {
                    findViewById(R.id.llYj).setVisibility(View.GONE);
                    findViewById(R.id.vYj).setVisibility(View.GONE);
                }
                if (requestType == 998) {
                    etCity.setText("");
                    etCity.setHint("请输入正确的邮编");
                }
                return;
            }
        }
        if (requestType == 1 || requestType == 2) {
            //请求汇率
            try {
                if (response.has("data")) {
                    JSONObject jsonObject = response.getJSONObject("data");
                    if (jsonObject != null) {
                        if (jsonObject.has("exchangeRate")) {
                            exchangeRate = jsonObject.optDouble("exchangeRate");
                            tvCkHl.setText("参考汇率：" + exchangeRate);
                            // Goods total converted to yuan cents; adding 0.99 before truncation
                            // rounds up any fraction of 0.01 or more, e.g. 1234 × 7.8 = 9625.2,
                            // plus 0.99 = 9626.19, kept as 9626 and shown as ¥96.26.
                            rmbPrice = (int) (((double) hejiPrice) * exchangeRate + 0.99);
                            tvRmbPrice.setText("¥" + ShopUtils.formatDecimal((double) rmbPrice / 100));
                            tvPrice.setText("¥" + ShopUtils.formatDecimal((double) rmbPrice / 100));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType == 3) {
            //获取邮寄方式
            yjBeanList = new ArrayList<>();
            if (response.has("data")) {
                // The data field is parsed as a list of countries, each with its own postage
                // types; a null or empty list sets noYouJi so the pay check can tell the user to
                // contact support.
                yjBeanList = (List<YjBean>) new Gson()
                        .fromJson(response.optString("data").toString(), new TypeToken<List<YjBean>>() {
                        }.getType());
                if (yjBeanList == null || yjBeanList.size() <= 0) {
                    noYouJi = true;
                    findViewById(R.id.llYj).setVisibility(View.GONE);
                    findViewById(R.id.vYj).setVisibility(View.GONE);
                } else {
                    //两个及以上国家时默认选中国，否则选唯一的国家
                    if (yjBeanList.size() >= 2) {
                        getYjType("中国");
                    } else {
                        // With exactly one country, its name is kept in oneCountry and it is
                        // selected directly.
                        oneCountry = yjBeanList.get(0).areName;
                        getYjType(yjBeanList.get(0).areName + "");
                    }
                }
            }

        } else if (requestType == 100) {
            //提交订单成功，调起支付宝支付
            hasClick = false;
            pb.setVisibility(View.GONE);
            if (response.has("data")) {
                JSONObject jsonObj = response.optJSONObject("data");
                if (jsonObj == null) {
                    Utils.showToast(this, "数据返回为空");
                    return;
                }
                if (!jsonObj.has("voucher")) {
                    Utils.showToast(this, "数据格式错误");
                    return;
                }
                // Kept in a field because the Runnable below reads it from another thread.
                orderInfo = jsonObj.optString("voucher");
                // payV2 waits for the Alipay flow to finish, so it runs on a new thread; its
                // result map is posted to mHandler as message 6 and handled on the main thread.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OrderDetailActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = 6;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

        } else if (requestType == 10) {
            //计算运费
            if (response.has("data")) {
                try {
                    // data is the postage in cents; hjp restarts from the goods total so choosing
                    // another method replaces the postage instead of adding to it, e.g. 3800 +
                    // 1200 = 5000, and at rate 7.8 gives 39000.99, kept as 39000, shown ¥390.00.
                    yunPrice = response.getInt("data");
                    hjp = yunPrice + hejiPrice;
                    rmbPrice = (int) (((double) hjp) * exchangeRate + 0.99);
                    tvYunPrice.setText("€" + ShopUtils.formatDecimal((double) yunPrice / 100));
                    tvRmbPrice.setText("¥" + ShopUtils.formatDecimal((double) rmbPrice / 100));
                    tvPrice.setText("¥" + ShopUtils.formatDecimal((double) rmbPrice / 100));
                    tvHjPrice.setText("€" + ShopUtils.formatDecimal((double) hjp / 100));
                } catch (JSONException e) {
                    // If data is not an int, postage falls back to 0, the totals are redrawn from
                    // the goods total, and whatever text data holds is shown as a toast.
                    e.printStackTrace();
                    yunPrice = 0;
                    hjp = yunPrice + hejiPrice;
                    rmbPrice = (int) (((double) hjp) * exchangeRate + 0.99);
                    tvYunPrice.setText("€" + ShopUtils.formatDecimal((double) yunPrice / 100));
                    tvRmbPrice.setText("¥" + ShopUtils.formatDecimal((double) rmbPrice / 100));
                    tvPrice.setText("¥" + ShopUtils.formatDecimal((double) rmbPrice / 100));
                    tvHjPrice.setText("€" + ShopUtils.formatDecimal((double) hjp / 100));
                    try {
                        Utils.showToast(this, "" + response.optString("data"));
                    } catch (Exception e1) {
                    }
                }
                //计算完运费同时请求税费
                sendGet(ShopUtils.FindSf + id, new String[]{}, new String[]{}, 11);
            }
        } else if (requestType == 11) {
            if (response.has("data")) {
                try {
                    JSONObject data = response.optJSONObject("data");
                    if (data == null) return;
                    // The rate key depends on the country: 900001 reads rateCHN, any other country
                    // rateFR. Tax is taken on goods only, e.g. 3800 × 0.2 = 760, plus 0.99 =
                    // 760.99, kept as 760 and added to hjp.
                    double rate = data.optDouble(countryId != 900001 ? "rateFR" : "rateCHN");
                    int sf = (int) (((double) shopPrice) * rate + 0.99);
                    hjp += sf;
                    rmbPrice = (int) (((double) hjp) * exchangeRate + 0.99);
                    tvRmbPrice.setText("¥" + ShopUtils.formatDecimal((double) rmbPrice / 100));
                    tvPrice.setText("¥" + ShopUtils.formatDecimal((double) rmbPrice / 100));
                    tvHjPrice.setText("€" + ShopUtils.formatDecimal((double) hjp / 100));
                    tvSuiPrice.setText("€" + ShopUtils.formatDecimal((double) sf / 100));
                } catch (Exception e) {
                    // Any error while reading the tax leaves the totals as they were and shows
                    // zero tax.
                    tvSuiPrice.setText("€0.00");
                }
            }
        } else if (requestType == 500) {
            if (response.has("data")) {
                JSONObject data = response.optJSONObject("data");
                // Kept for the postage info popup opened from the info icon.
                if (data != null && data.has("postage")) postage = data.optString("postage");
            }
        } else if (requestType == 4 || requestType == 5 || requestType == 6) {
            //获取省市区  4>>省  5>>市 6>>区/县
            shenList = new ArrayList<>();
            if (response.has("data")) {
                shenList = (List<AddressBean>) new Gson().fromJson(
                        response.optString("data").toString(),
                        new TypeToken<List<AddressBean>>() {
                        }.getType());
                // A null parse still leaves an empty list; only cities (5) and districts (6) warn
                // the user about it.
                if (shenList == null) {
                    shenList = new ArrayList<>();
                    if (requestType == 5) {
                        Utils.showToast(this, "没有市列表");
                    } else if (requestType == 6) {
                        Utils.showToast(this, "没有区县列表");
                    }
                } else {
                    // Provinces are kept in provicenList, which the region row reads when tapped,
                    // and cities in shiList; district lists go only to the picker.
                    if (requestType == 4) {
                        provicenList = new ArrayList<>();
                        provicenList.addAll(shenList);
                    } else if (requestType == 5) {
                        shiList = new ArrayList<>();
                        shiList.addAll(shenList);
                    }
                    // The picker exists only after the region row has been tapped once, so the
                    // start-up province load (type 4) just fills provicenList.
                    if (threePop != null) {
                        threePop.show(shenList);
                    }
                }
            }
        } else if (requestType == 998) {
            //根据邮编获取城市
            if (response.has("data")) {
                JSONObject data = response.optJSONObject("data");
                if (data != null && data.has("id")) {
                    // The zip lookup stores the returned id in shenId, the same field as the
                    // Chinese province id, and shows the returned name in the city field.
                    shenId = data.optLong("id");
                    etCity.setText("" + data.optString("name"));
                }
            }
        }
    }

    /**
     * Requests base shop info as type 500, whose postage text feeds the info popup.
     */
    private void getInfo() {
        sendGet(ShopUtils.HomeBaseInfo, new String[]{}, new String[]{}, 500);
    }

    /*拿到国加已经该国家的方式*/
    public void getYjType(String countryName) {
        // Does nothing until the shipping list (type 3) has arrived. Otherwise it clears the
        // chosen method, so pay is refused until an option is tapped again, and rebuilds the
        // option row for the matching country.
        if (yjBeanList == null || yjBeanList.size() == 0) return;
        yjType = 0;
        yjId = 0;
        fl.removeAllViews();
        sCountry = countryName;
        tvCountry.setText(countryName);
        viewList = new ArrayList<>();
        if (yjBeanList != null && yjBeanList.size() > 0) {
            for (int i = 0; i < yjBeanList.size(); i++) {
                //拿到当前选择的国家获取其ID
                if (countryName.equals(yjBeanList.get(i).areName)) {
                    // If no entry matches countryName, countryId keeps its previous value, the
                    // label still shows countryName, and the options row stays empty.
                    countryId = yjBeanList.get(i).areId;
                    selectItem = i;
                    List<YjBean.Second> strList = yjBeanList.get(i).postageTypes;
                    if (strList != null && strList.size() > 0) {
                        for (int j = 0; j < strList.size(); j++) {
                            addViews(strList.get(j).name + "", strList.get(j).id);
                        }
                    }
                }
            }
        }
        //当选中的国家为中国的时候使用身份证
        if (countryId == 900001) {
            // Which fields are shown depends on countryId as set by the loop, not on the name
            // passed in.
            etName.setHint("请输入收货人姓名(中文)");
            llFg.setVisibility(View.GONE);
            llSsq.setVisibility(View.VISIBLE);
            llSfz.setVisibility(View.VISIBLE);
            vssq.setVisibility(View.VISIBLE);
            vsfz.setVisibility(View.VISIBLE);
        } else {
            etName.setHint("请输入收货人姓名(英文)");
            llFg.setVisibility(View.GONE);
            llSsq.setVisibility(View.GONE);
            llSfz.setVisibility(View.GONE);
            vssq.setVisibility(View.GONE);
            vsfz.setVisibility(View.GONE);
        }
    }

    /*添加一个可选的快递方式*/
    private void addViews(String showStr, long yjId1) {
        // Each option's indicator goes into viewList, which getYjType recreates per country, so a
        // click resets only the indicators of the options currently shown.
        View flp = getLayoutInflater().inflate(R.layout.yj_type, null);
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout ll = (LinearLayout) flp.findViewById(R.id.ll);
        ImageView iv = (ImageView) flp.findViewById(R.id.iv);
        TextView tv = (TextView) flp.findViewById(R.id.tvYj);
        tv.setText("" + showStr);
        viewList.add(iv);
        // Clicking marks this option, stores its captured id as yjId and requests postage again
        // through getYf.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < viewList.size(); i++) {
                    viewList.get(i).setImageResource(R.drawable.un_sele);
                }
                iv.setImageResource(R.drawable.sele);
                yjId = yjId1;
                //重新获取运费
                getYf();
            }
        });
        flp.setLayoutParams(lp);
        fl.addView(flp);

    }

    /**
     * Receives the Alipay result on the main thread; message 6 is the only case handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    PayResult payResult1 = new PayResult(payResult);
                    String resultStatus = payResult1.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Utils.showToast(OrderDetailActivity.this, "付款成功");
                    } else {
                        // 支付失败
                        Log.e("OrderDetail", payResult1.toString());
                        Utils.showToast(OrderDetailActivity.this, "支付失败，请重新支付");
                    }
                    //跳转到我的订单
                    intent = new Intent(OrderDetailActivity.this, MyOrderActivity.class);
                    intent.putExtra("from", "product_page");
                    startActivity(intent);
                    if (!fromDetail)
                        finish();
                    break;
            }
        }
    };

    @Override
    public void onFail(int requestType) {
        // Only submit timeouts (type 100) are reported to the user; every failure clears the busy
        // state and the spinner.
        if (requestType == 100) {
            Utils.showToast(this, "网络请求超时");
        }
        hasClick = false;
        pb.setVisibility(View.GONE);
    }

    /**
     * Voucher returned by the order submission and passed unchanged to payV2.
     */
    private String orderInfo;//支付宝支付用的订单信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setToolbarTitle("");//订单详情
        requestPermission(false);
        // The purchase is described by Intent extras: whether it came from the detail page, the id
        // used in the shipping and tax requests, a display name and the serialized item list.
        fromDetail = getIntent().getBooleanExtra("fromDetail", false);
        id = getIntent().getStringExtra("id");
        markName = getIntent().getStringExtra("name");
        listObj = (List<SecondCarBean>) getIntent()
                .getSerializableExtra("listobj");
        llAddress = (LinearLayout) findViewById(R.id.llAddress);
        llCountry = (LinearLayout) findViewById(R.id.llCountry);
        pb = (ProgressBar) findViewById(R.id.pb);
        llSfz = (LinearLayout) findViewById(R.id.llsfz);
        vsfz = findViewById(R.id.vsfz);
        vssq = findViewById(R.id.vssq);
        fl = (FlowLayout) findViewById(R.id.fl);
        llSsq = (LinearLayout) findViewById(R.id.llSsq);
        llPayType = (LinearLayout) findViewById(R.id.llPayType);
        llFg = (LinearLayout) findViewById(R.id.llFg);
        etYb = (EditText) findViewById(R.id.etYb);
        /*市可获取ID*/
        etCity = (TextView) findViewById(R.id.etCity);
        tvCountry = (TextView) findViewById(R.id.tvCountry);
        tvSsq = (TextView) findViewById(R.id.tvSsq);

        tvShopPrice = (TextView) findViewById(R.id.tvShopPrice);
        tvSuiPrice = (TextView) findViewById(R.id.tvSuiPrice);
        tvYunPrice = (TextView) findViewById(R.id.tvYunPrice);
        tvHjPrice = (TextView) findViewById(R.id.tvHjPrice);
        tvRmbPrice = (TextView) findViewById(R.id.tvRmbPrice);
        tvNum = (TextView) findViewById(R.id.tvNum);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        tvPay = (TextView) findViewById(R.id.tvPay);
        tvCkHl = (TextView) findViewById(R.id.tvCkHl);

        etName = (EditText) findViewById(R.id.etName);
        etPhone = (EditText) findViewById(R.id.etPhone);
        etCard = (EditText) findViewById(R.id.etCard);
        etAddress = (EditText) findViewById(R.id.etAddress);
        etSjName = (EditText) findViewById(R.id.etSjName);
        etSjPhone = (EditText) findViewById(R.id.etSjPhone);
        ivWh = (ImageView) findViewById(R.id.ivWh);
        ivPayType = (ImageView) findViewById(R.id.ivPayType);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvMarkName = (TextView) findViewById(R.id.tvMarkName);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        adapter = new OrderDetailAdapter(this);
        rv.setAdapter(adapter);
        if (!TextUtils.isEmpty(markName)) {
            tvMarkName.setText(markName);
        }
        // Totals are built once from the items: shopPrice is the sum of promotePrice × num, num is
        // the sum of num, and only items whose shippingFee is false add weight and set needYf.
        // E.g. items of 1500 × 2 and 800 × 1 give shopPrice 3800, shown €38.00, and a count of 3.
        if (listObj != null && listObj.size() > 0) {
            array = new JSONArray();
            for (int i = 0; i < listObj.size(); i++) {
                shopPrice += listObj.get(i).promotePrice * listObj.get(i).num;
                num += listObj.get(i).num;
                if (!listObj.get(i).shippingFee) {
                    needYf = true;
                    weight += listObj.get(i).weight * listObj.get(i).num;
                }
                // Cart ids are collected for cart orders, which send them as cardIds.
                array.put(listObj.get(i).cartId);
            }
            // yunPrice is still 0 here, so hejiPrice and hjp both equal shopPrice.
            hejiPrice = shopPrice + yunPrice;
            hjp = hejiPrice;
            tvShopPrice.setText("€" + ShopUtils.formatDecimal((double) shopPrice / 100));
            tvHjPrice.setText("€" + ShopUtils.formatDecimal((double) hejiPrice / 100));
            tvNum.setText("共" + num + "件");
            adapter.setData(listObj);
        }
        llAddress.setOnClickListener(this);
        llCountry.setOnClickListener(this);
        llSsq.setOnClickListener(this);
        llPayType.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        ivWh.setOnClickListener(this);
        // Start-up requests, each answered in onSuccess: shipping methods (3) when an id was
        // passed, the exchange rate (1), the province list under 900001 (4) and base info (500).
        if (id != null) {
            //总快递方式
            sendGet(ShopUtils.GetYj + id, new String[]{}, new String[]{}, 3);
        }
        getHl(1);
        getSsq(900001, 4);
        getInfo();
        ShopUtils.addTextChange(etName);
        ShopUtils.addTextChange(etPhone);
        ShopUtils.addTextChange(etAddress);
        ShopUtils.addTextChange(etCard);
        ShopUtils.addTextChange(etSjName);
        ShopUtils.addTextChange(etSjPhone);
        ShopUtils.addTextChange(etCity);

        // Zip field: the text size shrinks while it is empty, and any edit that leaves exactly
        // five characters runs the city lookup (998).
        etYb.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                if (TextUtils.isEmpty(s)) {
                    etYb.setTextSize(10);
                } else {
                    etYb.setTextSize(13);
                    if (s.length() == 5) {
                        getFg(s.toString());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        // Sender fields are prefilled from getName and getMobile; submitting an order passes the
        // sender's name and phone to setNameAndPhone.
        etSjName.setText(getName());
        etSjPhone.setText(getMobile());
    }

    /**
     * 根据邮费类型获取详情
     */
    private void getYf() {
        // Skipped when every item ships free of charge; then neither a postage nor a tax request
        // is made, since tax is requested only after a postage answer.
        if (!needYf) return;
        sendGet(ShopUtils.FindYf, new String[]{"weight", "areaId", "postId", "suppId", "totalGoodsPrice"}, new String[]{"" + weight, "" + countryId, "" + yjId, "" + id, "" + shopPrice}, 10);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.ivWh:
                // Popups are created on first use and then reused; the postage popup gets the
                // postage text as it stands when it is first created.
                if (webPop == null) {
                    webPop = new WebPop();
                    webPop.showSelectPop(this, postage + "");
                }
                webPop.show();
                break;
            case R.id.llAddress:
                intent = new Intent(this, AddressActivity.class);
                // Opens the address list; the chosen address comes back in onActivityResult under
                // request code 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.llCountry:
                if (countryPop == null) {
                    countryPop = new CountryPop();
                    countryPop.showSelectPop(this);
                }
                countryPop.show();
                break;
            case R.id.llPayType:
                if (payPop == null) {
                    payPop = new PayPop();
                    payPop.showSelectPop(this);
                }
                payPop.show();
                break;
            case R.id.llSsq:
                // Needs the province list loaded at start-up; otherwise the picker is not opened.
                if (provicenList == null || provicenList.size() == 0) {
                    Utils.showToast(this, "获取省市区列表失败");
                    return;
                }
                if (threePop != null) {
                } else {
                    threePop = new ThreePop();
                    threePop.showSelectPop(this);
                }
                threePop.show(provicenList);
                break;
            case R.id.tvPay:
                // Cart orders need the cart id array; purchases from the detail page skip this
                // check.
                if (array == null && !fromDetail) {
                    Utils.showToast(this, "商品主键为空");
                    return;
                }
                // Checks run in order and stop at the first failure: country, shipping method,
                // recipient name (Chinese for 900001, English otherwise), phone length (11 for
                // 900001, else 10), address, sender name and a 10-character sender phone starting
                // with 06 or 07.
                if (countryId == 0) {
                    Utils.showToast(this, "国加尚未选择");
                    return;
                }
                if (yjId == 0) {
                    if (noYouJi) {
                        Utils.showToast(this, "邮寄方式尚未选择,请联系客服");
                    } else {
                        Utils.showToast(this, "邮寄方式尚未选择");
                    }
                    return;
                }
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Utils.showToast(this, "请输入收货人名称");
                    return;
                } else {
                    if (countryId == 900001) {
                        if (!ShopUtils.isHz(name)) {
                            Utils.showToast(this, "收货人姓名必须为中文");
                            return;
                        }
                    } else {
                        if (!ShopUtils.isEnglish(name)) {
                            Utils.showToast(this, "收货人姓名必须为英文");
                            return;
                        }
                    }
                }
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Utils.showToast(this, "请输入手机号码");
                    return;
                } else {
                    if (countryId == 900001) {
                        // Only the length is checked here, not whether the characters are digits.
                        if (!(phone.length() == 11)) {
                            Utils.showToast(this, "请输入11位数手机号");
                            return;
                        }
                    } else {
                        if (!(phone.length() == 10)) {
                            Utils.showToast(this, "请输入10位数手机号");
                            return;
                        }
                    }
                }
                String address = etAddress.getText().toString();
                if (TextUtils.isEmpty(address)) {
                    Utils.showToast(this, "请输入详细地址");
                    return;
                }
                String sj_name = etSjName.getText().toString();
                if (TextUtils.isEmpty(sj_name)) {
                    Utils.showToast(this, "请输入发件人姓名");
                    return;
                }
                String sj_phone = etSjPhone.getText().toString();
                if (TextUtils.isEmpty(sj_phone)) {
                    Utils.showToast(this, "请输入发件人手机号码");
                    return;
                } else {
                    if (sj_phone.length() != 10) {
                        Utils.showToast(this, "请输入10位数发件人手机号");
                        return;
                    }
                    // This runs after the length check, so substring(0, 2) always has two
                    // characters to read.
                    if (sj_phone.substring(0, 2).equals("06") || sj_phone.substring(0, 2).equals("07")) {
                    } else {
                        Utils.showToast(this, "发件人手机号需填写06或07开头的法国号码");
                        return;
                    }
                }
                // Cart orders post to PayOrder; fromDetail switches the URL to OneBuy below.
                commitUrl = ShopUtils.PayOrder;
                // Orders for 900001 also need region text and a valid ID-card number, and send the
                // province, city and district ids; other countries send only the common fields.
                if (countryId == 900001) {
                    if (TextUtils.isEmpty(tvSsq.getText().toString())) {
                        Utils.showToast(this, "请选择省市区");
                        return;
                    }
                    String card = etCard.getText().toString();
                    if (TextUtils.isEmpty(card)) {
                        Utils.showToast(this, "请输入身份证号码");
                        return;
                    }
                    if (!ShopUtils.isIdCard(card)) {
                        Utils.showToast(this, "请输入正确的身份证号");
                        return;
                    }
                    JSONObject jsonObj = new JSONObject();
                    try {
                        if (addressId != 0) jsonObj.put("addressId", addressId);
                        // A direct purchase sends the first item's goods id, quantity and
                        // attribute values instead of cart ids; Long.parseLong expects the item id
                        // to be a numeric string.
                        if (fromDetail) {
                            //直接购买
                            commitUrl = ShopUtils.OneBuy;
                            if (listObj != null && listObj.size() > 0) {
                                jsonObj.put("goodsId", Long.parseLong(listObj.get(0).id));
                                jsonObj.put("num", listObj.get(0).num);
                                if (listObj.get(0).attValueItems != null)
                                    jsonObj.put("attValueItems", listObj.get(0).attValueItems);
                            }
                        } else {
                            //购物车购买
                            jsonObj.put("cardIds", array);
                        }
                        jsonObj.put("postageId", yjId);
                        jsonObj.put("countryId", countryId);
                        jsonObj.put("recipients", name);
                        jsonObj.put("mobile", phone);
                        jsonObj.put("card", card);
                        jsonObj.put("provinceId", shenId);
                        jsonObj.put("cityId", shiId);
                        jsonObj.put("districtId", quId);
                        jsonObj.put("address", address);
                        jsonObj.put("username", sj_name);
                        jsonObj.put("telephone", sj_phone);
                        // payPrice is the yuan total in cents as left by whichever price response
                        // arrived last.
                        jsonObj.put("payPrice", rmbPrice);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The busy flag and spinner are reset in onSuccess or onFail; a successful
                    // type 100 response starts the payment.
                    hasClick = true;
                    pb.setVisibility(View.VISIBLE);
                    setNameAndPhone(sj_name, sj_phone);
                    sendPostTokenJson(commitUrl, jsonObj, 100);
                } else {
                    // The zip field's text is kept in fgId; this order body does not include it.
                    fgId = etYb.getText().toString();
                    JSONObject jsonObj = new JSONObject();
                    try {
                        if (addressId != 0) jsonObj.put("addressId", addressId);
                        if (fromDetail) {
                            //直接购买
                            commitUrl = ShopUtils.OneBuy;
                            if (listObj != null && listObj.size() > 0) {
                                jsonObj.put("goodsId", Long.parseLong(listObj.get(0).id));
                                jsonObj.put("num", listObj.get(0).num);
                                if (listObj.get(0).attValueItems != null)
                                    jsonObj.put("attValueItems", listObj.get(0).attValueItems);
                            }
                        } else {
                            //购物车购买
                            jsonObj.put("cardIds", array);
                        }
                        jsonObj.put("postageId", yjId);
                        jsonObj.put("countryId", countryId);
                        jsonObj.put("recipients", name);
                        jsonObj.put("mobile", phone);
                        jsonObj.put("address", address);
                        jsonObj.put("username", sj_name);
                        jsonObj.put("telephone", sj_phone);
                        jsonObj.put("payPrice", rmbPrice);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    hasClick = true;
                    pb.setVisibility(View.VISIBLE);
                    setNameAndPhone(sj_name, sj_phone);
                    sendPostTokenJson(commitUrl, jsonObj, 100);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are used, and request code 1 is the address picker.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            if (data != null) {
                AddressBean addressBean = (AddressBean) data.getSerializableExtra("bean");
                if (addressBean != null) {
                    addressId = addressBean.id;
                    // Postage resets to 0 and totals are redrawn from the goods total, because
                    // getYjType below clears the chosen shipping method and a new option must be
                    // tapped to fetch postage again.
                    yunPrice = 0;
                    hjp = yunPrice + hejiPrice;
                    rmbPrice = (int) (((double) hjp) * exchangeRate + 0.99);
                    tvYunPrice.setText("€" + ShopUtils.formatDecimal((double) yunPrice / 100));
                    tvRmbPrice.setText("¥" + ShopUtils.formatDecimal((double) rmbPrice / 100));
                    tvPrice.setText("¥" + ShopUtils.formatDecimal((double) rmbPrice / 100));
                    tvHjPrice.setText("€" + ShopUtils.formatDecimal((double) hjp / 100));
                    //展现国家数据
                    getYjType(ShopUtils.checkNull(addressBean.country));
                    //展现收货人数据
                    etName.setText(ShopUtils.checkNull(addressBean.recipients));
                    etPhone.setText(ShopUtils.checkNull(addressBean.mobile));
                    etCard.setText(ShopUtils.checkNull(addressBean.card));
                    etAddress.setText(ShopUtils.checkNull(addressBean.address));
                    // Branches on the address's own countryId: for 900001 the region text and ids
                    // come from the address; otherwise its province name fills the city field and
                    // the region and ID-card rows are hidden.
                    if (addressBean.countryId == 900001) {
                        etName.setHint("请输入收货人姓名(中文)");
                        tvSsq.setTextSize(13);
                        tvSsq.setText(ShopUtils.checkNull(addressBean.province) + ShopUtils.checkNull(addressBean.city) + ShopUtils.checkNull(addressBean.district));
                        shenId = addressBean.provinceId;
                        shiId = addressBean.cityId;
                        quId = addressBean.districtId;
                        llFg.setVisibility(View.GONE);
                        llSsq.setVisibility(View.VISIBLE);
                        llSfz.setVisibility(View.VISIBLE);
                        vssq.setVisibility(View.VISIBLE);
                        vsfz.setVisibility(View.VISIBLE);
                    } else {
                        etCity.setText(ShopUtils.checkNull(addressBean.province));

                        etName.setHint("请输入收货人姓名(英文)");
                        llFg.setVisibility(View.GONE);
                        llSsq.setVisibility(View.GONE);
                        llSfz.setVisibility(View.GONE);
                        vssq.setVisibility(View.GONE);
                        vsfz.setVisibility(View.GONE);
                    }
                }

            }
        }
    }


    /**
     * Requests the exchange rate using the argument as request type; onCreate passes 1, and types
     * 1 and 2 are handled alike.
     */
    private void getHl(int i) {
        sendGet(ShopUtils.HuiLv, new String[]{}, new String[]{}, i);
    }

    /**
     * The id is the parent just picked: type 5 stores it as the province and loads its cities, 6
     * stores a city and loads its districts, 7 stores the district and sends nothing; type 4 loads
     * the children of id without storing it, as onCreate does with 900001.
     */
    public void getSsq(long id, int requestType) {
        //分县 市 镇
        if (requestType == 5) {
            shenId = id;
        } else if (requestType == 6) {
            shiId = id;
        } else if (requestType == 7) {
            quId = id;
        }
        if (requestType == 7) return;
        sendGet(ShopUtils.GetLocation + id, new String[]{}, new String[]{}, requestType);
    }

    /**
     * Looks up the city for a zip code; the answer arrives as type 998.
     */
    private void getFg(String ssq) {
        sendGet(ShopUtils.GetFg, new String[]{"zipCode"}, new String[]{ssq}, 998);
    }


    /**
     * Shows the chosen region text; for 900001 the pay check requires this text to be non-empty.
     */
    public void getSsqText(String s) {
        tvSsq.setTextSize(13);
        tvSsq.setText("" + s);
    }


    /**
     * Asks for phone state and storage together when either is missing; the answer arrives with
     * request code 1002.
     */
    private void requestPermission(boolean isNormal) {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            android.Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1002);
        }
    }

    /**
     * Set from the answer to permission request 1002.
     */
    private boolean agree;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array counts as agreement; the first denied permission sets agree to
        // false and stops the scan.
        if (requestCode == 1002) {
            if (grantResults.length == 0) {
                agree = true;
            } else {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        agree = false;
                        return;
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
