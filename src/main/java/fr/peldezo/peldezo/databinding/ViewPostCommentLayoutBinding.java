/*
 * Wraps the view_post_comment_layout layout, a LinearLayout root with an inner LinearLayout, two
 * SimpleDraweeViews, three ImageViews and a hint TextView, each exposed as a final field. inflate
 * builds the tree from the layout resource and passes its root to bind; bind can also be called on
 * a tree inflated elsewhere. bind returns only after all seven children are found and otherwise
 * throws, so a binding never holds a null field. Here the child with ID delete is looked up as a
 * SimpleDraweeView, so the layout must declare it with that type or a subtype.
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

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ViewPostCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayoutRl;

  @NonNull
  public final SimpleDraweeView delete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SimpleDraweeView newProfilePicture;

  @NonNull
  public final ImageView postComment;

  @NonNull
  public final ImageView selectPhoto;

  @NonNull
  public final TextView vHintTv;

  /**
   * Private; only bind calls it, once every child lookup has succeeded.
   */
  private ViewPostCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayoutRl, @NonNull SimpleDraweeView delete,
      @NonNull ImageView ivPhoto, @NonNull SimpleDraweeView newProfilePicture,
      @NonNull ImageView postComment, @NonNull ImageView selectPhoto, @NonNull TextView vHintTv) {
    this.rootView = rootView;
    this.commentLayoutRl = commentLayoutRl;
    this.delete = delete;
    this.ivPhoto = ivPhoto;
    this.newProfilePicture = newProfilePicture;
    this.postComment = postComment;
    this.selectPhoto = selectPhoto;
    this.vHintTv = vHintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching is
    // done separately on the next lines. A true attachToParent with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_post_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostCommentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each search so a break leaves it holding the first ID not found; the order
    // of the steps fixes which child is reported when several are missing.
    missingId: {
      id = R.id.comment_layout_rl;
      LinearLayout commentLayoutRl = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutRl == null) {
        break missingId;
      }

      id = R.id.delete;
      SimpleDraweeView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.new_profile_picture;
      SimpleDraweeView newProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (newProfilePicture == null) {
        break missingId;
      }

      id = R.id.post_comment;
      ImageView postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.select_photo;
      ImageView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.vHintTv;
      TextView vHintTv = ViewBindings.findChildViewById(rootView, id);
      if (vHintTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type; this happens only after all seven lookups have passed.
      return new ViewPostCommentLayoutBinding((LinearLayout) rootView, commentLayoutRl, delete,
          ivPhoto, newProfilePicture, postComment, selectPhoto, vHintTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
