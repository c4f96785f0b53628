/*
 * Wraps the item_empty_profile_treasure layout: a LinearLayout root with an error_text TextView
 * and a picture SimpleDraweeView. inflate builds the view tree and hands it to bind, which is also
 * the entry point for a view inflated elsewhere. bind checks error_text before picture and throws
 * a NullPointerException naming whichever is missing first.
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

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemEmptyProfileTreasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final SimpleDraweeView picture;

  private ItemEmptyProfileTreasureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorText, @NonNull SimpleDraweeView picture) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.picture = picture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyProfileTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyProfileTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens only through addView below. A null
    // parent combined with attachToParent true therefore fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_empty_profile_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyProfileTreasureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new ItemEmptyProfileTreasureBinding((LinearLayout) rootView, errorText, picture);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. If both
    // children are missing, it is error_text, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
