/*
 * Wraps sign_new_invite_success_layout, whose root is a LinearLayout and which exposes no child
 * views. inflate builds the view tree and, if asked, adds it to a parent. bind then checks and
 * casts the root and stores it for getRoot.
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

public final class SignNewInviteSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SignNewInviteSuccessLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignNewInviteSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignNewInviteSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_new_invite_success_layout, parent, false);
    if (attachToParent) {
      // Added after inflation, so the returned binding always wraps the layout's own root and not
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignNewInviteSuccessLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignNewInviteSuccessLayoutBinding((LinearLayout) rootView);
  }
}
