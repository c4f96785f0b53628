/*
 * Wraps the sign_new_fail_layout resource so code can inflate it or bind an already inflated copy,
 * then reach its LinearLayout root through getRoot. Both inflate overloads lead to bind, and no
 * child views are kept.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class SignNewFailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SignNewFailLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignNewFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignNewFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added below only when it is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sign_new_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignNewFailLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new SignNewFailLayoutBinding((LinearLayout) rootView);
  }
}
