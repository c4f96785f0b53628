/*
 * Binds the code-edit layout to typed fields: a RelativeLayout root holding an image, an edit
 * text, a nested RelativeLayout, two text views and a LinearLayout. Both inflate overloads end in
 * bind, and callers may also pass an already inflated view straight to bind. The constructor is
 * private and only bind calls it, after every lookup has succeeded. So each public field is set
 * once and is non-null, and a layout lacking any of the six ids fails when the binding is created
 * rather than later when a field is used.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentCodeEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EditText edYqm;

  @NonNull
  public final RelativeLayout reCt;

  @NonNull
  public final TextView textWelcome;

  @NonNull
  public final TextView vTNext;

  @NonNull
  public final LinearLayout vTipsLl;

  private FragmentCodeEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull EditText edYqm, @NonNull RelativeLayout reCt, @NonNull TextView textWelcome,
      @NonNull TextView vTNext, @NonNull LinearLayout vTipsLl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edYqm = edYqm;
    this.reCt = reCt;
    this.textWelcome = textWelcome;
    this.vTNext = vTNext;
    this.vTipsLl = vTipsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent is passed only so its layout params apply to the
    // root, and attaching is left to addView below. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_code_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a child is absent and the block is left, id
    // still holds that child's id. Because the order is fixed, only the first missing id is
    // reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_yqm;
      EditText edYqm = ViewBindings.findChildViewById(rootView, id);
      if (edYqm == null) {
        break missingId;
      }

      id = R.id.re_ct;
      RelativeLayout reCt = ViewBindings.findChildViewById(rootView, id);
      if (reCt == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.vTNext;
      TextView vTNext = ViewBindings.findChildViewById(rootView, id);
      if (vTNext == null) {
        break missingId;
      }

      id = R.id.vTipsLl;
      LinearLayout vTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (vTipsLl == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new FragmentCodeEditBinding((RelativeLayout) rootView, cancel, edYqm, reCt,
          textWelcome, vTNext, vTipsLl);
    }
    // Reached only through a break. For example, if cancel is found but ed_yqm is not, id holds
    // the ed_yqm id and the message ends with a name of the form package:id/ed_yqm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
