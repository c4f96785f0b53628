/*
 * Binds the activity_vue_webview layout, a CoordinatorLayout holding an included error page, a
 * toolbar and a WebView, into one immutable holder. inflate builds the view tree and hands it to
 * bind, and bind can also be called on a tree that was inflated elsewhere. When bind succeeds,
 * every field refers to a view in that tree.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityVueWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the view found under error_page through ItemErrorBinding.bind; any exception from that
   * call propagates before the toolbar is looked up.
   */
  @NonNull
  public final ItemErrorBinding errorPage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView vueWebview;

  private ActivityVueWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemErrorBinding errorPage, @NonNull Toolbar toolbar, @NonNull WebView vueWebview) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.toolbar = toolbar;
    this.vueWebview = vueWebview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVueWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVueWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vue_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVueWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has only two exits, the return and a break. Each failed lookup breaks out
    // of it, leaving id at the ID that failed, and control falls through to the throw.
    missingId: {
      id = R.id.error_page;
      View errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }
      ItemErrorBinding binding_errorPage = ItemErrorBinding.bind(errorPage);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vue_webview;
      WebView vueWebview = ViewBindings.findChildViewById(rootView, id);
      if (vueWebview == null) {
        break missingId;
      }

      // Casting here means a root that is not a CoordinatorLayout fails with ClassCastException,
      // and only after all three children were found.
      return new ActivityVueWebviewBinding((CoordinatorLayout) rootView, binding_errorPage, toolbar,
          vueWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
