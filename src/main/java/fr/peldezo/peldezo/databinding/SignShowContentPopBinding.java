/*
 * Binds sign_show_content_pop, a layout whose root LinearLayout is also exposed as vContentShowLl,
 * so both names refer to one object. No child lookup is made: bind takes the root as it is, casts
 * it, and stores it twice.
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

public final class SignShowContentPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference show in the other.
   */
  @NonNull
  public final LinearLayout vContentShowLl;

  private SignShowContentPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vContentShowLl) {
    this.rootView = rootView;
    this.vContentShowLl = vContentShowLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignShowContentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignShowContentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_show_content_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignShowContentPopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findChildViewById call because the content view is the root itself, so this bind
    // cannot fail on an absent id.
    LinearLayout vContentShowLl = (LinearLayout) rootView;

    // Both constructor arguments are the same view, cast the same way.
    return new SignShowContentPopBinding((LinearLayout) rootView, vContentShowLl);
  }
}
