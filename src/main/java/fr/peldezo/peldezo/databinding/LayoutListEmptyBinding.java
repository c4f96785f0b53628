/*
 * Binds the layout_list_empty layout, a RelativeLayout root with an image and a message view, to
 * typed fields. Both inflate methods pass the inflated root to bind. bind requires empty_img and
 * then empty_msg and throws a NullPointerException naming the first absent one. The root is also
 * exposed publicly as rlParent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class LayoutListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyMsg;

  /**
   * Holds the same object as the private rootView, so callers can reach the root without getRoot.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private LayoutListEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyImg,
      @NonNull TextView emptyMsg, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyMsg = emptyMsg;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Adding to it happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListEmptyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_msg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      // Taken from the root itself by cast rather than by id lookup, so there is no null check for
      // it.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new LayoutListEmptyBinding((RelativeLayout) rootView, emptyImg, emptyMsg, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
