/*
 * Binds saved discount entries into list rows. An item of type 7 shows a coloured text tile with
 * its subject name, and any other type shows the brand logo through Glide. The row then sets the
 * title and counts, and adds an expiry badge once the end time has passed, choosing a Chinese or
 * English image from the stored language. The country given to the constructor decides whether a
 * row shows its end date (same country) or a country flag (other country).
 */
package fr.peldezo.peldezo.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.bean.MyZhekouBean;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.List;

/**
 * 个人页 折扣收藏
 */
public class MeZKSCAdapter extends BaseQuickAdapter<MyZhekouBean.InfoListBean, BaseViewHolder> {
    /**
     * Country code set by the caller; each item's getCountry is compared with it, and codes 0 to 5
     * are mapped to flag drawables further down.
     */
    private final int country;

    public MeZKSCAdapter(int layoutResId, List<MyZhekouBean.InfoListBean> data, int country) {
        super(layoutResId, data);
        this.country = country;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyZhekouBean.InfoListBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        TextView pictureText = helper.getView(R.id.tv_image);
        // Each branch sets the visibility of both the text tile and the logo view, because a
        // recycled row may have shown the other one.
        if (item.getType() == 7) {
            // 主题文字
            pictureText.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // The cast assumes tv_image's background is a GradientDrawable. It is mutated first so
            // that recolouring it does not affect other rows.
            GradientDrawable background = (GradientDrawable) pictureText.getBackground().mutate();
            // The colour arrives without a leading '#', e.g. "FF0000" is parsed as "#FF0000".
            // Color.parseColor throws IllegalArgumentException for text it cannot parse. A null
            // colour falls back to the fixed default.
            if (item.getColor() != null) {
                background.setColor(Color.parseColor("#" + item.getColor()));
            } else {
                background.setColor(Color.parseColor("#FFDC3A"));
            }
            helper.setText(R.id.tv_image, item.getSubjectName());
        } else {
            // 品牌LOGO
            imageView.setVisibility(View.VISIBLE);
            pictureText.setVisibility(View.GONE);
            // The shoucang_zk_icon image serves both as the placeholder and as the error image for
            // the logo.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.shoucang_zk_icon)
                    .placeholder(R.mipmap.shoucang_zk_icon)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            options = options.transform(new GlideRoundTransform(5));
            Glide.with(mContext)
                    .load(item.getBrandLogoUrl())
                    .thumbnail(1f / 16f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(options)
                    .into(imageView);
        }

        // The counts are concatenated with "" to give decimal text, so a zero count is written as
        // "0".
        helper.setText(R.id.tv_name, item.getTitle())
                //喜欢的点赞数量
                .setText(R.id.text_like_count, item.getLikeCount() + "")
                .setGone(R.id.text_like_count, false)
                //喜欢的评论数量
                .setText(R.id.comment_count, item.getCommentCount() + "");

        ImageView iv_guoqi = helper.getView(R.id.iv_guoqi);
        // The end time is compared with System.currentTimeMillis, so it is epoch milliseconds. A
        // value of 0 or less means no end time, and the badge is hidden.
        if (item.getEndTime() > 0) {
            if (System.currentTimeMillis() > item.getEndTime()) {
                iv_guoqi.setVisibility(View.VISIBLE);
                helper.setGone(R.id.iv_guoqi, System.currentTimeMillis() > item.getEndTime());
                // A stored language of "zh" selects the Chinese badge, an empty or missing value
                // also falls back to it, and any other value selects the English badge.
                String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
                if (!TextUtils.isEmpty(language)) {
                    if (language.equals("zh")) {
                        // zh的场合
                        iv_guoqi.setImageResource(R.drawable.ic_search_out_of_date);
                    } else {
                        // 显示英文字
                        iv_guoqi.setImageResource(R.drawable.ic_search_out_of_date_en);
                    }
                } else {
                    iv_guoqi.setImageResource(R.drawable.ic_search_out_of_date);
                }
            } else {
                iv_guoqi.setVisibility(View.GONE);
            }
        } else {
            iv_guoqi.setVisibility(View.GONE);
        }

        // BaseViewHolder's setGone flag means shown (true) or gone (false). For an item from the
        // adapter's own country, the flag is removed and the end date is shown. For another
        // country, the date is removed and the flag is shown instead.
        if (item.getCountry() == country) {
            helper.setGone(R.id.iv_country_image, false);
            if (item.getEndTime() == 0) {
                // An end time of exactly 0 hides the date; any other value is formatted into the
                // end_date string.
                helper.setVisible(R.id.tv_time, false);
            } else {
                helper.setVisible(R.id.tv_time, true);
                // DateUtil.getDate formats the end time with the flags true and false as given,
                // and the result fills the end_date format resource.
                helper.setText(R.id.tv_time, mContext.getResources().getString(R.string.end_date, DateUtil.getDate(mContext, item.getEndTime(), true, false)));//放置文本内容
            }
        } else {
            helper.setGone(R.id.tv_time, false);
            helper.setGone(R.id.iv_country_image, true);
            // Codes 0 to 5 each choose a flag drawable; any other code changes nothing, so the
            // view keeps whatever image it last held.
            switch (item.getCountry()) {
                case 0:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.qi_fr);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.qi_ge);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.qi_xi);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.qi_yi);
                    break;
                case 4:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.hl_yi);
                    break;
                case 5:
                    helper.setImageResource(R.id.iv_country_image, R.mipmap.qi_uk);
                    break;
                default:
                    break;
            }
        }
    }
}
