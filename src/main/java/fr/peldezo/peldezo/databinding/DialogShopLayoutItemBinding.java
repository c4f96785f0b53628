/*
 * Binds the dialog_shop_layout_item tree: a RelativeLayout root with two TextViews and one
 * ImageView exposed as final fields. The field types follow the views' declared classes: vImage is
 * a TextView and vUrlJumpTv an ImageView, so code using them must treat them as those types.
 * inflate and bind share one path, with bind checking every child before construction.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class DialogShopLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vImage;

  @NonNull
  public final TextView vShopTitleTv;

  @NonNull
  public final ImageView vUrlJumpTv;

  private DialogShopLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView vImage,
      @NonNull TextView vShopTitleTv, @NonNull ImageView vUrlJumpTv) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vShopTitleTv = vShopTitleTv;
    this.vUrlJumpTv = vUrlJumpTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no LayoutParams come from a parent and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root rather than the parent. addView then
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.vImage;
      // Assigning to TextView means a view with this ID of another class throws ClassCastException
      // here. A view with the ID missing gives null and the break instead.
      TextView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vShopTitleTv;
      TextView vShopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vShopTitleTv == null) {
        break missingId;
      }

      id = R.id.vUrlJumpTv;
      ImageView vUrlJumpTv = ViewBindings.findChildViewById(rootView, id);
      if (vUrlJumpTv == null) {
        break missingId;
      }

      return new DialogShopLayoutItemBinding((RelativeLayout) rootView, vImage, vShopTitleTv,
          vUrlJumpTv);
    }
    // The message names the missing view's resource entry, taken from the last ID assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
