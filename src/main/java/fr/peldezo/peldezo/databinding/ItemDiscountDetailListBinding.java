/*
 * Binds the item_discount_detail_list layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each of the eighteen required child views by id and calls the private constructor only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * resource. A constructed binding therefore holds only non-null references, all under the
 * LinearLayout that getRoot returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.wefika.flowlayout.FlowLayout;
import com.peldezo.chart.AAChartCreator.AAChartView;

import fr.peldezo.peldezo.R;

/**
 * Final with a private constructor, so the static bind and inflate methods are the only way to get
 * an instance.
 */
public final class ItemDiscountDetailListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, which is why bind casts its
   * argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionComment;

  @NonNull
  public final LinearLayout actionCommentLayout;

  @NonNull
  public final TextView actionSave;

  @NonNull
  public final ImageView actionSaveImg;

  @NonNull
  public final LinearLayout actionSaveLayout;

  @NonNull
  public final LottieAnimationView animationView;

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

  /**
   * Chart widget from the imported chart library; the layout element with this id must be this
   * class for the lookup in bind to succeed.
   */
  @NonNull
  public final AAChartView vAAChartView;

  @NonNull
  public final RelativeLayout vAAChartViewRl;

  @NonNull
  public final ImageView vContentImg;

  @NonNull
  public final TextView vDetailsLocationTv;

  /**
   * FlowLayout from the imported flowlayout library, bound like the standard widgets.
   */
  @NonNull
  public final FlowLayout vLabelsFlowLayout;

  @NonNull
  public final TextView vToBuyTv;

  /**
   * Stores references exactly as bind found them, with no further checks, because bind has already
   * rejected every null.
   */
  private ItemDiscountDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionComment, @NonNull LinearLayout actionCommentLayout,
      @NonNull TextView actionSave, @NonNull ImageView actionSaveImg,
      @NonNull LinearLayout actionSaveLayout, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout layoutDetailsLocation, @NonNull TextView textDetailsLocation,
      @NonNull TextView textPriceDiscount, @NonNull LinearLayout textPriceDiscountLl,
      @NonNull TextView textPriceOriginal, @NonNull TextView title, @NonNull AAChartView vAAChartView,
      @NonNull RelativeLayout vAAChartViewRl, @NonNull ImageView vContentImg,
      @NonNull TextView vDetailsLocationTv, @NonNull FlowLayout vLabelsFlowLayout,
      @NonNull TextView vToBuyTv) {
    this.rootView = rootView;
    this.actionComment = actionComment;
    this.actionCommentLayout = actionCommentLayout;
    this.actionSave = actionSave;
    this.actionSaveImg = actionSaveImg;
    this.actionSaveLayout = actionSaveLayout;
    this.animationView = animationView;
    this.layoutDetailsLocation = layoutDetailsLocation;
    this.textDetailsLocation = textDetailsLocation;
    this.textPriceDiscount = textPriceDiscount;
    this.textPriceDiscountLl = textPriceDiscountLl;
    this.textPriceOriginal = textPriceOriginal;
    this.title = title;
    this.vAAChartView = vAAChartView;
    this.vAAChartViewRl = vAAChartViewRl;
    this.vContentImg = vContentImg;
    this.vDetailsLocationTv = vDetailsLocationTv;
    this.vLabelsFlowLayout = vLabelsFlowLayout;
    this.vToBuyTv = vToBuyTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same instance that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), so the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ItemDiscountDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // parent without attaching the root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_discount_detail_list, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens the same way whether or not the root was attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout; rootView must be a LinearLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ItemDiscountDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_comment;
      // findChildViewById searches rootView's children by id and returns null when nothing
      // matches; a match of another class fails at this typed assignment instead.
      TextView actionComment = ViewBindings.findChildViewById(rootView, id);
      if (actionComment == null) {
        break missingId;
      }

      // Each id is stored before its lookup, so a break leaves id on the view that failed. For
      // example, if both action_save and title are absent, the break happens at action_save and
      // the message names it.
      id = R.id.action_comment_layout;
      LinearLayout actionCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionCommentLayout == null) {
        break missingId;
      }

      id = R.id.action_save;
      TextView actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.action_save_img;
      ImageView actionSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (actionSaveImg == null) {
        break missingId;
      }

      id = R.id.action_save_layout;
      LinearLayout actionSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionSaveLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.vAAChartView;
      AAChartView vAAChartView = ViewBindings.findChildViewById(rootView, id);
      if (vAAChartView == null) {
        break missingId;
      }

      id = R.id.vAAChartViewRl;
      RelativeLayout vAAChartViewRl = ViewBindings.findChildViewById(rootView, id);
      if (vAAChartViewRl == null) {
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

      id = R.id.vLabelsFlowLayout;
      FlowLayout vLabelsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLabelsFlowLayout == null) {
        break missingId;
      }

      id = R.id.vToBuyTv;
      TextView vToBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (vToBuyTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new ItemDiscountDetailListBinding((LinearLayout) rootView, actionComment,
          actionCommentLayout, actionSave, actionSaveImg, actionSaveLayout, animationView,
          layoutDetailsLocation, textDetailsLocation, textPriceDiscount, textPriceDiscountLl,
          textPriceOriginal, title, vAAChartView, vAAChartViewRl, vContentImg, vDetailsLocationTv,
          vLabelsFlowLayout, vToBuyTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps callers from holding a binding
    // with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
