/*
 * Binds item_system_message, a RelativeLayout root, to five children: TextViews dec, title and
 * updatedDate, a SimpleDraweeView messagePicture, and an ImageView notif. inflate builds the tree
 * and hands the root to bind, which looks each child up in a fixed order and throws for the first
 * id with no match. The binding holds only references into that tree.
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

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dec;

  @NonNull
  public final SimpleDraweeView messagePicture;

  @NonNull
  public final ImageView notif;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updatedDate;

  private ItemSystemMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView dec,
      @NonNull SimpleDraweeView messagePicture, @NonNull ImageView notif, @NonNull TextView title,
      @NonNull TextView updatedDate) {
    this.rootView = rootView;
    this.dec = dec;
    this.messagePicture = messagePicture;
    this.notif = notif;
    this.title = title;
    this.updatedDate = updatedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, with parent used only for layout
    // params; the root is added to parent afterwards if requested.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order of lookups decides which id is reported: dec, message_picture, notif, title,
    // updated_date.
    missingId: {
      id = R.id.dec;
      TextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.message_picture;
      SimpleDraweeView messagePicture = ViewBindings.findChildViewById(rootView, id);
      if (messagePicture == null) {
        break missingId;
      }

      id = R.id.notif;
      ImageView notif = ViewBindings.findChildViewById(rootView, id);
      if (notif == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updated_date;
      TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      // The constructor runs only after all five children are found; the RelativeLayout cast
      // throws ClassCastException for any other root type.
      return new ItemSystemMessageBinding((RelativeLayout) rootView, dec, messagePicture, notif,
          title, updatedDate);
    }
    // Example: with dec found but message_picture missing, id holds R.id.message_picture and
    // notif, title and updated_date are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
