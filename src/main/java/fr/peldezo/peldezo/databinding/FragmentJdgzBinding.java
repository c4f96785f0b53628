/*
 * Binds the fragment_jdgz layout: a RelativeLayout root with an ImageView, an inner
 * RelativeLayout, a ScrollView, two TextViews and a LinearLayout. inflate creates the tree and
 * hands the root to bind. bind resolves all six children by id in order and builds the holder, or
 * throws a NullPointerException naming the first id it could not find.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentJdgzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RelativeLayout reCt;

  @NonNull
  public final ScrollView scText;

  @NonNull
  public final TextView textWelcome;

  @NonNull
  public final LinearLayout vTipsLl;

  @NonNull
  public final TextView wbGz;

  private FragmentJdgzBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull RelativeLayout reCt, @NonNull ScrollView scText, @NonNull TextView textWelcome,
      @NonNull LinearLayout vTipsLl, @NonNull TextView wbGz) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.reCt = reCt;
    this.scText = scText;
    this.textWelcome = textWelcome;
    this.vTipsLl = vTipsLl;
    this.wbGz = wbGz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJdgzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJdgzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, and the explicit addView does the attaching so that
    // bind receives the root; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_jdgz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJdgzBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The order is cancel, re_ct, sc_text, text_welcome, vTipsLl, wb_gz; if re_ct and wb_gz are
      // both absent, the message names re_ct.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.re_ct;
      RelativeLayout reCt = ViewBindings.findChildViewById(rootView, id);
      if (reCt == null) {
        break missingId;
      }

      id = R.id.sc_text;
      ScrollView scText = ViewBindings.findChildViewById(rootView, id);
      if (scText == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.vTipsLl;
      LinearLayout vTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (vTipsLl == null) {
        break missingId;
      }

      id = R.id.wb_gz;
      // As with every lookup here, a view found with this id but of another type fails with
      // ClassCastException at the assignment instead of returning null.
      TextView wbGz = ViewBindings.findChildViewById(rootView, id);
      if (wbGz == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast is unchecked and throws
      // ClassCastException for any root type other than RelativeLayout.
      return new FragmentJdgzBinding((RelativeLayout) rootView, cancel, reCt, scText, textWelcome,
          vTipsLl, wbGz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
