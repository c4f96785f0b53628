/*
 * Binds the views of the item_comment_level_one layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each of the fourteen required children by ID and calls the private constructor
 * only after all of them are found, so every field of an instance is non-null. If any child is
 * absent, bind throws a NullPointerException naming that ID rather than returning a partial
 * binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemCommentLevelOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type is guaranteed by the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionLike;

  @NonNull
  public final LinearLayout actionLikeLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageFang;

  @NonNull
  public final ImageView imageHeight;

  @NonNull
  public final ImageView imageWidth;

  @NonNull
  public final SimpleDraweeView labelArticleTag;

  @NonNull
  public final SimpleDraweeView labelInfoTag;

  @NonNull
  public final SimpleDraweeView labelOfficial;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final SimpleDraweeView picture;

  private ItemCommentLevelOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionLike, @NonNull LinearLayout actionLikeLayout,
      @NonNull LottieAnimationView animationView, @NonNull TextView date, @NonNull View divider,
      @NonNull ImageView imageFang, @NonNull ImageView imageHeight, @NonNull ImageView imageWidth,
      @NonNull SimpleDraweeView labelArticleTag, @NonNull SimpleDraweeView labelInfoTag,
      @NonNull SimpleDraweeView labelOfficial, @NonNull TextView message, @NonNull TextView name,
      @NonNull SimpleDraweeView picture) {
    this.rootView = rootView;
    this.actionLike = actionLike;
    this.actionLikeLayout = actionLikeLayout;
    this.animationView = animationView;
    this.date = date;
    this.divider = divider;
    this.imageFang = imageFang;
    this.imageHeight = imageHeight;
    this.imageWidth = imageWidth;
    this.labelArticleTag = labelArticleTag;
    this.labelInfoTag = labelInfoTag;
    this.labelOfficial = labelOfficial;
    this.message = message;
    this.name = name;
    this.picture = picture;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no layout params to give the root, and the root stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemCommentLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the parent only supplies layout params for the root's
    // layout attributes and the returned view is the item itself, not the parent; attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.item_comment_level_one, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLevelOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup and a break leaves it untouched, so after the block it holds
    // exactly the ID that failed.
    missingId: {
      id = R.id.action_like;
      // The result is cast to the declared type on assignment, so a view with this ID but another
      // class fails with ClassCastException instead of the missing-view error.
      TextView actionLike = ViewBindings.findChildViewById(rootView, id);
      if (actionLike == null) {
        break missingId;
      }

      id = R.id.action_like_layout;
      LinearLayout actionLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLikeLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_fang;
      ImageView imageFang = ViewBindings.findChildViewById(rootView, id);
      if (imageFang == null) {
        break missingId;
      }

      id = R.id.image_height;
      ImageView imageHeight = ViewBindings.findChildViewById(rootView, id);
      if (imageHeight == null) {
        break missingId;
      }

      id = R.id.image_width;
      ImageView imageWidth = ViewBindings.findChildViewById(rootView, id);
      if (imageWidth == null) {
        break missingId;
      }

      id = R.id.label_article_tag;
      SimpleDraweeView labelArticleTag = ViewBindings.findChildViewById(rootView, id);
      if (labelArticleTag == null) {
        break missingId;
      }

      id = R.id.label_info_tag;
      SimpleDraweeView labelInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (labelInfoTag == null) {
        break missingId;
      }

      id = R.id.label_official;
      SimpleDraweeView labelOfficial = ViewBindings.findChildViewById(rootView, id);
      if (labelOfficial == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView must be a RelativeLayout or
      // this cast throws.
      return new ItemCommentLevelOneBinding((RelativeLayout) rootView, actionLike, actionLikeLayout,
          animationView, date, divider, imageFang, imageHeight, imageWidth, labelArticleTag,
          labelInfoTag, labelOfficial, message, name, picture);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing date view yields a message ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here names the view at bind time instead of leaving a null field for later code to
    // trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
