/*
 * Binds the fragment_info_tab layout, a LinearLayout root that holds a TabLayout and a ViewPager
 * with id view_pager_info. inflate builds the tree, and bind resolves the two children, throwing a
 * NullPointerException with the missing id's resource name if one is absent.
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

import com.google.android.material.tabs.TabLayout;

import fr.peldezo.peldezo.R;

public final class FragmentInfoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewPagerInfo;

  private FragmentInfoTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout slidingTabs,
      @NonNull ViewPager viewPagerInfo) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.viewPagerInfo = viewPagerInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done below so that bind receives the
    // root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_info_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.sliding_tabs;
      // The tabs are looked up first, so if both views are missing the message names sliding_tabs.
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.view_pager_info;
      ViewPager viewPagerInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerInfo == null) {
        break missingId;
      }

      // The cast is unchecked: the root must be a LinearLayout, unlike the RelativeLayout root of
      // FragmentFavoTabBinding, or ClassCastException is thrown.
      return new FragmentInfoTabBinding((LinearLayout) rootView, slidingTabs, viewPagerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
