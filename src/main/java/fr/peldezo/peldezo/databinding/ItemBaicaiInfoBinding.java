/*
 * Holds references to the item_baicai_info layout: a RelativeLayout root containing card and
 * container layouts, a cover image, a background image, a row of icons and two text views. The
 * root is exposed twice, as getRoot() and as baicaiContainer, while the other eleven children come
 * from id lookups in bind. inflate only builds the view tree and hands it to bind, which throws on
 * the first missing child, so a returned binding has every field non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.CircleView;

public final class ItemBaicaiInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout baicaiContainer;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SimpleDraweeView imageInfoCover;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * logo1 to logo3 must be CircleView instances in the layout, while logo4 is a TextView.
   */
  @NonNull
  public final CircleView logo1;

  @NonNull
  public final CircleView logo2;

  @NonNull
  public final CircleView logo3;

  @NonNull
  public final TextView logo4;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private ItemBaicaiInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baicaiContainer, @NonNull RelativeLayout cardView,
      @NonNull RelativeLayout container, @NonNull SimpleDraweeView imageInfoCover,
      @NonNull ImageView ivBg, @NonNull LinearLayout llIcons, @NonNull CircleView logo1,
      @NonNull CircleView logo2, @NonNull CircleView logo3, @NonNull TextView logo4,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baicaiContainer = baicaiContainer;
    this.cardView = cardView;
    this.container = container;
    this.imageInfoCover = imageInfoCover;
    this.ivBg = ivBg;
    this.llIcons = llIcons;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaicaiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build LayoutParams; attaching happens through addView,
   * which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemBaicaiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baicai_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaicaiInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other fields this is the root itself, because findChildViewById does not match
      // rootView; the cast runs before any lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException here, ahead of any missing-child error.
      RelativeLayout baicaiContainer = (RelativeLayout) rootView;

      // From here id is set before each lookup, so a null result leaves id on that view; a layout
      // lacking ll_icons passes cardView through iv_bg, then reports R.id.ll_icons and never
      // searches the logos.
      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_info_cover;
      SimpleDraweeView imageInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCover == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.logo1;
      CircleView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      CircleView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      CircleView logo3 = ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.logo4;
      TextView logo4 = ViewBindings.findChildViewById(rootView, id);
      if (logo4 == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBaicaiInfoBinding((RelativeLayout) rootView, baicaiContainer, cardView,
          container, imageInfoCover, ivBg, llIcons, logo1, logo2, logo3, logo4, tvLabel, tvTitle);
    }
    // getResourceName expands the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
