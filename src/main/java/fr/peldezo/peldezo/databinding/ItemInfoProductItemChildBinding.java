/*
 * Holds references to the item_info_product_item_child layout: its LinearLayout root, exposed both
 * as the root and as infoNewsRl, plus one image view and three text views. Both inflate methods
 * reach bind, which resolves the four children by id in a fixed order and builds the binding only
 * when all are present.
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

import fr.peldezo.peldezo.R;

public final class ItemInfoProductItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoNewsRl;

  @NonNull
  public final SimpleDraweeView itImage1;

  @NonNull
  public final TextView tvPrecent1;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvTitle1;

  private ItemInfoProductItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoNewsRl, @NonNull SimpleDraweeView itImage1,
      @NonNull TextView tvPrecent1, @NonNull TextView tvPrice1, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.infoNewsRl = infoNewsRl;
    this.itImage1 = itImage1;
    this.tvPrecent1 = tvPrecent1;
    this.tvPrice1 = tvPrice1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoProductItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoProductItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_product_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoProductItemChildBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first missing view.
    int id;
    missingId: {
      // The root is cast before the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child is present. findChildViewById would not match the
      // root itself, which is why the root is taken directly.
      LinearLayout infoNewsRl = (LinearLayout) rootView;

      // Lookups run it_image1, tv_precent1, tv_price1, then tv_title1. For example, if tv_price1
      // and tv_title1 are both missing, the message names tv_price1.
      id = R.id.it_image1;
      SimpleDraweeView itImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itImage1 == null) {
        break missingId;
      }

      id = R.id.tv_precent1;
      TextView tvPrecent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecent1 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // infoNewsRl and the first argument are the same LinearLayout object.
      return new ItemInfoProductItemChildBinding((LinearLayout) rootView, infoNewsRl, itImage1,
          tvPrecent1, tvPrice1, tvTitle1);
    }
    // Reached only through a break; the named id is the last one assigned before a lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
