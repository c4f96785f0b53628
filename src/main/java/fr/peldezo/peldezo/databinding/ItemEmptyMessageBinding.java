/*
 * Inflates or wraps the item_empty_message layout, whose RelativeLayout root holds an error_text
 * TextView, a picture SimpleDraweeView and a space Space. Both inflate overloads delegate to bind,
 * which resolves the three children in that order and throws a NullPointerException for the first
 * one that is absent. Callers either get a binding with every field filled or an exception.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final Space space;

  private ItemEmptyMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorText,
      @NonNull SimpleDraweeView picture, @NonNull Space space) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.picture = picture;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params from the root's layout attributes, so
    // a caller adding this view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException for any other view
      // type.
      return new ItemEmptyMessageBinding((RelativeLayout) rootView, errorText, picture, space);
    }
    // getResourceName gives the package:type/entry form, so a missing space view is reported as
    // package:id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
