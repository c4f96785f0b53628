/*
 * Wraps a view tree inflated from the fragment_me_new layout, whose root must be a RelativeLayout,
 * in one object holding a typed reference to each required child view plus a nested
 * ItemLoadingLoginBinding for the item_loading_login subtree. Callers either give a LayoutInflater
 * to one of the inflate methods, which inflate the layout and pass its root on, or call bind with
 * a tree they already hold. bind checks every required id in a fixed order and calls the private
 * constructor only when all are found, so a returned binding has no null field. The object is then
 * read-only, and getRoot returns the root for the fragment to display.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.debug.EnvironmentButton;

public final class FragmentMeNewBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dynamicMenuTitle;

  @NonNull
  public final ImageView fabTakePhoto;

  @NonNull
  public final FrameLayout flDynamicMenuTitle;

  /**
   * Holds a binding rather than a view: the item_loading_login subtree is wrapped by
   * ItemLoadingLoginBinding, and its inner views are reached through that object.
   */
  @NonNull
  public final ItemLoadingLoginBinding itemLoadingLogin;

  @NonNull
  public final SimpleDraweeView ivGuide;

  @NonNull
  public final ImageView ivNewUserEnter;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llLogining;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout lll;

  /**
   * Typed as the project's EnvironmentButton class, so the view under login_environment_button
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final EnvironmentButton loginEnvironmentButton;

  @NonNull
  public final ImageView loginFb;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final FrameLayout msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notif;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final RelativeLayout rlUnLogin;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the Fresco SimpleDraweeView, like ivGuide and picture, so the layout must declare
   * that class under top_background.
   */
  @NonNull
  public final SimpleDraweeView topBackground;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvDongtaiNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vBatchWithdrawRl;

  @NonNull
  public final TextView vBatchWithdrawTv;

  @NonNull
  public final LinearLayout vBtnFunctionLl;

  @NonNull
  public final LinearLayout vCardLayout;

  @NonNull
  public final FrameLayout vCouponLayout;

  @NonNull
  public final FrameLayout vExchangeLayout;

  @NonNull
  public final FrameLayout vIntegralLayout;

  @NonNull
  public final LinearLayout vPageGuideLl;

  @NonNull
  public final RelativeLayout vPageGuideRl1;

  @NonNull
  public final RelativeLayout vPageGuideRl2;

  @NonNull
  public final RelativeLayout vParentLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMeNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView dynamicMenuTitle,
      @NonNull ImageView fabTakePhoto, @NonNull FrameLayout flDynamicMenuTitle,
      @NonNull ItemLoadingLoginBinding itemLoadingLogin, @NonNull SimpleDraweeView ivGuide,
      @NonNull ImageView ivNewUserEnter, @NonNull ImageView ivSetting, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llLogining, @NonNull LinearLayout llTop, @NonNull FrameLayout lll,
      @NonNull EnvironmentButton loginEnvironmentButton, @NonNull ImageView loginFb,
      @NonNull ImageView loginWechat, @NonNull FrameLayout msg, @NonNull TextView name,
      @NonNull TextView notif, @NonNull SimpleDraweeView picture,
      @NonNull RelativeLayout rlUnLogin, @NonNull TabLayout tablayout, @NonNull Toolbar toolbar,
      @NonNull SimpleDraweeView topBackground, @NonNull TextView tvAttentionNum,
      @NonNull TextView tvCard, @NonNull TextView tvDongtaiNum, @NonNull TextView tvFansNum,
      @NonNull TextView tvIntegral, @NonNull TextView tvLevel, @NonNull TextView tvTest,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vBatchWithdrawRl,
      @NonNull TextView vBatchWithdrawTv, @NonNull LinearLayout vBtnFunctionLl,
      @NonNull LinearLayout vCardLayout, @NonNull FrameLayout vCouponLayout,
      @NonNull FrameLayout vExchangeLayout, @NonNull FrameLayout vIntegralLayout,
      @NonNull LinearLayout vPageGuideLl, @NonNull RelativeLayout vPageGuideRl1,
      @NonNull RelativeLayout vPageGuideRl2, @NonNull RelativeLayout vParentLayout,
      @NonNull ViewPager viewpager) {
    // Every field is final and assigned exactly once here, so a binding never changes which views
    // it points at.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.dynamicMenuTitle = dynamicMenuTitle;
    this.fabTakePhoto = fabTakePhoto;
    this.flDynamicMenuTitle = flDynamicMenuTitle;
    this.itemLoadingLogin = itemLoadingLogin;
    this.ivGuide = ivGuide;
    this.ivNewUserEnter = ivNewUserEnter;
    this.ivSetting = ivSetting;
    this.ll2 = ll2;
    this.llLogining = llLogining;
    this.llTop = llTop;
    this.lll = lll;
    this.loginEnvironmentButton = loginEnvironmentButton;
    this.loginFb = loginFb;
    this.loginWechat = loginWechat;
    this.msg = msg;
    this.name = name;
    this.notif = notif;
    this.picture = picture;
    this.rlUnLogin = rlUnLogin;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.topBackground = topBackground;
    this.tvAttentionNum = tvAttentionNum;
    this.tvCard = tvCard;
    this.tvDongtaiNum = tvDongtaiNum;
    this.tvFansNum = tvFansNum;
    this.tvIntegral = tvIntegral;
    this.tvLevel = tvLevel;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
    this.vBatchWithdrawRl = vBatchWithdrawRl;
    this.vBatchWithdrawTv = vBatchWithdrawTv;
    this.vBtnFunctionLl = vBtnFunctionLl;
    this.vCardLayout = vCardLayout;
    this.vCouponLayout = vCouponLayout;
    this.vExchangeLayout = vExchangeLayout;
    this.vIntegralLayout = vIntegralLayout;
    this.vPageGuideLl = vPageGuideLl;
    this.vPageGuideRl1 = vPageGuideRl1;
    this.vPageGuideRl2 = vPageGuideRl2;
    this.vParentLayout = vParentLayout;
    this.viewpager = viewpager;
  }

  /**
   * Declared with the covariant RelativeLayout return type, so callers reach RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout params fit that container;
   * attachToRoot stays false because with true the inflater would return parent, and bind needs
   * the layout's own root.
   */
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me_new, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree with a RelativeLayout root holding all required ids, whether it came
   * from inflate or from elsewhere.
   */
  @NonNull
  public static FragmentMeNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    // Each step stores its id, looks it up and breaks out of this block on null; only falling
    // through every step reaches the return. The label and the String local named missingId below
    // do not clash, because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none carries the id; the result is cast to the variable's type by the generic assignment,
      // so a view of the wrong class fails with ClassCastException rather than a break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations, which fixes which id the error
      // reports when several are missing.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dynamicMenuTitle;
      TextView dynamicMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMenuTitle == null) {
        break missingId;
      }

      id = R.id.fab_take_photo;
      ImageView fabTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabTakePhoto == null) {
        break missingId;
      }

      id = R.id.fl_dynamicMenuTitle;
      FrameLayout flDynamicMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicMenuTitle == null) {
        break missingId;
      }

      id = R.id.item_loading_login;
      // Fetched as a plain View because it is passed whole to ItemLoadingLoginBinding.bind rather
      // than stored directly.
      View itemLoadingLogin = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadingLogin == null) {
        break missingId;
      }
      // Binding the subtree here, in the middle of the sequence, means whatever checks
      // ItemLoadingLoginBinding.bind makes on its own children run before the lookups that follow.
      ItemLoadingLoginBinding binditemLoadingLogin = ItemLoadingLoginBinding.bind(itemLoadingLogin);

      id = R.id.iv_guide;
      SimpleDraweeView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_new_user_enter;
      ImageView ivNewUserEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUserEnter == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_logining;
      LinearLayout llLogining = ViewBindings.findChildViewById(rootView, id);
      if (llLogining == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lll;
      FrameLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.login_environment_button;
      EnvironmentButton loginEnvironmentButton = ViewBindings.findChildViewById(rootView, id);
      if (loginEnvironmentButton == null) {
        break missingId;
      }

      id = R.id.login_fb;
      ImageView loginFb = ViewBindings.findChildViewById(rootView, id);
      if (loginFb == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.msg;
      FrameLayout msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notif;
      TextView notif = ViewBindings.findChildViewById(rootView, id);
      if (notif == null) {
        break missingId;
      }

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rl_un_login;
      RelativeLayout rlUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlUnLogin == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // Toolbar is the androidx.appcompat class from the imports, so a platform
      // android.widget.Toolbar under this id would not match the assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_background;
      SimpleDraweeView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_dongtai_num;
      TextView tvDongtaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDongtaiNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBatchWithdrawRl;
      RelativeLayout vBatchWithdrawRl = ViewBindings.findChildViewById(rootView, id);
      if (vBatchWithdrawRl == null) {
        break missingId;
      }

      id = R.id.vBatchWithdrawTv;
      TextView vBatchWithdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (vBatchWithdrawTv == null) {
        break missingId;
      }

      id = R.id.vBtnFunctionLl;
      LinearLayout vBtnFunctionLl = ViewBindings.findChildViewById(rootView, id);
      if (vBtnFunctionLl == null) {
        break missingId;
      }

      id = R.id.vCardLayout;
      LinearLayout vCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCardLayout == null) {
        break missingId;
      }

      id = R.id.vCouponLayout;
      FrameLayout vCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCouponLayout == null) {
        break missingId;
      }

      id = R.id.vExchangeLayout;
      FrameLayout vExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vExchangeLayout == null) {
        break missingId;
      }

      id = R.id.vIntegralLayout;
      FrameLayout vIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (vIntegralLayout == null) {
        break missingId;
      }

      id = R.id.vPageGuideLl;
      LinearLayout vPageGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (vPageGuideLl == null) {
        break missingId;
      }

      id = R.id.vPageGuideRl1;
      RelativeLayout vPageGuideRl1 = ViewBindings.findChildViewById(rootView, id);
      if (vPageGuideRl1 == null) {
        break missingId;
      }

      id = R.id.vPageGuideRl2;
      RelativeLayout vPageGuideRl2 = ViewBindings.findChildViewById(rootView, id);
      if (vPageGuideRl2 == null) {
        break missingId;
      }

      id = R.id.vParentLayout;
      RelativeLayout vParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vParentLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below proves every earlier one produced a non-null view.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to RelativeLayout is not covered by the id checks and throws ClassCastException
      // if the root is of another type.
      return new FragmentMeNewBinding((RelativeLayout) rootView, appBarLayout, collapsingToolbar,
          dynamicMenuTitle, fabTakePhoto, flDynamicMenuTitle, binditemLoadingLogin, ivGuide,
          ivNewUserEnter, ivSetting, ll2, llLogining, llTop, lll, loginEnvironmentButton, loginFb,
          loginWechat, msg, name, notif, picture, rlUnLogin, tablayout, toolbar, topBackground,
          tvAttentionNum, tvCard, tvDongtaiNum, tvFansNum, tvIntegral, tvLevel, tvTest, tvTitle,
          vBatchWithdrawRl, vBatchWithdrawTv, vBtnFunctionLl, vCardLayout, vCouponLayout,
          vExchangeLayout, vIntegralLayout, vPageGuideLl, vPageGuideRl1, vPageGuideRl2,
          vParentLayout, viewpager);
    }
    // Reached only through a break, with id naming the first missing view in lookup order. For
    // example, if appBarLayout is found but collapsing_toolbar is absent, id equals
    // R.id.collapsing_toolbar at the break, the later lookups never run, and getResourceName turns
    // the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by this exception, never by a null return, so callers need not
    // null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
