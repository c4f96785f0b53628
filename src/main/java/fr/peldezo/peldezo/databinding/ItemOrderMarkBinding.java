/*
 * Binds the item_order_mark layout, a LinearLayout root holding one Fresco SimpleDraweeView and
 * five TextViews, to final fields. Both inflate overloads pass the new view to bind, which finds
 * the six children by id in a fixed order and only then constructs the binding, so every field
 * refers to a view that is present.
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

public final class ItemOrderMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Fresco drawee view, so Fresco must be initialized before this layout is inflated.
   */
  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final TextView tvColorGg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvX;

  private ItemOrderMarkBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivImg,
      @NonNull TextView tvColorGg, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvWeight, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvColorGg = tvColorGg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the LinearLayout root, not parent, is what bind
    // receives; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_order_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivImg;
      SimpleDraweeView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvColorGg;
      TextView tvColorGg = ViewBindings.findChildViewById(rootView, id);
      if (tvColorGg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // The root cast happens only after all six children were found; a root that is not a
      // LinearLayout raises ClassCastException here.
      return new ItemOrderMarkBinding((LinearLayout) rootView, ivImg, tvColorGg, tvName, tvPrice,
          tvWeight, tvX);
    }
    // On a missing child, id holds the last id tried, for example R.id.tvPrice when ivImg,
    // tvColorGg and tvName were found but tvPrice was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
