/*
 * Wraps the item_sign_new_user layout, which exposes no child views, so the binding only carries
 * its LinearLayout root; inflate produces that root and bind casts it.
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

public final class ItemSignNewUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSignNewUserBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignNewUserBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException whose message is just rootView; a non-null root that
    // is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSignNewUserBinding((LinearLayout) rootView);
  }
}
