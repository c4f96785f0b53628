/*
 * Binds the fragment_tabinfo layout: a RelativeLayout root holding an XRecyclerView and an
 * included empty-state layout, which is wrapped in ItemEmptyBinding. bind checks item_empty and
 * then rv, and throws a NullPointerException naming whichever is missing first.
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

public final class FragmentTabinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under item_empty.
   */
  @NonNull
  public final ItemEmptyBinding itemEmpty;

  @NonNull
  public final XRecyclerView rv;

  private FragmentTabinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemEmptyBinding itemEmpty, @NonNull XRecyclerView rv) {
    this.rootView = rootView;
    this.itemEmpty = itemEmpty;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so bind gets the layout root; the parent, if given, only shapes layout
    // params.
    View root = inflater.inflate(R.layout.fragment_tabinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_empty;
      View itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }
      // Built before rv is looked up, so a failure inside the nested bind escapes first even when
      // rv is absent too.
      ItemEmptyBinding binding_itemEmpty = ItemEmptyBinding.bind(itemEmpty);

      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast only after both children are found.
      return new FragmentTabinfoBinding((RelativeLayout) rootView, binding_itemEmpty, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
