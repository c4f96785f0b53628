/*
 * Binds the activity_resale_detail layout to typed fields along an inflate-then-bind path. inflate
 * builds the tree from the layout resource, and bind finds each required child by id in a fixed
 * order before calling the private constructor. Three children, error, loading and
 * view_action_layout, are roots of included sub-layouts. bind finds each of them as a plain View
 * and wraps it with that sub-layout's own binding, so those three fields hold binding objects
 * rather than views. A missing id stops the process with a NullPointerException naming that id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.CustomViewPager;

public final class ActivityResaleDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to RelativeLayout only after all
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding of the included error layout; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ItemErrorBinding error;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Binding of the included loading layout, built the same way as error.
   */
  @NonNull
  public final ItemLoadingBinding loading;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView vCityTv;

  @NonNull
  public final RelativeLayout vImgBackLeftRl;

  @NonNull
  public final RelativeLayout vToolbarRl;

  /**
   * Wraps the included view_action_layout with ViewActionLayoutResaleBinding rather than exposing
   * the bare view.
   */
  @NonNull
  public final ViewActionLayoutResaleBinding viewActionLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final TextView viewPagerIndicator;

  /**
   * Private, so instances come only from bind once every child has been found and the three
   * included layouts have been wrapped.
   */
  private ActivityResaleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ItemErrorBinding error,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llShare,
      @NonNull ItemLoadingBinding loading, @NonNull NestedScrollView nestedScrollview,
      @NonNull SimpleDraweeView picture, @NonNull RecyclerView recyclerView,
      @NonNull TextView userId, @NonNull TextView vCityTv, @NonNull RelativeLayout vImgBackLeftRl,
      @NonNull RelativeLayout vToolbarRl, @NonNull ViewActionLayoutResaleBinding viewActionLayout,
      @NonNull CustomViewPager viewPager, @NonNull TextView viewPagerIndicator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.error = error;
    this.llEdit = llEdit;
    this.llShare = llShare;
    this.loading = loading;
    this.nestedScrollview = nestedScrollview;
    this.picture = picture;
    this.recyclerView = recyclerView;
    this.userId = userId;
    this.vCityTv = vCityTv;
    this.vImgBackLeftRl = vImgBackLeftRl;
    this.vToolbarRl = vToolbarRl;
    this.viewActionLayout = viewActionLayout;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the root still gets layout params
    // generated from that parent.
    View root = inflater.inflate(R.layout.activity_resale_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResaleDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. The first
    // missing id in this order is the one reported, even if later ones are missing too.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // typed children are handled by the nested bind on the next step.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining ids in this
      // list are looked up.
      ItemErrorBinding binding_error = ItemErrorBinding.bind(error);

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
      // Same two-step handling as error: find the included root, then build its binding before
      // moving on.
      ItemLoadingBinding binding_loading = ItemLoadingBinding.bind(loading);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.vCityTv;
      TextView vCityTv = ViewBindings.findChildViewById(rootView, id);
      if (vCityTv == null) {
        break missingId;
      }

      id = R.id.vImgBackLeftRl;
      RelativeLayout vImgBackLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (vImgBackLeftRl == null) {
        break missingId;
      }

      id = R.id.vToolbarRl;
      RelativeLayout vToolbarRl = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarRl == null) {
        break missingId;
      }

      id = R.id.view_action_layout;
      View viewActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewActionLayout == null) {
        break missingId;
      }
      // Third included layout, handled like error and loading: the root is found first, then it is
      // wrapped in its own binding.
      ViewActionLayoutResaleBinding binding_viewActionLayout = ViewActionLayoutResaleBinding.bind(viewActionLayout);

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      TextView viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root of another type throws
      // ClassCastException rather than a missing-id error.
      return new ActivityResaleDetailBinding((RelativeLayout) rootView, appBarLayout,
          binding_error, llEdit, llShare, binding_loading, nestedScrollview, picture, recyclerView,
          userId, vCityTv, vImgBackLeftRl, vToolbarRl, binding_viewActionLayout, viewPager,
          viewPagerIndicator);
    }
    // id still holds the value from the failed step, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
