/*
 * Binds the item_photo_add layout, a RelativeLayout root with two Fresco SimpleDraweeView children
 * found by the ids delete and iv_photo. inflate creates the view, and bind checks both children
 * before calling the private constructor, so a returned binding always has both fields set.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemPhotoAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both views are Fresco drawee views, so Fresco must be initialized before this layout is
   * inflated.
   */
  @NonNull
  public final SimpleDraweeView delete;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  private ItemPhotoAddBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView delete,
      @NonNull SimpleDraweeView ivPhoto) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root reaches bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.delete;
      SimpleDraweeView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Two lookups and then the root cast; unlike the binding for item_photo_add1, no field holds
      // the root under a second name.
      return new ItemPhotoAddBinding((RelativeLayout) rootView, delete, ivPhoto);
    }
    // id still holds the id that failed, either delete or iv_photo, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
