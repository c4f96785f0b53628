/*
 * Binds the views of activity_treasure_post, whose root is a CoordinatorLayout exposed twice:
 * privately through getRoot and publicly as rootView. inflate creates the tree and calls bind.
 * bind finds the content frame and five text views by id, stopping at the first missing one and
 * throwing with its resource name.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityTreasurePostBinding implements ViewBinding {
  /**
   * The same object as the public rootView field, because bind passes the one cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView toolbarCancel;

  @NonNull
  public final TextView toolbarNext;

  @NonNull
  public final TextView toolbarSave;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSave;

  private ActivityTreasurePostBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout rootView,
      @NonNull TextView toolbarCancel, @NonNull TextView toolbarNext, @NonNull TextView toolbarSave,
      @NonNull TextView toolbarTitle, @NonNull TextView tvSave) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.rootView = rootView;
    this.toolbarCancel = toolbarCancel;
    this.toolbarNext = toolbarNext;
    this.toolbarSave = toolbarSave;
    this.toolbarTitle = toolbarTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTreasurePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasurePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through the inflater returns the inflated view while still
    // taking layout params from parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_treasure_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasurePostBinding bind(@NonNull View rootView) {
    int id;
    // id always names the latest lookup, so a break leaves the missing child's id for the message
    // below.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This cast runs after content is found. A root that is not a CoordinatorLayout therefore
      // fails with ClassCastException, while a missing content is still reported by id first.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.toolbar_cancel;
      TextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_next;
      TextView toolbarNext = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNext == null) {
        break missingId;
      }

      id = R.id.toolbar_save;
      TextView toolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSave == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView and rootView1 refer to one object, so getRoot() and the rootView field return the
      // same view.
      return new ActivityTreasurePostBinding((CoordinatorLayout) rootView, content, rootView1,
          toolbarCancel, toolbarNext, toolbarSave, toolbarTitle, tvSave);
    }
    // The resource name has the form package:id/entry, for example ending in id/toolbar_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
