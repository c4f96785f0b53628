/*
 * Binds the coupon_item layout, a LinearLayout root with two images and three text views, to typed
 * fields. inflate builds the tree and passes it to bind. bind finds each child by id under the
 * root, in the order iv_image, iv_use, tv_name, tv_sign, tv_time, and either returns a binding or
 * throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * The root and all five child fields are final and set only by the private constructor, so a
 * binding exists only once every child was found.
 */
public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTime;

  private CouponItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivUse, @NonNull TextView tvName, @NonNull TextView tvSign,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivUse = ivUse;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent. Attaching is
    // done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new CouponItemBinding((LinearLayout) rootView, ivImage, ivUse, tvName, tvSign, tvTime);
    }
    // For example, a tree lacking both tv_sign and tv_time fails with a message naming only
    // tv_sign, the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
