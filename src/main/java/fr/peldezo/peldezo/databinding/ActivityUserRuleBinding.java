/*
 * Inflates or wraps the activity_user_rule layout and keeps typed references to its app bar, its
 * included progress layout, its toolbar and its WebView, so callers do not have to search the
 * tree. Both inflate overloads end in bind. bind checks each required child in a fixed order and
 * either builds the holder or throws, naming the first ID it could not find. getRoot returns the
 * LinearLayout at the top of the layout, and every field is assigned once in the private
 * constructor.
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

public final class ActivityUserRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PbProgressBinding pbProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView tvRuleinfor;

  private ActivityUserRuleBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUserRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so inflate returns the layout root instead of the
    // parent; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRuleBinding bind(@NonNull View rootView) {
    int id;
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

      return new ActivityUserRuleBinding((LinearLayout) rootView, appBarLayout, binding_pbProgress,
          toolbar, tvRuleinfor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
