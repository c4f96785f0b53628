/*
 * Binds the pp_gz_item layout, a LinearLayout root holding a CircleView, ivCircle, and two
 * TextViews, tvName and tvSelect. inflate builds the tree, and bind looks the three ids up in that
 * order, stopping at the first one not found and throwing a NullPointerException with its resource
 * name. A binding is built only when all three views exist.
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
import fr.peldezo.peldezo.view.CircleView;

public final class PpGzItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView ivCircle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  private PpGzItemBinding(@NonNull LinearLayout rootView, @NonNull CircleView ivCircle,
      @NonNull TextView tvName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpGzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpGzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own LinearLayout comes back for bind; when
    // attachToParent is set, parent receives it through addView.
    View root = inflater.inflate(R.layout.pp_gz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpGzItemBinding bind(@NonNull View rootView) {
    // Example: if ivCircle is found but tvName is missing, the break leaves id at R.id.tvName and
    // tvSelect is never searched.
    int id;
    missingId: {
      id = R.id.ivCircle;
      // The result is assigned straight to CircleView, so a view of another type under this id
      // fails with ClassCastException rather than the missing-view error.
      CircleView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new PpGzItemBinding((LinearLayout) rootView, ivCircle, tvName, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
