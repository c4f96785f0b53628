/*
 * Wraps the view tree of the dialog_call_phone_layout resource in an object whose final fields
 * hold its LinearLayout root and three child views. Both inflate overloads end in bind, which
 * looks up every child once by ID so callers use the fields instead of repeated lookups. bind
 * fails fast, naming the first absent view.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class DialogCallPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCallPhoneCancelTv;

  @NonNull
  public final LinearLayout vPhoneNumberLl;

  @NonNull
  public final TextView vPhoneNumberTv;

  private DialogCallPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vCallPhoneCancelTv, @NonNull LinearLayout vPhoneNumberLl,
      @NonNull TextView vPhoneNumberTv) {
    this.rootView = rootView;
    this.vCallPhoneCancelTv = vCallPhoneCancelTv;
    this.vPhoneNumberLl = vPhoneNumberLl;
    this.vPhoneNumberTv = vPhoneNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no container to take layout params from, and it is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent generate LayoutParams for root,
    // while inflate still returns root itself rather than the parent. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.vCallPhoneCancelTv;
      TextView vCallPhoneCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (vCallPhoneCancelTv == null) {
        break missingId;
      }

      id = R.id.vPhoneNumberLl;
      LinearLayout vPhoneNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumberLl == null) {
        break missingId;
      }

      id = R.id.vPhoneNumberTv;
      TextView vPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumberTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast means a root of any type but
      // LinearLayout throws ClassCastException.
      return new DialogCallPhoneLayoutBinding((LinearLayout) rootView, vCallPhoneCancelTv,
          vPhoneNumberLl, vPhoneNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
