/*
 * Binds the activity_guide layout: a RelativeLayout root holding the TextView btnStart and a
 * ConvenientBanner cbTest. The inflate overloads build the tree and pass it to bind. bind requires
 * both children and throws a NullPointerException naming the first id it cannot find.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldezo.convenientbanner.ConvenientBanner;

import fr.peldezo.peldezo.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConvenientBanner cbTest;

  /**
   * Private. Only bind creates instances, and only after both lookups succeed.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
      @NonNull ConvenientBanner cbTest) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cbTest = cbTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below when it is asked
    // for.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // cbTest is looked up only after btnStart is found. If both are absent, the error names
      // btn_start.
      id = R.id.cb_test;
      ConvenientBanner cbTest = ViewBindings.findChildViewById(rootView, id);
      if (cbTest == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups, so a layout with another
      // root type throws ClassCastException at this point.
      return new ActivityGuideBinding((RelativeLayout) rootView, btnStart, cbTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
