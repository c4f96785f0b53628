package fr.peldezo.peldezo.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import fr.peldezo.peldezo.shop.OrderDetailActivity;
import fr.peldezo.peldezo.util.Utils;

/**
 * Bottom popup of the order screen choosing the delivery country; the pick is handed to
 * OrderDetailActivity.getYjType, which loads that country's delivery methods. Call showSelectPop
 * before show.
 */
public class CountryPop {

    /** The delivery countries of the shop, as named by its delivery-method list. */
    private static final String[] COUNTRIES = {"中国", "法国"};

    private PopupWindow popupWindow;
    private Activity context;
    private WindowManager.LayoutParams layoutParams;

    public void showSelectPop(Activity context) {
        this.context = context;
        layoutParams = context.getWindow().getAttributes();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (String country : COUNTRIES) {
            TextView item = new TextView(context);
            item.setText(country);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(15);
            item.setPadding(0, Utils.dip2px(context, 14), 0, Utils.dip2px(context, 14));
            item.setOnClickListener(v -> {
                if (context instanceof OrderDetailActivity) {
                    ((OrderDetailActivity) context).getYjType(country);
                }
                popupWindow.dismiss();
            });
            content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            layoutParams.alpha = 1f;
            CountryPop.this.context.getWindow().setAttributes(layoutParams);
        });
    }

    public void show() {
        if (!popupWindow.isShowing()) {
            layoutParams.alpha = 0.6f;
            context.getWindow().setAttributes(layoutParams);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
