/*
 * Builds a centered popup that renders an HTML fragment passed in by the caller inside a
 * height-capped web view, and dims the host activity's window while the popup is open.
 * showSelectPop must run first: it stores the activity, its window attributes, the inflated
 * content and the PopupWindow in fields that show later reads, so calling show before it would
 * fail on a null popup. show lowers the window alpha and adds the dim flag. The dismiss listener
 * set up in showSelectPop restores both, whether the popup closes through the close control or a
 * touch outside.
 */
package fr.peldezo.peldezo.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.PopupWindow;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.shop.MyWebView;
import fr.peldezo.peldezo.util.Utils;

public class WebPop {
    private PopupWindow peoType;
    private View contentView;
    private Activity context;
    private WindowManager.LayoutParams layoutParams;
    private MyWebView web;

    /**
     * Prepares the popup without displaying it; the return value is the constant "1" on every
     * call.
     */
    public String showSelectPop (Activity context ,String con) {
        this.context = context;

        layoutParams = context.getWindow().getAttributes();
        contentView = LayoutInflater.from(context).inflate(R.layout.web_pop, null);

        web = contentView.findViewById(R.id.web);


        // Caps the web view at 13/20 of the screen height, e.g. 650 px on a 1000 px screen; the
        // multiplication runs first, so the integer division truncates only once.
        web.setMaxHeight(UIUtils.getScreenHeight(context)*13/20);

        WebSettings ws = web.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAllowFileAccess(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setUseWideViewPort(true);
        ws.setTextZoom(100);


        // con is inserted after the head and before the closing html tag, so it is expected to
        // carry its own body; the style block keeps images within the view width and centers table
        // cells.
        web.loadDataWithBaseURL(null, "<!DOCTYPE doctype html><html><head><meta charset=\"utf-8\"><meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\"><meta content=\"width=device-width, initial-scale=1\" name=\"viewport\"><style>img {max-width: 100%;} table tr>td{text-align: center;height: 44px;word-break: break-all;}</style></meta></meta></meta></head>" + con + "</html>", "text/html; charset=UTF-8", null, null);

        // Width is the screen width minus 40 dp converted to pixels, leaving a side margin; the
        // height follows the content up to the web view's cap.
        peoType = new PopupWindow(contentView, UIUtils.getScreenWidth(context) - Utils.dip2px(context,40), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景图片

        peoType.setBackgroundDrawable(new BitmapDrawable());
        peoType.setAnimationStyle(R.style.MyPopwindow_anim_style);

        peoType.update();
        // 设置点击popupwindow外屏幕其它地方消失
        peoType.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a touch outside the popup dismiss it,
        // which in turn fires the listener below.
        peoType.setFocusable(true);

        peoType.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 设置添加屏幕的背景透明度
                layoutParams.alpha = 1f;
                // Writes back the same attributes object captured in showSelectPop, now with alpha
                // reset to fully opaque, undoing what show changed.
                WebPop.this.context.getWindow().setAttributes(layoutParams);
                WebPop.this.context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            }
        });
        contentView.findViewById(R.id.llClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                peoType.dismiss();
            }
        });

        return "1";
    }

    public void show () {
        // The isShowing guard keeps a second call from dimming again or showing the popup twice.
        if (!peoType.isShowing()) {
            // 设置添加屏幕的背景透明度
            layoutParams.alpha = 0.6f;
            context.getWindow().setAttributes(layoutParams);
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            peoType.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

}
