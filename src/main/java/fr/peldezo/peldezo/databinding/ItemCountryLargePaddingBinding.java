/*
 * Binds the item_country_large_padding layout: a LinearLayout root holding an ImageView and two
 * TextViews, kept as final fields. inflate builds the view tree and hands it to bind, which finds
 * the children among the root's descendants in the order iv_flag, tv_code, tv_name. The first
 * lookup that returns null stops the search, and its id becomes the message of a
 * NullPointerException, so an instance never holds a null field.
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

public final class ItemCountryLargePaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ItemCountryLargePaddingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryLargePaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryLargePaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Adding to it is left to the next step
    // so that bind always runs on the same detached-or-attached root.
    View root = inflater.inflate(R.layout.item_country_large_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryLargePaddingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.iv_flag;
      // findChildViewById is generic, so if a view with this id exists but is not an ImageView,
      // the assignment throws ClassCastException instead of returning null.
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCountryLargePaddingBinding((LinearLayout) rootView, ivFlag, tvCode, tvName);
    }
    // Example: if iv_flag and tv_code exist but tv_name does not, id still equals R.id.tv_name
    // when the block is left, and the exception names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
