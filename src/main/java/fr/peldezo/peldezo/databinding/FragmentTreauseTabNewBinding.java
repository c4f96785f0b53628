/*
 * Binds the fragment_treause_tab_new layout, whose root is a SmartRefreshLayout containing an
 * AppBarLayout, a SlidingTabLayout and ViewPager pair, a RecyclerView named slTopicBanner, two
 * TextViews for error and empty text, and a take-photo ImageView. Either inflate overload ends in
 * bind, which walks the ids in a fixed order. It returns a holder only if every view is found, and
 * otherwise throws NullPointerException with the missing id's resource name.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldezo.tablayout.SlidingTabLayout;

import fr.peldezo.peldezo.R;

public final class FragmentTreauseTabNewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView fabTakePhoto;

  /**
   * refreshView is the root itself, so this field and getRoot return the same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final RecyclerView slTopicBanner;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager vp;

  private FragmentTreauseTabNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView errorText, @NonNull ImageView fabTakePhoto,
      @NonNull SmartRefreshLayout refreshView, @NonNull SlidingTabLayout sTab,
      @NonNull RecyclerView slTopicBanner, @NonNull TextView tvEmpty, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorText = errorText;
    this.fabTakePhoto = fabTakePhoto;
    this.refreshView = refreshView;
    this.sTab = sTab;
    this.slTopicBanner = slTopicBanner;
    this.tvEmpty = tvEmpty;
    this.vp = vp;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreauseTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreauseTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent. bind needs
    // that, since it casts the view to SmartRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_treause_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreauseTabNewBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces seven separate throws: each null lookup breaks out with id still
    // set to the id just tried. For example, if app_bar, error_text, fab_take_photo and s_tab
    // resolve but sl_topic_banner does not, the exception names sl_topic_banner.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fab_take_photo;
      ImageView fabTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabTakePhoto == null) {
        break missingId;
      }

      // The refresh layout is obtained by casting rather than by id because findChildViewById
      // searches only below the root. The cast throws ClassCastException if the root has another
      // type.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      id = R.id.s_tab;
      SlidingTabLayout sTab = ViewBindings.findChildViewById(rootView, id);
      if (sTab == null) {
        break missingId;
      }

      id = R.id.sl_topic_banner;
      RecyclerView slTopicBanner = ViewBindings.findChildViewById(rootView, id);
      if (slTopicBanner == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentTreauseTabNewBinding((SmartRefreshLayout) rootView, appBar, errorText,
          fabTakePhoto, refreshView, sTab, slTopicBanner, tvEmpty, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
