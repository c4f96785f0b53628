/*
 * Binds a user's posted deal items: a rounded cover image, title, like and comment counts,
 * publication time, a deal-status badge and optional discount text. Every bind first resets the
 * visibilities to defaults, because rows are recycled. Type "4" items then switch to an ad look.
 * Items with a nonzero end time show an expiry label derived from DateUtil.getInfoExpiredTimeText.
 */
package fr.peldezo.peldezo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.MeBaoliaoBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.util.DateUtil;

import java.util.List;

import timber.log.Timber;

public class MeBaoliaoAdapter extends BaseQuickAdapter<MeBaoliaoBean.InfoListBean, BaseViewHolder> {
    public MeBaoliaoAdapter(int layoutResId, List<MeBaoliaoBean.InfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeBaoliaoBean.InfoListBean bean) {
        View dateLayout = helper.getView(R.id.date_layout);
        ImageView ivInfoCover = helper.getView(R.id.image_info_cover);
        TextView tvContent = helper.getView(R.id.text_info_content);
        TextView tvInfoPublishTime = helper.getView(R.id.text_info_publishTime);
        ImageView iv_info_publish_logo = helper.getView(R.id.iv_info_publish_logo);
        TextView tvLikeCount = helper.getView(R.id.text_like_count);
        TextView tvCommentCount = helper.getView(R.id.comment_count);
        RelativeLayout layoutOutOfDate = helper.getView(R.id.layout_out_of_date);
        TextView labelExpiring = helper.getView(R.id.label_expiring);
        TextView labelExpiringTime = helper.getView(R.id.label_expiring_time);
        View labelAds = helper.getView(R.id.label_ads);
        TextView vDiscountStrengthTv = helper.getView(R.id.vDiscountStrengthTv);

        // Corners are rounded with radius 5; the same white drawable serves as both placeholder
        // and error image.
        RequestOptions requestOptions00 = new RequestOptions()
                .fitCenter()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(5));
        // Prefixing "" turns a null URL into the text "null" instead of passing null; the
        // thumbnail loads at 1/16 size and sizeMultiplier halves the target size.
        Glide.with(mContext).load("" + bean.getCoverImageUrl())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(requestOptions00)
                .into(ivInfoCover);
        tvContent.setText("" + bean.getTitle());
        tvLikeCount.setText(String.valueOf(bean.getFavoCount()));
        tvCommentCount.setText(String.valueOf(bean.getCommentCount()));

        // Defaults for a recycled row; the type and end-time checks below only override them.
        layoutOutOfDate.setVisibility(View.GONE);
        tvLikeCount.setVisibility(View.VISIBLE);
        tvCommentCount.setVisibility(View.VISIBLE);
        dateLayout.setVisibility(View.INVISIBLE);
        labelExpiring.setVisibility(View.INVISIBLE);
        labelExpiringTime.setVisibility(View.INVISIBLE);
        labelAds.setVisibility(View.GONE);
        // The concatenation makes a null type compare as "null"; type "4" hides the counts and
        // shows the ads label.
        if (("" + bean.getType()).equals("4")) {
            tvLikeCount.setVisibility(View.INVISIBLE);
            tvCommentCount.setVisibility(View.INVISIBLE);
            labelExpiringTime.setVisibility(View.GONE);
            dateLayout.setVisibility(View.INVISIBLE);
            labelAds.setVisibility(View.VISIBLE);
        }
        // An end time of 0 means no expiry label is shown.
        if (bean.getEndTime() != 0) {
            layoutOutOfDate.setVisibility(View.GONE);
            labelExpiringTime.setVisibility(View.GONE);
            // The expiry text is computed up to three times with the same arguments; a result
            // containing "无显示" hides the label.
            if (DateUtil.getInfoExpiredTimeText(mContext, bean.getEndTime()).toString().contains("无显示")) {
                labelExpiringTime.setVisibility(View.GONE);
            } else {
                // A result containing "即将" is shown at 14sp; any other text is shown at 11sp.
                if (DateUtil.getInfoExpiredTimeText(mContext, bean.getEndTime()).toString().contains("即将")) {
                    labelExpiringTime.setText(DateUtil.getInfoExpiredTimeText(mContext, bean.getEndTime()));
                    labelExpiringTime.setTextSize(14);
                } else {
                    labelExpiringTime.setText(DateUtil.getInfoExpiredTimeText(mContext, bean.getEndTime()));
                    labelExpiringTime.setTextSize(11);
                }
                labelExpiringTime.setVisibility(View.VISIBLE);
                // Comparing from the "4" literal tolerates a null type, like the check above.
                if (DateUtil.isExpiring(bean.getEndTime()) && "4".equals(bean.getType())) {
                    // For an expiring ad, the expiring badge replaces the time text.
                    labelExpiring.setVisibility(View.VISIBLE);
                    labelExpiringTime.setVisibility(View.GONE);
                }
            }
        } else {
            layoutOutOfDate.setVisibility(View.GONE);
            labelExpiringTime.setVisibility(View.GONE);
        }
        // Logs the same formatted publication time under the tag "publishtime" before showing it.
        Timber.tag("publishtime").i(DateUtil.getInfoPublishTime(mContext, bean.getPublishTime()));
        tvInfoPublishTime.setText(DateUtil.getInfoPublishTime(mContext, bean.getPublishTime()));
        // Status 0 hides the badge, and 1 and 2 choose different mipmaps; for any other value the
        // badge keeps whatever state the recycled row had.
        if (bean.getYfqDealStatus() == 0) {
            iv_info_publish_logo.setVisibility(View.GONE);
        } else if (bean.getYfqDealStatus() == 1) {
            iv_info_publish_logo.setVisibility(View.VISIBLE);
            iv_info_publish_logo.setImageResource(R.mipmap.dujia_homepage);
        } else if (bean.getYfqDealStatus() == 2) {
            iv_info_publish_logo.setVisibility(View.VISIBLE);
            iv_info_publish_logo.setImageResource(R.mipmap.remen_homepage);
        }

        // The discount text view is shown only when the info text is non-empty.
        if (bean.getInfo() != null && !TextUtils.isEmpty(bean.getInfo())) {
            vDiscountStrengthTv.setVisibility(View.VISIBLE);
            vDiscountStrengthTv.setText(bean.getInfo());
        } else {
            vDiscountStrengthTv.setVisibility(View.GONE);
        }
    }
}
