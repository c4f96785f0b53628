// Stand-in for bigkoo's Android-PickerView OptionsPickerView (not served here): a bottom dialog
// with a cancel / title / confirm bar over the list of options. Tapping an option marks it;
// confirming reports its index to the listener and closes the dialog. Single column.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private static final int OTHER_TEXT_COLOR = Color.parseColor("#a8a8a8");

    private final OptionsPickerBuilder mOptions;
    private final List<T> mItems = new ArrayList<>();
    private int mSelected;

    public OptionsPickerView(OptionsPickerBuilder options) {
        mOptions = options;
        mSelected = options.selectOption;
    }

    public void setPicker(List<T> options) {
        mItems.clear();
        if (options != null) {
            mItems.addAll(options);
        }
        if (mSelected >= mItems.size()) {
            mSelected = 0;
        }
    }

    public void show() {
        final Dialog dialog = new Dialog(mOptions.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = mOptions.context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);

        LinearLayout root = new LinearLayout(mOptions.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(mOptions.bgColor);

        LinearLayout bar = new LinearLayout(mOptions.context);
        bar.setBackgroundColor(mOptions.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(mOptions.cancelText, mOptions.cancelColor, pad);
        TextView title = barText(mOptions.titleText, Color.BLACK, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(mOptions.submitText, mOptions.submitColor, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        // A tappable ListView stands in for the library's scrolling wheel. Here the selection is
        // the last item tapped, coloured textColorCenter, not the item scrolled to the centre, and
        // only one column is ever shown.
        final ListView list = new ListView(mOptions.context);
        list.setDivider(new ColorDrawable(mOptions.dividerColor));
        list.setDividerHeight(Math.max(1, (int) density));
        list.setAdapter(new ArrayAdapter<T>(mOptions.context, android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.contentTextSize);
                view.setTextColor(position == mSelected ? mOptions.textColorCenter : OTHER_TEXT_COLOR);
                return view;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            mSelected = position;
            ((ArrayAdapter<?>) list.getAdapter()).notifyDataSetChanged();
        });
        list.setSelection(mSelected);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (220 * density)));

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (mOptions.listener != null && !mItems.isEmpty()) {
                // The second and third indexes are always 0 here because this stub holds a single
                // column, unlike the library, which reports each linked column's index.
                mOptions.listener.onOptionsSelect(mSelected, 0, 0, v);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView barText(String text, int color, int pad) {
        TextView view = new TextView(mOptions.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
