/*
 * Binds the fragment_jdyq layout to typed view references. The inflate overloads build the tree
 * and pass its root to bind, which looks up six required children by ID and stores them with the
 * root in final fields. If any ID is absent, bind throws rather than returning a partial binding.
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

public final class FragmentJdyqBinding implements ViewBinding {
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

  private FragmentJdyqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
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
  public static FragmentJdyqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJdyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but a non-null parent still supplies layout params; when
    // attachToParent is true the view is added just below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_jdyq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJdyqBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.cancel;
      // Lookups run in field order, so only the first absent ID is reported; each result is
      // assigned to a typed local, so a view of another class under an ID throws
      // ClassCastException.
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

      return new FragmentJdyqBinding((RelativeLayout) rootView, cancel, edYqm, reCt, textWelcome,
          vTNext, vTipsLl);
    }
    // For example, if cancel is found but ed_yqm is not, id still holds R.id.ed_yqm and the
    // message ends with a name of the form package:id/ed_yqm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
