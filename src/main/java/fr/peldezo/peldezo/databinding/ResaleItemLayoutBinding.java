/*
 * Gives typed, non-null access to the thirteen child views of the resale_item_layout resource,
 * under a LinearLayout root. The inflate overloads inflate that layout and delegate to bind. bind
 * looks up each child by id in declaration order and constructs the binding only when all are
 * present. Otherwise it throws NullPointerException naming the first missing id.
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

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ResaleItemLayoutBinding implements ViewBinding {
  /**
   * Private; returned by getRoot as the same LinearLayout that bind cast from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  /**
   * Fresco's SimpleDraweeView, like picture; a view with id author_picture of another class makes
   * bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SimpleDraweeView authorPicture;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivImageRemove;

  /**
   * maskView and maskViewImg are typed as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final View maskViewImg;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView vChargeKeyTv;

  @NonNull
  public final LinearLayout vChargeLl;

  @NonNull
  public final TextView vChargeValueTv;

  @NonNull
  public final TextView vCityTv;

  @NonNull
  public final LinearLayout vContentll;

  private ResaleItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName,
      @NonNull SimpleDraweeView authorPicture, @NonNull TextView dateTv,
      @NonNull TextView description, @NonNull ImageView ivImageRemove, @NonNull View maskView,
      @NonNull View maskViewImg, @NonNull SimpleDraweeView picture, @NonNull TextView vChargeKeyTv,
      @NonNull LinearLayout vChargeLl, @NonNull TextView vChargeValueTv, @NonNull TextView vCityTv,
      @NonNull LinearLayout vContentll) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.authorPicture = authorPicture;
    this.dateTv = dateTv;
    this.description = description;
    this.ivImageRemove = ivImageRemove;
    this.maskView = maskView;
    this.maskViewImg = maskViewImg;
    this.picture = picture;
    this.vChargeKeyTv = vChargeKeyTv;
    this.vChargeLl = vChargeLl;
    this.vChargeValueTv = vChargeValueTv;
    this.vCityTv = vCityTv;
    this.vContentll = vContentll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root keeps no container LayoutParams until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ResaleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResaleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's root and not parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.resale_item_layout, parent, false);
    // Attaching by hand here requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResaleItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The label exits with id set to the lookup that failed; finishing all lookups returns from
    // inside the block instead.
    missingId: {
      id = R.id.author_name;
      // Only views below rootView are searched, not rootView itself. With author_name present but
      // date_tv missing, id ends as R.id.date_tv, and that name appears in the message.
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_picture;
      SimpleDraweeView authorPicture = ViewBindings.findChildViewById(rootView, id);
      if (authorPicture == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_image_remove;
      ImageView ivImageRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRemove == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.mask_view_img;
      View maskViewImg = ViewBindings.findChildViewById(rootView, id);
      if (maskViewImg == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.vChargeKeyTv;
      TextView vChargeKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (vChargeKeyTv == null) {
        break missingId;
      }

      id = R.id.vChargeLl;
      LinearLayout vChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (vChargeLl == null) {
        break missingId;
      }

      id = R.id.vChargeValueTv;
      TextView vChargeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vChargeValueTv == null) {
        break missingId;
      }

      id = R.id.vCityTv;
      TextView vCityTv = ViewBindings.findChildViewById(rootView, id);
      if (vCityTv == null) {
        break missingId;
      }

      id = R.id.vContentll;
      LinearLayout vContentll = ViewBindings.findChildViewById(rootView, id);
      if (vContentll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new ResaleItemLayoutBinding((LinearLayout) rootView, authorName, authorPicture, dateTv,
          description, ivImageRemove, maskView, maskViewImg, picture, vChargeKeyTv, vChargeLl,
          vChargeValueTv, vCityTv, vContentll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the package:type/entry name for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
