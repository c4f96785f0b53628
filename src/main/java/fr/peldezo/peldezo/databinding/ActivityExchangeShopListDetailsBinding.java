/*
 * Gives the activity_exchange_shop_list_details layout one object holding fourteen views: an app
 * bar, a toolbar, two images and ten text views. The inflate overloads build the tree from that
 * layout and delegate to bind. bind looks the views up in field order, stops at the first one that
 * is absent, and builds the instance only when all fourteen are found. Every view is bound as a
 * plain widget, with no nested binding. Callers fill the text views through the public fields
 * after inflation.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityExchangeShopListDetailsBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot; every public field points at a view
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vConvertibleIntegralTv;

  @NonNull
  public final TextView vExchangeNumberTv;

  @NonNull
  public final TextView vExchangeStatusTv;

  @NonNull
  public final TextView vExchangeTimeTv;

  @NonNull
  public final TextView vNumTv;

  @NonNull
  public final TextView vReceiptAddressTv;

  @NonNull
  public final TextView vReceiptMobileTv;

  @NonNull
  public final TextView vReceiptNameTv;

  @NonNull
  public final TextView vZipCodeCityTv;

  /**
   * The constructor is private, so bind is the only source of instances, and each field is
   * non-null once an instance exists.
   */
  private ActivityExchangeShopListDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivKf, @NonNull ImageView picture,
      @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView vConvertibleIntegralTv, @NonNull TextView vExchangeNumberTv,
      @NonNull TextView vExchangeStatusTv, @NonNull TextView vExchangeTimeTv,
      @NonNull TextView vNumTv, @NonNull TextView vReceiptAddressTv,
      @NonNull TextView vReceiptMobileTv, @NonNull TextView vReceiptNameTv,
      @NonNull TextView vZipCodeCityTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivKf = ivKf;
    this.picture = picture;
    this.title = title;
    this.toolbar = toolbar;
    this.vConvertibleIntegralTv = vConvertibleIntegralTv;
    this.vExchangeNumberTv = vExchangeNumberTv;
    this.vExchangeStatusTv = vExchangeStatusTv;
    this.vExchangeTimeTv = vExchangeTimeTv;
    this.vNumTv = vNumTv;
    this.vReceiptAddressTv = vReceiptAddressTv;
    this.vReceiptMobileTv = vReceiptMobileTv;
    this.vReceiptNameTv = vReceiptNameTv;
    this.vZipCodeCityTv = vZipCodeCityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind checked and cast, not a copy; it contains the
    // fourteen field views.
    return rootView;
  }

  @NonNull
  public static ActivityExchangeShopListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeShopListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens only
    // through the explicit addView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_shop_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeShopListDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. If several views are missing, only the
    // first in that order is reported. For example, with vNumTv and vZipCodeCityTv both absent,
    // the break leaves id at R.id.vNumTv and vZipCodeCityTv is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivKf;
      ImageView ivKf = ViewBindings.findChildViewById(rootView, id);
      if (ivKf == null) {
        break missingId;
      }

      // picture is looked up here as an ImageView; the assignment relies on the view's actual type
      // matching the declared one.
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

      // The id is stored before each lookup so the failure path below can name exactly this view.
      id = R.id.vConvertibleIntegralTv;
      TextView vConvertibleIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleIntegralTv == null) {
        break missingId;
      }

      id = R.id.vExchangeNumberTv;
      TextView vExchangeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vExchangeNumberTv == null) {
        break missingId;
      }

      id = R.id.vExchangeStatusTv;
      TextView vExchangeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vExchangeStatusTv == null) {
        break missingId;
      }

      id = R.id.vExchangeTimeTv;
      TextView vExchangeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vExchangeTimeTv == null) {
        break missingId;
      }

      id = R.id.vNumTv;
      TextView vNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vNumTv == null) {
        break missingId;
      }

      id = R.id.vReceiptAddressTv;
      TextView vReceiptAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (vReceiptAddressTv == null) {
        break missingId;
      }

      id = R.id.vReceiptMobileTv;
      TextView vReceiptMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (vReceiptMobileTv == null) {
        break missingId;
      }

      id = R.id.vReceiptNameTv;
      TextView vReceiptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vReceiptNameTv == null) {
        break missingId;
      }

      // vZipCodeCityTv is the last lookup, so a failure here means the thirteen earlier views were
      // all found.
      id = R.id.vZipCodeCityTv;
      TextView vZipCodeCityTv = ViewBindings.findChildViewById(rootView, id);
      if (vZipCodeCityTv == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups broke out. The cast requires the layout
      // root to be a LinearLayout.
      return new ActivityExchangeShopListDetailsBinding((LinearLayout) rootView, appBarLayout, ivKf,
          picture, title, toolbar, vConvertibleIntegralTv, vExchangeNumberTv, vExchangeStatusTv,
          vExchangeTimeTv, vNumTv, vReceiptAddressTv, vReceiptMobileTv, vReceiptNameTv,
          vZipCodeCityTv);
    }
    // id still holds the value set just before the failed lookup, so the resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
