/*
 * Binds the item_top_bottom_banner layout, a RelativeLayout root with two required text views.
 * infoNewsRl is not looked up: it is the root itself, so it and getRoot return the same object.
 * The inflate overloads build the tree and pass it to bind. bind checks vTipTv1 and then vTipTv2,
 * and throws naming the first one missing.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemTopBottomBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout infoNewsRl;

  @NonNull
  public final TextView vTipTv1;

  @NonNull
  public final TextView vTipTv2;

  private ItemTopBottomBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout infoNewsRl, @NonNull TextView vTipTv1, @NonNull TextView vTipTv2) {
    this.rootView = rootView;
    this.infoNewsRl = infoNewsRl;
    this.vTipTv1 = vTipTv1;
    this.vTipTv2 = vTipTv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBottomBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child
      // lookup, not the missing-view exception.
      RelativeLayout infoNewsRl = (RelativeLayout) rootView;

      id = R.id.vTipTv1;
      TextView vTipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vTipTv1 == null) {
        break missingId;
      }

      // This line is reached only after vTipTv1 was found. When both text views are absent, the
      // break at vTipTv1 fires first and only that name is reported.
      id = R.id.vTipTv2;
      TextView vTipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vTipTv2 == null) {
        break missingId;
      }

      return new ItemTopBottomBannerBinding((RelativeLayout) rootView, infoNewsRl, vTipTv1,
          vTipTv2);
    }
    // getResourceName turns the stored id back into its resource name for the message. The
    // exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
