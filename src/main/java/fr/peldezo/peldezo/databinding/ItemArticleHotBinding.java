/*
 * Binds the three views of the item_article_hot layout, a picture, a title and a view count, under
 * a RelativeLayout root. inflate builds the layout and delegates to bind, which finds each child
 * by id and fails fast on the first missing one, so a returned binding never holds a null view.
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

public final class ItemArticleHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  private ItemArticleHotBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView picture, @NonNull TextView title, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.picture = picture;
    this.title = title;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for LayoutParams and never attaches; attachToParent true
   * therefore requires a non-null parent for the addView call.
   */
  @NonNull
  public static ItemArticleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup; with picture and title present but view_count absent, the block
   * is left with id equal to R.id.view_count, which the exception then names.
   */
  @NonNull
  public static ItemArticleHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ItemArticleHotBinding((RelativeLayout) rootView, picture, title, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
