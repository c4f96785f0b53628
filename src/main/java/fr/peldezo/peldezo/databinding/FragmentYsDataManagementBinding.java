/*
 * Binds the fragment_ys_data_management layout, rooted in a RelativeLayout, to typed fields
 * including three SwitchButton views from this app's own view package. inflate builds the view
 * tree and passes its root to bind, which looks up eight children in a fixed order and either
 * returns a complete instance or throws for the first id it cannot find. Nothing else is stored or
 * changed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.SwitchButton;

public final class FragmentYsDataManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton switchButton1;

  @NonNull
  public final SwitchButton switchButton2;

  @NonNull
  public final SwitchButton switchButton3;

  @NonNull
  public final TextView vAllSetTv;

  @NonNull
  public final ImageView vCancelImg;

  @NonNull
  public final TextView vPartialSetTv;

  @NonNull
  public final LinearLayout vRl1;

  @NonNull
  public final RelativeLayout vTipsRl;

  /**
   * Only bind invokes this, after every child has been found, so no field is null.
   */
  private FragmentYsDataManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton switchButton1, @NonNull SwitchButton switchButton2,
      @NonNull SwitchButton switchButton3, @NonNull TextView vAllSetTv,
      @NonNull ImageView vCancelImg, @NonNull TextView vPartialSetTv, @NonNull LinearLayout vRl1,
      @NonNull RelativeLayout vTipsRl) {
    this.rootView = rootView;
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.switchButton3 = switchButton3;
    this.vAllSetTv = vAllSetTv;
    this.vCancelImg = vCancelImg;
    this.vPartialSetTv = vPartialSetTv;
    this.vRl1 = vRl1;
    this.vTipsRl = vTipsRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYsDataManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYsDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, then attached below
    // if asked.
    View root = inflater.inflate(R.layout.fragment_ys_data_management, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYsDataManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup leaves id at the missing id and breaks here, skipping the return.
    missingId: {
      id = R.id.switch_button_1;
      // findChildViewById is generic, so the cast to SwitchButton happens at this assignment and a
      // view of another class under this id throws ClassCastException.
      SwitchButton switchButton1 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton1 == null) {
        break missingId;
      }

      id = R.id.switch_button_2;
      SwitchButton switchButton2 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton2 == null) {
        break missingId;
      }

      id = R.id.switch_button_3;
      SwitchButton switchButton3 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton3 == null) {
        break missingId;
      }

      id = R.id.vAllSetTv;
      TextView vAllSetTv = ViewBindings.findChildViewById(rootView, id);
      if (vAllSetTv == null) {
        break missingId;
      }

      id = R.id.vCancelImg;
      ImageView vCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (vCancelImg == null) {
        break missingId;
      }

      id = R.id.vPartialSetTv;
      TextView vPartialSetTv = ViewBindings.findChildViewById(rootView, id);
      if (vPartialSetTv == null) {
        break missingId;
      }

      id = R.id.vRl1;
      LinearLayout vRl1 = ViewBindings.findChildViewById(rootView, id);
      if (vRl1 == null) {
        break missingId;
      }

      id = R.id.vTipsRl;
      RelativeLayout vTipsRl = ViewBindings.findChildViewById(rootView, id);
      if (vTipsRl == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws.
      return new FragmentYsDataManagementBinding((RelativeLayout) rootView, switchButton1,
          switchButton2, switchButton3, vAllSetTv, vCancelImg, vPartialSetTv, vRl1, vTipsRl);
    }
    // Example: with the three switches found but vAllSetTv absent, id equals R.id.vAllSetTv and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
