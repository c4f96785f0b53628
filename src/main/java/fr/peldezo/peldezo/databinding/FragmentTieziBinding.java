/*
 * Binds the fragment_tiezi layout to typed fields: a LinearLayout root holding a ViewTabLayout and
 * a ViewPager. Both inflate overloads end in bind, which returns a holder only when every required
 * child is found.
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
import androidx.viewpager.widget.ViewPager;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.ViewTabLayout;

public final class FragmentTieziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentTieziBinding(@NonNull LinearLayout rootView, @NonNull ViewTabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTieziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTieziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false gives the root layout params from parent and
    // returns the layout root itself. addView then attaches it at most once.
    View root = inflater.inflate(R.layout.fragment_tiezi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTieziBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw with id still holding the id just tried. For
    // example, if tablayout is found and viewpager is not, the message carries the resource name
    // of R.id.viewpager.
    missingId: {
      id = R.id.tablayout;
      ViewTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not
      // NullPointerException.
      return new FragmentTieziBinding((LinearLayout) rootView, tablayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
