/*
 * Binds the post_treasure_check_bottom_dialog layout, a RelativeLayout root with eleven required
 * descendants: text inputs, text views, images and two layout containers. inflate builds the tree
 * and hands it to bind, which looks each id up in field order and builds the binding only when all
 * eleven are found. At the first missing view it stops searching and throws a NullPointerException
 * naming that id, so any binding that exists has every field non-null. The fields are final
 * references into the inflated tree and hold no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class PostTreasureCheckBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout vAccountAndVerifyLl;

  @NonNull
  public final ImageView vCheckCancelImage;

  /**
   * 手机号输入框
   */
  @NonNull
  public final EditText vEditTextPhone;

  /**
   * 继续验证时，验证码输入框
   */
  @NonNull
  public final EditText vEditTextVerify;

  /**
   * 获取验证码文案
   */
  @NonNull
  public final TextView vGetVerifyCodeTv;

  @NonNull
  public final ImageView vIcPhoneImg;

  @NonNull
  public final TextView vPhoneTipsTv;

  @NonNull
  public final TextView vSelectedCountryTv;

  /**
   * tips
   */
  @NonNull
  public final RelativeLayout vTipsRl;

  @NonNull
  public final TextView vToVerifyInfoTv;

  @NonNull
  public final TextView vVerifyTipsTv;

  /**
   * Private, so bind is the only way to build one; the arguments arrive in the order bind looks
   * them up, each already checked for null.
   */
  private PostTreasureCheckBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout vAccountAndVerifyLl, @NonNull ImageView vCheckCancelImage,
      @NonNull EditText vEditTextPhone, @NonNull EditText vEditTextVerify,
      @NonNull TextView vGetVerifyCodeTv, @NonNull ImageView vIcPhoneImg,
      @NonNull TextView vPhoneTipsTv, @NonNull TextView vSelectedCountryTv,
      @NonNull RelativeLayout vTipsRl, @NonNull TextView vToVerifyInfoTv,
      @NonNull TextView vVerifyTipsTv) {
    this.rootView = rootView;
    this.vAccountAndVerifyLl = vAccountAndVerifyLl;
    this.vCheckCancelImage = vCheckCancelImage;
    this.vEditTextPhone = vEditTextPhone;
    this.vEditTextVerify = vEditTextVerify;
    this.vGetVerifyCodeTv = vGetVerifyCodeTv;
    this.vIcPhoneImg = vIcPhoneImg;
    this.vPhoneTipsTv = vPhoneTipsTv;
    this.vSelectedCountryTv = vSelectedCountryTv;
    this.vTipsRl = vTipsRl;
    this.vToVerifyInfoTv = vToVerifyInfoTv;
    this.vVerifyTipsTv = vVerifyTipsTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTreasureCheckBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because true would make LayoutInflater return parent
   * instead of this layout's root; the root is then added to parent by hand when attachToParent is
   * set.
   */
  @NonNull
  public static PostTreasureCheckBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_treasure_check_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTreasureCheckBottomDialogBinding bind(@NonNull View rootView) {
    // Each step writes its id here before searching, so after a break this holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.vAccountAndVerifyLl;
      LinearLayout vAccountAndVerifyLl = ViewBindings.findChildViewById(rootView, id);
      if (vAccountAndVerifyLl == null) {
        break missingId;
      }

      id = R.id.vCheckCancelImage;
      ImageView vCheckCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (vCheckCancelImage == null) {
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

      id = R.id.vIcPhoneImg;
      ImageView vIcPhoneImg = ViewBindings.findChildViewById(rootView, id);
      if (vIcPhoneImg == null) {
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

      // The lookup result is assigned to RelativeLayout, so a view of another type under this id
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.vTipsRl;
      RelativeLayout vTipsRl = ViewBindings.findChildViewById(rootView, id);
      if (vTipsRl == null) {
        break missingId;
      }

      id = R.id.vToVerifyInfoTv;
      TextView vToVerifyInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (vToVerifyInfoTv == null) {
        break missingId;
      }

      // Last lookup: if only vVerifyTipsTv is missing, the ten other views are found first and the
      // message names vVerifyTipsTv.
      id = R.id.vVerifyTipsTv;
      TextView vVerifyTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vVerifyTipsTv == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all eleven lookups succeed.
      return new PostTreasureCheckBottomDialogBinding((RelativeLayout) rootView, vAccountAndVerifyLl,
          vCheckCancelImage, vEditTextPhone, vEditTextVerify, vGetVerifyCodeTv, vIcPhoneImg,
          vPhoneTipsTv, vSelectedCountryTv, vTipsRl, vToVerifyInfoTv, vVerifyTipsTv);
    }
    // Turns the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
