/*
 * Binds the views of the activity_edit_synopsis layout to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads end in bind. bind looks up six
 * child views by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. An instance only holds these references and keeps no other state. getRoot
 * hands back the CoordinatorLayout at the top of the layout.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.PasteEditText;

public final class ActivityEditSynopsisBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vDoneTv;

  @NonNull
  public final PasteEditText vEditTextSynopsisEt;

  @NonNull
  public final RelativeLayout vSynopsisRl;

  @NonNull
  public final TextView vTextChangeTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private ActivityEditSynopsisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar loading, @NonNull Toolbar toolbar, @NonNull TextView vDoneTv,
      @NonNull PasteEditText vEditTextSynopsisEt, @NonNull RelativeLayout vSynopsisRl,
      @NonNull TextView vTextChangeTv) {
    this.rootView = rootView;
    this.loading = loading;
    this.toolbar = toolbar;
    this.vDoneTv = vDoneTv;
    this.vEditTextSynopsisEt = vEditTextSynopsisEt;
    this.vSynopsisRl = vSynopsisRl;
    this.vTextChangeTv = vTextChangeTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back unattached and the caller adds it
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSynopsisBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.vEditTextSynopsisEt;
      PasteEditText vEditTextSynopsisEt = ViewBindings.findChildViewById(rootView, id);
      if (vEditTextSynopsisEt == null) {
        break missingId;
      }

      id = R.id.vSynopsisRl;
      RelativeLayout vSynopsisRl = ViewBindings.findChildViewById(rootView, id);
      if (vSynopsisRl == null) {
        break missingId;
      }

      id = R.id.vTextChangeTv;
      TextView vTextChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (vTextChangeTv == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass. A root that is not a CoordinatorLayout
      // therefore fails here with a ClassCastException instead of the missing-view error.
      return new ActivityEditSynopsisBinding((CoordinatorLayout) rootView, loading, toolbar,
          vDoneTv, vEditTextSynopsisEt, vSynopsisRl, vTextChangeTv);
    }
    // getResourceName turns the numeric id into its full resource name. If vDoneTv were absent,
    // the message would name that entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
