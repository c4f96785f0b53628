/*
 * Holds direct references to the views of the item_ok_to_pay_dialog_coupon layout, whose root is a
 * LinearLayout: eight EditTexts, eleven TextViews, seven LinearLayouts, one RelativeLayout, one
 * ImageView and one RecyclerView. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind, and both routes end in bind. bind finds all
 * 29 children by id and only then calls the private constructor, so a binding is never built with
 * a view missing. Every field is final, so a binding keeps the same views for its whole lifetime.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemOkToPayDialogCouponBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it with the very view it was given,
   * cast to LinearLayout, so it is the same instance that was inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name mirrors the id that bind looks up, R.id.VTotalValueTv, including its leading
   * capital.
   */
  @NonNull
  public final TextView VTotalValueTv;

  @NonNull
  public final ImageView vCancelImg;

  @NonNull
  public final EditText vCityEt;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set, so the
   * caller must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView vCouponList;

  @NonNull
  public final EditText vEditTextPhone;

  @NonNull
  public final EditText vEditTextVerify;

  @NonNull
  public final EditText vEmailAddress;

  @NonNull
  public final LinearLayout vEmailLl;

  @NonNull
  public final LinearLayout vEtLayout;

  @NonNull
  public final LinearLayout vEtLayoutAddress;

  @NonNull
  public final LinearLayout vEtPhoneLl;

  @NonNull
  public final EditText vFirstNameEt;

  @NonNull
  public final TextView vGetVerifyCodeTv;

  @NonNull
  public final LinearLayout vLastNameAndNameLayout;

  @NonNull
  public final EditText vLastNameEt;

  @NonNull
  public final LinearLayout vNewUserEmailAddressLl;

  @NonNull
  public final TextView vOldUserChangeEmailAddressTv;

  @NonNull
  public final RelativeLayout vOldUserEmailAddressLl;

  @NonNull
  public final TextView vOldUserEmailAddressTv;

  @NonNull
  public final TextView vPhoneTipsTv;

  @NonNull
  public final LinearLayout vPostalCodeAndroidCityLayout;

  @NonNull
  public final EditText vPostalCodeEt;

  @NonNull
  public final TextView vPreferenceValueTv;

  @NonNull
  public final TextView vSelectedCountryTv;

  @NonNull
  public final TextView vTipsCodeErrorTv;

  @NonNull
  public final TextView vTipsEmailErrorTv;

  @NonNull
  public final TextView vTitleEmailTipsTv;

  @NonNull
  public final TextView vToPayTv;

  @NonNull
  public final EditText vUserAddress;

  /**
   * Private so that bind is the only way to build an instance; bind passes its arguments in the
   * same order as these parameters, so adding a view means adding a field, a parameter and a
   * lookup together.
   */
  private ItemOkToPayDialogCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView VTotalValueTv,
      @NonNull ImageView vCancelImg, @NonNull EditText vCityEt, @NonNull RecyclerView vCouponList,
      @NonNull EditText vEditTextPhone, @NonNull EditText vEditTextVerify,
      @NonNull EditText vEmailAddress, @NonNull LinearLayout vEmailLl,
      @NonNull LinearLayout vEtLayout, @NonNull LinearLayout vEtLayoutAddress,
      @NonNull LinearLayout vEtPhoneLl, @NonNull EditText vFirstNameEt,
      @NonNull TextView vGetVerifyCodeTv, @NonNull LinearLayout vLastNameAndNameLayout,
      @NonNull EditText vLastNameEt, @NonNull LinearLayout vNewUserEmailAddressLl,
      @NonNull TextView vOldUserChangeEmailAddressTv,
      @NonNull RelativeLayout vOldUserEmailAddressLl, @NonNull TextView vOldUserEmailAddressTv,
      @NonNull TextView vPhoneTipsTv, @NonNull LinearLayout vPostalCodeAndroidCityLayout,
      @NonNull EditText vPostalCodeEt, @NonNull TextView vPreferenceValueTv,
      @NonNull TextView vSelectedCountryTv, @NonNull TextView vTipsCodeErrorTv,
      @NonNull TextView vTipsEmailErrorTv, @NonNull TextView vTitleEmailTipsTv,
      @NonNull TextView vToPayTv, @NonNull EditText vUserAddress) {
    this.rootView = rootView;
    this.VTotalValueTv = VTotalValueTv;
    this.vCancelImg = vCancelImg;
    this.vCityEt = vCityEt;
    this.vCouponList = vCouponList;
    this.vEditTextPhone = vEditTextPhone;
    this.vEditTextVerify = vEditTextVerify;
    this.vEmailAddress = vEmailAddress;
    this.vEmailLl = vEmailLl;
    this.vEtLayout = vEtLayout;
    this.vEtLayoutAddress = vEtLayoutAddress;
    this.vEtPhoneLl = vEtPhoneLl;
    this.vFirstNameEt = vFirstNameEt;
    this.vGetVerifyCodeTv = vGetVerifyCodeTv;
    this.vLastNameAndNameLayout = vLastNameAndNameLayout;
    this.vLastNameEt = vLastNameEt;
    this.vNewUserEmailAddressLl = vNewUserEmailAddressLl;
    this.vOldUserChangeEmailAddressTv = vOldUserChangeEmailAddressTv;
    this.vOldUserEmailAddressLl = vOldUserEmailAddressLl;
    this.vOldUserEmailAddressTv = vOldUserEmailAddressTv;
    this.vPhoneTipsTv = vPhoneTipsTv;
    this.vPostalCodeAndroidCityLayout = vPostalCodeAndroidCityLayout;
    this.vPostalCodeEt = vPostalCodeEt;
    this.vPreferenceValueTv = vPreferenceValueTv;
    this.vSelectedCountryTv = vSelectedCountryTv;
    this.vTipsCodeErrorTv = vTipsCodeErrorTv;
    this.vTipsEmailErrorTv = vTipsEmailErrorTv;
    this.vTitleEmailTipsTv = vTitleEmailTipsTv;
    this.vToPayTv = vToPayTv;
    this.vUserAddress = vUserAddress;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes and
   * is left unattached for the caller to place.
   */
  @NonNull
  public static ItemOkToPayDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemOkToPayDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout's own root rather than
    // parent, which is the view bind expects; parent, when given, still supplies LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.item_ok_to_pay_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws even though the root may already have been added to
    // parent in the step above.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether inflated here or elsewhere;
   * findChildViewById searches the children of rootView, not rootView itself. Lookups run in the
   * order written, so with both vCityEt and vToPayTv absent, the exception names vCityEt.
   */
  @NonNull
  public static ItemOkToPayDialogCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.VTotalValueTv;
      TextView VTotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (VTotalValueTv == null) {
        break missingId;
      }

      id = R.id.vCancelImg;
      ImageView vCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (vCancelImg == null) {
        break missingId;
      }

      id = R.id.vCityEt;
      EditText vCityEt = ViewBindings.findChildViewById(rootView, id);
      if (vCityEt == null) {
        break missingId;
      }

      id = R.id.vCouponList;
      RecyclerView vCouponList = ViewBindings.findChildViewById(rootView, id);
      if (vCouponList == null) {
        break missingId;
      }

      id = R.id.vEditTextPhone;
      EditText vEditTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (vEditTextPhone == null) {
        break missingId;
      }

      id = R.id.vEditTextVerify;
      EditText vEditTextVerify = ViewBindings.findChildViewById(rootView, id);
      if (vEditTextVerify == null) {
        break missingId;
      }

      id = R.id.vEmailAddress;
      EditText vEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (vEmailAddress == null) {
        break missingId;
      }

      id = R.id.vEmailLl;
      LinearLayout vEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (vEmailLl == null) {
        break missingId;
      }

      id = R.id.vEtLayout;
      LinearLayout vEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (vEtLayout == null) {
        break missingId;
      }

      id = R.id.vEtLayoutAddress;
      LinearLayout vEtLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (vEtLayoutAddress == null) {
        break missingId;
      }

      id = R.id.vEtPhoneLl;
      LinearLayout vEtPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (vEtPhoneLl == null) {
        break missingId;
      }

      id = R.id.vFirstNameEt;
      EditText vFirstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (vFirstNameEt == null) {
        break missingId;
      }

      id = R.id.vGetVerifyCodeTv;
      TextView vGetVerifyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (vGetVerifyCodeTv == null) {
        break missingId;
      }

      id = R.id.vLastNameAndNameLayout;
      LinearLayout vLastNameAndNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLastNameAndNameLayout == null) {
        break missingId;
      }

      id = R.id.vLastNameEt;
      EditText vLastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (vLastNameEt == null) {
        break missingId;
      }

      id = R.id.vNewUserEmailAddressLl;
      LinearLayout vNewUserEmailAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (vNewUserEmailAddressLl == null) {
        break missingId;
      }

      id = R.id.vOldUserChangeEmailAddressTv;
      TextView vOldUserChangeEmailAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (vOldUserChangeEmailAddressTv == null) {
        break missingId;
      }

      id = R.id.vOldUserEmailAddressLl;
      RelativeLayout vOldUserEmailAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (vOldUserEmailAddressLl == null) {
        break missingId;
      }

      id = R.id.vOldUserEmailAddressTv;
      TextView vOldUserEmailAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (vOldUserEmailAddressTv == null) {
        break missingId;
      }

      id = R.id.vPhoneTipsTv;
      TextView vPhoneTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneTipsTv == null) {
        break missingId;
      }

      id = R.id.vPostalCodeAndroidCityLayout;
      LinearLayout vPostalCodeAndroidCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPostalCodeAndroidCityLayout == null) {
        break missingId;
      }

      id = R.id.vPostalCodeEt;
      EditText vPostalCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (vPostalCodeEt == null) {
        break missingId;
      }

      id = R.id.vPreferenceValueTv;
      TextView vPreferenceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vPreferenceValueTv == null) {
        break missingId;
      }

      id = R.id.vSelectedCountryTv;
      TextView vSelectedCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedCountryTv == null) {
        break missingId;
      }

      id = R.id.vTipsCodeErrorTv;
      TextView vTipsCodeErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (vTipsCodeErrorTv == null) {
        break missingId;
      }

      id = R.id.vTipsEmailErrorTv;
      TextView vTipsEmailErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (vTipsEmailErrorTv == null) {
        break missingId;
      }

      id = R.id.vTitleEmailTipsTv;
      TextView vTitleEmailTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vTitleEmailTipsTv == null) {
        break missingId;
      }

      id = R.id.vToPayTv;
      TextView vToPayTv = ViewBindings.findChildViewById(rootView, id);
      if (vToPayTv == null) {
        break missingId;
      }

      id = R.id.vUserAddress;
      EditText vUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (vUserAddress == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the LinearLayout cast of rootView comes last
      // and throws ClassCastException for any other root type.
      return new ItemOkToPayDialogCouponBinding((LinearLayout) rootView, VTotalValueTv, vCancelImg,
          vCityEt, vCouponList, vEditTextPhone, vEditTextVerify, vEmailAddress, vEmailLl,
          vEtLayout, vEtLayoutAddress, vEtPhoneLl, vFirstNameEt, vGetVerifyCodeTv,
          vLastNameAndNameLayout, vLastNameEt, vNewUserEmailAddressLl, vOldUserChangeEmailAddressTv,
          vOldUserEmailAddressLl, vOldUserEmailAddressTv, vPhoneTipsTv, vPostalCodeAndroidCityLayout,
          vPostalCodeEt, vPreferenceValueTv, vSelectedCountryTv, vTipsCodeErrorTv,
          vTipsEmailErrorTv, vTitleEmailTipsTv, vToPayTv, vUserAddress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches the caller of bind or of either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
