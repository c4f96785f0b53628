/*
 * Links the views of R.layout.fragment_public_tab to typed fields: a RelativeLayout, a
 * SlidingTabLayout and a ViewPager under a LinearLayout root. inflate creates the tree and hands
 * it to bind. bind resolves the three child IDs in order and throws, naming the first one it
 * cannot find.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peldezo.tablayout.SlidingTabLayout;

import fr.peldezo.peldezo.R;

public final class FragmentPublicTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final ViewPager vp;

  private FragmentPublicTabBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTab,
      @NonNull SlidingTabLayout sTab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rlTab = rlTab;
    this.sTab = sTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller places getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_public_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicTabBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted ID. For example, if s_tab is missing, the error names s_tab even
    // though rl_tab was already found.
    missingId: {
      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.s_tab;
      SlidingTabLayout sTab = ViewBindings.findChildViewById(rootView, id);
      if (sTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Any other root type throws ClassCastException here rather
      // than the missing-ID error.
      return new FragmentPublicTabBinding((LinearLayout) rootView, rlTab, sTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
