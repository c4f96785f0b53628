/*
 * Binds the item_search_article layout, a RelativeLayout root holding five required children, to
 * typed final fields. Callers inflate the layout through either inflate overload or pass an
 * existing view to bind, and every path ends in bind. bind looks up the children by id in
 * declaration order and throws on the first missing one. When all are found, it builds the object
 * through the private constructor, which only stores the references.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemSearchArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView likeCount;

  /**
   * Typed as Fresco's SimpleDraweeView; the lookup casts to this type, so a plain view under
   * R.id.picture fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updatedDate;

  private ItemSearchArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCount, @NonNull TextView likeCount,
      @NonNull SimpleDraweeView picture, @NonNull TextView title, @NonNull TextView updatedDate) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.picture = picture;
    this.title = title;
    this.updatedDate = updatedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only contributes layout params; the view is
    // attached by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArticleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run comment_count, like_count, picture, title, then updated_date, and id keeps the
    // last one tried, so a layout missing both like_count and title reports like_count.
    missingId: {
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

      id = R.id.updated_date;
      TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root is then cast to
      // RelativeLayout.
      return new ItemSearchArticleBinding((RelativeLayout) rootView, commentCount, likeCount,
          picture, title, updatedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
