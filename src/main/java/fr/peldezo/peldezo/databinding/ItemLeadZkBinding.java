/*
 * Binds the item_lead_zk layout, whose RelativeLayout root, also exposed as leadZk, holds a
 * BannerIndicator and an AutoScrollViewPager. Callers go through inflate or bind. bind checks the
 * indicator, casts the root, then checks the pager, and returns only once all three references are
 * set.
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

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.AutoScrollViewPager;
import fr.peldezo.peldezo.genuine.feature.weight.BannerIndicator;

public final class ItemLeadZkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final RelativeLayout leadZk;

  @NonNull
  public final AutoScrollViewPager viewPagerInfo;

  private ItemLeadZkBinding(@NonNull RelativeLayout rootView, @NonNull BannerIndicator indicator,
      @NonNull RelativeLayout leadZk, @NonNull AutoScrollViewPager viewPagerInfo) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.leadZk = leadZk;
    this.viewPagerInfo = viewPagerInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadZkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadZkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching, when requested, happens through the addView
    // below, so bind receives this layout's root.
    View root = inflater.inflate(R.layout.item_lead_zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadZkBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first missing view.
    int id;
    missingId: {
      // indicator is checked first, so when both children are missing the message names
      // R.id.indicator.
      id = R.id.indicator;
      BannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With indicator present and a root that is not a
      // RelativeLayout, ClassCastException is thrown before view_pager_info is checked.
      RelativeLayout leadZk = (RelativeLayout) rootView;

      id = R.id.view_pager_info;
      AutoScrollViewPager viewPagerInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerInfo == null) {
        break missingId;
      }

      // leadZk and the root argument refer to the same view.
      return new ItemLeadZkBinding((RelativeLayout) rootView, indicator, leadZk, viewPagerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
