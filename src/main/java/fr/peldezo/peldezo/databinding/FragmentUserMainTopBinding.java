/*
 * Binds the views of the fragment_user_main_top layout, whose root is a RelativeLayout, to typed
 * final fields so callers avoid repeated id lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind directly on a
 * view they already inflated. bind checks every required child in a fixed order and fails on the
 * first absent one, so a returned instance never holds a null view. The instance only holds
 * references; it keeps no other state and does not touch the views' content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class FragmentUserMainTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotCount;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ImageView vGenderBg;

  @NonNull
  public final TextView vLocationTv;

  @NonNull
  public final LinearLayout vNameLl;

  /**
   * Not searched for by id: bind fills it with the root view itself, so it refers to the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout vParentLayout;

  @NonNull
  public final TextView vSynopsisTv;

  @NonNull
  public final TextView vUserIdTv;

  @NonNull
  public final LinearLayout vUserInfoLl;

  @NonNull
  public final View vViewAccount;

  @NonNull
  public final View vViewAuthor;

  @NonNull
  public final View vViewLine;

  @NonNull
  public final TextView viewCount;

  /**
   * Only bind calls this, after it has looked up and null-checked every child, which is what lets
   * each field carry NonNull.
   */
  private FragmentUserMainTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotCount,
      @NonNull TextView itemCount, @NonNull TextView name, @NonNull SimpleDraweeView picture,
      @NonNull TextView tvLevel, @NonNull TextView tvSelect, @NonNull ImageView vGenderBg,
      @NonNull TextView vLocationTv, @NonNull LinearLayout vNameLl,
      @NonNull RelativeLayout vParentLayout, @NonNull TextView vSynopsisTv,
      @NonNull TextView vUserIdTv, @NonNull LinearLayout vUserInfoLl, @NonNull View vViewAccount,
      @NonNull View vViewAuthor, @NonNull View vViewLine, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.hotCount = hotCount;
    this.itemCount = itemCount;
    this.name = name;
    this.picture = picture;
    this.tvLevel = tvLevel;
    this.tvSelect = tvSelect;
    this.vGenderBg = vGenderBg;
    this.vLocationTv = vLocationTv;
    this.vNameLl = vNameLl;
    this.vParentLayout = vParentLayout;
    this.vSynopsisTv = vSynopsisTv;
    this.vUserIdTv = vUserIdTv;
    this.vUserInfoLl = vUserInfoLl;
    this.vViewAccount = vViewAccount;
    this.vViewAuthor = vViewAuthor;
    this.vViewLine = vViewLine;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the view gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root; the parent,
    // if any, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_user_main_top, parent, false);
    // parent is Nullable but must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMainTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that was not found; only a full pass reaches the return.
    missingId: {
      id = R.id.hot_count;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      TextView hotCount = ViewBindings.findChildViewById(rootView, id);
      if (hotCount == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.vGenderBg;
      ImageView vGenderBg = ViewBindings.findChildViewById(rootView, id);
      if (vGenderBg == null) {
        break missingId;
      }

      id = R.id.vLocationTv;
      TextView vLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (vLocationTv == null) {
        break missingId;
      }

      id = R.id.vNameLl;
      LinearLayout vNameLl = ViewBindings.findChildViewById(rootView, id);
      if (vNameLl == null) {
        break missingId;
      }

      // The root takes the place of a child lookup here; since id is not reassigned and nothing is
      // null-checked, a later failure still reports the right id. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout vParentLayout = (RelativeLayout) rootView;

      id = R.id.vSynopsisTv;
      TextView vSynopsisTv = ViewBindings.findChildViewById(rootView, id);
      if (vSynopsisTv == null) {
        break missingId;
      }

      id = R.id.vUserIdTv;
      TextView vUserIdTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserIdTv == null) {
        break missingId;
      }

      id = R.id.vUserInfoLl;
      LinearLayout vUserInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (vUserInfoLl == null) {
        break missingId;
      }

      id = R.id.vViewAccount;
      View vViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (vViewAccount == null) {
        break missingId;
      }

      id = R.id.vViewAuthor;
      View vViewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (vViewAuthor == null) {
        break missingId;
      }

      id = R.id.vViewLine;
      View vViewLine = ViewBindings.findChildViewById(rootView, id);
      if (vViewLine == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; rootView is cast again for the private
      // field.
      return new FragmentUserMainTopBinding((RelativeLayout) rootView, hotCount, itemCount, name,
          picture, tvLevel, tvSelect, vGenderBg, vLocationTv, vNameLl, vParentLayout, vSynopsisTv,
          vUserIdTv, vUserInfoLl, vViewAccount, vViewAuthor, vViewLine, viewCount);
    }
    // Example: if hot_count through picture are found but tv_level is not, id still equals
    // R.id.tv_level, so the message names that entry by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
