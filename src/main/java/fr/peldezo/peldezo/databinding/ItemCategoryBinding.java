/*
 * Binds the item_category layout: a FrameLayout root with a CheckBox and an ImageView found by id.
 * inflate builds the tree and passes it to bind. bind returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBoxCategory;

  @NonNull
  public final ImageView vImgClassTag;

  private ItemCategoryBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBoxCategory,
      @NonNull ImageView vImgClassTag) {
    this.rootView = rootView;
    this.checkBoxCategory = checkBoxCategory;
    this.vImgClassTag = vImgClassTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    // checkBoxCategory is checked first, so if both children are absent only that id appears in
    // the message.
    missingId: {
      id = R.id.checkBoxCategory;
      CheckBox checkBoxCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCategory == null) {
        break missingId;
      }

      id = R.id.vImgClassTag;
      ImageView vImgClassTag = ViewBindings.findChildViewById(rootView, id);
      if (vImgClassTag == null) {
        break missingId;
      }

      // The FrameLayout cast follows both lookups, so a root of another type fails with
      // ClassCastException.
      return new ItemCategoryBinding((FrameLayout) rootView, checkBoxCategory, vImgClassTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
