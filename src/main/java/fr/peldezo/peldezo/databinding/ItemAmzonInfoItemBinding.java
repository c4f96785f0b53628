/*
 * Binds the LinearLayout root of R.layout.item_amzon_info_item to five views: a SimpleDraweeView
 * image, three TextViews (tv_price_desc, tv_price_ori, tv_title) and a FlowLayout
 * vLabelsFlowLayout. inflate builds the tree and passes it to bind, the only route to the private
 * constructor. bind searches the five ids in that order and throws a NullPointerException naming
 * the first one missing. The view classes in the layout must match these field types, or the
 * assignment after a successful lookup throws ClassCastException.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class ItemAmzonInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SimpleDraweeView rather than a plain ImageView, so images are set through that library's own
   * view API.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceOri;

  @NonNull
  public final TextView tvTitle;

  /**
   * A FlowLayout from the com.wefika.flowlayout library, which places its children in rows and
   * wraps them to a new row when one is full.
   */
  @NonNull
  public final FlowLayout vLabelsFlowLayout;

  private ItemAmzonInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull TextView tvPriceDesc, @NonNull TextView tvPriceOri,
      @NonNull TextView tvTitle, @NonNull FlowLayout vLabelsFlowLayout) {
    this.rootView = rootView;
    this.image = image;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceOri = tvPriceOri;
    this.tvTitle = tvTitle;
    this.vLabelsFlowLayout = vLabelsFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmzonInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmzonInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amzon_info_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmzonInfoItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Example: if image and tv_price_desc are found but tv_price_ori is absent, the error names
    // tv_price_ori, and tv_title and vLabelsFlowLayout are not looked up.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_price_ori;
      TextView tvPriceOri = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOri == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLabelsFlowLayout;
      FlowLayout vLabelsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLabelsFlowLayout == null) {
        break missingId;
      }

      // The root cast waits until all five lookups pass, so a wrong root type is reported only
      // when every child exists.
      return new ItemAmzonInfoItemBinding((LinearLayout) rootView, image, tvPriceDesc, tvPriceOri,
          tvTitle, vLabelsFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
