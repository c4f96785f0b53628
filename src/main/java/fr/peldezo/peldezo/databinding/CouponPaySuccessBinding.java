/*
 * Binds the coupon_pay_success layout, whose LinearLayout root holds two text views, vCancelTv and
 * vOkTv, to final fields. inflate creates the tree and calls bind. bind searches the root for each
 * id in turn and returns a binding only if both are found; otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * All fields are final and set once by the private constructor, which bind calls only after both
 * lookups succeed.
 */
public final class CouponPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCancelTv;

  @NonNull
  public final TextView vOkTv;

  private CouponPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView vCancelTv,
      @NonNull TextView vOkTv) {
    this.rootView = rootView;
    this.vCancelTv = vCancelTv;
    this.vOkTv = vOkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only. Attaching happens below when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponPaySuccessBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.vCancelTv;
      TextView vCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (vCancelTv == null) {
        break missingId;
      }

      id = R.id.vOkTv;
      TextView vOkTv = ViewBindings.findChildViewById(rootView, id);
      if (vOkTv == null) {
        break missingId;
      }

      return new CouponPaySuccessBinding((LinearLayout) rootView, vCancelTv, vOkTv);
    }
    // Only the first missing id in lookup order is reported: with neither view present, the
    // message names vCancelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
