/*
 * Gives typed access to the views of the fragment_bind_phone layout: two EditTexts, several
 * TextViews and two LinearLayouts. Calls flow from either inflate overload, which inflates the
 * layout into a new tree, to bind, which finds nine required child views in declaration order.
 * When all are found, bind passes them to the private constructor together with the root.
 * Otherwise it throws an exception naming the first absent id. The binding holds no state beyond
 * these final references, and getRoot hands back the root for the fragment to display.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout vAccountAndVerifyLl;

  /**
   * Both phone and verification inputs are EditTexts, so callers can read and set their text
   * directly through these fields.
   */
  @NonNull
  public final EditText vEditTextPhone;

  @NonNull
  public final EditText vEditTextVerify;

  @NonNull
  public final TextView vGetVerifyCodeTv;

  @NonNull
  public final TextView vPhoneTipsTv;

  @NonNull
  public final TextView vSelectedCountryTv;

  @NonNull
  public final LinearLayout vTipsLl;

  @NonNull
  public final TextView vToVerifyInfoTv;

  @NonNull
  public final TextView vVerifyTipsTv;

  private FragmentBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout vAccountAndVerifyLl, @NonNull EditText vEditTextPhone,
      @NonNull EditText vEditTextVerify, @NonNull TextView vGetVerifyCodeTv,
      @NonNull TextView vPhoneTipsTv, @NonNull TextView vSelectedCountryTv,
      @NonNull LinearLayout vTipsLl, @NonNull TextView vToVerifyInfoTv,
      @NonNull TextView vVerifyTipsTv) {
    this.rootView = rootView;
    this.vAccountAndVerifyLl = vAccountAndVerifyLl;
    this.vEditTextPhone = vEditTextPhone;
    this.vEditTextVerify = vEditTextVerify;
    this.vGetVerifyCodeTv = vGetVerifyCodeTv;
    this.vPhoneTipsTv = vPhoneTipsTv;
    this.vSelectedCountryTv = vSelectedCountryTv;
    this.vTipsLl = vTipsLl;
    this.vToVerifyInfoTv = vToVerifyInfoTv;
    this.vVerifyTipsTv = vVerifyTipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root's layout_* attributes
    // unresolved until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent here only yields layout params of
    // the parent's type. When attachToParent is true, parent has to be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The block exits at the first null lookup with id set to that view's id. For example, if
    // vEditTextVerify and vTipsLl are both missing, only vEditTextVerify is reported.
    missingId: {
      id = R.id.vAccountAndVerifyLl;
      LinearLayout vAccountAndVerifyLl = ViewBindings.findChildViewById(rootView, id);
      if (vAccountAndVerifyLl == null) {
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

      id = R.id.vGetVerifyCodeTv;
      TextView vGetVerifyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (vGetVerifyCodeTv == null) {
        break missingId;
      }

      id = R.id.vPhoneTipsTv;
      TextView vPhoneTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneTipsTv == null) {
        break missingId;
      }

      id = R.id.vSelectedCountryTv;
      TextView vSelectedCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedCountryTv == null) {
        break missingId;
      }

      id = R.id.vTipsLl;
      LinearLayout vTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (vTipsLl == null) {
        break missingId;
      }

      id = R.id.vToVerifyInfoTv;
      TextView vToVerifyInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (vToVerifyInfoTv == null) {
        break missingId;
      }

      id = R.id.vVerifyTipsTv;
      TextView vVerifyTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vVerifyTipsTv == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here. The cast assumes the layout root is a
      // RelativeLayout and throws a ClassCastException for any other root type.
      return new FragmentBindPhoneBinding((RelativeLayout) rootView, vAccountAndVerifyLl,
          vEditTextPhone, vEditTextVerify, vGetVerifyCodeTv, vPhoneTipsTv, vSelectedCountryTv,
          vTipsLl, vToVerifyInfoTv, vVerifyTipsTv);
    }
    // The id left by the failed lookup becomes a readable name in package:type/entry form, such as
    // fr.peldezo.peldezo:id/vTipsLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
