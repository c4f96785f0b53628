/*
 * Binds one item of the user's resale favourites list: a LinearLayout root with text for name,
 * user name, charge value and like and comment counts, two images, a SimpleDraweeView picture and
 * two plain mask views. inflate builds it from R.layout.me_resale_collect_item and passes it to
 * bind. bind resolves ten children by ID and uses the root itself as llItem. If any child is
 * missing, bind throws naming it; otherwise every field of the binding is set.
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

/**
 * @description 我的转卖收藏item
 */
public final class MeResaleCollectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageRemove;

  /**
   * llItem is the root itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * The mask views are typed only as View, so any widget with these IDs satisfies bind.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final View maskViewImg;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView vChargeValueTv;

  private MeResaleCollectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCount, @NonNull ImageView ivImage, @NonNull ImageView ivImageRemove,
      @NonNull LinearLayout llItem, @NonNull View maskView, @NonNull View maskViewImg,
      @NonNull SimpleDraweeView picture, @NonNull TextView textLikeCount,
      @NonNull TextView tvName, @NonNull TextView userNameTv, @NonNull TextView vChargeValueTv) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.ivImage = ivImage;
    this.ivImageRemove = ivImageRemove;
    this.llItem = llItem;
    this.maskView = maskView;
    this.maskViewImg = maskViewImg;
    this.picture = picture;
    this.textLikeCount = textLikeCount;
    this.tvName = tvName;
    this.userNameTv = userNameTv;
    this.vChargeValueTv = vChargeValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeResaleCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeResaleCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the manual addView does, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.me_resale_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeResaleCollectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order matters only for which ID is reported: the first null result breaks out
    // with id still set to it, and later views are not searched.
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_remove;
      ImageView ivImageRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRemove == null) {
        break missingId;
      }

      // The child lookup skips the starting view, so the item container, the root, is obtained by
      // a cast here instead; a non-LinearLayout root throws ClassCastException at this point,
      // after the first three lookups succeeded.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.mask_view_img;
      View maskViewImg = ViewBindings.findChildViewById(rootView, id);
      if (maskViewImg == null) {
        break missingId;
      }

      // The assignment casts the found view to SimpleDraweeView, so a different widget type under
      // this ID throws ClassCastException, not the missing-view NullPointerException.
      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.text_like_count;
      TextView textLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vChargeValueTv;
      TextView vChargeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vChargeValueTv == null) {
        break missingId;
      }

      // rootView and llItem passed here are the same object, cast twice.
      return new MeResaleCollectItemBinding((LinearLayout) rootView, commentCount, ivImage,
          ivImageRemove, llItem, maskView, maskViewImg, picture, textLikeCount, tvName, userNameTv,
          vChargeValueTv);
    }
    // For example, with user_name_tv absent, id was last set to R.id.user_name_tv, so the message
    // names it and vChargeValueTv was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
