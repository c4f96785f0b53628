/*
 * Ties the activity_home layout, a RelativeLayout, to nine typed fields: an app bar, a bottom
 * navigation view, a content frame, a nested binding for an included search row, two images, two
 * plain background views and a title text. bind checks each id in a fixed order and stops at the
 * first missing one. Only when all nine are found does it build the object. The included row is
 * the one view not stored as found: its view is passed to ItemFakeSearchBinding.bind, and the
 * result is kept instead.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.peldezo.lottiebottomnav.LottieBottomNav;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the activity_home layout, whose root must be a RelativeLayout.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LottieBottomNav bottomNav;

  @NonNull
  public final FrameLayout content;

  /**
   * Holds the binding built from the item_fake_search view rather than the view itself.
   */
  @NonNull
  public final ItemFakeSearchBinding itemFakeSearch;

  @NonNull
  public final ImageView ivTips;

  /**
   * sysBg and sysWbBg are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View sysBg;

  @NonNull
  public final View sysWbBg;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView vHomeResaleGuideImg;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LottieBottomNav bottomNav, @NonNull FrameLayout content,
      @NonNull ItemFakeSearchBinding itemFakeSearch, @NonNull ImageView ivTips, @NonNull View sysBg,
      @NonNull View sysWbBg, @NonNull TextView toolbarTitle, @NonNull ImageView vHomeResaleGuideImg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNav = bottomNav;
    this.content = content;
    this.itemFakeSearch = itemFakeSearch;
    this.ivTips = ivTips;
    this.sysBg = sysBg;
    this.sysWbBg = sysWbBg;
    this.toolbarTitle = toolbarTitle;
    this.vHomeResaleGuideImg = vHomeResaleGuideImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, and the branch below adds
    // it. A true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      LottieBottomNav bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_fake_search;
      // The include is looked up as a plain View first, so a missing include reports
      // item_fake_search by name. Only a found view reaches ItemFakeSearchBinding.bind, which runs
      // before ivTips is searched.
      View itemFakeSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemFakeSearch == null) {
        break missingId;
      }
      ItemFakeSearchBinding binding_itemFakeSearch = ItemFakeSearchBinding.bind(itemFakeSearch);

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.sys_bg;
      View sysBg = ViewBindings.findChildViewById(rootView, id);
      if (sysBg == null) {
        break missingId;
      }

      id = R.id.sys_wb_bg;
      View sysWbBg = ViewBindings.findChildViewById(rootView, id);
      if (sysWbBg == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vHomeResaleGuideImg;
      ImageView vHomeResaleGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (vHomeResaleGuideImg == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, appBarLayout, bottomNav, content,
          binding_itemFakeSearch, ivTips, sysBg, sysWbBg, toolbarTitle, vHomeResaleGuideImg);
    }
    // Reached only through a break, when id holds the first id in the sequence appBarLayout
    // through vHomeResaleGuideImg that was not found. For example, if only toolbar_title is
    // absent, the message names toolbar_title, and vHomeResaleGuideImg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
