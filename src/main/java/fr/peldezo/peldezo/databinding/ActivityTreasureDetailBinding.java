/*
 * Gives typed access to the views of activity_treasure_detail, including four children that are
 * wrapped in their own binding classes instead of being held as raw views. inflate creates the
 * tree and calls bind. bind walks twenty required ids in a fixed order, stops at the first that is
 * absent and reports it by resource name. Otherwise bind passes every view and sub-binding to the
 * private constructor. getRoot returns the RelativeLayout at the top.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityTreasureDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the binding built from the view found under R.id.error, not that view itself.
   */
  @NonNull
  public final ItemErrorBinding error;

  @NonNull
  public final SimpleDraweeView ivHaowen;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ItemLoadingBinding loading;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSameTopic;

  @NonNull
  public final RecyclerView rvZk;

  @NonNull
  public final ItemTreasureSameTopicTitleBinding sameTopicTitle;

  @NonNull
  public final ImageView textViewCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMount;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vView;

  @NonNull
  public final ViewActionLayoutNewBinding viewActionLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView viewPagerIndicator;

  @NonNull
  public final View vv;

  /**
   * Private; bind is the only caller and supplies only non-null views and sub-bindings.
   */
  private ActivityTreasureDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ItemErrorBinding error, @NonNull SimpleDraweeView ivHaowen,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llShare, @NonNull ItemLoadingBinding loading,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSameTopic, @NonNull RecyclerView rvZk,
      @NonNull ItemTreasureSameTopicTitleBinding sameTopicTitle,
      @NonNull ImageView textViewCount, @NonNull Toolbar toolbar, @NonNull TextView tvMount,
      @NonNull View vView, @NonNull ViewActionLayoutNewBinding viewActionLayout,
      @NonNull ViewPager viewPager, @NonNull TextView viewPagerIndicator, @NonNull View vv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.error = error;
    this.ivHaowen = ivHaowen;
    this.llEdit = llEdit;
    this.llShare = llShare;
    this.loading = loading;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.recyclerViewSameTopic = recyclerViewSameTopic;
    this.rvZk = rvZk;
    this.sameTopicTitle = sameTopicTitle;
    this.textViewCount = textViewCount;
    this.toolbar = toolbar;
    this.tvMount = tvMount;
    this.vView = vView;
    this.viewActionLayout = viewActionLayout;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the returned root is unattached and carries no layout params
   * from a container.
   */
  @NonNull
  public static ActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params for that parent
    // while returning the inflated view. A true attachToParent requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_treasure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and the first null breaks out of the block. The code after the
    // block therefore always reports the exact child that stopped binding.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.error;
      // Looked up as a plain View and then handed to ItemErrorBinding.bind. The null check comes
      // first, so the nested bind only ever receives a view that was found.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Only this sub-binding reaches the constructor; the raw error view is not stored on this
      // class.
      ItemErrorBinding binding_error = ItemErrorBinding.bind(error);

      id = R.id.iv_haowen;
      SimpleDraweeView ivHaowen = ViewBindings.findChildViewById(rootView, id);
      if (ivHaowen == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same pattern as error: only the ItemLoadingBinding wrapper is kept.
      ItemLoadingBinding binding_loading = ItemLoadingBinding.bind(loading);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_sameTopic;
      RecyclerView recyclerViewSameTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSameTopic == null) {
        break missingId;
      }

      id = R.id.rv_zk;
      RecyclerView rvZk = ViewBindings.findChildViewById(rootView, id);
      if (rvZk == null) {
        break missingId;
      }

      id = R.id.sameTopicTitle;
      View sameTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (sameTopicTitle == null) {
        break missingId;
      }
      // Same pattern again: the found view is wrapped by ItemTreasureSameTopicTitleBinding before
      // being stored.
      ItemTreasureSameTopicTitleBinding binding_sameTopicTitle = ItemTreasureSameTopicTitleBinding.bind(sameTopicTitle);

      id = R.id.text_view_count;
      // Assigned as ImageView. The generic lookup casts without checking, so the view under
      // text_view_count must be an ImageView or this line throws ClassCastException.
      ImageView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMount;
      TextView tvMount = ViewBindings.findChildViewById(rootView, id);
      if (tvMount == null) {
        break missingId;
      }

      id = R.id.vView;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      id = R.id.view_action_layout;
      View viewActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewActionLayout == null) {
        break missingId;
      }
      // Fourth and last wrapped child; the constructor takes the ViewActionLayoutNewBinding, not
      // the raw view.
      ViewActionLayoutNewBinding binding_viewActionLayout = ViewActionLayoutNewBinding.bind(viewActionLayout);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      TextView viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Four of the arguments are sub-bindings
      // rather than views.
      return new ActivityTreasureDetailBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbar, binding_error, ivHaowen, llEdit, llShare, binding_loading,
          nestedScrollview, recyclerView, recyclerViewSameTopic, rvZk, binding_sameTopicTitle,
          textViewCount, toolbar, tvMount, vView, binding_viewActionLayout, viewPager,
          viewPagerIndicator, vv);
    }
    // For example, if view_pager is absent, id still holds R.id.view_pager. getResourceName then
    // yields a name of the form package:id/view_pager for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
