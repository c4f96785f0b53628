/*
 * Binds the activity_artivle_type_list layout: a LinearLayout root holding an AppBarLayout, a
 * RecyclerView, a SwipeRefreshLayout, a Toolbar and two included sections. The included sections
 * are exposed not as views but as their own bindings, ItemErrorBinding and ItemLoadingBinding.
 * Each of these is built inside bind from the view found under its include ID. bind fails on the
 * first missing ID in its lookup order, and the inflate overloads only produce the tree that bind
 * reads.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityArtivleTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding whose root is the view found under item_error; reach its inner views through
   * this object.
   */
  @NonNull
  public final ItemErrorBinding itemError;

  /**
   * A nested binding built from the view found under item_loading.
   */
  @NonNull
  public final ItemLoadingBinding itemLoading;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout srefresh;

  @NonNull
  public final Toolbar toolbar;

  private ActivityArtivleTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ItemErrorBinding itemError,
      @NonNull ItemLoadingBinding itemLoading, @NonNull RecyclerView rvData,
      @NonNull SwipeRefreshLayout srefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.itemError = itemError;
    this.itemLoading = itemLoading;
    this.rvData = rvData;
    this.srefresh = srefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtivleTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtivleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only on request. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_artivle_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtivleTypeListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is appBarLayout, item_error, item_loading, rv_data, srefresh, toolbar. This
    // order decides which ID is reported when several are missing; for example, if both rv_data
    // and toolbar are absent, rv_data is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.item_error;
      View itemError = ViewBindings.findChildViewById(rootView, id);
      if (itemError == null) {
        break missingId;
      }
      // Built as soon as its view is found, before item_loading is looked up.
      ItemErrorBinding binding_itemError = ItemErrorBinding.bind(itemError);

      id = R.id.item_loading;
      View itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }
      ItemLoadingBinding binding_itemLoading = ItemLoadingBinding.bind(itemLoading);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.srefresh;
      SwipeRefreshLayout srefresh = ViewBindings.findChildViewById(rootView, id);
      if (srefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityArtivleTypeListBinding((LinearLayout) rootView, appBarLayout,
          binding_itemError, binding_itemLoading, rvData, srefresh, toolbar);
    }
    // The resource name of the last ID tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
