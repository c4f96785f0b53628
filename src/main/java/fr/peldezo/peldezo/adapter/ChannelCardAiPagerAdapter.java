/*
 * Feeds a ViewPager with cards built from a list of AIInfo records, plus at most one trailing
 * "more" or "ended" card that setData appends. instantiateItem picks one of three layouts by card
 * type, adds the page to the container, binds images and discount text only for normal cards, and
 * stores the page's CardView in mViews at the same index. The CardAdapter methods read those
 * stored CardViews, and destroyItem clears the slot again. setData clears and refills mData and
 * mViews together, so positions in the two lists line up. Images are loaded with Glide: a blurred
 * cover or gray background behind the card, the cover or logo in the middle, and a logo with a
 * rounded corner.
 */
package fr.peldezo.peldezo.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.AIInfo;
import fr.peldezo.peldezo.util.BlurAndRoundedTransformation;
import fr.peldezo.peldezo.view.FontWeightTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 非限时卡片的adapter
 */
public class ChannelCardAiPagerAdapter extends PagerAdapter implements CardAdapter {
    /**
     * Card records in pager order, including any extra card appended by setData.
     */
    private List<AIInfo> mData = new ArrayList<>();
    /**
     * Holds the CardView shown at each position, or null when that page is not instantiated or its
     * layout has no cardView id.
     */
    private List<CardView> mViews;

    /**
     * Stays 0 until the first inflated card supplies its elevation, then keeps that value.
     */
    private float mBaseElevation;

    public ChannelCardAiPagerAdapter() {
        mViews = new ArrayList<>();
    }

    /**
     * A null slot is reserved in mViews so the view list keeps the same index as the data list.
     */
    public void addCardItem(AIInfo info) {
        mViews.add(null);
        mData.add(info);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Positions past the end of mViews give null instead of throwing.
        return position < mViews.size() ? mViews.get(position) : null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * Returns the same size as getCount, which includes the appended extra card.
     */
    public int getRealCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page View itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // A position beyond the data gets an empty View that is never added to the container;
        // isViewFromObject still matches it.
        if (position >= mData.size()){
            // 过期加载了
            return new View(container.getContext());
        }
        AIInfo aiInfo = mData.get(position);
        // Card type 1 and type 2 cards come only from setData; any type other than 1 or 2 gets the
        // normal card layout.
        switch (aiInfo.getCardType()) {
            case 1:
                // 查看更多的卡片
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.card_more_discount, container, false);
                break;
            case 2:
                // 已经结束的
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.card_end_discount, container, false);
                break;
            case 0:
            default:
                // 普通卡片
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.channcel_card_item, container, false);
                break;
        }

        // The position is stored on the view as its tag.
        view.setTag(position);
        container.addView(view);

        // The more and ended layouts get no binding; they show only what their layout holds.
        if (aiInfo.getCardType() == 0) {
            // 非限时卡片样式
            bind(container,aiInfo, view);
        }

        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        if (cardView != null) {
            // The first card with a nonzero elevation fixes the base value. For example, a base of
            // 2 gives every later card a maximum elevation of 16.
            if (mBaseElevation == 0) {
                mBaseElevation = cardView.getCardElevation();
            }
            cardView.setMaxCardElevation(mBaseElevation * 8);
        }
        // Pads mViews with nulls if it is shorter than the position, so the set call below cannot
        // go out of range.
        while (mViews.size() <= position) {
            mViews.add(null);
        }
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clears the stored CardView so getCardViewAt returns null for destroyed pages.
        container.removeView((View) object);
        if (position < mViews.size()) {
            mViews.set(position, null);
        }
    }

    /**
     * 根据新的内容进行设置
     */
    private void bind(ViewGroup container, AIInfo data, View view) {
        // 背景模糊的图片
        ImageView blurImageView = (ImageView) view.findViewById(R.id.blur_image_view);
        // 卡片中间对应的图片
        ImageView vCardImgView = (ImageView) view.findViewById(R.id.card_image);
        // 品牌对应的logo
        ImageView logoImageView = (ImageView) view.findViewById(R.id.vChannelBrandAiLogoImg);
        // 折扣额度对应的图标
        ImageView discountImageView = (ImageView) view.findViewById(R.id.vBrandDiscountImg);
        // 折扣额度对应的layout布局
        LinearLayout discountContentLayout = (LinearLayout) view.findViewById(R.id.vBrandDiscountContentLl);
        FontWeightTextView discountText = (FontWeightTextView) view.findViewById(R.id.vBrandDiscountTv);
        RelativeLayout vParentRl = (RelativeLayout) view.findViewById(R.id.vParentRl);
        TextView tipsText = (TextView) view.findViewById(R.id.tips);
        String coverImageUrl = data.getCoverImageUrl();
        String logo = data.getLogo();
        // A cover image takes precedence over the logo. If both are empty, the card image is
        // hidden and only the gray background shows.
        if (!TextUtils.isEmpty(coverImageUrl)) {
            // 有大图片显示大图片

            // 这个是判断有图片的情况下，需要设置一个默认的底色
            loadBlurBackground(blurImageView, coverImageUrl);

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .skipMemoryCache(false);
            // Type 3 scales the cover to the card width. Types 2 and 1 center-crop the cover, with
            // the blur view shown for 2 and hidden for 1. Any other type leaves the card image
            // unloaded.
            switch (data.getImgType()) {
                case 3:
                    // 直接显示大图片
                    blurImageView.setVisibility(View.VISIBLE);
                    Glide.with(vCardImgView.getContext()).load(coverImageUrl)
                            .apply(options)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    final int imageHeight = resource.getIntrinsicHeight();
                                    final int imageWidth = resource.getIntrinsicWidth();
                                    // Resizing waits for a layout pass so that vParentRl has a
                                    // real width. For example, a 400x300 image in an 800-wide
                                    // parent becomes 800x600.
                                    if (imageHeight > 0) {
                                        vParentRl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                // The listener removes itself so the resize runs
                                                // once per image.
                                                vParentRl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                ViewGroup.LayoutParams imgParams = vCardImgView.getLayoutParams();
                                                imgParams.height = (int) (imageHeight * (vParentRl.getWidth() / (float) imageWidth));
                                                imgParams.width = vParentRl.getWidth();
                                                vCardImgView.setLayoutParams(imgParams);
                                            }
                                        });
                                    }

                                    // The drawable is shown right away; the size change applies
                                    // after the next layout.
                                    vCardImgView.setImageDrawable(resource);
                                }
                            }
                            );
                    break;
                case 2: {
                    blurImageView.setVisibility(View.VISIBLE);
                    Glide.with(vCardImgView.getContext()).load(coverImageUrl)
                            .transform(new CenterCrop())
                            .apply(options)
                            .into(vCardImgView);
                }
                break;
                case 1: {
                    blurImageView.setVisibility(View.GONE);
                    Glide.with(vCardImgView.getContext()).load(coverImageUrl)
                            .transform(new CenterCrop())
                            .apply(options)
                            .into(vCardImgView);
                }
                break;
                default:
                    break;
            }

        } else if (!TextUtils.isEmpty(logo)) {
            // 这儿是没有图片，显示logo的情况
            blurImageView.setVisibility(View.VISIBLE);
            loadGrayBlurImage(blurImageView);
            Glide.with(vCardImgView.getContext()).load(logo)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(false))
                    .into(vCardImgView);
        } else {
            blurImageView.setVisibility(View.VISIBLE);
            loadGrayBlurImage(blurImageView);
            vCardImgView.setVisibility(View.GONE);

        }

        // This logo request runs in every branch. If the load fails, the error drawable is shown
        // in place of the logo.
        Glide.with(logoImageView.getContext())
                .load(logo)
                .error(R.drawable.bg_write_4_bottom_down)
                .placeholder(R.drawable.bg_write_4_bottom_down)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(160, 0, RoundedCornersTransformation.CornerType.TOP_LEFT)))
                .into(logoImageView);

        // With empty info only the discount icon is hidden. If info contains neither marker, the
        // layout is still shown and no text or icon is set.
        if (!TextUtils.isEmpty(data.getInfo())) {
            discountContentLayout.setVisibility(View.VISIBLE);
            // Only the first number in the info text is used, because the loop breaks after one
            // match. For example, info holding this marker and "7.5" shows "7.5" with the qc icon;
            // a value of 5 or less gets the dz icon.
            if (data.getInfo().contains("全场")) {
                tipsText.setText("全场");
                String input = data.getInfo();
                Pattern pattern = Pattern.compile("(\\d+(\\.\\d+)?)");
                Matcher matcher = pattern.matcher(input);
                while (matcher.find()){
                    String group = matcher.group(1);

                    if (Float.parseFloat(group) > 5){
                        discountImageView.setBackgroundResource(R.mipmap.channel_card_icon_qc);
                    }else {
                        discountImageView.setBackgroundResource(R.mipmap.channel_card_icon_dz);
                    }

                    discountText.setText(group);
                    break;
                }
            }else if (data.getInfo().contains("低至")){
                tipsText.setText("低至");
                String input = data.getInfo();
                Pattern pattern = Pattern.compile("(\\d+(\\.\\d+)?)");
                Matcher matcher = pattern.matcher(input);
                while (matcher.find()){
                    String group = matcher.group(1);

                    if (Float.parseFloat(group) > 5){
                        discountImageView.setBackgroundResource(R.mipmap.channel_card_icon_qc);
                    }else {
                        discountImageView.setBackgroundResource(R.mipmap.channel_card_icon_dz);
                    }
                    discountText.setText(group);
                    break;
                }
            }
        } else {
            discountImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载灰色背景
     */
    private void loadGrayBlurImage(ImageView imageView) {

        // Draws the gray drawable center-cropped and blurred as the background when there is no
        // cover image.
        Glide.with(imageView.getContext())
                .load(R.drawable.bg_card_change_gray_8)
                .transform(new CenterCrop(), new BlurAndRoundedTransformation(10, 0))
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(false))
                .into(imageView);
    }

    /**
     * 加载背景模糊图片
     */
    private void loadBlurBackground(ImageView imageView, String coverImageUrl) {
        // The scale type is set here because this view is reused for the blurred cover. The gray
        // drawable is used as both placeholder and error image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(imageView.getContext())
                .load(coverImageUrl)
                .placeholder(R.drawable.bg_card_change_gray_8)
                .error(R.drawable.bg_card_change_gray_8)
                .transform(new CenterCrop(), new BlurAndRoundedTransformation(10, 0))
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(false))
                .into(imageView);
    }

    /**
     * The whole list is replaced: isEnd adds a type 2 card, and isExpire adds a type 1 card only
     * when isEnd is false, so at most one extra card is appended. Nothing here notifies the pager,
     * so the change shows only after notifyDataSetChanged is called.
     */
    public void setData(List<AIInfo> list, boolean isExpire, boolean isEnd) {
        mData.clear();
        mViews.clear();

        for (AIInfo info : list) addCardItem(info);
        if (isExpire && (!isEnd)) {
            AIInfo info = new AIInfo();
            info.setCardType(1);
            addCardItem(info);
        }
        if (isEnd) {
            AIInfo info = new AIInfo();
            info.setCardType(2);
            addCardItem(info);
        }
    }

    /**
     * Out-of-range positions return null rather than throwing.
     */
    public AIInfo getItem(int position) {
        return (position >= 0 && position < mData.size()) ? mData.get(position) : null;
    }
}
