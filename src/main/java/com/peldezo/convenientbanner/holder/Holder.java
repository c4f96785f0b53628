package com.peldezo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of one banner page: finds its views in initView and shows one item in updateUI.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
