/*
 * Binds the item_photo_add1 layout, whose root is a RelativeLayout holding two ImageViews with the
 * ids delete and iv_photo. Both inflate overloads end in bind, which constructs the binding only
 * when both children exist and otherwise throws with the missing id's name.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemPhotoAdd1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Refers to the same RelativeLayout instance as rootView; bind takes it from the root instead of
   * looking it up, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout rl;

  private ItemPhotoAdd1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivPhoto = ivPhoto;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAdd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_add1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAdd1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The field is named ivPhoto while the id is iv_photo; only the id has to match the layout.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because findChildViewById looks only
      // below rootView; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ItemPhotoAdd1Binding((RelativeLayout) rootView, delete, ivPhoto, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
