/*
 * One popup and one ListView serve every level. showSelectPop builds them once, and each show call
 * swaps in a new adapter and click listener for the list it is given. The names picked so far are
 * the shared state: their count tells which level comes next, and dismissing the popup clears them
 * and undims the activity window.
 */
package fr.peldezo.peldezo.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import fr.peldezo.peldezo.shop.AddressBean;
import fr.peldezo.peldezo.shop.OrderDetailActivity;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Province → city → district picker of the order screen (China delivery). show(list) shows one
 * level; a pick asks OrderDetailActivity.getSsq for the next level (5 cities, 6 districts), which
 * calls show again with it; the district pick (7) ends with getSsqText("province city district").
 * Call showSelectPop before show.
 */
public class ThreePop {

    private PopupWindow popupWindow;
    private Activity context;
    private WindowManager.LayoutParams layoutParams;
    private ListView listView;
    /**
     * Names in the order they were picked; the size is 0 to 3 while the popup is open.
     */
    private final List<String> picked = new ArrayList<>();

    public void showSelectPop(Activity context) {
        this.context = context;
        // The activity window's own attributes object; its alpha is lowered while the popup shows
        // and set back to 1 on dismiss.
        layoutParams = context.getWindow().getAttributes();
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 320));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            // A picker dismissed midway, for example by a tap outside, starts again at the first
            // level the next time.
            picked.clear();
            layoutParams.alpha = 1f;
            ThreePop.this.context.getWindow().setAttributes(layoutParams);
        });
    }

    public void show(List<AddressBean> list) {
        List<String> names = new ArrayList<>();
        for (AddressBean bean : list) {
            names.add(bean.name);
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The lambda captures this call's list; a later show replaces the listener with one
            // bound to its own list.
            AddressBean bean = list.get(position);
            picked.add(bean.name);
            // One pick gives 4 + 1 = 5, two give 6 and three give 7; getSsq is still called at 7,
            // before the joined text is sent and the popup closes.
            int nextLevel = 4 + picked.size();
            OrderDetailActivity activity = (OrderDetailActivity) context;
            activity.getSsq(bean.id, nextLevel);
            if (nextLevel == 7) {
                activity.getSsqText(String.join(" ", picked));
                popupWindow.dismiss();
            }
        });
        // Only the first level dims the window and shows the popup; later levels reuse the one
        // already on screen.
        if (!popupWindow.isShowing()) {
            layoutParams.alpha = 0.6f;
            context.getWindow().setAttributes(layoutParams);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
