/*
 * Binds activity_exchange_info_exit, a LinearLayout root whose required children include five
 * EditTexts, several TextViews and layouts, an AppBarLayout with a Toolbar, an ImageView, two
 * plain Views and an included pb_progress layout. The included layout gets its own nested
 * PbProgressBinding. Both inflate overloads lead to bind. bind resolves the ids one by one in a
 * fixed order, leaves at the first one missing with that id recorded, and builds the binding only
 * when every lookup succeeded. The instance then just holds these references, with getRoot
 * returning the root.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityExchangeInfoExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llFg;

  /**
   * A nested binding rather than a view. Callers reach the included layout's views through this
   * object, which bind produces with PbProgressBinding.bind.
   */
  @NonNull
  public final PbProgressBinding pbProgress;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvMarkName;

  @NonNull
  public final TextView vAddressTv;

  @NonNull
  public final TextView vConvertibleIntegralTv;

  @NonNull
  public final TextView vNumTv;

  @NonNull
  public final TextView vOkExchangeTv;

  /**
   * vYj and vssq are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vYj;

  @NonNull
  public final View vssq;

  /**
   * Takes all twenty-one child views plus the root, in field order. bind passes them positionally,
   * and the five EditTexts and the many TextViews share types, so reordering parameters without
   * updating that call would still compile but put views in the wrong fields.
   */
  private ActivityExchangeInfoExitBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText etAddress, @NonNull EditText etCity,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etZipCode,
      @NonNull RelativeLayout llAddress, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llFg, @NonNull PbProgressBinding pbProgress,
      @NonNull ImageView picture, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvCountry, @NonNull TextView tvMarkName, @NonNull TextView vAddressTv,
      @NonNull TextView vConvertibleIntegralTv, @NonNull TextView vNumTv,
      @NonNull TextView vOkExchangeTv, @NonNull View vYj, @NonNull View vssq) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etZipCode = etZipCode;
    this.llAddress = llAddress;
    this.llCountry = llCountry;
    this.llFg = llFg;
    this.pbProgress = pbProgress;
    this.picture = picture;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCountry = tvCountry;
    this.tvMarkName = tvMarkName;
    this.vAddressTv = vAddressTv;
    this.vConvertibleIntegralTv = vConvertibleIntegralTv;
    this.vNumTv = vNumTv;
    this.vOkExchangeTv = vOkExchangeTv;
    this.vYj = vYj;
    this.vssq = vssq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeInfoExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeInfoExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and bind receives
    // it. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_exchange_info_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeInfoExitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.llAddress;
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llFg;
      LinearLayout llFg = ViewBindings.findChildViewById(rootView, id);
      if (llFg == null) {
        break missingId;
      }

      // pb_progress is first found as a plain View, so a missing include is reported like any
      // other missing id.
      id = R.id.pb_progress;
      View pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      // The found view is wrapped by PbProgressBinding.bind before the lookups go on. Nothing here
      // catches what that call may throw, so such an exception leaves bind directly, without
      // reaching the missing-id message below.
      PbProgressBinding binding_pbProgress = PbProgressBinding.bind(pbProgress);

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvMarkName;
      TextView tvMarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkName == null) {
        break missingId;
      }

      id = R.id.vAddressTv;
      TextView vAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (vAddressTv == null) {
        break missingId;
      }

      id = R.id.vConvertibleIntegralTv;
      TextView vConvertibleIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleIntegralTv == null) {
        break missingId;
      }

      id = R.id.vNumTv;
      TextView vNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vNumTv == null) {
        break missingId;
      }

      id = R.id.vOkExchangeTv;
      TextView vOkExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (vOkExchangeTv == null) {
        break missingId;
      }

      id = R.id.vYj;
      View vYj = ViewBindings.findChildViewById(rootView, id);
      if (vYj == null) {
        break missingId;
      }

      // vssq is the last lookup. Reaching it means all twenty earlier child views, including the
      // nested binding, were resolved.
      id = R.id.vssq;
      View vssq = ViewBindings.findChildViewById(rootView, id);
      if (vssq == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after all lookups pass. A root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new ActivityExchangeInfoExitBinding((LinearLayout) rootView, appBarLayout, etAddress,
          etCity, etName, etPhone, etZipCode, llAddress, llCountry, llFg, binding_pbProgress,
          picture, title, toolbar, tvCountry, tvMarkName, vAddressTv, vConvertibleIntegralTv,
          vNumTv, vOkExchangeTv, vYj, vssq);
    }
    // id names the lookup that broke out. For example, if etCity is missing after etAddress was
    // found, id holds etCity's id and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
