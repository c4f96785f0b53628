/*
 * Binds product entries into a quick-adapter list whose rows show a rounded cover image, a brand
 * tag and a two-line title. The base class supplies mContext and calls convert for each item,
 * passing a holder for the layout given to the constructor. convert loads the image through Glide,
 * rebuilds the tag area and sets the title. The tag's dark rounded background comes from drawable
 * and createRectangleDrawable.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.utils.UIUtils;

import java.util.List;

public class NoResultHotZkAdapter extends BaseQuickAdapter<AmazonListEntity, BaseViewHolder> {

    /**
     * The layout must contain views with ids vPictureImg, vLabelsFlowLayout and title, since
     * convert looks up each one; the list goes to the base class as given.
     */
    public NoResultHotZkAdapter(int layoutResId, @Nullable List<AmazonListEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Runs each time a row is bound to an item, and it resets the image, tags and title. A
     * recycled row therefore carries none of these over from its previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, AmazonListEntity item) {
        // Cover images are rounded by a GlideRoundTransform built with 5, and the same drawable is
        // used while loading and on error.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.bg_write_5_line_white)
                .placeholder(R.drawable.bg_write_5_line_white)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(5));
        // thumbnail(0.0625f) first shows a copy at one sixteenth of the target size.
        // sizeMultiplier(0.5f) loads the main image at half the view's size, and memory caching
        // stays on.
        Glide.with(mContext)
                .load(item.getCoverImageUrl())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(options)
                .into((ImageView) helper.getView(R.id.vPictureImg));

        FlowLayout labelsFlowLayout = (FlowLayout) helper.getView(R.id.vLabelsFlowLayout);
        // The row view is reused, so tags are cleared before adding; otherwise tags from earlier
        // items would pile up.
        labelsFlowLayout.removeAllViews();
        if (TextUtils.isEmpty(item.getBrandName())) {
            labelsFlowLayout.setVisibility(View.GONE);
        } else {
            labelsFlowLayout.setVisibility(View.VISIBLE);
            labelsFlowLayout.addView(createZheKouTags(item.getBrandName()));
        }

        // An empty title clears any previous text in a recycled view.
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextView textView = helper.getView(R.id.title);
            textView.setText(item.getTitle());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(2);
        } else {
            helper.setText(R.id.title, "");
        }
    }

    /**
     * Tag sizing: horizontal padding is four times the pixel value for 2dp, and vertical padding
     * is a raw 2 px. The right margin is padding1 * 2 / 2, which equals padding1. Text is light
     * grey on a dark fill with a light grey stroke.
     */
    private TextView createZheKouTags(String discount) {
        int padding1 = 2;
        int padding2 = 4;
        padding1 = UIUtils.convertDpToPx(mContext, padding1);
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView zkTv = new TextView(mContext);
        zkTv.setText(discount);
        zkTv.setTextSize(10);
        zkTv.setTextColor(Color.parseColor("#BFBFBF"));
        zkTv.setBackground(drawable("#343231", "#BFBFBF", 2, 28, 28, 28, 28, 20));
        zkTv.setPadding(padding1 * padding2, 2, padding1 * padding2, 2);
        zkTv.setLayoutParams(layoutParams);
        zkTv.setGravity(Gravity.CENTER);
        layoutParams.setMargins(0, 0, padding1 * 2 / 2, 0);
        return zkTv;
    }

    /**
     * Both colour strings are parsed here, outside createRectangleDrawable's try block, so they
     * must be valid hex colours. The radii are passed in top-left, top-right, bottom-right,
     * bottom-left order.
     */
    private GradientDrawable drawable(String fillColor, String strokeColor, int width, float leftTop, float rightTop, float rightBottom, float leftBottom, int drawalbe) {
        int fill = Color.parseColor(fillColor);
        int stroke = Color.parseColor(strokeColor);
        return createRectangleDrawable(fill, stroke, width, new float[]{leftTop, rightTop, rightBottom, leftBottom}, drawalbe);
    }


    /**
     * Turns four corner radii into the eight x/y values that setCornerRadii expects, with equal x
     * and y for each corner. A null or wrong-length array leaves square corners. Any exception
     * during setup yields a plain GradientDrawable instead.
     */
    public static GradientDrawable createRectangleDrawable(int fillColor, int strokeColor, int strokeWidth, float[] radius, int drawable) {
        GradientDrawable localGradientDrawable;
        try {
            localGradientDrawable = new GradientDrawable();
            localGradientDrawable.setShape(GradientDrawable.RECTANGLE);//矩形
            localGradientDrawable.setColor(fillColor);
            localGradientDrawable.setStroke(strokeWidth, strokeColor);
            //8个值分别对应4个角的X,Y半径
            if (radius != null && radius.length == 4) {
                float[] f = new float[8];
                f[0] = radius[0];
                f[1] = radius[0];
                f[2] = radius[1];
                f[3] = radius[1];
                f[4] = radius[2];
                f[5] = radius[2];
                f[6] = radius[3];
                f[7] = radius[3];
                localGradientDrawable.setCornerRadii(f);
            }

        } catch (Exception localException) {
            localGradientDrawable = new GradientDrawable();
        }
        return localGradientDrawable;
    }


}
