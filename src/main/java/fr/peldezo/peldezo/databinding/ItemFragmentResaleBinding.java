/*
 * Binds the item_fragment_resale layout, exposing two ImageViews, a LinearLayout and a
 * RecyclerView as final fields. It has the same shape as the tiezi fragment binding but inflates
 * its own layout. inflate creates the tree and hands the root to bind. bind finds each child in a
 * fixed order and throws, naming the first missing id, if one is absent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemFragmentResaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFabu;

  @NonNull
  public final ImageView ivFabuTips;

  @NonNull
  public final LinearLayout llTieziEmpty;

  @NonNull
  public final RecyclerView vRecycleView;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private ItemFragmentResaleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFabu,
      @NonNull ImageView ivFabuTips, @NonNull LinearLayout llTieziEmpty,
      @NonNull RecyclerView vRecycleView) {
    this.rootView = rootView;
    this.ivFabu = ivFabu;
    this.ivFabuTips = ivFabuTips;
    this.llTieziEmpty = llTieziEmpty;
    this.vRecycleView = vRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentResaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentResaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is always the layout root.
    // Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.item_fragment_resale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentResaleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss: if iv_fabu_tips and ll_tiezi_empty are both absent, only
      // iv_fabu_tips is reported.
      id = R.id.iv_fabu;
      ImageView ivFabu = ViewBindings.findChildViewById(rootView, id);
      if (ivFabu == null) {
        break missingId;
      }

      id = R.id.iv_fabu_tips;
      ImageView ivFabuTips = ViewBindings.findChildViewById(rootView, id);
      if (ivFabuTips == null) {
        break missingId;
      }

      id = R.id.ll_tiezi_empty;
      LinearLayout llTieziEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llTieziEmpty == null) {
        break missingId;
      }

      id = R.id.vRecycleView;
      RecyclerView vRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vRecycleView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top view is not a RelativeLayout.
      return new ItemFragmentResaleBinding((RelativeLayout) rootView, ivFabu, ivFabuTips,
          llTieziEmpty, vRecycleView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
