/*
 * Gives the activity_exchange_shop_rules layout one object holding an app bar, a toolbar, a
 * WebView and a nested progress binding. Both inflate overloads create the tree and pass its root
 * to bind. bind checks each child by id, wraps the progress layout in its own binding, and builds
 * the instance only when everything is present. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityExchangeShopRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a binding over the included progress layout, not a View itself.
   */
  @NonNull
  public final PbProgressBinding pbProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvRuleinfor is a WebView, so content is loaded into it rather than set as plain text.
   */
  @NonNull
  public final WebView tvRuleinfor;

  private ActivityExchangeShopRulesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PbProgressBinding pbProgress,
      @NonNull Toolbar toolbar, @NonNull WebView tvRuleinfor) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.pbProgress = pbProgress;
    this.toolbar = toolbar;
    this.tvRuleinfor = tvRuleinfor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeShopRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeShopRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the layout root is returned; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_shop_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeShopRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it at the first id not found. For
    // example, if toolbar is missing, appBarLayout and pb_progress pass and the message names
    // toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      View pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      // The progress binding is created before toolbar and tvRuleinfor are checked, so its own
      // setup runs even if a later view turns out to be missing.
      PbProgressBinding binding_pbProgress = PbProgressBinding.bind(pbProgress);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRuleinfor;
      WebView tvRuleinfor = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleinfor == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityExchangeShopRulesBinding((LinearLayout) rootView, appBarLayout,
          binding_pbProgress, toolbar, tvRuleinfor);
    }
    // The int id becomes a readable resource name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
