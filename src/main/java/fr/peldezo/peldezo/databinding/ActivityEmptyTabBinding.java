/*
 * Binds activity_empty_tab, whose CoordinatorLayout root is held both as rootView_ for getRoot and
 * as the public rootView field, one and the same object. bind finds content, toolbar and
 * toolbar_title in that order, fails on the first one absent and builds the binding only when all
 * three exist. Both inflate paths end in bind.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityEmptyTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final FrameLayout content;

  /**
   * Set from the root cast in bind, not from an id lookup, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityEmptyTabBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView_ = rootView_;
    this.content = content;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEmptyTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout root. Attaching
    // afterwards calls parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_empty_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyTabBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A cast of the root, with no lookup. A root of the wrong type raises ClassCastException
      // here, after content was already found.
      CoordinatorLayout rootView0 = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityEmptyTabBinding((CoordinatorLayout) rootView, content, rootView0, toolbar,
          toolbarTitle);
    }
    // The message carries the resource name of whichever of the three ids was being looked up when
    // the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
