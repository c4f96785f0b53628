/*
 * Binds the view_info_reco_item layout, whose RelativeLayout root is exposed both through getRoot
 * and through the container field, together with seven child views found by id. inflate builds the
 * hierarchy and passes its top view to bind. bind casts the root first, then looks up description,
 * picture, text_price_discount, text_price_discount_ll, text_price_original, title and
 * vLabelsFlowLayout in that order. The first missing id stops the search and is reported in a
 * NullPointerException.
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

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class ViewInfoRecoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast in bind rather than looked up, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView textPriceDiscount;

  @NonNull
  public final LinearLayout textPriceDiscountLl;

  @NonNull
  public final TextView textPriceOriginal;

  @NonNull
  public final TextView title;

  @NonNull
  public final FlowLayout vLabelsFlowLayout;

  private ViewInfoRecoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView description, @NonNull ImageView picture,
      @NonNull TextView textPriceDiscount, @NonNull LinearLayout textPriceDiscountLl,
      @NonNull TextView textPriceOriginal, @NonNull TextView title,
      @NonNull FlowLayout vLabelsFlowLayout) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.picture = picture;
    this.textPriceDiscount = textPriceDiscount;
    this.textPriceDiscountLl = textPriceDiscountLl;
    this.textPriceOriginal = textPriceOriginal;
    this.title = title;
    this.vLabelsFlowLayout = vLabelsFlowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoRecoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoRecoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's top view; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_info_reco_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoRecoItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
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

      id = R.id.vLabelsFlowLayout;
      // findChildViewById is generic, so if the view with this id is not a FlowLayout, this
      // assignment throws ClassCastException instead of returning null.
      FlowLayout vLabelsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLabelsFlowLayout == null) {
        break missingId;
      }

      return new ViewInfoRecoItemBinding((RelativeLayout) rootView, container, description,
          picture, textPriceDiscount, textPriceDiscountLl, textPriceOriginal, title,
          vLabelsFlowLayout);
    }
    // id still holds the failing lookup's id, for example R.id.title when only title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
