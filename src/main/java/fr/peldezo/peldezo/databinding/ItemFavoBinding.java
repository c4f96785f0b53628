/*
 * Binds the item_favo layout, a RelativeLayout root holding a checkbox, a SimpleDraweeView
 * picture, two layouts, an ImageView and several TextViews, to one public final field each.
 * inflate inflates the layout and passes the root to bind. bind looks up the ten children in
 * alphabetical id order and throws a NullPointerException naming the first id it cannot find. When
 * every lookup succeeds, it passes all ten views with the cast root to the private constructor.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemFavoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView flagCountry;

  @NonNull
  public final ImageView ivJjgq;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updatedDate;

  /**
   * bind is the only caller, so every field here comes from a successful lookup. Five parameters
   * are TextViews, so an order slip in the call below still compiles but wires the wrong text
   * fields.
   */
  private ItemFavoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView commentCount, @NonNull LinearLayout dateLayout,
      @NonNull TextView flagCountry, @NonNull ImageView ivJjgq, @NonNull TextView likeCount,
      @NonNull SimpleDraweeView picture, @NonNull RelativeLayout rlPic, @NonNull TextView title,
      @NonNull TextView updatedDate) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.commentCount = commentCount;
    this.dateLayout = dateLayout;
    this.flagCountry = flagCountry;
    this.ivJjgq = ivJjgq;
    this.likeCount = likeCount;
    this.picture = picture;
    this.rlPic = rlPic;
    this.title = title;
    this.updatedDate = updatedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is added at most once, by the addView below. That call
    // runs only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_favo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // On any null lookup, the break skips the return and falls through to the throw, with id left
    // at the lookup that failed.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.flag_country;
      TextView flagCountry = ViewBindings.findChildViewById(rootView, id);
      if (flagCountry == null) {
        break missingId;
      }

      id = R.id.iv_jjgq;
      ImageView ivJjgq = ViewBindings.findChildViewById(rootView, id);
      if (ivJjgq == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // picture is checked seventh, so if it and title are both missing, the error names picture.
      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rlPic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updated_date;
      TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemFavoBinding((RelativeLayout) rootView, checkbox, commentCount, dateLayout,
          flagCountry, ivJjgq, likeCount, picture, rlPic, title, updatedDate);
    }
    // This yields the package:id/entry name, for example package:id/updated_date when only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
