/*
 * Supplies a banner item's layout id and builds holders for inflated views.
 */
package com.peldezo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator<L extends Holder<Integer>> {

    int getLayoutId();

    Holder createHolder(View itemView);

}
