/*
 * Binds the views of the channel_dialog_layout resource to typed fields, so callers reach them
 * without repeated lookups. Either inflate builds the view tree from the layout and hands it to
 * bind, or a caller passes an existing tree straight to bind. bind looks up every required child
 * under the root in a fixed order. It then either returns a binding holding all of them or throws,
 * naming the first id it could not find.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import fr.peldezo.peldezo.view.DanMuView;
import fr.peldezo.peldezo.view.NoClickSeekBar;

/**
 * Holds the RelativeLayout root and fifteen child views. Every field is final and set once by the
 * private constructor, so instances come only from bind, directly or through inflate.
 */
public final class ChannelDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurImageView;

  @NonNull
  public final SimpleDraweeView brandLogoImageView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final NoClickSeekBar customSeekBar;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final ImageView vAnimationImg;

  @NonNull
  public final RelativeLayout vAnimationRl;

  @NonNull
  public final TextView vCouponContentTv;

  @NonNull
  public final RelativeLayout vCutViewRl;

  @NonNull
  public final DanMuView vDanMuView;

  @NonNull
  public final FrameLayout vParentFl;

  @NonNull
  public final TextView vTagTv1;

  @NonNull
  public final TextView vTagTv2;

  @NonNull
  public final LinearLayout vTopLl;

  /**
   * Stores the references without checking them; bind passes only views it has already found, so
   * each field is non-null.
   */
  private ChannelDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blurImageView, @NonNull SimpleDraweeView brandLogoImageView,
      @NonNull ImageView cancel, @NonNull ImageView cardImage, @NonNull NoClickSeekBar customSeekBar,
      @NonNull TextView offerTitle, @NonNull ImageView vAnimationImg,
      @NonNull RelativeLayout vAnimationRl, @NonNull TextView vCouponContentTv,
      @NonNull RelativeLayout vCutViewRl, @NonNull DanMuView vDanMuView,
      @NonNull FrameLayout vParentFl, @NonNull TextView vTagTv1, @NonNull TextView vTagTv2,
      @NonNull LinearLayout vTopLl) {
    this.rootView = rootView;
    this.blurImageView = blurImageView;
    this.brandLogoImageView = brandLogoImageView;
    this.cancel = cancel;
    this.cardImage = cardImage;
    this.customSeekBar = customSeekBar;
    this.offerTitle = offerTitle;
    this.vAnimationImg = vAnimationImg;
    this.vAnimationRl = vAnimationRl;
    this.vCouponContentTv = vCouponContentTv;
    this.vCutViewRl = vCutViewRl;
    this.vDanMuView = vDanMuView;
    this.vParentFl = vParentFl;
    this.vTagTv1 = vTagTv1;
    this.vTagTv2 = vTagTv2;
    this.vTopLl = vTopLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is left false: the inflater uses the parent only to
    // build matching layout params, and the view is added just below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.channel_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is added, so if a required child is missing, the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ChannelDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.blur_image_view;
      ImageView blurImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurImageView == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      SimpleDraweeView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.customSeekBar;
      NoClickSeekBar customSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (customSeekBar == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.vAnimationImg;
      ImageView vAnimationImg = ViewBindings.findChildViewById(rootView, id);
      if (vAnimationImg == null) {
        break missingId;
      }

      id = R.id.vAnimationRl;
      RelativeLayout vAnimationRl = ViewBindings.findChildViewById(rootView, id);
      if (vAnimationRl == null) {
        break missingId;
      }

      id = R.id.vCouponContentTv;
      TextView vCouponContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vCouponContentTv == null) {
        break missingId;
      }

      id = R.id.vCutViewRl;
      RelativeLayout vCutViewRl = ViewBindings.findChildViewById(rootView, id);
      if (vCutViewRl == null) {
        break missingId;
      }

      id = R.id.vDanMuView;
      DanMuView vDanMuView = ViewBindings.findChildViewById(rootView, id);
      if (vDanMuView == null) {
        break missingId;
      }

      id = R.id.vParentFl;
      FrameLayout vParentFl = ViewBindings.findChildViewById(rootView, id);
      if (vParentFl == null) {
        break missingId;
      }

      id = R.id.vTagTv1;
      TextView vTagTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vTagTv1 == null) {
        break missingId;
      }

      id = R.id.vTagTv2;
      TextView vTagTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vTagTv2 == null) {
        break missingId;
      }

      id = R.id.vTopLl;
      LinearLayout vTopLl = ViewBindings.findChildViewById(rootView, id);
      if (vTopLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root itself becomes the binding's root and
      // is never looked up.
      return new ChannelDialogLayoutBinding((RelativeLayout) rootView, blurImageView,
          brandLogoImageView, cancel, cardImage, customSeekBar, offerTitle, vAnimationImg,
          vAnimationRl, vCouponContentTv, vCutViewRl, vDanMuView, vParentFl, vTagTv1, vTagTv2,
          vTopLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name. Because lookups run
    // in a fixed order, if both cancel and offer_title were absent, the message would name only
    // cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
