/*
 * RecyclerView adapter that renders product rows with a cover image, a price-history line chart, a
 * title, discounted and struck-through original prices in £ or €, label tags, and a save toggle. A
 * full bind runs ViewHolder.setData, while a partial bind with the "save" payload only redraws the
 * save icon and animation. Tapping save calls toSavaData, which sends an OkGo POST or DELETE with
 * a Result callback. On success, Result updates the cached user JSON in mPreferences, flips the
 * entity's sign flag and calls refreshSaveData, which sends notifyItemChanged with "save" back to
 * the partial bind. Rows appear only after setData supplies a non-null list, because getItemCount
 * calls size on it.
 */
package fr.peldezo.peldezo.genuine.feature.menew.single;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.wefika.flowlayout.FlowLayout;
import com.peldezo.chart.AAChartCreator.AAChartModel;
import com.peldezo.chart.AAChartCreator.AAChartView;
import com.peldezo.chart.AAChartCreator.AASeriesElement;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonListEntity;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SingleProductRecommendAdapter extends RecyclerView.Adapter {
    private static final String TAG = "SingleProductRecommendListAdapter";
    /**
     * Starts empty so getItemCount returns 0 before setData; setData stores the caller's list
     * reference itself rather than a copy.
     */
    private List<AmazonListEntity> data = new ArrayList<>();

    /**
     * Overwritten on every inflate, so it only ever refers to the most recently created row view.
     */
    private View views;
    /**
     * Overwritten on every bind, so it points at whichever holder was bound last, not at a fixed
     * row.
     */
    private ViewHolder mViewHolder;
    /**
     * Shared by all rows; setData resets both before scanning each row's prices, so no value
     * carries over from another row.
     */
    private float min = Float.MAX_VALUE, max = 0;
    private String mHost;
    /**
     * Chart window size: a price curve longer than this keeps only its last 31 points and dates.
     */
    private int mDay = 31;
    /**
     * Recomputed from the country code on every chart bind and used as the tooltip suffix.
     */
    private String mUnit;
    private ISharedPreferences mPreferences;

    protected Activity mActivity;
    private Navigator mNavigator;

    public SingleProductRecommendAdapter(Activity activity, Navigator navigator, String host, ISharedPreferences preferences) {
        mActivity = activity;
        mNavigator = navigator;
        mHost = host;
        mPreferences = preferences;
    }

    /**
     * Replaces the whole list and redraws every row; there is no diffing, so all charts and images
     * are rebuilt.
     */
    public void setData(List<AmazonListEntity> list) {
        data = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so layout params resolve.
        views = LayoutInflater.from(mActivity).inflate(R.layout.item_discount_detail_list, parent, false);
        return new ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own holder type is bound; any other holder is left untouched.
        if (holder instanceof ViewHolder) {
            mViewHolder = (ViewHolder) holder;
            mViewHolder.setData(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full rebind; otherwise only the first payload is checked,
        // and "save" refreshes just the save state, leaving the image and chart untouched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if ("save".equals(payloads.get(0))) {
                mViewHolder = (ViewHolder) holder;
                // Same save-state logic as the end of setData: playing and then jumping to
                // progress 1.0 shows the animation's final frame, while cancel plus 0.0 resets it
                // to the first frame.
                if (this.data.get(position).isSign()) {
                    mViewHolder.vLottieView.playAnimation();
                    mViewHolder.vLottieView.setProgress(1.0f);
                    mViewHolder.mActionSaveImg.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.collected));
                } else {
                    mViewHolder.vLottieView.cancelAnimation();
                    mViewHolder.vLottieView.setProgress(0.0f);
                    mViewHolder.mActionSaveImg.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.resale_collect_icon));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's child views once at creation so each bind only fills them in.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView vContentImg;
        AAChartView vAAChartView;
        RelativeLayout vAAChartViewRl;
        TextView vTitleTv, vPriceDiscountTv, vPriceOriginalTv,
                vToBuyTv;
        FlowLayout vLabelsFlowLayout;

        LinearLayout vActionCommentLayout, vPriceDiscountLl, vActionSaveLayout;
        LottieAnimationView vLottieView;
        ImageView mActionSaveImg;

        public ViewHolder(View itemView) {
            super(itemView);
            vContentImg = (ImageView) itemView.findViewById(R.id.vContentImg);
            vAAChartView = (AAChartView) itemView.findViewById(R.id.vAAChartView);
            vAAChartViewRl = (RelativeLayout) itemView.findViewById(R.id.vAAChartViewRl);
            vTitleTv = (TextView) itemView.findViewById(R.id.title);
            vPriceDiscountTv = (TextView) itemView.findViewById(R.id.text_price_discount);
            vPriceOriginalTv = (TextView) itemView.findViewById(R.id.text_price_original);
            vLabelsFlowLayout = (FlowLayout) itemView.findViewById(R.id.vLabelsFlowLayout);
            mActionSaveImg = (ImageView) itemView.findViewById(R.id.action_save_img);
            vLottieView = itemView.findViewById(R.id.animation_view);
            vActionCommentLayout = itemView.findViewById(R.id.action_comment_layout);
            vPriceDiscountLl = (LinearLayout) itemView.findViewById(R.id.text_price_discount_ll);
            vToBuyTv = (TextView) itemView.findViewById(R.id.vToBuyTv);
            vActionSaveLayout = (LinearLayout) itemView.findViewById(R.id.action_save_layout);
        }

        public void setData(int position) {
            // A null entry skips all binding, so a recycled view keeps whatever the previous row
            // left in it.
            AmazonListEntity bean = data.get(position);
            if (bean != null) {
                // The custom transform is chained after CenterCrop, so the image is cropped first
                // and then passed to it.
                GlideRoundTopTransform transform = new GlideRoundTopTransform(mActivity, 20);
                transform.setNeedCorner(true, true, false, false);
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .error(R.drawable.bg_write_8_top)
                        .placeholder(R.drawable.bg_write_8_top)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), transform);
                Glide.with(mActivity)
                        .load(bean.getCoverImageUrl())
                        .apply(options)
                        .into(vContentImg);

                // 折线图数据
                List<Float> points = new ArrayList<>();
                final List<Float> yAxisPrices = new ArrayList<>();
                List<String> xAxisdate = new ArrayList<>();
                points.clear();
                xAxisdate.clear();
                // A null or empty price curve hides the whole chart container instead of drawing
                // an empty chart.
                if (bean.getPriceCurveList() != null && bean.getPriceCurveList().size() > 0) {
                    vAAChartViewRl.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.getPriceCurveList().size(); i++) { //数据处理
                        float price = (float) bean.getPriceCurveList().get(i).getPrice();
                        points.add(price);
                        xAxisdate.add(bean.getPriceCurveList().get(i).getDate());
                    }

                    // Keeps the newest mDay entries; for example, 40 points become subList(9, 40),
                    // which is 31 points, and the dates are trimmed the same way so they stay
                    // aligned.
                    if (points.size() > mDay) {
                        points = points.subList(points.size() - mDay, points.size());
                        xAxisdate = xAxisdate.subList(xAxisdate.size() - mDay, xAxisdate.size());
                    }

                    // Reset per row because min and max are adapter fields; for prices 10, 12 and
                    // 15 the loop ends with min 10 and max 15.
                    min = Float.MAX_VALUE;
                    max = 0;
                    for (int i = 0; i < points.size(); i++) {
                        float price = points.get(i);
                        if (price > max) max = price;
                        if (price < min) min = price;
                    }

                    // Lowers the floor by 0.5 so the lowest point sits above the bottom tick; in
                    // the example above, min becomes 9.5.
                    min = (float) (min - 0.5);

                    // With five or fewer points, the tick positions are the prices themselves.
                    // Otherwise there are six ticks: min, three quarter steps, min+4·dim and max.
                    // With min 9.5 and max 15, dim is 1.375, giving 9.5, 10.875, 12.25, 13.625, 15
                    // and 15. Each tick is round-tripped through Utils.intChange2Str2 and
                    // Float.valueOf, so that output must parse as a number or a
                    // NumberFormatException is thrown.
                    if (points.size() <= 5) { //无刻度
                        yAxisPrices.addAll(points);
                    } else { //有刻度
                        float dim = (max - min) / 4;
                        yAxisPrices.add(Float.valueOf(Utils.intChange2Str2(min)));
                        yAxisPrices.add(Float.valueOf(Utils.intChange2Str2(min + dim)));
                        yAxisPrices.add(Float.valueOf(Utils.intChange2Str2(min + dim * 2)));
                        yAxisPrices.add(Float.valueOf(Utils.intChange2Str2(min + dim * 3)));
                        yAxisPrices.add(Float.valueOf(Utils.intChange2Str2(min + dim * 4)));
                        yAxisPrices.add(Float.valueOf(Utils.intChange2Str2(max)));
                    }

                    // Country code 5 selects £; every other code gets €. The same check drives the
                    // price texts below.
                    if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                        mUnit = "£";
                    } else {
                        mUnit = "€";
                    }

                    // One orange line series whose x categories are the trimmed dates and whose y
                    // ticks come from yAxisPrices; the title, subtitle, legend and series name are
                    // blank, so only the curve and its tooltip carry information.
                    AAChartModel aaChartModel = new AAChartModel()
                            .chartType("line")
                            .title("")
                            .subtitle("")
                            .colorsTheme(new String[]{"#F7811A"})
                            .markerRadius(0.5f)
                            .markerSymbolStyle("normal")
                            .legendEnabled(false)
                            .tooltipValueSuffix(mUnit)//设置浮动提示框单位后缀
                            .categories(xAxisdate.toArray(new String[0]))
                            .yAxisLineWidth(0)//y轴线粗细
                            .xAxisGridLineWidth(0)//x轴刻度线粗细
                            .yAxisGridLineWidth(1)//y轴刻度线粗细
                            .xAxisTickInterval(6)
                            .yAxisTickPosition(yAxisPrices.toArray())
                            .series(new AASeriesElement[]{
                                    new AASeriesElement()
                                            .lineWidth(2f)
                                            .name("")
                                            .data(points.toArray()),
                            });

                    // Sets the chart view's background clearing flag before drawing the model.
                    vAAChartView.setIsClearBackgroundColor(true);
                    vAAChartView.aa_drawChartWithChartModel(aaChartModel);
                } else {
                    vAAChartViewRl.setVisibility(View.GONE);
                }

                // An empty title leaves the TextView unchanged, so a recycled row can keep the
                // previous row's title.
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    vTitleTv.setText(bean.getTitle());
                }

                // Both currency branches are identical apart from the symbol. A missing price
                // shows 0.00, and the strike-through flag is ORed into the original price's paint
                // flags in every case.
                if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                    if (!TextUtils.isEmpty(bean.getDiscountPrice())) {
                        String discountPrice = Utils.intChange2Str(bean.getDiscountPrice());
                        vPriceDiscountTv.setText("£" + discountPrice);
                    } else {
                        vPriceDiscountTv.setText("£0.00");
                    }

                    if (!TextUtils.isEmpty(bean.getOriginalPrice())) {
                        vPriceOriginalTv.getPaint().setFlags(vPriceOriginalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vPriceOriginalTv.setText("£" + Utils.intChange2Str(bean.getOriginalPrice()));
                    } else {
                        vPriceOriginalTv.getPaint().setFlags(vPriceOriginalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vPriceOriginalTv.setText("£0.00");
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getDiscountPrice())) {
                        String discountPrice = Utils.intChange2Str(bean.getDiscountPrice());
                        vPriceDiscountTv.setText("€" + discountPrice);
                    } else {
                        vPriceDiscountTv.setText("€0.00");
                    }

                    if (!TextUtils.isEmpty(bean.getOriginalPrice())) {
                        vPriceOriginalTv.getPaint().setFlags(vPriceOriginalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vPriceOriginalTv.setText("€" + Utils.intChange2Str(bean.getOriginalPrice()));
                    } else {
                        vPriceOriginalTv.getPaint().setFlags(vPriceOriginalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vPriceOriginalTv.setText("€0.00");
                    }
                }

                // Cleared first because recycled rows still hold the previous row's tags. Both '|'
                // and ',' act as separators. String.split drops trailing empty pieces, so "A,B,"
                // yields only A and B, but an empty middle piece hides and clears the layout. For
                // "A,,B", only B remains visible.
                vLabelsFlowLayout.removeAllViews();
                if (!TextUtils.isEmpty(bean.getLabels())) {
                    String labels = bean.getLabels().replace("|", ",");
                    String[] strings = labels.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        if (!TextUtils.isEmpty(strings[i])) {
                            vLabelsFlowLayout.setVisibility(View.VISIBLE);
                            vLabelsFlowLayout.addView(createZheKouTags(strings[i]));
                        } else {
                            vLabelsFlowLayout.setVisibility(View.GONE);
                            vLabelsFlowLayout.removeAllViews();
                        }
                    }
                } else {
                    vLabelsFlowLayout.setVisibility(View.GONE);
                }

                // Restores the save state on a full bind, the same way the "save" payload path
                // does.
                if (bean.isSign()) {
                    vLottieView.playAnimation();
                    vLottieView.setProgress(1.0f);
                    mActionSaveImg.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.collected));
                } else {
                    vLottieView.cancelAnimation();
                    vLottieView.setProgress(0.0f);
                    mActionSaveImg.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.resale_collect_icon));
                }

                // Listeners are rebound on every bind and capture this row's bean and position.
                // NoDoubleClickListener routes taps through onNoDoubleClick, and the image and
                // price area open the same product screen.
                vContentImg.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        mNavigator.infoProduct(mActivity, bean.getId(), "主折扣列表", position ,null);
                    }
                });

                vActionCommentLayout.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        mNavigator.infoComment(mActivity, bean.getId(), bean.getTitle());
                    }
                });

                vPriceDiscountLl.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        mNavigator.infoProduct(mActivity, bean.getId(), "主折扣列表", position ,null);
                    }
                });

                vToBuyTv.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        String url = bean.getLinkList().get(0).getUrl();
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            url = "http://" + url;
                        }
                        mNavigator.externalWebView(mActivity , url);
                    }
                });

                // Adding or removing is decided inside toSavaData from the entity's current sign
                // flag, not here.
                vActionSaveLayout.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        /* 保存 */
                        toSavaData(bean.getId(), bean);
                    }
                });
            }
        }
    }


    /**
     * Builds one label chip: 12sp blue text on white, a 2px blue border and 6px corners. dpPadding
     * is 2dp in pixels; at density 3 that is 6px, giving 19px left padding, 25px right padding,
     * 2px vertical padding and a 12px left margin. The margin is set after setLayoutParams, but it
     * still applies because lp is the same object.
     */
    private TextView createZheKouTags(String discount) {
        int dpPadding = UIUtils.convertDpToPx(mActivity, 2);
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //创建标签
        TextView view = new TextView(mActivity);
        view.setText(discount);
        view.setTextSize(12);
        view.setTextColor(Color.parseColor("#0BA5EC"));
        view.setBackground(drawable("#FFFFFF", "#0BA5EC", 2, 6, 6, 6, 6, 20));
        view.setPadding(dpPadding * 3 + 1, 2, dpPadding * 4 + 1, 2);
        view.setLayoutParams(lp);
        view.setGravity(Gravity.CENTER);
        lp.setMargins((dpPadding * 4) / 2, 0, 0, 0);
        return view;
    }

    /**
     * Parses the hex color strings and packs the four corner radii in top-left, top-right,
     * bottom-right, bottom-left order for createRectangleDrawable.
     */
    private GradientDrawable drawable(String backgroundColor, String borderColor, int borderWidth, float topLeft,
                                      float topRight, float bottomRight, float bottomLeft, int whereis) {
        return createRectangleDrawable(Color.parseColor(backgroundColor), Color.parseColor(borderColor), borderWidth,
                new float[]{topLeft, topRight, bottomRight, bottomLeft}, whereis);
    }

    /**
     * Expands four corner radii into the eight values GradientDrawable.setCornerRadii expects, one
     * x and one y per corner. A corners array that is not length 4 returns the drawable with fill
     * and stroke but no rounding, and any exception yields a plain GradientDrawable.
     */
    public static GradientDrawable createRectangleDrawable(int containerColor, int borderColor, int borderWidth, float[] corners, int position) {
        GradientDrawable drawable = null;
        try {
            drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(containerColor);
            drawable.setStroke(borderWidth, borderColor);
            if (corners != null) {
                if (corners.length != 4) {
                    return drawable;
                }

                float[] radius = new float[8];
                radius[0] = radius[1] = corners[0];
                radius[2] = radius[3] = corners[1];
                radius[4] = radius[5] = corners[2];
                radius[6] = radius[7] = corners[3];

                drawable.setCornerRadii(radius);
            }

            return drawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }

    /**
     * An unsaved item is saved with a POST to api/favo/info/{id}; a saved item is removed with a
     * DELETE through the batch endpoint carrying just this id. The tags let OkGo cancel these
     * requests by name. The codes 201 and 202 are Result's own switch keys chosen here, not HTTP
     * statuses.
     */
    private void toSavaData(int id, AmazonListEntity item) {
        if (!item.isSign()) {
            // 添加收藏
            Result result = new Result(201, item);
            OkGo.<String>post(mHost + "api/favo/info/" + id)
                    .tag("favo_info_id")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .headers("Authorization", getToken())
                    .execute(result);
        } else {
            Result result = new Result(202, item);
            Set<String> ids = new HashSet<>();
            ids.add(String.valueOf(id));
            if (ids.isEmpty()) return;
            OkGo.<String>delete(mHost + "api/favo/info/batch/ids=" + TextUtils.join(",", ids))
                    .tag("favo_info_batch_ids")
                    .headers("Authorization", getToken())
                    .execute(result);
        }
    }

    /**
     * Handles both favorite requests; where, set to 201 or 202, picks the add or remove branch in
     * both callbacks.
     */
    private class Result extends StringCallback {
        private int where;
        private AmazonListEntity bean;

        public Result(int where, AmazonListEntity item) {
            this.where = where;
            this.bean = item;
        }

        @Override
        public void onSuccess(Response<String> response) {
            // The body is only logged, not parsed, so success means OkGo reported success. Inside
            // each case, the local MeUserBean named bean shadows the field, which is why this.bean
            // supplies the id. After the if block, bean again means the row entity whose flag is
            // flipped and refreshed. If the cached user JSON fails to parse, the catch shows a
            // toast and the flag is never flipped.
            String json = response.body();
            String user = mPreferences.getString("user", "");
            Log.e(TAG, "onSuccess:" + json);
            Gson gson = new Gson();
            try {
                switch (where) {
                    //添加收藏
                    case 201:
                        // An empty cached user skips the preferences update, but the entity is
                        // still marked saved and its row refreshed.
                        if (!user.isEmpty()) {
                            MeUserBean bean = gson.fromJson(user, MeUserBean.class);
                            if (bean != null) {
                                bean.addInfoIdOfFavorite(this.bean.getId());
                                mPreferences.putString("user", gson.toJson(bean));
                            }
                        }

                        bean.setSign(true);
                        refreshSaveData(bean, "save");
                        break;
                    //取消收藏
                    case 202:
                        if (!user.isEmpty()) {
                            MeUserBean bean = gson.fromJson(user, MeUserBean.class);
                            if (bean != null) {
                                bean.deleteInfoIdOfFavorite(this.bean.getId());
                                mPreferences.putString("user", gson.toJson(bean));
                            }
                        }

                        bean.setSign(false);
                        refreshSaveData(bean, "save");
                        break;
                }
            } catch (Exception e) {
                // Both cases show the same toast; the switch only limits it to the two known
                // codes.
                switch (where) {
                    case 201:
                        ToastUtils.showToastWithShort(mActivity, "服务器数据异常");
                        break;

                    case 202:
                        ToastUtils.showToastWithShort(mActivity, "服务器数据异常");
                        break;
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            // A failed request leaves the entity's sign flag and the cached user unchanged and
            // shows the same error string for add and remove.
            super.onError(response);
            switch (where) {
                case 201:
                    ToastUtils.showToastWithShort(mActivity, mActivity.getResources().getString(R.string.fragment_me_new_text_109));
                    break;
                case 202:
                    ToastUtils.showToastWithShort(mActivity, mActivity.getResources().getString(R.string.fragment_me_new_text_109));
                    break;
            }
        }
    }

    /**
     * Reads the default SharedPreferences, not mPreferences; a missing token yields an empty
     * Authorization header value.
     */
    private String getToken() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
        return sharedPreferences.getString("token", "");
    }

    //刷新收藏信息
    private void refreshSaveData(AmazonListEntity bean, String flag) {
        if (bean != null) {
            int i = 0;
            for (AmazonListEntity item : data) {
                switch (flag) {
                    case "save":
                        if (item.getId() == bean.getId()) {
                            notifyItemChanged(i, "save");
                        }
                        break;
                }
                i++;
            }
        }
    }
}
