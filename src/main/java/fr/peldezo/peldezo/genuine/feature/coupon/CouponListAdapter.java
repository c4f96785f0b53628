/*
 * Lists partner coupons, each with an image, a title of up to two lines and a discount label drawn
 * with a yellow-to-red gradient, and opens the coupon detail screen when a row is tapped. setData
 * replaces the list wholesale, and each bind reads one entry to fill its row.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter {
    private List<CouponPartnerListBean> data = new ArrayList<>();
    private View views;
    protected AppCompatActivity mActivity;
    private Navigator mNavigator;
    private EventLogger mEventLogger;
    private String mCountryCode;
    public CouponListAdapter(AppCompatActivity activity, Navigator navigator, EventLogger eventLogger, String countryCode) {
        mActivity = activity;
        mNavigator = navigator;
        mEventLogger = eventLogger;
        mCountryCode  = countryCode;
    }

    public void setData(List<CouponPartnerListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        views = LayoutInflater.from(mActivity).inflate(R.layout.coupon_item_layout, parent, false);
        return new ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView vPicture;
        TextView vTitleTv;
        TextView vDiscountStrengthTv;
        public ViewHolder(View itemView) {
            super(itemView);
            vPicture = itemView.findViewById(R.id.picture);
            vTitleTv = itemView.findViewById(R.id.title);
            vDiscountStrengthTv = itemView.findViewById(R.id.vDiscountStrengthTv);
            // Reads data at the absolute adapter position minus 2 and passes the absolute position
            // minus 1. For example, absolute position 2 opens data[0] with 1 as the last argument.
            itemView.setOnClickListener(v -> {
                if (mNavigator == null) {
                    mNavigator = new Navigator();
                }
                Intent intent = CouponDetailActivity.getCallingIntent(mActivity,"普通好券", data.get(getAbsoluteAdapterPosition()-2).id,getAbsoluteAdapterPosition()-1);
                mActivity.startActivity(intent);
            });
        }

        public void setData(int position) {
            CouponPartnerListBean couponPartnerListBean = data.get(position);
            if (couponPartnerListBean != null) {
                // Images are center-cropped and then rounded with radius 20 on the corners chosen
                // by setNeedCorner. The same drawable serves as both the placeholder and the error
                // image.
                GlideRoundTopTransform glideRoundTransform = new GlideRoundTopTransform(mActivity,20);
                glideRoundTransform.setNeedCorner(true,true,false,false);
                RequestOptions headerOptions = new RequestOptions()
                        .fitCenter()
                        .error(R.drawable.bg_write_8_top)
                        .placeholder(R.drawable.bg_write_8_top)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(),glideRoundTransform);
                Glide.with(mActivity)
                        .load(couponPartnerListBean.img)
                        .apply(headerOptions)
                        .into(vPicture);
                // An empty title clears the text, so a reused row does not keep the previous
                // coupon's title.
                if (!TextUtils.isEmpty(couponPartnerListBean.title)) {
                    vTitleTv.setText(couponPartnerListBean.title);
                    vTitleTv.setEllipsize(TextUtils.TruncateAt.END);
                    vTitleTv.setLines(2);
                } else {
                    vTitleTv.setText("");
                }
                // show selects the label: 0 means a percentage off, 1 means a fixed euro amount.
                // Other values, or 1 with another currency, leave the label empty.
                if (couponPartnerListBean.show == 0){
                    vDiscountStrengthTv.setText("-"+couponPartnerListBean.percentValue+"%");
                } else if (couponPartnerListBean.show == 1 && couponPartnerListBean.currency.equals("EUR")){
                    vDiscountStrengthTv.setText("立减"+couponPartnerListBean.fixedValue+"€起");
                } else {
                    vDiscountStrengthTv.setText("");
                }
                // Must run after the label text is set, because the gradient width depends on the
                // current text length.
                setGradientColor();
            }
        }

        private void setGradientColor() {
            int[] colors = { Color.parseColor("#FFDB38"), Color.parseColor("#FF2221") };
            float[] positions = { 0.0f, 1.0f };

            float textSize = vDiscountStrengthTv.getPaint().getTextSize();
            // The gradient width is the text size times the character count. For example, a 40px
            // size with the label "-15%" spans 160px, and CLAMP keeps the end colour beyond that
            // width.
            LinearGradient shader = new LinearGradient(0, 0, textSize * vDiscountStrengthTv.getText().length(), 0, colors,
                    positions, Shader.TileMode.CLAMP);
            vDiscountStrengthTv.getPaint().setShader(shader);
            vDiscountStrengthTv.invalidate();

            textSize = vDiscountStrengthTv.getPaint().getTextSize();
            shader = new LinearGradient(0, 0, textSize * vDiscountStrengthTv.getText().length(), 0, colors,
                    positions, Shader.TileMode.CLAMP);
            vDiscountStrengthTv.getPaint().setShader(shader);
            vDiscountStrengthTv.invalidate();
        }
    }
}
