/*
 * Wraps the fragment_sign_new_dialog_home layout in a ViewBinding whose only bound view is the
 * LinearLayout root itself. Both inflate overloads hand the root to bind, which null-checks it and
 * stores it as both the private root and vLl.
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

public final class FragmentSignNewDialogHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout vLl;

  private FragmentSignNewDialogHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vLl) {
    this.rootView = rootView;
    this.vLl = vLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignNewDialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignNewDialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sign_new_dialog_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignNewDialogHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException, so no binding is
    // built.
    LinearLayout vLl = (LinearLayout) rootView;

    return new FragmentSignNewDialogHomeBinding((LinearLayout) rootView, vLl);
  }
}
