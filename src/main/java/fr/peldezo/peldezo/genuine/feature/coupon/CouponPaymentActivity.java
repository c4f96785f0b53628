/*
 * Host screen for coupon payment. getCallingIntent packs the pay body, user, partner detail and
 * chosen coupons into Serializable extras; onCreate reads them back and hands them to a
 * CouponPaymentFragment placed in the frame layout. Activity results are passed on to every
 * attached fragment, and onDestroy cancels pending OkGo requests by tag.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;
import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.base.BaseActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class CouponPaymentActivity extends BaseActivity{
    private static final String TAG = "CouponPaymentActivity";

    private FrameLayout frameLayout;
    private CouponPayBean mCouponPayBean;
    private MeUserBean mMeUserBean;
    private CouponPartnerDetailBean mCouponPartnerDetailBean;
    private List<CouponPartnerDetailBean.CouponListBean> mCouponListBeans;

    @Inject
    protected EventLogger mEventLogger;

    /**
     * The keys used here must match the ones onCreate reads back.
     */
    public static Intent getCallingIntent(Context context, CouponPayBean payBean,
                                          MeUserBean meUserBean,
                                          CouponPartnerDetailBean couponPartnerDetailBean,
                                          List<CouponPartnerDetailBean.CouponListBean> couponListBeans
    ) {
        Intent intent = new Intent(context, CouponPaymentActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("body", payBean);
        bundle.putSerializable("meUserBean", meUserBean);
        bundle.putSerializable("couponPartnerDetailBean", couponPartnerDetailBean);
        // The list is cast to Serializable, so a list type that does not implement it throws
        // ClassCastException here.
        bundle.putSerializable("couponListBeans", (Serializable) couponListBeans);
        intent.putExtras(bundle);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideHeader();
        setContent(R.layout.activity_empty_new, this);

        frameLayout = findViewById(R.id.frameLayout);

        Bundle bundle = getIntent().getExtras();
        // With no extras, all four fields stay null and the fragment is still created with those
        // nulls.
        if (bundle != null) {
            mCouponPayBean = (CouponPayBean) bundle.getSerializable("body");
            mMeUserBean = (MeUserBean) bundle.getSerializable("meUserBean");
            mCouponPartnerDetailBean = (CouponPartnerDetailBean) bundle.getSerializable("couponPartnerDetailBean");
            mCouponListBeans = (List<CouponPartnerDetailBean.CouponListBean>) bundle.getSerializable("couponListBeans");
        }

        loadRootFragment(R.id.frameLayout, CouponPaymentFragment.newInstance(mCouponPayBean, mMeUserBean, mCouponPartnerDetailBean, mCouponListBeans));
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed to each non-null fragment so the payment fragment can react to
        // activities it started.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels pending requests with these three tags when the screen is destroyed.
        OkGo.getInstance().cancelTag("coupon_payment_url");
        OkGo.getInstance().cancelTag("coupon_payment_new");
        OkGo.getInstance().cancelTag("coupon_payment_order_audit_orderId");
    }
}
