/*
 * Binds tequan_item, a LinearLayout row with a MyCircleImageView and a TextView. Callers inflate
 * it, optionally into a parent, or bind a row view they already have. bind finds iv_image and then
 * tv_name, and fails with the name of the first one that is absent.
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
import fr.peldezo.peldezo.common.util.MyCircleImageView;

public final class TequanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyCircleImageView, so the view with id iv_image must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyCircleImageView ivImage;

  @NonNull
  public final TextView tvName;

  private TequanItemBinding(@NonNull LinearLayout rootView, @NonNull MyCircleImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TequanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TequanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row the parent's layout params without
    // adding it, which leaves placement to the caller.
    View root = inflater.inflate(R.layout.tequan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TequanItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // If iv_image is absent, the block exits before tv_name is searched, so id names iv_image even
    // when both are gone.
    missingId: {
      id = R.id.iv_image;
      MyCircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both views are non-null here, which matches the @NonNull fields.
      return new TequanItemBinding((LinearLayout) rootView, ivImage, tvName);
    }
    // Reports the last id set, for example "fr.peldezo.peldezo:id/tv_name" if only the name
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
