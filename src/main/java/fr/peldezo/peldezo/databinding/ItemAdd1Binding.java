/*
 * Wraps the FrameLayout root of R.layout.item_add1 and exposes it twice, as getRoot() and as the
 * public field fl. bind looks up no child ids, so it only checks for null and casts; both inflate
 * overloads end there.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class ItemAdd1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, because bind casts rootView into this field, so changes made through
   * fl act on getRoot() too.
   */
  @NonNull
  public final FrameLayout fl;

  private ItemAdd1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdd1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add1, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdd1Binding bind(@NonNull View rootView) {
    // Rejects a null root, which the casts below would let through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here, before the binding is
    // built.
    FrameLayout fl = (FrameLayout) rootView;

    return new ItemAdd1Binding((FrameLayout) rootView, fl);
  }
}
