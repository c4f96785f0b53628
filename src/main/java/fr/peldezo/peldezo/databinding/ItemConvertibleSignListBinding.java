/*
 * Binds the item_convertible_sign_list layout to typed fields; the field set, IDs and root type
 * are the same as in the shop-list binding, but the views come from a different layout. inflate
 * builds the tree and passes its root to bind. bind finds all eight children before constructing
 * the binding and otherwise throws a NullPointerException naming the first missing ID.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemConvertibleSignListBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out as the LinearLayout that bind's cast guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vConvertibleFinishView;

  @NonNull
  public final View vConvertibleNewView;

  @NonNull
  public final LinearLayout vIntegralLayout;

  @NonNull
  public final TextView vIntegralTv;

  /**
   * Private, so instances are created only by bind, after all eight lookups succeed.
   */
  private ItemConvertibleSignListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView likeCount,
      @NonNull ImageView picture, @NonNull TextView title, @NonNull View vConvertibleFinishView,
      @NonNull View vConvertibleNewView, @NonNull LinearLayout vIntegralLayout,
      @NonNull TextView vIntegralTv) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.likeCount = likeCount;
    this.picture = picture;
    this.title = title;
    this.vConvertibleFinishView = vConvertibleFinishView;
    this.vConvertibleNewView = vConvertibleNewView;
    this.vIntegralLayout = vIntegralLayout;
    this.vIntegralTv = vIntegralTv;
  }

  /**
   * The narrowed LinearLayout type avoids a cast at call sites.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no parent layout params for the root, and the result is unattached.
   */
  @NonNull
  public static ItemConvertibleSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvertibleSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item, not the parent, is returned; the optional
    // attach is the explicit addView below.
    View root = inflater.inflate(R.layout.item_convertible_sign_list, parent, false);
    // This step needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvertibleSignListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Storing each ID in id before its lookup means a break carries the failing ID out of the
    // block.
    missingId: {
      id = R.id.constraintLayout;
      // A found view of the wrong class throws ClassCastException on this assignment, rather than
      // being reported as missing.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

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

      id = R.id.vConvertibleNewView;
      View vConvertibleNewView = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleNewView == null) {
        break missingId;
      }

      id = R.id.vIntegralLayout;
      LinearLayout vIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (vIntegralLayout == null) {
        break missingId;
      }

      id = R.id.vIntegralTv;
      TextView vIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (vIntegralTv == null) {
        break missingId;
      }

      // Runs only if no lookup broke out; rootView must be a LinearLayout or the cast throws.
      return new ItemConvertibleSignListBinding((LinearLayout) rootView, constraintLayout, likeCount,
          picture, title, vConvertibleFinishView, vConvertibleNewView, vIntegralLayout, vIntegralTv);
    }
    // Reached only through a break; a missing vIntegralTv, for example, gives a name ending in
    // id/vIntegralTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
