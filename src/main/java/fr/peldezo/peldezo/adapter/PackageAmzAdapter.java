/*
 * Binds each package deal to a compact card showing a cover loaded through FrescoUtils, an
 * ellipsized title, a discount price and an optional struck-through original price. When the brand
 * name is set, it also shows one rounded tag holding that name. The currency sign depends on
 * mCountryCode: "5" gives £ and any other code gives €. Every bind logs a swipe_pack event with
 * the item's 1-based place, found by matching ids. Tags are built in code through
 * createZheKouTags, drawable and createRectangleDrawable.
 */
package fr.peldezo.peldezo.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.PackageZkBean;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.Utils;

import java.util.List;

class PackageAmzAdapter extends BaseQuickAdapter<PackageZkBean.InfoListBean, BaseViewHolder> {
    private static final String TAG = "PackageAmzAdapter";
    private EventLogger mEventLogger;
    /**
     * Compared with equals("5") on every bind, so it must not be null.
     */
    private String mCountryCode;

    public PackageAmzAdapter(int layoutResId, @Nullable List<PackageZkBean.InfoListBean> data, EventLogger eventLogger, String countryCode) {
        super(layoutResId, data);
        this.mEventLogger = eventLogger;
        this.mCountryCode = countryCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageZkBean.InfoListBean infoListBean) {
        // Same id search as the event: a match at index 0 logs pack_num 1, and each match is also
        // written to logcat.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getId() == infoListBean.getId()) {
                Bundle bundle = new Bundle();
                bundle.putInt("pack_num", i + 1);
                Log.i(TAG, " PackageAmzAdapter convert: ======" + (i + 1));
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("swipe_pack", bundle);
                }
            }
        }
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.image);
        FrescoUtils.loadImageFromUrl(simpleDraweeView, infoListBean.getCoverImageUrl());
        TextView titleText = helper.getView(R.id.tv_title);
        titleText.setText(infoListBean.getTitle());
        // valueOf("END") resolves to TruncateAt.END, so an overlong title ends with an ellipsis.
        titleText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        if (mCountryCode.equals("5")) {
            // An empty or null discount price shows a literal 0.00 with the currency sign.
            // Otherwise the text is passed through Utils.intChange2Str.
            if (!TextUtils.isEmpty(infoListBean.getDiscountPrice())) {
                helper.setText(R.id.tv_price_desc, Utils.intChange2Str(infoListBean.getDiscountPrice()) + "£");
            } else {
                helper.setText(R.id.tv_price_desc, "0.00£");
            }
        } else {
            if (!TextUtils.isEmpty(infoListBean.getDiscountPrice())) {
                helper.setText(R.id.tv_price_desc, Utils.intChange2Str(infoListBean.getDiscountPrice()) + "€");
            } else {
                helper.setText(R.id.tv_price_desc, "0.00€");
            }
        }
        // The original price is hidden when it is empty or exactly the string "0.00". The test
        // compares strings, so a value like "0" still shows.
        if (!TextUtils.isEmpty(infoListBean.getOriginalPrice())) {
            if (infoListBean.getOriginalPrice().equals("0.00")) {
                helper.setVisible(R.id.tv_price_ori, false);
            } else {
                TextView tv_price_ori = helper.getView(R.id.tv_price_ori);
                // Strike-through is added to the existing paint flags, keeping anti-aliasing.
                tv_price_ori.getPaint().setFlags(tv_price_ori.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (mCountryCode.equals("5")) {
                    helper.setText(R.id.tv_price_ori, Utils.intChange2Str(infoListBean.getOriginalPrice()) + "£");
                } else {
                    helper.setText(R.id.tv_price_ori, Utils.intChange2Str(infoListBean.getOriginalPrice()) + "€");
                }
                // Visibility is set explicitly because a recycled row may have hidden this view
                // for an earlier item.
                helper.setVisible(R.id.tv_price_ori, true);
            }
        } else {
            helper.setVisible(R.id.tv_price_ori, false);
        }
        FlowLayout flowLayout = helper.getView(R.id.vLabelsFlowLayout);
        // Cleared first so a recycled row does not keep the tags of an earlier item.
        flowLayout.removeAllViews();
        // With no brand, the title may use two lines. With a brand, the title is held to one line
        // above the tag.
        if (TextUtils.isEmpty(infoListBean.getBrandName())) {
            flowLayout.setVisibility(View.GONE);
            flowLayout.removeAllViews();
            titleText.setSingleLine(false);
            titleText.setMaxLines(2);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.addView(createZheKouTags(infoListBean.getBrandName()));
            titleText.setSingleLine(true);
            titleText.setMaxLines(1);
        }
    }

    /**
     * Builds a centered tag with 10 sp gray text, a white fill, a 2 px gray border and 28 px
     * corner radii. Since px is 2 dp, the side padding of 4 * px comes to 8 dp, while the top and
     * bottom padding are 2 px.
     */
    private TextView createZheKouTags(String text) {
        final int px = UIUtils.convertDpToPx(mContext, 2);
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(mContext);
        textView.setText(text);
        final GradientDrawable drawable = drawable("#FFFFFF", "#666666", 2, 28, 28, 28, 28, 20);
        textView.setTextSize(10f);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setBackground(drawable);
        textView.setPadding(4 * px, 2, 4 * px, 2);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);

        // px * 2 / 2 equals px, so the right margin is 2 dp; on a screen with density 3 that is 6
        // px. These are the same params already set on the view, so the margin still applies.
        layoutParams.setMargins(0, 0, px * 2 / 2, 0);
        return textView;
    }

    /**
     * Parses both hex colors and passes the four corner radii in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    private GradientDrawable drawable(String color, String strokeColor, int stroke, float tl, float tr, float br, float bl, int id) {
        return createRectangleDrawable(Color.parseColor(color),
                Color.parseColor(strokeColor),
                stroke,
                new float[]{tl, tr, br, bl}, id);
    }

    /**
     * Each of the four radii becomes an x and y pair in the eight-value array GradientDrawable
     * takes; for example, {28, 28, 28, 28} becomes eight 28s. A null array, or one whose length is
     * not 4, leaves square corners. Any exception inside the try returns a plain new
     * GradientDrawable instead.
     */
    public static GradientDrawable createRectangleDrawable(int color, int strokeColor, int stroke, float[] radius, int id) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            drawable.setStroke(stroke, strokeColor);
            if (radius != null && radius.length == 4) {
                float[] cornerRadii = new float[8];
                cornerRadii[0] = radius[0];
                cornerRadii[1] = radius[0];
                cornerRadii[2] = cornerRadii[3] = radius[1];
                cornerRadii[4] = cornerRadii[5] = radius[2];
                cornerRadii[6] = cornerRadii[7] = radius[3];
                drawable.setCornerRadii(cornerRadii);
            }
            return drawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }
}
