/*
 * Binds the activity_edit_city layout: an EditText city field, a clear image, a ProgressBar, a
 * toolbar and vDoneTv. inflate builds the view tree and bind resolves the five required IDs in
 * order, returning the binding or throwing with the first missing ID's resource name.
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
 * Binds the views of the activity_edit_city layout, whose root must be a LinearLayout.
 */
public final class ActivityEditCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * city is an EditText, so its lookup in bind fails with ClassCastException if that ID belongs to
   * another view class.
   */
  @NonNull
  public final EditText city;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vDoneTv;

  /**
   * bind is the only caller, so each argument is a view already found under rootView.
   */
  private ActivityEditCityBinding(@NonNull LinearLayout rootView, @NonNull EditText city,
      @NonNull ImageView clear, @NonNull ProgressBar loading, @NonNull Toolbar toolbar,
      @NonNull TextView vDoneTv) {
    this.rootView = rootView;
    this.city = city;
    this.clear = clear;
    this.loading = loading;
    this.toolbar = toolbar;
    this.vDoneTv = vDoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only provides layout params; adding the root
    // is a separate step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID; for example,
    // a missing loading view leaves id at R.id.loading after city and clear were found.
    missingId: {
      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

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

      return new ActivityEditCityBinding((LinearLayout) rootView, city, clear, loading, toolbar,
          vDoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
