/*
 * Gives access to the LinearLayout root of sign_new_rebate_layout. A binding is built by inflate,
 * then an optional addView, then bind, which is the only caller of the private constructor.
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

public final class SignNewRebateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SignNewRebateLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignNewRebateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignNewRebateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the layout_ attributes on the root are not turned into layout params.
    View root = inflater.inflate(R.layout.sign_new_rebate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignNewRebateLayoutBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException whose message names the argument, as the other binding classes
    // here do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root type is checked; nothing inside the layout is looked up.
    return new SignNewRebateLayoutBinding((LinearLayout) rootView);
  }
}
