/*
 * Shows the user's coupon tickets in two lists, current and expired, fetched through
 * CouponPresenter with the token kept in shared preferences. onCreate creates the presenter, then
 * styles the screen and starts the request, then wires the back button. The presenter answers
 * through onAwardTicket or fail, and both close the loading indicator that logicAfterInitView
 * opened. The "type" intent extra chooses between the invite ticket request and the regular one.
 * For the regular request, the stored "ModelShow" value chooses between a red and a yellow colour
 * scheme.
 */
package fr.peldezo.peldezo.genuine.feature.menew.sign;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.CouponAdapter;
import fr.peldezo.peldezo.bean.CouponBean;
import fr.peldezo.peldezo.common.mvp.view.BaseActivity;
import fr.peldezo.peldezo.common.util.StatusBarUtil;
import fr.peldezo.peldezo.databinding.ActivityCouponBinding;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

public class CouponActivity  extends BaseActivity<ActivityCouponBinding> implements CouponUi {
    private static final String TAG = "CouponActivity";

    /**
     * Created in logicBeforeInitView and used by logicAfterInitView to start the request, so it
     * must be set before that method runs.
     */
    private CouponPresenter presenter;

    @Override
    protected void logicBeforeInitView() {
        presenter = new CouponPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the presenter must exist before the request starts. initData runs
        // last so its navigation listener replaces the one the support action bar put on the
        // toolbar in setToolbarTitle.
        logicBeforeInitView();
        logicAfterInitView();
        initData();
    }

    @Override
    protected void logicAfterInitView() {

        // Stays visible until onAwardTicket or fail calls dismissLoad.
        loading();
        // With no stored token, an empty string is still passed to the request.
        String token = new SharedPreferencesImpl(this).getString("token", "");
        // The default "1" means only a stored "0" selects the red scheme below; a missing value
        // gives the yellow scheme.
        String ModelShow = new SharedPreferencesImpl(this).getString("ModelShow", "1");
        // Objects.equals treats a missing "type" extra (null) as not equal, so such an intent
        // falls through to the regular ticket request.
        if (Objects.equals(getIntent().getStringExtra("type"), "invite")) {
            binding.tvEmpty.setText(getString(R.string.fragment_me_new_text_264));
            // The placeholder image sits above the empty-state text; passing null as the theme
            // resolves the drawable without theme attributes.
            binding.tvEmpty.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.no_code_promo,null),null,null);
            // The value is in pixels, not dp, so the visible gap changes with screen density.
            binding.tvEmpty.setCompoundDrawablePadding(30);
            presenter.awardInviteTicket(this, token);
            // Called before the navigation icon is set, because enabling home-as-up installs the
            // toolbar's default up indicator; the setNavigationIcon below then replaces it.
            setToolbarTitle(R.string.Coupon_title_invite_message);
            StatusBarUtil.setImmersionColor(this, R.color.peldezo_yellow_dark);
            binding.toolbar.setTitleTextColor(getResources().getColor(R.color.color_4a4a4a));
            binding.appBarLayout.setBackgroundColor(getResources().getColor(R.color.peldezo_yellow));
            binding.vCouponBgLl.setBackgroundColor(getResources().getColor(R.color.peldezo_yellow));
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.little_return);
            if (drawable != null) {
                binding.toolbar.setNavigationIcon(drawable);
            }
        } else {
            binding.tvEmpty.setText(getString(R.string.fragment_me_new_text_265));
            binding.tvEmpty.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.nocodepromo,null),null,null);
            binding.tvEmpty.setCompoundDrawablePadding(30);
            presenter.awardTicket(this, token);
            setToolbarTitle(R.string.Coupon_title_message);
            // A stored "0" gives a red bar with a white title. The framework back arrow is tinted
            // white to match.
            if ("0".equals(ModelShow)) {
                StatusBarUtil.setImmersionColor(this, R.color.color_E43D31);
                binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
                binding.appBarLayout.setBackgroundColor(getResources().getColor(R.color.color_E43D31));
                binding.vCouponBgLl.setBackgroundColor(getResources().getColor(R.color.color_E43D31));

                Drawable drawable = ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
                if (drawable != null) {
                    // SRC_ATOP keeps the arrow's shape and paints its pixels in the white colour.
                    drawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
                    binding.toolbar.setNavigationIcon(drawable);
                }
            } else {
                StatusBarUtil.setImmersionColor(this, R.color.peldezo_yellow_dark);
                binding.toolbar.setTitleTextColor(getResources().getColor(R.color.color_4a4a4a));
                binding.appBarLayout.setBackgroundColor(getResources().getColor(R.color.peldezo_yellow));
                binding.vCouponBgLl.setBackgroundColor(getResources().getColor(R.color.peldezo_yellow));

                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.little_return);
                if (drawable != null) {
                    binding.toolbar.setNavigationIcon(drawable);
                }
            }
        }
    }


    @Override
    public void initData() {

        // Tapping the toolbar's navigation icon closes the screen instead of dispatching a home
        // menu item.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void onAwardTicket(CouponBean data) {
        dismissLoad();
        List<CouponBean.TicketListBean> ticketListBeans = data.getTicketList();
        List<CouponBean.TicketListBean> expiredTicketListBeans = data.getExpiredTicketList();

        // The expired section appears only when the expired list has entries, whatever the current
        // list holds.
        binding.llBottom.setVisibility(expiredTicketListBeans.size() == 0 ? View.GONE : View.VISIBLE);
        // The placeholder shows only when both lists are empty. For example, 0 current and 2
        // expired tickets shows the scroll view with only the expired section filled.
        if (ticketListBeans.isEmpty() && expiredTicketListBeans.isEmpty()) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.scrollData.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.scrollData.setVisibility(View.VISIBLE);
        }

        // Each response builds new adapters and layout managers, replacing whatever the lists
        // showed before.
        CouponAdapter couponAdapter = new CouponAdapter(R.layout.coupon_item, ticketListBeans);
        binding.rvTopData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTopData.setAdapter(couponAdapter);

        CouponAdapter couponNoAdapter = new CouponAdapter(R.layout.coupon_item, expiredTicketListBeans);
        binding.rvBottomData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBottomData.setAdapter(couponNoAdapter);
    }

    @Override
    public void fail(String error) {
        // On error the lists keep their previous content; only the loader closes and the message
        // is shown as a toast.
        dismissLoad();
        toastShort(error);
    }

    /**
     * Puts the text on the system clipboard as an unlabeled plain-text clip flagged as sensitive,
     * then shows a confirmation toast.
     */
    private void copy(String data) {
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, data);
        ClipDescription description = mClipData.getDescription();
        PersistableBundle extras = new PersistableBundle();
        //SDK 版本适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the system clipboard preview hides content carrying this flag.
            extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
        } else {
            extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
        }
        // The extras must be on the description before setPrimaryClip hands the clip to the
        // system.
        description.setExtras(extras);
        cm.setPrimaryClip(mClipData);

        ToastUtils.showShort(CouponActivity.this, getString(R.string.fragment_me_new_text_266));
    }

    /**
     * Makes the toolbar the support action bar with the given title and shows its home/up button;
     * it does nothing if the binding has no toolbar.
     */
    public void setToolbarTitle(int title) {
        if (binding.toolbar != null) {
            binding.toolbar.setTitle(title);
            setSupportActionBar(binding.toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }
}
