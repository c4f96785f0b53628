/*
 * Binds the item_error_footer layout, a FrameLayout root with a single error_text TextView.
 * Callers either inflate the layout through one of the two inflate overloads or hand an existing
 * view to bind. In both cases bind looks up error_text and throws a NullPointerException naming it
 * if the lookup returns null, so errorText is never null on a built binding.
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

public final class ItemErrorFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  private ItemErrorFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from that
    // parent. The addView below, taken only when attachToParent is true, is then the single point
    // where the view is attached.
    View root = inflater.inflate(R.layout.item_error_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorFooterBinding bind(@NonNull View rootView) {
    int id = R.id.error_text;
    TextView errorText = ViewBindings.findChildViewById(rootView, id);
    if (errorText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemErrorFooterBinding((FrameLayout) rootView, errorText);
  }
}
