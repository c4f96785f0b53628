/*
 * Binds single_product_fragment, a RelativeLayout whose descendants include an app bar, a toolbar,
 * a text view, a RecyclerView, an inner RelativeLayout and an included empty-state layout. bind
 * looks each one up by id in a fixed order and stops at the first that is absent, throwing an
 * error that names it. It builds the binding only when all seven are found. inflate always ends in
 * bind, so a layout edit that drops one of these views surfaces the first time the layout is
 * bound.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class SingleProductFragmentBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot; it is not the same view as the public rootView
   * field below.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Wrapper over the included item_empty view, built by ItemEmptyBinding.bind rather than stored
   * as a raw View.
   */
  @NonNull
  public final ItemEmptyBinding itemEmpty;

  /**
   * A child RelativeLayout with id root_view, distinct from the private root field despite the
   * name.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final LinearLayout vCoordinatorLayout;

  private SingleProductFragmentBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ItemEmptyBinding itemEmpty,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvData, @NonNull Toolbar toolbar,
      @NonNull TextView tvRight, @NonNull LinearLayout vCoordinatorLayout) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.itemEmpty = itemEmpty;
    this.rootView = rootView;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.vCoordinatorLayout = vCoordinatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleProductFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup leaves this labelled block with id still set to the absent view and skips
    // the constructor. For example, if appBarLayout and item_empty exist but root_view does not,
    // id ends as R.id.root_view and the last four lookups never run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.item_empty;
      View itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }
      // Called as soon as item_empty is found, so anything it throws surfaces before root_view and
      // the rest are searched.
      ItemEmptyBinding binditemEmpty = ItemEmptyBinding.bind(itemEmpty);

      id = R.id.root_view;
      // The trailing underscore avoids a clash with the rootView parameter, which is the layout
      // root.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.vCoordinatorLayout;
      LinearLayout vCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCoordinatorLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new SingleProductFragmentBinding((RelativeLayout) rootView, appBarLayout, binditemEmpty,
          rootView_, rvData, toolbar, tvRight, vCoordinatorLayout);
    }
    // Turns the int id into its resource name, for example "fr.peldezo.peldezo:id/rv_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
