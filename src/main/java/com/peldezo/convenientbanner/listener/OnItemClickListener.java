/*
 * Callback told the position of an item that was clicked.
 */
package com.peldezo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);

}
