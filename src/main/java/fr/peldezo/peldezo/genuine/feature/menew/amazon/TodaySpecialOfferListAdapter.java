/*
 * Shows a header row followed by discounted product rows in a RecyclerView, binding an image,
 * prices, a title and label chips for each product. getItemViewType sends position 0 to the header
 * layout and every other position to the product layout, and onBindViewHolder fills only product
 * rows. setData swaps in a new list and redraws everything, and a click on a product row opens
 * that product through the Navigator. Prices get a £ prefix when the country code is "5" and a €
 * prefix otherwise, and label chips are built in code with an outlined, rounded background from
 * createRectangleDrawable.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class TodaySpecialOfferListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so getItemCount returns 0 before setData is called; setData stores the caller's
     * list itself, so it must not be null, and later changes to that list show up here.
     */
    private List<AmazonListEntity> data = new ArrayList<>();
    protected AppCompatActivity mActivity;
    private View views;
    /**
     * May be null from the constructor; in that case the click listener creates a Navigator on the
     * first click and keeps it here for later clicks.
     */
    private Navigator mNavigator;
    private EventLogger mEventLogger;
    /**
     * Compared with "5" on every bind, so it must be non-null; "5" selects pound prices and any
     * other value selects euro prices.
     */
    private String mCountryCode;

    public TodaySpecialOfferListAdapter(AppCompatActivity mActivity, Navigator mNavigator, EventLogger mEventLogger, String mCountryCode) {
        this.mActivity = mActivity;
        this.mNavigator = mNavigator;
        this.mEventLogger = mEventLogger;
        this.mCountryCode = mCountryCode;
    }

    public void setData(List<AmazonListEntity> objs) {
        data = objs;
        // Every row is rebound at once, because no difference between the old and new lists is
        // computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 gives the header layout and any other value gives
        // the product layout.
        if (viewType == 0) {
            views = LayoutInflater.from(mActivity).inflate(R.layout.amazon_today_special_offer_head, parent, false);
            return new ViewHeaderHolder(views);
        } else {
            views = LayoutInflater.from(mActivity).inflate(R.layout.today_special_offer_item, parent, false);
            return new ViewHolder(views);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder keeps its inflated content; only product rows receive data, and they
        // read data.get(position) directly.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(position);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // 创建折扣标签
    private TextView createZheKouTags(String discount) {
        // dp_2 is the pixel value for 2 dp, so horizontal padding is four of these and the right
        // margin (dp_2 * 2) / 2 equals one; vertical padding, the stroke width of 2 and the 28
        // corner radii are raw pixels.
        int dp_2 = UIUtils.convertDpToPx(mActivity, 2);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        TextView iconTv = new TextView(mActivity);
        iconTv.setText(discount);
        iconTv.setTextSize(10);
        iconTv.setTextColor(Color.parseColor("#666666"));
        iconTv.setBackground(drawable("#FFFFFF", "#666666", 2, 28, 28, 28, 28, 20));
        iconTv.setPadding(dp_2 * 4, 2, dp_2 * 4, 2);
        iconTv.setLayoutParams(params);
        iconTv.setGravity(Gravity.CENTER);
        // The margins are set on the same params object already attached by setLayoutParams, so
        // they still apply when the chip is added to the FlowLayout.
        params.setMargins(0, 0, (dp_2 * 2) / 2, 0);
        return iconTv;
    }

    // 按颜色字符串创建圆角矩形背景
    private GradientDrawable drawable(String fillColor, String strokeColor, int strokeWidth, float leftTop, float rightTop, float rightBottom, float leftBottom, int cornerRadius){
        // The colour strings are parsed here, before createRectangleDrawable's try block, so a
        // malformed colour throws from this method instead of falling back to a plain drawable.
        return createRectangleDrawable(Color.parseColor(fillColor), Color.parseColor(strokeColor), strokeWidth, new float[]{leftTop, rightTop, rightBottom, leftBottom}, cornerRadius);
    }

    /**
     * 创建带描边的矩形背景，cornorRadii 依次为左上、右上、右下、左下的圆角半径
     */
    public static GradientDrawable createRectangleDrawable(int fillColor, int strokeColor, int strokeWidth, float[] cornorRadii, int cornerRadius) {
        try {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(fillColor);
            gradientDrawable.setStroke(strokeWidth, strokeColor);
            // GradientDrawable.setCornerRadii takes eight values, an x and a y radius per corner,
            // so each given radius is written twice; {28, 28, 28, 28} becomes eight 28s. A null
            // array or one of any other length leaves the corners square.
            if (cornorRadii != null && cornorRadii.length == 4) {
                float[] cornerRadiusArray = new float[8];
                cornerRadiusArray[0] = cornerRadiusArray[1] = cornorRadii[0];
                cornerRadiusArray[2] = cornerRadiusArray[3] = cornorRadii[1];
                cornerRadiusArray[4] = cornerRadiusArray[5] = cornorRadii[2];
                cornerRadiusArray[6] = cornerRadiusArray[7] = cornorRadii[3];
                gradientDrawable.setCornerRadii(cornerRadiusArray);
            }
            return gradientDrawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }

    /**
     * Views are looked up once here and reused across binds, so setData must reset every view it
     * touches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView vShopImg;
        TextView vTitleTv, vDiscountPriceTv, vAverageTv, vLowerTv;
        FlowLayout vLabelsFlowLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            vShopImg = view.findViewById(R.id.vShopImg);
            vTitleTv = view.findViewById(R.id.vTitleTv);
            vDiscountPriceTv = view.findViewById(R.id.vDiscountPriceTv);
            vAverageTv = view.findViewById(R.id.vAverageTv);
            vLowerTv = view.findViewById(R.id.vLowerTv);
            vLabelsFlowLayout = view.findViewById(R.id.vLabelsFlowLayout);
            view.setOnClickListener(v -> {
                int position = getAbsoluteAdapterPosition();
                if (mNavigator == null) {
                    mNavigator = new Navigator();
                }
                // The adapter position is -1 while the row has no position, and 0 is the header;
                // this check ignores both and maps row n to data index n - 1, which is also the
                // index passed to infoProduct.
                if (position > 0 && position -1 < data.size() ) {
                    AmazonListEntity listEntity = data.get(position - 1);
                    mNavigator.infoProduct( mActivity, listEntity.getId(), "今日特惠精选", position - 1, null);
                }
            });
        }

        public void setData(int position) {
            AmazonListEntity data1 = data.get(position);
            // A null entry leaves the row untouched, so a recycled holder keeps whatever the
            // previous bind showed.
            if (data1 != null) {
                GlideRoundTopTransform mGlideRoundTopTransform = new GlideRoundTopTransform(mActivity, 20f);
                mGlideRoundTopTransform.setNeedCorner(false, true, false, true);
                RequestOptions options =
                        new RequestOptions()
                                .fitCenter()
                                .error(R.drawable.amazon_right_radius_white_bg)
                                .placeholder(R.drawable.amazon_right_radius_white_bg)
                                .priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存所有版本的图像
                                .transform(new CenterCrop(), mGlideRoundTopTransform);
                // thumbnail(0.0625f) first shows a copy at one sixteenth of the target size, and
                // sizeMultiplier(0.5f) loads the main image at half size. The options applied last
                // add the placeholder, the error image and the CenterCrop-then-corner transform.
                Glide.with(mActivity)
                        .load(data1.getProductImageUrl())
                        .thumbnail(0.0625f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .sizeMultiplier(0.5f)
                        .apply(options)
                        .into(vShopImg);
                // Each price field falls back to a zero string when its value is empty or null, so
                // a recycled row never keeps the previous product's price.
                if (mCountryCode.equals("5")) {//英镑
                    if (!TextUtils.isEmpty(data1.getDiscountPrice())) {
                        vDiscountPriceTv.setText("£" + Utils.intChange2Str(data1.getDiscountPrice()));
                    } else {
                        vDiscountPriceTv.setText("£0.00");
                    }

                    if (!TextUtils.isEmpty(data1.getAverage())) {
                        vAverageTv.setText(mActivity.getString(R.string.fragment_me_new_text_428) + "£" + Utils.intChange2Str(data1.getAverage()));
                    } else {
                        vAverageTv.setText(mActivity.getString(R.string.fragment_me_new_text_428) + "£0.00");
                    }

                    if (!TextUtils.isEmpty(data1.getLower())) {
                        // The lower price sits on a second line under its label and uses
                        // Utils.intChange2Str1 with a "0" fallback, unlike the other two fields.
                        vLowerTv.setText(mActivity.getString(R.string.fragment_me_new_text_429) + "\n£" + Utils.intChange2Str1(data1.getLower()));
                    } else {
                        vLowerTv.setText(mActivity.getString(R.string.fragment_me_new_text_429) + "\n£0");
                    }
                } else {
                    if (!TextUtils.isEmpty(data1.getDiscountPrice())) {
                        vDiscountPriceTv.setText("€" + Utils.intChange2Str(data1.getDiscountPrice()));
                    } else {
                        vDiscountPriceTv.setText("€0.00");
                    }

                    if (!TextUtils.isEmpty(data1.getAverage())) {
                        vAverageTv.setText(mActivity.getString(R.string.fragment_me_new_text_428) + "€" + Utils.intChange2Str(data1.getAverage()));
                    } else {
                        vAverageTv.setText(mActivity.getString(R.string.fragment_me_new_text_428) + "€0.00");
                    }

                    if (!TextUtils.isEmpty(data1.getLower())) {
                        vLowerTv.setText(mActivity.getString(R.string.fragment_me_new_text_429) + "\n€" + Utils.intChange2Str1(data1.getLower()));
                    } else {
                        vLowerTv.setText(mActivity.getString(R.string.fragment_me_new_text_429) + "\n€0");
                    }
                }

                vTitleTv.setText(data1.getTitle());
                // valueOf("END") resolves to TruncateAt.END, so together with the line limits set
                // below a long title ends in an ellipsis.
                vTitleTv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));

                // Chips from the previous bind are cleared first; without this a recycled row
                // would accumulate labels.
                vLabelsFlowLayout.removeAllViews();
                if (!TextUtils.isEmpty(data1.getLabels())) {
                    // Both '|' and ',' act as separators: "A|B,C" yields chips A, B and C.
                    // String.split drops trailing empty pieces, so "A," gives one chip.
                    String[] labelsArr = data1.getLabels().replace("|", ",").split(",");
                    for (int i = 0; i < labelsArr.length; i++) {
                        if (!TextUtils.isEmpty(labelsArr[i])) {
                            // The first non-empty piece shows the row and limits the title to one
                            // line to leave room for the chips.
                            vLabelsFlowLayout.setVisibility(View.VISIBLE);
                            vLabelsFlowLayout.addView(createZheKouTags(labelsArr[i]));
                            vTitleTv.setSingleLine(true);//单行显示
                            vTitleTv.setMaxLines(1);//产品标题显示一行
                        } else if (vLabelsFlowLayout.getChildCount() == 0) {
                            // An empty piece, for example from "a,,b" or a trailing comma, hides
                            // the row only while no chip has been added yet. Later non-empty
                            // pieces show it again.
                            vLabelsFlowLayout.setVisibility(View.GONE);//为空隐藏
                            vLabelsFlowLayout.removeAllViews();
                            vTitleTv.setSingleLine(false);
                            vTitleTv.setMaxLines(2);
                        }
                    }
                } else {
                    // With no labels, the row is hidden and the title may use up to two lines,
                    // undoing any single-line state left by a previous bind.
                    vLabelsFlowLayout.setVisibility(View.GONE);
                    vTitleTv.setSingleLine(false);
                    vTitleTv.setMaxLines(2);
                }
            }
        }

    }

    /**
     * Holder for position 0; onBindViewHolder never binds it, so headerTitle keeps what the
     * inflated layout gives it.
     */
    class ViewHeaderHolder extends RecyclerView.ViewHolder {

        TextView headerTitle;

        public ViewHeaderHolder(@NonNull View view) {
            super(view);
            headerTitle = view.findViewById(R.id.header_title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; the values 0 and 1 must match the branches in
        // onCreateViewHolder.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

}
