/*
 * Binds the views of the item_comment_level_zero layout to typed fields, with the same fourteen
 * required children, IDs and widget types as the level-one comment binding. inflate builds the
 * tree from this layout and hands the root to bind. bind checks the views in a fixed order and
 * builds the binding only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ItemCommentLevelZeroBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the RelativeLayout type that bind's cast establishes.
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

  private ItemCommentLevelZeroBinding(@NonNull RelativeLayout rootView,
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
   * Covariant override: the RelativeLayout return type saves callers a cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static ItemCommentLevelZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLevelZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, only shapes the root's layout params,
    // and attaching happens by the explicit addView so that the returned root is the item view.
    View root = inflater.inflate(R.layout.item_comment_level_zero, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLevelZeroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup first stores its ID in id; a break keeps that value, so the code after the block
    // knows which view was missing.
    missingId: {
      id = R.id.action_like;
      // Assignment casts the found view to TextView, so a wrong widget class under this ID throws
      // ClassCastException rather than reaching the break.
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

      // Only reached if no lookup broke out; casting rootView to RelativeLayout makes that a
      // precondition of bind.
      return new ItemCommentLevelZeroBinding((RelativeLayout) rootView, actionLike,
          actionLikeLayout, animationView, date, divider, imageFang, imageHeight, imageWidth,
          labelArticleTag, labelInfoTag, labelOfficial, message, name, picture);
    }
    // Only reached via a break; for example, a missing picture view makes getResourceName return a
    // name ending in id/picture.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the missing view at bind time, so no binding ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
