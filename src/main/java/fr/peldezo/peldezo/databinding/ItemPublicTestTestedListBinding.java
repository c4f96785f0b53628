/*
 * Binds the item_public_test_tested_list layout to typed final fields, one per required child of
 * its RelativeLayout root. Both inflate methods build the view tree and then call bind, and
 * callers that already hold an inflated view call bind directly. bind looks up each child by id in
 * a fixed order and stops at the first one that is missing, throwing with that id's resource name.
 * When every child is found it passes all the views to the private constructor, and after that the
 * object only hands out references and makes no further lookups.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemPublicTestTestedListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so a root of another
   * class fails with a ClassCastException only after all seven lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vConvertibleJoinView;

  @NonNull
  public final LinearLayout vIntegralLayout;

  private ItemPublicTestTestedListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView picture,
      @NonNull TextView title, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull View vConvertibleJoinView, @NonNull LinearLayout vIntegralLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.picture = picture;
    this.title = title;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.vConvertibleJoinView = vConvertibleJoinView;
    this.vIntegralLayout = vIntegralLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicTestTestedListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicTestTestedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is forced to false, so the inflater can build layout
    // params from the parent without adding the view; attaching is done by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_public_test_tested_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicTestTestedListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before its null check, so the error names the first missing child in
    // field order; a layout lacking both picture and tv_Price reports picture.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_Number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vConvertibleJoinView;
      View vConvertibleJoinView = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleJoinView == null) {
        break missingId;
      }

      id = R.id.vIntegralLayout;
      LinearLayout vIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (vIntegralLayout == null) {
        break missingId;
      }

      return new ItemPublicTestTestedListBinding((RelativeLayout) rootView, constraintLayout,
          picture, title, tvNumber, tvPrice, vConvertibleJoinView, vIntegralLayout);
    }
    // The resource name, such as "fr.peldezo.peldezo:id/title", makes the error readable where
    // the raw int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
