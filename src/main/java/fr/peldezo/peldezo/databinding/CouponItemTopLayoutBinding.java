/*
 * Binds the coupon_item_top_layout resource to typed fields: a RelativeLayout root, five children
 * looked up by id, and a sixth field that is the root itself. inflate builds the tree and passes
 * it to bind. bind checks the children in order and returns a binding, or throws
 * NullPointerException naming the first id not found.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * The root is reachable twice, through getRoot and through vCouponParentLayout, which hold the
 * same object.
 */
public final class CouponItemTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RelativeLayout pictureRl;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView. bind takes it from the root with no id lookup, so it can never cause
   * a missing-id exception.
   */
  @NonNull
  public final RelativeLayout vCouponParentLayout;

  @NonNull
  public final TextView vDiscountStrengthTv;

  private CouponItemTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView picture,
      @NonNull RelativeLayout pictureRl, @NonNull TextView title,
      @NonNull RelativeLayout vCouponParentLayout, @NonNull TextView vDiscountStrengthTv) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.picture = picture;
    this.pictureRl = pictureRl;
    this.title = title;
    this.vCouponParentLayout = vCouponParentLayout;
    this.vDiscountStrengthTv = vDiscountStrengthTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null.
    // The view is added before bind runs, so a failed bind leaves it attached.
    View root = inflater.inflate(R.layout.coupon_item_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemTopLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.pictureRl;
      RelativeLayout pictureRl = ViewBindings.findChildViewById(rootView, id);
      if (pictureRl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast runs before vDiscountStrengthTv is checked, so a root of the wrong type throws
      // ClassCastException even if that later child is missing.
      RelativeLayout vCouponParentLayout = (RelativeLayout) rootView;

      id = R.id.vDiscountStrengthTv;
      TextView vDiscountStrengthTv = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountStrengthTv == null) {
        break missingId;
      }

      return new CouponItemTopLayoutBinding((RelativeLayout) rootView, constraintLayout, picture,
          pictureRl, title, vCouponParentLayout, vDiscountStrengthTv);
    }
    // For example, if pictureRl and title are both absent, only pictureRl is named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
