/*
 * Binds the popuplayout layout: a RelativeLayout root holding one required LinearLayout, vItemLl.
 * inflate creates the tree and bind finds vItemLl among the root's descendants. It returns a
 * binding only when vItemLl is found, and otherwise throws a NullPointerException that names the
 * id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class PopuplayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout vItemLl;

  private PopuplayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout vItemLl) {
    this.rootView = rootView;
    this.vItemLl = vItemLl;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's RelativeLayout, not parent;
    // parent, when given, still supplies layout params, and attaching is done with addView.
    View root = inflater.inflate(R.layout.popuplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vItemLl;
      LinearLayout vItemLl = ViewBindings.findChildViewById(rootView, id);
      if (vItemLl == null) {
        break missingId;
      }

      return new PopuplayoutBinding((RelativeLayout) rootView, vItemLl);
    }
    // Reached only through the break, when id is R.id.vItemLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
