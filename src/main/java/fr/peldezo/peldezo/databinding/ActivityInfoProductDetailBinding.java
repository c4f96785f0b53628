/*
 * Holds typed references to the views of the activity_info_product_detail layout, so callers reach
 * them as fields instead of repeating ID lookups. Both inflate overloads build the view tree from
 * that layout and hand its root to bind. bind looks up each required ID in a fixed order, wraps
 * the four included sub-layouts in their own binding classes, and either returns a fully filled
 * instance or throws naming the first ID it could not find. Every public field is final and set
 * once in the private constructor, so a returned instance never holds a null field; the views
 * themselves stay owned by the hierarchy under the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.peldezo.chart.AAChartCreator.AAChartView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.NoScrollWebView;
import fr.peldezo.peldezo.view.MyListview;

/**
 * Implements ViewBinding, whose contract is getRoot; all other access goes through the public
 * final fields below, which are fixed for the life of the instance.
 */
public final class ActivityInfoProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed RelativeLayout because bind casts the
   * view it receives to that type before passing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btSixty;

  @NonNull
  public final TextView btThirty;

  /**
   * Not a raw view but the ItemErrorBinding built around the view with ID error, so that
   * sub-layout's children are reached through this object.
   */
  @NonNull
  public final ItemErrorBinding error;

  @NonNull
  public final NetworkImageView imageInfoCover;

  @NonNull
  public final SimpleDraweeView imageProviderAvatar;

  @NonNull
  public final LinearLayout infoRecoLl;

  /**
   * This field and the next two are typed as plain View, so callers get only View methods on them
   * unless they cast; bind accepts any view class at iv_Detail, iv_haowu and iv_hot.
   */
  @NonNull
  public final View ivDetail;

  @NonNull
  public final View ivHaowu;

  @NonNull
  public final View ivHot;

  @NonNull
  public final RelativeLayout layoutDetailsBrandFr;

  @NonNull
  public final RelativeLayout layoutDetailsDelivery;

  @NonNull
  public final RelativeLayout layoutDetailsEndDate;

  @NonNull
  public final RelativeLayout layoutDetailsLink;

  @NonNull
  public final RelativeLayout layoutDetailsLocation;

  @NonNull
  public final RelativeLayout layoutDetailsProvider;

  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * Typed as the project's MyListview class; bind assigns whatever sits at list_link to this type,
   * so a different class in the layout fails in bind rather than here.
   */
  @NonNull
  public final MyListview listLink;

  @NonNull
  public final LinearLayout llTrueType;

  @NonNull
  public final LinearLayout llXghw;

  /**
   * The ItemLoadingBinding wrapped around the included view with ID loading, built in bind the
   * same way as error.
   */
  @NonNull
  public final ItemLoadingBinding loading;

  /**
   * Bound to R.id.recycler_view, while recyclerView1 below is bound to the separate
   * R.id.recyclerView; the suffix only keeps the two field names apart, and the two IDs are
   * distinct views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlHaowu;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvInfoReco;

  @NonNull
  public final LinearLayout rvInfoRecoLl;

  @NonNull
  public final LinearLayout rvTop;

  @NonNull
  public final RecyclerView rvXghw;

  @NonNull
  public final RecyclerView slDp;

  @NonNull
  public final RecyclerView slTrueDp;

  @NonNull
  public final TextView textDetailsBrandFr;

  @NonNull
  public final TextView textDetailsDelivery;

  /**
   * Unlike its text_details_ neighbours this field is typed as NoScrollWebView rather than
   * TextView, so code that handles all the text_details_ fields alike has to treat this one
   * separately.
   */
  @NonNull
  public final NoScrollWebView textDetailsDescription;

  @NonNull
  public final TextView textDetailsEndDate;

  @NonNull
  public final TextView textDetailsLocation;

  @NonNull
  public final TextView textDetailsProviderName;

  @NonNull
  public final TextView textDetailsTipPrime;

  @NonNull
  public final TextView textDetailsTipPrime1;

  @NonNull
  public final TextView textDetailsTitle;

  @NonNull
  public final TextView textDetailsTitle2;

  @NonNull
  public final TextView textTitleTips1;

  @NonNull
  public final TextView textTitleTips2;

  @NonNull
  public final TextView textTitleTips3;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHaowu;

  @NonNull
  public final TextView tvHot;

  /**
   * The chart view found at vAAChartView, typed as the AAChartView class from the chart package
   * imported above.
   */
  @NonNull
  public final AAChartView vAAChartView;

  @NonNull
  public final RelativeLayout vArticleCoverRLayout;

  @NonNull
  public final LinearLayout vChartViewLl;

  @NonNull
  public final TextView vDetailProviderTv;

  @NonNull
  public final TextView vDetailSendDateTv;

  @NonNull
  public final TextView vDetailsBrandFrTv;

  @NonNull
  public final TextView vDetailsDeliveryTv;

  @NonNull
  public final TextView vDetailsLinkTv;

  @NonNull
  public final TextView vDetailsLocationTv;

  @NonNull
  public final ImageView vImageTreasure;

  @NonNull
  public final RelativeLayout vImgBackLeftRl;

  @NonNull
  public final RelativeLayout vImgFeedbackRl;

  @NonNull
  public final RelativeLayout vImgShareRightRl;

  @NonNull
  public final TextView vTitleTipsContentTv;

  @NonNull
  public final LinearLayout vToolbarLl;

  /**
   * ViewActionDetailLayoutBinding wrapped around the included view_action_layout, built in bind
   * after that view is found; the actionLayout field above is a separate LinearLayout with its own
   * ID.
   */
  @NonNull
  public final ViewActionDetailLayoutBinding viewActionLayout;

  /**
   * ViewInfoLabelLayoutBinding wrapped around view_info_label_container; like the other three
   * nested bindings, it was built by its own bind call, which checks its own children.
   */
  @NonNull
  public final ViewInfoLabelLayoutBinding viewInfoLabelContainer;

  /**
   * Private, so instances come only from bind, which is also the end point of both inflate
   * overloads. The parameters follow the field order one to one and are stored without checks, so
   * the non-null guarantee rests entirely on bind having found every view first.
   */
  private ActivityInfoProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull AppBarLayout appbar, @NonNull TextView btSixty,
      @NonNull TextView btThirty, @NonNull ItemErrorBinding error,
      @NonNull NetworkImageView imageInfoCover, @NonNull SimpleDraweeView imageProviderAvatar,
      @NonNull LinearLayout infoRecoLl, @NonNull View ivDetail, @NonNull View ivHaowu,
      @NonNull View ivHot, @NonNull RelativeLayout layoutDetailsBrandFr,
      @NonNull RelativeLayout layoutDetailsDelivery, @NonNull RelativeLayout layoutDetailsEndDate,
      @NonNull RelativeLayout layoutDetailsLink, @NonNull RelativeLayout layoutDetailsLocation,
      @NonNull RelativeLayout layoutDetailsProvider, @NonNull NestedScrollView layoutScrollView,
      @NonNull MyListview listLink, @NonNull LinearLayout llTrueType, @NonNull LinearLayout llXghw,
      @NonNull ItemLoadingBinding loading, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlHaowu, @NonNull RelativeLayout rlHot,
      @NonNull RelativeLayout rlTab, @NonNull RecyclerView rvInfoReco,
      @NonNull LinearLayout rvInfoRecoLl, @NonNull LinearLayout rvTop,
      @NonNull RecyclerView rvXghw, @NonNull RecyclerView slDp, @NonNull RecyclerView slTrueDp,
      @NonNull TextView textDetailsBrandFr, @NonNull TextView textDetailsDelivery,
      @NonNull NoScrollWebView textDetailsDescription, @NonNull TextView textDetailsEndDate,
      @NonNull TextView textDetailsLocation, @NonNull TextView textDetailsProviderName,
      @NonNull TextView textDetailsTipPrime, @NonNull TextView textDetailsTipPrime1,
      @NonNull TextView textDetailsTitle, @NonNull TextView textDetailsTitle2,
      @NonNull TextView textTitleTips1, @NonNull TextView textTitleTips2,
      @NonNull TextView textTitleTips3, @NonNull TextView tvAverage, @NonNull TextView tvDetail,
      @NonNull TextView tvHaowu, @NonNull TextView tvHot, @NonNull AAChartView vAAChartView,
      @NonNull RelativeLayout vArticleCoverRLayout, @NonNull LinearLayout vChartViewLl,
      @NonNull TextView vDetailProviderTv, @NonNull TextView vDetailSendDateTv,
      @NonNull TextView vDetailsBrandFrTv, @NonNull TextView vDetailsDeliveryTv,
      @NonNull TextView vDetailsLinkTv, @NonNull TextView vDetailsLocationTv,
      @NonNull ImageView vImageTreasure, @NonNull RelativeLayout vImgBackLeftRl,
      @NonNull RelativeLayout vImgFeedbackRl, @NonNull RelativeLayout vImgShareRightRl,
      @NonNull TextView vTitleTipsContentTv, @NonNull LinearLayout vToolbarLl,
      @NonNull ViewActionDetailLayoutBinding viewActionLayout,
      @NonNull ViewInfoLabelLayoutBinding viewInfoLabelContainer) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.appbar = appbar;
    this.btSixty = btSixty;
    this.btThirty = btThirty;
    this.error = error;
    this.imageInfoCover = imageInfoCover;
    this.imageProviderAvatar = imageProviderAvatar;
    this.infoRecoLl = infoRecoLl;
    this.ivDetail = ivDetail;
    this.ivHaowu = ivHaowu;
    this.ivHot = ivHot;
    this.layoutDetailsBrandFr = layoutDetailsBrandFr;
    this.layoutDetailsDelivery = layoutDetailsDelivery;
    this.layoutDetailsEndDate = layoutDetailsEndDate;
    this.layoutDetailsLink = layoutDetailsLink;
    this.layoutDetailsLocation = layoutDetailsLocation;
    this.layoutDetailsProvider = layoutDetailsProvider;
    this.layoutScrollView = layoutScrollView;
    this.listLink = listLink;
    this.llTrueType = llTrueType;
    this.llXghw = llXghw;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.rlDetail = rlDetail;
    this.rlHaowu = rlHaowu;
    this.rlHot = rlHot;
    this.rlTab = rlTab;
    this.rvInfoReco = rvInfoReco;
    this.rvInfoRecoLl = rvInfoRecoLl;
    this.rvTop = rvTop;
    this.rvXghw = rvXghw;
    this.slDp = slDp;
    this.slTrueDp = slTrueDp;
    this.textDetailsBrandFr = textDetailsBrandFr;
    this.textDetailsDelivery = textDetailsDelivery;
    this.textDetailsDescription = textDetailsDescription;
    this.textDetailsEndDate = textDetailsEndDate;
    this.textDetailsLocation = textDetailsLocation;
    this.textDetailsProviderName = textDetailsProviderName;
    this.textDetailsTipPrime = textDetailsTipPrime;
    this.textDetailsTipPrime1 = textDetailsTipPrime1;
    this.textDetailsTitle = textDetailsTitle;
    this.textDetailsTitle2 = textDetailsTitle2;
    this.textTitleTips1 = textTitleTips1;
    this.textTitleTips2 = textTitleTips2;
    this.textTitleTips3 = textTitleTips3;
    this.tvAverage = tvAverage;
    this.tvDetail = tvDetail;
    this.tvHaowu = tvHaowu;
    this.tvHot = tvHot;
    this.vAAChartView = vAAChartView;
    this.vArticleCoverRLayout = vArticleCoverRLayout;
    this.vChartViewLl = vChartViewLl;
    this.vDetailProviderTv = vDetailProviderTv;
    this.vDetailSendDateTv = vDetailSendDateTv;
    this.vDetailsBrandFrTv = vDetailsBrandFrTv;
    this.vDetailsDeliveryTv = vDetailsDeliveryTv;
    this.vDetailsLinkTv = vDetailsLinkTv;
    this.vDetailsLocationTv = vDetailsLocationTv;
    this.vImageTreasure = vImageTreasure;
    this.vImgBackLeftRl = vImgBackLeftRl;
    this.vImgFeedbackRl = vImgFeedbackRl;
    this.vImgShareRightRl = vImgShareRightRl;
    this.vTitleTipsContentTv = vTitleTipsContentTv;
    this.vToolbarLl = vToolbarLl;
    this.viewActionLayout = viewActionLayout;
    this.viewInfoLabelContainer = viewInfoLabelContainer;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast; this is the view inflate attaches
   * to a parent when asked.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent to build LayoutParams from and
   * the layout_ attributes on the XML root are not applied; the caller gets a detached root and
   * must attach it itself.
   */
  @NonNull
  public static ActivityInfoProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root. When it is false, parent may be null and only serves to size the root.
   */
  @NonNull
  public static ActivityInfoProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachment is wanted, so inflate returns the layout's own root
    // rather than the parent; bind needs that root, since it casts it to RelativeLayout and
    // searches beneath it.
    View root = inflater.inflate(R.layout.activity_info_product_detail, parent, false);
    // The root is added to parent before bind runs, so if bind then throws for a missing view, the
    // root has still been attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind or from a nested binding's bind passes straight out to the caller;
    // no partial binding is returned.
    return bind(root);
  }

  /**
   * Checks every required ID beneath rootView, building the four nested bindings as their views
   * turn up. It returns a new instance only when all lookups succeed, and otherwise throws, so
   * callers never see a half-filled binding. It can be called on a root that was inflated
   * elsewhere, as long as that root is the RelativeLayout of this layout.
   */
  @NonNull
  public static ActivityInfoProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    // All lookups and the successful return sit inside this labelled block, so control only
    // reaches the code after it through a break, and id then holds the ID that was not found.
    missingId: {
      // id is updated before each lookup rather than after, so at any break it names the view just
      // searched for. Moving an assignment below its null check would make the error report the
      // previous ID instead.
      id = R.id.action_layout;
      // findChildViewById is generic, so its result is cast to the declared local type when
      // assigned; a view of a different class at this ID fails with ClassCastException here
      // instead of returning null.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bt_sixty;
      TextView btSixty = ViewBindings.findChildViewById(rootView, id);
      if (btSixty == null) {
        break missingId;
      }

      id = R.id.bt_thirty;
      TextView btThirty = ViewBindings.findChildViewById(rootView, id);
      if (btThirty == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, because only its wrapper binding knows
      // the sub-layout's structure.
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // ItemErrorBinding.bind checks the children of the included layout and may throw for its own
      // missing views, which cuts this method short before any later IDs are checked.
      ItemErrorBinding binding_error = ItemErrorBinding.bind(error);

      id = R.id.image_info_cover;
      NetworkImageView imageInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCover == null) {
        break missingId;
      }

      id = R.id.image_provider_avatar;
      SimpleDraweeView imageProviderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageProviderAvatar == null) {
        break missingId;
      }

      id = R.id.info_reco_ll;
      LinearLayout infoRecoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoRecoLl == null) {
        break missingId;
      }

      // Looked up as View with no narrower type, matching the field, so whatever class sits at
      // iv_Detail is accepted; the same holds for iv_haowu and iv_hot below.
      id = R.id.iv_Detail;
      View ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_haowu;
      View ivHaowu = ViewBindings.findChildViewById(rootView, id);
      if (ivHaowu == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      View ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.layout_details_brand_fr;
      RelativeLayout layoutDetailsBrandFr = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsBrandFr == null) {
        break missingId;
      }

      id = R.id.layout_details_delivery;
      RelativeLayout layoutDetailsDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsDelivery == null) {
        break missingId;
      }

      id = R.id.layout_details_end_date;
      RelativeLayout layoutDetailsEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsEndDate == null) {
        break missingId;
      }

      id = R.id.layout_details_link;
      RelativeLayout layoutDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsLink == null) {
        break missingId;
      }

      id = R.id.layout_details_location;
      RelativeLayout layoutDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsLocation == null) {
        break missingId;
      }

      id = R.id.layout_details_provider;
      RelativeLayout layoutDetailsProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsProvider == null) {
        break missingId;
      }

      id = R.id.layout_scroll_view;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.list_link;
      MyListview listLink = ViewBindings.findChildViewById(rootView, id);
      if (listLink == null) {
        break missingId;
      }

      id = R.id.ll_true_type;
      LinearLayout llTrueType = ViewBindings.findChildViewById(rootView, id);
      if (llTrueType == null) {
        break missingId;
      }

      id = R.id.llXghw;
      LinearLayout llXghw = ViewBindings.findChildViewById(rootView, id);
      if (llXghw == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Built only after loading is confirmed non-null, so the nested bind never receives null.
      ItemLoadingBinding binding_loading = ItemLoadingBinding.bind(loading);

      // This lookup and the next use two different IDs, recycler_view and recyclerView, and store
      // them in separate locals; swapping the IDs would swap which RecyclerView each field points
      // at.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_haowu;
      RelativeLayout rlHaowu = ViewBindings.findChildViewById(rootView, id);
      if (rlHaowu == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RelativeLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_info_reco;
      RecyclerView rvInfoReco = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoReco == null) {
        break missingId;
      }

      id = R.id.rv_info_reco_ll;
      LinearLayout rvInfoRecoLl = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoRecoLl == null) {
        break missingId;
      }

      id = R.id.rv_top;
      LinearLayout rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.rv_xghw;
      RecyclerView rvXghw = ViewBindings.findChildViewById(rootView, id);
      if (rvXghw == null) {
        break missingId;
      }

      id = R.id.sl_dp;
      RecyclerView slDp = ViewBindings.findChildViewById(rootView, id);
      if (slDp == null) {
        break missingId;
      }

      id = R.id.sl_true_dp;
      RecyclerView slTrueDp = ViewBindings.findChildViewById(rootView, id);
      if (slTrueDp == null) {
        break missingId;
      }

      id = R.id.text_details_brand_fr;
      TextView textDetailsBrandFr = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsBrandFr == null) {
        break missingId;
      }

      id = R.id.text_details_delivery;
      TextView textDetailsDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsDelivery == null) {
        break missingId;
      }

      // The local is typed NoScrollWebView, so the view at text_details_description must be of
      // that class or a subclass, or the assignment throws.
      id = R.id.text_details_description;
      NoScrollWebView textDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsDescription == null) {
        break missingId;
      }

      id = R.id.text_details_end_date;
      TextView textDetailsEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsEndDate == null) {
        break missingId;
      }

      id = R.id.text_details_location;
      TextView textDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsLocation == null) {
        break missingId;
      }

      id = R.id.text_details_provider_name;
      TextView textDetailsProviderName = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsProviderName == null) {
        break missingId;
      }

      id = R.id.text_details_tip_prime;
      TextView textDetailsTipPrime = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsTipPrime == null) {
        break missingId;
      }

      id = R.id.text_details_tip_prime1;
      TextView textDetailsTipPrime1 = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsTipPrime1 == null) {
        break missingId;
      }

      id = R.id.text_details_title;
      TextView textDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsTitle == null) {
        break missingId;
      }

      id = R.id.text_details_title2;
      TextView textDetailsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title_tips_1;
      TextView textTitleTips1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTips1 == null) {
        break missingId;
      }

      id = R.id.text_title_tips_2;
      TextView textTitleTips2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTips2 == null) {
        break missingId;
      }

      id = R.id.text_title_tips_3;
      TextView textTitleTips3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTips3 == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_Detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_haowu;
      TextView tvHaowu = ViewBindings.findChildViewById(rootView, id);
      if (tvHaowu == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // The ID, the local and the field all share the name vAAChartView, so renaming the ID in the
      // layout also changes this generated reference.
      id = R.id.vAAChartView;
      AAChartView vAAChartView = ViewBindings.findChildViewById(rootView, id);
      if (vAAChartView == null) {
        break missingId;
      }

      id = R.id.vArticleCoverRLayout;
      RelativeLayout vArticleCoverRLayout = ViewBindings.findChildViewById(rootView, id);
      if (vArticleCoverRLayout == null) {
        break missingId;
      }

      id = R.id.vChartViewLl;
      LinearLayout vChartViewLl = ViewBindings.findChildViewById(rootView, id);
      if (vChartViewLl == null) {
        break missingId;
      }

      id = R.id.vDetailProviderTv;
      TextView vDetailProviderTv = ViewBindings.findChildViewById(rootView, id);
      if (vDetailProviderTv == null) {
        break missingId;
      }

      id = R.id.vDetailSendDateTv;
      TextView vDetailSendDateTv = ViewBindings.findChildViewById(rootView, id);
      if (vDetailSendDateTv == null) {
        break missingId;
      }

      id = R.id.vDetailsBrandFrTv;
      TextView vDetailsBrandFrTv = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsBrandFrTv == null) {
        break missingId;
      }

      id = R.id.vDetailsDeliveryTv;
      TextView vDetailsDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsDeliveryTv == null) {
        break missingId;
      }

      id = R.id.vDetailsLinkTv;
      TextView vDetailsLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsLinkTv == null) {
        break missingId;
      }

      id = R.id.vDetailsLocationTv;
      TextView vDetailsLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (vDetailsLocationTv == null) {
        break missingId;
      }

      id = R.id.vImageTreasure;
      ImageView vImageTreasure = ViewBindings.findChildViewById(rootView, id);
      if (vImageTreasure == null) {
        break missingId;
      }

      id = R.id.vImgBackLeftRl;
      RelativeLayout vImgBackLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (vImgBackLeftRl == null) {
        break missingId;
      }

      id = R.id.vImgFeedbackRl;
      RelativeLayout vImgFeedbackRl = ViewBindings.findChildViewById(rootView, id);
      if (vImgFeedbackRl == null) {
        break missingId;
      }

      id = R.id.vImgShareRightRl;
      RelativeLayout vImgShareRightRl = ViewBindings.findChildViewById(rootView, id);
      if (vImgShareRightRl == null) {
        break missingId;
      }

      id = R.id.vTitleTipsContentTv;
      TextView vTitleTipsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTipsContentTv == null) {
        break missingId;
      }

      id = R.id.vToolbarLl;
      LinearLayout vToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLl == null) {
        break missingId;
      }

      id = R.id.view_action_layout;
      View viewActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewActionLayout == null) {
        break missingId;
      }
      // Built straight after its null check, in the same order as the other nested bindings, so a
      // failure inside ViewActionDetailLayoutBinding.bind stops the method before
      // view_info_label_container is looked up.
      ViewActionDetailLayoutBinding binding_viewActionLayout = ViewActionDetailLayoutBinding.bind(viewActionLayout);

      id = R.id.view_info_label_container;
      View viewInfoLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoLabelContainer == null) {
        break missingId;
      }
      // Last lookup in the block; after it, every local passed to the constructor below is known
      // to be non-null.
      ViewInfoLabelLayoutBinding binding_viewInfoLabelContainer = ViewInfoLabelLayoutBinding.bind(viewInfoLabelContainer);

      // The cast of rootView to RelativeLayout happens only here, after every lookup has passed,
      // so a root of another class fails with ClassCastException even when all children exist. The
      // argument order must match the constructor's parameter list exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityInfoProductDetailBinding((RelativeLayout) rootView, actionLayout, appbar,
          btSixty, btThirty, binding_error, imageInfoCover, imageProviderAvatar, infoRecoLl,
          ivDetail, ivHaowu, ivHot, layoutDetailsBrandFr, layoutDetailsDelivery,
          layoutDetailsEndDate, layoutDetailsLink, layoutDetailsLocation, layoutDetailsProvider,
          layoutScrollView, listLink, llTrueType, llXghw, binding_loading, recyclerView,
          recyclerView1, rlDetail, rlHaowu, rlHot, rlTab, rvInfoReco, rvInfoRecoLl, rvTop, rvXghw,
          slDp, slTrueDp, textDetailsBrandFr, textDetailsDelivery, textDetailsDescription,
          textDetailsEndDate, textDetailsLocation, textDetailsProviderName, textDetailsTipPrime,
          textDetailsTipPrime1, textDetailsTitle, textDetailsTitle2, textTitleTips1, textTitleTips2,
          textTitleTips3, tvAverage, tvDetail, tvHaowu, tvHot, vAAChartView, vArticleCoverRLayout,
          vChartViewLl, vDetailProviderTv, vDetailSendDateTv, vDetailsBrandFrTv, vDetailsDeliveryTv,
          vDetailsLinkTv, vDetailsLocationTv, vImageTreasure, vImgBackLeftRl, vImgFeedbackRl,
          vImgShareRightRl, vTitleTipsContentTv, vToolbarLl, binding_viewActionLayout,
          binding_viewInfoLabelContainer);
    }
    // Converts the numeric id into its resource name for the message. For example, if both appbar
    // and tv_hot were absent, lookups stop at appbar, so the name has the form package:id/appbar
    // and tv_hot is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning null, so
    // callers either get every field set or get one failure that names the first missing view in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
