/*
 * Binds the fragment_new_user_gz layout: a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout, a ScrollView, a TextView, a LinearLayout and a WebView. Either inflate overload
 * inflates the layout and delegates to bind. bind resolves the six children in order and stores
 * them in final public fields, so code using this layout reaches the WebView and the rest without
 * calling findViewById.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class FragmentNewUserGzBinding implements ViewBinding {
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

  /**
   * The WebView is stored exactly as found; this class does not configure it or load content into
   * it.
   */
  @NonNull
  public final WebView wbGz;

  private FragmentNewUserGzBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull RelativeLayout reCt, @NonNull ScrollView scText, @NonNull TextView textWelcome,
      @NonNull LinearLayout vTipsLl, @NonNull WebView wbGz) {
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
  public static FragmentNewUserGzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. addView then attaches it
    // only on request, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_new_user_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserGzBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each miss breaks out with id pointing at that view. For example, if sc_text is absent,
    // cancel and re_ct were found, and text_welcome, vTipsLl and wb_gz are skipped.
    missingId: {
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
      WebView wbGz = ViewBindings.findChildViewById(rootView, id);
      if (wbGz == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs a RelativeLayout root.
      return new FragmentNewUserGzBinding((RelativeLayout) rootView, cancel, reCt, scText,
          textWelcome, vTipsLl, wbGz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
