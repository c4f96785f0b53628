/*
 * Binds the item_card_ai layout to thirteen typed child fields: layouts, image views, a
 * SimpleDraweeView and text views. Its root is a FrameLayout rather than a LinearLayout. inflate
 * builds the tree and calls bind. bind looks up each child in field order and stops at the first
 * absent one, throwing a NullPointerException that names it. Only when all thirteen are found does
 * it cast the root and construct the binding.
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

public final class ItemCardAiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout articleLl;

  @NonNull
  public final ImageView blurImageView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final LinearLayout vAiCardContentLl;

  @NonNull
  public final TextView vArticleTitleTv;

  @NonNull
  public final SimpleDraweeView vBrandAiLogoImg;

  @NonNull
  public final TextView vInfoTv;

  @NonNull
  public final TextView vMallNameTv;

  @NonNull
  public final RelativeLayout vParentRl;

  @NonNull
  public final TextView vTagOneTv1;

  @NonNull
  public final TextView vTagOneTv2;

  @NonNull
  public final LinearLayout vTagViewLl;

  /**
   * Private; bind is the only way in, and it passes only views it has confirmed are non-null.
   */
  private ItemCardAiBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout articleLl,
      @NonNull ImageView blurImageView, @NonNull ImageView cardImage, @NonNull LinearLayout infoLl,
      @NonNull LinearLayout vAiCardContentLl, @NonNull TextView vArticleTitleTv,
      @NonNull SimpleDraweeView vBrandAiLogoImg, @NonNull TextView vInfoTv,
      @NonNull TextView vMallNameTv, @NonNull RelativeLayout vParentRl,
      @NonNull TextView vTagOneTv1, @NonNull TextView vTagOneTv2,
      @NonNull LinearLayout vTagViewLl) {
    this.rootView = rootView;
    this.articleLl = articleLl;
    this.blurImageView = blurImageView;
    this.cardImage = cardImage;
    this.infoLl = infoLl;
    this.vAiCardContentLl = vAiCardContentLl;
    this.vArticleTitleTv = vArticleTitleTv;
    this.vBrandAiLogoImg = vBrandAiLogoImg;
    this.vInfoTv = vInfoTv;
    this.vMallNameTv = vMallNameTv;
    this.vParentRl = vParentRl;
    this.vTagOneTv1 = vTagOneTv1;
    this.vTagOneTv2 = vTagOneTv2;
    this.vTagViewLl = vTagViewLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false; attachToParent is applied through addView
    // instead, so parent must not be null when it is true.
    View root = inflater.inflate(R.layout.item_card_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    // With thirteen checks in series, the reported id is the first missing one in this order: if
    // info_ll and vTagViewLl are both absent, the message names info_ll.
    missingId: {
      id = R.id.article_ll;
      LinearLayout articleLl = ViewBindings.findChildViewById(rootView, id);
      if (articleLl == null) {
        break missingId;
      }

      id = R.id.blur_image_view;
      ImageView blurImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurImageView == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.vAiCardContentLl;
      LinearLayout vAiCardContentLl = ViewBindings.findChildViewById(rootView, id);
      if (vAiCardContentLl == null) {
        break missingId;
      }

      id = R.id.vArticleTitleTv;
      TextView vArticleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vArticleTitleTv == null) {
        break missingId;
      }

      id = R.id.vBrandAiLogoImg;
      // The assignment casts to SimpleDraweeView, so a view of another class under this id fails
      // with ClassCastException, not the missing-view error.
      SimpleDraweeView vBrandAiLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (vBrandAiLogoImg == null) {
        break missingId;
      }

      id = R.id.vInfoTv;
      TextView vInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (vInfoTv == null) {
        break missingId;
      }

      id = R.id.vMallNameTv;
      TextView vMallNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vMallNameTv == null) {
        break missingId;
      }

      id = R.id.vParentRl;
      RelativeLayout vParentRl = ViewBindings.findChildViewById(rootView, id);
      if (vParentRl == null) {
        break missingId;
      }

      id = R.id.vTagOneTv1;
      TextView vTagOneTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vTagOneTv1 == null) {
        break missingId;
      }

      id = R.id.vTagOneTv2;
      TextView vTagOneTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vTagOneTv2 == null) {
        break missingId;
      }

      id = R.id.vTagViewLl;
      LinearLayout vTagViewLl = ViewBindings.findChildViewById(rootView, id);
      if (vTagViewLl == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type is detected only after every
      // child was found.
      return new ItemCardAiBinding((FrameLayout) rootView, articleLl, blurImageView, cardImage,
          infoLl, vAiCardContentLl, vArticleTitleTv, vBrandAiLogoImg, vInfoTv, vMallNameTv,
          vParentRl, vTagOneTv1, vTagOneTv2, vTagViewLl);
    }
    // Resolves the id to its resource name for the message. The exception type is
    // NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
