/*
 * Binds the CardView root of R.layout.item_artical_image_list to a ConstraintLayout
 * constraintLayout, an ImageView picture and a plain View vConvertibleFinishView. Both inflate
 * overloads end in bind, the only caller of the private constructor. bind looks the three ids up
 * below the root in that order and reports the first missing one through a NullPointerException.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemArticalImageListBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot() returns a CardView and bind requires the root to be one.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A child found by id, separate from the CardView root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView picture;

  /**
   * Typed as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vConvertibleFinishView;

  private ItemArticalImageListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView picture,
      @NonNull View vConvertibleFinishView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.picture = picture;
    this.vConvertibleFinishView = vConvertibleFinishView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticalImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticalImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_artical_image_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticalImageListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // If picture is absent, the error names picture even when vConvertibleFinishView is missing
    // too, since the block is left at the first failure.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.vConvertibleFinishView;
      View vConvertibleFinishView = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleFinishView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all three lookups have
      // passed.
      return new ItemArticalImageListBinding((CardView) rootView, constraintLayout, picture,
          vConvertibleFinishView);
    }
    // getResourceName gives the failing id's full package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
