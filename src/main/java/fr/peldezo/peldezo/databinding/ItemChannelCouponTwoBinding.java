/*
 * Gives typed access to the views of the item_channel_coupon_two layout, with a RelativeLayout
 * root. Callers reach bind either directly with an existing view or through inflate, which
 * inflates item_channel_coupon_two first. bind resolves nine required children in a fixed order
 * and stops at the first one absent. Only a fully resolved set reaches the private constructor, so
 * every public field is non-null once an instance exists.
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

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.FontWeightTextView;

public final class ItemChannelCouponTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vCopyCouponCodeTv;

  @NonNull
  public final LinearLayout vCouponCodeLl;

  @NonNull
  public final TextView vCouponCodeTv;

  @NonNull
  public final FontWeightTextView vCouponContentTv;

  @NonNull
  public final TextView vCouponTimeTv;

  @NonNull
  public final ImageView vImageTime;

  @NonNull
  public final LinearLayout vIsSelectedLl;

  @NonNull
  public final TextView vNoCouponTv;

  @NonNull
  public final LinearLayout vTwoCouponLl;

  private ItemChannelCouponTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vCopyCouponCodeTv, @NonNull LinearLayout vCouponCodeLl,
      @NonNull TextView vCouponCodeTv, @NonNull FontWeightTextView vCouponContentTv,
      @NonNull TextView vCouponTimeTv, @NonNull ImageView vImageTime,
      @NonNull LinearLayout vIsSelectedLl, @NonNull TextView vNoCouponTv,
      @NonNull LinearLayout vTwoCouponLl) {
    this.rootView = rootView;
    this.vCopyCouponCodeTv = vCopyCouponCodeTv;
    this.vCouponCodeLl = vCouponCodeLl;
    this.vCouponCodeTv = vCouponCodeTv;
    this.vCouponContentTv = vCouponContentTv;
    this.vCouponTimeTv = vCouponTimeTv;
    this.vImageTime = vImageTime;
    this.vIsSelectedLl = vIsSelectedLl;
    this.vNoCouponTv = vNoCouponTv;
    this.vTwoCouponLl = vTwoCouponLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelCouponTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelCouponTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing the inflater's attach flag to false lets the inflater
    // compute layout params without adding the view. The optional add happens afterward.
    View root = inflater.inflate(R.layout.item_channel_coupon_two, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelCouponTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: any failed lookup breaks out with id set to the id
    // it just tried. The code after the block runs only in that case.
    missingId: {
      id = R.id.vCopyCouponCodeTv;
      // findChildViewById searches the hierarchy beneath rootView and casts to the declared type.
      // A view whose class does not match throws a ClassCastException rather than counting as
      // missing.
      TextView vCopyCouponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (vCopyCouponCodeTv == null) {
        break missingId;
      }

      id = R.id.vCouponCodeLl;
      LinearLayout vCouponCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (vCouponCodeLl == null) {
        break missingId;
      }

      id = R.id.vCouponCodeTv;
      TextView vCouponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (vCouponCodeTv == null) {
        break missingId;
      }

      id = R.id.vCouponContentTv;
      FontWeightTextView vCouponContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vCouponContentTv == null) {
        break missingId;
      }

      id = R.id.vCouponTimeTv;
      TextView vCouponTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vCouponTimeTv == null) {
        break missingId;
      }

      id = R.id.vImageTime;
      ImageView vImageTime = ViewBindings.findChildViewById(rootView, id);
      if (vImageTime == null) {
        break missingId;
      }

      id = R.id.vIsSelectedLl;
      LinearLayout vIsSelectedLl = ViewBindings.findChildViewById(rootView, id);
      if (vIsSelectedLl == null) {
        break missingId;
      }

      id = R.id.vNoCouponTv;
      TextView vNoCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (vNoCouponTv == null) {
        break missingId;
      }

      id = R.id.vTwoCouponLl;
      // Here the container is a child found by id, unlike the one-coupon layout, where the
      // matching container is the root itself.
      LinearLayout vTwoCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (vTwoCouponLl == null) {
        break missingId;
      }

      // Runs only after all nine lookups are non-null. The cast requires the layout root to be a
      // RelativeLayout.
      return new ItemChannelCouponTwoBinding((RelativeLayout) rootView, vCopyCouponCodeTv,
          vCouponCodeLl, vCouponCodeTv, vCouponContentTv, vCouponTimeTv, vImageTime, vIsSelectedLl,
          vNoCouponTv, vTwoCouponLl);
    }
    // id holds the last id tried. For example, a missing vTwoCouponLl yields a message naming that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
