/*
 * Binds the item_drafts layout, a LinearLayout root, to six typed child views: three images and
 * three texts. inflate creates the tree and passes it to bind. bind resolves the six ids in order
 * and throws a NullPointerException naming the first absent one, so a returned binding never holds
 * null fields.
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

public final class ItemDraftsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its LinearLayout type is why bind casts the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView article;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private ItemDraftsBinding(@NonNull LinearLayout rootView, @NonNull ImageView article,
      @NonNull ImageView ivImage, @NonNull ImageView ivSelect, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.article = article;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), leaving the root detached and without parent
   * layout params.
   */
  @NonNull
  public static ItemDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater size the root's layout params for that container while
    // leaving attachment to the step below.
    View root = inflater.inflate(R.layout.item_drafts, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root; any other root type fails on the final cast.
   */
  @NonNull
  public static ItemDraftsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup, so if article is present but iv_select is missing,
      // the thrown message names iv_select.
      id = R.id.article;
      ImageView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDraftsBinding((LinearLayout) rootView, article, ivImage, ivSelect, tvDes,
          tvName, tvTime);
    }
    // Only reached through a break; the numeric id becomes its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
