/*
 * Gives typed access to the views of the item_channel_coupon_one layout, whose root is a
 * LinearLayout. Both inflate methods funnel into bind, which looks up seven children by id and
 * then reuses the root itself as vOneCouponLl. As a result, getRoot and vOneCouponLl return the
 * same view, and the instance only carries final references fixed at construction.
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
import fr.peldezo.peldezo.view.FontWeightTextView;

public final class ItemChannelCouponOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontWeightTextView vCopyCouponCodeTv;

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
  public final TextView vNoCouponTv;

  @NonNull
  public final LinearLayout vOneCouponLl;

  private ItemChannelCouponOneBinding(@NonNull LinearLayout rootView,
      @NonNull FontWeightTextView vCopyCouponCodeTv, @NonNull LinearLayout vCouponCodeLl,
      @NonNull TextView vCouponCodeTv, @NonNull FontWeightTextView vCouponContentTv,
      @NonNull TextView vCouponTimeTv, @NonNull ImageView vImageTime,
      @NonNull TextView vNoCouponTv, @NonNull LinearLayout vOneCouponLl) {
    this.rootView = rootView;
    this.vCopyCouponCodeTv = vCopyCouponCodeTv;
    this.vCouponCodeLl = vCouponCodeLl;
    this.vCouponCodeTv = vCouponCodeTv;
    this.vCouponContentTv = vCouponContentTv;
    this.vCouponTimeTv = vCouponTimeTv;
    this.vImageTime = vImageTime;
    this.vNoCouponTv = vNoCouponTv;
    this.vOneCouponLl = vOneCouponLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelCouponOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelCouponOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is never done by the inflater but by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_channel_coupon_one, parent, false);
    // A true attachToParent with a null parent makes the addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelCouponOneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the first missing view in
    // the order listed.
    missingId: {
      id = R.id.vCopyCouponCodeTv;
      // Unlike the other coupon bindings, this layout's vCopyCouponCodeTv is typed as
      // FontWeightTextView. A plain TextView under that id would make the inferred cast throw a
      // ClassCastException.
      FontWeightTextView vCopyCouponCodeTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vNoCouponTv;
      TextView vNoCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (vNoCouponTv == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so it can never be the missing
      // one.
      LinearLayout vOneCouponLl = (LinearLayout) rootView;

      return new ItemChannelCouponOneBinding((LinearLayout) rootView, vCopyCouponCodeTv,
          vCouponCodeLl, vCouponCodeTv, vCouponContentTv, vCouponTimeTv, vImageTime, vNoCouponTv,
          vOneCouponLl);
    }
    // getResourceName turns the numeric id left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
