/*
 * Contract for a source of CardViews indexed by position, with count and base elevation.
 */
package fr.peldezo.peldezo.adapter;

import androidx.cardview.widget.CardView;

/**
 * 视图显示的适配器
 */

public interface CardAdapter {


    int MAX_ELEVATION_FACTOR = 8;

    //统计数量
    int getCount();

    //基本的高度
    float getBaseElevation();

    CardView getCardViewAt(int position);

}
