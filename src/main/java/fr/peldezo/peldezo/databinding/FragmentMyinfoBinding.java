/*
 * Wraps the fragment_myinfo layout in an object holding typed references to its RelativeLayout
 * root, the nested empty-state binding and the XRecyclerView. The inflate overloads build the view
 * tree and hand it to bind. bind resolves each child by id once, so callers read the public fields
 * without further lookups.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class FragmentMyinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemEmptyBinding itemEmpty;

  @NonNull
  public final XRecyclerView xRecyclerView;

  private FragmentMyinfoBinding(@NonNull RelativeLayout rootView, @NonNull ItemEmptyBinding itemEmpty,
      @NonNull XRecyclerView xRecyclerView) {
    this.rootView = rootView;
    this.itemEmpty = itemEmpty;
    this.xRecyclerView = xRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is added
    // by hand below only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyinfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing,
    // and the code after the block turns that id into the error message.
    missingId: {
      View itemEmpty;
      id = R.id.item_empty;
      itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }
      // item_empty is wrapped in its own binding before xRecyclerView is looked up.
      ItemEmptyBinding binding_itemEmpty = ItemEmptyBinding.bind(itemEmpty);

      id = R.id.xRecyclerView;
      XRecyclerView xRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type fails here
      // with ClassCastException.
      return new FragmentMyinfoBinding((RelativeLayout) rootView, binding_itemEmpty, xRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
