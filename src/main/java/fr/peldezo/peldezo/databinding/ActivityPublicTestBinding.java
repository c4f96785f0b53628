/*
 * Binds the activity_public_test layout, which holds a RollPagerView banner, a FrameLayout content
 * area and a toolbar. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind. bind checks each required child ID in order and throws on the first one missing.
 * The layout root appears twice: once as the private rootView_ returned by getRoot, and once as
 * the public rootView field. Both hold the same object.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.RollPagerView;

public final class ActivityPublicTestBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it and the public rootView field with the same cast of its
   * argument, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RollPagerView banner;

  @NonNull
  public final FrameLayout content;

  /**
   * The layout root itself, not a child found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout tvMyTest;

  @NonNull
  public final LinearLayout vParentLayout;

  private ActivityPublicTestBinding(@NonNull LinearLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull RollPagerView banner,
      @NonNull FrameLayout content, @NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull LinearLayout tvMyTest,
      @NonNull LinearLayout vParentLayout) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.content = content;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvMyTest = tvMyTest;
    this.vParentLayout = vParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPublicTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so the result is always the
    // layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_public_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicTestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still naming that view; reaching the return means
    // every checked view exists.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // The generic lookup is cast to RollPagerView on assignment, so a view with this ID but of
      // another class throws ClassCastException, not the missing-view error.
      RollPagerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast comes before the toolbar lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the later IDs are checked. id still holds R.id.content here, but
      // no break follows, so the error path never sees it.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_test;
      LinearLayout tvMyTest = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTest == null) {
        break missingId;
      }

      id = R.id.vParentLayout;
      LinearLayout vParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vParentLayout == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, cast twice, which keeps getRoot and
      // the public rootView field identical.
      return new ActivityPublicTestBinding((LinearLayout) rootView, appBarLayout, banner, content,
          rootView_, toolbar, toolbarTitle, tvMyTest, vParentLayout);
    }
    // Reports only the first missing ID in lookup order, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
