/*
 * Runs a test payment. Tapping tvPay sends a GET to the test-pay endpoint as request type 1.
 * onSuccess shows the returned order string and passes it to PayTask.payV2 on a new thread,
 * because that call blocks until the payment flow returns. The result map comes back to the UI
 * thread as message 6, where mHandler wraps it in PayResult and shows a success toast for status
 * "9000" or logs the result and shows a failure toast otherwise.
 */
package fr.peldezo.peldezo.shop;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.util.Utils;

import java.util.Map;

import org.json.JSONObject;

public class DemoActivity extends BaseBarNetActivity implements View.OnClickListener {


    private TextView tvText;

    @Override
    public void onSuccess(JSONObject data, int type) {

        if(type ==1){

            // optString returns an empty string when "data" is missing, and that empty string is
            // still passed to payV2.
            final String orderInfo = data.optString("data");

            tvText.setText(""+orderInfo);

            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(DemoActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    // what = 6 must match the case in mHandler, which ignores any other value.
                    Message msg = new Message();
                    msg.what = 6;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();




        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);

        tvText = (TextView) findViewById(R.id.tvText);
        findViewById(R.id.tvPay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Every tap sends a new request, so repeated taps can start several payments.
        sendGet("api/dg/order/testPay", new String[]{}, new String[]{}, 1);

    }

    /**
     * Request failures are ignored, with no message to the user.
     */
    @Override
    public void onFail(int requestType) {

    }

    /**
     * Handler() without a looper binds to the thread that creates the activity, the main thread,
     * so the toasts run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Utils.showToast(DemoActivity.this, "付款成功");
                    } else {

                        // The full PayResult is logged under the tag "OrderDetail" before the
                        // failure toast is shown.
                        Log.e("OrderDetail",payResult.toString());


                        Utils.showToast(DemoActivity.this, "支付失败，请重新支付");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
