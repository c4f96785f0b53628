/*
 * Wraps the view_post_comment layout, a RelativeLayout root holding a comment EditText, a profile
 * SimpleDraweeView and several ImageViews, and exposes each child as a final field. An instance
 * comes from inflate, which builds the tree from the layout resource and hands its root to bind,
 * or from bind directly on a tree that is already inflated. bind resolves every child before it
 * constructs the object, so a returned binding has all seven fields set; otherwise bind throws.
 * The fields are fixed at construction, so a binding stays tied to the one tree it was made from.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ViewPostCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView postComment;

  @NonNull
  public final SimpleDraweeView profilePicture;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final ImageView selectPhoto;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null.
   */
  private ViewPostCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull EditText editTextComment, @NonNull ImageView ivPhoto, @NonNull ImageView postComment,
      @NonNull SimpleDraweeView profilePicture, @NonNull RelativeLayout rlPhoto,
      @NonNull ImageView selectPhoto) {
    this.rootView = rootView;
    this.delete = delete;
    this.editTextComment = editTextComment;
    this.ivPhoto = ivPhoto;
    this.postComment = postComment;
    this.profilePicture = profilePicture;
    this.rlPhoto = rlPhoto;
    this.selectPhoto = selectPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, and the root is added by hand below, so the inflater
    // returns the layout's own root (attaching through the inflater would return the parent) while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step stores its resource ID in id before searching, so a break from any step leaves id
    // naming that absent child. Steps run in field order, so with both delete and ivPhoto missing
    // the error names delete.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.editText_comment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.post_comment;
      ImageView postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      SimpleDraweeView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.select_photo;
      ImageView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ViewPostCommentBinding((RelativeLayout) rootView, delete, editTextComment,
          ivPhoto, postComment, profilePicture, rlPhoto, selectPhoto);
    }
    // Throws NullPointerException with the resource name, for example "Missing required view with
    // ID: fr.peldezo.peldezo:id/delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
