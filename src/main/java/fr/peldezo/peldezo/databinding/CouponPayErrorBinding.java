/*
 * Binds the coupon_pay_error layout, a LinearLayout root with two text views, vCancelTv and vOkTv,
 * kept as final fields. inflate builds the tree and delegates to bind. bind finds both children by
 * id and returns a binding, or throws NullPointerException naming the first one missing.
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
 * Instances come only from bind, through the private constructor, so both text fields are
 * non-null.
 */
public final class CouponPayErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCancelTv;

  @NonNull
  public final TextView vOkTv;

  private CouponPayErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView vCancelTv,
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
  public static CouponPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_pay_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponPayErrorBinding bind(@NonNull View rootView) {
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

      // Fails with ClassCastException when the root is not a LinearLayout. If both ids were
      // absent, the message would name vCancelTv, which is checked first.
      return new CouponPayErrorBinding((LinearLayout) rootView, vCancelTv, vOkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
