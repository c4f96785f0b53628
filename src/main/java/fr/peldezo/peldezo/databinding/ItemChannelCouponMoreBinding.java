/*
 * Gives typed access to the views of the item_channel_coupon_more layout. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which looks up each required child by id and hands them to the private
 * constructor. The resulting object holds only final references, so the views it exposes stay
 * fixed for its lifetime, and getRoot returns the RelativeLayout the lookups ran against.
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

public final class ItemChannelCouponMoreBinding implements ViewBinding {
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
  public final LinearLayout vMoreCouponLl;

  @NonNull
  public final TextView vNoCouponTv;

  @NonNull
  public final RelativeLayout vViewLine;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null before calling it.
   */
  private ItemChannelCouponMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vCopyCouponCodeTv, @NonNull LinearLayout vCouponCodeLl,
      @NonNull TextView vCouponCodeTv, @NonNull FontWeightTextView vCouponContentTv,
      @NonNull TextView vCouponTimeTv, @NonNull ImageView vImageTime,
      @NonNull LinearLayout vIsSelectedLl, @NonNull LinearLayout vMoreCouponLl,
      @NonNull TextView vNoCouponTv, @NonNull RelativeLayout vViewLine) {
    this.rootView = rootView;
    this.vCopyCouponCodeTv = vCopyCouponCodeTv;
    this.vCouponCodeLl = vCouponCodeLl;
    this.vCouponCodeTv = vCouponCodeTv;
    this.vCouponContentTv = vCouponContentTv;
    this.vCouponTimeTv = vCouponTimeTv;
    this.vImageTime = vImageTime;
    this.vIsSelectedLl = vIsSelectedLl;
    this.vMoreCouponLl = vMoreCouponLl;
    this.vNoCouponTv = vNoCouponTv;
    this.vViewLine = vViewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelCouponMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelCouponMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, even when the caller asked to attach. The
    // parent is still passed so the inflater can build layout params for the root, and the
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_channel_coupon_more, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelCouponMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view that was not found. Lookups run in the order written, so if several views are
    // missing only the earliest one is reported.
    missingId: {
      id = R.id.vCopyCouponCodeTv;
      // findChildViewById searches beneath rootView and infers the view type from this
      // declaration. A view with the right id but a different class fails the implicit cast with a
      // ClassCastException instead of reaching the null check.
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

      id = R.id.vMoreCouponLl;
      LinearLayout vMoreCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (vMoreCouponLl == null) {
        break missingId;
      }

      id = R.id.vNoCouponTv;
      TextView vNoCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (vNoCouponTv == null) {
        break missingId;
      }

      id = R.id.vViewLine;
      RelativeLayout vViewLine = ViewBindings.findChildViewById(rootView, id);
      if (vViewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout, so any other root type throws here.
      return new ItemChannelCouponMoreBinding((RelativeLayout) rootView, vCopyCouponCodeTv,
          vCouponCodeLl, vCouponCodeTv, vCouponContentTv, vCouponTimeTv, vImageTime, vIsSelectedLl,
          vMoreCouponLl, vNoCouponTv, vViewLine);
    }
    // id still holds the id of the failed lookup. For example, if vCouponCodeTv is absent, the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
