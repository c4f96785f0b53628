/*
 * Binds toast_custom, a LinearLayout holding one TextView with id toast_custom_tv. inflate creates
 * the tree and hands the root to bind, which finds that text view and throws a
 * NullPointerException naming its id when it is absent.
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

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child the layout must contain; bind never returns a binding without it.
   */
  @NonNull
  public final TextView toastCustomTv;

  private ToastCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView toastCustomTv) {
    this.rootView = rootView;
    this.toastCustomTv = toastCustomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // With a single lookup, the labelled block has one failure exit, so id is always
    // R.id.toast_custom_tv when the error is thrown.
    missingId: {
      id = R.id.toast_custom_tv;
      TextView toastCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (toastCustomTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found, so an absent child is
      // reported before a wrong root type.
      return new ToastCustomBinding((LinearLayout) rootView, toastCustomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
