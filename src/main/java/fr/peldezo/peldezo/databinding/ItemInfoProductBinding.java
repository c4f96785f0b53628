/*
 * Exposes the views of the item_info_product layout: the LinearLayout root, also exposed as
 * llBase, a RecyclerView, a TextView label and a MyNestedScrollView. inflate builds the tree and
 * delegates to bind. bind resolves three children by id in a fixed order and throws if any is
 * missing, so a returned binding has every field filled.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.MyNestedScrollView;

public final class ItemInfoProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot() returns, because bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RecyclerView rvPackageData;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final MyNestedScrollView vNestedScrollViewProduct;

  private ItemInfoProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBase,
      @NonNull RecyclerView rvPackageData, @NonNull TextView tvLabel,
      @NonNull MyNestedScrollView vNestedScrollViewProduct) {
    this.rootView = rootView;
    this.llBase = llBase;
    this.rvPackageData = rvPackageData;
    this.tvLabel = tvLabel;
    this.vNestedScrollViewProduct = vNestedScrollViewProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoProductBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, because findChildViewById searches only descendants and
    // would not find the root itself. A root of the wrong type throws ClassCastException here,
    // ahead of any missing-id check.
    LinearLayout llBase = (LinearLayout) rootView;

    // id is set before each lookup so the exception below names the first missing view.
    int id;
    missingId: {
      // Checks run in the order rv_package_data, tv_label, then vNestedScrollViewProduct. If the
      // first two are both absent, the message names rv_package_data.
      id = R.id.rv_package_data;
      RecyclerView rvPackageData = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageData == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vNestedScrollViewProduct;
      MyNestedScrollView vNestedScrollViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (vNestedScrollViewProduct == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as llBase, so the binding holds two
      // references to one view.
      return new ItemInfoProductBinding((LinearLayout) rootView, llBase, rvPackageData, tvLabel,
          vNestedScrollViewProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
