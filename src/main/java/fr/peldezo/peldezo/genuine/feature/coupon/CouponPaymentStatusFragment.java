/*
 * Shows the outcome of a coupon payment inside a fragment. newInstance packs a success flag, the
 * paid amount and an error text into the arguments, and onViewCreated reads them back to show
 * either the success panel with the amount or the error panel with the message. The success button
 * clears the stored contact entries in SPUtils, opens MyCouponListActivity with isStatus set and
 * finishes the host activity, while the error button pops this fragment. While the fragment is
 * resumed, the back key is consumed and pops the fragment only when the payment failed.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.peldezo.peldezo.base.BaseFragment;
import fr.peldezo.peldezo.databinding.FragmentCouponPaymentStatusBinding;
import fr.peldezo.peldezo.util.SPUtils;

public class CouponPaymentStatusFragment extends BaseFragment<FragmentCouponPaymentStatusBinding> {
    private final static String TAG = "CouponPaymentStatusFragment";
    private boolean mStatus;
    private double mFacialDisValue;
    private String mErrorStr;

    /**
     * The keys written here must match the ones read in onViewCreated; a null error reads back as
     * an empty string because getString with a default also covers null values.
     */
    public static CouponPaymentStatusFragment newInstance(boolean status, double facialDisValue, String error) {
        CouponPaymentStatusFragment fragment = new CouponPaymentStatusFragment();
        Bundle args = new Bundle();
        args.putBoolean("status", status);
        args.putDouble("facialDisValue", facialDisValue);
        args.putString("error", error);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentCouponPaymentStatusBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCouponPaymentStatusBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the fields keep their Java defaults of false, 0.0 and null, so the
            // error panel is shown with no text.
            mStatus = bundle.getBoolean("status", false);
            mFacialDisValue = bundle.getDouble("facialDisValue", 0);
            mErrorStr = bundle.getString("error", "");
        }
        if (mStatus) {
            binding.vSuccessLl.setVisibility(View.VISIBLE);
            binding.vErrorLl.setVisibility(View.GONE);
            // The amount is joined through double-to-string conversion, so 5 shows as 5.0 and 12.5
            // as 12.5, with no rounding or currency formatting.
            binding.vSuccessTvTips.setText("您已成功支付 " + mFacialDisValue + " €");
        } else {
            binding.vSuccessLl.setVisibility(View.GONE);
            binding.vErrorLl.setVisibility(View.VISIBLE);
            binding.vErrorTvTips.setText(mErrorStr);
        }
        initClick();
    }

    private void initClick() {
        binding.vPaySuccessTv.setOnClickListener(view -> {
            // Clears the six stored contact entries before leaving, so they are gone by the time
            // the coupon list opens.
            SPUtils.getInstance().remove("firstName");
            SPUtils.getInstance().remove("lastName");
            SPUtils.getInstance().remove("address");
            SPUtils.getInstance().remove("postalCode");
            SPUtils.getInstance().remove("city");
            SPUtils.getInstance().remove("phone");
            Intent intent = new Intent(requireActivity(), MyCouponListActivity.class);
            intent.putExtra("isStatus", true);
            startActivity(intent);
            // _mActivity is inherited from BaseFragment; finishing it after startActivity removes
            // the payment screens from the back stack.
            _mActivity.finish();
        });

        binding.vPayErrorTv.setOnClickListener(view -> {
            this.pop();
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        View view = getView();
        if (view != null) {
            // The root view has to be focusable and hold focus for its OnKeyListener to receive
            // key events.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener((v, keyCode, event) -> {

                // Only ACTION_UP is acted on, so one press pops once; returning true for every
                // back event blocks the default back handling, leaving the success screen to be
                // left only through its button.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (!mStatus) {
                        this.pop();
                    }
                    return true;
                }
                return false;
            });
        }
    }


}
