/*
 * Binds the fragment_message_tab layout, rooted at a RelativeLayout, to typed references for its
 * sliding_tabs TabLayout and view_pager_info ViewPager. The inflate methods inflate the layout and
 * delegate to bind, which returns a binding only when both ids are found and otherwise throws with
 * the missing resource name.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fr.peldezo.peldezo.R;

public final class FragmentMessageTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewPagerInfo;

  private FragmentMessageTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout slidingTabs, @NonNull ViewPager viewPagerInfo) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.viewPagerInfo = viewPagerInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, not parent; attaching, when
    // asked, is the explicit addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageTabBinding bind(@NonNull View rootView) {
    int id;
    // sliding_tabs is checked before view_pager_info, so if both are missing the error names
    // sliding_tabs.
    missingId: {
      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.view_pager_info;
      ViewPager viewPagerInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerInfo == null) {
        break missingId;
      }

      return new FragmentMessageTabBinding((RelativeLayout) rootView, slidingTabs, viewPagerInfo);
    }
    // id still holds the failed lookup's id here, since each id is stored before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
