/*
 * Binds its layout resource, whose RelativeLayout root holds an app bar with a collapsing toolbar,
 * a SlidingTabLayout, a ViewPager, a nested CoordinatorLayout and a set of text, image and
 * container views. inflate creates the tree, and bind looks up all nineteen child IDs in sequence,
 * one search per field. A missing ID stops the sequence and raises NullPointerException naming
 * that ID. Otherwise, the private constructor stores every view and getRoot returns the
 * RelativeLayout.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peldezo.tablayout.SlidingTabLayout;

import fr.peldezo.peldezo.R;

public final class AmazonLayoutFragmentBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so the CoordinatorLayout in this layout is a child, not the
   * root, and is exposed separately as vCoordinatorLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView errorText;

  /**
   * A TextView, not a search widget; bind neither sets it up nor links it to vSearchLayout.
   */
  @NonNull
  public final TextView fakeSearchView;

  /**
   * SlidingTabLayout comes from a tab library outside the Android SDK; bind only finds it by ID
   * and does not connect it to vp.
   */
  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final TextView vAmzTitleTv;

  @NonNull
  public final TextView vContentTv;

  /**
   * A nested CoordinatorLayout found by its own ID; getRoot never returns it.
   */
  @NonNull
  public final CoordinatorLayout vCoordinatorLayout;

  /**
   * vImgBackLeftRl and vImgShareRl are RelativeLayout containers, so a listener set on these
   * fields acts on the whole container.
   */
  @NonNull
  public final RelativeLayout vImgBackLeftRl;

  @NonNull
  public final ImageView vImgBg;

  @NonNull
  public final RelativeLayout vImgShareRl;

  @NonNull
  public final TextView vMemberTrialTv;

  @NonNull
  public final RelativeLayout vRlClassify;

  @NonNull
  public final LinearLayout vSearchLayout;

  @NonNull
  public final TextView vShoppingTipsTv;

  @NonNull
  public final TextView vSubServicesTv;

  @NonNull
  public final TextView vTitleTv;

  @NonNull
  public final LinearLayout vToolbarLl;

  /**
   * The ViewPager is bound as a bare view; no adapter is set here, so it shows no pages until a
   * caller attaches one.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Takes the root plus nineteen children in the order bind finds them. Several parameters share a
   * type, so swapping two TextView arguments would still compile and would store each view in the
   * other's field.
   */
  private AmazonLayoutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView errorText, @NonNull TextView fakeSearchView, @NonNull SlidingTabLayout sTab,
      @NonNull TextView vAmzTitleTv, @NonNull TextView vContentTv,
      @NonNull CoordinatorLayout vCoordinatorLayout, @NonNull RelativeLayout vImgBackLeftRl,
      @NonNull ImageView vImgBg, @NonNull RelativeLayout vImgShareRl,
      @NonNull TextView vMemberTrialTv, @NonNull RelativeLayout vRlClassify,
      @NonNull LinearLayout vSearchLayout, @NonNull TextView vShoppingTipsTv,
      @NonNull TextView vSubServicesTv, @NonNull TextView vTitleTv,
      @NonNull LinearLayout vToolbarLl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.errorText = errorText;
    this.fakeSearchView = fakeSearchView;
    this.sTab = sTab;
    this.vAmzTitleTv = vAmzTitleTv;
    this.vContentTv = vContentTv;
    this.vCoordinatorLayout = vCoordinatorLayout;
    this.vImgBackLeftRl = vImgBackLeftRl;
    this.vImgBg = vImgBg;
    this.vImgShareRl = vImgShareRl;
    this.vMemberTrialTv = vMemberTrialTv;
    this.vRlClassify = vRlClassify;
    this.vSearchLayout = vSearchLayout;
    this.vShoppingTipsTv = vShoppingTipsTv;
    this.vSubServicesTv = vSubServicesTv;
    this.vTitleTv = vTitleTv;
    this.vToolbarLl = vToolbarLl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmazonLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params; attaching is done afterwards by addView,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AmazonLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amazon_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmazonLayoutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // One id variable tracks progress through nineteen lookups. For example, if every view up to
    // vSearchLayout exists but vShoppingTipsTv does not, the break leaves id at
    // R.id.vShoppingTipsTv and the later lookups never run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      TextView fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      id = R.id.s_tab;
      // The assignment to SlidingTabLayout casts the found view, so a different class under s_tab
      // throws ClassCastException at this line, not NullPointerException.
      SlidingTabLayout sTab = ViewBindings.findChildViewById(rootView, id);
      if (sTab == null) {
        break missingId;
      }

      id = R.id.vAmzTitleTv;
      TextView vAmzTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vAmzTitleTv == null) {
        break missingId;
      }

      id = R.id.vContentTv;
      TextView vContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vContentTv == null) {
        break missingId;
      }

      id = R.id.vCoordinatorLayout;
      CoordinatorLayout vCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.vImgBackLeftRl;
      RelativeLayout vImgBackLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (vImgBackLeftRl == null) {
        break missingId;
      }

      id = R.id.vImgBg;
      ImageView vImgBg = ViewBindings.findChildViewById(rootView, id);
      if (vImgBg == null) {
        break missingId;
      }

      id = R.id.vImgShareRl;
      RelativeLayout vImgShareRl = ViewBindings.findChildViewById(rootView, id);
      if (vImgShareRl == null) {
        break missingId;
      }

      id = R.id.vMemberTrialTv;
      TextView vMemberTrialTv = ViewBindings.findChildViewById(rootView, id);
      if (vMemberTrialTv == null) {
        break missingId;
      }

      id = R.id.vRlClassify;
      RelativeLayout vRlClassify = ViewBindings.findChildViewById(rootView, id);
      if (vRlClassify == null) {
        break missingId;
      }

      id = R.id.vSearchLayout;
      LinearLayout vSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vSearchLayout == null) {
        break missingId;
      }

      id = R.id.vShoppingTipsTv;
      TextView vShoppingTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vShoppingTipsTv == null) {
        break missingId;
      }

      id = R.id.vSubServicesTv;
      TextView vSubServicesTv = ViewBindings.findChildViewById(rootView, id);
      if (vSubServicesTv == null) {
        break missingId;
      }

      id = R.id.vTitleTv;
      TextView vTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTv == null) {
        break missingId;
      }

      id = R.id.vToolbarLl;
      LinearLayout vToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Only after all nineteen children are found is the root cast to RelativeLayout; a different
      // root type throws ClassCastException at this point.
      return new AmazonLayoutFragmentBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbar, errorText, fakeSearchView, sTab, vAmzTitleTv, vContentTv,
          vCoordinatorLayout, vImgBackLeftRl, vImgBg, vImgShareRl, vMemberTrialTv, vRlClassify,
          vSearchLayout, vShoppingTipsTv, vSubServicesTv, vTitleTv, vToolbarLl, vp);
    }
    // Builds the message from the resource entry name, so the failure points at the layout ID
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
