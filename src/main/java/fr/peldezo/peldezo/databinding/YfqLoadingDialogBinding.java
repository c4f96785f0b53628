/*
 * Wraps the yfq_loading_dialog layout, whose only exposed view is its LinearLayout root; no child
 * is looked up. inflate builds the tree from the resource and passes its root to bind, which
 * checks the root for null and casts it.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class YfqLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YfqLoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YfqLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YfqLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the root itself; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.yfq_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YfqLoadingDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only one bind makes; a root that is not
    // a LinearLayout throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YfqLoadingDialogBinding((LinearLayout) rootView);
  }
}
