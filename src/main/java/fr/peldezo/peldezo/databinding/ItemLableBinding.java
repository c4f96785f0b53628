/*
 * Binds the item_lable layout: a ConstraintLayout root, also exposed as constraintLayout,
 * containing an ImageView, a TextView and a plain View. inflate builds the tree and passes it to
 * bind. bind casts the root, then finds the three children by id and fails with a
 * NullPointerException naming the first one missing.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemLableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so callers get only the View API unless they cast it.
   */
  @NonNull
  public final View vConvertibleFinishView;

  private ItemLableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView picture,
      @NonNull TextView title, @NonNull View vConvertibleFinishView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.picture = picture;
    this.title = title;
    this.vConvertibleFinishView = vConvertibleFinishView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLableBinding bind(@NonNull View rootView) {
    // The root is cast first, so a wrong root type throws ClassCastException before any child is
    // checked. The child lookup searches only below the root, which is why the root is taken
    // directly.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // id is set before each lookup so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // If picture is present and title is not, id is R.id.title when the block is left.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vConvertibleFinishView;
      View vConvertibleFinishView = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleFinishView == null) {
        break missingId;
      }

      // constraintLayout and rootView are the same object, so getRoot() and constraintLayout
      // return one view.
      return new ItemLableBinding((ConstraintLayout) rootView, constraintLayout, picture, title,
          vConvertibleFinishView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
