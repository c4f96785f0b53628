/*
 * Shows a list of product cards in a RecyclerView, fed by either a list of recommended products or
 * a list of simple products, with the recommended list used whenever it has items. Binding fills
 * each card's image, title, formatted prices and, for simple products, a brand tag. A click sends
 * the product's link through a substring-based router that opens in-app screens, the web-page
 * screen or an external web view. Simple-product clicks first log an event and POST to a
 * product-feed endpoint, and route only once that request succeeds. Both kinds of click then log a
 * country-specific event, reading the shared mPreferences field, which the simple path fills
 * lazily.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wefika.flowlayout.FlowLayout;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.DiscountWebActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;
import fr.peldezo.peldezo.genuine.model.RecoProductModel;
import fr.peldezo.peldezo.genuine.model.SimpleProductModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Only one list drives the adapter at a time: getItemCount and onBindViewHolder both test
 * recoProductModelList first and fall back to simpleProductModelList only when the first is empty,
 * so passing two non-empty lists shows only the recommended items.
 */
public class InfoRecoRVAdapter extends RecyclerView.Adapter<InfoRecoRVAdapter.ViewHolder> {

    private String ids;
    /**
     * May be null; every logging call in this class checks it first, so a null logger only
     * disables analytics.
     */
    private final EventLogger mEventLogger;
    private final Navigator mNavigator;
    /**
     * Both lists are held as the references passed in, so a caller that changes them must notify
     * the adapter before the next layout pass.
     */
    private final List<RecoProductModel> recoProductModelList;
    private final List<SimpleProductModel> simpleProductModelList;
    private final Activity mContext;
    /**
     * mCountryCode is compared with equals at bind time, so it must be non-null; id_2 is sent as
     * the "id" value of the click_link_in_deal event.
     */
    private final String mCountryCode, id_2;

    /**
     * Not final because the simple-product success callback creates an instance when this is null,
     * and that instance then stays in the field for later clicks of either kind.
     */
    private ISharedPreferences mPreferences;
    /**
     * These four strings and mTipList are passed unchanged to every DiscountWebActivity launch
     * made by jumpWebPage.
     */
    private final String mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml;
    private final ArrayList<String> mTipList;

    /**
     * Together these pick how ordinary links open: mOpenAt 0 always uses the in-app page,
     * otherwise mIsAi 0 uses the external web view and any other value uses the in-app page. mIsAi
     * also changes how simple-product titles are bound.
     */
    private final int mOpenAt, mIsAi;

    /**
     * Stores every argument as given; nothing is validated or copied here, so null lists are
     * tolerated only as far as CollectionUtils treats them as empty.
     */
    public InfoRecoRVAdapter(Activity context,
                             List<RecoProductModel> recoProductModelList,
                             List<SimpleProductModel> simpleProductModelList,
                             Navigator navigator,
                             EventLogger eventLogger,
                             String countryCode,
                             String id,
                             ISharedPreferences preferences,
                             String title,
                             String deliveryInfo,
                             String endTime,
                             String infoDescriptionHtml,
                             ArrayList<String> tipList,
                             int openAt,
                             int isAi) {
        mContext = context;
        this.recoProductModelList = recoProductModelList;
        this.simpleProductModelList = simpleProductModelList;
        mNavigator = navigator;
        mEventLogger = eventLogger;
        mCountryCode = countryCode;
        id_2 = id;
        mPreferences = preferences;
        mTitle = title;
        mDeliveryInfo = deliveryInfo;
        mEndTime = endTime;
        mInfoDescriptionHtml = infoDescriptionHtml;
        mTipList = tipList;

        mOpenAt = openAt;
        mIsAi = isAi;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_info_reco_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (CollectionUtils.isNotEmpty(recoProductModelList)) {
            RecoProductModel infoRecoProductModel = recoProductModelList.get(position);

            // Title is limited to one line ending in an ellipsis when too long.
            holder.mTitle.setText(infoRecoProductModel.getTitle());
            holder.mTitle.setEllipsize(TextUtils.TruncateAt.END);
            holder.mTitle.setSingleLine(false);
            holder.mTitle.setMaxLines(1);
            // Description is shown only for recommended items; the simple-product branch hides it.
            holder.mDescription.setVisibility(View.VISIBLE);
            holder.mDescription.setText(infoRecoProductModel.getProductDesc());

            RequestOptions options;
            // A new transform is built per bind, rounding all four corners with radius 12 after
            // the image is center-cropped to fill the view.
            GlideRoundTopTransform roundedCorners = new GlideRoundTopTransform(mContext, 12);
            roundedCorners.setNeedCorner(true, true, true, true);
            options = new RequestOptions()
                    .fitCenter()
                    .error(R.drawable.bg_card_change_gray_4)
                    .placeholder(R.drawable.bg_card_change_gray_4)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), roundedCorners);

            // Concatenating with an empty string passes a non-null string to Glide even when the
            // model's URL is null.
            Glide.with(mContext).load(infoRecoProductModel.getImageUrl() + "").skipMemoryCache(false).apply(options).into(holder.mPicture);

            // Country code "5" selects the info_detail_product_price_1 format resource; any other
            // code uses info_detail_product_price. The three price cases below are the same in
            // both.
            if (mCountryCode.equals("5")) {
                // Exact equality means no discount: only one price is shown, for example original
                // 20 and discounted 20 show "20.00" with the struck line hidden.
                if (infoRecoProductModel.getPriceOri() == infoRecoProductModel.getPriceDisc()) {

                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price_1, getTwoDecimal(infoRecoProductModel.getPriceOri())));

                    holder.mOriginal.setVisibility(View.GONE);
                }else if(infoRecoProductModel.getPriceOri() > 0){
                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price_1, getTwoDecimal(infoRecoProductModel.getPriceDisc())));

                    // This adds the strike-through flag to the paint flags already on the recycled
                    // view. It is set before the text so the struck price renders
                    // that way on first draw.
                    holder.mOriginal.setPaintFlags(holder.mOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.mOriginal.setVisibility(View.VISIBLE);
                    holder.mOriginal.setText(mContext.getString(R.string.info_detail_product_price_1, getTwoDecimal(infoRecoProductModel.getPriceOri())));
                }else{
                    holder.mOriginal.setVisibility(View.GONE);
                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price_1, getTwoDecimal(infoRecoProductModel.getPriceDisc())));
                }
            }else {
                if (infoRecoProductModel.getPriceOri() == infoRecoProductModel.getPriceDisc()) {

                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price, getTwoDecimal(infoRecoProductModel.getPriceOri())));

                    holder.mOriginal.setVisibility(View.GONE);
                }else if(infoRecoProductModel.getPriceOri() > 0){
                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price, getTwoDecimal(infoRecoProductModel.getPriceDisc())));

                    holder.mOriginal.setPaintFlags(holder.mOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.mOriginal.setVisibility(View.VISIBLE);
                    holder.mOriginal.setText(mContext.getString(R.string.info_detail_product_price, getTwoDecimal(infoRecoProductModel.getPriceOri())));
                }else{
                    holder.mOriginal.setVisibility(View.GONE);
                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price, getTwoDecimal(infoRecoProductModel.getPriceDisc())));
                }
            }

            // The listener is set again on every bind so a recycled holder routes to the model now
            // shown at this position.
            setRecoProductClickListener(holder, infoRecoProductModel, position);
        } else if (CollectionUtils.isNotEmpty(simpleProductModelList)) {

            SimpleProductModel simpleProductModel = simpleProductModelList.get(position);

            // With mIsAi 0 the simple item shows its title; otherwise the title slot carries the
            // product's code behind a fixed label, and is hidden when the code is empty.
            if (mIsAi == 0){
                holder.mTitle.setVisibility(View.VISIBLE);
                holder.mTitle.setText(simpleProductModel.getTitle());
                holder.mTitle.setEllipsize(TextUtils.TruncateAt.END);
                holder.mTitle.setSingleLine(false);
                holder.mTitle.setMaxLines(1);
                // The description view is hidden only in this mIsAi 0 case; the other case leaves
                // its visibility as it was.
                holder.mDescription.setVisibility(View.GONE);
            }else{
                if (TextUtils.isEmpty(simpleProductModel.getCode())){
                    holder.mTitle.setVisibility(View.GONE);
                }else{
                    holder.mTitle.setVisibility(View.VISIBLE);
                    holder.mTitle.setText("折扣码："+simpleProductModel.getCode());
                    holder.mTitle.setSingleLine(false);
                    holder.mTitle.setMaxLines(1);
                }
            }

            RequestOptions options;
            GlideRoundTopTransform roundedCorners = new GlideRoundTopTransform(mContext, 12);
            roundedCorners.setNeedCorner(true, true, true, true);
            options = new RequestOptions()
                    .fitCenter()
                    .error(R.drawable.bg_card_change_gray_4)
                    .placeholder(R.drawable.bg_card_change_gray_4)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), roundedCorners);

            // Same crop, round and placeholder options as for recommended items.
            Glide.with(mContext).load(simpleProductModel.getImageUrl() + "").apply(options).skipMemoryCache(false).into(holder.mPicture);

            // Same country and three-way price rules as the recommended branch above.
            if (mCountryCode.equals("5")) {
                if (simpleProductModel.getPriceOri() == simpleProductModel.getPriceDisc()) {

                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price_1, getTwoDecimal(simpleProductModel.getPriceOri())));

                    holder.mOriginal.setVisibility(View.GONE);
                }else if(simpleProductModel.getPriceOri() > 0){
                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price_1, getTwoDecimal(simpleProductModel.getPriceDisc())));

                    holder.mOriginal.setPaintFlags(holder.mOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.mOriginal.setVisibility(View.VISIBLE);
                    holder.mOriginal.setText(mContext.getString(R.string.info_detail_product_price_1, getTwoDecimal(simpleProductModel.getPriceOri())));
                }else{
                    holder.mOriginal.setVisibility(View.GONE);
                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price_1, getTwoDecimal(simpleProductModel.getPriceDisc())));
                }
            }else {
                if (simpleProductModel.getPriceOri() == simpleProductModel.getPriceDisc()) {

                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price, getTwoDecimal(simpleProductModel.getPriceOri())));

                    holder.mOriginal.setVisibility(View.GONE);
                }else if(simpleProductModel.getPriceOri() > 0){
                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price, getTwoDecimal(simpleProductModel.getPriceDisc())));

                    holder.mOriginal.setPaintFlags(holder.mOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.mOriginal.setVisibility(View.VISIBLE);
                    holder.mOriginal.setText(mContext.getString(R.string.info_detail_product_price, getTwoDecimal(simpleProductModel.getPriceOri())));
                }else{
                    holder.mOriginal.setVisibility(View.GONE);
                    holder.mDiscount.setText(mContext.getString(R.string.info_detail_product_price, getTwoDecimal(simpleProductModel.getPriceDisc())));
                }
            }

            // Wired before the tags are rebuilt; the listener only reads the model when clicked.
            setSimpleProductClickListener(holder, simpleProductModel, position);

            // Clearing first is needed because holders are recycled; without it tags from earlier
            // items would pile up in the layout.
            holder.vLabelsFlowLayout.removeAllViews();
            // At most one tag is added, the brand name, and the layout is hidden when there is
            // none.
            if (!TextUtils.isEmpty(simpleProductModel.getBrandName())) {
                holder.vLabelsFlowLayout.setVisibility(View.VISIBLE);

                holder.vLabelsFlowLayout.addView(createZheKouTags(simpleProductModel.getBrandName()));
            } else {
                holder.vLabelsFlowLayout.setVisibility(View.GONE);
            }
        } else {
            // Reached only when both lists are empty at bind time; getItemCount then reports zero.
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Routes a recommended product's click by checking its link for markers in a fixed order:
     * treasure, resale, epidemic, publicTestin, testin/, /invitation, couponDetail/, any valid
     * URL, group/amazon, then a fallback. The first match wins, so a link holding several markers
     * follows the earliest. A country event is logged after routing. The link must be non-null
     * because contains is called on it directly.
     */
    private void setRecoProductClickListener(@NonNull ViewHolder holder, @NonNull RecoProductModel model, final int position) {
        holder.itemView.setOnClickListener(v -> {

            String linkUrl = model.getClickLink();

            // The id is taken as the text after the first marker, up to the next marker if one
            // exists. For "a/treasure_article=42" the id is "42". Only its leading digits are
            // parsed as an int, so trailing query text is ignored.
            if (linkUrl.contains("treasure")) {
                String id = "";
                if (linkUrl.contains("treasure_article=")) {
                    String[] arrays = linkUrl.split("treasure_article=");
                    id = arrays[1];
                } else if (linkUrl.contains("treasuresid")) {
                    String[] arrays = linkUrl.split("treasuresid=");
                    id = arrays[1];
                } else if (linkUrl.contains("treasure_article")) {
                    String[] arrays = linkUrl.split("treasure_article");
                    id = arrays[1];
                } else if (linkUrl.contains("treasures/")) {
                    String[] arrays = linkUrl.split("treasures/");
                    id = arrays[1];
                }

                // A treasure link without any of these markers opens as a web page.
                if (id.isEmpty()) {
                    mNavigator.externalWebView(mContext, linkUrl);
                } else {
                    mNavigator.treasure(mContext, parseLeadingInt(id), "", null);
                }

            } else if(linkUrl.contains("resale")){
                String resaleId;
                // String.split drops trailing empty strings, so a link ending in "resale" or
                // "resale/" yields a single element and takes the home-screen path.
                String[] split = linkUrl.split("resale");
                // When nothing follows "resale" or "resale/", the app restarts on the home screen
                // with a cleared task and hands the link over as an extra. Otherwise the id after
                // "resale/" must parse as an int.
                if (split.length < 2 || linkUrl.split("resale/").length < 2){
                    Intent intent = new Intent(mContext, HomeActivity.class );
                    intent.putExtra("link",linkUrl);
                    intent.putExtra("source","deal");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                }
                else{
                    // This splits on "resale/", which the check above has already confirmed
                    // yields a segment to read.
                    String[] arrays = linkUrl.split("resale/");
                    resaleId = arrays[1];
                    // Unlike the treasure and coupon ids, the whole remainder is parsed, so
                    // "resale/15" gives 15 and it must hold digits only.
                    mNavigator.secondhand(mContext, Integer.parseInt(resaleId), "deal" , null);
                }
            }else if (linkUrl.contains("epidemic")){
                // An epidemic link opens externally when mIsAi is 0 and in the in-app page
                // otherwise, regardless of mOpenAt.
                if (mIsAi == 0){
                    mNavigator.externalWebView(mContext, linkUrl);
                }else{
                    jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                }
            } else if (linkUrl.contains("publicTestin")) {
                // A publicTestin link that lacks myTestin starts nothing; only the country event
                // below is logged.
                if (linkUrl.contains("myTestin")) {
                    // A non-empty stored token is treated as being logged in; without one the
                    // WXEntry route is opened through a new Navigator instance.
                    String token = new SharedPreferencesImpl(mContext)
                            .getString("token", "");
                    if (!token.isEmpty()) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, PublicTestMyTestActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Navigator navigator = new Navigator();
                        navigator.WXEntry(mContext);
                    }
                }
            } else if (linkUrl.contains("testin/")) {
                String[] arrays = linkUrl.split("testin/");
                // The text after "testin/" is passed unparsed as the "id" extra, so any query text
                // that follows it is included.
                String productId = arrays[1];
                ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity")
                        .withString("id", String.valueOf(productId))
                        .withString("type", "1").navigation();
            } else if (linkUrl.contains("/invitation")) {

                // /award opens the coupon screen in invite mode, /list opens the invitation list,
                // and any other invitation link opens the new-user screen.
                if (linkUrl.contains("/award")) {
                    Intent intent = new Intent(mContext, CouponActivity.class);
                    intent.putExtra("type", "invite");
                    mContext.startActivity(intent);
                } else if (linkUrl.contains("/list")) {
                    Intent intent = new Intent(mContext, NewUserYqListActivity.class);
                    mContext.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(mContext).getString("user_id", ""))) {
                        bundle.putString("userId", PreferenceManager.getDefaultSharedPreferences(mContext).getString("user_id", ""));

                    }
                    mNavigator.newUser(mContext);
                }
            } else if (linkUrl.contains("couponDetail/")) {
                // The leading digits of the coupon id after "couponDetail/" are parsed as an int.
                // The adapter position is forwarded alongside it.
                String[] arrays = linkUrl.split("couponDetail/");
                String productD = arrays[1];
                Intent intent = CouponDetailActivity.getCallingIntent(
                        mContext, "热门单品", parseLeadingInt(productD), position);
                mContext.startActivity(intent);
            } else if (URLUtil.isValidUrl(linkUrl)) {

                Intent intent = AmazonShoppingCenterActivity.getCallingIntent(mContext, "热门单品");
                // Beta builds accept a pre-production host in place of the main www host; the
                // other two country hosts match in both builds.
                if (BuildUtils.isBeta()) {
                    if (linkUrl.contains("https://wwwwebpreprod.dealsite.example/group/amazon")
                            || linkUrl.contains("https://de.dealsite.example/group/amazon")
                            || linkUrl.contains("https://uk.dealsite.example/group/amazon")) {
                        mContext.startActivity(intent);
                    }else{
                        // Non-group URLs follow the mOpenAt and mIsAi rule described on those
                        // fields.
                        if (mOpenAt == 0){
                            jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                        }else{
                            if (mIsAi == 0){
                                mNavigator.externalWebView(mContext, linkUrl);
                            }else{
                                jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                            }
                        }
                    }
                } else {
                    if (linkUrl.contains("https://www.dealsite.example/group/amazon")
                            || linkUrl.contains("https://de.dealsite.example/group/amazon")
                            || linkUrl.contains("https://uk.dealsite.example/group/amazon")) {
                        mContext.startActivity(intent);
                    } else {
                        if (mOpenAt == 0){
                            jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                        }else{
                            if (mIsAi == 0){
                                mNavigator.externalWebView(mContext, linkUrl);
                            }else{
                                jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                            }
                        }
                    }
                }
            } else if (linkUrl.contains("group/amazon")) {
                if (linkUrl.contains("www.dealsite.example/group/amazon")) {
                    mContext.startActivity(AmazonShoppingCenterActivity
                            .getCallingIntent(mContext, "热门单品"));
                } else {
                    if (mOpenAt == 0){
                        jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                    }else{
                        if (mIsAi == 0){
                            mNavigator.externalWebView(mContext, linkUrl);
                        }else{
                            jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                        }
                    }
                }
            } else {
                // Fallback for links matching no marker; getClickLink returns the same text as
                // linkUrl here.
                if (mOpenAt == 0){
                    jumpWebPage(model.getClickLink(), mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                }else{
                    if (mIsAi == 0){
                        mNavigator.externalWebView(mContext, linkUrl);
                    }else{
                        jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                    }
                }
            }

            // Both keys carry the product title, and logging happens after navigation has already
            // been started for this click.
            Bundle bundle = new Bundle();
            bundle.putString("product_name", model.getTitle());
            bundle.putString("deal_Id", model.getTitle());

            // These country checks are mutually exclusive in the chain below, and the first true
            // one decides the event name. If no country matches, nothing is logged. mPreferences
            // is read here without the null fallback that setSimpleProductClickListener applies.
            boolean isFrance = CountryEndpoint.get(mPreferences).isFrance();
            boolean isGermany = CountryEndpoint.get(mPreferences).isGermany();
            boolean isSpain = CountryEndpoint.get(mPreferences).isSpain();
            boolean isItaly = CountryEndpoint.get(mPreferences).isItaly();
            boolean isNetherlands = CountryEndpoint.get(mPreferences).isNetherlands();
            boolean isUnitedKingdom = CountryEndpoint.get(mPreferences).isUnitedKingdom();

            // If the logger is null, the country flags above are still read but nothing is logged.
            if (mEventLogger != null) {
                if (isFrance) {
                    mEventLogger.logFirebase("click_hot_product", bundle);
                } else if (isGermany) {
                    mEventLogger.logFirebase("click_hot_product_DE", bundle);
                } else if (isSpain) {
                    mEventLogger.logFirebase("click_hot_product_ES", bundle);
                } else if (isItaly) {
                    mEventLogger.logFirebase("click_hot_product_IT", bundle);
                } else if (isNetherlands) {
                    mEventLogger.logFirebase("click_hot_product_HL", bundle);
                } else if (isUnitedKingdom) {
                    mEventLogger.logFirebase("click_hot_product_UK", bundle);
                }
            }
        });
    }

    /**
     * Logs a click_link_in_deal event at once, then POSTs to the product-feed endpoint for this
     * model's id and type. Navigation and the country event happen only in the success callback,
     * so a failed request leaves the click with just the first event. The routing inside mirrors
     * the recommended path.
     */
    private void setSimpleProductClickListener(@NonNull ViewHolder holder, @NonNull SimpleProductModel model, final int position) {
        holder.itemView.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            // Prefixing with an empty string turns a null id or link into the text "null" instead
            // of leaving the value out.
            bundle.putString("id", "" + id_2);
            bundle.putString("category", "精选单品");
            bundle.putString("link", "" + model.getClickLink());

            if (mEventLogger != null) {
                mEventLogger.logFirebase("click_link_in_deal", bundle);
            }

            // The host is read from the private "save" preferences with an empty default, and no
            // separator is added, so a stored host ending in a slash with mId 7 and mType 2 gives
            // that host followed by "api/v2/info/productfeed/7/type/2".
            SharedPreferences settings = mContext.getSharedPreferences("save", Context.MODE_PRIVATE);
            final String requestUrl = settings.getString("host", "") + "api/v2/info/productfeed/" + model.getmId() + "/type/" + model.getmType();

            // The casts are needed because OkGo's builder methods return a generic request type;
            // the tag lets this request be cancelled by that tag, and the Accept-Language header
            // comes from LanguageUtil.
            PostRequest request = (PostRequest) ((PostRequest) OkGo.post(requestUrl).tag("info_productfeed_id_type"))
                    .headers("Accept-Language", LanguageUtil.getLanguageType());
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    // The routing mirrors setRecoProductClickListener in the same order, but has no "resale"
                    // branch. Such links fall through to the URL or web-page handling.
                    String linkUrl = model.getClickLink();

                    // Treasure ids are extracted exactly as in the recommended path, with
                    // parseLeadingInt applied to the text after the marker.
                    if (linkUrl.contains("treasure")) {

                        String id = "";
                        if (linkUrl.contains("treasure_article=")) {
                            String[] arrays = linkUrl.split("treasure_article=");
                            id = arrays[1];
                        } else if (linkUrl.contains("treasuresid")) {
                            String[] arrays = linkUrl.split("treasuresid=");
                            id = arrays[1];
                        } else if (linkUrl.contains("treasure_article")) {
                            String[] arrays = linkUrl.split("treasure_article");
                            id = arrays[1];
                        } else if (linkUrl.contains("treasures/")) {
                            String[] arrays = linkUrl.split("treasures/");
                            id = arrays[1];
                        }

                        // A treasure link without any of these markers opens as a web page.
                        if (id.isEmpty()) {
                            mNavigator.externalWebView(mContext, linkUrl);
                        } else {
                            mNavigator.treasure(mContext, parseLeadingInt(id), "", null);
                        }

                    } else if (linkUrl.contains("epidemic")){
                        if (mIsAi == 0){
                            mNavigator.externalWebView(mContext, linkUrl);
                        }else{
                            jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                        }
                    } else if (linkUrl.contains("publicTestin")) {
                        // Without myTestin, a publicTestin link opens nothing and only the country
                        // event is logged.
                        if (linkUrl.contains("myTestin")) {
                            String token = new SharedPreferencesImpl(mContext).getString("token", "");

                            if (!token.isEmpty()) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, PublicTestMyTestActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                Navigator navigator = new Navigator();
                                navigator.WXEntry(mContext);
                            }
                        }
                    } else if (linkUrl.contains("testin/")) {
                        String[] arrays = linkUrl.split("testin/");
                        // The raw text after "testin/" becomes the "id" extra, with type "1".
                        String productId = arrays[1];
                        ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity")
                                .withString("id", String.valueOf(productId))
                                .withString("type", "1").navigation();
                    } else if (linkUrl.contains("/invitation")) {

                        if (linkUrl.contains("/award")) {
                            Intent intent = new Intent(mContext, CouponActivity.class);
                            intent.putExtra("type", "invite");
                            mContext.startActivity(intent);
                        } else if (linkUrl.contains("/list")) {
                            Intent intent = new Intent(mContext, NewUserYqListActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(mContext).getString("user_id", ""))) {
                                bundle.putString("userId", PreferenceManager.getDefaultSharedPreferences(mContext).getString("user_id", ""));

                            }

                            mNavigator.newUser(mContext);
                        }

                    } else if (linkUrl.contains("couponDetail/")) {
                        String[] arrays = linkUrl.split("couponDetail/");
                        String productD = arrays[1];
                        Intent intent = CouponDetailActivity.getCallingIntent(
                                mContext, "热门单品", parseLeadingInt(productD), position);
                        mContext.startActivity(intent);
                    } else if (URLUtil.isValidUrl(linkUrl)) {

                        Intent intent = AmazonShoppingCenterActivity.getCallingIntent(mContext, "热门单品");
                        // Same beta and release host sets as in the recommended path.
                        if (BuildUtils.isBeta()) {
                            if (linkUrl.contains("https://wwwwebpreprod.dealsite.example/group/amazon")
                                    || linkUrl.contains("https://de.dealsite.example/group/amazon")
                                    || linkUrl.contains("https://uk.dealsite.example/group/amazon")) {
                                mContext.startActivity(intent);
                            } else {
                                if (mOpenAt == 0){
                                    jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                                }else{
                                    if (mIsAi == 0){
                                        mNavigator.externalWebView(mContext, linkUrl);
                                    }else{
                                        jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                                    }
                                }
                            }
                        } else {
                            if (linkUrl.contains("https://www.dealsite.example/group/amazon")
                                    || linkUrl.contains("https://de.dealsite.example/group/amazon")
                                    || linkUrl.contains("https://uk.dealsite.example/group/amazon")) {
                                mContext.startActivity(intent);
                            } else {
                                if (mOpenAt == 0){
                                    jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                                }else{
                                    if (mIsAi == 0){
                                        mNavigator.externalWebView(mContext, linkUrl);
                                    }else{
                                        jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                                    }
                                }
                            }
                        }
                    } else if (linkUrl.contains("group/amazon")) {
                        if (linkUrl.contains("www.dealsite.example/group/amazon")) {
                            mContext.startActivity(AmazonShoppingCenterActivity
                                    .getCallingIntent(mContext, "热门单品"));
                        } else {
                            if (mOpenAt == 0){
                                jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                            }else{
                                if (mIsAi == 0){
                                    mNavigator.externalWebView(mContext, linkUrl);
                                }else{
                                    jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                                }
                            }
                        }
                    } else {
                        if (mOpenAt == 0){
                            jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                        }else{
                            if (mIsAi == 0){
                                mNavigator.externalWebView(mContext, linkUrl);
                            }else{
                                jumpWebPage(linkUrl, mTitle, mDeliveryInfo, mEndTime, mInfoDescriptionHtml, mTipList);
                            }
                        }
                    }

                    // The instance created here stays in the field, so later recommended clicks
                    // use it as well.
                    if (mPreferences == null) {
                        mPreferences = new SharedPreferencesImpl(mContext);
                    }

                    // This bundle is separate from the click_link_in_deal bundle built before the
                    // request.
                    Bundle bundle = new Bundle();
                    bundle.putString("product_name", model.getTitle());
                    bundle.putString("deal_Id", model.getTitle());

                    boolean isFrance = CountryEndpoint.get(mPreferences).isFrance();
                    boolean isGermany = CountryEndpoint.get(mPreferences).isGermany();
                    boolean isSpain = CountryEndpoint.get(mPreferences).isSpain();
                    boolean isItaly = CountryEndpoint.get(mPreferences).isItaly();
                    boolean isNetherlands = CountryEndpoint.get(mPreferences).isNetherlands();
                    boolean isUnitedKingdom = CountryEndpoint.get(mPreferences).isUnitedKingdom();

                    if (mEventLogger != null) {
                        if (isFrance) {
                            mEventLogger.logFirebase("click_hot_product", bundle);
                        } else if (isGermany) {
                            mEventLogger.logFirebase("click_hot_product_DE", bundle);
                        } else if (isSpain) {
                            mEventLogger.logFirebase("click_hot_product_ES", bundle);
                        } else if (isItaly) {
                            mEventLogger.logFirebase("click_hot_product_IT", bundle);
                        } else if (isNetherlands) {
                            mEventLogger.logFirebase("click_hot_product_HL", bundle);
                        } else if (isUnitedKingdom) {
                            mEventLogger.logFirebase("click_hot_product_UK", bundle);
                        }
                    }
                }
            });

        });
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils.isNotEmpty(recoProductModelList)) {
            return recoProductModelList.size();
        } else {
            if (CollectionUtils.isNotEmpty(simpleProductModelList)) {
                return simpleProductModelList.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Stores the value in ids.
     */
    public void setId(String id) {
        ids = id;
    }

    /**
     * Looks up the card's views once per inflated row so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mPicture;
        TextView mTitle;
        TextView mDiscount;
        TextView mOriginal;
        TextView mDescription;
        FlowLayout vLabelsFlowLayout;

        ViewHolder(View view) {
            super(view);
            mPicture = (ImageView) view.findViewById(R.id.picture);
            mTitle = (TextView) view.findViewById(R.id.title);
            mDiscount = (TextView) view.findViewById(R.id.text_price_discount);
            mOriginal = (TextView) view.findViewById(R.id.text_price_original);
            mDescription = (TextView) view.findViewById(R.id.description);
            // Holds the brand tag, and is filled only for simple products.
            vLabelsFlowLayout = view.findViewById(R.id.vLabelsFlowLayout);
        }
    }

    /**
     * 动态添加标签
     */
    private TextView createZheKouTags(String str) {
        // Two dp in pixels is the base unit: horizontal padding is four times it, and the right
        // margin, margin * 2 / 2, equals it.
        int margin = UIUtils.convertDpToPx(mContext, 2);
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv = new TextView(mContext);
        tv.setText(str);
        tv.setTextSize(10);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setBackground(drawable());
        // Vertical padding is a raw 2 pixels, not scaled by density.
        tv.setPadding(margin * 4, 2, margin * 4, 2);
        tv.setLayoutParams(layoutParams);
        tv.setGravity(Gravity.CENTER);
        // Setting margins after setLayoutParams still applies them because the view keeps the same
        // params object.
        layoutParams.setMargins(0, 0, margin * 2 / 2, 0);
        return tv;
    }

    /**
     * Returns a new drawable on each call, a white fill with a gray 2-pixel stroke and a 28-pixel
     * radius on every corner, so tags never share one instance.
     */
    private GradientDrawable drawable() {
        return createRectangleDrawable(Color.parseColor("#FFFFFF")
                , Color.parseColor("#666666")
                , 2
                , new float[]{28, 28, 28, 28});
    }


    /**
     * Builds a filled, outlined rectangle; fourRadius lists the top-left, top-right, bottom-right
     * and bottom-left radii in pixels.
     */
    public static GradientDrawable createRectangleDrawable(int color, int strokeColor, int strokeWidth, float[] fourRadius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            //设置成矩形
            drawable.setShape(GradientDrawable.RECTANGLE);
            //设定GradientDrawable的填充色
            drawable.setColor(color);

            //设定GradientDrawable的边框
            drawable.setStroke(strokeWidth, strokeColor);

            // Each corner radius is used for both its x and y radius, for example {28, 28, 28, 28}
            // becomes eight 28s; a null or wrong-length array leaves the corners square.
            if (fourRadius != null && fourRadius.length == 4) {
                //8个元素, 每两个元素为一组, 分别为四个圆角的半径值: 左上角, 右上角, 右下角, 左下角
                float[] cornerRadii = new float[8];
                cornerRadii[0] = fourRadius[0];
                cornerRadii[1] = fourRadius[0];

                cornerRadii[2] = fourRadius[1];
                cornerRadii[3] = fourRadius[1];

                cornerRadii[4] = fourRadius[2];
                cornerRadii[5] = fourRadius[2];

                cornerRadii[6] = fourRadius[3];
                cornerRadii[7] = fourRadius[3];
                drawable.setCornerRadii(cornerRadii);
            }
            return drawable;
        } catch (Exception e) {
            // Any exception yields a plain default drawable, so callers always get a non-null
            // result.
            return new GradientDrawable();
        }
    }

    /**
     * Formats with at least one integer digit and exactly two decimals, for example 3.5 gives
     * "3.50", 12 gives "12.00" and 0.456 gives "0.46"; the decimal separator follows the default
     * locale, such as a comma under French.
     */
    private String getTwoDecimal(double i){
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");

        return decimalFormat.format(i);
    }

    private static int parseLeadingInt(String text) {
        // Splits at the first non-digit and parses the leading digit run, for example "42?ref=x"
        // gives 42; the text must start with a digit, because otherwise the first piece is empty
        // and parseInt throws.
        return Integer.parseInt(text.split("\\D")[0]);
    }

    /**
     * Opens the in-app discount page with the link and this adapter's deal details, and always
     * passes isShowBtn as false.
     */
    private void jumpWebPage(String url, String title, String deliveryInfo, String endTime, String infoDescriptionHtml, ArrayList<String> tipList){
        Intent intent = new Intent(mContext, DiscountWebActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("title", title);
        intent.putExtra("DeliveryInfo", deliveryInfo);
        intent.putExtra("EndTime", endTime);
        intent.putExtra("infoDescriptionHtml", infoDescriptionHtml);
        intent.putStringArrayListExtra("TipList",tipList);
        intent.putExtra("isShowBtn", false);
        mContext.startActivity(intent);
    }
}
