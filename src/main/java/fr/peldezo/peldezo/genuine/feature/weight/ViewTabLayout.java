package fr.peldezo.peldezo.genuine.feature.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * TabLayout whose tab titles can be set from a list after setupWithViewPager.
 */
public class ViewTabLayout extends TabLayout {

    public ViewTabLayout(Context context) {
        super(context);
    }

    public ViewTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives tab i the title i; extra titles or tabs are left as they are.
     */
    public void bindTitle(List<String> titles) {
        int count = Math.min(titles.size(), getTabCount());
        for (int i = 0; i < count; i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setText(titles.get(i));
            }
        }
    }
}
