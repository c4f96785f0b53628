/*
 * Binds the LinearLayout root of R.layout.item_amzon_info to four views: a TextView bt_more, a
 * HorizontalRecyclerView rv_package_data, a TextView tv_label and an inner LinearLayout
 * vLlAmazonInfo. It also exposes the root a second time as llBase. Both inflate overloads end in
 * bind, the only caller of the private constructor. bind looks up the four ids in that order and
 * names the first one not found in a NullPointerException.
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

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.HorizontalRecyclerView;

public final class ItemAmzonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btMore;

  /**
   * Same object as the root, taken by casting rootView rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llBase;

  /**
   * This type is distinct from the NoSwipeBackHorizontalRecyclerView used elsewhere. The layout
   * must declare rv_package_data with this class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerView rvPackageData;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final LinearLayout vLlAmazonInfo;

  private ItemAmzonInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btMore,
      @NonNull LinearLayout llBase, @NonNull HorizontalRecyclerView rvPackageData,
      @NonNull TextView tvLabel, @NonNull LinearLayout vLlAmazonInfo) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.llBase = llBase;
    this.rvPackageData = rvPackageData;
    this.tvLabel = tvLabel;
    this.vLlAmazonInfo = vLlAmazonInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmzonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmzonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amzon_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmzonInfoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_more;
      TextView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      // This cast sits between lookups. If bt_more is found but the root is not a LinearLayout, a
      // ClassCastException is thrown here and rv_package_data is never searched.
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.rv_package_data;
      HorizontalRecyclerView rvPackageData = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageData == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Unlike llBase, this LinearLayout is a separate child found by id, not the root.
      id = R.id.vLlAmazonInfo;
      LinearLayout vLlAmazonInfo = ViewBindings.findChildViewById(rootView, id);
      if (vLlAmazonInfo == null) {
        break missingId;
      }

      return new ItemAmzonInfoBinding((LinearLayout) rootView, btMore, llBase, rvPackageData,
          tvLabel, vLlAmazonInfo);
    }
    // getResourceName gives the failing id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
