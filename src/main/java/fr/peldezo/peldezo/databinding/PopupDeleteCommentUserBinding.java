/*
 * Binds the popup_delete_comment_user layout, whose top view is a lone TextView. No child lookup
 * is done: bind rejects a null view and casts it, and the same TextView serves as both the root
 * and the copy field.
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

public final class PopupDeleteCommentUserBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView copy;

  private PopupDeleteCommentUserBinding(@NonNull TextView rootView, @NonNull TextView copy) {
    this.rootView = rootView;
    this.copy = copy;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteCommentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the TextView itself comes back; attachToParent then adds it to
    // parent separately.
    View root = inflater.inflate(R.layout.popup_delete_comment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteCommentUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed to bind is not a TextView.
    TextView copy = (TextView) rootView;

    return new PopupDeleteCommentUserBinding((TextView) rootView, copy);
  }
}
