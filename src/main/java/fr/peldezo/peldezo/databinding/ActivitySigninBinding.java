/*
 * Holds typed references to the views of the activity_signin layout, so callers can use them
 * without their own id lookups. Both inflate overloads inflate that layout and pass the resulting
 * root to bind. bind can also be called directly on a view already inflated from the same layout.
 * It resolves each required id under the root in a fixed order, wraps the pb_progress view in a
 * PbProgressBinding, and hands everything to the private constructor. The first id it cannot find
 * ends the call with a NullPointerException naming that resource. An instance keeps nothing but
 * these final references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.CustomRoundAngleImageView;

/**
 * Every field is final and assigned once by the private constructor. The static factories
 * therefore either return a binding with all references set or throw; no half-filled instance can
 * be created.
 */
public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RollingTextView alphaBetView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgHu;

  @NonNull
  public final RelativeLayout btRl;

  @NonNull
  public final ImageView btYq;

  @NonNull
  public final TextView gzBt;

  /**
   * iv1 to iv7 are seven separate fields bound from ids iv_1 to iv_7, not an array, so code that
   * walks them must name each field. The same holds for rl1 to rl7 and vTextDay1 to vTextDay7.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final CustomRoundAngleImageView ivImageBg;

  @NonNull
  public final ImageView ivYq;

  @NonNull
  public final ImageView ivYqGif;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Its views are reached
   * through its own fields, and its root is the view found under pb_progress.
   */
  @NonNull
  public final PbProgressBinding pbProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final LinearLayout vAlphaBetViewLl;

  @NonNull
  public final TextView vAwardTv;

  @NonNull
  public final TextView vConvertibleIntegralTv;

  @NonNull
  public final TextView vDateTv;

  @NonNull
  public final LinearLayout vEggsActivityLl;

  @NonNull
  public final ImageView vImg3;

  @NonNull
  public final RelativeLayout vMyGoldLayout;

  @NonNull
  public final LinearLayout vParentLayout;

  @NonNull
  public final RecyclerView vRecyclerViewCouplet;

  @NonNull
  public final RecyclerView vRecyclerViewSurprise;

  @NonNull
  public final LinearLayout vRulesCodeLl;

  @NonNull
  public final LinearLayout vRulesLl;

  @NonNull
  public final RelativeLayout vSignParentRl;

  @NonNull
  public final LinearLayout vSurpriseLl;

  @NonNull
  public final TextView vTextDay1;

  @NonNull
  public final TextView vTextDay2;

  @NonNull
  public final TextView vTextDay3;

  @NonNull
  public final TextView vTextDay4;

  @NonNull
  public final TextView vTextDay5;

  @NonNull
  public final TextView vTextDay6;

  @NonNull
  public final TextView vTextDay7;

  @NonNull
  public final TextView vTvTipsNumber;

  /**
   * Typed as plain View, as is yqView, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View vView;

  @NonNull
  public final TextView yqBt;

  @NonNull
  public final View yqView;

  /**
   * Private, and only bind calls it. Parameters follow field order, and several runs share one
   * type (seven ImageViews, seven RelativeLayouts, many TextViews), so the compiler cannot catch
   * two swapped arguments within a run.
   */
  private ActivitySigninBinding(@NonNull RelativeLayout rootView,
      @NonNull RollingTextView alphaBetView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView bgHu, @NonNull RelativeLayout btRl, @NonNull ImageView btYq,
      @NonNull TextView gzBt, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull CustomRoundAngleImageView ivImageBg, @NonNull ImageView ivYq,
      @NonNull ImageView ivYqGif, @NonNull PbProgressBinding pbProgress,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull Toolbar toolbar, @NonNull TextView tvRight,
      @NonNull LinearLayout vAlphaBetViewLl, @NonNull TextView vAwardTv,
      @NonNull TextView vConvertibleIntegralTv, @NonNull TextView vDateTv,
      @NonNull LinearLayout vEggsActivityLl, @NonNull ImageView vImg3,
      @NonNull RelativeLayout vMyGoldLayout, @NonNull LinearLayout vParentLayout,
      @NonNull RecyclerView vRecyclerViewCouplet, @NonNull RecyclerView vRecyclerViewSurprise,
      @NonNull LinearLayout vRulesCodeLl, @NonNull LinearLayout vRulesLl,
      @NonNull RelativeLayout vSignParentRl, @NonNull LinearLayout vSurpriseLl,
      @NonNull TextView vTextDay1, @NonNull TextView vTextDay2, @NonNull TextView vTextDay3,
      @NonNull TextView vTextDay4, @NonNull TextView vTextDay5, @NonNull TextView vTextDay6,
      @NonNull TextView vTextDay7, @NonNull TextView vTvTipsNumber, @NonNull View vView,
      @NonNull TextView yqBt, @NonNull View yqView) {
    // Plain assignments with no checks; the references are non-null only because bind tested each
    // one before calling here.
    this.rootView = rootView;
    this.alphaBetView = alphaBetView;
    this.appBarLayout = appBarLayout;
    this.bgHu = bgHu;
    this.btRl = btRl;
    this.btYq = btYq;
    this.gzBt = gzBt;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivImageBg = ivImageBg;
    this.ivYq = ivYq;
    this.ivYqGif = ivYqGif;
    this.pbProgress = pbProgress;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.vAlphaBetViewLl = vAlphaBetViewLl;
    this.vAwardTv = vAwardTv;
    this.vConvertibleIntegralTv = vConvertibleIntegralTv;
    this.vDateTv = vDateTv;
    this.vEggsActivityLl = vEggsActivityLl;
    this.vImg3 = vImg3;
    this.vMyGoldLayout = vMyGoldLayout;
    this.vParentLayout = vParentLayout;
    this.vRecyclerViewCouplet = vRecyclerViewCouplet;
    this.vRecyclerViewSurprise = vRecyclerViewSurprise;
    this.vRulesCodeLl = vRulesCodeLl;
    this.vRulesLl = vRulesLl;
    this.vSignParentRl = vSignParentRl;
    this.vSurpriseLl = vSurpriseLl;
    this.vTextDay1 = vTextDay1;
    this.vTextDay2 = vTextDay2;
    this.vTextDay3 = vTextDay3;
    this.vTextDay4 = vTextDay4;
    this.vTextDay5 = vTextDay5;
    this.vTextDay6 = vTextDay6;
    this.vTextDay7 = vTextDay7;
    this.vTvTipsNumber = vTvTipsNumber;
    this.vView = vView;
    this.yqBt = yqBt;
    this.yqView = yqView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, whether or not it was added to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from. The root's
    // layout_ attributes are therefore not applied until it is added somewhere, and the result is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so inflate returns the
    // layout root itself rather than the parent. A non-null parent still lets the root receive
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // The labelled block never falls through to its end, because it ends with a return. The code
    // after the block runs only when a break was taken for a missing view.
    missingId: {
      id = R.id.alphaBetView;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view found under this id but of another class fails here with ClassCastException, not
      // with the missing-view message.
      RollingTextView alphaBetView = ViewBindings.findChildViewById(rootView, id);
      if (alphaBetView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_hu;
      ImageView bgHu = ViewBindings.findChildViewById(rootView, id);
      if (bgHu == null) {
        break missingId;
      }

      id = R.id.bt_rl;
      RelativeLayout btRl = ViewBindings.findChildViewById(rootView, id);
      if (btRl == null) {
        break missingId;
      }

      id = R.id.bt_yq;
      ImageView btYq = ViewBindings.findChildViewById(rootView, id);
      if (btYq == null) {
        break missingId;
      }

      id = R.id.gz_bt;
      TextView gzBt = ViewBindings.findChildViewById(rootView, id);
      if (gzBt == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest is reported. For example, with both iv_3 and rl_1 gone, the
      // message names iv_3 and rl_1 is never checked.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_image_bg;
      // CustomRoundAngleImageView is a class of this app. The view under iv_image_bg must be that
      // class or a subclass for the implicit cast at this assignment to pass.
      CustomRoundAngleImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.iv_yq;
      ImageView ivYq = ViewBindings.findChildViewById(rootView, id);
      if (ivYq == null) {
        break missingId;
      }

      id = R.id.iv_yq_gif;
      ImageView ivYqGif = ViewBindings.findChildViewById(rootView, id);
      if (ivYqGif == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // Looked up as a plain View because it is only handed to PbProgressBinding.bind, which
      // supplies the typed access.
      View pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      // Wrapped right away, before the remaining lookups, so the pbProgress field receives this
      // binding rather than the raw view.
      PbProgressBinding binding_pbProgress = PbProgressBinding.bind(pbProgress);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl_7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.vAlphaBetViewLl;
      LinearLayout vAlphaBetViewLl = ViewBindings.findChildViewById(rootView, id);
      if (vAlphaBetViewLl == null) {
        break missingId;
      }

      id = R.id.vAwardTv;
      TextView vAwardTv = ViewBindings.findChildViewById(rootView, id);
      if (vAwardTv == null) {
        break missingId;
      }

      id = R.id.vConvertibleIntegralTv;
      TextView vConvertibleIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleIntegralTv == null) {
        break missingId;
      }

      id = R.id.vDateTv;
      TextView vDateTv = ViewBindings.findChildViewById(rootView, id);
      if (vDateTv == null) {
        break missingId;
      }

      id = R.id.vEggsActivityLl;
      LinearLayout vEggsActivityLl = ViewBindings.findChildViewById(rootView, id);
      if (vEggsActivityLl == null) {
        break missingId;
      }

      id = R.id.vImg3;
      ImageView vImg3 = ViewBindings.findChildViewById(rootView, id);
      if (vImg3 == null) {
        break missingId;
      }

      id = R.id.vMyGoldLayout;
      RelativeLayout vMyGoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMyGoldLayout == null) {
        break missingId;
      }

      id = R.id.vParentLayout;
      LinearLayout vParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vParentLayout == null) {
        break missingId;
      }

      id = R.id.vRecyclerViewCouplet;
      RecyclerView vRecyclerViewCouplet = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerViewCouplet == null) {
        break missingId;
      }

      id = R.id.vRecyclerViewSurprise;
      RecyclerView vRecyclerViewSurprise = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerViewSurprise == null) {
        break missingId;
      }

      id = R.id.vRulesCodeLl;
      LinearLayout vRulesCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (vRulesCodeLl == null) {
        break missingId;
      }

      id = R.id.vRulesLl;
      LinearLayout vRulesLl = ViewBindings.findChildViewById(rootView, id);
      if (vRulesLl == null) {
        break missingId;
      }

      id = R.id.vSignParentRl;
      RelativeLayout vSignParentRl = ViewBindings.findChildViewById(rootView, id);
      if (vSignParentRl == null) {
        break missingId;
      }

      id = R.id.vSurpriseLl;
      LinearLayout vSurpriseLl = ViewBindings.findChildViewById(rootView, id);
      if (vSurpriseLl == null) {
        break missingId;
      }

      id = R.id.vTextDay1;
      TextView vTextDay1 = ViewBindings.findChildViewById(rootView, id);
      if (vTextDay1 == null) {
        break missingId;
      }

      id = R.id.vTextDay2;
      TextView vTextDay2 = ViewBindings.findChildViewById(rootView, id);
      if (vTextDay2 == null) {
        break missingId;
      }

      id = R.id.vTextDay3;
      TextView vTextDay3 = ViewBindings.findChildViewById(rootView, id);
      if (vTextDay3 == null) {
        break missingId;
      }

      id = R.id.vTextDay4;
      TextView vTextDay4 = ViewBindings.findChildViewById(rootView, id);
      if (vTextDay4 == null) {
        break missingId;
      }

      id = R.id.vTextDay5;
      TextView vTextDay5 = ViewBindings.findChildViewById(rootView, id);
      if (vTextDay5 == null) {
        break missingId;
      }

      id = R.id.vTextDay6;
      TextView vTextDay6 = ViewBindings.findChildViewById(rootView, id);
      if (vTextDay6 == null) {
        break missingId;
      }

      id = R.id.vTextDay7;
      TextView vTextDay7 = ViewBindings.findChildViewById(rootView, id);
      if (vTextDay7 == null) {
        break missingId;
      }

      id = R.id.vTvTipsNumber;
      TextView vTvTipsNumber = ViewBindings.findChildViewById(rootView, id);
      if (vTvTipsNumber == null) {
        break missingId;
      }

      id = R.id.vView;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      id = R.id.yq_bt;
      TextView yqBt = ViewBindings.findChildViewById(rootView, id);
      if (yqBt == null) {
        break missingId;
      }

      id = R.id.yq_view;
      View yqView = ViewBindings.findChildViewById(rootView, id);
      if (yqView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast requires the root to be a
      // RelativeLayout, and the arguments must stay in the constructor's parameter order.
      return new ActivitySigninBinding((RelativeLayout) rootView, alphaBetView, appBarLayout, bgHu,
          btRl, btYq, gzBt, iv1, iv2, iv3, iv4, iv5, iv6, iv7, ivImageBg, ivYq, ivYqGif,
          binding_pbProgress, recyclerView, rl1, rl2, rl3, rl4, rl5, rl6, rl7, swipeContainer,
          toolbar, tvRight, vAlphaBetViewLl, vAwardTv, vConvertibleIntegralTv, vDateTv,
          vEggsActivityLl, vImg3, vMyGoldLayout, vParentLayout, vRecyclerViewCouplet,
          vRecyclerViewSurprise, vRulesCodeLl, vRulesLl, vSignParentRl, vSurpriseLl, vTextDay1,
          vTextDay2, vTextDay3, vTextDay4, vTextDay5, vTextDay6, vTextDay7, vTvTipsNumber, vView,
          yqBt, yqView);
    }
    // Turns the numeric id left in id into its full resource name (package, type and entry) so the
    // message is readable. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with unset references.
    // The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
