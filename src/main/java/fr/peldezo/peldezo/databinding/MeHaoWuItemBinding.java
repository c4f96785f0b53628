/*
 * Binds one item of the user's goods list, a LinearLayout holding article and item images, an
 * author picture and name, like count, name and description text, and a ConstraintLayout. inflate
 * builds it from R.layout.me_hao_wu_item and defers to bind. bind resolves eight children by ID in
 * a fixed order. The first one not found ends the search and becomes the subject of the thrown
 * NullPointerException, so a returned binding has every field set.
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

/**
 * @description 我的好物列表item
 */
public final class MeHaoWuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView article;

  @NonNull
  public final TextView authorName;

  /**
   * authorPicture is typed as SimpleDraweeView, so the view with this ID must be that widget or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView authorPicture;

  /**
   * This container is a child found by ID, not the root, so it differs from what getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private MeHaoWuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView article,
      @NonNull TextView authorName, @NonNull SimpleDraweeView authorPicture,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivImage,
      @NonNull TextView likeCount, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.article = article;
    this.authorName = authorName;
    this.authorPicture = authorPicture;
    this.constraintLayout = constraintLayout;
    this.ivImage = ivImage;
    this.likeCount = likeCount;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHaoWuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHaoWuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and addView below does only when asked, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.me_hao_wu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHaoWuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, which makes a break leave the missing view's ID in
    // place; without author_picture, id = R.id.author_picture, and the five lookups after it are
    // never run.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; other root types throw ClassCastException
      // even after all eight children were found.
      return new MeHaoWuItemBinding((LinearLayout) rootView, article, authorName, authorPicture,
          constraintLayout, ivImage, likeCount, tvDes, tvName);
    }
    // Only reached by a break, so id is always a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
