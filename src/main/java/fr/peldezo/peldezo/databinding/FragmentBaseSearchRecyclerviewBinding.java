/*
 * Binds the fragment_base_search_recyclerview layout to typed fields: a RelativeLayout root with
 * an included empty-state view, a RecyclerView and a SmartRefreshLayout. inflate builds the tree
 * unattached and hands the root to bind. bind wraps item_empty in an ItemEmptyBinding, looks up
 * the remaining children in order, and throws naming the first ID it cannot find.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fr.peldezo.peldezo.R;

public final class FragmentBaseSearchRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Binding of the included item_empty view, through which its inner views are reached.
   */
  @NonNull
  public final ItemEmptyBinding itemEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed SmartRefreshLayout, so callers use that class's refresh API on it rather than
   * SwipeRefreshLayout's.
   */
  @NonNull
  public final SmartRefreshLayout swipeContainer;

  private FragmentBaseSearchRecyclerviewBinding(@NonNull RelativeLayout root,
      @NonNull ItemEmptyBinding itemEmpty, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootView, @NonNull SmartRefreshLayout swipeContainer) {
    this.root = root;
    this.itemEmpty = itemEmpty;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaseSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_base_search_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSearchRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_empty;
      // Typed as plain View because only the ItemEmptyBinding made from it is stored.
      View itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }
      ItemEmptyBinding binding_itemEmpty = ItemEmptyBinding.bind(itemEmpty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast rather than looked up, since child lookups never return rootView. A
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentBaseSearchRecyclerviewBinding((RelativeLayout) rootView, binding_itemEmpty,
          recyclerView, rootView_, swipeContainer);
    }
    // id still holds the last ID tried: a missing recycler_view, for example, gives a message
    // ending in fr.peldezo.peldezo:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
