/*
 * Binds the view_ai_info_item layout: inflate builds the hierarchy and passes its top view to
 * bind, which casts the root and then looks up seven children by id in order. The resulting object
 * exposes the root, which must be a RelativeLayout, and those children as final fields. If a child
 * is missing, bind fails with a NullPointerException that names the first id it could not find.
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

public final class ViewAiInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a looked-up child, so container and getRoot() refer to the same
   * view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView textPriceDiscount;

  @NonNull
  public final LinearLayout textPriceDiscountLl;

  @NonNull
  public final TextView textPriceOriginal;

  @NonNull
  public final TextView vAiTimeTv;

  @NonNull
  public final TextView vCouponCodeTv;

  @NonNull
  public final RelativeLayout vPictureRl;

  private ViewAiInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView picture, @NonNull TextView textPriceDiscount,
      @NonNull LinearLayout textPriceDiscountLl, @NonNull TextView textPriceOriginal,
      @NonNull TextView vAiTimeTv, @NonNull TextView vCouponCodeTv,
      @NonNull RelativeLayout vPictureRl) {
    this.rootView = rootView;
    this.container = container;
    this.picture = picture;
    this.textPriceDiscount = textPriceDiscount;
    this.textPriceDiscountLl = textPriceDiscountLl;
    this.textPriceOriginal = textPriceOriginal;
    this.vAiTimeTv = vAiTimeTv;
    this.vCouponCodeTv = vCouponCodeTv;
    this.vPictureRl = vPictureRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back unattached.
   */
  @NonNull
  public static ViewAiInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's top view and not the parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_ai_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      // The lookup order decides which id is reported. If both picture and vPictureRl are absent,
      // the message names picture, because the search stops at the first miss.
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.text_price_discount;
      TextView textPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDiscount == null) {
        break missingId;
      }

      id = R.id.text_price_discount_ll;
      LinearLayout textPriceDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDiscountLl == null) {
        break missingId;
      }

      id = R.id.text_price_original;
      TextView textPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOriginal == null) {
        break missingId;
      }

      id = R.id.vAiTimeTv;
      TextView vAiTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vAiTimeTv == null) {
        break missingId;
      }

      id = R.id.vCouponCodeTv;
      TextView vCouponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (vCouponCodeTv == null) {
        break missingId;
      }

      id = R.id.vPictureRl;
      RelativeLayout vPictureRl = ViewBindings.findChildViewById(rootView, id);
      if (vPictureRl == null) {
        break missingId;
      }

      return new ViewAiInfoItemBinding((RelativeLayout) rootView, container, picture,
          textPriceDiscount, textPriceDiscountLl, textPriceOriginal, vAiTimeTv, vCouponCodeTv,
          vPictureRl);
    }
    // id holds the last id tried, which is the missing one, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
