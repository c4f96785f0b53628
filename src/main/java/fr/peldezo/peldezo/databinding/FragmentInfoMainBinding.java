/*
 * Binds the fragment_info_main layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * MyGv, LinearLayout, NestedScrollView, RecyclerView, inner RelativeLayout and
 * AutoScrollViewPager. inflate builds the tree and passes the root to bind. bind resolves six
 * children by id and takes the swipe container from the root itself, then builds the holder or
 * throws a NullPointerException naming the first missing id. Both swipeRootView and swipeContainer
 * end up holding the root.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.AutoScrollViewPager;
import fr.peldezo.peldezo.view.MyGv;

public final class FragmentInfoMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as swipeContainer.
   */
  @NonNull
  private final SwipeRefreshLayout swipeRootView;

  @NonNull
  public final MyGv gw;

  @NonNull
  public final LinearLayout llGw;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not the getRoot view: this is the inner RelativeLayout found by id root_view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private FragmentInfoMainBinding(@NonNull SwipeRefreshLayout swipeRootView, @NonNull MyGv gw,
      @NonNull LinearLayout llGw, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull AutoScrollViewPager viewPager) {
    this.swipeRootView = swipeRootView;
    this.gw = gw;
    this.llGw = llGw;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return swipeRootView;
  }

  @NonNull
  public static FragmentInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets layout params only, and attachment is explicit below so that bind sees the root;
    // attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_info_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // Lookups run gw, llGw, nested_scrollview, recycler_view, root_view, view_pager; if both
      // llGw and view_pager are absent, the message names llGw.
      id = R.id.gw;
      MyGv gw = ViewBindings.findChildViewById(rootView, id);
      if (gw == null) {
        break missingId;
      }

      id = R.id.llGw;
      LinearLayout llGw = ViewBindings.findChildViewById(rootView, id);
      if (llGw == null) {
        break missingId;
      }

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

      id = R.id.root_view;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here, after the first five lookups have
      // already passed.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.view_pager;
      // A view with this id that is not an AutoScrollViewPager fails with ClassCastException at
      // this assignment rather than giving null.
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentInfoMainBinding((SwipeRefreshLayout) rootView, gw, llGw,
          nestedScrollview, recyclerView, rootView_, swipeContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
