// Stand-in for bigkoo's Android-PickerView OnOptionsSelectListener (not served here): reports the
// picked option's index in each column, and the view that confirmed it.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
