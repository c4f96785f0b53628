/*
 * Wraps the item_country_conventional layout by holding typed references to its RelativeLayout
 * root, a RecyclerView and a TextView. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also take a tree inflated elsewhere. bind looks up the two children by id, in
 * a fixed order. It builds the object only when both are found, and otherwise throws a
 * NullPointerException naming the id it could not find.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemCountryConventionalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.rv_pick_conventional. It is never null after construction, because bind
   * throws before calling the constructor if the lookup fails.
   */
  @NonNull
  public final RecyclerView rvPickConventional;

  @NonNull
  public final TextView vConventionalTv;

  private ItemCountryConventionalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPickConventional, @NonNull TextView vConventionalTv) {
    this.rootView = rootView;
    this.rvPickConventional = rvPickConventional;
    this.vConventionalTv = vConventionalTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryConventionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryConventionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens below, and passing attachToParent true requires a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_country_conventional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryConventionalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.rv_pick_conventional;
      RecyclerView rvPickConventional = ViewBindings.findChildViewById(rootView, id);
      if (rvPickConventional == null) {
        break missingId;
      }

      id = R.id.vConventionalTv;
      TextView vConventionalTv = ViewBindings.findChildViewById(rootView, id);
      if (vConventionalTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new ItemCountryConventionalBinding((RelativeLayout) rootView, rvPickConventional,
          vConventionalTv);
    }
    // getResourceName turns the int id into its full resource name. If the RecyclerView is absent,
    // the message names rv_pick_conventional and the TextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
