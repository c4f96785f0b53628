/*
 * Binds the layout_coupon_success layout, a LinearLayout root, to ten typed child views: seven
 * TextViews, an ImageView, a RecyclerView and a nested LinearLayout. Both inflate methods produce
 * the root view and hand it to bind, which looks up each child by id in the order the fields are
 * declared. The binding is built only when all ten are found. The first absent id ends the search
 * and is reported by resource name in a NullPointerException. Fields are final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class LayoutCouponSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCoinCountTv;

  @NonNull
  public final TextView vCoupletCountTv;

  @NonNull
  public final ImageView vImageCoupon;

  @NonNull
  public final RecyclerView vRecyclerViewSurprise;

  @NonNull
  public final TextView vRedemptionStatusTv;

  @NonNull
  public final TextView vSurpriseTitleTv;

  /**
   * Child LinearLayout found by the id vTicketLl. The root LinearLayout is held separately in
   * rootView.
   */
  @NonNull
  public final LinearLayout vTicketLl;

  @NonNull
  public final TextView vTvTicket;

  @NonNull
  public final TextView vTvTips1;

  @NonNull
  public final TextView vTvTwo;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private LayoutCouponSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vCoinCountTv, @NonNull TextView vCoupletCountTv,
      @NonNull ImageView vImageCoupon, @NonNull RecyclerView vRecyclerViewSurprise,
      @NonNull TextView vRedemptionStatusTv, @NonNull TextView vSurpriseTitleTv,
      @NonNull LinearLayout vTicketLl, @NonNull TextView vTvTicket, @NonNull TextView vTvTips1,
      @NonNull TextView vTvTwo) {
    this.rootView = rootView;
    this.vCoinCountTv = vCoinCountTv;
    this.vCoupletCountTv = vCoupletCountTv;
    this.vImageCoupon = vImageCoupon;
    this.vRecyclerViewSurprise = vRecyclerViewSurprise;
    this.vRedemptionStatusTv = vRedemptionStatusTv;
    this.vSurpriseTitleTv = vSurpriseTitleTv;
    this.vTicketLl = vTicketLl;
    this.vTvTicket = vTvTicket;
    this.vTvTips1 = vTvTips1;
    this.vTvTwo = vTvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root, which bind expects. The parent, if
    // any, only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.layout_coupon_success, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.vCoinCountTv;
      TextView vCoinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (vCoinCountTv == null) {
        break missingId;
      }

      id = R.id.vCoupletCountTv;
      TextView vCoupletCountTv = ViewBindings.findChildViewById(rootView, id);
      if (vCoupletCountTv == null) {
        break missingId;
      }

      id = R.id.vImageCoupon;
      ImageView vImageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vImageCoupon == null) {
        break missingId;
      }

      id = R.id.vRecyclerViewSurprise;
      // The RecyclerView is only located here; it gets no adapter or layout manager from this
      // class.
      RecyclerView vRecyclerViewSurprise = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerViewSurprise == null) {
        break missingId;
      }

      id = R.id.vRedemptionStatusTv;
      TextView vRedemptionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vRedemptionStatusTv == null) {
        break missingId;
      }

      id = R.id.vSurpriseTitleTv;
      TextView vSurpriseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vSurpriseTitleTv == null) {
        break missingId;
      }

      id = R.id.vTicketLl;
      LinearLayout vTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (vTicketLl == null) {
        break missingId;
      }

      // vTvTicket is looked up from the root, not from vTicketLl, so it is found wherever it sits
      // in the layout.
      id = R.id.vTvTicket;
      TextView vTvTicket = ViewBindings.findChildViewById(rootView, id);
      if (vTvTicket == null) {
        break missingId;
      }

      id = R.id.vTvTips1;
      TextView vTvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (vTvTips1 == null) {
        break missingId;
      }

      id = R.id.vTvTwo;
      TextView vTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTvTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the view is not a LinearLayout.
      return new LayoutCouponSuccessBinding((LinearLayout) rootView, vCoinCountTv, vCoupletCountTv,
          vImageCoupon, vRecyclerViewSurprise, vRedemptionStatusTv, vSurpriseTitleTv, vTicketLl,
          vTvTicket, vTvTips1, vTvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
