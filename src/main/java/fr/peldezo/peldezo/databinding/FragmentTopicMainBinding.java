/*
 * Binds the fragment_topic_main layout, whose FrameLayout root contains a join button, a
 * NestedScrollView, a RecyclerView, a SwipeRefreshLayout, an inner LinearLayout and an included
 * header wrapped in ViewTopicMainHeaderBinding. bind looks up the six children in a fixed order
 * and stops at the first one missing. Fields are final and set only through the private
 * constructor, so a returned holder carries every view.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentTopicMainBinding implements ViewBinding {
  /**
   * The root is kept in a field named root because rootView is taken by the public field for the
   * child with id root_view. getRoot returns this FrameLayout, not that LinearLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button join;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ViewTopicMainHeaderBinding viewTopicMainHeader;

  private FragmentTopicMainBinding(@NonNull FrameLayout root, @NonNull Button join,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ViewTopicMainHeaderBinding viewTopicMainHeader) {
    this.root = root;
    this.join = join;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.viewTopicMainHeader = viewTopicMainHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTopicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared throw. Because id is overwritten
    // before each lookup, it names the view that broke the chain, for example R.id.recycler_view
    // if join and nested_scrollview were found but the RecyclerView was not.
    missingId: {
      id = R.id.join;
      Button join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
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
      // The trailing underscore keeps this local apart from the rootView parameter that it is
      // searched under.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.view_topic_main_header;
      View viewTopicMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicMainHeader == null) {
        break missingId;
      }
      // The header is located first as a plain View and then wrapped by its own binding class,
      // which binds the views inside it.
      ViewTopicMainHeaderBinding binding_viewTopicMainHeader = ViewTopicMainHeaderBinding.bind(viewTopicMainHeader);

      return new FragmentTopicMainBinding((FrameLayout) rootView, join, nestedScrollview,
          recyclerView, rootView_, swipeContainer, binding_viewTopicMainHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
