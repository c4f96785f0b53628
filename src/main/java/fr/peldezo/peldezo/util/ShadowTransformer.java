package fr.peldezo.peldezo.util;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.CardAdapter;
import fr.peldezo.peldezo.bean.AIInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Page transformer for the padded card pager: the centred card grows (when scaling is on) and is
 * raised up to CardAdapter.MAX_ELEVATION_FACTOR times the base elevation, its neighbours shrink
 * back. A tap on the centred normal card (cardType 0) is reported to the listener. Pages carry
 * their position as tag (ChannelCardAiPagerAdapter sets it).
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private static final float SCALE_STEP = 0.1f;

    public interface OnCenterCardClickListener {
        void onCenterCardClick();
    }

    private final ViewPager mViewPager;
    private boolean mScalingEnabled;
    private List<AIInfo> mDataList = new ArrayList<>();
    private OnCenterCardClickListener mListener;

    public ShadowTransformer(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
    }

    public void setDataList(List<AIInfo> dataList) {
        mDataList = dataList != null ? dataList : new ArrayList<>();
    }

    public void setOnCenterCardClickListener(OnCenterCardClickListener listener) {
        mListener = listener;
    }

    @Override
    public void transformPage(View page, float position) {
        // With padding the centred page does not sit at 0: shift by the padding share.
        int clientWidth = mViewPager.getMeasuredWidth() - mViewPager.getPaddingLeft() - mViewPager.getPaddingRight();
        float offset = clientWidth > 0 ? (float) mViewPager.getPaddingLeft() / clientWidth : 0f;
        float factor = Math.max(0f, 1f - Math.abs(position - offset));

        float scale = mScalingEnabled ? 1f + SCALE_STEP * factor : 1f;
        page.setScaleX(scale);
        page.setScaleY(scale);

        CardView cardView = page instanceof CardView ? (CardView) page : page.findViewById(R.id.cardView);
        if (cardView != null && mViewPager.getAdapter() instanceof CardAdapter) {
            float base = ((CardAdapter) mViewPager.getAdapter()).getBaseElevation();
            cardView.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * factor);
        }

        if (factor > 0.5f && isNormalCard(page)) {
            page.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onCenterCardClick();
                }
            });
        } else {
            page.setOnClickListener(null);
            page.setClickable(false);
        }
    }

    private boolean isNormalCard(View page) {
        if (!(page.getTag() instanceof Integer)) {
            return false;
        }
        int index = (Integer) page.getTag();
        return index >= 0 && index < mDataList.size() && mDataList.get(index).getCardType() == 0;
    }
}
