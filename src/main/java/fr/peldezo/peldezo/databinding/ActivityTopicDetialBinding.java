/*
 * Gives typed access to the views of the activity_topic_detial layout, with a RelativeLayout at
 * the top. inflate creates the tree and hands its root to bind. bind looks up sixteen required
 * children by id in a fixed order and passes them all to the private constructor. If any child is
 * absent, bind stops at the first gap and throws with that view's resource name, so a binding
 * either holds every view or is never created.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

public final class ActivityTopicDetialBinding implements ViewBinding {
  /**
   * The root that bind received. bind casts it to RelativeLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final Button join;

  @NonNull
  public final XRecyclerView rv;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final RelativeLayout vArticleCoverRLayout;

  @NonNull
  public final RelativeLayout vImgBackLeftRl;

  @NonNull
  public final RelativeLayout vImgShareRightRl;

  @NonNull
  public final LinearLayout vToolbarLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityTopicDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView ivBackground,
      @NonNull ImageView ivCoverImage, @NonNull Button join, @NonNull XRecyclerView rv,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDes, @NonNull TextView tvEmpty,
      @NonNull TextView tvLoad, @NonNull TextView tvTitle, @NonNull TextView tvTitleTwo,
      @NonNull TextView tvViewCount, @NonNull RelativeLayout vArticleCoverRLayout,
      @NonNull RelativeLayout vImgBackLeftRl, @NonNull RelativeLayout vImgShareRightRl,
      @NonNull LinearLayout vToolbarLl) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBackground = ivBackground;
    this.ivCoverImage = ivCoverImage;
    this.join = join;
    this.rv = rv;
    this.tvCommentCount = tvCommentCount;
    this.tvDes = tvDes;
    this.tvEmpty = tvEmpty;
    this.tvLoad = tvLoad;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
    this.tvViewCount = tvViewCount;
    this.vArticleCoverRLayout = vArticleCoverRLayout;
    this.vImgBackLeftRl = vImgBackLeftRl;
    this.vImgShareRightRl = vImgShareRightRl;
    this.vToolbarLl = vToolbarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root carries no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root layout params suited to that
    // parent, and returns the inflated view rather than the parent. attachToParent true needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_topic_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if tv_des is absent, id
    // still equals R.id.tv_des when control leaves the block, and tv_empty and the later ids are
    // never searched.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // yields null when none carries the id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_coverImage;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.join;
      Button join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup is generic, so the result is assigned as XRecyclerView without a runtime check.
      // A view of another class under this id would fail here with ClassCastException.
      XRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_commentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_viewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.vArticleCoverRLayout;
      RelativeLayout vArticleCoverRLayout = ViewBindings.findChildViewById(rootView, id);
      if (vArticleCoverRLayout == null) {
        break missingId;
      }

      id = R.id.vImgBackLeftRl;
      RelativeLayout vImgBackLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (vImgBackLeftRl == null) {
        break missingId;
      }

      id = R.id.vImgShareRightRl;
      RelativeLayout vImgShareRightRl = ViewBindings.findChildViewById(rootView, id);
      if (vImgShareRightRl == null) {
        break missingId;
      }

      id = R.id.vToolbarLl;
      LinearLayout vToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityTopicDetialBinding((RelativeLayout) rootView, appbar, ivBackground,
          ivCoverImage, join, rv, tvCommentCount, tvDes, tvEmpty, tvLoad, tvTitle, tvTitleTwo,
          tvViewCount, vArticleCoverRLayout, vImgBackLeftRl, vImgShareRightRl, vToolbarLl);
    }
    // getResourceName turns the failing id into a full name of the form package:id/entry, such as
    // one ending in id/tv_des in the case above. That name is carried by the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
