/*
 * Shows AI product cards: each row loads the product image through Glide with rounded corners and
 * shows the price, an optional discount code and an optional end time. Tapping a card that has no
 * code posts a RefreshMsgEvent.AiJumpWebPage with the click link on the default EventBus. Tapping
 * a card with a code first copies the code to the clipboard flagged as sensitive and shows a
 * toast, then posts the same event one second later. updateData replaces the list contents in
 * place and redraws every row.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.AIProduct;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.DateUtil;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InfoAiRVAdapter extends RecyclerView.Adapter<InfoAiRVAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference; updateData clears and refills it, so the caller sees
     * the new contents.
     */
    private final List<AIProduct> channelProductModels;
    private final Activity mContext;
    private final Navigator mNavigator;

    public InfoAiRVAdapter(Activity context, List<AIProduct> AIProductModels, Navigator navigator) {
        mContext = context;
        channelProductModels = AIProductModels;
        mNavigator = navigator;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_ai_info_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AIProduct channelProductModel = channelProductModels.get(position);
        // CenterCrop runs before the corner transform, in the order they are passed to transform,
        // so the corners are cut on the already cropped image.
        final GlideRoundTopTransform transformation = new GlideRoundTopTransform(mContext, 12.0F);
        transformation.setNeedCorner(true, true, true, true);
        final RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.bg_card_change_gray_8)
                .placeholder(R.drawable.bg_card_change_gray_8)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), transformation);
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
        // skipMemoryCache(false) leaves the memory cache in use.
        Glide.with(mContext)
                .load(channelProductModel.getImageUrl() + "")
                .skipMemoryCache(false)
                .apply(options)
                .into(holder.mPicture);


        // Example: an original price of 19.9 and a discounted price of 14.5 take the middle
        // branch, showing "14.50" and a struck-through "19.90" through the
        // info_detail_product_price string. Equal prices show one price, and an original price of
        // 0 or less shows only the discounted one.
        if (channelProductModel.getPriceOri() == channelProductModel.getPriceDisc()) {
            holder.mDiscount.setText(this.mContext.getString(R.string.info_detail_product_price, getTwoDecimal(channelProductModel
                    .getPriceOri())));
            // Visibility is set to GONE in two branches and back to VISIBLE in the struck-through
            // branch; the strike flag is never cleared.
            holder.mOriginal.setVisibility(View.GONE);
        } else if (channelProductModel.getPriceOri() > 0) {
            holder.mDiscount.setText(this.mContext.getString(R.string.info_detail_product_price, getTwoDecimal(channelProductModel
                    .getPriceDisc())));
            holder.mOriginal.getPaint().setFlags(holder.mOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mOriginal.setVisibility(View.VISIBLE);
            holder.mOriginal.setText(this.mContext.getString(R.string.info_detail_product_price, getTwoDecimal(channelProductModel
                    .getPriceOri())));
        } else {
            holder.mOriginal.setVisibility(View.GONE);
            holder.mDiscount.setText(this.mContext.getString(R.string.info_detail_product_price, getTwoDecimal(channelProductModel
                    .getPriceDisc())));
        }

        // INVISIBLE keeps the code view's space when there is no code, while the time view below
        // uses GONE and collapses.
        if (TextUtils.isEmpty(channelProductModel.getCode())) {
            //折扣码为null
            holder.vCouponCodeTv.setVisibility(View.INVISIBLE);
        } else {
            //折扣码不为null
            holder.vCouponCodeTv.setText("折扣码：" + channelProductModel.getCode());
            holder.vCouponCodeTv.setVisibility(View.VISIBLE);
        }

        // An end time of 0 hides the time view; any other value is formatted by
        // DateUtil.formatEndTime.
        if (channelProductModel.getEndTime() == 0) {
            //时间是0
            holder.vAiTimeTv.setVisibility(View.GONE);
        } else {
            holder.vAiTimeTv.setVisibility(View.VISIBLE);
            holder.vAiTimeTv.setText(DateUtil.formatEndTime(channelProductModel.getEndTime()));
        }

        setProductClickListener(holder, channelProductModel, position);
    }


    private void setProductClickListener(ViewHolder holder, AIProduct product, int position) {
        // The product and holder are captured at bind time, so a tap acts on the product the row
        // showed when it was last bound.
        holder.itemView.setOnClickListener(itemView -> {
            if (TextUtils.isEmpty(product.getCode())) {
                //如果code null 直接跳转
                jumpWebPage(product.getClickLink());
            } else {
                //走复制逻辑
                getCopy(mContext, product.getCode(), product, holder.itemView);
            }

        });
    }


    @Override
    public int getItemCount() {
        return channelProductModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mPicture;
        TextView mDiscount;
        TextView mOriginal;
        TextView vCouponCodeTv;
        TextView vAiTimeTv;

        ViewHolder(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.picture);
            mDiscount = itemView.findViewById(R.id.text_price_discount);
            mOriginal = itemView.findViewById(R.id.text_price_original);
            vCouponCodeTv = itemView.findViewById(R.id.vCouponCodeTv);
            vAiTimeTv = itemView.findViewById(R.id.vAiTimeTv);
        }
    }

    /**
     * "#0.00" keeps at least one integer digit and exactly two decimals with no grouping, so 0.5
     * becomes "0.50" and 1234.567 becomes "1234.57". DecimalFormat takes the default locale's
     * symbols, so the decimal separator can be a comma.
     */
    private String getTwoDecimal(double num) {
        DecimalFormat dFormat = new DecimalFormat("#0.00");
        return dFormat.format(num);
    }

    private void jumpWebPage(String webPage) {
        // Only posts the link as an event; nothing in this adapter opens a page directly.
        EventBus.getDefault().post(new RefreshMsgEvent.AiJumpWebPage(webPage));
    }

    public void updateData(List<AIProduct> data) {
        channelProductModels.clear();
        // A null or empty argument leaves the list empty, so every row disappears.
        if (data != null && !data.isEmpty()) {
            channelProductModels.addAll(data);
        }
        notifyDataSetChanged();
    }

    private void getCopy(Context mContext, String code, AIProduct aiProduct, View itemView) {

        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null label is passed, so the clip carries only the code text.
        ClipData clip = ClipData.newPlainText(null, code);
        ClipDescription description = clip.getDescription();
        //将复制内容标记为敏感内容
        PersistableBundle extras = new PersistableBundle();
        // The key is the one Android 13 defines as ClipDescription.EXTRA_IS_SENSITIVE, and it is
        // put whichever branch runs. The extras must be on the description before setPrimaryClip
        // below, or the copied clip goes out without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
            extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
        } else {
            extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
        }
        description.setExtras(extras);
        clipboard.setPrimaryClip(clip);

        // The toast shows at once; the jump below is posted through the item view and runs 1000 ms
        // later on the main thread.
        ToastUtils.showToastWithShort(mContext, mContext.getResources().getString(R.string.fragment_me_new_text_528));
        //延迟1秒跳转
        itemView.postDelayed(() -> jumpWebPage(aiProduct.getClickLink()), 1000);
    }
}
