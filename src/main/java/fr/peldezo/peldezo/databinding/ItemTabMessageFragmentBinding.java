/*
 * Builds the item_tab_message_fragment row from a RelativeLayout root and looks up its image view
 * and title text view. A tree that lacks either view is rejected. The inflate overloads create the
 * tree and pass it to bind, and bind can also be used alone on an existing view.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ItemTabMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabRed;

  @NonNull
  public final TextView tvTabTitle;

  private ItemTabMessageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabRed, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabRed = ivTabRed;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout params here. addView below attaches the root when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_tab_red;
      ImageView ivTabRed = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRed == null) {
        break missingId;
      }

      // This line is reached only when iv_tab_red was found, so a tree missing both views reports
      // iv_tab_red.
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException at this
      // cast, but only after both lookups have succeeded.
      return new ItemTabMessageFragmentBinding((RelativeLayout) rootView, ivTabRed, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
