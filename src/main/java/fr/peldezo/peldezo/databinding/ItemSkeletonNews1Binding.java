/*
 * Wraps the item_skeleton_news_1 layout, which has no bound child views, keeping its root as a
 * plain View so the root may be of any view type. inflate creates it and bind stores it without a
 * cast.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class ItemSkeletonNews1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSkeletonNews1Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonNews1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_news_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonNews1Binding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message rootView; any non-null view is
    // accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSkeletonNews1Binding(rootView);
  }
}
