/*
 * Binds the item_category_quality layout: a FrameLayout root with a RadioButton and an ImageView
 * found by id. It matches ItemCategoryBinding except that a RadioButton stands where that class
 * has a CheckBox. inflate builds the tree and calls bind. bind returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemCategoryQualityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton radioButtonCategory;

  @NonNull
  public final ImageView vImgClassTag;

  private ItemCategoryQualityBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton radioButtonCategory, @NonNull ImageView vImgClassTag) {
    this.rootView = rootView;
    this.radioButtonCategory = radioButtonCategory;
    this.vImgClassTag = vImgClassTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryQualityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    // radioButtonCategory is checked first, so if both children are absent the message names
    // radioButtonCategory.
    missingId: {
      id = R.id.radioButtonCategory;
      RadioButton radioButtonCategory = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCategory == null) {
        break missingId;
      }

      id = R.id.vImgClassTag;
      ImageView vImgClassTag = ViewBindings.findChildViewById(rootView, id);
      if (vImgClassTag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; a root of another type
      // throws ClassCastException.
      return new ItemCategoryQualityBinding((FrameLayout) rootView, radioButtonCategory,
          vImgClassTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
