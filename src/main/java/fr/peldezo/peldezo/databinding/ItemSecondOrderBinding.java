/*
 * Binds the item_second_order layout, whose root is a LinearLayout, to six typed fields: one
 * SimpleDraweeView and five TextViews. inflate builds the tree and passes its root to bind, which
 * looks up each child in declaration order and builds the binding only if all six are present,
 * otherwise throwing for the first absent id.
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

public final class ItemSecondOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemSecondOrderBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivImg,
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
  public static ItemSecondOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params fitted to parent while returning
    // the inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_second_order, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path
    // with id left at the failed lookup.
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

      // The LinearLayout cast throws ClassCastException if the bound root is a different view
      // type.
      return new ItemSecondOrderBinding((LinearLayout) rootView, ivImg, tvColorGg, tvName, tvPrice,
          tvWeight, tvX);
    }
    // Example: if ivImg, tvColorGg and tvName resolve but tvPrice does not, id is R.id.tvPrice and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
