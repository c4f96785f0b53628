/*
 * Binds the deal_info layout, a LinearLayout root holding a RecyclerView and a label TextView.
 * inflate builds the tree and calls bind. bind finds the two children by id and returns a binding,
 * or throws NullPointerException naming the first id not found. llBase is the root itself, so
 * getRoot and llBase return the same LinearLayout.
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

public final class DealInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RecyclerView rvDealData;

  @NonNull
  public final TextView tvLabel;

  private DealInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBase,
      @NonNull RecyclerView rvDealData, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.llBase = llBase;
    this.rvDealData = rvDealData;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view to it happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.deal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot trigger the missing-id exception. The
      // cast throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.rv_deal_data;
      RecyclerView rvDealData = ViewBindings.findChildViewById(rootView, id);
      if (rvDealData == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as llBase.
      return new DealInfoBinding(llBase, llBase, rvDealData, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
