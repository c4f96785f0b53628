/*
 * Gives typed access to the ten child views of the item_favo_info_baicai layout through final
 * fields. Either inflate method builds the view tree and hands its root to bind. bind looks up
 * each child by id in a fixed order and constructs the binding only when every lookup succeeds. If
 * a lookup fails, bind throws with the resource name of the first missing id, so the layout and
 * these fields must stay in step.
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

import fr.peldezo.peldezo.R;

public final class ItemFavoInfoBaicaiBinding implements ViewBinding {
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
  public final TextView picture;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updatedDate;

  /**
   * Private, so bind is the only way to get an instance. bind calls this only after every lookup
   * returned non-null, which is what backs the NonNull annotations on the fields.
   */
  private ItemFavoInfoBaicaiBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView commentCount, @NonNull LinearLayout dateLayout,
      @NonNull TextView flagCountry, @NonNull ImageView ivJjgq, @NonNull TextView likeCount,
      @NonNull TextView picture, @NonNull RelativeLayout rlPic, @NonNull TextView title,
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
  public static ItemFavoInfoBaicaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoInfoBaicaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent instead of the layout's root, and bind needs the root. The parent still lets it build
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_favo_info_baicai, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, because this call has no null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoInfoBaicaiBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If both checkbox and title are absent, the
      // exception names only checkbox.
      id = R.id.checkbox;
      // findChildViewById is generic, so the declared type fixes the cast. A view of another class
      // under this id raises ClassCastException rather than the missing-id error.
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

      id = R.id.picture;
      TextView picture = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemFavoInfoBaicaiBinding((RelativeLayout) rootView, checkbox, commentCount,
          dateLayout, flagCountry, ivJjgq, likeCount, picture, rlPic, title, updatedDate);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null. Its
    // resource name, rather than the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
