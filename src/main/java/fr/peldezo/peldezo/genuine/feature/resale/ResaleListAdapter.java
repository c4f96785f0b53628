/*
 * Binds a list of ResalePartnerListBean items into resale cards in a RecyclerView and checks an
 * item's status on the server before opening it. setData swaps the shared data list and redraws,
 * and onBindViewHolder hands each position to ViewHolder.setData. That method sizes the picture
 * through caculateNewHeight, then fills the location, description, price, author and date. A tap
 * on a card calls getResaleStatus, whose response either opens the item through the Navigator or
 * shows a notice and posts SecondhandRefreshEvent. Binding and tapping both read the same data
 * list, and mActivity supplies the context, strings and toast host for everything.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshEvent;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二手市场适配器
 */

public class ResaleListAdapter extends RecyclerView.Adapter {
    /**
     * Used as the inflater context, the source of localized strings, and the host for toasts and
     * navigation.
     */
    protected AppCompatActivity mActivity;
    /**
     * Starts empty so getItemCount returns 0 before setData runs; setData later replaces this
     * reference with the caller's list rather than copying it.
     */
    private List<ResalePartnerListBean> data = new ArrayList<>();
    /**
     * May arrive null from the constructor; the click handler creates one on first use and keeps
     * it here.
     */
    private Navigator mNavigator;
    private EventLogger mEventLogger;
    private String mCountryCode;
    /**
     * caculateNewHeight scales images against half of this width; the height-0 fallback in setData
     * measures the screen through UIUtils instead.
     */
    private final int mScreenWidth;
    /**
     * The status path is appended with no separator, so this prefix has to end with one for the
     * URL to be well formed.
     */
    private String mHost;
    /**
     * Holds only the most recently inflated row view.
     */
    private View views;
    /**
     * Passed on to the navigator when an item is opened.
     */
    private String mSource;

    public ResaleListAdapter(AppCompatActivity activity, Navigator navigator,  EventLogger eventLogger, String mCountryCode, int screenWidth, String mHost, String source) {
        this.mActivity = activity;
        this.mNavigator = navigator;
        this.mEventLogger = eventLogger;
        this.mCountryCode = mCountryCode;
        this.mScreenWidth = screenWidth;
        this.mHost = mHost;
        this.mSource = source;
    }

    /**
     * Later changes to the same list object show up only when rows are bound again or setData is
     * called again.
     */
    public void setData(List<ResalePartnerListBean> data){
        this.data = data;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        views = LayoutInflater.from(mActivity).inflate(R.layout.resale_item_layout,parent,false);
        return new ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Only holders of this adapter's ViewHolder type are bound; any other holder is left
        // untouched.
        if (holder instanceof ViewHolder){
            ((ViewHolder) holder).setData(i);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the card's views once per row, then reads the outer data list by position on every
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView vPicture;
        TextView vCityTv,vDescription,vChargeKeyTv, vChargeValueTv,vAuthorName,vDateTv;
        SimpleDraweeView vAuthorPicture;
        View mask_view_img;
        ImageView iv_image_remove;
        View mask_view;

        public ViewHolder(View itemView) {
            super(itemView);
            vPicture = itemView.findViewById(R.id.picture);
            vCityTv = itemView.findViewById(R.id.vCityTv);
            vDescription = itemView.findViewById(R.id.description);
            vChargeKeyTv = itemView.findViewById(R.id.vChargeKeyTv);
            vChargeValueTv = itemView.findViewById(R.id.vChargeValueTv);
            vAuthorPicture = itemView.findViewById(R.id.author_picture);
            vAuthorName = itemView.findViewById(R.id.author_name);
            vDateTv = itemView.findViewById(R.id.date_tv);
            mask_view_img = itemView.findViewById(R.id.mask_view_img);
            iv_image_remove = itemView.findViewById(R.id.iv_image_remove);
            mask_view = itemView.findViewById(R.id.mask_view);
            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    ResalePartnerListBean resalePartnerListBean = data.get(getAbsoluteAdapterPosition()-1);
                    if(resalePartnerListBean != null){
                        int id = resalePartnerListBean.id;
                        // An id of -1 is never opened; any other id first goes through the status
                        // check rather than navigating straight away.
                        if(id != -1){
                            // Guards against a null navigator from the constructor; the one
                            // created here is stored in the field and reused on later taps.
                            if(mNavigator == null){
                                mNavigator = new Navigator();
                            }
                            getResaleStatus(id,mNavigator);
                        }

                    }
                }
            });
        }

        /**
         * Each view is set in both branches because rows are recycled, so a value left over from
         * the previous item would otherwise stay on screen.
         */
        public void setData(int i) {
            ResalePartnerListBean resalePartnerListBean = data.get(i);
            if(resalePartnerListBean != null){
                // Status 2 marks a taken-down item, as the bean's field comment says, and shows
                // the overlay image, removal icon and mask together.
                if(resalePartnerListBean.status == 2){
                    mask_view_img.setVisibility(View.VISIBLE);
                    iv_image_remove.setVisibility(View.VISIBLE);
                    mask_view.setVisibility(View.VISIBLE);
                }else {
                    mask_view_img.setVisibility(View.GONE);
                    iv_image_remove.setVisibility(View.GONE);
                    mask_view.setVisibility(View.GONE);
                }
                // The overlay gets the same height as the picture so it covers it exactly.
                mask_view_img.getLayoutParams().height = caculateNewHeight(resalePartnerListBean);
                vPicture.getLayoutParams().height = caculateNewHeight(resalePartnerListBean);
                // Without a stored height, both views use two thirds of the screen width. For
                // example, 1080 px gives 1080/3*2 = 720.
                if (resalePartnerListBean.height==0){
                    vPicture.getLayoutParams().height = UIUtils.getScreenWidth(mActivity)/3*2;
                    mask_view_img.getLayoutParams().height = UIUtils.getScreenWidth(mActivity)/3*2;
                    FrescoUtils.loadImageFromUrl(vPicture, resalePartnerListBean.coverImageUrl);
                }else {
                    FrescoUtils.loadImageFromUrl(vPicture, resalePartnerListBean.coverImageUrl);
                }
                // With no city, a fixed label is chosen by country code. Codes 1 to 5 each have
                // their own label, and any other code, including 0, gets the default label.
                if(!TextUtils.isEmpty(resalePartnerListBean.city)){
                    vCityTv.setText(resalePartnerListBean.city);
                }else {
                    switch (String.valueOf(resalePartnerListBean.country)) {
                        case "2":
                            vCityTv.setText("\u897f\u73ed\u7259");
                            break;
                        case "3":
                            vCityTv.setText("\u610f\u5927\u5229");
                            break;
                        case "4":
                            vCityTv.setText("\u8377\u5170");
                            break;
                        case "5":
                            vCityTv.setText("\u82f1\u56fd");
                            break;
                        case "1":
                            vCityTv.setText("\u5fb7\u56fd");
                            break;
                        default:
                            vCityTv.setText("\u6cd5\u56fd");
                            break;
                    }
                }

                // Newlines become spaces so the description stays on one line in the card. An
                // empty description clears the text.
                if(!TextUtils.isEmpty(resalePartnerListBean.desc)){
                    vDescription.setText(resalePartnerListBean.desc.replace("\n"," "));
                }else {
                    vDescription.setText("");
                }
                // A price equal to the localized no-price text hides the charge key and shows that
                // text at 16sp; any other price is shown at 18sp.
                if (!resalePartnerListBean.price.equals(mActivity.getString(R.string.resale_list_no_price))){
                    vChargeKeyTv.setVisibility(View.VISIBLE);
                    String priceStr = resalePartnerListBean.price;
                    // For "12.50", index is 2, so the span covers characters 3 to 5 ("50") at 12dp
                    // while "12." keeps the 18sp size.
                    int index = priceStr.indexOf(".");
                    if (index!=-1){
                        SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12,true);//dp
                        //第二个参数boolean dip
                        //如果为true，表示前面的字体大小单位为dip，否则为像素，同上。
                        builder.setSpan(absoluteSizeSpan, index+1, priceStr .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        vChargeValueTv.setText(builder);
                        vChargeValueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    }else {
                        vChargeValueTv.setText(priceStr);
                        vChargeValueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    }

                }else {
                    vChargeKeyTv.setVisibility(View.GONE);
                    vChargeValueTv.setText(mActivity.getString(R.string.resale_list_no_price));
                    vChargeValueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                }

                // creator is read without a null check, so every bound item needs one. An empty
                // thumbnail clears the avatar so a recycled image doesn't linger.
                if(!TextUtils.isEmpty(resalePartnerListBean.creator.thumbnail)){
                    FrescoUtils.loadImageFromUrl(vAuthorPicture, resalePartnerListBean.creator.thumbnail, 20, 20);
                }else {
                    vAuthorPicture.setImageURI((String) null);
                }
                if(!TextUtils.isEmpty(resalePartnerListBean.creator.nickname)){
                    vAuthorName.setText(resalePartnerListBean.creator.nickname);
                }else {
                    vAuthorName.setText("");
                }

                // An updateTime of 0 is treated as never updated, and the publish time is shown
                // instead.
                if (resalePartnerListBean.updateTime == 0){
                    vDateTv.setText(DateUtil.getCommentTime(mActivity,resalePartnerListBean.publishTime));
                }else {
                    vDateTv.setText(DateUtil.getCommentTime(mActivity,resalePartnerListBean.updateTime));
                }


            }
        }
    }

    /**
     * Scales the stored size to half of mScreenWidth. With screen 1080, width 400 and height 300,
     * the result is 540*300/400 = 405. Height is capped at twice the width, so width 400 with
     * height 1000 becomes 800, giving 1080 and never more than the screen width. A width of 0
     * skips scaling and returns the raw height, which avoids dividing by zero.
     */
    private int caculateNewHeight(ResalePartnerListBean resalePartnerListBean) {
        int resultHeight;
        int originHeight = resalePartnerListBean.height;
        int originWidth = resalePartnerListBean.width;
        if (originWidth == 0) {
            resultHeight = originHeight;
        }else {
            if (originHeight > originWidth * 2) {
                originHeight = originWidth * 2;
            }
            resultHeight = mScreenWidth / 2 * originHeight / originWidth;
        }
        return resultHeight;
    }

    /**
     * 接口：二手的单品状态
     */
    private void getResaleStatus(int id, Navigator mNavigator) {
        String url = mHost + "api/secondhand/secondhandStatus/"+id;
        // The tag lets pending status requests be cancelled together through OkGo.
        GetRequest<String> request = OkGo.<String>get(url).tag("resale_secondhand_secondhandStatus_id");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                // An empty body, a non-zero code, a JSON parse failure and a network error all
                // show the same generic error toast.
                if (TextUtils.isEmpty(json)) {
                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // A body without "code" does nothing at all.
                        if (jsonObject.has("code")) {
                            int code = jsonObject.optInt("code");
                            // optInt returns 0 when "data" is missing, and 0 matches no branch
                            // below, so nothing happens.
                            int resaleStatus = jsonObject.optInt("data");
                            if(code == 0){
                                // Statuses 1 and 2 open the item. Status 3 shows a notice and
                                // posts a refresh event so listeners reload the list. Any other
                                // value is ignored.
                                if(resaleStatus== 1 || resaleStatus==2){
                                    // Uses the navigator passed in from the click handler, along
                                    // with the adapter's source string.
                                    mNavigator.secondhand(mActivity, id,mSource,null);
                                }else if(resaleStatus==3){
                                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.resale_verity_status_tips));
                                    BusProvider.get().post(new SecondhandRefreshEvent());
                                }
                            }else {
                                ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_74));
            }
        });
    }

}
