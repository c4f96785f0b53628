/*
 * Binds the activity_coupon_pay_webview layout, rooted at a CoordinatorLayout, to three typed
 * child views: a ProgressBar, a Toolbar and a WebView. inflate inflates detached, optionally
 * appends the root to a parent and delegates to bind. bind looks up the three views in order and
 * throws, naming the first one absent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityCouponPayWebviewBinding implements ViewBinding {
   @NonNull
   private final CoordinatorLayout rootView;

   @NonNull
   public final ProgressBar pbLoading;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final WebView webview;

   private ActivityCouponPayWebviewBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar pbLoading, @NonNull Toolbar toolbar, @NonNull WebView webview) {
      this.rootView = rootView;
      this.pbLoading = pbLoading;
      this.toolbar = toolbar;
      this.webview = webview;
   }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityCouponPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityCouponPayWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with false keeps root as the layout's top view for bind. A true attachToParent
      // then adds root to parent, which must be non-null.
      View root = inflater.inflate(R.layout.activity_coupon_pay_webview, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityCouponPayWebviewBinding bind(@NonNull View rootView) {
      // id always holds the ID of the lookup in progress, so on failure it names that view. For
      // example, a missing webview leaves id at R.id.webview after the first two were found.
      int id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
      if (pbLoading != null) {
         id = R.id.toolbar;
         Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
         if (toolbar != null) {
            id = R.id.webview;
            WebView webview = (WebView)ViewBindings.findChildViewById(rootView, id);
            if (webview != null) {
               // The cast to CoordinatorLayout happens only after all three lookups succeed, so a
               // root of another type fails here with ClassCastException.
               return new ActivityCouponPayWebviewBinding((CoordinatorLayout)rootView, pbLoading, toolbar, webview);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
