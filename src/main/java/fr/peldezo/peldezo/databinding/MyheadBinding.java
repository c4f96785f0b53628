/*
 * Binds the myhead layout, rooted in a RelativeLayout, to thirteen child views, including two
 * AutoScrollViewPager instances, indicator views from the app's widget package, and several image
 * and container views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves every child by id in a fixed order and constructs the binding only when all thirteen
 * are present. The first absent id stops the search and is thrown as a NullPointerException
 * carrying its resource name. Fields are final, so the set of views never changes after binding.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.AutoScrollViewPager;
import fr.peldezo.peldezo.genuine.feature.weight.BannerIndicator;
import fr.peldezo.peldezo.genuine.feature.weight.NumberIndicatorView;

public final class MyheadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gw;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final NumberIndicatorView numberIndicator;

  @NonNull
  public final ImageView vBannerIconSeatImg;

  @NonNull
  public final LinearLayout vCardLlView;

  @NonNull
  public final ImageView vChannelImg;

  @NonNull
  public final RelativeLayout vChannelRl;

  @NonNull
  public final RelativeLayout vGwRl;

  @NonNull
  public final RelativeLayout vViewPagerInfoRl;

  @NonNull
  public final RelativeLayout vViewPagerRl;

  /**
   * viewPager and viewPagerInfo share the AutoScrollViewPager type but come from different ids,
   * view_pager and view_pager_info, so they are separate views.
   */
  @NonNull
  public final AutoScrollViewPager viewPager;

  @NonNull
  public final AutoScrollViewPager viewPagerInfo;

  @NonNull
  public final ImageView viewPagerInfoImg;

  private MyheadBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView gw,
      @NonNull BannerIndicator indicator, @NonNull NumberIndicatorView numberIndicator,
      @NonNull ImageView vBannerIconSeatImg, @NonNull LinearLayout vCardLlView,
      @NonNull ImageView vChannelImg, @NonNull RelativeLayout vChannelRl,
      @NonNull RelativeLayout vGwRl, @NonNull RelativeLayout vViewPagerInfoRl,
      @NonNull RelativeLayout vViewPagerRl, @NonNull AutoScrollViewPager viewPager,
      @NonNull AutoScrollViewPager viewPagerInfo, @NonNull ImageView viewPagerInfoImg) {
    this.rootView = rootView;
    this.gw = gw;
    this.indicator = indicator;
    this.numberIndicator = numberIndicator;
    this.vBannerIconSeatImg = vBannerIconSeatImg;
    this.vCardLlView = vCardLlView;
    this.vChannelImg = vChannelImg;
    this.vChannelRl = vChannelRl;
    this.vGwRl = vGwRl;
    this.vViewPagerInfoRl = vViewPagerInfoRl;
    this.vViewPagerRl = vViewPagerRl;
    this.viewPager = viewPager;
    this.viewPagerInfo = viewPagerInfo;
    this.viewPagerInfoImg = viewPagerInfoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the root is inflated without container layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root itself. When attachToParent is
    // true the root is added to parent below, so parent must not be null.
    View root = inflater.inflate(R.layout.myhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyheadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // id is assigned before each lookup, so after a break it still names the child that was not
    // found. The checks run in the same order as the fields.
    missingId: {
      id = R.id.gw;
      RecyclerView gw = ViewBindings.findChildViewById(rootView, id);
      if (gw == null) {
        break missingId;
      }

      id = R.id.indicator;
      BannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.numberIndicator;
      NumberIndicatorView numberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numberIndicator == null) {
        break missingId;
      }

      id = R.id.vBannerIconSeatImg;
      ImageView vBannerIconSeatImg = ViewBindings.findChildViewById(rootView, id);
      if (vBannerIconSeatImg == null) {
        break missingId;
      }

      id = R.id.vCardLlView;
      LinearLayout vCardLlView = ViewBindings.findChildViewById(rootView, id);
      if (vCardLlView == null) {
        break missingId;
      }

      id = R.id.vChannelImg;
      ImageView vChannelImg = ViewBindings.findChildViewById(rootView, id);
      if (vChannelImg == null) {
        break missingId;
      }

      id = R.id.vChannelRl;
      RelativeLayout vChannelRl = ViewBindings.findChildViewById(rootView, id);
      if (vChannelRl == null) {
        break missingId;
      }

      id = R.id.vGwRl;
      RelativeLayout vGwRl = ViewBindings.findChildViewById(rootView, id);
      if (vGwRl == null) {
        break missingId;
      }

      id = R.id.vViewPagerInfoRl;
      RelativeLayout vViewPagerInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (vViewPagerInfoRl == null) {
        break missingId;
      }

      id = R.id.vViewPagerRl;
      RelativeLayout vViewPagerRl = ViewBindings.findChildViewById(rootView, id);
      if (vViewPagerRl == null) {
        break missingId;
      }

      // Example: if view_pager is absent but the ten views before it are present, id is
      // R.id.view_pager when the break fires. view_pager_info and view_pager_info_img are then
      // never looked up.
      id = R.id.view_pager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_info;
      AutoScrollViewPager viewPagerInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerInfo == null) {
        break missingId;
      }

      id = R.id.view_pager_info_img;
      ImageView viewPagerInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerInfoImg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast requires the root passed
      // in to be a RelativeLayout.
      return new MyheadBinding((RelativeLayout) rootView, gw, indicator, numberIndicator,
          vBannerIconSeatImg, vCardLlView, vChannelImg, vChannelRl, vGwRl, vViewPagerInfoRl,
          vViewPagerRl, viewPager, viewPagerInfo, viewPagerInfoImg);
    }
    // getResourceName turns the numeric id into its package:id/name string, so the error names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
