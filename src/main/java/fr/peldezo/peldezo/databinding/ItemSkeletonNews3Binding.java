/*
 * Wraps the item_skeleton_news_3 layout, which has no bound child views, keeping its root as a
 * plain View so any root type is accepted. inflate creates it and bind stores it as is.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class ItemSkeletonNews3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSkeletonNews3Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonNews3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_news_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonNews3Binding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message rootView; any non-null view passes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSkeletonNews3Binding(rootView);
  }
}
