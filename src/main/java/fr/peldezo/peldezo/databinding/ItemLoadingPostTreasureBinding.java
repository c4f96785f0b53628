/*
 * Wraps item_loading_post_treasure, a layout whose binding holds nothing but its root FrameLayout.
 * inflate creates the tree, and bind only checks and casts that root.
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

/**
 * Binds the views of the item_loading_post_treasure layout, whose root must be a FrameLayout.
 */
public final class ItemLoadingPostTreasureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLoadingPostTreasureBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingPostTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingPostTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided after inflation: the root is added to parent only for a true flag,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_loading_post_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingPostTreasureBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null root is reported directly instead of through a
    // missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoadingPostTreasureBinding((FrameLayout) rootView);
  }
}
