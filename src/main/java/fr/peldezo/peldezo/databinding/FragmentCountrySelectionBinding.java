/*
 * Binds the country-selection layout, a LinearLayout root with a cancel image, a confirm text, six
 * RadioButtons and a RadioGroup, to final fields. bind fetches all nine children by id and wraps
 * them with the root, so callers read each control from a field instead of searching the view
 * tree. A missing id stops construction with a NullPointerException naming it. A root of the wrong
 * type stops it with a ClassCastException.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RadioButton flagFrance;

  @NonNull
  public final RadioButton flagGermany;

  @NonNull
  public final RadioButton flagHl;

  @NonNull
  public final RadioButton flagUk;

  @NonNull
  public final RadioButton flagXby;

  @NonNull
  public final RadioButton flagYdl;

  @NonNull
  public final RadioGroup rg;

  /**
   * Assigns every field exactly once. There are no setters, so the views a binding refers to never
   * change after bind returns.
   */
  private FragmentCountrySelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView confirm, @NonNull RadioButton flagFrance, @NonNull RadioButton flagGermany,
      @NonNull RadioButton flagHl, @NonNull RadioButton flagUk, @NonNull RadioButton flagXby,
      @NonNull RadioButton flagYdl, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.flagFrance = flagFrance;
    this.flagGermany = flagGermany;
    this.flagHl = flagHl;
    this.flagUk = flagUk;
    this.flagXby = flagXby;
    this.flagYdl = flagYdl;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. addView below attaches when asked and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is cancel, confirm, the six flags, then rg. The error names whichever of these is
    // the first absent one.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.flag_france;
      RadioButton flagFrance = ViewBindings.findChildViewById(rootView, id);
      if (flagFrance == null) {
        break missingId;
      }

      id = R.id.flag_germany;
      RadioButton flagGermany = ViewBindings.findChildViewById(rootView, id);
      if (flagGermany == null) {
        break missingId;
      }

      id = R.id.flag_hl;
      RadioButton flagHl = ViewBindings.findChildViewById(rootView, id);
      if (flagHl == null) {
        break missingId;
      }

      id = R.id.flag_uk;
      RadioButton flagUk = ViewBindings.findChildViewById(rootView, id);
      if (flagUk == null) {
        break missingId;
      }

      id = R.id.flag_xby;
      RadioButton flagXby = ViewBindings.findChildViewById(rootView, id);
      if (flagXby == null) {
        break missingId;
      }

      id = R.id.flag_ydl;
      RadioButton flagYdl = ViewBindings.findChildViewById(rootView, id);
      if (flagYdl == null) {
        break missingId;
      }

      // The group is found by its own id, independently of the buttons. The code does not check
      // that the buttons sit inside it.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentCountrySelectionBinding((LinearLayout) rootView, cancel, confirm,
          flagFrance, flagGermany, flagHl, flagUk, flagXby, flagYdl, rg);
    }
    // For example, with only flag_uk absent, the first five lookups succeed, the sixth breaks, and
    // id holds the flag_uk id that getResourceName turns into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
