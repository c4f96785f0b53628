/*
 * Binds the activity_gz layout: a LinearLayout root with an AppBarLayout, a FrameLayout, an
 * ImageView and an androidx Toolbar. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the four children by id in order and builds the binding only when all are
 * present. The first id it cannot find becomes a NullPointerException carrying that id's resource
 * name.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityGzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * R.id.fl is also used by ActivityGoodTextBinding, where it is a FlowLayout. Lookups search only
   * this layout's tree, so the same id name can hold a different view type in each layout.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivGuanZhu;

  /**
   * This is the androidx Toolbar, so the layout's toolbar view must be that class, or the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityGzBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout fl, @NonNull ImageView ivGuanZhu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fl = fl;
    this.ivGuanZhu = ivGuanZhu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The real attach happens in the branch below,
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGzBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_GuanZhu;
      ImageView ivGuanZhu = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanZhu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a missing
      // child is reported before a wrong root type.
      return new ActivityGzBinding((LinearLayout) rootView, appBarLayout, fl, ivGuanZhu, toolbar);
    }
    // id holds the lookup that failed. For example, with appBarLayout and fl found but iv_GuanZhu
    // absent, the message names iv_GuanZhu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
