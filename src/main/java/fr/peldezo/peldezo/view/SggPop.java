/*
 * showSelectPop builds the popup in code from the spec groups and asks the activity for a price at
 * once, so setPrice can fill the price line and enable or disable confirm before show. The select
 * flags live in the GgSecondBean objects: value clicks rewrite them, and refreshValues reads them
 * through each view's tag. On confirm, goBuy gets the same list with number.
 */
package fr.peldezo.peldezo.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import fr.peldezo.peldezo.shop.GgBean;
import fr.peldezo.peldezo.shop.GgSecondBean;
import fr.peldezo.peldezo.shop.MarkDetailActivity;
import fr.peldezo.peldezo.shop.ShopUtils;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup of the product page choosing one value of each spec and the quantity. Changing a
 * value asks MarkDetailActivity.updataPrice for the price of the combination, which comes back
 * through setPrice (cents; -1 when the combination cannot be bought); confirming hands the choice
 * to MarkDetailActivity.goBuy. Call showSelectPop before show.
 */
public class SggPop {

    private PopupWindow popupWindow;
    private MarkDetailActivity context;
    private WindowManager.LayoutParams layoutParams;
    private TextView priceText;
    private TextView numText;
    private Button confirm;
    /**
     * Never below 1: minus stops at 1 and plus only adds.
     */
    private int number = 1;
    /**
     * Value views of every group, so refreshValues can recolour them all in one pass; each view's
     * tag is its GgSecondBean.
     */
    private final List<TextView> valueViews = new ArrayList<>();

    public void showSelectPop(MarkDetailActivity context, List<GgBean> ggList) {
        this.context = context;
        layoutParams = context.getWindow().getAttributes();
        int pad = Utils.dip2px(context, 12);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);

        priceText = new TextView(context);
        priceText.setTextColor(Color.RED);
        priceText.setTextSize(16);
        content.addView(priceText);

        if (ggList != null) {
            for (GgBean group : ggList) {
                TextView title = new TextView(context);
                title.setText(group.spec_name);
                title.setPadding(0, pad, 0, pad / 2);
                content.addView(title);
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                if (group.value != null) {
                    for (GgSecondBean value : group.value) {
                        TextView item = new TextView(context);
                        item.setText(value.spec_value_name);
                        item.setPadding(pad, pad / 2, pad, pad / 2);
                        item.setTag(value);
                        item.setOnClickListener(v -> {
                            // Single choice per group: only the clicked value is marked and the
                            // rest of its group is cleared, while other groups keep their choice.
                            for (GgSecondBean other : group.value) {
                                other.select = other == value;
                            }
                            refreshValues();
                            // The whole list goes back to the activity, which answers through
                            // setPrice.
                            context.updataPrice(ggList);
                        });
                        valueViews.add(item);
                        row.addView(item);
                    }
                }
                content.addView(row);
            }
        }

        LinearLayout numRow = new LinearLayout(context);
        numRow.setGravity(Gravity.CENTER_VERTICAL);
        numRow.setPadding(0, pad, 0, pad);
        TextView minus = new TextView(context);
        minus.setText(" - ");
        minus.setTextSize(18);
        numText = new TextView(context);
        numText.setPadding(pad, 0, pad, 0);
        TextView plus = new TextView(context);
        plus.setText(" + ");
        plus.setTextSize(18);
        minus.setOnClickListener(v -> {
            // Does nothing at 1, so the quantity stays at least 1.
            if (number > 1) {
                number--;
                numText.setText(String.valueOf(number));
            }
        });
        plus.setOnClickListener(v -> {
            number++;
            numText.setText(String.valueOf(number));
        });
        numText.setText(String.valueOf(number));
        numRow.addView(minus);
        numRow.addView(numText);
        numRow.addView(plus);
        content.addView(numRow);

        confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            // Dismiss comes first, so the window is undimmed before goBuy runs.
            popupWindow.dismiss();
            context.goBuy(ggList, number);
        });
        content.addView(confirm);
        // Colours show any select flags already set in the beans when the popup is built.
        refreshValues();

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            layoutParams.alpha = 1f;
            SggPop.this.context.getWindow().setAttributes(layoutParams);
        });
        // Called after priceText and confirm exist, because an answer through setPrice writes to
        // both.
        context.updataPrice(ggList);
    }

    private void refreshValues() {
        for (TextView item : valueViews) {
            boolean selected = ((GgSecondBean) item.getTag()).select;
            item.setTextColor(selected ? Color.RED : Color.DKGRAY);
        }
    }

    /**
     * Price of the chosen combination in cents (euro and yuan); -1 marks it as not available.
     */
    public void setPrice(int price, int priceRmb) {
        // Any negative price disables confirm; a later valid price enables it again.
        if (price < 0) {
            priceText.setText("暂无库存");
            confirm.setEnabled(false);
        } else {
            // Cents are divided by 100 before formatting; 1250 and 9800 pass 12.5 and 98.0 to
            // ShopUtils.formatDecimal.
            priceText.setText("€" + ShopUtils.formatDecimal((double) price / 100)
                    + "  ¥" + ShopUtils.formatDecimal((double) priceRmb / 100));
            confirm.setEnabled(true);
        }
    }

    public void show() {
        // Not shown again while open, so the window is dimmed only once.
        if (!popupWindow.isShowing()) {
            layoutParams.alpha = 0.6f;
            context.getWindow().setAttributes(layoutParams);
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
