/*
 * Gives typed access to the views of the activity_edit_birthday layout: a ProgressBar, a toolbar,
 * the name TextView, the clear image and vDoneTv. inflate produces the tree and bind returns the
 * binding, or throws for the first required ID absent from it.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the activity_edit_birthday layout, whose root must be a LinearLayout.
 */
public final class ActivityEditBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ProgressBar loading;

  /**
   * name is a plain TextView here; a view with this ID that is not a TextView would fail the
   * assignment in bind.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vDoneTv;

  /**
   * Reached only from bind, with every view already located below rootView.
   */
  private ActivityEditBirthdayBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull ProgressBar loading, @NonNull TextView name, @NonNull Toolbar toolbar,
      @NonNull TextView vDoneTv) {
    this.rootView = rootView;
    this.clear = clear;
    this.loading = loading;
    this.name = name;
    this.toolbar = toolbar;
    this.vDoneTv = vDoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true then adds the root, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_edit_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup; a null result breaks out with id naming that
    // view, which the exception below reports.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vDoneTv;
      TextView vDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (vDoneTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new ActivityEditBirthdayBinding((LinearLayout) rootView, clear, loading, name, toolbar,
          vDoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
