/*
 * Binds the activity_edit_name layout: a clear image, a ProgressBar, the name EditText, a toolbar
 * and the vDoneTv and vEditNumTv text views. inflate creates the tree and bind checks the six
 * required IDs one after another, returning the binding or throwing with the first missing ID.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binds the views of the activity_edit_name layout, whose root must be a LinearLayout.
 */
public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ProgressBar loading;

  /**
   * ActivityEditBirthdayBinding types the same name ID as a TextView; here the view must be an
   * EditText, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vDoneTv;

  @NonNull
  public final TextView vEditNumTv;

  /**
   * Only bind calls this, so every field refers to a view that was found.
   */
  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull ProgressBar loading, @NonNull EditText name, @NonNull Toolbar toolbar,
      @NonNull TextView vDoneTv, @NonNull TextView vEditNumTv) {
    this.rootView = rootView;
    this.clear = clear;
    this.loading = loading;
    this.name = name;
    this.toolbar = toolbar;
    this.vDoneTv = vDoneTv;
    this.vEditNumTv = vEditNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still set to that view's ID. For example, if
    // only vEditNumTv is absent, the first five lookups pass and the message names vEditNumTv.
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
      EditText name = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vEditNumTv;
      TextView vEditNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vEditNumTv == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((LinearLayout) rootView, clear, loading, name, toolbar,
          vDoneTv, vEditNumTv);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
