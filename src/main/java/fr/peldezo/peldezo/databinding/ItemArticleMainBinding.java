/*
 * Wraps the item_article_main layout: the same nine children as the plain article row, under a
 * RelativeLayout root, held as final fields. Use inflate to create the views or bind to wrap an
 * existing root; both end in bind, which checks every child and throws if one is absent, so no
 * field is null after construction.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemArticleMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind after a RelativeLayout cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout author;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final SimpleDraweeView authorPicture;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView lable;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  private ItemArticleMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout author,
      @NonNull TextView authorName, @NonNull SimpleDraweeView authorPicture,
      @NonNull TextView commentCount, @NonNull TextView description, @NonNull TextView lable,
      @NonNull SimpleDraweeView picture, @NonNull TextView title, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.author = author;
    this.authorName = authorName;
    this.authorPicture = authorPicture;
    this.commentCount = commentCount;
    this.description = description;
    this.lable = lable;
    this.picture = picture;
    this.title = title;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the root view gets no LayoutParams from a container and is not
   * attached.
   */
  @NonNull
  public static ItemArticleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach false gives the root LayoutParams that fit that
   * parent; the explicit addView then attaches, and would throw on a null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ItemArticleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order with id updated first, so a null result breaks out with id
   * still pointing at the view not found; a layout lacking only title passes author through
   * picture, fails naming R.id.title, and leaves view_count unchecked.
   */
  @NonNull
  public static ItemArticleMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.author;
      LinearLayout author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lable;
      TextView lable = ViewBindings.findChildViewById(rootView, id);
      if (lable == null) {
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

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      return new ItemArticleMainBinding((RelativeLayout) rootView, author, authorName,
          authorPicture, commentCount, description, lable, picture, title, viewCount);
    }
    // Only a break reaches here; the exception carries the full resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
