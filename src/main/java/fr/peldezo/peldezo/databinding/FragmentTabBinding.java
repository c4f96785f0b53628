/*
 * Binds the fragment_tab layout: a RelativeLayout root with ten required child views plus an
 * included empty-state layout wrapped in ItemEmptyBinding. Both inflate overloads inflate the
 * layout detached and pass its root to bind. bind looks up each id in a fixed order and stops at
 * the first absent one with a NullPointerException naming it. The holder keeps final references,
 * so views added or swapped after bind are not seen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.tablayout.SlidingTabLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.NoScrollViewPager;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLiveLayoutOut;

  @NonNull
  public final ImageView commentPictureOut;

  /**
   * Binding for the included view found under item_empty, built before the later lookups run.
   */
  @NonNull
  public final ItemEmptyBinding itemEmpty;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvTypeAll;

  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView vEditFinishTv;

  /**
   * Looked up last, so its absence is reported only when every other id is present.
   */
  @NonNull
  public final NoScrollViewPager vp;

  private FragmentTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLiveLayoutOut, @NonNull ImageView commentPictureOut,
      @NonNull ItemEmptyBinding itemEmpty, @NonNull ImageView ivAll,
      @NonNull RelativeLayout rlTab, @NonNull RecyclerView rvTypeAll,
      @NonNull SlidingTabLayout sTab, @NonNull TextView tvDes, @NonNull TextView tvHint,
      @NonNull TextView vEditFinishTv, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.actionLiveLayoutOut = actionLiveLayoutOut;
    this.commentPictureOut = commentPictureOut;
    this.itemEmpty = itemEmpty;
    this.ivAll = ivAll;
    this.rlTab = rlTab;
    this.rvTypeAll = rvTypeAll;
    this.sTab = sTab;
    this.tvDes = tvDes;
    this.tvHint = tvHint;
    this.vEditFinishTv = vEditFinishTv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break carries the failing id; e.g. with both tv_des
    // and vp missing, tv_des is reported because it is checked earlier.
    missingId: {
      id = R.id.action_live_layout_out;
      LinearLayout actionLiveLayoutOut = ViewBindings.findChildViewById(rootView, id);
      if (actionLiveLayoutOut == null) {
        break missingId;
      }

      id = R.id.comment_picture_out;
      ImageView commentPictureOut = ViewBindings.findChildViewById(rootView, id);
      if (commentPictureOut == null) {
        break missingId;
      }

      id = R.id.item_empty;
      View itemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (itemEmpty == null) {
        break missingId;
      }
      // ItemEmptyBinding.bind runs as soon as item_empty is found, so it can fail before iv_all
      // and later ids are examined, and an exception from it bypasses the missing-id message.
      ItemEmptyBinding binding_itemEmpty = ItemEmptyBinding.bind(itemEmpty);

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_type_all;
      RecyclerView rvTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeAll == null) {
        break missingId;
      }

      id = R.id.s_tab;
      SlidingTabLayout sTab = ViewBindings.findChildViewById(rootView, id);
      if (sTab == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vEditFinishTv;
      TextView vEditFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (vEditFinishTv == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The RelativeLayout cast is the final step, so a root of the wrong type surfaces only once
      // all eleven lookups pass.
      return new FragmentTabBinding((RelativeLayout) rootView, actionLiveLayoutOut,
          commentPictureOut, binding_itemEmpty, ivAll, rlTab, rvTypeAll, sTab, tvDes, tvHint,
          vEditFinishTv, vp);
    }
    // Only a break reaches here; the resource name replaces the raw number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
