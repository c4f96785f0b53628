/*
 * Binds the pb_progress layout, rooted in a RelativeLayout, to two children looked up by id and to
 * the root view itself. bind searches only for the two children and reuses the root for the third
 * field. A missing child is reported by its resource name in a NullPointerException.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class PbProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout vPrLayout;

  private PbProgressBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
      @NonNull TextView tvTips, @NonNull RelativeLayout vPrLayout) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvTips = tvTips;
    this.vPrLayout = vPrLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pb_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Example: if tvTips is missing, the first lookup passes, id becomes R.id.tvTips, and the
      // message names tvTips.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // vPrLayout is the same object as the root, not a descendant, so it needs no lookup and can
      // never be the reported missing id. getRoot and vPrLayout return the same view.
      RelativeLayout vPrLayout = (RelativeLayout) rootView;

      // Both this cast and vPrLayout require a RelativeLayout root; any other root type throws
      // ClassCastException.
      return new PbProgressBinding((RelativeLayout) rootView, pb, tvTips, vPrLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
