/*
 * Binds the item_treasure layout, a LinearLayout root with eight required children. They include
 * two Fresco SimpleDraweeViews, a ConstraintLayout and an HtmlTextView title. The inflate
 * overloads build the tree and hand it to bind, and bind can also wrap an existing view. bind
 * looks each child up by id in a fixed order and throws a NullPointerException naming the first
 * absent one, so every child field of a returned binding is non-null.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.HtmlTextView;

public final class ItemTreasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView article;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final SimpleDraweeView authorPicture;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final HtmlTextView title;

  private ItemTreasureBinding(@NonNull LinearLayout rootView, @NonNull ImageView article,
      @NonNull TextView authorName, @NonNull SimpleDraweeView authorPicture,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView description,
      @NonNull TextView likeCount, @NonNull SimpleDraweeView picture, @NonNull HtmlTextView title) {
    this.rootView = rootView;
    this.article = article;
    this.authorName = authorName;
    this.authorPicture = authorPicture;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.likeCount = likeCount;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. addView below attaches the root when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.article;
      // The order of these lookups decides which name is reported: when several children are
      // missing, only the earliest one in this sequence appears in the message.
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

      id = R.id.constraintLayout;
      // constraintLayout is found by id under the root, so it is a child view and not the
      // LinearLayout root itself.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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
      // The generic lookup result is cast to HtmlTextView at this assignment, so a view with this
      // id of another TextView type would throw ClassCastException rather than break out.
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTreasureBinding((LinearLayout) rootView, article, authorName, authorPicture,
          constraintLayout, description, likeCount, picture, title);
    }
    // Example: with every child present except like_count, id equals R.id.like_count after the
    // break, and picture and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
