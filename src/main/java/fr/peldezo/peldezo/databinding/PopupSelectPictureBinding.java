/*
 * Binds the popup_select_picture layout, giving typed access to its buttonPick and buttonTake
 * TextViews under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * searches for both ids in turn. The binding is created only when both are present; otherwise a
 * NullPointerException names the first id that was missing.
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

public final class PopupSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPick;

  @NonNull
  public final TextView buttonTake;

  private PopupSelectPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonPick,
      @NonNull TextView buttonTake) {
    this.rootView = rootView;
    this.buttonPick = buttonPick;
    this.buttonTake = buttonTake;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error reports: if both buttons are absent, the break
      // happens here and the message names button_pick.
      id = R.id.button_pick;
      TextView buttonPick = ViewBindings.findChildViewById(rootView, id);
      if (buttonPick == null) {
        break missingId;
      }

      id = R.id.button_take;
      TextView buttonTake = ViewBindings.findChildViewById(rootView, id);
      if (buttonTake == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type shows up as
      // ClassCastException rather than as the missing-view error.
      return new PopupSelectPictureBinding((LinearLayout) rootView, buttonPick, buttonTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
