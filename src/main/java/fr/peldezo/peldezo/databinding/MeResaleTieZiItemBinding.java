/*
 * Binds one item of the user's resale posts list: a LinearLayout root holding name, charge value
 * and like and comment texts, two images and two mask views. inflate builds it from
 * R.layout.me_resale_tie_zi_item and defers to bind. bind looks up eight children by ID and reuses
 * the root as llItem. A missing child stops the search and throws NullPointerException naming it,
 * so a returned binding always has all fields set.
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
 * @description 我的转卖帖子item
 */
public final class MeResaleTieZiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageRemove;

  /**
   * Holds the same object as getRoot(); bind takes it from the root rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View maskView;

  @NonNull
  public final View maskViewImg;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vChargeValueTv;

  private MeResaleTieZiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCount,
      @NonNull ImageView ivImage, @NonNull ImageView ivImageRemove, @NonNull LinearLayout llItem,
      @NonNull View maskView, @NonNull View maskViewImg, @NonNull TextView textLikeCount,
      @NonNull TextView tvName, @NonNull TextView vChargeValueTv) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.ivImage = ivImage;
    this.ivImageRemove = ivImageRemove;
    this.llItem = llItem;
    this.maskView = maskView;
    this.maskViewImg = maskViewImg;
    this.textLikeCount = textLikeCount;
    this.tvName = tvName;
    this.vChargeValueTv = vChargeValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeResaleTieZiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeResaleTieZiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below does so only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.me_resale_tie_zi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeResaleTieZiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress; a break leaves it on the first view not found, and no
    // later lookups run. For example, a missing mask_view_img leaves id = R.id.mask_view_img, and
    // the last three views go unsearched.
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_remove;
      ImageView ivImageRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRemove == null) {
        break missingId;
      }

      // The root cannot be found by the child lookup, which skips the starting view, so it is cast
      // directly; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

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

      id = R.id.text_like_count;
      TextView textLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vChargeValueTv;
      TextView vChargeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vChargeValueTv == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llItem, so both fields refer to one view.
      return new MeResaleTieZiItemBinding((LinearLayout) rootView, commentCount, ivImage,
          ivImageRemove, llItem, maskView, maskViewImg, textLikeCount, tvName, vChargeValueTv);
    }
    // Reached only through a break, so the name printed is always a view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
