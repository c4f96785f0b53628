/*
 * Binds the shop_pop layout, a LinearLayout root with a single child view of id vView of any view
 * class. inflate builds the tree and calls bind, which returns the binding or throws naming vView
 * when it is absent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ShopPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any class under id vView is accepted.
   */
  @NonNull
  public final View vView;

  private ShopPopBinding(@NonNull LinearLayout rootView, @NonNull View vView) {
    this.rootView = rootView;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching by hand below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shop_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.vView;
      // Searches only below rootView, so the root's own id never matches.
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // A root other than LinearLayout fails here with ClassCastException.
      return new ShopPopBinding((LinearLayout) rootView, vView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
