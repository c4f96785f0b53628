/*
 * Binds the coupon payment layout, R.layout.fragment_coupon_payment, to typed fields. The inflate
 * methods build the tree and pass it to bind. bind looks up nineteen children by id in a fixed
 * order and, once all are found, hands them with the root to the private constructor. If one is
 * absent, bind throws a NullPointerException naming that id. The fields include an AppBarLayout
 * from the Material Components library. They also include four EditText fields, each with a
 * LinearLayout and a TextView whose names share its stem.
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

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class FragmentCouponPaymentBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView VTotalValueTv;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The EditText fields hold only view references. Nothing in this class reads their text or
   * changes any view state, so checking input and showing the error TextViews is up to whoever
   * holds the binding.
   */
  @NonNull
  public final EditText vEtCardHolders;

  @NonNull
  public final LinearLayout vEtCardHoldersLayout;

  @NonNull
  public final EditText vEtIdCard;

  @NonNull
  public final LinearLayout vEtIdCardLayout;

  @NonNull
  public final EditText vEtPeriodOfValidity;

  @NonNull
  public final LinearLayout vEtPeriodOfValidityLayout;

  @NonNull
  public final EditText vEtSecurityCode;

  @NonNull
  public final LinearLayout vEtSecurityCodeLayout;

  @NonNull
  public final ImageView vImgBackLeft;

  @NonNull
  public final ImageView vImgLogo;

  @NonNull
  public final TextView vPayTv;

  @NonNull
  public final TextView vPaymentTermsTv;

  @NonNull
  public final TextView vTipsCardHoldersErrorTv;

  @NonNull
  public final TextView vTipsIdCardErrorTv;

  @NonNull
  public final TextView vTipsPeriodOfValidityErrorTv;

  @NonNull
  public final TextView vTipsSecurityCodeErrorTv;

  @NonNull
  public final RelativeLayout vToolbarLl;

  /**
   * Private, so instances come only from bind, after each of the nineteen lookups has succeeded.
   */
  private FragmentCouponPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView VTotalValueTv, @NonNull AppBarLayout appbar, @NonNull EditText vEtCardHolders,
      @NonNull LinearLayout vEtCardHoldersLayout, @NonNull EditText vEtIdCard,
      @NonNull LinearLayout vEtIdCardLayout, @NonNull EditText vEtPeriodOfValidity,
      @NonNull LinearLayout vEtPeriodOfValidityLayout, @NonNull EditText vEtSecurityCode,
      @NonNull LinearLayout vEtSecurityCodeLayout, @NonNull ImageView vImgBackLeft,
      @NonNull ImageView vImgLogo, @NonNull TextView vPayTv, @NonNull TextView vPaymentTermsTv,
      @NonNull TextView vTipsCardHoldersErrorTv, @NonNull TextView vTipsIdCardErrorTv,
      @NonNull TextView vTipsPeriodOfValidityErrorTv, @NonNull TextView vTipsSecurityCodeErrorTv,
      @NonNull RelativeLayout vToolbarLl) {
    this.rootView = rootView;
    this.VTotalValueTv = VTotalValueTv;
    this.appbar = appbar;
    this.vEtCardHolders = vEtCardHolders;
    this.vEtCardHoldersLayout = vEtCardHoldersLayout;
    this.vEtIdCard = vEtIdCard;
    this.vEtIdCardLayout = vEtIdCardLayout;
    this.vEtPeriodOfValidity = vEtPeriodOfValidity;
    this.vEtPeriodOfValidityLayout = vEtPeriodOfValidityLayout;
    this.vEtSecurityCode = vEtSecurityCode;
    this.vEtSecurityCodeLayout = vEtSecurityCodeLayout;
    this.vImgBackLeft = vImgBackLeft;
    this.vImgLogo = vImgLogo;
    this.vPayTv = vPayTv;
    this.vPaymentTermsTv = vPaymentTermsTv;
    this.vTipsCardHoldersErrorTv = vTipsCardHoldersErrorTv;
    this.vTipsIdCardErrorTv = vTipsIdCardErrorTv;
    this.vTipsPeriodOfValidityErrorTv = vTipsPeriodOfValidityErrorTv;
    this.vTipsSecurityCodeErrorTv = vTipsSecurityCodeErrorTv;
    this.vToolbarLl = vToolbarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentCouponPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; adding to parent is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.fragment_coupon_payment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only finds views already in the given tree and creates none, so it can bind a root that was
   * inflated somewhere else.
   */
  @NonNull
  public static FragmentCouponPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed check breaks out of this block with id still holding the id just tried. The
    // normal path returns inside the block, so the throw below is reached only on failure.
    missingId: {
      // Order matters for the message: if vEtIdCard and vPayTv were both missing, the exception
      // would name vEtIdCard, because it is checked first.
      id = R.id.VTotalValueTv;
      TextView VTotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (VTotalValueTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      // The view found for R.id.appbar must be an AppBarLayout or a subclass; any other class
      // fails at this assignment with a ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.vEtCardHolders;
      EditText vEtCardHolders = ViewBindings.findChildViewById(rootView, id);
      if (vEtCardHolders == null) {
        break missingId;
      }

      id = R.id.vEtCardHoldersLayout;
      LinearLayout vEtCardHoldersLayout = ViewBindings.findChildViewById(rootView, id);
      if (vEtCardHoldersLayout == null) {
        break missingId;
      }

      id = R.id.vEtIdCard;
      EditText vEtIdCard = ViewBindings.findChildViewById(rootView, id);
      if (vEtIdCard == null) {
        break missingId;
      }

      id = R.id.vEtIdCardLayout;
      LinearLayout vEtIdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vEtIdCardLayout == null) {
        break missingId;
      }

      id = R.id.vEtPeriodOfValidity;
      EditText vEtPeriodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (vEtPeriodOfValidity == null) {
        break missingId;
      }

      id = R.id.vEtPeriodOfValidityLayout;
      LinearLayout vEtPeriodOfValidityLayout = ViewBindings.findChildViewById(rootView, id);
      if (vEtPeriodOfValidityLayout == null) {
        break missingId;
      }

      id = R.id.vEtSecurityCode;
      EditText vEtSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (vEtSecurityCode == null) {
        break missingId;
      }

      id = R.id.vEtSecurityCodeLayout;
      LinearLayout vEtSecurityCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vEtSecurityCodeLayout == null) {
        break missingId;
      }

      id = R.id.vImgBackLeft;
      ImageView vImgBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (vImgBackLeft == null) {
        break missingId;
      }

      id = R.id.vImgLogo;
      ImageView vImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (vImgLogo == null) {
        break missingId;
      }

      id = R.id.vPayTv;
      TextView vPayTv = ViewBindings.findChildViewById(rootView, id);
      if (vPayTv == null) {
        break missingId;
      }

      id = R.id.vPaymentTermsTv;
      TextView vPaymentTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentTermsTv == null) {
        break missingId;
      }

      id = R.id.vTipsCardHoldersErrorTv;
      TextView vTipsCardHoldersErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (vTipsCardHoldersErrorTv == null) {
        break missingId;
      }

      id = R.id.vTipsIdCardErrorTv;
      TextView vTipsIdCardErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (vTipsIdCardErrorTv == null) {
        break missingId;
      }

      id = R.id.vTipsPeriodOfValidityErrorTv;
      TextView vTipsPeriodOfValidityErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (vTipsPeriodOfValidityErrorTv == null) {
        break missingId;
      }

      id = R.id.vTipsSecurityCodeErrorTv;
      TextView vTipsSecurityCodeErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (vTipsSecurityCodeErrorTv == null) {
        break missingId;
      }

      id = R.id.vToolbarLl;
      RelativeLayout vToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLl == null) {
        break missingId;
      }

      // The root cast runs only once every child is found, so a root of another class gives a
      // ClassCastException rather than the missing-view error.
      return new FragmentCouponPaymentBinding((RelativeLayout) rootView, VTotalValueTv, appbar,
          vEtCardHolders, vEtCardHoldersLayout, vEtIdCard, vEtIdCardLayout, vEtPeriodOfValidity,
          vEtPeriodOfValidityLayout, vEtSecurityCode, vEtSecurityCodeLayout, vImgBackLeft, vImgLogo,
          vPayTv, vPaymentTermsTv, vTipsCardHoldersErrorTv, vTipsIdCardErrorTv,
          vTipsPeriodOfValidityErrorTv, vTipsSecurityCodeErrorTv, vToolbarLl);
    }
    // Converts the numeric id to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
