/*
 * Binds today_special_offer_item, a LinearLayout row with four TextViews, two ImageViews and a
 * FlowLayout. bind looks up the seven children in alphabetical id order, from vAverageTv to
 * vTitleTv, and stops at the first one not found; the thrown message names that id. Only a full
 * set of seven builds the binding, which then exposes each view as a public final field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class TodaySpecialOfferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vAverageTv;

  @NonNull
  public final TextView vDiscountPriceTv;

  @NonNull
  public final ImageView vImg;

  /**
   * A FlowLayout container, not a TextView, so the view with this id must be of that class.
   */
  @NonNull
  public final FlowLayout vLabelsFlowLayout;

  @NonNull
  public final TextView vLowerTv;

  @NonNull
  public final ImageView vShopImg;

  @NonNull
  public final TextView vTitleTv;

  /**
   * The parameters follow the lookup order in bind, which passes them by position. Reordering
   * either side would swap same-typed views, such as the four TextViews, without a compile error.
   */
  private TodaySpecialOfferItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vAverageTv, @NonNull TextView vDiscountPriceTv, @NonNull ImageView vImg,
      @NonNull FlowLayout vLabelsFlowLayout, @NonNull TextView vLowerTv,
      @NonNull ImageView vShopImg, @NonNull TextView vTitleTv) {
    this.rootView = rootView;
    this.vAverageTv = vAverageTv;
    this.vDiscountPriceTv = vDiscountPriceTv;
    this.vImg = vImg;
    this.vLabelsFlowLayout = vLabelsFlowLayout;
    this.vLowerTv = vLowerTv;
    this.vShopImg = vShopImg;
    this.vTitleTv = vTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaySpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaySpecialOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_special_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaySpecialOfferItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // For example, if the row lacks vLowerTv but has the four views searched before it, the fifth
    // lookup breaks out with id set to R.id.vLowerTv. vShopImg and vTitleTv are then never
    // searched, even if they are also absent.
    missingId: {
      id = R.id.vAverageTv;
      TextView vAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (vAverageTv == null) {
        break missingId;
      }

      id = R.id.vDiscountPriceTv;
      TextView vDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.vImg;
      ImageView vImg = ViewBindings.findChildViewById(rootView, id);
      if (vImg == null) {
        break missingId;
      }

      id = R.id.vLabelsFlowLayout;
      FlowLayout vLabelsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLabelsFlowLayout == null) {
        break missingId;
      }

      id = R.id.vLowerTv;
      TextView vLowerTv = ViewBindings.findChildViewById(rootView, id);
      if (vLowerTv == null) {
        break missingId;
      }

      id = R.id.vShopImg;
      ImageView vShopImg = ViewBindings.findChildViewById(rootView, id);
      if (vShopImg == null) {
        break missingId;
      }

      id = R.id.vTitleTv;
      TextView vTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTv == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast assumes the layout's top view is a
      // LinearLayout.
      return new TodaySpecialOfferItemBinding((LinearLayout) rootView, vAverageTv, vDiscountPriceTv,
          vImg, vLabelsFlowLayout, vLowerTv, vShopImg, vTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
