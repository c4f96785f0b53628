/*
 * Binds the me_zhe_kou_item layout, whose root is a LinearLayout, to eleven typed child-view
 * fields so callers reach each view without doing their own lookups. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up every child by id in a fixed order
 * and builds the instance only when all eleven are found. The first id that is not found stops the
 * search and is reported by its resource name in a NullPointerException.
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

public final class MeZheKouItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView article;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final ImageView ivGuoqi;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private MeZheKouItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView article,
      @NonNull TextView commentCount, @NonNull ImageView ivCountryImage, @NonNull ImageView ivGuoqi,
      @NonNull ImageView ivImage, @NonNull ImageView ivSelected, @NonNull LinearLayout llItem,
      @NonNull TextView textLikeCount, @NonNull TextView tvImage, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.article = article;
    this.commentCount = commentCount;
    this.ivCountryImage = ivCountryImage;
    this.ivGuoqi = ivGuoqi;
    this.ivImage = ivImage;
    this.ivSelected = ivSelected;
    this.llItem = llItem;
    this.textLikeCount = textLikeCount;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeZheKouItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeZheKouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent, and that root is what bind receives. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.me_zhe_kou_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeZheKouItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id before it searches, so after a break id still names the view that was
    // missing. The lookups after it are skipped, so only the first absent view in this order is
    // reported.
    missingId: {
      id = R.id.article;
      ImageView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.iv_country_image;
      ImageView ivCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImage == null) {
        break missingId;
      }

      id = R.id.iv_guoqi;
      ImageView ivGuoqi = ViewBindings.findChildViewById(rootView, id);
      if (ivGuoqi == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.text_like_count;
      TextView textLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if only tv_time is absent, the ten earlier lookups succeed, id holds
      // R.id.tv_time, and the message ends with the name in package:id/tv_time form.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all the children were found.
      return new MeZheKouItemBinding((LinearLayout) rootView, article, commentCount, ivCountryImage,
          ivGuoqi, ivImage, ivSelected, llItem, textLikeCount, tvImage, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
