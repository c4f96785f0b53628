/*
 * Binds the layout_tab layout, a RelativeLayout holding a tab title, a tab image and a MsgView
 * tip, to typed fields. The inflate overloads produce the view tree and defer to bind. bind finds
 * the three children by id in a fixed order and either builds the binding or throws naming the
 * first id it did not find.
 */
package com.peldezo.pagination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.pagination.R;
import com.peldezo.tablayout.widget.MsgView;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MsgView rtvMsgTip;

  /**
   * Found under id tv_tab_img and typed as ImageView, so image calls, not text calls, apply to it.
   */
  @NonNull
  public final ImageView tvTabImg;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull MsgView rtvMsgTip,
      @NonNull ImageView tvTabImg, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabImg = tvTabImg;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps parent's layout params on the root, and
    // requires a non-null parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // Returns early once every view is found; otherwise id holds the one that is missing.
    int id;
    missingId: {
      id = R.id.rtv_msg_tip;
      // Example: a layout missing only rtv_msg_tip stops at this first check, so neither
      // tv_tab_img nor tv_tab_title is looked up and the exception names rtv_msg_tip.
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_img;
      ImageView tvTabImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabImg == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabImg, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
