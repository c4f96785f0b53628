/*
 * Binds the fragment_my_coupon layout, whose root must be a LinearLayout, to typed references for
 * rl_tab, the SlidingTabLayout s_tab and the ViewPager vp. inflate produces the root and hands it
 * to bind; bind checks the three ids in that order and builds the binding only if all are present,
 * else throws naming the first absent one.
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

public final class FragmentMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final ViewPager vp;

  private FragmentMyCouponBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTab,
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
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View rootView) {
    int id;
    // For example, with rl_tab present but s_tab absent, id is R.id.s_tab at the break, and vp is
    // never looked up.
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

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type.
      return new FragmentMyCouponBinding((LinearLayout) rootView, rlTab, sTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
