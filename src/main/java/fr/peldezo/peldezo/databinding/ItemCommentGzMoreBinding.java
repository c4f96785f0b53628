/*
 * Gives typed access to the views of the item_comment_gz_more layout, whose root is a
 * LinearLayout. It binds four children, with a single tvName where the item_comment_gz binding has
 * two name views. The inflate overloads inflate the layout and pass it to bind. bind resolves each
 * child in order and either returns a fully populated instance or throws naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.CircleView;

public final class ItemCommentGzMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView ivCircle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  private ItemCommentGzMoreBinding(@NonNull LinearLayout rootView, @NonNull CircleView ivCircle,
      @NonNull ImageView ivImg, @NonNull TextView tvName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentGzMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentGzMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from the parent while the inflater's attach flag stays false. Any
    // attachment is done explicitly afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_gz_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentGzMoreBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the failed lookup's id, so the message below names the earliest
    // missing child.
    missingId: {
      id = R.id.ivCircle;
      CircleView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Only reached with all four children found. The cast requires a LinearLayout root.
      return new ItemCommentGzMoreBinding((LinearLayout) rootView, ivCircle, ivImg, tvName,
          tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
