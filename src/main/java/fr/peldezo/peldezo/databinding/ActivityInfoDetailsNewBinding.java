/*
 * Binds the views of layout R.layout.activity_info_details_new to typed public fields so callers
 * can reach them without their own findViewById calls and casts. A caller either inflates the
 * layout through one of the two inflate methods, which both finish in bind, or hands an already
 * inflated root straight to bind. bind looks up every id below the root in a fixed order and wraps
 * four included sub-layouts (error, loading, view_action_layout, view_info_label_container) in
 * their own binding classes. It then passes everything to the private constructor, and the first
 * id it cannot find aborts the whole bind with a NullPointerException naming that id.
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

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.NoScrollWebView;
import fr.peldezo.peldezo.view.MyListview;

/**
 * Every field is final and set exactly once by the private constructor, so a binding stays tied to
 * the view tree it was built from; to work with a freshly inflated tree, build a new binding
 * through inflate or bind rather than trying to swap references.
 */
public final class ActivityInfoDetailsNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout, which is why bind needs the layout's outermost element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayoutReco;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the ItemErrorBinding built from the included view found under R.id.error, not that view
   * itself; bind converts the plain View into this nested binding before construction.
   */
  @NonNull
  public final ItemErrorBinding error;

  /**
   * Typed as the Volley toolbox NetworkImageView, so that toolbox's image calls can be made on it
   * directly without a cast.
   */
  @NonNull
  public final NetworkImageView imageInfoCover;

  /**
   * Typed as the drawee SimpleDraweeView rather than a plain ImageView, so image requests go
   * through that library's view API.
   */
  @NonNull
  public final SimpleDraweeView imageProviderAvatar;

  @NonNull
  public final LinearLayout infoRecoLl;

  /**
   * This field and the two after it are declared as plain View, so only View methods such as
   * setVisibility are available without a cast; changing the element type in the layout will not
   * change these field types.
   */
  @NonNull
  public final View ivDetail;

  @NonNull
  public final View ivHaowu;

  @NonNull
  public final View ivHot;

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
  public final RelativeLayout layoutDetailsTips;

  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * Typed as the project's MyListview, so its own members are reachable without casting from
   * ListView or View.
   */
  @NonNull
  public final MyListview listLink;

  @NonNull
  public final RecyclerView listTips;

  @NonNull
  public final LinearLayout llTrueType;

  @NonNull
  public final LinearLayout llXghw;

  /**
   * Like error, this holds the nested ItemLoadingBinding that bind builds from the view found
   * under R.id.loading.
   */
  @NonNull
  public final ItemLoadingBinding loading;

  /**
   * Bound from R.id.recycler_view, while recyclerView1 below comes from the separate id
   * R.id.recyclerView; the suffix only keeps the two field names apart, so swapping them would
   * silently drive the wrong list.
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
  public final TextView textDetailsDelivery;

  /**
   * Typed NoScrollWebView, not TextView, despite the text prefix of its name; code that treats it
   * as a TextView will not compile.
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
  public final TextView textDetailsTitle;

  @NonNull
  public final TextView textTitleTips1;

  @NonNull
  public final TextView textTitleTips2;

  @NonNull
  public final TextView textTitleTips3;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHaowu;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final RelativeLayout vArticleCoverRLayout;

  @NonNull
  public final ImageView vChannelImg;

  @NonNull
  public final TextView vDetailProviderTv;

  @NonNull
  public final TextView vDetailSendDateTv;

  @NonNull
  public final TextView vDetailTipsTv;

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
  public final ImageView vImgTranslate;

  @NonNull
  public final TextView vTitleTipsContentTv;

  @NonNull
  public final LinearLayout vToolbarLl;

  @NonNull
  public final TextView vTranslateTv;

  @NonNull
  public final RelativeLayout vTranslateViewRl;

  /**
   * Nested binding created by bind from the view under R.id.view_action_layout; the raw included
   * view is not kept as a separate field.
   */
  @NonNull
  public final ViewActionDetailLayoutBinding viewActionLayout;

  /**
   * Nested binding created by bind from the view under R.id.view_info_label_container, in the same
   * way as viewActionLayout.
   */
  @NonNull
  public final ViewInfoLabelLayoutBinding viewInfoLabelContainer;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type (for
   * example the run of TextViews), so bind's call must list them in exactly this order; a swap
   * between same-typed arguments still compiles but wires the wrong view into a field.
   */
  private ActivityInfoDetailsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayoutReco, @NonNull AppBarLayout appbar,
      @NonNull ItemErrorBinding error, @NonNull NetworkImageView imageInfoCover,
      @NonNull SimpleDraweeView imageProviderAvatar, @NonNull LinearLayout infoRecoLl,
      @NonNull View ivDetail, @NonNull View ivHaowu, @NonNull View ivHot,
      @NonNull RelativeLayout layoutDetailsDelivery, @NonNull RelativeLayout layoutDetailsEndDate,
      @NonNull RelativeLayout layoutDetailsLink, @NonNull RelativeLayout layoutDetailsLocation,
      @NonNull RelativeLayout layoutDetailsProvider, @NonNull RelativeLayout layoutDetailsTips,
      @NonNull NestedScrollView layoutScrollView, @NonNull MyListview listLink,
      @NonNull RecyclerView listTips, @NonNull LinearLayout llTrueType, @NonNull LinearLayout llXghw,
      @NonNull ItemLoadingBinding loading, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlHaowu, @NonNull RelativeLayout rlHot, @NonNull RelativeLayout rlTab,
      @NonNull RecyclerView rvInfoReco, @NonNull LinearLayout rvInfoRecoLl,
      @NonNull LinearLayout rvTop, @NonNull RecyclerView rvXghw, @NonNull RecyclerView slDp,
      @NonNull RecyclerView slTrueDp, @NonNull TextView textDetailsDelivery,
      @NonNull NoScrollWebView textDetailsDescription, @NonNull TextView textDetailsEndDate,
      @NonNull TextView textDetailsLocation, @NonNull TextView textDetailsProviderName,
      @NonNull TextView textDetailsTitle, @NonNull TextView textTitleTips1,
      @NonNull TextView textTitleTips2, @NonNull TextView textTitleTips3, @NonNull TextView tvDetail,
      @NonNull TextView tvHaowu, @NonNull TextView tvHot,
      @NonNull RelativeLayout vArticleCoverRLayout, @NonNull ImageView vChannelImg,
      @NonNull TextView vDetailProviderTv, @NonNull TextView vDetailSendDateTv,
      @NonNull TextView vDetailTipsTv, @NonNull TextView vDetailsDeliveryTv,
      @NonNull TextView vDetailsLinkTv, @NonNull TextView vDetailsLocationTv,
      @NonNull ImageView vImageTreasure, @NonNull RelativeLayout vImgBackLeftRl,
      @NonNull RelativeLayout vImgFeedbackRl, @NonNull RelativeLayout vImgShareRightRl,
      @NonNull ImageView vImgTranslate, @NonNull TextView vTitleTipsContentTv,
      @NonNull LinearLayout vToolbarLl, @NonNull TextView vTranslateTv,
      @NonNull RelativeLayout vTranslateViewRl, @NonNull ViewActionDetailLayoutBinding viewActionLayout,
      @NonNull ViewInfoLabelLayoutBinding viewInfoLabelContainer) {
    // No null checks are made here; the @NonNull promise on every field rests on bind having
    // checked each lookup before calling this constructor.
    this.rootView = rootView;
    this.actionLayoutReco = actionLayoutReco;
    this.appbar = appbar;
    this.error = error;
    this.imageInfoCover = imageInfoCover;
    this.imageProviderAvatar = imageProviderAvatar;
    this.infoRecoLl = infoRecoLl;
    this.ivDetail = ivDetail;
    this.ivHaowu = ivHaowu;
    this.ivHot = ivHot;
    this.layoutDetailsDelivery = layoutDetailsDelivery;
    this.layoutDetailsEndDate = layoutDetailsEndDate;
    this.layoutDetailsLink = layoutDetailsLink;
    this.layoutDetailsLocation = layoutDetailsLocation;
    this.layoutDetailsProvider = layoutDetailsProvider;
    this.layoutDetailsTips = layoutDetailsTips;
    this.layoutScrollView = layoutScrollView;
    this.listLink = listLink;
    this.listTips = listTips;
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
    this.textDetailsDelivery = textDetailsDelivery;
    this.textDetailsDescription = textDetailsDescription;
    this.textDetailsEndDate = textDetailsEndDate;
    this.textDetailsLocation = textDetailsLocation;
    this.textDetailsProviderName = textDetailsProviderName;
    this.textDetailsTitle = textDetailsTitle;
    this.textTitleTips1 = textTitleTips1;
    this.textTitleTips2 = textTitleTips2;
    this.textTitleTips3 = textTitleTips3;
    this.tvDetail = tvDetail;
    this.tvHaowu = tvHaowu;
    this.tvHot = tvHot;
    this.vArticleCoverRLayout = vArticleCoverRLayout;
    this.vChannelImg = vChannelImg;
    this.vDetailProviderTv = vDetailProviderTv;
    this.vDetailSendDateTv = vDetailSendDateTv;
    this.vDetailTipsTv = vDetailTipsTv;
    this.vDetailsDeliveryTv = vDetailsDeliveryTv;
    this.vDetailsLinkTv = vDetailsLinkTv;
    this.vDetailsLocationTv = vDetailsLocationTv;
    this.vImageTreasure = vImageTreasure;
    this.vImgBackLeftRl = vImgBackLeftRl;
    this.vImgFeedbackRl = vImgFeedbackRl;
    this.vImgShareRightRl = vImgShareRightRl;
    this.vImgTranslate = vImgTranslate;
    this.vTitleTipsContentTv = vTitleTipsContentTv;
    this.vToolbarLl = vToolbarLl;
    this.vTranslateTv = vTranslateTv;
    this.vTranslateViewRl = vTranslateViewRl;
    this.viewActionLayout = viewActionLayout;
    this.viewInfoLabelContainer = viewInfoLabelContainer;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the layout's
   * root with its concrete type, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() somewhere itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityInfoDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has no container to build layout params from, so the
    // root's own layout attributes are not turned into LayoutParams until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies layout params for the root even if attachToParent is
   * false; when attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivityInfoDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false because LayoutInflater returns the parent, not the
    // inflated root, when it attaches; bind needs the layout's own root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_info_details_new, parent, false);
    // If attachToParent is true and parent is null, the next call is made on null and throws
    // NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when requested, so bind works on the view either
    // way and a lookup failure leaves the view added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one inflated elsewhere or
   * restored by the framework, and does no inflating itself. Each call repeats every lookup, so
   * callers should build the binding once and keep it.
   */
  @NonNull
  public static ActivityInfoDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labeled block used as a jump target: any break leaves the block and lands on the error
    // path after it, while success returns from inside it and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the first
      // one in this sequence, not necessarily the first one in the layout file.
      id = R.id.action_layout_reco;
      // findChildViewById searches beneath rootView by id and returns null when nothing matches;
      // the result is assigned straight to the needed type, so a view of a different class under
      // this id fails with ClassCastException rather than taking the missing-view path.
      LinearLayout actionLayoutReco = ViewBindings.findChildViewById(rootView, id);
      if (actionLayoutReco == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.error;
      // Included sub-layouts are first found as plain View, checked for null, and only then handed
      // to their own binding class.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // This nested bind call sits inside the labeled block but is not a break, so any exception
      // it raises propagates out of this method unchanged instead of producing the missing-view
      // message.
      ItemErrorBinding errorBinding = ItemErrorBinding.bind(error);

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

      // Id names mix cases and styles (iv_Detail here, llXghw and vArticleCoverRLayout later);
      // each R.id constant must match the layout's id spelling exactly, or it will not exist.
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

      id = R.id.layout_details_tips;
      RelativeLayout layoutDetailsTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsTips == null) {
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

      id = R.id.list_tips;
      RecyclerView listTips = ViewBindings.findChildViewById(rootView, id);
      if (listTips == null) {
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

      // Second included sub-layout, handled with the same find, null-check and nested bind pattern
      // as error.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ItemLoadingBinding loadingBinding = ItemLoadingBinding.bind(loading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A different id from R.id.recycler_view above; both must be present, and each goes to its
      // own field.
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

      id = R.id.text_details_delivery;
      TextView textDetailsDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsDelivery == null) {
        break missingId;
      }

      // Looked up into a NoScrollWebView variable, so the layout must declare that class or a
      // subclass of it under this id.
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

      id = R.id.text_details_title;
      TextView textDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsTitle == null) {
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

      id = R.id.vArticleCoverRLayout;
      RelativeLayout vArticleCoverRLayout = ViewBindings.findChildViewById(rootView, id);
      if (vArticleCoverRLayout == null) {
        break missingId;
      }

      id = R.id.vChannelImg;
      ImageView vChannelImg = ViewBindings.findChildViewById(rootView, id);
      if (vChannelImg == null) {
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

      id = R.id.vDetailTipsTv;
      TextView vDetailTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vDetailTipsTv == null) {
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

      id = R.id.vImgTranslate;
      ImageView vImgTranslate = ViewBindings.findChildViewById(rootView, id);
      if (vImgTranslate == null) {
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

      id = R.id.vTranslateTv;
      TextView vTranslateTv = ViewBindings.findChildViewById(rootView, id);
      if (vTranslateTv == null) {
        break missingId;
      }

      id = R.id.vTranslateViewRl;
      RelativeLayout vTranslateViewRl = ViewBindings.findChildViewById(rootView, id);
      if (vTranslateViewRl == null) {
        break missingId;
      }

      // Third included sub-layout; as with error and loading, the binding rather than the raw view
      // is passed on.
      id = R.id.view_action_layout;
      View viewActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewActionLayout == null) {
        break missingId;
      }
      ViewActionDetailLayoutBinding viewActionLayoutBinding = ViewActionDetailLayoutBinding.bind(viewActionLayout);

      // Last lookup; reaching the constructor call below means every required id was found.
      id = R.id.view_info_label_container;
      View viewInfoLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoLabelContainer == null) {
        break missingId;
      }
      ViewInfoLabelLayoutBinding viewInfoLabelContainerBinding = ViewInfoLabelLayoutBinding.bind(viewInfoLabelContainer);

      // The cast of rootView happens only after all lookups succeed, so a layout that lacks an id
      // reports the missing view first, and a non-RelativeLayout root with all ids present fails
      // here with ClassCastException.
      return new ActivityInfoDetailsNewBinding((RelativeLayout) rootView, actionLayoutReco, appbar,
          errorBinding, imageInfoCover, imageProviderAvatar, infoRecoLl, ivDetail, ivHaowu, ivHot,
          layoutDetailsDelivery, layoutDetailsEndDate, layoutDetailsLink, layoutDetailsLocation,
          layoutDetailsProvider, layoutDetailsTips, layoutScrollView, listLink, listTips,
          llTrueType, llXghw, loadingBinding, recyclerView, recyclerView1, rlDetail, rlHaowu, rlHot,
          rlTab, rvInfoReco, rvInfoRecoLl, rvTop, rvXghw, slDp, slTrueDp, textDetailsDelivery,
          textDetailsDescription, textDetailsEndDate, textDetailsLocation, textDetailsProviderName,
          textDetailsTitle, textTitleTips1, textTitleTips2, textTitleTips3, tvDetail, tvHaowu,
          tvHot, vArticleCoverRLayout, vChannelImg, vDetailProviderTv, vDetailSendDateTv,
          vDetailTipsTv, vDetailsDeliveryTv, vDetailsLinkTv, vDetailsLocationTv, vImageTreasure,
          vImgBackLeftRl, vImgFeedbackRl, vImgShareRightRl, vImgTranslate, vTitleTipsContentTv,
          vToolbarLl, vTranslateTv, vTranslateViewRl, viewActionLayoutBinding,
          viewInfoLabelContainerBinding);
    }
    // id still holds the constant that failed. For example, if R.id.action_layout_reco is found
    // but R.id.appbar is not, id equals R.id.appbar and getResourceName returns a name in the form
    // package:id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message reads
    // "Missing required view with ID: " followed by that package:id/name string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
