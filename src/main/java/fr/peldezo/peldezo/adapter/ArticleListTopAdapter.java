/*
 * Shows a row of icon-and-name tiles from HomeHeadBean items, sizing each tile so four fit across
 * the screen after a 70 dp margin. Glide loads each icon with a placeholder, and the name goes
 * into the text view.
 */
package fr.peldezo.peldezo.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.HomeHeadBean;
import fr.peldezo.peldezo.common.util.DensityTools;

import java.util.List;

public class ArticleListTopAdapter extends BaseQuickAdapter<HomeHeadBean, BaseViewHolder> {
    /**
     * Kept for the screen and density lookups and for Glide.
     */
    private final Context mContext;

    public ArticleListTopAdapter(int layoutResId, @Nullable List<HomeHeadBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHeadBean item) {
        //动态设置宽度
        ViewGroup.LayoutParams lp = helper.getView(R.id.ll_Layout).getLayoutParams();
        // Example: on a 1080 px screen at density 3, 70 dp is 210 px, so each tile is (1080 - 210)
        // / 4 = 217 px wide.
        int width = (DensityTools.getScreenWidth(mContext) - DensityTools.dp2px(mContext, 70.0f)) / 4;
        lp.width = width;
        helper.getView(R.id.ll_Layout).setLayoutParams(lp);
        // Icons are center-cropped, and the placeholder shows until the load finishes.
        Glide.with(mContext).load(item.iconNew).thumbnail(0.0625f).diskCacheStrategy(DiskCacheStrategy.ALL).
                skipMemoryCache(false).sizeMultiplier(0.5f).centerCrop().placeholder(R.drawable.view_empty_comment)//占位图
                .into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.name);

    }
}
