/*
 * showSelectPop builds the popup in code and keeps the activity and its window attributes. show
 * dims that window to 0.6 alpha and opens the popup at the bottom of the decor view, and the
 * dismiss listener sets alpha back to 1. show relies on the fields that showSelectPop sets.
 */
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

import fr.peldezo.peldezo.util.Utils;

/**
 * Bottom popup of the order screen listing the payment method; orders are paid with Alipay, the
 * only method offered, so picking it just closes the popup. Call showSelectPop before show.
 */
public class PayPop {

    private PopupWindow popupWindow;
    private Activity context;
    private WindowManager.LayoutParams layoutParams;

    public void showSelectPop(Activity context) {
        this.context = context;
        // One attributes object is changed and written back both in show and on dismiss, so the
        // dimming and undimming act on the same instance.
        layoutParams = context.getWindow().getAttributes();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView alipay = new TextView(context);
        alipay.setText("支付宝");
        alipay.setGravity(Gravity.CENTER);
        alipay.setTextSize(15);
        alipay.setPadding(0, Utils.dip2px(context, 14), 0, Utils.dip2px(context, 14));
        // The single option only dismisses; the dismiss listener then undims the window.
        alipay.setOnClickListener(v -> popupWindow.dismiss());
        content.addView(alipay, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Outside touches and focus let a tap outside or the back key close the popup, which also
        // goes through the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            layoutParams.alpha = 1f;
            PayPop.this.context.getWindow().setAttributes(layoutParams);
        });
    }

    public void show() {
        // Skipped when already open, so a second call neither dims again nor opens a second
        // window.
        if (!popupWindow.isShowing()) {
            layoutParams.alpha = 0.6f;
            context.getWindow().setAttributes(layoutParams);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
