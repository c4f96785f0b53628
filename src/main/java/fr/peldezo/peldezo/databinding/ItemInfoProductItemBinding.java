/*
 * Binds the item_info_product_item layout, whose LinearLayout root holds a SimpleDraweeView image
 * and a RecyclerView. inflate produces the tree, and bind checks for both children by id before
 * constructing the binding, throwing with the missing id otherwise.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemInfoProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Same view as getRoot(), because bind fills both from rootView.
   */
  @NonNull
  public final LinearLayout infoNewsRl;

  @NonNull
  public final RecyclerView vRecyclerView;

  private ItemInfoProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull LinearLayout infoNewsRl,
      @NonNull RecyclerView vRecyclerView) {
    this.rootView = rootView;
    this.image = image;
    this.infoNewsRl = infoNewsRl;
    this.vRecyclerView = vRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the root detached, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_info_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoProductItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast between the two lookups. If image is missing, the method throws
      // NullPointerException before any type check. If image is present, a root that is not a
      // LinearLayout throws ClassCastException before vRecyclerView is checked.
      LinearLayout infoNewsRl = (LinearLayout) rootView;

      // If image was found but vRecyclerView was not, id holds this value when the block is left,
      // so the message names vRecyclerView.
      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      return new ItemInfoProductItemBinding((LinearLayout) rootView, image, infoNewsRl,
          vRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
