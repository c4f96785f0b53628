/*
 * Gives typed access to the activity_edit_gender layout: a ProgressBar, the radio_f and radio_m
 * RadioButtons, a toolbar and vDoneTv. bind resolves these five IDs in a fixed order inside an
 * inflated tree and returns the binding, or throws with the resource name of the first ID it
 * cannot find; inflate creates the tree and calls bind.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the activity_edit_gender layout, whose root must be a LinearLayout.
 */
public final class ActivityEditGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RadioButton radioF;

  @NonNull
  public final RadioButton radioM;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vDoneTv;

  /**
   * Private; bind supplies views it has already null-checked, so the fields are never null.
   */
  private ActivityEditGenderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading,
      @NonNull RadioButton radioF, @NonNull RadioButton radioM, @NonNull Toolbar toolbar,
      @NonNull TextView vDoneTv) {
    this.rootView = rootView;
    this.loading = loading;
    this.radioF = radioF;
    this.radioM = radioM;
    this.toolbar = toolbar;
    this.vDoneTv = vDoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent adds the root afterwards and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGenderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that after a break it names the missing view; with radio_m
    // absent, id ends as R.id.radio_m and the message reports that ID.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.radio_f;
      RadioButton radioF = ViewBindings.findChildViewById(rootView, id);
      if (radioF == null) {
        break missingId;
      }

      id = R.id.radio_m;
      RadioButton radioM = ViewBindings.findChildViewById(rootView, id);
      if (radioM == null) {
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

      // Casts the root to LinearLayout, which throws if the layout's root is another type.
      return new ActivityEditGenderBinding((LinearLayout) rootView, loading, radioF, radioM,
          toolbar, vDoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
