/*
 * Collects the view_action_layout_new tree into a holder of final, non-null fields. The root is a
 * LinearLayout, and below it are buy, comment, like and save controls, two LottieAnimationViews, a
 * comment image, a SimpleDraweeView profile picture and a hint TextView. The inflate overloads
 * produce the tree and pass it to bind. bind resolves fifteen child ids in order and throws at the
 * first one that is absent, so partial holders never exist. The root is also exposed as
 * actionLayout.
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

public final class ViewActionLayoutNewBinding implements ViewBinding {
  /**
   * This is the same object as actionLayout; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBuy;

  @NonNull
  public final RelativeLayout actionBuyLayout;

  @NonNull
  public final TextView actionComment;

  /**
   * The layout uses the id action_comment_layout_out here; no action_comment_layout is looked up
   * in this layout.
   */
  @NonNull
  public final LinearLayout actionCommentLayoutOut;

  /**
   * Set from the root itself rather than by id, so it cannot be the view reported as missing.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionLike;

  @NonNull
  public final ImageView actionLikeImg;

  @NonNull
  public final LinearLayout actionLikeLayout;

  @NonNull
  public final ImageView actionSave;

  @NonNull
  public final TextView actionSaveAccount;

  @NonNull
  public final LinearLayout actionSaveLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewSave;

  @NonNull
  public final ImageView commentPictureOut;

  /**
   * Found by id like the other fields. Its type is SimpleDraweeView from the Fresco library, which
   * differs from the plain ImageView used for commentPictureOut.
   */
  @NonNull
  public final SimpleDraweeView commentProfilePictureOut;

  @NonNull
  public final TextView tvHint;

  private ViewActionLayoutNewBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBuy,
      @NonNull RelativeLayout actionBuyLayout, @NonNull TextView actionComment,
      @NonNull LinearLayout actionCommentLayoutOut, @NonNull LinearLayout actionLayout,
      @NonNull TextView actionLike, @NonNull ImageView actionLikeImg,
      @NonNull LinearLayout actionLikeLayout, @NonNull ImageView actionSave,
      @NonNull TextView actionSaveAccount, @NonNull LinearLayout actionSaveLayout,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationViewSave,
      @NonNull ImageView commentPictureOut, @NonNull SimpleDraweeView commentProfilePictureOut,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.actionBuy = actionBuy;
    this.actionBuyLayout = actionBuyLayout;
    this.actionComment = actionComment;
    this.actionCommentLayoutOut = actionCommentLayoutOut;
    this.actionLayout = actionLayout;
    this.actionLike = actionLike;
    this.actionLikeImg = actionLikeImg;
    this.actionLikeLayout = actionLikeLayout;
    this.actionSave = actionSave;
    this.actionSaveAccount = actionSaveAccount;
    this.actionSaveLayout = actionSaveLayout;
    this.animationView = animationView;
    this.animationViewSave = animationViewSave;
    this.commentPictureOut = commentPictureOut;
    this.commentProfilePictureOut = commentProfilePictureOut;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout params; code that later
    // adds getRoot must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root and not parent. parent
    // contributes only the layout params.
    View root = inflater.inflate(R.layout.view_action_layout_new, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation so that bind still receives the layout root.
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.action_buy;
      TextView actionBuy = ViewBindings.findChildViewById(rootView, id);
      if (actionBuy == null) {
        break missingId;
      }

      id = R.id.action_buy_layout;
      RelativeLayout actionBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBuyLayout == null) {
        break missingId;
      }

      id = R.id.action_comment;
      TextView actionComment = ViewBindings.findChildViewById(rootView, id);
      if (actionComment == null) {
        break missingId;
      }

      id = R.id.action_comment_layout_out;
      LinearLayout actionCommentLayoutOut = ViewBindings.findChildViewById(rootView, id);
      if (actionCommentLayoutOut == null) {
        break missingId;
      }

      // The root is taken as actionLayout without a lookup, so id is not changed and this step
      // never breaks out. A root of any type other than LinearLayout throws ClassCastException
      // here.
      LinearLayout actionLayout = (LinearLayout) rootView;

      id = R.id.action_like;
      TextView actionLike = ViewBindings.findChildViewById(rootView, id);
      if (actionLike == null) {
        break missingId;
      }

      id = R.id.action_like_img;
      ImageView actionLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (actionLikeImg == null) {
        break missingId;
      }

      id = R.id.action_like_layout;
      LinearLayout actionLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLikeLayout == null) {
        break missingId;
      }

      id = R.id.action_save;
      ImageView actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.action_save_account;
      TextView actionSaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (actionSaveAccount == null) {
        break missingId;
      }

      id = R.id.action_save_layout;
      LinearLayout actionSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionSaveLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_save;
      LottieAnimationView animationViewSave = ViewBindings.findChildViewById(rootView, id);
      if (animationViewSave == null) {
        break missingId;
      }

      // The last three lookups cover the comment picture, the profile picture and the hint. These
      // are the views this layout adds to the twelve-lookup set, and each is still required.
      id = R.id.comment_picture_out;
      ImageView commentPictureOut = ViewBindings.findChildViewById(rootView, id);
      if (commentPictureOut == null) {
        break missingId;
      }

      id = R.id.comment_profile_picture_out;
      SimpleDraweeView commentProfilePictureOut = ViewBindings.findChildViewById(rootView, id);
      if (commentProfilePictureOut == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView and actionLayout are passed as separate arguments, but both are the one
      // LinearLayout cast twice.
      return new ViewActionLayoutNewBinding((LinearLayout) rootView, actionBuy, actionBuyLayout,
          actionComment, actionCommentLayoutOut, actionLayout, actionLike, actionLikeImg,
          actionLikeLayout, actionSave, actionSaveAccount, actionSaveLayout, animationView,
          animationViewSave, commentPictureOut, commentProfilePictureOut, tvHint);
    }
    // Only the earliest failure is reported. If comment_picture_out and tv_hint are both missing,
    // the message names comment_picture_out, because its check runs first and leaves the block
    // before tv_hint is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
