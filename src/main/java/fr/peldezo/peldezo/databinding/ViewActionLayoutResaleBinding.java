/*
 * Wraps one inflated view_action_layout_resale hierarchy in an object that holds typed references
 * to its root and eighteen public view fields, so callers reach these views through fields instead
 * of repeated lookups. The three-argument inflate creates the hierarchy and passes its top view to
 * bind, and the one-argument inflate delegates to it. bind resolves each required child by id in a
 * fixed order and builds the instance only when all of them are found. The first id that cannot be
 * found stops the search and is reported through a NullPointerException that carries its resource
 * name.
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

/**
 * Instances come only from bind, because the constructor is private, and both inflate overloads
 * end in bind.
 */
public final class ViewActionLayoutResaleBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it must be a LinearLayout, or the casts in bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBuy;

  @NonNull
  public final RelativeLayout actionBuyLayout;

  @NonNull
  public final TextView actionComment;

  @NonNull
  public final LinearLayout actionCommentLayoutOut;

  /**
   * This view is not looked up by id: bind assigns the root itself here, so this field and
   * getRoot() return the same object.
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
  public final TextView actionRemove;

  @NonNull
  public final RelativeLayout actionRemoveLayout;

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

  @NonNull
  public final SimpleDraweeView commentProfilePictureOut;

  @NonNull
  public final TextView tvHint;

  /**
   * Stores the views exactly as bind resolved them and checks nothing, so the non-null guarantee
   * on each field depends entirely on bind.
   */
  private ViewActionLayoutResaleBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBuy,
      @NonNull RelativeLayout actionBuyLayout, @NonNull TextView actionComment,
      @NonNull LinearLayout actionCommentLayoutOut, @NonNull LinearLayout actionLayout,
      @NonNull TextView actionLike, @NonNull ImageView actionLikeImg,
      @NonNull LinearLayout actionLikeLayout, @NonNull TextView actionRemove,
      @NonNull RelativeLayout actionRemoveLayout, @NonNull ImageView actionSave,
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
    this.actionRemove = actionRemove;
    this.actionRemoveLayout = actionRemoveLayout;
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

  /**
   * Inflates without a parent, so the returned root is attached nowhere and the caller must add it
   * to a view tree.
   */
  @NonNull
  public static ViewActionLayoutResaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionLayoutResaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot is always false, so the returned view is the layout's own top view rather than
    // the parent, and bind needs that view.
    View root = inflater.inflate(R.layout.view_action_layout_resale, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a null parent with attachToParent true throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds children with ViewBindings.findChildViewById, which searches below rootView, and returns
   * a binding only if all seventeen looked-up ids are present.
   */
  @NonNull
  public static ViewActionLayoutResaleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still set
    // to the failing id. Views after the first missing one are never checked, so one call reports
    // only one missing id.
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

      // This cast comes after four lookups. A root that is not a LinearLayout and also lacks one
      // of the first four children therefore throws NullPointerException for that id, not
      // ClassCastException.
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

      id = R.id.action_remove;
      TextView actionRemove = ViewBindings.findChildViewById(rootView, id);
      if (actionRemove == null) {
        break missingId;
      }

      id = R.id.action_remove_layout;
      RelativeLayout actionRemoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionRemoveLayout == null) {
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

      // Reached only when every lookup has succeeded; the root is cast again here for the rootView
      // field.
      return new ViewActionLayoutResaleBinding((LinearLayout) rootView, actionBuy, actionBuyLayout,
          actionComment, actionCommentLayoutOut, actionLayout, actionLike, actionLikeImg,
          actionLikeLayout, actionRemove, actionRemoveLayout, actionSave, actionSaveAccount,
          actionSaveLayout, animationView, animationViewSave, commentPictureOut,
          commentProfilePictureOut, tvHint);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/action_buy,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
