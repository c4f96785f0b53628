/*
 * Binds the item_discount_dialog_amz layout, rooted at a RelativeLayout, to twenty-two typed
 * fields. These include the paired success and error sections, cancel images, chart, price texts,
 * and the two bt_ text views. The inflate overloads create the tree and hand it to bind. bind
 * resolves each id in a fixed order and constructs the binding only if none is missing. On the
 * first missing id it throws a NullPointerException carrying that id's resource name. Callers use
 * getRoot to show the dialog content and the public fields to fill or toggle its parts.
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

import com.peldezo.chart.AAChartCreator.AAChartView;

import fr.peldezo.peldezo.R;

/**
 * Instances come only from bind or inflate, because the constructor is private.
 */
public final class ItemDiscountDialogAmzBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because this layout's root is one; bind casts to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btSixty;

  @NonNull
  public final TextView btThirty;

  @NonNull
  public final RelativeLayout layoutDetailsLocation;

  @NonNull
  public final TextView textDetailsLocation;

  @NonNull
  public final TextView textPriceDiscount;

  @NonNull
  public final LinearLayout textPriceDiscountLl;

  @NonNull
  public final TextView textPriceOriginal;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final AAChartView vAAChartView;

  @NonNull
  public final ImageView vCancelErrorImg;

  @NonNull
  public final ImageView vCancelImg;

  @NonNull
  public final LinearLayout vChartViewLl;

  @NonNull
  public final ImageView vContentImg;

  @NonNull
  public final TextView vDetailsLocationTv;

  @NonNull
  public final LinearLayout vErrorLl;

  /**
   * Declared as plain View, so any widget class under the vLine id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout vSuccessLl;

  @NonNull
  public final TextView vTipsTv;

  @NonNull
  public final TextView vToBuyErrorTv;

  @NonNull
  public final TextView vToBuyTv;

  @NonNull
  public final TextView vToDetailsTv;

  /**
   * Receives views that bind has already checked for null, in the same order as the lookups.
   */
  private ItemDiscountDialogAmzBinding(@NonNull RelativeLayout rootView, @NonNull TextView btSixty,
      @NonNull TextView btThirty, @NonNull RelativeLayout layoutDetailsLocation,
      @NonNull TextView textDetailsLocation, @NonNull TextView textPriceDiscount,
      @NonNull LinearLayout textPriceDiscountLl, @NonNull TextView textPriceOriginal,
      @NonNull TextView title, @NonNull TextView tvAverage, @NonNull AAChartView vAAChartView,
      @NonNull ImageView vCancelErrorImg, @NonNull ImageView vCancelImg,
      @NonNull LinearLayout vChartViewLl, @NonNull ImageView vContentImg,
      @NonNull TextView vDetailsLocationTv, @NonNull LinearLayout vErrorLl, @NonNull View vLine,
      @NonNull LinearLayout vSuccessLl, @NonNull TextView vTipsTv, @NonNull TextView vToBuyErrorTv,
      @NonNull TextView vToBuyTv, @NonNull TextView vToDetailsTv) {
    this.rootView = rootView;
    this.btSixty = btSixty;
    this.btThirty = btThirty;
    this.layoutDetailsLocation = layoutDetailsLocation;
    this.textDetailsLocation = textDetailsLocation;
    this.textPriceDiscount = textPriceDiscount;
    this.textPriceDiscountLl = textPriceDiscountLl;
    this.textPriceOriginal = textPriceOriginal;
    this.title = title;
    this.tvAverage = tvAverage;
    this.vAAChartView = vAAChartView;
    this.vCancelErrorImg = vCancelErrorImg;
    this.vCancelImg = vCancelImg;
    this.vChartViewLl = vChartViewLl;
    this.vContentImg = vContentImg;
    this.vDetailsLocationTv = vDetailsLocationTv;
    this.vErrorLl = vErrorLl;
    this.vLine = vLine;
    this.vSuccessLl = vSuccessLl;
    this.vTipsTv = vTipsTv;
    this.vToBuyErrorTv = vToBuyErrorTv;
    this.vToBuyTv = vToBuyTv;
    this.vToDetailsTv = vToDetailsTv;
  }

  /**
   * Gives the RelativeLayout root with the narrower return type that ViewBinding allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and the root is not
   * added anywhere.
   */
  @NonNull
  public static ItemDiscountDialogAmzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDialogAmzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params for the root; attaching is never left
    // to it.
    View root = inflater.inflate(R.layout.item_discount_dialog_amz, parent, false);
    // addView on parent needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, for example one returned by a dialog or adapter;
   * the root must be a RelativeLayout for the cast at the end.
   */
  @NonNull
  public static ItemDiscountDialogAmzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order starting here, so the reported id is the earliest missing
      // one in that order, not every missing one.
      id = R.id.bt_sixty;
      // findChildViewById searches beneath rootView and gives null when the id is absent; a found
      // view of the wrong class fails on this typed assignment.
      TextView btSixty = ViewBindings.findChildViewById(rootView, id);
      if (btSixty == null) {
        break missingId;
      }

      id = R.id.bt_thirty;
      TextView btThirty = ViewBindings.findChildViewById(rootView, id);
      if (btThirty == null) {
        break missingId;
      }

      id = R.id.layout_details_location;
      RelativeLayout layoutDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsLocation == null) {
        break missingId;
      }

      id = R.id.text_details_location;
      TextView textDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsLocation == null) {
        break missingId;
      }

      id = R.id.text_price_discount;
      TextView textPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDiscount == null) {
        break missingId;
      }

      id = R.id.text_price_discount_ll;
      LinearLayout textPriceDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDiscountLl == null) {
        break missingId;
      }

      id = R.id.text_price_original;
      TextView textPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOriginal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.vAAChartView;
      AAChartView vAAChartView = ViewBindings.findChildViewById(rootView, id);
      if (vAAChartView == null) {
        break missingId;
      }

      // The two cancel images are looked up separately, one for each of the error and success
      // states.
      id = R.id.vCancelErrorImg;
      ImageView vCancelErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (vCancelErrorImg == null) {
        break missingId;
      }

      id = R.id.vCancelImg;
      ImageView vCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (vCancelImg == null) {
        break missingId;
      }

      id = R.id.vChartViewLl;
      LinearLayout vChartViewLl = ViewBindings.findChildViewById(rootView, id);
      if (vChartViewLl == null) {
        break missingId;
      }

      id = R.id.vContentImg;
      ImageView vContentImg = ViewBindings.findChildViewById(rootView, id);
      if (vContentImg == null) {
        break missingId;
      }

      id = R.id.vDetailsLocationTv;
      TextView vDetailsLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsLocationTv == null) {
        break missingId;
      }

      // The error and success containers are both required, even though a caller may show only one
      // at a time.
      id = R.id.vErrorLl;
      LinearLayout vErrorLl = ViewBindings.findChildViewById(rootView, id);
      if (vErrorLl == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Any View subclass matches here, unlike the typed lookups around it.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vSuccessLl;
      LinearLayout vSuccessLl = ViewBindings.findChildViewById(rootView, id);
      if (vSuccessLl == null) {
        break missingId;
      }

      id = R.id.vTipsTv;
      TextView vTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vTipsTv == null) {
        break missingId;
      }

      id = R.id.vToBuyErrorTv;
      TextView vToBuyErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (vToBuyErrorTv == null) {
        break missingId;
      }

      id = R.id.vToBuyTv;
      TextView vToBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (vToBuyTv == null) {
        break missingId;
      }

      id = R.id.vToDetailsTv;
      TextView vToDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (vToDetailsTv == null) {
        break missingId;
      }

      // Only reachable after every one of the twenty-two lookups produced a view.
      return new ItemDiscountDialogAmzBinding((RelativeLayout) rootView, btSixty, btThirty,
          layoutDetailsLocation, textDetailsLocation, textPriceDiscount, textPriceDiscountLl,
          textPriceOriginal, title, tvAverage, vAAChartView, vCancelErrorImg, vCancelImg,
          vChartViewLl, vContentImg, vDetailsLocationTv, vErrorLl, vLine, vSuccessLl, vTipsTv,
          vToBuyErrorTv, vToBuyTv, vToDetailsTv);
    }
    // Reached by a break with id still set to the failing lookup; getResourceName gives a readable
    // name such as one ending in id/vTipsTv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching ClassCastException from the
    // cast will not catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
