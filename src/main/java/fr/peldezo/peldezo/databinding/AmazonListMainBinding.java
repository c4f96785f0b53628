/*
 * Binds a list layout whose RelativeLayout root holds an included layout, bound by
 * ItemEmptyBinding, and an XRecyclerView. bind resolves item_empty and wraps it, casts the root,
 * and then resolves rv. getRoot returns the same RelativeLayout object that the public rootView
 * field holds.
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

public final class AmazonListMainBinding implements ViewBinding {
  /**
   * Backs getRoot; bind assigns the very same RelativeLayout to the public rootView field, so the
   * two always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ItemEmptyBinding itemEmpty;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView rv;

  private AmazonListMainBinding(@NonNull RelativeLayout rootView_,
      @NonNull ItemEmptyBinding itemEmpty, @NonNull RelativeLayout rootView,
      @NonNull XRecyclerView rv) {
    this.rootView_ = rootView_;
    this.itemEmpty = itemEmpty;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AmazonListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmazonListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amazon_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmazonListMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_empty;
      View itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }
      ItemEmptyBinding binding_itemEmpty = ItemEmptyBinding.bind(itemEmpty);

      // The cast happens before rv is looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even when rv is missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv;
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the getRoot field and the public rootView field.
      return new AmazonListMainBinding(rootView_, binding_itemEmpty, rootView_, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
