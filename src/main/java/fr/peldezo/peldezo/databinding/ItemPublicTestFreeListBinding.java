/*
 * Binds the item_public_test_free_list layout, a RelativeLayout root with ten children found by
 * id: a ConstraintLayout, an ImageView, four TextViews, three plain Views and a LinearLayout. Both
 * inflate overloads call bind, which checks the ten ids in a fixed order and builds the binding
 * only when all are present. Otherwise it throws with the name of the first id not found. All
 * fields are final, so a binding keeps the same views for its lifetime.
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

public final class ItemPublicTestFreeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView testNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsing;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setOnClickListener are
   * available without a cast.
   */
  @NonNull
  public final View vConvertibleAppplyView;

  @NonNull
  public final View vConvertibleJoinView;

  @NonNull
  public final View vConvertibleSummitView;

  @NonNull
  public final LinearLayout vIntegralLayout;

  private ItemPublicTestFreeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView picture,
      @NonNull TextView testNumber, @NonNull TextView title, @NonNull TextView tvPrice,
      @NonNull TextView tvUsing, @NonNull View vConvertibleAppplyView,
      @NonNull View vConvertibleJoinView, @NonNull View vConvertibleSummitView,
      @NonNull LinearLayout vIntegralLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.picture = picture;
    this.testNumber = testNumber;
    this.title = title;
    this.tvPrice = tvPrice;
    this.tvUsing = tvUsing;
    this.vConvertibleAppplyView = vConvertibleAppplyView;
    this.vConvertibleJoinView = vConvertibleJoinView;
    this.vConvertibleSummitView = vConvertibleSummitView;
    this.vIntegralLayout = vIntegralLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicTestFreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicTestFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the RelativeLayout root itself; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_public_test_free_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicTestFreeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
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

      // Several field names are camelCase forms of ids such as test_number and tv_Price; the
      // lookups use the R.id constants, so renaming an id in the layout means updating the
      // reference here.
      id = R.id.test_number;
      TextView testNumber = ViewBindings.findChildViewById(rootView, id);
      if (testNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_using;
      TextView tvUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvUsing == null) {
        break missingId;
      }

      id = R.id.vConvertibleAppplyView;
      // Looked up as plain View, so the child may be any View subclass in the layout and still
      // match.
      View vConvertibleAppplyView = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleAppplyView == null) {
        break missingId;
      }

      id = R.id.vConvertibleJoinView;
      View vConvertibleJoinView = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleJoinView == null) {
        break missingId;
      }

      id = R.id.vConvertibleSummitView;
      View vConvertibleSummitView = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleSummitView == null) {
        break missingId;
      }

      id = R.id.vIntegralLayout;
      LinearLayout vIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (vIntegralLayout == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the RelativeLayout cast of rootView comes last
      // and throws ClassCastException for any other root type.
      return new ItemPublicTestFreeListBinding((RelativeLayout) rootView, constraintLayout, picture,
          testNumber, title, tvPrice, tvUsing, vConvertibleAppplyView, vConvertibleJoinView,
          vConvertibleSummitView, vIntegralLayout);
    }
    // If picture and title are both absent, the loop stops at picture first, since it is checked
    // earlier, and the message names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
