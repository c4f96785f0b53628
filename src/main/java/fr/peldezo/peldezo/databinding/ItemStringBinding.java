/*
 * Binds item_string, a LinearLayout root with two TextViews, tvDh and tvDhNum, and a plain View,
 * vv. inflate creates the tree and bind resolves the three children in that order, returning the
 * binding only when all of them exist.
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

public final class ItemStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvDhNum;

  @NonNull
  public final View vv;

  private ItemStringBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDh,
      @NonNull TextView tvDhNum, @NonNull View vv) {
    this.rootView = rootView;
    this.tvDh = tvDh;
    this.tvDhNum = tvDhNum;
    this.vv = vv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that lookup, so later children are not searched.
    missingId: {
      id = R.id.tvDh;
      TextView tvDh = ViewBindings.findChildViewById(rootView, id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tvDhNum;
      TextView tvDhNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDhNum == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemStringBinding((LinearLayout) rootView, tvDh, tvDhNum, vv);
    }
    // Example: if tvDh and tvDhNum resolve but vv does not, id is R.id.vv and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
