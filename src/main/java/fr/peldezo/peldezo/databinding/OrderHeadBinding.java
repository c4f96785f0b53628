/*
 * Binds the order_head layout, a LinearLayout root with one required TextView, tvTp. inflate
 * builds the tree, and bind looks up that single child by id. If it is missing, the
 * NullPointerException carries the resource name of R.id.tvTp.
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

public final class OrderHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTp;

  private OrderHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTp) {
    this.rootView = rootView;
    this.tvTp = tvTp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.order_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tvTp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      // Reached only when tvTp was found. The cast requires a LinearLayout root.
      return new OrderHeadBinding((LinearLayout) rootView, tvTp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
