/*
 * Shows one row per coupon face value of a partner offer, each with minus and plus buttons that
 * change the row's num count and a text field for a custom amount. Row counts are stored in the
 * shared data list. The totals methods getTotal, getTotalNum and getDiscountTotal read that same
 * list, so they return current sums after each click. Each click or custom-amount edit posts an
 * EventBus refresh event, and each click also logs an event. After a click the whole list is
 * redrawn, so every row re-checks whether its plus button still fits under maxAllowPay.
 * setShowOnlyCount can cap how many rows are shown.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.util.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponDetailNumberAdapter extends RecyclerView.Adapter {
    /**
     * Rows bound to the list. setData stores the caller's list reference, so counts changed by the
     * buttons are written into the caller's own row objects.
     */
    private List<CouponPartnerDetailBean.CouponListBean> data = new ArrayList<>();
    private List<CouponPartnerDetailBean.CouponListBean> mList = new ArrayList<>();
    private View views;
    protected AppCompatActivity mActivity;
    private static final String TAG = "CouponDetailNumberAdapter";
    private CouponPartnerDetailBean mCouponPartnerDetailBean;
    /**
     * sum, discountSum and mNum are reset at the start of each totals call, so they only hold the
     * last computed result.
     */
    private double sum = 0;
    private double discountSum = 0;
    private boolean mIsShowOnlyCount;
    /**
     * Last custom amount typed into any row. Every row's watcher writes it, and it is 0 when the
     * field is empty or not a number.
     */
    private double mCustomNum = 0.0;
    private EventLogger mEventLogger;
    private int mCount=3;
    private int mNum= 0;

    public CouponDetailNumberAdapter(AppCompatActivity activity, CouponPartnerDetailBean couponPartnerDetailBean, EventLogger eventLogger) {
        mActivity = activity;
        mCouponPartnerDetailBean = couponPartnerDetailBean;
        mEventLogger = eventLogger;
    }

    public void setData(List<CouponPartnerDetailBean.CouponListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        views = LayoutInflater.from(mActivity).inflate(R.layout.add_sub_view, parent, false);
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
            // When the cap is on, the shown count is the smaller of the list size and mCount. For
            // example, 5 rows with mCount 3 show 3 rows, and 2 rows show 2.
            return mIsShowOnlyCount ? Math.min(data.size(),mCount) : data.size();
    }

    /**
     * Sum of face value times count over rows with a positive count, using the numeric face value.
     */
    public double getTotal() {
        sum = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).num > 0) {
                sum += (data.get(i).facialValue * data.get(i).num);
            }

        }
        return sum;
    }

    /**
     * Adds up the counts of rows with a positive count. For example, counts 2, 0 and 1 give 3.
     */
    public int getTotalNum() {
        mNum = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).num > 0) {
              mNum+=data.get(i).num;
            }

        }
        return mNum;
    }
    /**
     * Largest face value over all rows, including sold-out and zero-count rows. Collections.max
     * throws NoSuchElementException when data is empty.
     */
    public double getMaxValue(){
        List<Double> list = new ArrayList<Double>();
        for(int i=0;i<data.size();i++){
            list.add(data.get(i).facialValue);
        }
        return Collections.max(list);
    }

    /**
     * Unit price after the partner's percentage off, passed through Utils.getTwoDecimal, then
     * multiplied by the count. For example, face 50 at 10 percent gives 50 * 0.9 = 45 per unit, so
     * a count of 2 adds 90.
     */
    public double getDiscountTotal() {
        discountSum = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).num > 0) {
                discountSum +=(Utils.getTwoDecimal(data.get(i).facialValue * (1.0 - mCouponPartnerDetailBean.percentValue / 100.0)))*data.get(i).num;
            }

        }
        return discountSum;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView vCouponQuotaTv;
        TextView vReductionQuotaTv;
        TextView vCampaignDateTv;
        TextView vCountTv;
        TextView vTipsErrorTv;

        RelativeLayout vSubRl;
        RelativeLayout vAddRl;
        LinearLayout vCustomizeLlParent;
        LinearLayout vCustomizeLl;
        EditText vSearchEt;
        TextWatcher mWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            vCouponQuotaTv = itemView.findViewById(R.id.vCouponQuotaTv);
            vReductionQuotaTv = itemView.findViewById(R.id.vReductionQuotaTv);
            vCampaignDateTv = itemView.findViewById(R.id.vCampaignDateTv);
            vSubRl = itemView.findViewById(R.id.btn_sub);
            vCountTv = itemView.findViewById(R.id.text_count);
            vAddRl = itemView.findViewById(R.id.btn_add);
            vCustomizeLlParent = itemView.findViewById(R.id.vCustomizeLlParent);
            vCustomizeLl = itemView.findViewById(R.id.vCustomizeLl);
            vSearchEt = itemView.findViewById(R.id.et_search);
            vTipsErrorTv = itemView.findViewById(R.id.vTipsErrorTv);
        }

        /**
         * Binds one row. Listeners are attached again on every bind; the previous TextWatcher of
         * a reused holder is removed first, so one edit fires one watcher.
         */
        public void setData(int position) {
            CouponPartnerDetailBean.CouponListBean couponListBean = data.get(position);
            if (couponListBean != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",mCouponPartnerDetailBean.id);
                bundle.putString("name",mCouponPartnerDetailBean.title);
                if (mCouponPartnerDetailBean.currency.equals("EUR")) {
                    vCouponQuotaTv.setText(getToInt(couponListBean.facialValue) + "€");
                    // The reduction is the face value minus the discounted unit price, formatted
                    // to two decimals. For example, face 50 at 10 percent gives 50 - 45 = 5, shown
                    // as 5.00.
                    vReductionQuotaTv.setText("立减" + getTwoDecimal((couponListBean.facialValue - Utils.getTwoDecimal(couponListBean.facialValue * (1.0-mCouponPartnerDetailBean.percentValue / 100.0))))+ "€");
                }
                // A row with zero available quantity shows a sold-out label in place of the expiry
                // date.
                if (couponListBean.quantityAvailable == 0) {
                    vCampaignDateTv.setText("已卖完");
                } else{
                    vCampaignDateTv.setText("有效期至：" + getOrderTime(couponListBean.expirationDate));
                }
                vCountTv.setText("" + data.get(getAdapterPosition()).num);
                if (mWatcher != null) {
                    vSearchEt.removeTextChangedListener(mWatcher);
                }
                mWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!TextUtils.isEmpty(editable.toString().trim())) {
                            // Parses the trimmed text; text that is not a number counts as zero.
                            try {
                                mCustomNum = Double.parseDouble(editable.toString().trim());
                                // Only a successfully parsed value is stored on the row. Empty or
                                // non-numeric text leaves the row's customNum as it was.
                                data.get(getAbsoluteAdapterPosition()).customNum = mCustomNum;
                            } catch (NumberFormatException e) {
                                mCustomNum = 0;
                            }
                        } else {
                            mCustomNum = 0;
                        }
                        // The limit is the largest face value in the whole list, not this row's
                        // face value. For example, with a maximum of 50, input 60 shows the error
                        // and input 50 does not.
                        if (getMaxValue() - mCustomNum >= 0) {
                            vTipsErrorTv.setVisibility(View.GONE);
                            vSearchEt.setTextColor(mActivity.getResources().getColor(R.color.color_282828));
                            vSearchEt.setHintTextColor(mActivity.getResources().getColor(R.color.color_bfbfbf));
                            vCustomizeLl.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_gray_search));
                        } else {
                            vTipsErrorTv.setVisibility(View.VISIBLE);
                            DecimalFormat df = new DecimalFormat("0");
                            vTipsErrorTv.setText("该优惠券的最大自定义数额为"+df.format(getMaxValue())+"欧");
                            vSearchEt.setTextColor(mActivity.getResources().getColor(R.color.color_F04438));
                            vSearchEt.setHintTextColor(mActivity.getResources().getColor(R.color.color_bfbfbf));
                            vCustomizeLl.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_gray_search_error));
                        }
                        // Posted on every edit, including over-limit amounts, so the receiver
                        // always gets the current value.
                        EventBus.getDefault().post(new RefreshMsgEvent.RefreshCouponCustomBuyBtn(mCustomNum));
                    }
                };
                vSearchEt.addTextChangedListener(mWatcher);
                // Both buttons of this bind share bundle, and each click overwrites the same keys
                // before logging.
                vSubRl.setOnClickListener(v -> {
                    int position1 = getAdapterPosition();
                    CouponPartnerDetailBean.CouponListBean bean = data.get(position1);
                    int num = bean.num - 1;
                    // Clamps at zero, so a stray click on a zero count keeps it at 0.
                    if (num < 0) {
                        num = 0;
                    }
                    bean.num = num;
                    vCountTv.setText("" + num);
                    EventBus.getDefault().post(new RefreshMsgEvent.RefreshCouponBuyBtn());
                    //notify item data
                    notifyDataSetChanged();
                    if (mEventLogger != null) {
                        bundle.putString("source",getToInt(couponListBean.facialValue));
                        bundle.putString("action", "点击减号");
                        bundle.putInt("result", num);
                        bundle.putString("user_type",mActivity.getSharedPreferences("couponUserTypeTab", Context.MODE_PRIVATE).getString("couponUserType","new"));
                        bundle.putString("first_open_time",mActivity.getSharedPreferences("couponDetailCurTime", Context.MODE_PRIVATE).getString("couponDetailTime",""));
                        mEventLogger.logFirebase("coupon_add_basket",bundle);
                    }
                });

                vAddRl.setOnClickListener(v -> {
                    int position1 = getAdapterPosition();
                    CouponPartnerDetailBean.CouponListBean bean = data.get(position1);
                    int num = bean.num + 1;
                    bean.num = num;
                    vCountTv.setText("" + num);
                    EventBus.getDefault().post(new RefreshMsgEvent.RefreshCouponBuyBtn());
                    //notify item data
                    notifyDataSetChanged();
                    if (mEventLogger != null) {
                        bundle.putString("source",getToInt(couponListBean.facialValue));
                        bundle.putString("action", "点击加号");
                        bundle.putInt("result", num);
                        bundle.putString("user_type",mActivity.getSharedPreferences("couponUserTypeTab", Context.MODE_PRIVATE).getString("couponUserType","new"));
                        bundle.putString("first_open_time",mActivity.getSharedPreferences("couponDetailCurTime", Context.MODE_PRIVATE).getString("couponDetailTime",""));
                        mEventLogger.logFirebase("coupon_add_basket",bundle);
                    }
                });

                // These setClickable calls must come after setOnClickListener, which makes a view
                // clickable again. Without that order, a zero count would leave minus enabled.
                if (couponListBean.num == 0) {
                    vSubRl.setClickable(false);
                    vSubRl.setBackground(mActivity.getResources().getDrawable(R.drawable.gray_ovel));
                } else {
                    vSubRl.setClickable(true);
                    vSubRl.setBackground(mActivity.getResources().getDrawable(R.drawable.yellow_ovel));
                }
                int num = couponListBean.num;
                // Plus is enabled only while stock remains and the face value fits in maxAllowPay
                // minus the current total. For example, with maxAllowPay 100 and a total of 80,
                // the surplus is 20, so a 20 row stays enabled and a 50 row is greyed out.
                if (couponListBean.quantityAvailable > num) {
                    vAddRl.setClickable(true);
                    vAddRl.setBackground(mActivity.getResources().getDrawable(R.drawable.yellow_ovel));
                    double surplusAmount = mCouponPartnerDetailBean.maxAllowPay - getTotal();
                            if (couponListBean.facialValue <= surplusAmount) {
                                vAddRl.setClickable(true);
                                vAddRl.setBackground(mActivity.getResources().getDrawable(R.drawable.yellow_ovel));
                            } else {
                                vAddRl.setClickable(false);
                                vAddRl.setBackground(mActivity.getResources().getDrawable(R.drawable.gray_ovel));
                            }
                    } else {
                        vAddRl.setClickable(false);
                        vAddRl.setBackground(mActivity.getResources().getDrawable(R.drawable.gray_ovel));
                    }
            }
        }
    }

    private String getOrderTime(long time) {
        // time is epoch milliseconds, formatted in the device's default time zone as
        // year.month.day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * Formats with the default locale and at most one fraction digit. For example, 50.0 gives "50"
     * and 12.5 gives "12.5".
     */
    public static String getToInt(double data) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(1);
        return nf.format(data);
    }
    private double getPercentValue(double percentValue) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Divides by 100 and keeps two decimals, so 15 gives 0.15. The comma is swapped for a dot
        // so that parseDouble accepts output from locales that use a decimal comma.
        return Double.parseDouble(df.format(percentValue / 100).replace(",", "."));
    }
    private String getTwoDecimal(double value) {
        java.text.DecimalFormat myformat = new java.text.DecimalFormat("#0.00");
        // Always prints two decimals with a dot separator. For example, 5 gives "5.00", even under
        // a locale that would print "5,00".
        return myformat.format(value).replace(",", ".");
    }

    public void setShowOnlyThree(boolean isShowOnlyThree) {
        setShowOnlyCount(isShowOnlyThree, 3);
    }

    /**
     * isShowOnlyThree switches the cap on or off, and count is the row limit used while it is on.
     */
    public void setShowOnlyCount(boolean isShowOnlyThree, int count) {
        mIsShowOnlyCount = isShowOnlyThree;
        mCount = count;
       notifyDataSetChanged();
    }
}
