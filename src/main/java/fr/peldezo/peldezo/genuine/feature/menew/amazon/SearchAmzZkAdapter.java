/*
 * Shows search results as RecyclerView rows that reuse the product-row layout, with an image,
 * prices, title and brand tag, and opens a product page when a row is tapped. Rows share the
 * activity, navigator and preferences given to the constructor, and setData supplies the list that
 * onBindViewHolder and the click handler read. Binding goes through ViewHolder.setData, which
 * reads the country code through the preferences on each bind to choose a pound or euro suffix. It
 * treats empty price strings as missing. Tag views are built in code, with a rounded white
 * background from drawable and createRectangleDrawable.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import android.graphics.Color;
import android.graphics.Paint;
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
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SearchInfoBean;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchAmzZkAdapter extends RecyclerView.Adapter {

    /**
     * Empty until setData is called, so getItemCount is 0 at first.
     */
    private List<SearchInfoBean> data = new ArrayList<>();
    protected AppCompatActivity mActivity;
    private Navigator mNavigator;
    private EventLogger mEventLogger;
    /**
     * Passed to CountryEndpoint.get on every bind rather than read once in the constructor.
     */
    private ISharedPreferences mPreferences;

    public SearchAmzZkAdapter(AppCompatActivity activity, Navigator navigator, EventLogger eventLogger,
                              ISharedPreferences preferences) {
        this.mActivity = activity;
        this.mNavigator = navigator;
        this.mEventLogger = eventLogger;
        this.mPreferences = preferences;
    }

    /**
     * Holds the caller's list itself and redraws every row.
     */
    public void setData(List<SearchInfoBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each inflated row is also stored in the views field, which therefore holds only the most
        // recently created row; the holder keeps its own reference.
        views = LayoutInflater.from(mActivity).inflate(R.layout.best_selling_zone_item, parent, false);
        return new SearchAmzZkAdapter.ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchAmzZkAdapter.ViewHolder) {
            SearchAmzZkAdapter.ViewHolder viewHolder = (SearchAmzZkAdapter.ViewHolder) holder;
            viewHolder.setData(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView vPicture;
        TextView vTitleTv;
        TextView vPriceDiscountTv;
        TextView vPriceOriginalTv;
        FlowLayout vLabelsFlowLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            vPicture = itemView.findViewById(R.id.picture);
            vTitleTv = itemView.findViewById(R.id.title);
            vPriceDiscountTv = itemView.findViewById(R.id.text_price_discount);
            vPriceOriginalTv = itemView.findViewById(R.id.text_price_original);
            vLabelsFlowLayout = itemView.findViewById(R.id.vLabelsFlowLayout);

            // Lazily creates the navigator on the first tap and reads the position at tap time.
            // That position is used unchanged, both as the list index and as the reported
            // position.
            itemView.setOnClickListener(v -> {
                if (mNavigator == null) {
                    mNavigator = new Navigator();
                }
                int position = getAbsoluteAdapterPosition();
                // Skips the tap when the holder has no position or its position is not inside the
                // current list.
                if (position != RecyclerView.NO_POSITION && (position < data.size())) {
                    mNavigator.infoProduct(mActivity, data.get(position).getId(), "亚马逊专区搜索", position, null);
                }
            });
        }


        public void setData(int position) {
            // A null entry skips binding, leaving the row as it was last shown.
            SearchInfoBean contentEntity = data.get(position);
            if (null != contentEntity) {
                GlideRoundTopTransform transform = new GlideRoundTopTransform(mActivity, 20f);
                transform.setNeedCorner(true, true, false, false);
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .error(R.drawable.bg_write_8_top)
                        .placeholder(R.drawable.bg_write_8_top)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), transform);

                // Loads the brand logo URL into the picture view, with a one-sixteenth-size
                // thumbnail first and the main image at half the view size. The options applied
                // afterwards add cropping, rounding, the placeholder and the error image.
                Glide.with(mActivity)
                        .load(contentEntity.getBrandLogoUrl())
                        .thumbnail(0.0625f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .sizeMultiplier(0.5f)
                        .apply(requestOptions)
                        .into(vPicture);

                // The country code is compared as an int here; 5 gives the pound suffix and any
                // other value the euro suffix.
                if (CountryEndpoint.get(mPreferences).getCountryCode() == 5) {
                    // Prices arrive as strings; a null or empty discount price shows a fixed zero
                    // price instead of going through Utils.intChange2Str.
                    if (!TextUtils.isEmpty(contentEntity.getDiscountPrice())) {
                        vPriceDiscountTv.setText(Utils.intChange2Str(contentEntity.getDiscountPrice()) + "£");
                    } else {
                        vPriceDiscountTv.setText("0.00£");
                    }
                    // When present, the original price is struck through and shown; when empty, it
                    // is hidden with GONE so it takes no space.
                    if (!TextUtils.isEmpty(contentEntity.getOriginalPrice())) {
                        vPriceOriginalTv.getPaint().setFlags(vPriceOriginalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vPriceOriginalTv.setText(Utils.intChange2Str(contentEntity.getOriginalPrice()) + "£");
                        vPriceOriginalTv.setVisibility(View.VISIBLE);
                    } else {
                        vPriceOriginalTv.setVisibility(View.GONE);
                    }

                } else {
                    if (!TextUtils.isEmpty(contentEntity.getDiscountPrice())) {
                        vPriceDiscountTv.setText(Utils.intChange2Str(contentEntity.getDiscountPrice()) + "€");
                    } else {
                        vPriceDiscountTv.setText("0.00€");
                    }
                    if (!TextUtils.isEmpty(contentEntity.getOriginalPrice())) {
                        vPriceOriginalTv.getPaint().setFlags(vPriceOriginalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vPriceOriginalTv.setText(Utils.intChange2Str(contentEntity.getOriginalPrice()) + "€");
                        vPriceOriginalTv.setVisibility(View.VISIBLE);
                    } else {
                        vPriceOriginalTv.setVisibility(View.GONE);
                    }
                }

                // An empty title clears the text, so a recycled row never shows the previous title.
                if (!TextUtils.isEmpty(contentEntity.getTitle())) {
                    vTitleTv.setText(contentEntity.getTitle());
                    vTitleTv.setEllipsize(TextUtils.TruncateAt.END);
                    vTitleTv.setLines(2);
                } else {
                    vTitleTv.setText("");
                }
                // The row is recycled, so tags are cleared first; without this, tags would
                // accumulate across binds.
                vLabelsFlowLayout.removeAllViews();
                if (TextUtils.isEmpty(contentEntity.getBrandName())) {
                    vLabelsFlowLayout.setVisibility(View.GONE);
                } else {
                    vLabelsFlowLayout.setVisibility(View.VISIBLE);
                    vLabelsFlowLayout.addView(createZheKouTags(contentEntity.getBrandName()));
                }
            }
        }
    }

    /**
     * Overwritten by every onCreateViewHolder call.
     */
    private View views;

    /**
     * Builds one brand tag: grey text on white, with a 2 px grey stroke and 28 px corners.
     * Horizontal padding is four times the pixel value for 2dp, vertical padding is 2 px, and the
     * right margin padding1 * 2 / 2 is just padding1.
     */
    private TextView createZheKouTags(String discount) {
        int padding1 = 2;
        int padding2 = 4;
        padding1 = UIUtils.convertDpToPx(mActivity, padding1);
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView zkTv = new TextView(mActivity);
        zkTv.setText(discount);
        zkTv.setTextSize(10);
        zkTv.setTextColor(Color.parseColor("#666666"));
        zkTv.setBackground(drawable("#FFFFFF", "#666666", 2, 28, 28, 28, 28, 20));
        zkTv.setPadding(padding1 * padding2, 2, padding1 * padding2, 2);
        zkTv.setLayoutParams(layoutParams);
        zkTv.setGravity(Gravity.CENTER);
        layoutParams.setMargins(0, 0, padding1 * 2 / 2, 0);
        return zkTv;
    }

    /**
     * Colour strings are parsed here, outside createRectangleDrawable's try block, so they must be
     * valid hex colours. The radii are passed in top-left, top-right, bottom-right, bottom-left
     * order.
     */
    private GradientDrawable drawable(String fillColor, String strokeColor, int width, float leftTop, float rightTop, float rightBottom, float leftBottom, int drawalbe) {
        int fill = Color.parseColor(fillColor);
        int stroke = Color.parseColor(strokeColor);
        return createRectangleDrawable(fill, stroke, width, new float[]{leftTop, rightTop, rightBottom, leftBottom}, drawalbe);
    }


    /**
     * Four radii become eight, one x and one y per corner, as setCornerRadii expects; null or any
     * length other than four leaves square corners. Example: {28, 28, 28, 28} gives eight 28s. Any
     * exception during setup returns a bare GradientDrawable.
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
