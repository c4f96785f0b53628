/*
 * Binds the item_card_ai_normal layout: a FrameLayout root holding an ImageView and two TextViews
 * found by id. inflate builds the tree and defers to bind. bind returns the binding once all three
 * children exist, or throws a NullPointerException naming the first one missing.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemCardAiNormalBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView normalIconImg;

  @NonNull
  public final TextView normalTipsTv;

  @NonNull
  public final TextView vToLookTv;

  private ItemCardAiNormalBinding(@NonNull FrameLayout rootView, @NonNull ImageView normalIconImg,
      @NonNull TextView normalTipsTv, @NonNull TextView vToLookTv) {
    this.rootView = rootView;
    this.normalIconImg = normalIconImg;
    this.normalTipsTv = normalTipsTv;
    this.vToLookTv = vToLookTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAiNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAiNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_ai_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAiNormalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    // Checks run normal_icon_img, normal_tips_tv, vToLookTv; if the last two are both absent, the
    // message names normal_tips_tv.
    missingId: {
      id = R.id.normal_icon_img;
      ImageView normalIconImg = ViewBindings.findChildViewById(rootView, id);
      if (normalIconImg == null) {
        break missingId;
      }

      id = R.id.normal_tips_tv;
      TextView normalTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (normalTipsTv == null) {
        break missingId;
      }

      id = R.id.vToLookTv;
      TextView vToLookTv = ViewBindings.findChildViewById(rootView, id);
      if (vToLookTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after all lookups, so a root of another type throws
      // ClassCastException.
      return new ItemCardAiNormalBinding((FrameLayout) rootView, normalIconImg, normalTipsTv,
          vToLookTv);
    }
    // The id becomes its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
