/*
 * Binds the item_empty_comment layout, a LinearLayout root, to an error TextView and a
 * SimpleDraweeView image. The inflate overloads inflate the tree and pass it to bind. bind checks
 * error_text and then picture and builds the binding only when both exist. A missing view produces
 * a NullPointerException carrying that id's resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemEmptyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * Image view from the imported drawee package, resolved by the same lookup as the standard text
   * view.
   */
  @NonNull
  public final SimpleDraweeView picture;

  private ItemEmptyCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull SimpleDraweeView picture) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.picture = picture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards with a null parent and false, so no container shapes or receives the root.
   */
  @NonNull
  public static ItemEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; addView below performs any attaching.
    View root = inflater.inflate(R.layout.item_empty_comment, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // error_text is checked before picture, so if both are absent the message names error_text.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemEmptyCommentBinding((LinearLayout) rootView, errorText, picture);
    }
    // id still holds whichever lookup broke out, turned here into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
