/*
 * Binds the coupon payment status layout, R.layout.fragment_coupon_payment_status. inflate builds
 * the tree, bind checks nine children by id, and the private constructor stores them with the
 * root. The bound views include two LinearLayouts, each paired with a TextView sharing its name
 * stem, plus two more TextViews, an AppBarLayout, an ImageView and a RelativeLayout. A missing
 * child makes bind throw a NullPointerException naming its id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class FragmentCouponPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The error and success views are bound together, and nothing in this class sets their
   * visibility; deciding which one shows is left to the holder of the binding.
   */
  @NonNull
  public final LinearLayout vErrorLl;

  @NonNull
  public final TextView vErrorTvTips;

  @NonNull
  public final ImageView vImgLogo;

  @NonNull
  public final TextView vPayErrorTv;

  @NonNull
  public final TextView vPaySuccessTv;

  @NonNull
  public final LinearLayout vSuccessLl;

  @NonNull
  public final TextView vSuccessTvTips;

  @NonNull
  public final RelativeLayout vToolbarLl;

  /**
   * Only bind calls this, and only after all nine lookups succeeded, so no field is ever null.
   */
  private FragmentCouponPaymentStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout vErrorLl, @NonNull TextView vErrorTvTips,
      @NonNull ImageView vImgLogo, @NonNull TextView vPayErrorTv, @NonNull TextView vPaySuccessTv,
      @NonNull LinearLayout vSuccessLl, @NonNull TextView vSuccessTvTips,
      @NonNull RelativeLayout vToolbarLl) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.vErrorLl = vErrorLl;
    this.vErrorTvTips = vErrorTvTips;
    this.vImgLogo = vImgLogo;
    this.vPayErrorTv = vPayErrorTv;
    this.vPaySuccessTv = vPaySuccessTv;
    this.vSuccessLl = vSuccessLl;
    this.vSuccessTvTips = vSuccessTvTips;
    this.vToolbarLl = vToolbarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params; attaching happens
    // below, if requested.
    View root = inflater.inflate(R.layout.fragment_coupon_payment_status, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponPaymentStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id unchanged, so the throw after it reports
    // that id. For example, if vErrorLl and vSuccessLl were both missing, the message would name
    // vErrorLl, which is checked earlier.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.vErrorLl;
      LinearLayout vErrorLl = ViewBindings.findChildViewById(rootView, id);
      if (vErrorLl == null) {
        break missingId;
      }

      id = R.id.vErrorTvTips;
      TextView vErrorTvTips = ViewBindings.findChildViewById(rootView, id);
      if (vErrorTvTips == null) {
        break missingId;
      }

      id = R.id.vImgLogo;
      ImageView vImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (vImgLogo == null) {
        break missingId;
      }

      id = R.id.vPayErrorTv;
      TextView vPayErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (vPayErrorTv == null) {
        break missingId;
      }

      id = R.id.vPaySuccessTv;
      TextView vPaySuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (vPaySuccessTv == null) {
        break missingId;
      }

      id = R.id.vSuccessLl;
      LinearLayout vSuccessLl = ViewBindings.findChildViewById(rootView, id);
      if (vSuccessLl == null) {
        break missingId;
      }

      id = R.id.vSuccessTvTips;
      TextView vSuccessTvTips = ViewBindings.findChildViewById(rootView, id);
      if (vSuccessTvTips == null) {
        break missingId;
      }

      id = R.id.vToolbarLl;
      RelativeLayout vToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLl == null) {
        break missingId;
      }

      // Casting the root only after all children are found means a non-RelativeLayout root
      // surfaces as a ClassCastException here, not as a missing-view error.
      return new FragmentCouponPaymentStatusBinding((RelativeLayout) rootView, appbar, vErrorLl,
          vErrorTvTips, vImgLogo, vPayErrorTv, vPaySuccessTv, vSuccessLl, vSuccessTvTips,
          vToolbarLl);
    }
    // Resolves the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
