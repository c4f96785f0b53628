/*
 * Binds the item_topic_selected_new layout, a RelativeLayout root holding a title, an image and
 * two count text views. vParentLayout is not looked up: it is the root itself, the same object
 * getRoot returns. inflate builds the tree and passes it to bind. bind checks title,
 * vDiscussCountTv, vPictureImg and vReadCountTv in that order and throws with the name of the
 * first one missing.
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

public final class ItemTopicSelectedNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vDiscussCountTv;

  @NonNull
  public final RelativeLayout vParentLayout;

  @NonNull
  public final ImageView vPictureImg;

  @NonNull
  public final TextView vReadCountTv;

  private ItemTopicSelectedNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView vDiscussCountTv, @NonNull RelativeLayout vParentLayout,
      @NonNull ImageView vPictureImg, @NonNull TextView vReadCountTv) {
    this.rootView = rootView;
    this.title = title;
    this.vDiscussCountTv = vDiscussCountTv;
    this.vParentLayout = vParentLayout;
    this.vPictureImg = vPictureImg;
    this.vReadCountTv = vReadCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSelectedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSelectedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_selected_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSelectedNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vDiscussCountTv;
      TextView vDiscussCountTv = ViewBindings.findChildViewById(rootView, id);
      if (vDiscussCountTv == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-RelativeLayout root throws ClassCastException only
      // after title and vDiscussCountTv were found, so a missing one of those two is reported
      // first.
      RelativeLayout vParentLayout = (RelativeLayout) rootView;

      id = R.id.vPictureImg;
      ImageView vPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (vPictureImg == null) {
        break missingId;
      }

      id = R.id.vReadCountTv;
      TextView vReadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (vReadCountTv == null) {
        break missingId;
      }

      return new ItemTopicSelectedNewBinding((RelativeLayout) rootView, title, vDiscussCountTv,
          vParentLayout, vPictureImg, vReadCountTv);
    }
    // Example: if vPictureImg is absent, id still holds R.id.vPictureImg, so that name goes into
    // the message whatever the state of vReadCountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
