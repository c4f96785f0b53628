/*
 * Binds each LinkModel into a row showing its description and a buy icon chosen by the saved
 * language, and turns a tap on that icon into navigation. The click handler classifies the URL by
 * substring tests in a fixed order (one exact URL, search, article, deal, topic, anything else)
 * and sends it to a Navigator screen, to an external web view, or, when the AI flag is non-zero,
 * to a DiscountWebActivity started by aiJumpDetail. The extra fields from the longer constructor
 * are read only by aiJumpDetail, and after navigating, the click is reported to the hosting
 * activity for tracking.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail;
import fr.peldezo.peldezo.genuine.feature.menew.DiscountWebActivity;
import fr.peldezo.peldezo.genuine.model.LinkModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DialogInfoAdapter extends BaseQuickAdapter<LinkModel, BaseViewHolder> {
    public Navigator mNavigator;
    public Activity mActivity;
    /**
     * Zero sends web-style links to the external web view; any other value routes them through
     * aiJumpDetail.
     */
    private int mIsAi;
    private String mLocationInfo;
    private String mTitle;
    private String mDeliveryInfo;
    private long mEndTime;
    private String mInfoDescriptionHtml;
    private ArrayList<String> mTipList;

    /**
     * Leaves the detail fields at their defaults, so aiJumpDetail then starts the page with no
     * title extra and an EndTime of "0".
     */
    public DialogInfoAdapter(Navigator mNavigator, int layoutResId, List<LinkModel> data, Activity activity, int isAi) {
        super(layoutResId, data);
        this.mNavigator = mNavigator;
        mActivity = activity;
        mIsAi = isAi;
    }

    public DialogInfoAdapter(Navigator mNavigator, int layoutResId, List<LinkModel> data, Activity activity, int isAi, String locationInfo, String title, String deliveryInfo, long endTime, String infoDescriptionHtml, ArrayList<String> tipList) {
        super(layoutResId, data);
        this.mNavigator = mNavigator;
        mActivity = activity;
        mIsAi = isAi;
        mLocationInfo = locationInfo;
        mTitle = title;
        mDeliveryInfo = deliveryInfo;
        mEndTime = endTime;
        mInfoDescriptionHtml = infoDescriptionHtml;
        mTipList = tipList;
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkModel item) {
        helper.setText(R.id.vShopTitleTv, item.getDescription());

        // Read on each bind: only "zh", or an empty or missing value, gets link_buy; every other
        // value gets link_buy_en.
        String local = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        ImageView button = helper.getView(R.id.vUrlJumpTv);
        if (!android.text.TextUtils.isEmpty(local)) {
            if (local.equals("zh")) {
                button.setImageResource(R.drawable.link_buy);
            } else {
                button.setImageResource(R.drawable.link_buy_en);
            }
        } else {
            button.setImageResource(R.drawable.link_buy);
        }
        // The listener captures this row's item; a null URL makes the tap do nothing, tracking
        // included.
        button.setOnClickListener(v -> {
            if (item.getUrl() != null) {
                String url = "" + item.getUrl();
                Timber.tag("InfoDetail").e("link = %s", item.getUrl());
                // This one exact URL sets Constants.toGz and closes the activity instead of
                // navigating, returning before the tracking call at the end.
                if (url.equals("https://www.shop.example/download?module=guanzhu")) {
                    Constants.toGz = true;
                    mActivity.finish();
                    return;
                }

                // The search branch is exclusive: when it runs, the article/deal/topic/web
                // checks below are skipped for the same URL.
                if (url.contains("searchKey")) {
                    String param = UrlUtils.getQueryString(url, "searchKey");
                    String category = UrlUtils.getQueryParameter(url, "category");
                    if (!TextUtils.isEmpty(param) && category != null) {
                        // A URL with searchKey but no category parameter does nothing here;
                        // unknown categories do nothing.
                        switch (category) {
                            case "deal":
                                mNavigator.search(mContext, mActivity.getString(R.string.nav_title_info), param);
                                break;
                            case "treasure":
                                mNavigator.search(mContext, mActivity.getString(R.string.nav_title_treasure), param);
                                break;
                            case "article":
                                mNavigator.search(mContext, mActivity.getString(R.string.nav_title_article), param);
                                break;
                        }
                    }
                } else if (url.contains("articleid")) {
                    String param = UrlUtils.getQueryParameter(url, "articleid");
                    if (!TextUtils.isEmpty(param)) {
                        // Integer.parseInt needs a plain decimal id; any other text throws
                        // NumberFormatException.
                        mNavigator.article(mActivity, Integer.parseInt(param), null, "Info Link", null);
                    }
                } else if (url.contains("deal")) {
                    if (url.contains("dealid")) {
                        Timber.tag("InfoDetail").e("url.contains(UrlUtils.DEAL_ID");
                        String param = UrlUtils.getQueryParameter(url, "dealid");
                        Timber.tag("InfoDetail").e("param = %s", param);
                        if (!TextUtils.isEmpty(param)) {

                            // Example: .../deal/topic?dealid=12 goes to infoBaicai with 12, while
                            // ...?dealid=12 without deal/topic goes to info; the row position is
                            // passed along either way.
                            if (url.contains("deal/topic")) {
                                mNavigator.infoBaicai(mActivity, Integer.parseInt(param), "Info Link", helper.getAbsoluteAdapterPosition(), null);
                            } else {
                                mNavigator.info(mActivity, Integer.parseInt(param), "Info Link", helper.getAbsoluteAdapterPosition(), null);
                            }
                        }
                    } else if (url.contains("deal/")) {
                        // Everything after the first deal/ is passed as a path, query included:
                        // for .../deal/abc?x=1 the path is abc?x=1.
                        int i = url.indexOf("deal/");
                        String path = url.substring(i + 5);
                        mNavigator.info(mActivity, path, "Info Link", helper.getAbsoluteAdapterPosition(), null);
                    } else {
                        // A deal URL with neither dealid nor deal/ is opened as a web link,
                        // without the scheme prefix added in the final branch.
                        if (mIsAi == 0) {
                            mNavigator.externalWebView(mActivity, url);
                        } else {
                            aiJumpDetail(url);
                        }
                    }
                } else if (url.contains("topicid")) {
                    String param = UrlUtils.getQueryParameter(url, "topicid");
                    if (!TextUtils.isEmpty(param)) {
                        mNavigator.topic(mActivity, Integer.parseInt(param), "Info Link");
                    }
                } else {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                    }
                    if (mIsAi == 0) {
                        mNavigator.externalWebView(mActivity, url);
                    } else {
                        aiJumpDetail(url);
                    }

                }
                // Tracking runs after every non-null URL except the early-return one, even when a
                // branch above did nothing; any activity that is not InfoDetailNewActivity is cast
                // to InfoProductDetail.
                if (mActivity instanceof InfoDetailNewActivity) {
                    ((InfoDetailNewActivity) mActivity).trackClickLink(item, "相关链接");
                } else {
                    ((InfoProductDetail) mActivity).trackClickLink(item, "相关链接");
                }

            }
        });

    }

    /**
     * Opens DiscountWebActivity with the link and the constructor's page details, with isShowBtn
     * set to false.
     */
    private void aiJumpDetail(String url) {
        Intent intent = new Intent(mActivity, DiscountWebActivity.class);
        intent.putExtra("link", url);
        // The title falls back from non-empty location info to a non-null title; if neither holds,
        // no title extra is set.
        if (!TextUtils.isEmpty(mLocationInfo)) {
            intent.putExtra("title", mLocationInfo);
        } else if (mTitle != null) {
            intent.putExtra("title", mTitle);
        }
        intent.putExtra("DeliveryInfo", mDeliveryInfo);
        // Concatenation makes the end time a String extra, e.g. 0 becomes "0".
        intent.putExtra("EndTime", "" + mEndTime);
        intent.putExtra("infoDescriptionHtml", "" + mInfoDescriptionHtml);
        intent.putStringArrayListExtra("TipList", mTipList);
        intent.putExtra("isShowBtn", false);
        mActivity.startActivity(intent);
    }
}
