/*
 * Binds the dialog_shop_layout tree: a LinearLayout root holding a RelativeLayout and a
 * RecyclerView, both required. Callers either inflate the layout or pass an existing root to bind.
 * bind resolves the two children by ID and returns a binding whose final fields stay fixed for its
 * lifetime.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class DialogShopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout vRlView;

  @NonNull
  public final RecyclerView vShopUrlRecycleView;

  private DialogShopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout vRlView, @NonNull RecyclerView vShopUrlRecycleView) {
    this.rootView = rootView;
    this.vRlView = vRlView;
    this.vShopUrlRecycleView = vShopUrlRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for root. inflate returns root itself, not the
    // parent, and addView attaches it when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.vRlView;
      RelativeLayout vRlView = ViewBindings.findChildViewById(rootView, id);
      if (vRlView == null) {
        break missingId;
      }

      id = R.id.vShopUrlRecycleView;
      // The RecyclerView type is enforced through the generic return, so a view with this ID of
      // another class gives ClassCastException instead of null.
      RecyclerView vShopUrlRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vShopUrlRecycleView == null) {
        break missingId;
      }

      return new DialogShopLayoutBinding((LinearLayout) rootView, vRlView, vShopUrlRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
