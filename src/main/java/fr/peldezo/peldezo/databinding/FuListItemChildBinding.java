/*
 * Wraps the root of the fu_list_item_child layout, a RelativeLayout with no bound children, as a
 * ViewBinding. inflate produces the view, and bind checks it for null and casts it.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class FuListItemChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FuListItemChildBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuListItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the inflated view, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.fu_list_item_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuListItemChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new FuListItemChildBinding((RelativeLayout) rootView);
  }
}
