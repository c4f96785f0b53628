/*
 * Binds the comments layout, whose RelativeLayout root holds a header area, a refreshable list and
 * an input row, to typed fields. Both inflate overloads funnel into bind, which looks up twelve
 * children by id in a fixed order. bind stops at the first absent child with a
 * NullPointerException naming it. The root is held twice, privately as rootView_ for getRoot and
 * publicly as rootView, and bind fills both with the same object.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field, which bind sets to
   * the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout commentLayoutRl;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerCorner;

  @NonNull
  public final SimpleDraweeView headerPicture;

  @NonNull
  public final SimpleDraweeView newProfilePicture;

  @NonNull
  public final ImageView postComment;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id. bind fills it with the cast root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView selectPhotoFalse;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vHintTv;

  /**
   * Receives the root twice, as rootView_ and as rootView. The only caller, bind, passes the same
   * instance for both.
   */
  private FragmentCommentsBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView arrow,
      @NonNull LinearLayout commentLayoutRl, @NonNull RelativeLayout header,
      @NonNull ImageView headerCorner, @NonNull SimpleDraweeView headerPicture,
      @NonNull SimpleDraweeView newProfilePicture, @NonNull ImageView postComment,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootView,
      @NonNull ImageView selectPhotoFalse, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView title, @NonNull TextView vHintTv) {
    this.rootView_ = rootView_;
    this.arrow = arrow;
    this.commentLayoutRl = commentLayoutRl;
    this.header = header;
    this.headerCorner = headerCorner;
    this.headerPicture = headerPicture;
    this.newProfilePicture = newProfilePicture;
    this.postComment = postComment;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.selectPhotoFalse = selectPhotoFalse;
    this.swipeContainer = swipeContainer;
    this.title = title;
    this.vHintTv = vHintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which is identical to the public rootView field.
    return rootView_;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records its id before searching. A break therefore leaves id naming the child
    // that was missing, and the remaining lookups are skipped.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.comment_layout_rl;
      LinearLayout commentLayoutRl = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutRl == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_corner;
      ImageView headerCorner = ViewBindings.findChildViewById(rootView, id);
      if (headerCorner == null) {
        break missingId;
      }

      id = R.id.header_picture;
      SimpleDraweeView headerPicture = ViewBindings.findChildViewById(rootView, id);
      if (headerPicture == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, not searched for. A root that is not a
      // RelativeLayout throws ClassCastException here, only after the first eight children were
      // found and before the last four are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.select_photo_false;
      ImageView selectPhotoFalse = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoFalse == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vHintTv;
      TextView vHintTv = ViewBindings.findChildViewById(rootView, id);
      if (vHintTv == null) {
        break missingId;
      }

      // rootView_ is passed in both root positions, so the private root and the public rootView
      // field refer to one view.
      return new FragmentCommentsBinding(rootView_, arrow, commentLayoutRl, header, headerCorner,
          headerPicture, newProfilePicture, postComment, recyclerView, rootView_, selectPhotoFalse,
          swipeContainer, title, vHintTv);
    }
    // For example, if both arrow and vHintTv are absent, the block exits at arrow, the first
    // lookup. Only arrow's resource name appears in the message, and vHintTv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
