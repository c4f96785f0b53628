/*
 * Lists coupons; each row shows an image, a name, the discount code after the "折扣码：" label and a
 * start-to-end date range. Tapping a row's use button first copies the code to the clipboard
 * through copy, flagged as sensitive. It then opens the item's link in a custom-tab web view, so
 * the code is ready to paste on the opened page.
 */
package fr.peldezo.peldezo.adapter;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.CouponBean;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.TicketListBean, BaseViewHolder> {

    public CouponAdapter(int layoutResId, List<CouponBean.TicketListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.TicketListBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageView iv_use = helper.getView(R.id.iv_use);
        // Glide first shows a thumbnail at 1/16 of the size, then loads the image at half the
        // view's size, caching it on disk in all forms and in memory.
        Glide.with(mContext)
                .load(item.getImg())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .into(iv_image);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sign, "折扣码："+item.getCode())
                .setText(R.id.tv_time,item.getStartDate()+"-"+item.getEndDate())
                .addOnClickListener(R.id.iv_use);

        iv_use.setOnClickListener(view -> {
            copy(item.getCode());
            new Navigator().customTabWebView(mContext,item.getLink());
        });
    }

    /**
     * Creates a plain-text clip with no label and sets EXTRA_IS_SENSITIVE in its description
     * extras, so the system can hide the content in clipboard previews. It then makes that clip
     * the primary clip.
     */
    private void copy(String content) {
        ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, content);
        ClipDescription des = mClipData.getDescription();
        PersistableBundle bundle = new PersistableBundle();
        // 将剪贴板内容标记为敏感
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
        } else {
            bundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
        }
        des.setExtras(bundle);
        manager.setPrimaryClip(mClipData);
    }
}
