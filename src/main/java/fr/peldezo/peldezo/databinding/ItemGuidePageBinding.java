/*
 * Ties the item_guide_page layout, whose root is a FrameLayout, to its single iv_guide_page image.
 * inflate creates the tree, and bind finds the image by id, failing with NullPointerException if
 * it is absent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the item_guide_page layout, whose root must be a FrameLayout.
 */
public final class ItemGuidePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuidePage;

  private ItemGuidePageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGuidePage) {
    this.rootView = rootView;
    this.ivGuidePage = ivGuidePage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root that parent's layout
    // parameters. The optional addView then attaches it, so a caller asking for attachment must
    // pass a parent.
    View root = inflater.inflate(R.layout.item_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guide_page;
      // findChildViewById searches rootView's descendants, so the image must sit below the root
      // rather than be the root.
      ImageView ivGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePage == null) {
        break missingId;
      }

      return new ItemGuidePageBinding((FrameLayout) rootView, ivGuidePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
