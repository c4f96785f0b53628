/*
 * Shows the user's shop orders in a pull-to-refresh list and lets an unpaid order be paid through
 * the Alipay SDK. onCreate binds the views and calls initRv, which wires the list and adapter and
 * sends two GET requests: the order list (request code 1) and the shop's base info carrying the
 * customer-service contact (code 500). onSuccess routes every reply by request code. The adapter
 * calls getPz for code 100, whose voucher is paid on a background thread, and mHandler takes the
 * payment result, shows a toast and reloads the orders. onClick shares the contact field and opens
 * the WebPop only once a contact has arrived.
 */
package fr.peldezo.peldezo.shop;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.WebPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyOrderActivity extends BaseBarNetActivity implements XRecyclerView.LoadingListener, View.OnClickListener {
    private XRecyclerView rv;
    /**
     * Set by onRefresh and cleared by the next order-list reply, whether it succeeds or fails, so
     * refreshComplete runs once per pull.
     */
    private boolean hasRefresh;
    private MyOrderAdapter adapter;
    private List<OrderBean> list;
    private TextView tvNoDd;
    /**
     * Header view inflated once in onCreate and added to the list in initRv; it holds tvTp.
     */
    private View views;
    private TextView tvTp;
    private ImageView ivKf;
    private WebPop webPop;
    /**
     * Null until a code-500 reply carries a contact; onClick checks it before opening the popup.
     */
    public String contact;
    /**
     * Written before the payment thread starts and read inside it.
     */
    private String voucher;
    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        // Every reply passes the shop failure check first; a failed reply changes no state except
        // closing a pending pull-to-refresh.
        if (ShopUtils.isFail(MyOrderActivity.this, response)) {
            if (requestCode == 1 && hasRefresh) {
                hasRefresh = false;
                rv.refreshComplete();
            }
            return;
        }
        if (requestCode == 1) {
            if (hasRefresh) {
                hasRefresh = false;
                rv.refreshComplete();
            }
            // Starting from an empty list means the adapter never receives null, even when the
            // reply has no data key.
            list = new ArrayList<>();
            if (response.has("data")) {
                list = new Gson().fromJson(
                        response.optString("data").toString()
                        , new TypeToken<List<OrderBean>>() {
                        }.getType());
                // Gson can return null, for example for an empty data string, so null is turned
                // back into an empty list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // An empty order list shows tvNoDd and hides the header tip; a non-empty one does
                // the reverse.
                if (list.size() == 0) {
                    tvTp.setVisibility(View.GONE);
                    tvNoDd.setVisibility(View.VISIBLE);
                } else {
                    tvTp.setVisibility(View.VISIBLE);
                    tvNoDd.setVisibility(View.GONE);
                }
            }
            adapter.setData(list);
        }

        else if (requestCode == 500) {
            if (response.has("data")) {
                JSONObject obj = response.optJSONObject("data");
                // The contact is only overwritten when the reply has one, so a reply without it
                // keeps the earlier value, which may still be null.
                if (obj != null && obj.has("contact")) {
                    contact = obj.optString("contact");
                }
            }
        }
        else if (requestCode == 100) {
            if (response.has("data")) {
                JSONObject obj = response.optJSONObject("data");
                if (obj.has("voucher")) {
                    voucher = obj.optString("voucher");
                    // payV2 blocks until the user finishes with the payment screen, so it runs on
                    // its own thread. Its result map goes back through mHandler as message 6.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(MyOrderActivity.this);
                            Map<String, String> result = alipay.payV2(voucher, true);
                            Message msg = new Message();
                            msg.what = 6;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        }
    }
    /**
     * Only message 6 is handled. Whatever the outcome, the order list is reloaded so the status
     * and pay button match the server.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Utils.showToast(MyOrderActivity.this, "付款成功");
                    } else {
                        Log.e("OrderDetail", payResult.toString());

                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Utils.showToast(MyOrderActivity.this, "支付失败，请重新支付");
                    }
                    getMyOrder();
                    break;
                }
                default:
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        setToolbarTitle("");
        rv = (XRecyclerView) findViewById(R.id.rv);
        tvNoDd = (TextView) findViewById(R.id.tvNoDd);
        ivKf = (ImageView) findViewById(R.id.ivKf);
        // The header is inflated without a parent, and its tip is stretched to the full screen
        // width.
        views = getLayoutInflater().inflate(R.layout.order_head, null);
        tvTp = views.findViewById(R.id.tvTp);
        tvTp.getLayoutParams().width = UIUtils.getScreenWidth(this);
        ivKf.setOnClickListener(this);
        initRv();
        Bundle bundle = new Bundle();
        // Concatenating with "" turns a missing extra into the text "null" rather than a null
        // value.
        bundle.putString("category", "" + getIntent().getStringExtra("from"));
        if (mEventLogger != null)
            mEventLogger.logFirebase("dg_mall_my_order_page", bundle);
    }
    private void initRv() {
        Constants.initXrecycleView(this, false, true, rv);
        rv.setLoadingListener(this);
        adapter = new MyOrderAdapter(this);
        rv.setAdapter(adapter);
        rv.addHeaderView(views);
        // The two requests are independent, and their replies can arrive in either order.
        getMyOrder();
        getInfo();
    }
    private void getMyOrder() {
        sendGetToken(ShopUtils.GetOrder, new String[]{}, new String[]{}, 1);
    }
    @Override
    public void onRefresh() {
        hasRefresh = true;
        getMyOrder();
    }

    @Override
    public void onLoadMore() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivKf:
                // With no contact yet, the user gets a toast and the info request is sent again,
                // so a later tap can succeed.
                if (contact == null) {
                    Utils.showToast(this, "获取客服信息失败,请稍后重试");
                    getInfo();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("category", "my_order_page");
                if (mEventLogger != null)
                    mEventLogger.logFirebase("click_dg_mall_contact", bundle);
                // The popup is built and given the contact only on the first tap; later taps reuse
                // it with that first contact.
                if (webPop==null) {
                    webPop = new WebPop();
                    webPop.showSelectPop(this, contact);
                }
                webPop.show();
                break;
        }
    }
    private void getInfo() {
        sendGet(ShopUtils.HomeBaseInfo, new String[]{}, new String[]{}, 500);
    }

    @Override
    public void onFail(int loadType) {

    }
    /**
     * The order number is appended straight onto the GetPz path, and the reply comes back to
     * onSuccess as code 100.
     */
    public void getPz(String orderNo) {
        sendGetToken(ShopUtils.GetPz + orderNo, new String[]{}, new String[]{}, 100);
    }
}
