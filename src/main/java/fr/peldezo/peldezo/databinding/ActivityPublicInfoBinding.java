/*
 * Connects the views of the activity_public_info layout to typed fields, so callers can reach them
 * without looking up IDs themselves. inflate builds the layout and, if asked, adds it to a parent,
 * then passes the root to bind. bind looks up each of the 22 required views by ID, in a fixed
 * order. It stops at the first one that is missing and throws, naming that ID. Only after every
 * lookup has succeeded does it build the binding, so callers never see a half-filled instance.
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

public final class ActivityPublicInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same view object that bind
   * received, cast to LinearLayout; it is not a child found by ID.
   */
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
  public final RelativeLayout llCountry;

  @NonNull
  public final LinearLayout llFg;

  /**
   * Binding for the included progress layout, built by PbProgressBinding.bind from the view that
   * carries the pb_progress ID, not the bare view.
   */
  @NonNull
  public final PbProgressBinding pbProgress;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from R.id.tv_country, while tvCountry1 below is filled from R.id.tvCountry. Both IDs
   * turn into the same camel-case name, so the second field carries a 1 suffix; check which ID you
   * mean before using either.
   */
  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountry1;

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

  @NonNull
  public final View vYj;

  @NonNull
  public final View vssq;

  private ActivityPublicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText etAddress, @NonNull EditText etCity,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etZipCode,
      @NonNull RelativeLayout llAddress, @NonNull RelativeLayout llCountry,
      @NonNull LinearLayout llFg, @NonNull PbProgressBinding pbProgress,
      @NonNull ImageView picture, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvCountry, @NonNull TextView tvCountry1, @NonNull TextView tvMarkName,
      @NonNull TextView vAddressTv, @NonNull TextView vConvertibleIntegralTv,
      @NonNull TextView vNumTv, @NonNull TextView vOkExchangeTv, @NonNull View vYj,
      @NonNull View vssq) {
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
    this.tvCountry1 = tvCountry1;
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
  public static ActivityPublicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams and inflate returns
    // the layout root, not the parent. Attaching is done by hand on the next lines; if
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_public_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the ID of the
    // view that was not found; the error path below depends on this.
    int id;
    // Any null lookup breaks out of this labeled block to the throw at the end. Falling through to
    // the return means all 22 views were found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches only the views under rootView. Its generic return is cast to
      // the declared type on assignment, so a view of the wrong class fails with
      // ClassCastException instead of the missing-view error.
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
      RelativeLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llFg;
      LinearLayout llFg = ViewBindings.findChildViewById(rootView, id);
      if (llFg == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      View pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's required views. It can throw on its
      // own, even though pb_progress was found here.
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

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The tvCountry ID is bound to tvCountry1, not to the field named tvCountry.
      id = R.id.tvCountry;
      TextView tvCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry1 == null) {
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

      id = R.id.vssq;
      View vssq = ViewBindings.findChildViewById(rootView, id);
      if (vssq == null) {
        break missingId;
      }

      // The root has to be a LinearLayout. Otherwise this cast throws ClassCastException, and it
      // does so only after all the lookups have passed.
      return new ActivityPublicInfoBinding((LinearLayout) rootView, appBarLayout, etAddress, etCity,
          etName, etPhone, etZipCode, llAddress, llCountry, llFg, binding_pbProgress, picture,
          title, toolbar, tvCountry, tvCountry1, tvMarkName, vAddressTv, vConvertibleIntegralTv,
          vNumTv, vOkExchangeTv, vYj, vssq);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing etCity
    // is reported by its id/etCity name. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
