/*
 * Wraps the web_pop layout, a LinearLayout root holding a close LinearLayout and a MyWebView.
 * inflate builds the tree from the resource and passes its root to bind, which finds both children
 * before constructing, so a returned binding has no null field. The ll field is the root itself,
 * so ll and getRoot return the same object.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.shop.MyWebView;

public final class WebPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final MyWebView web;

  /**
   * Private; bind passes the root both as rootView and as ll.
   */
  private WebPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llClose, @NonNull MyWebView web) {
    this.rootView = rootView;
    this.ll = ll;
    this.llClose = llClose;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the layout root because attach is false; attaching below needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.web_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    LinearLayout ll = (LinearLayout) rootView;

    // The root cast runs before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any child is searched. A later break leaves id as llClose or web,
    // whichever was missing first.
    int id;
    missingId: {
      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.web;
      MyWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as ll, so this cast cannot fail.
      return new WebPopBinding((LinearLayout) rootView, ll, llClose, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
