/*
 * Renders product entries as RecyclerView rows and opens a product page when a row is tapped. Each
 * row shows an image, a title, a price pair and an optional brand tag. The activity, navigator and
 * country code passed to the constructor are shared by every row, and setData swaps in the list
 * that both onBindViewHolder and the click handler read. Binding runs from onBindViewHolder into
 * ViewHolder.setData, which picks a pound or euro suffix from the country code and a price layout
 * from the entry's priceShow value. The brand tag is a TextView built in code, and its rounded
 * background comes from createRectangleDrawable.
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

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BestSellingZoneListAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is bound until setData
     * supplies entries.
     */
    private List<AmazonListEntity> data = new ArrayList<>();
    protected AppCompatActivity mActivity;
    private Navigator mNavigator;
    /**
     * Compared with equals against the string "5" on every bind, so it must not be null; "5"
     * selects the pound suffix and any other value selects the euro suffix.
     */
    private final String mCountryCode;

    public BestSellingZoneListAdapter(AppCompatActivity mActivity, Navigator navigator, String countryCode) {
        this.mActivity = mActivity;
        this.mNavigator = navigator;
        this.mCountryCode = countryCode;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row; later edits to that list
     * appear only after another notify call.
     */
    public void setData(List<AmazonListEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the layout's own size parameters apply.
        View views = LayoutInflater.from(mActivity).inflate(R.layout.best_selling_zone_item, parent, false);
        return new BestSellingZoneListAdapter.ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own ViewHolder type is bound; any other holder is left untouched.
        if (holder instanceof BestSellingZoneListAdapter.ViewHolder) {
            BestSellingZoneListAdapter.ViewHolder viewHolder = (BestSellingZoneListAdapter.ViewHolder) holder;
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

            // Set once per holder. The position is read when the tap happens, so it reflects where
            // the row sits at that moment rather than where it was created.
            itemView.setOnClickListener(v -> {
                if (mNavigator == null) {
                    // Created lazily on the first tap and stored in the adapter field, so later
                    // taps from any row reuse the same instance.
                    mNavigator = new Navigator();
                }
                int position = getAbsoluteAdapterPosition();
                // absolute positions are shifted by one relative to the data list
                if (position != RecyclerView.NO_POSITION && (position > 0) && (position < data.size() + 1)) {
                    // Passes the entry id, a fixed source label and the unshifted adapter position
                    // to the navigator; for example, a tap at position 3 opens the entry at index
                    // 2.
                    mNavigator.infoProduct(mActivity, data.get(position - 1).getId(), "最佳销售专区", position, null);
                }
            });
        }

        public void setData(int position) {
            // Indexes the list directly by position; a null entry skips all binding, so the row
            // keeps whatever it last showed.
            AmazonListEntity contentEntity = data.get(position);
            if (null != contentEntity) {
                // A new transform is built on each bind, with a 20f radius and corner flags true,
                // true, false, false.
                GlideRoundTopTransform transform = new GlideRoundTopTransform(mActivity, 20f);
                transform.setNeedCorner(true, true, false, false);
                // The later transform call replaces the fitCenter set before it; CenterCrop runs
                // first, so the rounding transform works on the cropped bitmap. The same drawable
                // serves as placeholder while loading and as the image on error.
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .error(R.drawable.bg_write_8_top)
                        .placeholder(R.drawable.bg_write_8_top)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), transform);
                Glide.with(mActivity).load(contentEntity.getProductImageUrl()).apply(requestOptions).into(vPicture);
                // Code "5" gives a pound suffix and anything else gives a euro suffix; apart from
                // the suffix, the priceShow branches inside are the same.
                if (mCountryCode.equals("5")) {
                    // priceShow 0 shows the discount price with the original price struck through.
                    // 1 shows the discount price with the average price struck through. 2 shows
                    // only the discount price. Any other value changes neither price view.
                    if (contentEntity.getPriceShow() == 0) {
                        vPriceDiscountTv.setText(Utils.intChange2Str(contentEntity.getDiscountPrice()) + "£");

                        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags and
                        // adds a line through the text.
                        vPriceOriginalTv.getPaint().setFlags(vPriceOriginalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vPriceOriginalTv.setVisibility(View.VISIBLE);
                        vPriceOriginalTv.setText(Utils.intChange2Str(contentEntity.getOriginalPrice()) + "£");

                    } else if (contentEntity.getPriceShow() == 1) {
                        vPriceDiscountTv.setText(Utils.intChange2Str(contentEntity.getDiscountPrice()) + "£");
                        vPriceOriginalTv.getPaint().setFlags(vPriceOriginalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vPriceOriginalTv.setVisibility(View.VISIBLE);
                        vPriceOriginalTv.setText(Utils.intChange2Str(contentEntity.getAverage()) + "£");
                    } else if (contentEntity.getPriceShow() == 2) {
                        // GONE rather than INVISIBLE, so the hidden price takes no space in the
                        // row.
                        vPriceOriginalTv.setVisibility(View.GONE);
                        vPriceDiscountTv.setText(Utils.intChange2Str(contentEntity.getDiscountPrice()) + "£");
                    }
                } else {
                    if (contentEntity.getPriceShow() == 0) {
                        vPriceDiscountTv.setText(Utils.intChange2Str(contentEntity.getDiscountPrice()) + "€");
                        vPriceOriginalTv.getPaint().setFlags(vPriceOriginalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vPriceOriginalTv.setVisibility(View.VISIBLE);
                        vPriceOriginalTv.setText(Utils.intChange2Str(contentEntity.getOriginalPrice()) + "€");

                    } else if (contentEntity.getPriceShow() == 1) {
                        vPriceDiscountTv.setText(Utils.intChange2Str(contentEntity.getDiscountPrice()) + "€");
                        vPriceOriginalTv.getPaint().setFlags(vPriceOriginalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        vPriceOriginalTv.setVisibility(View.VISIBLE);
                        vPriceOriginalTv.setText(Utils.intChange2Str(contentEntity.getAverage()) + "€");
                    } else if (contentEntity.getPriceShow() == 2) {
                        vPriceOriginalTv.setVisibility(View.GONE);
                        vPriceDiscountTv.setText(Utils.intChange2Str(contentEntity.getDiscountPrice()) + "€");
                    }
                }

                // An empty title clears the previous text on a recycled row.
                if (!TextUtils.isEmpty(contentEntity.getTitle())) {
                    vTitleTv.setText(contentEntity.getTitle());
                    vTitleTv.setEllipsize(TextUtils.TruncateAt.END);
                    vTitleTv.setLines(2);
                } else {
                    vTitleTv.setText("");
                }

                // Holders are recycled, so tags are cleared first; without this, each bind would
                // add one more tag to those already there.
                vLabelsFlowLayout.removeAllViews();
                // At most one tag is shown, built from the brand name; with no brand, the whole
                // tag area is removed from the layout.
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
     * Builds one tag view; the discount parameter receives the brand name here. padding1 becomes
     * the pixel value for 2dp, and horizontal padding is padding1 * 4, while vertical padding
     * stays a raw 2 px. Text size 10 is in sp, the TextView default unit.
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
        zkTv.setBackground(drawable());
        zkTv.setPadding(padding1 * padding2, 2, padding1 * padding2, 2);
        zkTv.setLayoutParams(layoutParams);
        zkTv.setGravity(Gravity.CENTER);
        // padding1 * 2 / 2 equals padding1, so the right margin is the pixel value for 2dp. The
        // params object already set on the view is edited in place, so the margin still applies.
        layoutParams.setMargins(0, 0, padding1 * 2 / 2, 0);
        return zkTv;
    }


    /**
     * White fill, a 2 px grey stroke and a 28 px radius on all four corners.
     */
    private GradientDrawable drawable() {
        int fill = Color.parseColor("#FFFFFF");
        int stroke = Color.parseColor("#666666");
        return createRectangleDrawable(fill, stroke, 2, new float[]{28, 28, 28, 28});
    }

    /**
     * Builds a rectangle with the given fill, stroke and radii. radius holds four values in the
     * order top-left, top-right, bottom-right, bottom-left; null or any other length leaves square
     * corners. Example: {28, 28, 28, 28} becomes eight 28s.
     */
    public static GradientDrawable createRectangleDrawable(int fillColor, int strokeColor, int strokeWidth, float[] radius) {
        GradientDrawable localGradientDrawable;
        try {
            localGradientDrawable = new GradientDrawable();
            localGradientDrawable.setShape(GradientDrawable.RECTANGLE);//矩形
            localGradientDrawable.setColor(fillColor);
            localGradientDrawable.setStroke(strokeWidth, strokeColor);
            //8个值分别对应4个角的X,Y半径
            if (radius != null && radius.length == 4) {
                // Each corner's radius goes into both its x and y slot, which makes the corners
                // circular rather than elliptical.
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
            // If any setup call throws, a plain GradientDrawable with no fill, stroke or radius is
            // returned, so the caller still gets a background object.
            localGradientDrawable = new GradientDrawable();
        }
        return localGradientDrawable;
    }
}
