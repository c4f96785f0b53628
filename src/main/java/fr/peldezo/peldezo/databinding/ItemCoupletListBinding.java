/*
 * Holds the item_couplet_list layout's LinearLayout root and two TextViews found by id. Both
 * inflate overloads end in bind, and bind accepts only a tree whose root is a LinearLayout and
 * contains both ids. Any other tree makes it throw, so callers either get both fields set or no
 * object at all.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemCoupletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vAlliedTv;

  @NonNull
  public final TextView vUpLinkTv;

  private ItemCoupletListBinding(@NonNull LinearLayout rootView, @NonNull TextView vAlliedTv,
      @NonNull TextView vUpLinkTv) {
    this.rootView = rootView;
    this.vAlliedTv = vAlliedTv;
    this.vUpLinkTv = vUpLinkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root keeps whatever
    // layout params the inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_couplet_list, parent, false);
    // This addView runs after inflating with attachToRoot false. A true flag with a null parent
    // fails here with a NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupletListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.vAlliedTv;
      // vAlliedTv is checked first. If it is missing, vUpLinkTv is never looked up and the error
      // names vAlliedTv.
      TextView vAlliedTv = ViewBindings.findChildViewById(rootView, id);
      if (vAlliedTv == null) {
        break missingId;
      }

      id = R.id.vUpLinkTv;
      TextView vUpLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (vUpLinkTv == null) {
        break missingId;
      }

      return new ItemCoupletListBinding((LinearLayout) rootView, vAlliedTv, vUpLinkTv);
    }
    // Reached only through a break out of the labeled block, so id is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
