/*
 * Binds the item_fake_search layout, a LinearLayout root holding text, image and layout children,
 * to one public final field per view. inflate creates the tree and calls bind, which performs
 * eighteen id lookups in a fixed order. On the first null, bind breaks out of the labelled block,
 * so the throw that follows reports that id. llFakeSearchView is not looked up: it is the root
 * itself, so that field and getRoot return the same object.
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

import fr.peldezo.peldezo.R;

public final class ItemFakeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fakeSearchView;

  @NonNull
  public final ImageView ivGuanZhu;

  @NonNull
  public final ImageView ivMyCoupon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch2;

  /**
   * Not a child view: bind sets this field to the root, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llFakeSearchView;

  @NonNull
  public final TextView tvAjouter;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final RelativeLayout vGuanZhuLayout;

  @NonNull
  public final TextView vGuanZhuTitle;

  @NonNull
  public final RelativeLayout vHqLayout;

  @NonNull
  public final TextView vHqTitle;

  @NonNull
  public final RelativeLayout vHwSearchAndLableLayout;

  @NonNull
  public final RelativeLayout vHwSearchLayout;

  @NonNull
  public final RelativeLayout vResaleLayout;

  @NonNull
  public final TextView vResaleTitle;

  @NonNull
  public final TextView vToolbarTitle;

  @NonNull
  public final LinearLayout vZkSearchLayout;

  /**
   * The constructor is private, so only bind can build an instance, and bind calls it only after
   * every lookup has succeeded. Many parameters share a type, so swapping two TextViews or two
   * RelativeLayouts in the call below still compiles but binds the wrong views.
   */
  private ItemFakeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView fakeSearchView,
      @NonNull ImageView ivGuanZhu, @NonNull ImageView ivMyCoupon, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearch2, @NonNull LinearLayout llFakeSearchView,
      @NonNull TextView tvAjouter, @NonNull TextView tvCommunity, @NonNull TextView tvRecommend,
      @NonNull RelativeLayout vGuanZhuLayout, @NonNull TextView vGuanZhuTitle,
      @NonNull RelativeLayout vHqLayout, @NonNull TextView vHqTitle,
      @NonNull RelativeLayout vHwSearchAndLableLayout, @NonNull RelativeLayout vHwSearchLayout,
      @NonNull RelativeLayout vResaleLayout, @NonNull TextView vResaleTitle,
      @NonNull TextView vToolbarTitle, @NonNull LinearLayout vZkSearchLayout) {
    this.rootView = rootView;
    this.fakeSearchView = fakeSearchView;
    this.ivGuanZhu = ivGuanZhu;
    this.ivMyCoupon = ivMyCoupon;
    this.ivSearch = ivSearch;
    this.ivSearch2 = ivSearch2;
    this.llFakeSearchView = llFakeSearchView;
    this.tvAjouter = tvAjouter;
    this.tvCommunity = tvCommunity;
    this.tvRecommend = tvRecommend;
    this.vGuanZhuLayout = vGuanZhuLayout;
    this.vGuanZhuTitle = vGuanZhuTitle;
    this.vHqLayout = vHqLayout;
    this.vHqTitle = vHqTitle;
    this.vHwSearchAndLableLayout = vHwSearchAndLableLayout;
    this.vHwSearchLayout = vHwSearchLayout;
    this.vResaleLayout = vResaleLayout;
    this.vResaleTitle = vResaleTitle;
    this.vToolbarTitle = vToolbarTitle;
    this.vZkSearchLayout = vZkSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. A true attachToParent with
    // a null parent fails on the addView below.
    View root = inflater.inflate(R.layout.item_fake_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared throw after the block.
    // Only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.fake_search_view;
      TextView fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      // The id keeps its mixed case because R.id field names mirror the layout ids exactly.
      id = R.id.iv_GuanZhu;
      ImageView ivGuanZhu = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanZhu == null) {
        break missingId;
      }

      id = R.id.iv_my_coupon;
      ImageView ivMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCoupon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search2;
      ImageView ivSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch2 == null) {
        break missingId;
      }

      // This value is taken from the cast root rather than looked up, so it needs no id and no
      // null check. A root that is not a LinearLayout throws ClassCastException here, before
      // tv_ajouter is searched.
      LinearLayout llFakeSearchView = (LinearLayout) rootView;

      id = R.id.tv_ajouter;
      TextView tvAjouter = ViewBindings.findChildViewById(rootView, id);
      if (tvAjouter == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.vGuanZhuLayout;
      RelativeLayout vGuanZhuLayout = ViewBindings.findChildViewById(rootView, id);
      if (vGuanZhuLayout == null) {
        break missingId;
      }

      id = R.id.vGuanZhuTitle;
      TextView vGuanZhuTitle = ViewBindings.findChildViewById(rootView, id);
      if (vGuanZhuTitle == null) {
        break missingId;
      }

      id = R.id.vHqLayout;
      RelativeLayout vHqLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHqLayout == null) {
        break missingId;
      }

      id = R.id.vHqTitle;
      TextView vHqTitle = ViewBindings.findChildViewById(rootView, id);
      if (vHqTitle == null) {
        break missingId;
      }

      id = R.id.vHwSearchAndLableLayout;
      RelativeLayout vHwSearchAndLableLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHwSearchAndLableLayout == null) {
        break missingId;
      }

      id = R.id.vHwSearchLayout;
      RelativeLayout vHwSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHwSearchLayout == null) {
        break missingId;
      }

      id = R.id.vResaleLayout;
      RelativeLayout vResaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vResaleLayout == null) {
        break missingId;
      }

      id = R.id.vResaleTitle;
      TextView vResaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vResaleTitle == null) {
        break missingId;
      }

      id = R.id.vToolbarTitle;
      TextView vToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, the seventeen earlier lookups still
      // run before the exception reports vZkSearchLayout.
      id = R.id.vZkSearchLayout;
      LinearLayout vZkSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vZkSearchLayout == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as llFakeSearchView.
      return new ItemFakeSearchBinding((LinearLayout) rootView, fakeSearchView, ivGuanZhu,
          ivMyCoupon, ivSearch, ivSearch2, llFakeSearchView, tvAjouter, tvCommunity, tvRecommend,
          vGuanZhuLayout, vGuanZhuTitle, vHqLayout, vHqTitle, vHwSearchAndLableLayout,
          vHwSearchLayout, vResaleLayout, vResaleTitle, vToolbarTitle, vZkSearchLayout);
    }
    // id holds the id of the lookup that failed. For example, with both iv_search and tv_recommend
    // absent, iv_search is checked first, so the message names it in package:id/iv_search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
