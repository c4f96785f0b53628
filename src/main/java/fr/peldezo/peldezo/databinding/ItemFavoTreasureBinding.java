/*
 * Gives typed access to the seven child views of the item_favo_treasure layout, which has a
 * ConstraintLayout root, through final fields. inflate builds the view tree and passes its root to
 * bind. bind resolves every id in order and throws, naming the first absent one, if any lookup
 * fails.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemFavoTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  /**
   * Both this and picture are SimpleDraweeView instances. In the favo info binding, the picture id
   * refers to a TextView, so each layout fixes the type behind a shared id.
   */
  @NonNull
  public final SimpleDraweeView authorPicture;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView title;

  /**
   * Private and called from bind only after all seven lookups succeed, so every field is non-null.
   */
  private ItemFavoTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull SimpleDraweeView authorPicture,
      @NonNull CheckBox checkbox, @NonNull TextView commentCount, @NonNull TextView likeCount,
      @NonNull SimpleDraweeView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.authorPicture = authorPicture;
    this.checkbox = checkbox;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView below, so bind receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_favo_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoTreasureBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Order matters only for the error: with author_name and title both missing, the message
      // names author_name.
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_picture;
      SimpleDraweeView authorPicture = ViewBindings.findChildViewById(rootView, id);
      if (authorPicture == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or a ClassCastException
      // is thrown here.
      return new ItemFavoTreasureBinding((ConstraintLayout) rootView, authorName, authorPicture,
          checkbox, commentCount, likeCount, picture, title);
    }
    // id is the one whose lookup returned null; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
