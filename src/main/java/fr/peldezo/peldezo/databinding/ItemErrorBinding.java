/*
 * Binds the item_error layout, a FrameLayout root that holds an error_text TextView. The inflate
 * overloads inflate the layout and defer to bind. bind needs only one lookup, so it checks the
 * result inline and throws a NullPointerException naming error_text when that view is absent.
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

public final class ItemErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * This is the same object as the root, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout flErrorView;

  private ItemErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText,
      @NonNull FrameLayout flErrorView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.flErrorView = flErrorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorBinding bind(@NonNull View rootView) {
    int id = R.id.error_text;
    TextView errorText = ViewBindings.findChildViewById(rootView, id);
    if (errorText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // flErrorView needs no lookup because it is the root view itself. This cast and the one below
    // throw ClassCastException unless the root is a FrameLayout.
    FrameLayout flErrorView = (FrameLayout) rootView;
    return new ItemErrorBinding((FrameLayout) rootView, errorText, flErrorView);
  }
}
