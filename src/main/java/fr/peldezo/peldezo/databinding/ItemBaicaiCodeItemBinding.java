/*
 * Binds the item_baicai_code_item layout, whose root is a LinearLayout holding two TextViews found
 * by id. The root itself also fills the vRelativeLayoutTag field, so only two lookups can fail;
 * bind throws on the first missing one and otherwise returns a binding with every field set.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemBaicaiCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCodeTv;

  @NonNull
  public final TextView vCopyAndBuyTv;

  /**
   * Same object as the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout vRelativeLayoutTag;

  private ItemBaicaiCodeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView vCodeTv,
      @NonNull TextView vCopyAndBuyTv, @NonNull LinearLayout vRelativeLayoutTag) {
    this.rootView = rootView;
    this.vCodeTv = vCodeTv;
    this.vCopyAndBuyTv = vCopyAndBuyTv;
    this.vRelativeLayoutTag = vRelativeLayoutTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaicaiCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaicaiCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baicai_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaicaiCodeItemBinding bind(@NonNull View rootView) {
    // If vCodeTv is found and vCopyAndBuyTv is not, id is left at R.id.vCopyAndBuyTv and the
    // exception names it.
    int id;
    missingId: {
      id = R.id.vCodeTv;
      TextView vCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (vCodeTv == null) {
        break missingId;
      }

      id = R.id.vCopyAndBuyTv;
      TextView vCopyAndBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (vCopyAndBuyTv == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches below rootView, not rootView itself, so the
      // root is used directly; a root that is not a LinearLayout fails with ClassCastException at
      // this line.
      LinearLayout vRelativeLayoutTag = (LinearLayout) rootView;

      return new ItemBaicaiCodeItemBinding((LinearLayout) rootView, vCodeTv, vCopyAndBuyTv,
          vRelativeLayoutTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
