/*
 * Binds the fragment_base_recyclerview layout, a RelativeLayout root holding a SwipeRefreshLayout
 * and a RecyclerView, to typed fields. bind looks up the two children by id and throws naming the
 * first one missing. Otherwise it returns a binding in which both the private rootView_ and the
 * public rootView fields refer to the same root object.
 */
package com.peldezo.pagination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.pagination.R;

public final class FragmentBaseRecyclerviewBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field, since bind passes the cast
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentBaseRecyclerviewBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_recyclerview, parent, false);
    // parent must be non-null when attachToParent is true, since this is the only place it is
    // dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerviewBinding bind(@NonNull View rootView) {
    // Returns early once every view is found; otherwise id holds the one that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as the public rootView field, so no child lookup is made for it and
      // it can never be reported missing; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.swipe_container;
      // swipe_container is checked after recycler_view, so when both are absent the error names
      // recycler_view.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentBaseRecyclerviewBinding((RelativeLayout) rootView, recyclerView, rootView_,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
