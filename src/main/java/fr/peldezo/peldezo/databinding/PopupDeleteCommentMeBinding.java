/*
 * Binds the popup_delete_comment_me layout, exposing its copy and delete TextViews under a
 * LinearLayout root. inflate creates the tree, and bind, which also accepts views inflated
 * elsewhere, looks the two up in order and builds the binding only when both exist; otherwise it
 * throws a NullPointerException with the first missing id's resource name.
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

public final class PopupDeleteCommentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView delete;

  private PopupDeleteCommentMeBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView delete) {
    this.rootView = rootView;
    this.copy = copy;
    this.delete = delete;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteCommentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteCommentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_delete_comment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteCommentMeBinding bind(@NonNull View rootView) {
    // Holds the id being searched, and each step overwrites it before its lookup, so after a break
    // it names the view that was not found: if copy is found but delete is absent, it is left at
    // R.id.delete.
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new PopupDeleteCommentMeBinding((LinearLayout) rootView, copy, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
