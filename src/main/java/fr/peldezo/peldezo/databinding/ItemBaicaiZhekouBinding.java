/*
 * Binds the item_baicai_zhekou layout. Its LinearLayout root doubles as baicaiContainer, and six
 * descendants (two RelativeLayouts, a SimpleDraweeView, a FlowLayout and two TextViews) are looked
 * up by id. inflate creates the tree and calls bind. bind checks each child in a fixed order
 * before building the instance, or throws a NullPointerException naming the first absent id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class ItemBaicaiZhekouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. It has no id lookup of its own, so it is never the view reported as
   * missing.
   */
  @NonNull
  public final LinearLayout baicaiContainer;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SimpleDraweeView imageInfoCover;

  @NonNull
  public final FlowLayout topicLayoutMailPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleProduct;

  private ItemBaicaiZhekouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baicaiContainer, @NonNull RelativeLayout cardView,
      @NonNull RelativeLayout container, @NonNull SimpleDraweeView imageInfoCover,
      @NonNull FlowLayout topicLayoutMailPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleProduct) {
    this.rootView = rootView;
    this.baicaiContainer = baicaiContainer;
    this.cardView = cardView;
    this.container = container;
    this.imageInfoCover = imageInfoCover;
    this.topicLayoutMailPrice = topicLayoutMailPrice;
    this.tvTitle = tvTitle;
    this.tvTitleProduct = tvTitleProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaicaiZhekouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaicaiZhekouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_baicai_zhekou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaicaiZhekouBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched.
      LinearLayout baicaiContainer = (LinearLayout) rootView;

      // Order decides the reported id: if cardView and tv_title are both absent, the message names
      // cardView because its check comes first.
      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_info_cover;
      SimpleDraweeView imageInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCover == null) {
        break missingId;
      }

      // The lookup searches only beneath this rootView, so each binding gets the FlowLayout from
      // its own inflated tree.
      id = R.id.topic_layout_mail_price;
      FlowLayout topicLayoutMailPrice = ViewBindings.findChildViewById(rootView, id);
      if (topicLayoutMailPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_product;
      TextView tvTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProduct == null) {
        break missingId;
      }

      // baicaiContainer and rootView are the same object, so getRoot() and the baicaiContainer
      // field return the same view.
      return new ItemBaicaiZhekouBinding((LinearLayout) rootView, baicaiContainer, cardView,
          container, imageInfoCover, topicLayoutMailPrice, tvTitle, tvTitleProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
