/*
 * Gathers the view_action_detail_layout tree into one object of final, non-null fields. That tree
 * has a RelativeLayout root with buy, comment, like and save controls and two
 * LottieAnimationViews. The inflate overloads create the tree and hand it to bind. bind resolves
 * twelve child ids in a fixed order and stops at the first one that is absent, so a holder exists
 * only when every required view is present. The root is kept twice: once as rootView and once as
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

import fr.peldezo.peldezo.R;

public final class ViewActionDetailLayoutBinding implements ViewBinding {
  /**
   * This is the same object as actionLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBuy;

  @NonNull
  public final RelativeLayout actionBuyLayout;

  @NonNull
  public final TextView actionComment;

  @NonNull
  public final LinearLayout actionCommentLayout;

  /**
   * This field is not looked up by id. bind assigns the root view itself, so this entry can never
   * be the missing view.
   */
  @NonNull
  public final RelativeLayout actionLayout;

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

  private ViewActionDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBuy, @NonNull RelativeLayout actionBuyLayout,
      @NonNull TextView actionComment, @NonNull LinearLayout actionCommentLayout,
      @NonNull RelativeLayout actionLayout, @NonNull TextView actionLike,
      @NonNull ImageView actionLikeImg, @NonNull LinearLayout actionLikeLayout,
      @NonNull ImageView actionSave, @NonNull TextView actionSaveAccount,
      @NonNull LinearLayout actionSaveLayout, @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationViewSave) {
    this.rootView = rootView;
    this.actionBuy = actionBuy;
    this.actionBuyLayout = actionBuyLayout;
    this.actionComment = actionComment;
    this.actionCommentLayout = actionCommentLayout;
    this.actionLayout = actionLayout;
    this.actionLike = actionLike;
    this.actionLikeImg = actionLikeImg;
    this.actionLikeLayout = actionLikeLayout;
    this.actionSave = actionSave;
    this.actionSaveAccount = actionSaveAccount;
    this.actionSaveLayout = actionSaveLayout;
    this.animationView = animationView;
    this.animationViewSave = animationViewSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not produced from a container, and the code
    // that later adds getRoot provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the inflated root instead of parent. parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.view_action_detail_layout, parent, false);
    if (attachToParent) {
      // The view is attached after inflation, so the binding still wraps the layout root. parent
      // must be non-null whenever this branch runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionDetailLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.action_comment_layout;
      LinearLayout actionCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionCommentLayout == null) {
        break missingId;
      }

      // The root takes the actionLayout role, so id is left unchanged and this step cannot fail. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout actionLayout = (RelativeLayout) rootView;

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

      // The two animation views are found the same way as the other children. A missing one stops
      // bind just as a missing text or image view does.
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

      // rootView is cast again instead of reusing actionLayout. Both refer to the same
      // RelativeLayout, so getRoot and actionLayout return one view.
      return new ViewActionDetailLayoutBinding((RelativeLayout) rootView, actionBuy, actionBuyLayout,
          actionComment, actionCommentLayout, actionLayout, actionLike, actionLikeImg,
          actionLikeLayout, actionSave, actionSaveAccount, actionSaveLayout, animationView,
          animationViewSave);
    }
    // Only the first gap is reported. If action_like_img and animation_view are both missing, the
    // message names action_like_img, because its check runs first and breaks out before
    // animation_view is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
