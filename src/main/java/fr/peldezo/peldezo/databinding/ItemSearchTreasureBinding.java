/*
 * Binds the views of the item_search_treasure layout, whose root is a ConstraintLayout, to typed
 * final fields so callers can reach seven child views without their own lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves each child in a fixed
 * order and either returns a fully populated instance or throws when an id cannot be found. An
 * instance holds only references into the tree it was bound to.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemSearchTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView article;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final SimpleDraweeView authorPicture;

  @NonNull
  public final TextView commentCount;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private ItemSearchTreasureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView article,
      @NonNull TextView authorName, @NonNull SimpleDraweeView authorPicture,
      @NonNull TextView commentCount, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView description, @NonNull ImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.article = article;
    this.authorName = authorName;
    this.authorPicture = authorPicture;
    this.commentCount = commentCount;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while the parent still shapes its layout params; the root is attached by hand below
    // if asked.
    View root = inflater.inflate(R.layout.item_search_treasure, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTreasureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.article;
      ImageView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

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

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException before description, picture and title are checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSearchTreasureBinding((ConstraintLayout) rootView, article, authorName,
          authorPicture, commentCount, constraintLayout, description, picture, title);
    }
    // Reached only through a break, with id still holding the first id that had no match; for
    // example, if article is found but author_name is not, the message ends with the resource name
    // of author_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
