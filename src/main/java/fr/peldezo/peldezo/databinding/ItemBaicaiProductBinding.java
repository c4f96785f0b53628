/*
 * Ties the views of the item_baicai_product layout to typed fields, so callers reach them without
 * their own lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * nine required descendants by id, casts the root to LinearLayout and hands everything to the
 * private constructor. A missing child stops the lookup at the first gap and raises a
 * NullPointerException naming that id, and no instance is created unless every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class ItemBaicaiProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView simpleDraweeView;

  @NonNull
  public final TextView textPriceDiscount;

  @NonNull
  public final TextView textPriceOriginal;

  @NonNull
  public final TextView title;

  @NonNull
  public final FlowLayout topicLayoutMailPrice;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitleProduct;

  @NonNull
  public final LinearLayout vLinearLayout;

  @NonNull
  public final RecyclerView vRecycleView;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private ItemBaicaiProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView simpleDraweeView,
      @NonNull TextView textPriceDiscount, @NonNull TextView textPriceOriginal,
      @NonNull TextView title, @NonNull FlowLayout topicLayoutMailPrice, @NonNull TextView tvDes,
      @NonNull TextView tvTitleProduct, @NonNull LinearLayout vLinearLayout,
      @NonNull RecyclerView vRecycleView) {
    this.rootView = rootView;
    this.simpleDraweeView = simpleDraweeView;
    this.textPriceDiscount = textPriceDiscount;
    this.textPriceOriginal = textPriceOriginal;
    this.title = title;
    this.topicLayoutMailPrice = topicLayoutMailPrice;
    this.tvDes = tvDes;
    this.tvTitleProduct = tvTitleProduct;
    this.vLinearLayout = vLinearLayout;
    this.vRecycleView = vRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaicaiProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaicaiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The inflater's
    // own attach is always off; attaching is done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_baicai_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaicaiProductBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    // Checks run in field order, so when several children are missing only the first is reported:
    // with both tv_des and vRecycleView absent, id stops at tv_des and the message names it.
    missingId: {
      id = R.id.simpleDraweeView;
      ImageView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.text_price_discount;
      TextView textPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDiscount == null) {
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

      id = R.id.topic_layout_mail_price;
      FlowLayout topicLayoutMailPrice = ViewBindings.findChildViewById(rootView, id);
      if (topicLayoutMailPrice == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title_product;
      TextView tvTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProduct == null) {
        break missingId;
      }

      id = R.id.vLinearLayout;
      LinearLayout vLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLinearLayout == null) {
        break missingId;
      }

      id = R.id.vRecycleView;
      RecyclerView vRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vRecycleView == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new ItemBaicaiProductBinding((LinearLayout) rootView, simpleDraweeView,
          textPriceDiscount, textPriceOriginal, title, topicLayoutMailPrice, tvDes, tvTitleProduct,
          vLinearLayout, vRecycleView);
    }
    // Turns the numeric id into its resource name, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
