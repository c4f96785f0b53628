/*
 * Binds item_skeleton_news_4, a FrameLayout root with three required children: imageInfoCover and
 * vDiscountStrengthTv kept as plain Views, and textInfoPublishTime as a TextView. inflate builds
 * the tree and delegates to bind, which checks the children in field order and throws on the first
 * missing one.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemSkeletonNews4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View imageInfoCover;

  @NonNull
  public final TextView textInfoPublishTime;

  @NonNull
  public final View vDiscountStrengthTv;

  private ItemSkeletonNews4Binding(@NonNull FrameLayout rootView, @NonNull View imageInfoCover,
      @NonNull TextView textInfoPublishTime, @NonNull View vDiscountStrengthTv) {
    this.rootView = rootView;
    this.imageInfoCover = imageInfoCover;
    this.textInfoPublishTime = textInfoPublishTime;
    this.vDiscountStrengthTv = vDiscountStrengthTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonNews4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonNews4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated FrameLayout even when parent is given; parent
    // then only supplies layout params.
    View root = inflater.inflate(R.layout.item_skeleton_news_4, parent, false);
    // Requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonNews4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All three lookups must succeed before the constructor runs, so no partial binding is
    // returned.
    missingId: {
      id = R.id.image_info_cover;
      View imageInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCover == null) {
        break missingId;
      }

      id = R.id.text_info_publishTime;
      TextView textInfoPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (textInfoPublishTime == null) {
        break missingId;
      }

      id = R.id.vDiscountStrengthTv;
      View vDiscountStrengthTv = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountStrengthTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ItemSkeletonNews4Binding((FrameLayout) rootView, imageInfoCover, textInfoPublishTime, vDiscountStrengthTv);
    }
    // Example: with image_info_cover found but text_info_publishTime absent, id still holds
    // R.id.text_info_publishTime, vDiscountStrengthTv is never looked up, and the message names
    // text_info_publishTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
