/*
 * Binds the activity_public_test_req_quest layout, with a WebView, text and image views under an
 * app bar and toolbar. inflate creates the tree and passes its root to bind. bind resolves the 10
 * required child IDs in order and throws on the first missing one, naming its resource. The
 * constructor runs only once every view has been found.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityPublicTestReqQuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView levleBg;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView vTvTips;

  /**
   * Typed as WebView, so the view with the vWebView ID has to be a WebView or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final WebView vWebView;

  @NonNull
  public final View view1;

  private ActivityPublicTestReqQuestBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView levleBg, @NonNull ImageView picture,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvCoin,
      @NonNull TextView tvLevel, @NonNull TextView vTvTips, @NonNull WebView vWebView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.levleBg = levleBg;
    this.picture = picture;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCoin = tvCoin;
    this.tvLevel = tvLevel;
    this.vTvTips = vTvTips;
    this.vWebView = vWebView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicTestReqQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicTestReqQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, then adds it by hand.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_public_test_req_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicTestReqQuestBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here, with id still naming that view; reaching the return
    // means all 10 views exist.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The underscored ID levle_bg is bound to the camel-case field levleBg.
      id = R.id.levle_bg;
      ImageView levleBg = ViewBindings.findChildViewById(rootView, id);
      if (levleBg == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.vTvTips;
      TextView vTvTips = ViewBindings.findChildViewById(rootView, id);
      if (vTvTips == null) {
        break missingId;
      }

      id = R.id.vWebView;
      // The generic lookup is cast on assignment, so a non-WebView view with this ID fails with
      // ClassCastException, not the missing-view error.
      WebView vWebView = ViewBindings.findChildViewById(rootView, id);
      if (vWebView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after all the lookups have
      // passed.
      return new ActivityPublicTestReqQuestBinding((LinearLayout) rootView, appBarLayout, levleBg,
          picture, title, toolbar, tvCoin, tvLevel, vTvTips, vWebView, view1);
    }
    // Reports only the first missing ID in lookup order, as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
