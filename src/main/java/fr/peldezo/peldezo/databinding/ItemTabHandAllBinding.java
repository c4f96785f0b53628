/*
 * Binds item_tab_hand_all, a RelativeLayout root with a TextView tvTitleName and an ImageView
 * vImageAdjust. inflate builds the tree and delegates to bind, which resolves both children in
 * that order and throws naming the first one missing.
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

public final class ItemTabHandAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ImageView vImageAdjust;

  private ItemTabHandAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitleName,
      @NonNull ImageView vImageAdjust) {
    this.rootView = rootView;
    this.tvTitleName = tvTitleName;
    this.vImageAdjust = vImageAdjust;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHandAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHandAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tab_hand_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHandAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_title_name is searched first, so a layout lacking both children reports tv_title_name.
    missingId: {
      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.vImageAdjust;
      ImageView vImageAdjust = ViewBindings.findChildViewById(rootView, id);
      if (vImageAdjust == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemTabHandAllBinding((RelativeLayout) rootView, tvTitleName, vImageAdjust);
    }
    // id holds R.id.tv_title_name or R.id.vImageAdjust, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
