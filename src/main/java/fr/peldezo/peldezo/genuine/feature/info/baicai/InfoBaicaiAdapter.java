/*
 * Turns one InfoModel into the flat row list of a RecyclerView detail screen: product rows grouped
 * by priority and ordered by category, then, if there are any, a same-topic title marker followed
 * by category cards. setInfoModel builds mDataList and mSubItems and must run before binding,
 * because binding reads mInfoModel for its theme color. getItemViewType picks a layout from each
 * element's class and theme type, and onBindViewHolder fills it, deciding category headers by
 * scanning earlier rows. Row clicks and discount-code clicks send the product's click link through
 * jumpUrl, which matches substrings to open a screen; code clicks copy the code to the clipboard
 * first.
 */
package fr.peldezo.peldezo.genuine.feature.info.baicai;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wefika.flowlayout.FlowLayout;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.model.InfoCategoryModel;
import fr.peldezo.peldezo.genuine.model.InfoModel;
import fr.peldezo.peldezo.genuine.model.InfoProductModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.GlideUtils;
import fr.peldezo.peldezo.view.CircleView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * mDataList mixes three element kinds, and each place that reads a position casts by the same kind
 * test that getItemViewType uses: InfoProductModel for product and discount rows,
 * InfoCategoryModel for cards, and an Integer as the title marker.
 */
public class InfoBaicaiAdapter extends RecyclerView.Adapter {

    /**
     * Compared with "5" on each priced bind to choose between two price format strings; it must
     * not be null, since equals is called on it.
     */
    private String mCountryCode;

    /**
     * Raw list; the only Integer ever added is TYPE_SAME_TOPIC_ITEM_TITLE, which marks the
     * same-topic title row.
     */
    private List mDataList = new ArrayList();
    private Navigator mNavigator;
    private Context mContext;
    /**
     * Used for resources, layout managers, tag views and as the context for the navigation calls
     * in jumpUrl.
     */
    private InfoBaicaiDetailActivity mActivity;

    private static final String TAG = "InfoBaicaiAdapter";

    private static final int TYPE_ITEM_TITLE = 1;
    /**
     * Returned for products whose theme type is 1; any other product gets TYPE_ITEM_ZHEKOU.
     */
    private static final int TYPE_ITEM = 2;

    private static final int TYPE_SAME_TOPIC_ITEM_TITLE = 3;
    private static final int TYPE_SAME_TOPIC_ITEM = 4;

    private static final int TYPE_ITEM_ZHEKOU = 5;

    private static final int MAX_BAICAI_DISPLAY_IMAGE_SIZE = 4;
    private static final int BAICAI_IMAGE_SIZE_DEFAULT = 50;

    private EventLogger mEventLogger;

    private String mProductTitle = "";
   private boolean haveCategory = false;
    /**
     * Holds the products of groups whose only category is the report_content_99 string.
     * onBindViewHolder and isFirstOfCategory look rows up here with contains, so membership
     * follows the model's equals.
     */
    private final List<Object> mSubItems = new ArrayList<>();

    /**
     * All references are kept as given; countryCode is read on each priced product bind, and
     * activity on each resource lookup in setInfoModel.
     */
    public InfoBaicaiAdapter(Navigator navigator, Context context, InfoBaicaiDetailActivity activity, EventLogger eventLogger, String countryCode) {
        mNavigator = navigator;
        mContext = context;
        this.mEventLogger = eventLogger;
        mActivity = activity;
        mCountryCode = countryCode;
    }

    /**
     * Null until setInfoModel runs; product, discount and code binds read its color, so binding
     * before then fails.
     */
    private InfoModel mInfoModel;

    /**
     * Groups the products by priority, orders each group by category, appends the rows, then the
     * same-topic marker and cards, and refreshes the whole list. It appends to mDataList and
     * mSubItems rather than replacing them. model must not be null.
     */
    public void setInfoModel(InfoModel model) {
        mInfoModel = model;
        ArrayList<InfoProductModel> list = model.getInfoProductModels();
        ArrayList<InfoCategoryModel> listCategory = model.getInfoCategoryModels();
        if (CollectionUtils.isNotEmpty(list)) {
            // 按优先级分组
            Map<Double, List<InfoProductModel>> data = groupDataByPriority(list);
            // Groups come out in the TreeMap's ascending key order, and rows inside a group keep
            // their input order.
            for (List<InfoProductModel> priorityGroup : data.values()) {
                List<InfoProductModel> category = new ArrayList<>();
                List<String> itemCategory = new ArrayList<>();
                //去重
                for (InfoProductModel item : priorityGroup) {
                    // Collects the group's distinct categories in first-seen order; categories A,
                    // B, A give [A, B]. A null category passes here but fails at the equals calls
                    // below.
                    if (!itemCategory.contains(item.getCategory())) {
                        itemCategory.add(item.getCategory());
                    }
                }
                //把99  放到最后面，
                if (itemCategory.contains(mActivity.getResources().getString(R.string.report_content_99))){
                    // Removing and re-adding moves the string to the end: with X being that
                    // string, [A, X, B] becomes [A, B, X], so its products come last within the
                    // group.
                    itemCategory.remove(mActivity.getResources().getString(R.string.report_content_99));
                    itemCategory.add(mActivity.getResources().getString(R.string.report_content_99));
                }
                // A group with that category plus any other goes to the else branch, where all its
                // rows, that category's included, get ordinary headers.
                if (itemCategory.size() == 1 && itemCategory.get(0).equals(mActivity.getResources().getString(R.string.report_content_99))) {//当99 这个标题出现的时候，说明是一个子项产品
                    // The rows of this group are kept in mSubItems so onBindViewHolder shows no
                    // category header for them.
                    haveCategory = false;
                    mDataList.addAll(priorityGroup);
                    mSubItems.addAll(priorityGroup);
                } else {
                    haveCategory = true;
                    // Emits products category by category in itemCategory's order; a group [p1:A,
                    // p2:B, p3:A] becomes [p1, p3, p2]. Each product lands once because each
                    // category appears once in itemCategory.
                    for (String categoryItem : itemCategory) {
                        for (InfoProductModel product : priorityGroup) {
                            if (product.getCategory().equals(categoryItem)) {
                                category.add(product);
                            }
                        }
                    }
                    mDataList.addAll(category);
                }
            }
        }
        // The marker row goes in only when there are cards, so an empty category list adds neither
        // title nor cards.
        if (CollectionUtils.isNotEmpty(listCategory)) {
            //添加同主题分组
            mDataList.add(TYPE_SAME_TOPIC_ITEM_TITLE);
            mDataList.addAll(listCategory);
        }
        // A full refresh; no finer notification is given, so every visible row is rebound.
        notifyDataSetChanged();
    }

    private List<String> list = new ArrayList<>();

    /**
     * Inflates one layout per view type. Only types 2 to 5 get a holder; getItemViewType returns
     * these for the three element kinds that setInfoModel adds, and any other type yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new ViewHolderInfoProduct(
                        LayoutInflater.from(mContext).inflate(R.layout.item_baicai_product, parent, false));

            case TYPE_SAME_TOPIC_ITEM_TITLE:
                return new ViewHolderSameTopicTitle(
                        LayoutInflater.from(mContext).inflate(R.layout.item_baicai_same_topic_title, parent, false));

            case TYPE_SAME_TOPIC_ITEM:
                return new ViewHolderSameTopic(
                        LayoutInflater.from(mContext).inflate(R.layout.item_baicai_info, parent, false));

            case TYPE_ITEM_ZHEKOU:
                return new ViewHolderInfoZhekou(
                        LayoutInflater.from(mContext).inflate(R.layout.item_baicai_zhekou, parent, false));

            default:
                return null;
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type. Views are set in both branches
     * of each check, since RecyclerView reuses holders and a value left from an earlier row would
     * otherwise stay on screen.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderInfoProduct) {//主折扣列表
            ViewHolderInfoProduct viewHolderProduct = (ViewHolderInfoProduct) holder;
            // The cast holds because this holder only serves products with theme type 1.
            InfoProductModel infoModel = (InfoProductModel) mDataList.get(position);

            // A row outside a sub-item group shows the header only when no earlier categorized row
            // in mDataList has the same category, so rebinding gives the same result.
            if (!mSubItems.contains(infoModel)) {
                // isFirstOfCategory scans every earlier row, so each bind costs time in proportion
                // to its position.
                if (!isFirstOfCategory(position, infoModel.getCategory())) {
                    viewHolderProduct.mTitleProduct.setVisibility(View.GONE);
                } else {
                    mProductTitle += infoModel.getCategory() + " ";
                    viewHolderProduct.mTitleProduct.setText(infoModel.getCategory());
                    viewHolderProduct.mTitleProduct.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolderProduct.mTitleProduct.setVisibility(View.GONE);
            }
            // Corners are rounded with radius 5, one drawable serves as placeholder and error
            // image, and Glide keeps results in its disk cache.
            RequestOptions requestOptions = new RequestOptions().transform
                    (new GlideRoundTransform(5)).error(R.drawable.bg_write_5_line_white)
                    .placeholder(R.drawable.bg_write_5_line_white).priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // A thumbnail at 0.0625 of the size, one sixteenth, shows first; the full request is
            // decoded at half size through sizeMultiplier(0.5f).
            Glide.with(mContext)
                    .load(infoModel.getImageUrl())
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(requestOptions)
                    .into(viewHolderProduct.mLogo);

            viewHolderProduct.mTitle.setText(infoModel.getProductName());

            //标签
            if (!TextUtils.isEmpty(infoModel.getTags())) {
                viewHolderProduct.mTagMailPrice.setVisibility(View.VISIBLE);
                // Both "|" and "," separate tags: "a|b,c" yields three tags. String.split drops
                // trailing empty pieces, so "a,b," yields two, while "a,,b" keeps an empty middle
                // tag.
                String[] tagsArry = infoModel.getTags().replace("|", ",").split(",");
                // Holders are reused, so old tag views are removed before new ones are added;
                // without this, tags of earlier rows would pile up.
                viewHolderProduct.mTagMailPrice.removeAllViews();
                for (int i = 0; i < tagsArry.length; i++) {
                    viewHolderProduct.mTagMailPrice.addView(createTags(tagsArry[i]));
                }
            } else {
                viewHolderProduct.mTagMailPrice.setVisibility(View.GONE);
            }

            //展示优惠码
            if (!TextUtils.isEmpty(infoModel.getTips())) {
                viewHolderProduct.vRecycleView.setVisibility(View.VISIBLE);
                // Tips use the same separators, and only pieces holding a full-width or ASCII
                // colon become codes: "Code:ABC|Free" gives ["Code:ABC"]. When no piece has a
                // colon the nested list is still shown, with no rows.
                String[] tips = infoModel.getTips().replace("|", ",").split(",");
                // Each bind builds its own list, so every CodeItemAdapter keeps its row's codes.
                List<String> list = new ArrayList<>();
                for (String tip : tips) {
                    if (tip.contains("：") || tip.contains(":")) {
                        list.add(tip);
                    }
                }
                // A new adapter and layout manager are set on each bind, so the nested list never
                // shows codes of the row this holder bound before.
                CodeItemAdapter codeItemAdapter = new CodeItemAdapter(list, infoModel);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                viewHolderProduct.vRecycleView.setLayoutManager(layoutManager);
                viewHolderProduct.vRecycleView.setAdapter(codeItemAdapter);
                viewHolderProduct.vRecycleView.setNestedScrollingEnabled(false);
                //设置linearlayout的布局属性 marginBootom 值变12
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderProduct.vLinearLayout.getLayoutParams();
                // The bottom margin is set in both branches because the holder may still carry the
                // other value from a previous row.
                layoutParams.bottomMargin = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_12);
                viewHolderProduct.vLinearLayout.setLayoutParams(layoutParams);
            } else {
                viewHolderProduct.vRecycleView.setVisibility(View.GONE);
                //设置linearlayout的布局属性 marginBootom 值变20
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderProduct.vLinearLayout.getLayoutParams();
                layoutParams.bottomMargin = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_20);
                viewHolderProduct.vLinearLayout.setLayoutParams(layoutParams);
            }


            //价格
            //折扣价
            //原价 带删除线
            if (infoModel.getPriceDisc() != 0 && infoModel.getPriceOri() != 0) {
                // Both prices set: the discount shows in the theme color and the original is
                // struck through, unless the two are equal.
                viewHolderProduct.mPriceDiscount.setVisibility(View.VISIBLE);
                viewHolderProduct.mPriceOriginal.setVisibility(View.VISIBLE);
                // The same "5" check picks the format in every price branch; doubleToString
                // supplies the two-decimal number for its argument.
                if (mCountryCode.equals("5")) {
                    viewHolderProduct.mPriceDiscount.setText(mContext.getString(R.string.info_detail_product_price_1, doubleToString(infoModel.getPriceDisc())));
                    viewHolderProduct.mPriceOriginal.setText(mContext.getString(R.string.info_detail_product_price_1, doubleToString(infoModel.getPriceOri())));
                } else {
                    viewHolderProduct.mPriceDiscount.setText(mContext.getString(R.string.info_detail_product_price, doubleToString(infoModel.getPriceDisc())));
                    viewHolderProduct.mPriceOriginal.setText(mContext.getString(R.string.info_detail_product_price, doubleToString(infoModel.getPriceOri())));
                }
                // The strike-through flag is OR-ed into the paint flags and never removed; only
                // the original-price view gets it.
                viewHolderProduct.mPriceOriginal.getPaint().setFlags(viewHolderProduct.mPriceOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // 折扣价与原价相同时不显示原价
                if (infoModel.getPriceDisc() == infoModel.getPriceOri()) {
                    // Exact double comparison: 19.9 and 19.9 hide the original, while 19.90 and
                    // 19.91 show both.
                    viewHolderProduct.mPriceDiscount.setVisibility(View.VISIBLE);
                    viewHolderProduct.mPriceOriginal.setVisibility(View.GONE);
                } else {
                    viewHolderProduct.mPriceDiscount.setVisibility(View.VISIBLE);
                    viewHolderProduct.mPriceOriginal.setVisibility(View.VISIBLE);
                }
            } else if (infoModel.getPriceDisc() == 0 && infoModel.getPriceOri() != 0) {
                // Only the original price set: it is shown in the discount view without a strike,
                // so 19.9 appears as "19.90".
                viewHolderProduct.mPriceDiscount.setVisibility(View.VISIBLE);
                if (mCountryCode.equals("5")) {
                    viewHolderProduct.mPriceDiscount.setText(mContext.getString(R.string.info_detail_product_price_1, doubleToString(infoModel.getPriceOri())));
                } else {
                    viewHolderProduct.mPriceDiscount.setText(mContext.getString(R.string.info_detail_product_price, doubleToString(infoModel.getPriceOri())));
                }
                viewHolderProduct.mPriceOriginal.setVisibility(View.GONE);
            } else if (infoModel.getPriceDisc() != 0 && infoModel.getPriceOri() == 0) {
                // Only the discount set: it shows alone and the original view is hidden.
                viewHolderProduct.mPriceDiscount.setVisibility(View.VISIBLE);
                if (mCountryCode.equals("5")) {
                    viewHolderProduct.mPriceDiscount.setText(mContext.getString(R.string.info_detail_product_price_1, doubleToString(infoModel.getPriceDisc())));
                } else {
                    viewHolderProduct.mPriceDiscount.setText(mContext.getString(R.string.info_detail_product_price, doubleToString(infoModel.getPriceDisc())));
                }
                viewHolderProduct.mPriceOriginal.setVisibility(View.GONE);
            } else {
                // Neither price set, or both zero: no price is shown.
                viewHolderProduct.mPriceDiscount.setVisibility(View.GONE);
                viewHolderProduct.mPriceOriginal.setVisibility(View.GONE);
            }
            // The theme color is matched by substring, checked in this order; a value holding none
            // of the three, or a null one, falls back to the first text color. The same mapping
            // repeats in createZheKouTags and CodeItemAdapter.
            if (mInfoModel.getColor() != null) {
                if (mInfoModel.getColor().contains("252153"))
                    viewHolderProduct.mPriceDiscount.setTextColor(android.graphics.Color.parseColor("#252153"));
                else if (mInfoModel.getColor().contains("942323"))
                    viewHolderProduct.mPriceDiscount.setTextColor(android.graphics.Color.parseColor("#D82A1F"));
                else if (mInfoModel.getColor().contains("4B3729"))
                    viewHolderProduct.mPriceDiscount.setTextColor(android.graphics.Color.parseColor("#C6A21D"));
                else
                    viewHolderProduct.mPriceDiscount.setTextColor(android.graphics.Color.parseColor("#252153"));
            } else {
                viewHolderProduct.mPriceDiscount.setTextColor(android.graphics.Color.parseColor("#252153"));

            }
            //描述
            String detail = "" + infoModel.getTitle();
            //des里面有 | 就变为换行 没有就展示原字符串

            if (detail.contains("|")) {
                String s = detail.replace("|", "\n");
                //折扣
                viewHolderProduct.mDes.setText(s);
            } else {
                viewHolderProduct.mDes.setText(detail);
            }
        } else if (holder instanceof ViewHolderSameTopicTitle) {//同主题
            ViewHolderSameTopicTitle viewHolder = (ViewHolderSameTopicTitle) holder;
            viewHolder.mSameTopicTitle.setText(mContext.getString(R.string.baicai_same_topic_title));
        } else if (holder instanceof ViewHolderSameTopic) {//百科文章
            ViewHolderSameTopic viewHolder = (ViewHolderSameTopic) holder;
            // INVISIBLE hides the label while keeping its space in the layout.
            viewHolder.mLabelTextView.setVisibility(View.INVISIBLE);

            // getItem and mDataList.get return the same element; the cast holds because only
            // InfoCategoryModel rows get this holder.
            InfoCategoryModel infoModel = (InfoCategoryModel) getItem(position);
            List<InfoProductModel> baicaiProductImageModelList = infoModel.getProductListModels();
            FrescoUtils.loadImageFromUrl(viewHolder.mCoverImageView, infoModel.getCoverImage());
            viewHolder.mTitleTextView.setText(infoModel.getTitle());

            // mutate() gives this view its own drawable state, so changing the color does not
            // recolor other views sharing the same background resource.
            GradientDrawable drawableView = (GradientDrawable) viewHolder.miv_bg.getBackground().mutate();
            if (!TextUtils.isEmpty(infoModel.getColor())) {
                // The card color is taken as six hex digits without '#', and "#B3" prepends an
                // alpha byte of 0xB3, 179 of 255 or about 70 percent: "252153" becomes
                // "#B3252153". A value in another form makes Color.parseColor throw, and nothing
                // here catches it.
                drawableView.setColor(Color.parseColor("#B3" + infoModel.getColor()));//底色
            } else {
                drawableView.setColor(Color.parseColor("#B3252153"));//底色
            }
            if (CollectionUtils.isNotEmpty(baicaiProductImageModelList)) {
                // Only products flagged isDisplay are drawn, in input order.
                List<InfoProductModel> displayList = getDisplayList(baicaiProductImageModelList);
                if (CollectionUtils.isNotEmpty(displayList)) {
                    viewHolder.mContainer.setVisibility(View.VISIBLE);
                    // One to three circles are filled from displayList; logo4 is handled after
                    // this chain.
                    if (displayList.size() == 1) {
                        viewHolder.logo1.setVisibility(View.VISIBLE);
                        viewHolder.logo2.setVisibility(View.GONE);
                        viewHolder.logo3.setVisibility(View.GONE);
                        viewHolder.logo4.setVisibility(View.GONE);
                        GlideUtils.loadImg(mContext, displayList.get(0).getImageUrl(), viewHolder.logo1);
                    } else if (displayList.size() == 2) {
                        viewHolder.logo1.setVisibility(View.VISIBLE);
                        viewHolder.logo2.setVisibility(View.VISIBLE);
                        viewHolder.logo3.setVisibility(View.GONE);
                        viewHolder.logo4.setVisibility(View.GONE);
                        GlideUtils.loadImg(mContext, displayList.get(0).getImageUrl(), viewHolder.logo1);
                        GlideUtils.loadImg(mContext, displayList.get(1).getImageUrl(), viewHolder.logo2);
                    } else if (displayList.size() == 3) {
                        viewHolder.logo1.setVisibility(View.VISIBLE);
                        viewHolder.logo2.setVisibility(View.VISIBLE);
                        viewHolder.logo3.setVisibility(View.VISIBLE);
                        viewHolder.logo4.setVisibility(View.GONE);
                        GlideUtils.loadImg(mContext, displayList.get(0).getImageUrl(), viewHolder.logo1);
                        GlideUtils.loadImg(mContext, displayList.get(1).getImageUrl(), viewHolder.logo2);
                        GlideUtils.loadImg(mContext, displayList.get(2).getImageUrl(), viewHolder.logo3);
                    } else if (displayList.size() >= 4) {
                        // With four or more displayed products only the first three get circles.
                        viewHolder.logo1.setVisibility(View.VISIBLE);
                        viewHolder.logo2.setVisibility(View.VISIBLE);
                        viewHolder.logo3.setVisibility(View.VISIBLE);
                        GlideUtils.loadImg(mContext, displayList.get(0).getImageUrl(), viewHolder.logo1);
                        GlideUtils.loadImg(mContext, displayList.get(1).getImageUrl(), viewHolder.logo2);
                        GlideUtils.loadImg(mContext, displayList.get(2).getImageUrl(), viewHolder.logo3);
                    }
                    // The count is all products minus the displayed ones: 5 products with 3
                    // displayed gives 2, shown in logo4 through plus_baicai_item. A count of zero
                    // hides logo4.
                    if (getDisplayImageNumber(baicaiProductImageModelList, displayList) != 0) {
                        viewHolder.logo4.setVisibility(View.VISIBLE);
                        //+99
                        viewHolder.logo4.setText(mContext.getString(R.string.plus_baicai_item, getDisplayImageNumber(baicaiProductImageModelList, displayList)));
                        // Mutated for the same reason as the card background; the card color
                        // without alpha fills the badge.
                        GradientDrawable drawable = (GradientDrawable) viewHolder.logo4.getBackground().mutate();
                        if (!TextUtils.isEmpty(infoModel.getColor())) {
                            drawable.setColor(Color.parseColor("#" + infoModel.getColor()));
                        } else {
                            drawable.setColor(Color.parseColor("#252153"));
                        }
                    } else {
                        viewHolder.logo4.setVisibility(View.GONE);
                    }
                } else {
                    // mContainer is hidden here and shown again when a later bind has products.
                    viewHolder.mContainer.setVisibility(View.GONE);
                }
            } else {
                // A card with no product list hides the icon row.
                viewHolder.mContainer.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderInfoZhekou) {//折扣
            ViewHolderInfoZhekou viewHolderProduct = (ViewHolderInfoZhekou) holder;
            // The cast holds because only InfoProductModel rows with a theme type other than 1 get
            // this holder.
            InfoProductModel infoModel = (InfoProductModel) mDataList.get(position);

            // Same once-per-category header rule as for product rows. It uses the same check, so a
            // category already headed in one row type is not headed again in the other.
            if (!mSubItems.contains(infoModel)) {
                if (!isFirstOfCategory(position, infoModel.getCategory())) {
                    viewHolderProduct.mTitleZhekou.setVisibility(View.GONE);
                } else {
                    mProductTitle += infoModel.getCategory() + " ";
                    viewHolderProduct.mTitleZhekou.setText(infoModel.getCategory());
                    viewHolderProduct.mTitleZhekou.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolderProduct.mTitleZhekou.setVisibility(View.GONE);
            }
            // Fresco loads the picture here, while product rows use Glide.
            FrescoUtils.loadImageFromUrl(viewHolderProduct.mpicture, infoModel.getImageUrl());
            viewHolderProduct.mZheKouTitle.setText(infoModel.getProductName());

            //标签
            if (!TextUtils.isEmpty(infoModel.getTags())) {
                viewHolderProduct.mZheKouPrice.setVisibility(View.VISIBLE);
                String[] tagsArry = infoModel.getTags().replace("|", ",").split(",");
                // Cleared before refilling for the same reuse reason as in product rows.
                viewHolderProduct.mZheKouPrice.removeAllViews();
                for (String tag : tagsArry) {
                    viewHolderProduct.mZheKouPrice.addView(createZheKouTags(tag));
                }
            } else {
                viewHolderProduct.mZheKouPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counts the products dropped by getDisplayList; it is 0 when every product is flagged for
     * display. displayList must be derived from productModels for the result to be meaningful.
     */
    private int getDisplayImageNumber(List<InfoProductModel> productModels, List<InfoProductModel> displayList) {
        return productModels.size() - displayList.size();
    }

    /**
     * True when no earlier row is a product outside mSubItems with the same category.
     * TextUtils.equals treats two nulls as equal. For categorized rows A, B, A at positions 0 to
     * 2, positions 0 and 1 get headers and position 2 does not.
     */
    private boolean isFirstOfCategory(int position, String category) {
        for (int i = 0; i < position; i++) {
            Object item = mDataList.get(i);
            if (item instanceof InfoProductModel && !mSubItems.contains(item)
                    && TextUtils.equals(category, ((InfoProductModel) item).getCategory())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a new list of the products whose isDisplay is true, in input order; an empty result
     * hides the icon row.
     */
    private List<InfoProductModel> getDisplayList(List<InfoProductModel> productModels) {
        List<InfoProductModel> list = new ArrayList<>();
        for (InfoProductModel productModel : productModels) {
            if (productModel.isDisplay()) {
                list.add(productModel);
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * A product's layout depends on its theme type, 1 for the full product row and any other value
     * for the discount row. An element of any other kind falls through to the base class's type.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof InfoProductModel) {
            if (((InfoProductModel) item).getThemeType() == 1) {
                return TYPE_ITEM;
            } else {
                return TYPE_ITEM_ZHEKOU;
            }
        } else if (item instanceof InfoCategoryModel) {
            return TYPE_SAME_TOPIC_ITEM;
        } else if (item instanceof Integer) {
            return TYPE_SAME_TOPIC_ITEM_TITLE;
        }

        return super.getItemViewType(position);
    }

    /**
     * Same lookup as mDataList.get; an out-of-range position throws IndexOutOfBoundsException.
     */
    private Object getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * Holder for full product rows: image, name, prices, description, tags and a nested list of
     * codes.
     */
    class ViewHolderInfoProduct extends RecyclerView.ViewHolder {
        TextView mTitleProduct;
        ImageView mLogo;
        TextView mTitle;
        TextView mPriceDiscount;
        TextView mPriceOriginal;
        TextView mDes;
        FlowLayout mTagMailPrice;

        RecyclerView vRecycleView;
        LinearLayout vLinearLayout;

        public ViewHolderInfoProduct(View view) {
            super(view);
            vLinearLayout = view.findViewById(R.id.vLinearLayout);
            mTitleProduct = (TextView) view.findViewById(R.id.tv_title_product);
            mLogo = (ImageView) view.findViewById(R.id.simpleDraweeView);
            mTitle = (TextView) view.findViewById(R.id.title);
            mPriceDiscount = (TextView) view.findViewById(R.id.text_price_discount);
            mPriceOriginal = (TextView) view.findViewById(R.id.text_price_original);
            mDes = (TextView) view.findViewById(R.id.tv_des);
            mTagMailPrice = (FlowLayout) view.findViewById(R.id.topic_layout_mail_price);
            vRecycleView = view.findViewById(R.id.vRecycleView);

            // The position is read when the click happens, so the holder opens the link of
            // whatever row it currently shows.
            view.setOnClickListener(v -> {
                InfoProductModel model = (InfoProductModel) mDataList.get(getAbsoluteAdapterPosition());
                jumpUrl(model.getClickLink(), getAbsoluteAdapterPosition());
            });
        }
    }

    /**
     * Holder for discount rows: picture, name, tags and a category header.
     */
    class ViewHolderInfoZhekou extends RecyclerView.ViewHolder {
        SimpleDraweeView mpicture;
        TextView mZheKouTitle;
        FlowLayout mZheKouPrice;
        TextView mTitleZhekou;

        public ViewHolderInfoZhekou(View view) {
            super(view);
            mpicture = (SimpleDraweeView) view.findViewById(R.id.image_info_cover);
            mZheKouTitle = (TextView) view.findViewById(R.id.tv_title);
            mZheKouPrice = (FlowLayout) view.findViewById(R.id.topic_layout_mail_price);
            mTitleZhekou = (TextView) view.findViewById(R.id.tv_title_product);
            view.setOnClickListener(v -> {
                InfoProductModel model = (InfoProductModel) mDataList.get(getAbsoluteAdapterPosition());
                jumpUrl(model.getClickLink(), getAbsoluteAdapterPosition());
            });
        }
    }

    /**
     * Static because it uses nothing of the outer adapter.
     */
    static class ViewHolderSameTopicTitle extends RecyclerView.ViewHolder {
        TextView mSameTopicTitle;

        public ViewHolderSameTopicTitle(View view) {
            super(view);
            mSameTopicTitle = (TextView) view.findViewById(R.id.sameTopicTitle);
        }
    }

    /**
     * Holder for same-topic category cards: cover, title, tinted background, up to three product
     * circles and an overflow badge.
     */
    class ViewHolderSameTopic extends RecyclerView.ViewHolder {

        ViewGroup mBaicaiInfoContainer;
        SimpleDraweeView mCoverImageView;
        TextView mTitleTextView; //标题
        TextView mLabelTextView; //标签，热座榜
        LinearLayout mContainer;
        CircleView logo1;
        CircleView logo2;
        CircleView logo3;
        TextView logo4;
        ImageView miv_bg;

        public ViewHolderSameTopic(View view) {
            super(view);
            mBaicaiInfoContainer = (ViewGroup) view.findViewById(R.id.baicaiContainer);
            mCoverImageView = (SimpleDraweeView) view.findViewById(R.id.image_info_cover);
            miv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            mLabelTextView = (TextView) view.findViewById(R.id.tv_label);
            mTitleTextView = (TextView) view.findViewById(R.id.tv_title);
            mContainer = (LinearLayout) view.findViewById(R.id.ll_icons);
            logo1 = (CircleView) view.findViewById(R.id.logo1);
            logo2 = (CircleView) view.findViewById(R.id.logo2);
            logo3 = (CircleView) view.findViewById(R.id.logo3);
            logo4 = (TextView) view.findViewById(R.id.logo4);

            // Opens the card's category by id with an empty source text and the clicked position.
            view.setOnClickListener(v -> {
                InfoCategoryModel infoCategoryModel = (InfoCategoryModel) mDataList.get(getAbsoluteAdapterPosition());
                mNavigator.infoBaicai(mContext, infoCategoryModel.getId(),"",getAbsoluteAdapterPosition(), null);//分类点击
            });
        }
    }

    // 按优先级将list中的元素进行分组，key为优先级，value为优先级相同的元素组成的list
    private Map<Double, List<InfoProductModel>> groupDataByPriority(final List<InfoProductModel> list) {
        // Keys are compared with the given comparator, so containsKey and get follow it rather
        // than Double.equals, and iteration runs in ascending comparator order. Each item is
        // appended to its key's list, keeping input order within a group.
        Map<Double, List<InfoProductModel>> data = new TreeMap<>(
                (left, right) -> (int) (left - right));
        for (InfoProductModel item : list) {
            if (data.containsKey(item.getPrio())) {
                List<InfoProductModel> priorityGroup = data.get(item.getPrio());
                priorityGroup.add(item);
            } else {
                List<InfoProductModel> priorityGroup = new ArrayList<>();
                priorityGroup.add(item);
                data.put(item.getPrio(), priorityGroup);
            }
        }

        return data;
    }

    /**
     * Maps a link to a screen by the first substring test that matches, so order matters: a link
     * holding both "articleid" and "deal" opens an article. Empty or null links do nothing, and
     * any exception from parsing or navigation is printed and swallowed, so a malformed id leaves
     * the user on this screen. A link that matches no test and is not a valid URL also does
     * nothing.
     */
    private void jumpUrl(String events, int position) {
        if (!TextUtils.isEmpty(events)) {
            try {
                if (events.contains("articleid")) {//原文章详情
                    //actarticle/details?articleid=107042
                    int id = getId(events, "articleid");
                    // The id comes from the articleid query parameter through getId.
                    mNavigator.article(mActivity, id, null, null, null);
                } else if (events.contains("deal")) {
                    // Within "deal" links a dealid parameter wins; among those, "deal/topic" opens
                    // a topic list and anything else a single deal by numeric id.
                    if (events.contains("dealid")) {
                        int id = getId(events, "dealid");
                        Log.i(TAG, "jumpUrl: ====id=== " + id);
                        if (events.contains("deal/topic")) {
                            mNavigator.infoBaicai(mActivity, id, "主折扣列表", position, null);
                        } else {
                            mNavigator.info(mActivity, id, "主折扣列表", position, null);
                        }
                    }else if(events.contains("deal/")){//shopin/deal/329404
                        // The slug is everything after the first "deal/", 5 being that marker's
                        // length: "shopin/deal/329404" gives "329404", passed as text rather than
                        // a number, with any query kept.
                        String dealSlug = events.substring( events.indexOf("deal/") + 5 );
                        mNavigator.info(mActivity, dealSlug, "主折扣列表", position, null);
                    }else {//如果没有dealid 就用站内webview 打开
                        // A "deal" link with neither a dealid nor "deal/" opens in the in-app web
                        // view.
                        mNavigator.externalWebView(mActivity, events);
                    }
                } else if (events.contains("topicid")) {
                    //主折扣专题列表
                    int id = getId(events, "topicid");
                    // The topic id comes from the topicid query parameter.
                    mNavigator.topic(mActivity, id, null);
                } else if (events.contains("treasure")) {
                    //treasure [社区好物]
                    //op=openA&source=社区-社区好物-精选&event=push&reg=fr&treasure_article=107854&enter_recommend=true
                    String[] split;
                    // "treasure_article=" is checked before the bare "treasure_article" so the '='
                    // is not left in the id. The part after the first delimiter, up to any '&',
                    // must be a plain integer, or parseInt throws and the catch swallows it.
                    if (events.contains("treasure_article=")) {
                        split = events.split("treasure_article=");
                    } else if (events.contains("treasuresid")) {
                        split = events.split("treasuresid=");
                    } else if (events.contains("treasure_article")) {
                        split = events.split("treasure_article");
                    } else {
                        split = events.split("treasures/");
                    }

                    // The id is the text after the chosen delimiter, cut at any '&':
                    // "...&treasure_article=107854&enter_recommend=true" gives 107854. A link
                    // holding "treasure" but none of the checked forms and no "treasures/" leaves
                    // split with one element, so split[1] throws and nothing opens.
                    mNavigator.treasure(mActivity, Integer.parseInt(extractBeforeAmpersand(split[1])), "社区好物列表", null);
                } else if (events.contains("resale")) {//二手商品详情
                    //op=openA&source=二手功能点&event=push&reg=de&resaleId=52642 //旧的
                    //trade/detail?resaleid=77335&origin&fatherChannel=twitter&marketFlag&trackCode&reg=fr&source=二手交易列表
                    // A link with no numeric id after "resale/" reopens the home screen with it.
                    String[] split1 = events.split("resale/");
                    // The resaleid query parameter wins over the path form:
                    // "trade/detail?resaleid=77335&origin" opens 77335.
                    if (events.contains("resaleid=")) {
                        mNavigator.secondhand(mActivity, getId(events, "resaleid"), "deal", null);//二手详情
                    } else if (split1.length < 2 || !TextUtils.isDigitsOnly(split1[1])) {
                        Intent intent = new Intent(mActivity, HomeActivity.class);
                        intent.putExtra("link", events);
                        intent.putExtra("source", "主折扣列表");
                        // NEW_TASK with CLEAR_TASK clears the task HomeActivity starts in before
                        // it launches with the link and source extras.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                    } else {
                        mNavigator.secondhand(mActivity, Integer.parseInt(split1[1]), "deal", null);//二手详情
                    }
                } else if (events.contains("epidemic")) {
                    mNavigator.externalWebView(mActivity, events);
                } else if (events.contains("publicTestin")) {//试用广场
                    // "publicTestin" links open the test list, unless they also hold "myTestin",
                    // which needs a stored token.
                    if (!events.contains("myTestin")) {
                        Intent intent = new Intent(mActivity, PublicTestActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        SharedPreferencesImpl share = new SharedPreferencesImpl(mActivity);
                        String token = share.getString("token", "");
                        // An empty stored token counts as logged out and starts the login entry
                        // instead of the personal test list.
                        if (token.isEmpty()) {//没有登录
                            Navigator navigator = new Navigator();
                            navigator.WXEntry(mActivity);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(mActivity, PublicTestMyTestActivity.class);
                            mActivity.startActivity(intent);
                        }
                    }
                } else if (events.contains("testin/")) {
                    String[] id = events.split("testin/");
                    // Opens the test details route by path, with the text after the first
                    // "testin/" as id, query included: "testin/12" gives "12". Links containing
                    // "publicTestin" were handled above and never reach here.
                    ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity")
                            .withString("id", String.valueOf(id[1]))
                            .withString("type", "1")
                            .navigation();
                } else if (events.contains("couponDetail/")) {//优惠券详情

                    //bargin/Merchant/couponDetail/3192?reg=fr

                    String[] id = events.split("couponDetail/");
                    // The id is the text after "couponDetail/" cut at '?':
                    // "bargin/Merchant/couponDetail/3192?reg=fr" gives 3192. The clicked position
                    // is passed along.
                    Intent intent = CouponDetailActivity.getCallingIntent(mActivity, "主折扣列表", Integer.parseInt(extractBeforeQuestionMark(id[1])), position);
                    mActivity.startActivity(intent);
                } else if (events.contains("article/")) {
                    /**
                     * //actarticle/details?articleid=107042
                     */

                    if (events.contains("articleid")) {
                        String[] parts = events.split("articleid=");
                        String value = parts[1];
                        // Anything after '&' is dropped from the articleid value, so "123&reg=fr"
                        // becomes "123". An id of 0 does nothing.
                        if (value.contains("&")) {//去除&后面的字符串
                            String result = extractBeforeAmpersand(value);
                            Log.i(TAG, "jumpWebUrl: ====result===== " + result);
                            if (Integer.parseInt(result) == 0) {
                                return;
                            }
                            Intent intent = ArticleDetailActivity.getCallingIntent(mActivity, Integer.parseInt(result), "主折扣列表", null);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intent);
                        } else {
                            Log.i(TAG, "jumpWebUrl: =====mIds==== " + value);
                            if (Integer.parseInt(value) == 0) {
                                return;
                            }
                            Intent intent = ArticleDetailActivity.getCallingIntent(mActivity, Integer.parseInt(value), "主折扣列表", null);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intent);
                        }
                    } else {//没有articleid 就取最后拿到字符串
                        // Without an articleid the article is opened by slug, taken from after the
                        // last '/': "x/article/my-deal?reg=fr" gives "my-deal". A link ending in
                        // '/' gives an empty slug.
                        String result = events.substring(events.lastIndexOf("/") + 1);
                        if (result.contains("?")) {     //最后去除？后面的字符串
                            String articleSlug = extractBeforeQuestionMark(result);
                            Log.i(TAG, "jumpWebUrl: ==false==result===== " + articleSlug);
                            Intent intent = ArticleDetailActivity.getCallingIntent(mActivity, articleSlug, "主折扣列表", null);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intent);
                        } else {
                            Intent intent = ArticleDetailActivity.getCallingIntent(mActivity, result, "主折扣列表", null);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(intent);
                        }
                    }
                } else if (URLUtil.isValidUrl(events)) {//有效的url
                    mNavigator.externalWebView(mActivity, events);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The named parameter is read from the link, and parseInt throws NumberFormatException for
     * anything that is not a plain integer; jumpUrl's catch absorbs it.
     */
    private int getId(String events, String id) {
        String dealid = UrlUtils.getQueryParameter(events, id);
        return Integer.parseInt(dealid);
    }

    /**
     * Builds one grey keyword chip for product rows, up to two lines with an ellipsis. With p as 2
     * dp in pixels, padding is 3p at each side, and margins are 3p/2 right and 2p bottom using
     * integer division: p = 5 gives 15, 7 and 10.
     */
    private TextView createTags(String tag) {
        int basePadding = UIUtils.convertDpToPx(mActivity, 2);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(mActivity);
        textView.setText(tag);
        textView.setTextSize(12);
        textView.setMaxLines(2);
        // Adds 10 pixels of extra space between lines, with a multiplier of 1.
        textView.setLineSpacing(10, 1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
        textView.setPadding(basePadding * 3, 0, basePadding * 3, 0); // in pixels (left, top, right, bottom)
        textView.setBackgroundResource(R.drawable.bkg_zhekou_keyword);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);

        // setMargins after setLayoutParams still takes effect because the view holds this same
        // params object.
        params.setMargins(0, 0, basePadding * 3 / 2, basePadding * 2);
        return textView;
    }

    /**
     * Builds one chip for discount rows: a single line on a white rounded background with 28-pixel
     * corner radii, text in the theme color. The right margin is p*2/2, which is p, and the bottom
     * margin 2p.
     */
    private TextView createZheKouTags(String tag) {
        int basePadding = UIUtils.convertDpToPx(mActivity, 2);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(mActivity);
        textView.setText(tag);
        textView.setTextSize(12);
        textView.setMaxLines(1);
        textView.setLineSpacing(10, 1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        if (mInfoModel.getColor() != null) {
            if (mInfoModel.getColor().contains("252153")) {
                textView.setTextColor(android.graphics.Color.parseColor("#252153"));
            } else if (mInfoModel.getColor().contains("942323")) {
                textView.setTextColor(android.graphics.Color.parseColor("#D82A1F"));
            } else if (mInfoModel.getColor().contains("4B3729")) {
                textView.setTextColor(android.graphics.Color.parseColor("#C6A21D"));
            } else {
                textView.setTextColor(android.graphics.Color.parseColor("#252153"));
            }

            textView.setBackground(drawable("#FFFFFF", "#FFFFFF", 2, 28, 28, 28, 28, 20));
        } else {
            textView.setTextColor(android.graphics.Color.parseColor("#252153"));
            textView.setBackground(drawable("#FFFFFF", "#FFFFFF", 2, 28, 28, 28, 28, 20));
        }
        textView.setPadding(basePadding * 3, 0, basePadding * 3, 0); // in pixels (left, top, right, bottom)
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);

        params.setMargins(0, 0, basePadding * 2 / 2, basePadding * 2);
        return textView;
    }

    /**
     * Parses both hex colors and passes the four radii in the order left-top, right-top,
     * right-bottom, left-bottom. An invalid hex string makes Color.parseColor throw here, outside
     * createRectangleDrawable's catch.
     */
    private GradientDrawable drawable(String solid, String stroke, int
            strokeWidth, float leftTop, float rightTop, float rightBottom, float
                                              leftBottom, int alpha) {
        return createRectangleDrawable(Color.parseColor(solid), Color.parseColor(stroke),
                strokeWidth, new float[]{leftTop, rightTop, rightBottom, leftBottom}, alpha);
    }

    /**
     * GradientDrawable takes eight radii, an x and y pair per corner clockwise from top-left, so
     * each given radius is written twice. A null array or one of another length keeps square
     * corners. Any exception returns a plain, undecorated GradientDrawable.
     */
    public static GradientDrawable createRectangleDrawable(
            int solid, int stroke, int strokeWidth, float[] cornerRadius,
            int alpha) {
        try {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(solid);
            gradientDrawable.setStroke(strokeWidth, stroke);
            float[] radii = new float[8];
            if (cornerRadius != null && cornerRadius.length == 4) {
                radii[0] = radii[1] = cornerRadius[0];
                radii[2] = radii[3] = cornerRadius[1];
                radii[4] = radii[5] = cornerRadius[2];
                radii[6] = radii[7] = cornerRadius[3];
                gradientDrawable.setCornerRadii(radii);
            }
            return gradientDrawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }

    /**
     * Inner adapter for one product's discount codes; being non-static, it reads the outer
     * mInfoModel and mActivity and calls the outer drawable, copy and jumpUrl.
     */
    public class CodeItemAdapter extends RecyclerView.Adapter {

        private List<String> mZheKouCode;
        private InfoProductModel mInfoProductModel;

        /**
         * Keeps the given list rather than a copy; onBindViewHolder passes a new list on each
         * bind.
         */
        public CodeItemAdapter(List<String> mZheKouCode, InfoProductModel infoModel) {
            this.mZheKouCode = mZheKouCode;
            this.mInfoProductModel = infoModel;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolderCodeItem(LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_baicai_code_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolderCodeItem viewHolderCodeItem = (ViewHolderCodeItem) holder;
            viewHolderCodeItem.vCodeTv.setText(mZheKouCode.get(position));
            // The button's text and border follow the theme color mapping used elsewhere, over a
            // fully transparent fill. With no theme color the bottom corners use radius 30 instead
            // of 35.
            if (mInfoModel.getColor() != null) {
                if (mInfoModel.getColor().contains("252153")) {
                    viewHolderCodeItem.vCopyAndBuyTv.setTextColor(android.graphics.Color.parseColor("#252153"));
                    viewHolderCodeItem.vCopyAndBuyTv.setBackground(drawable("#00FFFFFF", "#252153", 2, 35, 35, 35, 35, 20));
                } else if (mInfoModel.getColor().contains("942323")) {
                    viewHolderCodeItem.vCopyAndBuyTv.setTextColor(android.graphics.Color.parseColor("#D82A1F"));
                    viewHolderCodeItem.vCopyAndBuyTv.setBackground(drawable("#00FFFFFF", "#D82A1F", 2, 35, 35, 35, 35, 20));
                } else if (mInfoModel.getColor().contains("4B3729")) {
                    viewHolderCodeItem.vCopyAndBuyTv.setTextColor(android.graphics.Color.parseColor("#C6A21D"));
                    viewHolderCodeItem.vCopyAndBuyTv.setBackground(drawable("#00FFFFFF", "#C6A21D", 2, 35, 35, 35, 35, 20));
                } else {
                    viewHolderCodeItem.vCopyAndBuyTv.setTextColor(android.graphics.Color.parseColor("#252153"));
                    viewHolderCodeItem.vCopyAndBuyTv.setBackground(drawable("#00FFFFFF", "#252153", 2, 35, 35, 35, 35, 20));

                }
            } else {
                viewHolderCodeItem.vCopyAndBuyTv.setTextColor(android.graphics.Color.parseColor("#252153"));
                viewHolderCodeItem.vCopyAndBuyTv.setBackground(drawable("#00FFFFFF", "#252153", 2, 35, 35, 30, 30, 20));
            }
            // The row background takes a light tint per theme; a null color is tested first, so
            // contains is never called on null, and it gets the first tint.
            if (mInfoModel.getColor() == null || mInfoModel.getColor().contains("252153")) {
                viewHolderCodeItem.vRelativeLayoutTag.setBackground(drawable("#F7F7FF", "#F7F7FF", 2, 6, 6, 6, 6, 20));

            } else if (mInfoModel.getColor().contains("942323")) {
                viewHolderCodeItem.vRelativeLayoutTag.setBackground(drawable("#FEF1F1", "#FEF1F1", 2, 6, 6, 6, 6, 20));
            } else if (mInfoModel.getColor().contains("4B3729")) {
                viewHolderCodeItem.vRelativeLayoutTag.setBackground(drawable("#FFFCED", "#FFFCED", 2, 6, 6, 6, 6, 20));
            } else {
                viewHolderCodeItem.vRelativeLayoutTag.setBackground(drawable("#F7F7FF", "#F7F7FF", 2, 6, 6, 6, 6, 20));

            }
        }

        @Override
        public int getItemCount() {
            return mZheKouCode.size();
        }

        /**
         * Holder for one code row: the code text, the copy button and the row background.
         */
        class ViewHolderCodeItem extends RecyclerView.ViewHolder {
            TextView vCodeTv;
            TextView vCopyAndBuyTv;
            LinearLayout vRelativeLayoutTag;

            ViewHolderCodeItem(View view) {
                super(view);
                vCodeTv = view.findViewById(R.id.vCodeTv);
                vCopyAndBuyTv = view.findViewById(R.id.vCopyAndBuyTv);
                vRelativeLayoutTag = view.findViewById(R.id.vRelativeLayoutTag);
                // Clicking copies the text after the first colon, full-width "：" checked before
                // ASCII ":", then opens the product link. For example "Code:ABC" copies "ABC", and
                // "Code:" with nothing after it copies an empty string.
                itemView.setOnClickListener(v -> {
                    if (mActivity == null) {
                        mActivity = new InfoBaicaiDetailActivity();
                    }
                    String codeText = vCodeTv.getText().toString();
                    String code = "";
                    // The full-width colon is tested first, so "A：B:C" copies "B:C".
                    if (codeText.contains("：")) {
                        // Limit -1 keeps trailing empty pieces, so "Code：" yields an empty second
                        // part instead of a one-element array and an index exception.
                        String[] parts = codeText.split("：", -1);
                        code = parts[1];
                    } else {
                        if (codeText.contains(":")) {
                            // Only the text up to the next colon is taken: "a:b:c" copies "b".
                            String[] parts = codeText.split(":", -1);
                            code = parts[1];
                        } else {
                            code = "";
                        }
                    }
                    // The code is copied before the jump, so it is already on the clipboard when
                    // the link opens.
                    copy(code);
                    //跳转链接
                    jumpUrl(mInfoProductModel.getClickLink(), getAbsoluteAdapterPosition());
                });
            }
        }
    }

    /**
     * Puts the code on the clipboard as plain text with no label, marks it with the IS_SENSITIVE
     * extra, which newer Android versions use to hide the content from the clipboard preview, then
     * shows a toast from a string resource.
     */
    public void copy(String code) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, code);
        ClipDescription clipDescription = clip.getDescription();
        PersistableBundle pBundle = new PersistableBundle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pBundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
        } else {
            pBundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
        }
        clipDescription.setExtras(pBundle);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort(mContext, mContext.getResources().getString(R.string.fragment_me_new_text_528));
    }

    /**
     * Formats with exactly two decimals and no grouping: 19.9 gives "19.90" and 1234.5 gives
     * "1234.50". The decimal symbol follows the default locale, so a locale using a comma gives
     * "19,90".
     */
    public static String doubleToString(double value) {
        DecimalFormat df = new DecimalFormat("0.00");//保留两位小数，0占位符
        return df.format(value);
    }

    /**
     * Returns the part before the first '&', or the whole text when there is none:
     * "107854&enter_recommend=true" gives "107854". Null or empty input gives "".
     */
    private String extractBeforeAmpersand(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        int ampersandIndex = input.indexOf("&");

        if (ampersandIndex != -1) {
            return input.substring(0, ampersandIndex);
        } else {
            return input;  //  如果找不到 "&"，则返回整个字符串
        }
    }

    /**
     * Same shape for '?': "3192?reg=fr" gives "3192", text without '?' is returned whole, and null
     * or empty input gives "".
     */
    public String extractBeforeQuestionMark(String input) {  //提取 ? 之前的部分  ?reg=fr&source=shake&event=clicks
        if (input == null || input.isEmpty()) {
            return "";
        }

        int questionMarkIndex = input.indexOf("?");

        if (questionMarkIndex != -1) {
            return input.substring(0, questionMarkIndex);
        } else {
            return input;  //  如果找不到 "？"，则返回整个字符串
        }

    }
}
