/*
 * Binds the fragment_tab_channel_ai_info layout, whose NestedScrollView root holds two
 * RecyclerViews and a TextView. The inflate overloads hand the root to bind, which looks up
 * ai_rv_info, recycler_view_label_coupon and vNoDataTv in that order. The root is also exposed as
 * vNestedScrollView, and a missing id throws a NullPointerException naming it.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentTabChannelAiInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView aiRvInfo;

  @NonNull
  public final RecyclerView recyclerViewLabelCoupon;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final NestedScrollView vNestedScrollView;

  @NonNull
  public final TextView vNoDataTv;

  private FragmentTabChannelAiInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView aiRvInfo, @NonNull RecyclerView recyclerViewLabelCoupon,
      @NonNull NestedScrollView vNestedScrollView, @NonNull TextView vNoDataTv) {
    this.rootView = rootView;
    this.aiRvInfo = aiRvInfo;
    this.recyclerViewLabelCoupon = recyclerViewLabelCoupon;
    this.vNestedScrollView = vNestedScrollView;
    this.vNoDataTv = vNoDataTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabChannelAiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabChannelAiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the NestedScrollView root; attaching on request needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_channel_ai_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabChannelAiInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup; if recycler_view_label_coupon and vNoDataTv are both
    // missing, only the first is named.
    missingId: {
      id = R.id.ai_rv_info;
      RecyclerView aiRvInfo = ViewBindings.findChildViewById(rootView, id);
      if (aiRvInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view_label_coupon;
      RecyclerView recyclerViewLabelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabelCoupon == null) {
        break missingId;
      }

      // The cast sits between lookups: when both RecyclerViews exist, a root that is not a
      // NestedScrollView throws ClassCastException here even if vNoDataTv is missing.
      NestedScrollView vNestedScrollView = (NestedScrollView) rootView;

      id = R.id.vNoDataTv;
      TextView vNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (vNoDataTv == null) {
        break missingId;
      }

      return new FragmentTabChannelAiInfoBinding((NestedScrollView) rootView, aiRvInfo,
          recyclerViewLabelCoupon, vNestedScrollView, vNoDataTv);
    }
    // Runs only after a break, converting the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
