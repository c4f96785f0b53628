/*
 * Binds the item_empty layout, a FrameLayout holding a single required TextView, the error_text
 * view. bind looks up that one view, throws a NullPointerException if it is absent, and otherwise
 * wraps the FrameLayout root and the text view.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  private ItemEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is returned unattached.
   */
  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build suitable layout params; the root is added
    // below when requested.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // With a single lookup, the id is checked directly rather than through a labeled block.
    int id = R.id.error_text;
    TextView errorText = ViewBindings.findChildViewById(rootView, id);
    if (errorText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemEmptyBinding((FrameLayout) rootView, errorText);
  }
}
