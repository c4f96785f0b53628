/*
 * Wraps the menu_action_album_delete layout, whose root is itself a TextView with no child fields.
 * bind therefore only checks and casts the view it is given, and inflate reaches bind in the same
 * way as the other layout classes.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

public final class MenuActionAlbumDeleteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuActionAlbumDeleteBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionAlbumDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionAlbumDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_action_album_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionAlbumDeleteBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named rootView before the cast. A root that
    // is not a TextView throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuActionAlbumDeleteBinding((TextView) rootView);
  }
}
