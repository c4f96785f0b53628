/*
 * Shows ZkHwBean cards in a RecyclerView and routes taps on them. Binding fills the title, author
 * and comment count, sizes the cover for a column half the screen wide, loads GIF covers with
 * Glide and others with FrescoUtils, and hides all text for type 2 items. Tapping any other type
 * opens a treasure page by id. A type 2 item treats its desc as a link and runs it down an ordered
 * chain of substring checks that picks a navigator call, an activity or a web view. Every row
 * shares mClickLink and mId: the click handler writes them and getId reads mClickLink.
 */
package fr.peldezo.peldezo.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.bean.CreatorBean;
import fr.peldezo.peldezo.bean.ZkHwBean;
import fr.peldezo.peldezo.databinding.ItemTreasureBinding;
import fr.peldezo.peldezo.genuine.feature.coupon.CouponDetailActivity;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserYqListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/*
 * 找好物列表
*/

public class ZkHaoWuAdapter extends RecyclerView.Adapter {
    private final AppCompatActivity mActivity;
    /**
     * Read once at construction and reused by caculateNewHeight for every bind.
     */
    private final int mScreenWidth;
    /**
     * Starts empty so getItemCount returns 0 before setData. setData swaps in the caller's list by
     * reference and expects it to be non-null, since getItemCount calls size on it.
     */
    private List<ZkHwBean> data = new ArrayList<>();
    Navigator mNavigator;
    /**
     * Set on each type 2 tap and read by getId. It belongs to the adapter, not the row, so it
     * holds the link of the most recent tap.
     */
    private String mClickLink;
    private int mId;
    /**
     * Chooses the web view for links that open as pages: 0 gives externalWebView, any other value
     * gives vueWebView.
     */
    private int mIsAi;

    private Intent intent;

    public ZkHaoWuAdapter(AppCompatActivity activity, Navigator navigator, int isAI) {
        this.mActivity = activity;
        this.mNavigator = navigator;
        this.mIsAi = isAI;
        mScreenWidth = UIUtils.getScreenWidth(mActivity);
    }


    public void setData(List<ZkHwBean> data) {
        Timber.tag("ying").e("hasset");
        this.data = data;

        // notifyDataSetChanged rebinds every row, which also replaces the click listeners that
        // capture position and bean.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params be built for it.
        ItemTreasureBinding binding = ItemTreasureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner, not static, so it reads the adapter's data, navigator and shared link fields
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mPicture;
        TextView mTitle;
        TextView mDescription;
        TextView mAuthorName;
        SimpleDraweeView mAuthorPicture;
        TextView mLikeCount;

        public ViewHolder(ItemTreasureBinding binding) {
            super(binding.getRoot());
            mPicture = binding.picture;
            mTitle = binding.title;
            mDescription = binding.description;
            mAuthorName = binding.authorName;
            mAuthorPicture = binding.authorPicture;
            mLikeCount = binding.likeCount;
        }

        /**
         * Fills the row from the data at position and installs a click listener that keeps that
         * position and bean.
         */
        public void setData(int position) {
            ZkHwBean bean = data.get(position);
            if (bean != null) {
                // Concatenating with "" turns any value into a String, so a null title or desc
                // shows as the text "null".
                mTitle.setText("" + bean.title);
                mDescription.setText("" + bean.desc);
                CreatorBean creatorBean = bean.creator;
                // The author name and avatar are set when a nickname exists and cleared
                // otherwise.
                if (creatorBean != null && !TextUtils.isEmpty(creatorBean.nickname)) {
                    mAuthorName.setText(creatorBean.nickname);
                    FrescoUtils.loadImageFromUrl(mAuthorPicture, creatorBean.thumbnail);
                } else {
                    mAuthorName.setText("");
                    mAuthorPicture.setImageURI((String) null);
                }
                // This view is filled from commentCount; its visibility is set again below
                // according to type.
                mLikeCount.setVisibility(View.VISIBLE);
                mLikeCount.setText(String.valueOf(bean.commentCount));
                // The height comes from caculateNewHeight; only lp.height is changed, and the
                // width stays as laid out.
                int height = caculateNewHeight(bean);
                ViewGroup.LayoutParams lp = mPicture.getLayoutParams();
                lp.height = height;
                // GIF covers go through Glide, which can animate them, with a 1/16 thumbnail first
                // and a half-size decode; all other covers load through FrescoUtils.
                if (bean.coverImageUrl.contains(".gif")) {
                    RequestOptions options = new RequestOptions()
                            .fitCenter()
                            .error(R.drawable.bg_write_5_line_white)
                            .placeholder(R.drawable.bg_write_5_line_white)
                            .priority(Priority.HIGH)
                            .transform(new GlideRoundTransform(5));
                    Glide.with(mActivity)
                            .load(bean.coverImageUrl)
                            .thumbnail(0.0625f)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .sizeMultiplier(0.5f)
                            .apply(options)
                            .into(mPicture);
                } else {
                    FrescoUtils.loadImageFromUrl(mPicture, bean.coverImageUrl);
                }

                // Both branches set every view's visibility, because a recycled holder keeps
                // whatever the previous item left. For items that are not type 2, the description
                // stays hidden even though its text was set.
                if (bean.type == 2) {
                    mTitle.setVisibility(View.GONE);
                    mDescription.setVisibility(View.GONE);
                    mAuthorName.setVisibility(View.GONE);
                    mAuthorPicture.setVisibility(View.GONE);
                    mLikeCount.setVisibility(View.GONE);
                } else {
                    mTitle.setVisibility(View.VISIBLE);
                    mDescription.setVisibility(View.GONE);
                    mAuthorName.setVisibility(View.VISIBLE);
                    mAuthorPicture.setVisibility(View.VISIBLE);
                    mLikeCount.setVisibility(View.VISIBLE);
                }

            }

            // The listener uses position and bean as captured at bind time, and rereads data at
            // that position only for the type check.
            itemView.setOnClickListener(v -> {
                if (data.get(position).type == 2) {

                    // A null desc becomes "null", which matches none of the checks below, so the
                    // tap does nothing. The checks run in order and the first match wins: a link
                    // containing both "deal" and "treasure" takes the deal branch.
                    mClickLink = "" + bean.desc;
                    if (mClickLink.contains("articleid")) {
                        // getId reads the articleid query parameter from mClickLink and parses it
                        // as an int.
                        mId = getId("articleid");
                        mNavigator.article(mActivity, mId, null, null, null);
                    } else if (mClickLink.contains("deal")) {
                        if (mClickLink.contains("dealid")) {
                            mId = getId("dealid");
                            // With a dealid, links containing "deal/topic" go to infoBaicai and
                            // all other deal links go to info.
                            if (mClickLink.contains("deal/topic")) {
                                mNavigator.infoBaicai(mActivity, mId, "好物列表", position, null);
                            } else {
                                mNavigator.info(mActivity, mId, "好物列表", position, null);
                            }

                        } else {
                            if (mClickLink.contains("deal/")) {
                                // Without a dealid, everything after the first "deal/" is passed
                                // unchanged as a string id, so "deal/123?x=1" passes "123?x=1".
                                int dealId = mClickLink.indexOf("deal/");
                                String artId = mClickLink.substring(dealId + 5);
                                mNavigator.info(mActivity, artId, "好物列表", position, null);
                            } else {
                                // A link containing "deal" but neither "dealid" nor "deal/" opens
                                // as a web page.
                                if (mIsAi == 0) {
                                    mNavigator.externalWebView(mActivity, mClickLink);
                                } else {
                                    mNavigator.vueWebView(mActivity, mClickLink);
                                }

                            }
                        }
                    }
                    else if (mClickLink.contains("topicid")) {
                        mId = getId("topicid");
                        mNavigator.topic(mActivity, mId, null);
                    }else if(mClickLink.contains("treasure")){
                        // Each treasure link form is split on its own marker and the digits right
                        // after it are the id; a query suffix after them is dropped. A link with
                        // none of the markers, or no id after its marker, opens as a web page.
                        String treasureIndex="";
                        // The marker with "=" is tested before the bare one, because splitting on
                        // "treasure_article" alone would leave "=123", which the digit filter
                        // below turns into an empty string.
                        if(mClickLink.contains("treasure_article=")) {
                            treasureIndex=(mClickLink.split("treasure_article=", 2)[1]);
                        }else if(mClickLink.contains("treasuresid=")) {
                            treasureIndex=(mClickLink.split("treasuresid=", 2)[1]);
                        }
                        else if(mClickLink.contains("treasure_article")) {
                            treasureIndex=(mClickLink.split("treasure_article", 2)[1]);
                        } else if(mClickLink.contains("treasures/")) {
                            treasureIndex=(mClickLink.split("treasures/", 2)[1]);
                        }
                        // Removes everything from the first non-digit onward: "42?from=home"
                        // becomes "42", and "abc" becomes "". A digit run too long for an int
                        // makes parseInt throw.
                        treasureIndex=treasureIndex.replaceFirst("\\D.*", "");

                        if(treasureIndex.isEmpty()) {
                            mNavigator.externalWebView(mActivity, mClickLink);
                        } else {
                            mNavigator.treasure(mActivity,Integer.parseInt(treasureIndex),"",null);
                        }
                    }
                    else if(mClickLink.contains("resale")){
                        // A link with no id after "resale/", or a non-numeric one, reopens the
                        // home screen with the link as a fresh task instead of parsing an id.
                        String[] resaleParts = mClickLink.split("resale/");
                        // split drops trailing empty strings, so a link ending in "resale/" yields
                        // one part and takes the fallback, while "resale/88" yields "88" and opens
                        // item 88.
                        if(resaleParts.length<2 || !TextUtils.isDigitsOnly(resaleParts[1])){
                            Intent intent = new Intent(mActivity, HomeActivity.class);
                            intent.putExtra("link", mClickLink);
                            intent.putExtra("source", "deal");
                            // NEW_TASK together with CLEAR_TASK clears the current task before
                            // HomeActivity starts, so HomeActivity becomes its root.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mActivity.startActivity(intent);
                        }else{
                            String resaleddi=resaleParts[1];
                            mNavigator.secondhand(mActivity,Integer.parseInt(resaleddi),"deal",null);
                        }
                    }
                    else if(mClickLink.contains("epidemic")){
                        if (mIsAi == 0) {
                            mNavigator.externalWebView(mActivity, mClickLink);
                        } else {
                            mNavigator.vueWebView(mActivity, mClickLink);
                        }
                    }
                    else if (mClickLink.contains("publicTestin")){
                        // Only myTestin links act here; other publicTestin links do nothing, since
                        // the chain stops at this branch.
                        if (mClickLink.contains("myTestin")){
                            // A non-empty stored token opens the user's test list; without one, a
                            // new Navigator starts WXEntry.
                            String user_token = new SharedPreferencesImpl(mActivity).getString("token","");
                            if (!user_token.isEmpty()){
                                Intent intent = new Intent();
                                intent.setClass(mActivity, PublicTestMyTestActivity.class);
                                mActivity.startActivity(intent);
                            }else{
                                Navigator navigator = new Navigator();
                                navigator.WXEntry(mActivity);
                            }
                        }
                    }
                    else if (mClickLink.contains("testin/")){
                        // Everything after the first "testin/", query text included, is passed as
                        // the id, with type "1".
                        String tsid = mClickLink.split("testin/")[1];
                        ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity")
                                .withString("id", String.valueOf(tsid))
                                .withString("type", "1")
                                .navigation();
                    }
                    else if (mClickLink.contains("/invitation")){
                        // /award opens CouponActivity with type "invite", /list opens
                        // NewUserYqListActivity, and any other invitation link opens the new-user
                        // screen through the navigator.
                        if (mClickLink.contains("/award")){
                            Intent couponIntent = new Intent(mActivity, CouponActivity.class);
                            couponIntent.putExtra("type", "invite");
                            mActivity.startActivity(couponIntent);
                        }else if (mClickLink.contains("/list")){

                            mActivity.startActivity(new Intent(mActivity, NewUserYqListActivity.class));
                        }else{
                            Bundle bundle = new Bundle();
                            if(!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(mActivity).getString("user_id", ""))){
                                bundle.putString("userId", PreferenceManager.getDefaultSharedPreferences(mActivity).getString("user_id", ""));
                            }
                            mNavigator.newUser(mActivity);
                        }
                    }
                    else if (mClickLink.contains("couponDetail/")){
                        String couponDetail = mClickLink.split("couponDetail/")[1];
                        // The text after "couponDetail/" is cut at its first non-digit, so
                        // "couponDetail/15?a=b" opens coupon 15; if no digits remain, the result
                        // is "" and parseInt throws.
                        Intent couponIntent = CouponDetailActivity.getCallingIntent(mActivity,"好物列表", Integer.parseInt(couponDetail.replaceFirst("\\D.*", "")), position);
                        mActivity.startActivity(couponIntent);
                    }else if (URLUtil.isValidUrl(mClickLink)){
                        // Any remaining link that URLUtil accepts as a URL lands here. Beta and
                        // release builds each recognise three Amazon group links, differing only
                        // in the first host. A recognised link opens AmazonShoppingCenterActivity,
                        // and any other link opens as a web page.
                        Intent amazonIntent = AmazonShoppingCenterActivity.getCallingIntent(mActivity,"好物列表");
                        if(BuildUtils.isBeta()){
                            if (mClickLink.contains("https://preprod.shop.example/group/amazon")
                                    || mClickLink.contains("https://de.shop.example/group/amazon")
                                    || mClickLink.contains("https://uk.shop.example/group/amazon")
                            ){
                                mActivity.startActivity(amazonIntent);
                            }else {
                                if (mIsAi == 0) {
                                    mNavigator.externalWebView(mActivity, mClickLink);
                                } else {
                                    mNavigator.vueWebView(mActivity, mClickLink);
                                }
                            }
                        }else{
                            if (mClickLink.contains("https://www.shop.example/group/amazon")
                                    || mClickLink.contains("https://de.shop.example/group/amazon")
                                    || mClickLink.contains("https://uk.shop.example/group/amazon")
                            ){
                                mActivity.startActivity(amazonIntent);
                            }else {
                                if (mIsAi == 0) {
                                    mNavigator.externalWebView(mActivity, mClickLink);
                                } else {
                                    mNavigator.vueWebView(mActivity, mClickLink);
                                }
                            }
                        }
                    }else if (mClickLink.contains("group/amazon")) {
                        // Reached only by links URLUtil rejects, such as one without a scheme;
                        // here only the www host opens the Amazon activity.
                        if (mClickLink.contains("www.shop.example/group/amazon")){
                            Intent amazonIntent = AmazonShoppingCenterActivity.getCallingIntent(mActivity,"好物列表");
                            mActivity.startActivity(amazonIntent);
                        }else {
                            if (mIsAi == 0) {
                                mNavigator.externalWebView(mActivity, mClickLink);
                            } else {
                                mNavigator.vueWebView(mActivity, mClickLink);
                            }
                        }
                    }
                } else {
                    // Items of any type other than 2 open the treasure page for their own id.
                    mNavigator.treasure(mActivity, data.get(position).id, "精选好物列表", null);
                }
            });
        }
    }

    /**
     * Scales the stored size to a column half the screen wide, first capping the height at twice
     * the width. With a 1080 screen and a 400 by 1000 image: 1000 exceeds 800, so the height
     * becomes 800, then 540 * 800 / 400 = 1080. Integer division truncates the result.
     */
    private int caculateNewHeight(ZkHwBean item) {
        int oldHeight = item.height;
        int oldWidth = item.width;
        int newWidth = mScreenWidth / 2;
        int newHeight = oldHeight;
        // A zero width returns the raw height, which avoids dividing by zero below.
        if (oldWidth == 0) {
            return oldHeight;
        }
        if (oldHeight > oldWidth * 2) {
            newHeight = oldWidth * 2;
        }
        //计算获得新的高度
        newHeight = newWidth * newHeight / oldWidth;
        return newHeight;
    }



    /**
     * Reads the parameter named by life from mClickLink through UrlUtils; parseInt throws
     * NumberFormatException if the value is null or not a plain integer.
     */
    private int getId(String life) {
        String id = UrlUtils.getQueryParameter(mClickLink, life);
        return Integer.parseInt(id);
    }

}
