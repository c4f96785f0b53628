/*
 * Binds the fragment_login layout to typed view references, including Fresco SimpleDraweeView
 * images and a Facebook LoginButton. Either inflate overload builds the tree from
 * R.layout.fragment_login and hands its root to bind. bind looks up thirteen required children by
 * ID and passes them, with the root cast to RelativeLayout, to the private constructor. Callers
 * then reach each view through its public final field and the root through getRoot. A layout
 * without any one of the IDs makes bind throw, so a binding only exists with every view present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.login.widget.LoginButton;

import fr.peldezo.peldezo.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  /**
   * Held as SimpleDraweeView, so the view under image_ads must be that class or a subclass, or
   * bind fails on assignment.
   */
  @NonNull
  public final SimpleDraweeView imageAds;

  @NonNull
  public final ImageView ivLoginSelect;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView loginFb;

  /**
   * Typed as the Facebook SDK LoginButton, so the view under login_fb_button must be that widget
   * or a subclass of it.
   */
  @NonNull
  public final LoginButton loginFbButton;

  @NonNull
  public final TextView loginWechat;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final ImageView vLoginTipImg;

  @NonNull
  public final LinearLayout vSelectLl;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView close, @NonNull SimpleDraweeView imageAds,
      @NonNull ImageView ivLoginSelect, @NonNull ImageView ivTips, @NonNull TextView loginFb,
      @NonNull LoginButton loginFbButton, @NonNull TextView loginWechat,
      @NonNull SimpleDraweeView picture, @NonNull TextView tvXy, @NonNull TextView tvYs,
      @NonNull ImageView vLoginTipImg, @NonNull LinearLayout vSelectLl) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.imageAds = imageAds;
    this.ivLoginSelect = ivLoginSelect;
    this.ivTips = ivTips;
    this.loginFb = loginFb;
    this.loginFbButton = loginFbButton;
    this.loginWechat = loginWechat;
    this.picture = picture;
    this.tvXy = tvXy;
    this.tvYs = tvYs;
    this.vLoginTipImg = vLoginTipImg;
    this.vSelectLl = vSelectLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call even when attachToParent is true, so a non-null
    // parent only supplies layout params; the root is then added below, and a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.cardView;
      // Each lookup searches under rootView and sets id first, so after any break id names exactly
      // the view that was not found; views later in the order are never looked up.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_ads;
      SimpleDraweeView imageAds = ViewBindings.findChildViewById(rootView, id);
      if (imageAds == null) {
        break missingId;
      }

      id = R.id.iv_login_select;
      ImageView ivLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginSelect == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.login_fb;
      TextView loginFb = ViewBindings.findChildViewById(rootView, id);
      if (loginFb == null) {
        break missingId;
      }

      id = R.id.login_fb_button;
      LoginButton loginFbButton = ViewBindings.findChildViewById(rootView, id);
      if (loginFbButton == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      TextView loginWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.vLoginTipImg;
      ImageView vLoginTipImg = ViewBindings.findChildViewById(rootView, id);
      if (vLoginTipImg == null) {
        break missingId;
      }

      id = R.id.vSelectLl;
      LinearLayout vSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (vSelectLl == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind receives a root that is not a RelativeLayout,
      // even when every child was found.
      return new FragmentLoginBinding((RelativeLayout) rootView, cardView, close, imageAds,
          ivLoginSelect, ivTips, loginFb, loginFbButton, loginWechat, picture, tvXy, tvYs,
          vLoginTipImg, vSelectLl);
    }
    // For example, if cardView and close are found but image_ads is not, id equals R.id.image_ads
    // at the break, and the exception text ends with a name of the form package:id/image_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
