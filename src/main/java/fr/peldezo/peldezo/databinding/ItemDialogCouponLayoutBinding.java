/*
 * Wraps the item_dialog_coupon_layout layout: a RelativeLayout root holding two TextViews, vKeyTv
 * and vValueTv. Either inflate overload creates the tree and calls bind, which finds both children
 * by id among the root's descendants. bind returns a binding only when both exist, otherwise it
 * throws a NullPointerException with the first missing resource name.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemDialogCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vKeyTv;

  @NonNull
  public final TextView vValueTv;

  private ItemDialogCouponLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vKeyTv, @NonNull TextView vValueTv) {
    this.rootView = rootView;
    this.vKeyTv = vKeyTv;
    this.vValueTv = vValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_coupon_layout, parent, false);
    // Adding happens here instead of in inflate, so the same bind call covers both the attached
    // and detached case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCouponLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.vKeyTv;
      // Throws ClassCastException rather than returning null if the view under vKeyTv exists but
      // is not a TextView.
      TextView vKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (vKeyTv == null) {
        break missingId;
      }

      id = R.id.vValueTv;
      TextView vValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vValueTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new ItemDialogCouponLayoutBinding((RelativeLayout) rootView, vKeyTv, vValueTv);
    }
    // Example: with vKeyTv present and vValueTv absent, id is R.id.vValueTv here, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
