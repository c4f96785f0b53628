/*
 * Binds the fragment_article_list layout, a RelativeLayout root holding two RecyclerViews and a
 * SwipeRefreshLayout, to typed fields. The inflate methods inflate the layout without attaching
 * and hand the root to bind, which looks up each child by ID in a fixed order. bind throws on the
 * first one it cannot find.
 */
package fr.peldezo.peldezo.databinding;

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

import fr.peldezo.peldezo.R;

public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as root. It is public while root is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentArticleListBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTop, @NonNull SwipeRefreshLayout swipeContainer) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.rvTop = rvTop;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout root for bind. When attachToParent
   * is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast, not looked up, since findChildViewById only searches below rootView. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentArticleListBinding((RelativeLayout) rootView, recyclerView, rootView_,
          rvTop, swipeContainer);
    }
    // For example, a missing rv_top gives a message ending in fr.peldezo.peldezo:id/rv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
