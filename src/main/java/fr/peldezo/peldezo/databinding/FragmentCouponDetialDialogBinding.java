/*
 * Gives typed access to the views of the coupon detail dialog layout. Both inflate methods build
 * the tree from R.layout.fragment_coupon_detial_dialog and pass it to bind. bind finds
 * twenty-three child views by id and hands them, with the root, to the private constructor. Every
 * field is final and set once, and getRoot returns the RelativeLayout that bind received. If any
 * child is absent, no binding is made and a NullPointerException naming that id is thrown.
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

public final class FragmentCouponDetialDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to a descendant of the root found by the R.id of the same name.
   * The lookup result is assigned to the declared type, so a layout view of another class fails in
   * bind with a ClassCastException.
   */
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView btClose1;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ImageView vBarCodeImg;

  @NonNull
  public final LinearLayout vCancelLl;

  @NonNull
  public final RelativeLayout vEmptyRl;

  @NonNull
  public final TextView vTSave;

  @NonNull
  public final TextView vTUserd;

  @NonNull
  public final LinearLayout vTipsLl;

  @NonNull
  public final LinearLayout vTitleLl;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup returned a
   * view; that is what lets all fields be marked non-null.
   */
  private FragmentCouponDetialDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btClose, @NonNull ImageView btClose1, @NonNull RelativeLayout rlCoupon,
      @NonNull TextView text1, @NonNull TextView text10, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull TextView title, @NonNull TextView title1,
      @NonNull TextView tvEmpty, @NonNull ImageView vBarCodeImg, @NonNull LinearLayout vCancelLl,
      @NonNull RelativeLayout vEmptyRl, @NonNull TextView vTSave, @NonNull TextView vTUserd,
      @NonNull LinearLayout vTipsLl, @NonNull LinearLayout vTitleLl) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btClose1 = btClose1;
    this.rlCoupon = rlCoupon;
    this.text1 = text1;
    this.text10 = text10;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.title = title;
    this.title1 = title1;
    this.tvEmpty = tvEmpty;
    this.vBarCodeImg = vBarCodeImg;
    this.vCancelLl = vCancelLl;
    this.vEmptyRl = vEmptyRl;
    this.vTSave = vTSave;
    this.vTUserd = vTUserd;
    this.vTipsLl = vTipsLl;
    this.vTitleLl = vTitleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is attached nowhere, and the inflater has no container from
   * which to build layout params for it.
   */
  @NonNull
  public static FragmentCouponDetialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponDetialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build fitting layout
    // params for the root; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_coupon_detial_dialog, parent, false);
    // Needs a non-null parent when attachToParent is true; with a null parent, addView is called
    // on null and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing view tree and only looks views up, creating none, so it also fits a view
   * that was inflated elsewhere.
   */
  @NonNull
  public static FragmentCouponDetialDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with break, leaving
    // id set to the id just tried. Success returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      // Lookups run in this fixed order. If both text3 and title were absent, the message would
      // name text3, because its check comes earlier.
      id = R.id.bt_close;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_close1;
      ImageView btClose1 = ViewBindings.findChildViewById(rootView, id);
      if (btClose1 == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vBarCodeImg;
      ImageView vBarCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (vBarCodeImg == null) {
        break missingId;
      }

      id = R.id.vCancelLl;
      LinearLayout vCancelLl = ViewBindings.findChildViewById(rootView, id);
      if (vCancelLl == null) {
        break missingId;
      }

      id = R.id.vEmptyRl;
      RelativeLayout vEmptyRl = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyRl == null) {
        break missingId;
      }

      id = R.id.vT_save;
      TextView vTSave = ViewBindings.findChildViewById(rootView, id);
      if (vTSave == null) {
        break missingId;
      }

      id = R.id.vT_userd;
      TextView vTUserd = ViewBindings.findChildViewById(rootView, id);
      if (vTUserd == null) {
        break missingId;
      }

      id = R.id.vTipsLl;
      LinearLayout vTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (vTipsLl == null) {
        break missingId;
      }

      id = R.id.vTitleLl;
      LinearLayout vTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLl == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a RelativeLayout
      // fails here with a ClassCastException, not the missing-view error.
      return new FragmentCouponDetialDialogBinding((RelativeLayout) rootView, btClose, btClose1,
          rlCoupon, text1, text10, text2, text3, text4, text5, text6, text7, text8, text9, title,
          title1, tvEmpty, vBarCodeImg, vCancelLl, vEmptyRl, vTSave, vTUserd, vTipsLl, vTitleLl);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
