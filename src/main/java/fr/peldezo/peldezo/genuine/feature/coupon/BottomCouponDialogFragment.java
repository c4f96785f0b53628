/*
 * Shows one coupon in a full-width sheet at the bottom of the screen and lets the user change its
 * status on the server. The caller's values travel in the fragment arguments and are read back in
 * onCreateDialog before any view is bound, so the click handlers and the image task can rely on
 * the fields. A coupon marked temporary gets only a title and a close button. Any other coupon
 * gets its price, dates, activation type, PIN, code text and a generated barcode or QR image, plus
 * buttons that depend on the type string. A successful status change posts a refresh event and
 * closes the sheet.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentCouponDetialDialogBinding;
import fr.peldezo.peldezo.genuine.dagger.module.MycouponListModule;
import fr.peldezo.peldezo.genuine.feature.treasure.event.MyCouponRefreshEvent;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomCouponDialogFragment extends DialogFragment {
    private static final String TAG = "BottomCouponDialogFragment";
    private FragmentCouponDetialDialogBinding binding;
    /**
     * Type string chosen by the caller. "1", "2" and "3" pick which buttons appear, and "1" also
     * sets the flag sent with the status change.
     */
    private String mType;
    private String mToken;
    private MycouponListModule mBean;
    private String host;

    /** Used by the system to recreate the sheet; the values come back from the arguments. */
    public BottomCouponDialogFragment() {
    }

    /**
     * All four values are kept in the arguments (the coupon as JSON) and read back when the dialog
     * is built; its buttons read them later.
     */
    public BottomCouponDialogFragment(String type, MycouponListModule bean, String host, String token) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("bean", new Gson().toJson(bean));
        args.putString("host", host);
        args.putString("token", token);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Fields are filled from the arguments here, not in the constructor, so a sheet rebuilt
        // with the no-argument constructor still finds the same values.
        mType = requireArguments().getString("type");
        // The coupon is rebuilt from the JSON written in the constructor, so it is a new object
        // and not the caller's instance.
        mBean = new Gson().fromJson(requireArguments().getString("bean"), MycouponListModule.class);
        host = requireArguments().getString("host");
        mToken = requireArguments().getString("token");
        Dialog dialog = new Dialog(requireActivity(), R.style.dialog_bottom_full);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentCouponDetialDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width makes the window span the screen and sit against
        // the bottom edge.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.share_animation);
        // Must run after inflate and setContentView, because it writes into the binding and its
        // close buttons dismiss this dialog.
        initClickTypes(dialog);
        return dialog;
    }

    private void initClickTypes(Dialog dialog) {
        // A temporary coupon stops here with only the empty layout: no dates are parsed, no code
        // image is made and no request can be sent.
        if (mBean.getTemporary() == 1) {
            binding.title1.setText(mBean.getTitle());
            binding.rlCoupon.setVisibility(View.GONE);
            binding.vEmptyRl.setVisibility(View.VISIBLE);
            binding.btClose1.setOnClickListener(view -> dialog.dismiss());
        } else {
            binding.title.setText(mBean.getTitle());
            binding.rlCoupon.setVisibility(View.VISIBLE);
            binding.vEmptyRl.setVisibility(View.GONE);
            binding.vTSave.setOnClickListener(view -> {
                startActivity(new Intent(requireActivity(), CouponSaveActivity.class)
                        .putExtra("pdfUrl", mBean.getPdfUrl()));
            });
            // The price is joined straight to the euro sign, with no space or formatting. Both
            // dates below must be numeric millisecond strings, because Long.parseLong throws
            // NumberFormatException on anything else.
            binding.text2.setText(mBean.getPrice() + "€");
            //下面要转换，有预期过期，有开始时间
            binding.text4.setText(getOrderTime(Long.parseLong(mBean.getInsertDate())) + " - " +
                    getOrderTime(Long.parseLong(mBean.getExpirationDate())));
            // Activation type 0 selects one label, and every other value selects the second.
            binding.text6.setText(mBean.getActivationType() == 0 ? getString(R.string.fragment_me_new_text_116) : getString(R.string.fragment_me_new_text_117));
            // An empty or null PIN shows a placeholder string instead.
            binding.text8.setText(TextUtils.isEmpty(mBean.getPinCode()) ? getString(R.string.fragment_me_new_text_118) : mBean.getPinCode());
            binding.text10.setText(mBean.getBarCode());
            // Type "1" shows the cancel row with one button label. "2" shows the row, hides the
            // save button and uses another label. "3" hides the row. Any other value leaves the
            // layout as inflated.
            switch (mType) {
                case "1":
                    binding.vCancelLl.setVisibility(View.VISIBLE);
                    binding.vTUserd.setText(R.string.fragment_me_new_text_114);
                    break;
                case "2":
                    binding.vCancelLl.setVisibility(View.VISIBLE);
                    binding.vTSave.setVisibility(View.GONE);
                    binding.vTUserd.setText(R.string.fragment_me_new_text_115);
                    break;
                case "3":
                    binding.vCancelLl.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Starts the image task; the bitmap arrives later on the main thread.
            createChineseQRCodeWith(mBean);

            binding.vTUserd.setOnClickListener(view -> {
                // The last path segment is "1" for type "1" and "0" for any other type. For
                // example, coupon id 42 with type "2" gives host +
                // "api/coupon/change/status/42/0". Host is joined without a separator, so it needs
                // its trailing slash. The token is sent unchanged as the Authorization header.
                OkGo.<String>post(host + "api/coupon/change/status/" + mBean.getId() + "/" + (mType.equals("1") ? "1" : "0"))
                        .tag("bottom_coupon_change_status_id_" + (mType.equals("1") ? "1" : "0"))
                        .headers("Accept-Language", LanguageUtil.getLanguageType())
                        .headers("Authorization", mToken)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                // An empty body and a non-zero code show the same failure toast. A
                                // body that is not JSON only prints the stack trace, with no
                                // toast. Once the sheet is closed (not added), nothing is shown.
                                if (TextUtils.isEmpty(body)) {
                                    if (isAdded()) {
                                        ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_109));
                                    }
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(body);
                                        int code = jsonObject.optInt("code");
                                        if (code == 0) {
                                            // Subscribers get a refresh event even when the sheet
                                            // is closed, and the dialog is dismissed only when
                                            // code is 0.
                                            EventBus.getDefault().post(new MyCouponRefreshEvent());
                                            if (isAdded()) {
                                                ToastUtils.showShort(requireActivity(), mType.equals("1") ?
                                                        getString(R.string.fragment_me_new_text_110) : getString(R.string.fragment_me_new_text_111));
                                                dialog.dismiss();
                                            }
                                        } else if (isAdded()) {
                                            ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_109));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            });
            binding.btClose.setOnClickListener(view -> dialog.dismiss());
        }
    }

    /**
     * Formats a millisecond epoch value as year.month.day with the device's default zone and
     * locale. For example, 0 gives "1970.01.01" when the zone is UTC.
     */
    private String getOrderTime(long timeStamp) {
        String pattern = "yyyy.MM.dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(timeStamp));
    }

    private void createChineseQRCodeWith(MycouponListModule listModule) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Code type 0 encodes the code text as a 350×74 dp barcode, and any other value
                // gives a 160 dp black QR code. This runs off the main thread but converts dp with
                // the activity, so the fragment must still be attached.
                return listModule.getCodeType() == 0 ?
                        QRCodeEncoder.syncEncodeBarcode(listModule.getBarCode(),
                                BGAQRCodeUtil.dp2px(requireActivity(), 350f), BGAQRCodeUtil.dp2px(requireActivity(), 74f), 0)
                        :
                        QRCodeEncoder.syncEncodeQRCode(listModule.getBarCode(), BGAQRCodeUtil.dp2px(requireActivity(), 160f), Color.parseColor("#000000"));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed, and the toast names which kind of code
                // could not be made.
                if (bitmap != null) {
                    binding.vBarCodeImg.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort(requireActivity(),
                            listModule.getCodeType() == 0 ? getString(R.string.fragment_me_new_text_119) :
                                    getString(R.string.fragment_me_new_text_120));
                }
            }
        }.execute();
    }

}
