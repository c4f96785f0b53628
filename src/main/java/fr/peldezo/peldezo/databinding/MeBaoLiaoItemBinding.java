/*
 * Binds one item of the user's tip-off list, a FrameLayout whose children show cover and logo
 * images, content, publish time, like and comment counts, end date, expiry and ad labels, and a
 * discount text. inflate creates the item from R.layout.me_bao_liao_item and hands it to bind.
 * bind resolves thirteen children by ID and takes cardView from the root itself. Missing any child
 * raises NullPointerException naming it, so a returned binding always has all fields set.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * @description 我的爆料列表item
 */
public final class MeBaoLiaoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * cardView is the root view itself, not a child, so it and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView imageInfoCover;

  @NonNull
  public final ImageView ivInfoPublishLogo;

  @NonNull
  public final TextView labelAds;

  @NonNull
  public final TextView labelExpiring;

  @NonNull
  public final TextView labelExpiringTime;

  @NonNull
  public final RelativeLayout layoutOutOfDate;

  @NonNull
  public final TextView textEndDate;

  @NonNull
  public final TextView textInfoContent;

  @NonNull
  public final TextView textInfoPublishTime;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView vDiscountStrengthTv;

  private MeBaoLiaoItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardView,
      @NonNull TextView commentCount, @NonNull LinearLayout dateLayout,
      @NonNull ImageView imageInfoCover, @NonNull ImageView ivInfoPublishLogo,
      @NonNull TextView labelAds, @NonNull TextView labelExpiring,
      @NonNull TextView labelExpiringTime, @NonNull RelativeLayout layoutOutOfDate,
      @NonNull TextView textEndDate, @NonNull TextView textInfoContent,
      @NonNull TextView textInfoPublishTime, @NonNull TextView textLikeCount,
      @NonNull TextView vDiscountStrengthTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.commentCount = commentCount;
    this.dateLayout = dateLayout;
    this.imageInfoCover = imageInfoCover;
    this.ivInfoPublishLogo = ivInfoPublishLogo;
    this.labelAds = labelAds;
    this.labelExpiring = labelExpiring;
    this.labelExpiringTime = labelExpiringTime;
    this.layoutOutOfDate = layoutOutOfDate;
    this.textEndDate = textEndDate;
    this.textInfoContent = textInfoContent;
    this.textInfoPublishTime = textInfoPublishTime;
    this.textLikeCount = textLikeCount;
    this.vDiscountStrengthTv = vDiscountStrengthTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeBaoLiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeBaoLiaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.me_bao_liao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeBaoLiaoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The child lookup skips the view it starts from, so the view carrying the card ID, the
      // root, is taken directly by casting. If the root is not a FrameLayout, this throws
      // ClassCastException before any child lookup.
      FrameLayout cardView = (FrameLayout) rootView;

      // From here on, lookups run in declaration order and each miss breaks out with id naming
      // that view; for example, if label_expiring is missing, the six views before it were found
      // and the seven after it are never searched.
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.image_info_cover;
      ImageView imageInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCover == null) {
        break missingId;
      }

      id = R.id.iv_info_publish_logo;
      ImageView ivInfoPublishLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPublishLogo == null) {
        break missingId;
      }

      id = R.id.label_ads;
      TextView labelAds = ViewBindings.findChildViewById(rootView, id);
      if (labelAds == null) {
        break missingId;
      }

      id = R.id.label_expiring;
      TextView labelExpiring = ViewBindings.findChildViewById(rootView, id);
      if (labelExpiring == null) {
        break missingId;
      }

      id = R.id.label_expiring_time;
      TextView labelExpiringTime = ViewBindings.findChildViewById(rootView, id);
      if (labelExpiringTime == null) {
        break missingId;
      }

      id = R.id.layout_out_of_date;
      // The generic lookup casts to the declared type at this assignment, so a view with this ID
      // that is not a RelativeLayout throws ClassCastException rather than returning null.
      RelativeLayout layoutOutOfDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutOfDate == null) {
        break missingId;
      }

      id = R.id.text_end_date;
      TextView textEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textEndDate == null) {
        break missingId;
      }

      id = R.id.text_info_content;
      TextView textInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (textInfoContent == null) {
        break missingId;
      }

      id = R.id.text_info_publishTime;
      TextView textInfoPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (textInfoPublishTime == null) {
        break missingId;
      }

      id = R.id.text_like_count;
      TextView textLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.vDiscountStrengthTv;
      TextView vDiscountStrengthTv = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountStrengthTv == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as cardView, so both fields refer to one
      // object.
      return new MeBaoLiaoItemBinding((FrameLayout) rootView, cardView, commentCount, dateLayout,
          imageInfoCover, ivInfoPublishLogo, labelAds, labelExpiring, labelExpiringTime,
          layoutOutOfDate, textEndDate, textInfoContent, textInfoPublishTime, textLikeCount,
          vDiscountStrengthTv);
    }
    // The resource name is read from the root's Resources, so the message names the exact ID that
    // the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
