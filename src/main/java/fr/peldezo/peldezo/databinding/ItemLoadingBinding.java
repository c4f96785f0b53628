/*
 * Ties the item_loading layout to its vLoadingTv text view and to its root FrameLayout, which is
 * exposed again as flLoad. bind performs one id lookup and otherwise only casts the root.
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

/**
 * Binds the views of the item_loading layout, whose root must be a FrameLayout.
 * flLoad is the layout root itself, so it and getRoot() return the same view.
 */
public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final TextView vLoadingTv;

  private ItemLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoad,
      @NonNull TextView vLoadingTv) {
    this.rootView = rootView;
    this.flLoad = flLoad;
    this.vLoadingTv = vLoadingTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added to parent only when attachToParent is true.
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup. If it fails, the id left here is the one named in the exception.
      id = R.id.vLoadingTv;
      TextView vLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingTv == null) {
        break missingId;
      }

      // No lookup is needed for flLoad because it is the root itself. The cast throws
      // ClassCastException if item_loading's root is not a FrameLayout.
      FrameLayout flLoad = (FrameLayout) rootView;

      return new ItemLoadingBinding((FrameLayout) rootView, flLoad, vLoadingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
