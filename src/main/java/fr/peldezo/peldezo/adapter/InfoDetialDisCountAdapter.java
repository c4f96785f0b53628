/*
 * Binds each discount text line to a row with a title label and a tappable promo code. convert
 * splits the text on the first separator it finds, trying ": " first, then ":", then the
 * full-width "：". It picks the code segment according to the language stored under
 * "ecentime_language", then lays the row out vertically or horizontally depending on the combined
 * length. Tapping a non-empty code calls copy, which puts the code on the clipboard flagged as
 * sensitive and shows a toast.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.List;

public class InfoDetialDisCountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Activity that copy uses to reach the clipboard service and the toast string resource.
     */
    private final Activity mContext;

    public InfoDetialDisCountAdapter(int layoutResId, List<String> data, Activity context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        TextView tvtCodePromo = helper.getView(R.id.tv_code);
        LinearLayout llZheKouCode = helper.getView(R.id.ll_zhekou);
        // Read again on every bind; an empty or missing value takes the same path as "zh" in every
        // branch below.
        String lan = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");

        // Non-Chinese texts may contain several separators; the code is then the last segment
        String title;
        String promoCode;
        // ": " is tested before ":" so that the space never ends up in the code; for "Code: ABC"
        // the split gives ["Code", "ABC"], the title becomes "Code:  " and the code "ABC".
        if (item.contains(": ")) {
            final String[] split = item.split(": ");
            // The trailing spaces are removed by the trim before display, but they still count in
            // the length check below ("Code:  " counts as 7).
            title = item.split(": ")[0] + ":  ";
            if (!TextUtils.isEmpty(lan)) {
                if (lan.equals("zh")) {
                    // For "zh", only the second segment is used, even when there are more; "A: B:
                    // C" gives "B".
                    if (split.length > 1) {
                        promoCode = item.split(": ")[1];
                    } else {
                        promoCode = "";
                    }
                } else {
                    // With five or more segments no branch matches and the code stays empty, so
                    // the code view is hidden.
                    if (split.length == 2) {
                        promoCode = item.split(": ")[1];
                    } else if (split.length == 3) {
                        promoCode = item.split(": ")[2];
                    } else if (split.length == 4) {
                        promoCode = item.split(": ")[3];
                    } else {
                        promoCode = "";
                    }
                }
            } else {
                if (split.length > 1) {
                    promoCode = item.split(": ")[1];
                } else {
                    promoCode = "";
                }
            }
        } else if (item.contains(":")) {
            // The plain-colon form pads the title with one space; "Code:ABC" gives title "Code: "
            // and code "ABC".
            final String[] split = item.split(":");
            title = item.split(":")[0] + ": ";
            if (!TextUtils.isEmpty(lan)) {
                if (lan.equals("zh")) {
                    if (split.length > 1) {
                        promoCode = item.split(":")[1];
                    } else {
                        promoCode = "";
                    }
                } else {
                    if (split.length == 2) {
                        promoCode = item.split(":")[1];
                    } else if (split.length == 3) {
                        promoCode = item.split(":")[2];
                    } else if (split.length == 4) {
                        promoCode = item.split(":")[3];
                    } else {
                        promoCode = "";
                    }
                }
            } else {
                if (split.length > 1) {
                    promoCode = item.split(":")[1];
                } else {
                    promoCode = "";
                }
            }
        } else if (item.contains("：")) {
            final String[] split;
            split = item.split("：");
            // The full-width separator is replaced by an ASCII colon in the title; the code
            // segment follows the same language rules as above.
            title = item.split("：")[0] + ":  ";
            if (!TextUtils.isEmpty(lan)) {
                if (lan.equals("zh")) {
                    if (split.length > 1) {
                        promoCode = item.split("：")[1];
                    } else {
                        promoCode = "";
                    }
                } else {
                    if (split.length == 2) {
                        promoCode = item.split("：")[1];
                    } else if (split.length == 3) {
                        promoCode = item.split("：")[2];
                    } else if (split.length == 4) {
                        promoCode = item.split("：")[3];
                    } else {
                        promoCode = "";
                    }
                }
            } else {
                if (split.length > 1) {
                    promoCode = item.split("：")[1];
                } else {
                    promoCode = "";
                }
            }
        } else {
            // With no separator the whole text becomes the title; the setGone call below sets the
            // code view's visibility again from the now empty code.
            title = item;
            promoCode = "";
            helper.setVisible(R.id.tv_code, false);
        }

        // The threshold is 20 characters for "zh" or an empty language and 26 otherwise; "Code
        // promo:  " (13) plus "ABCDEFGH" (8) gives 21, which is vertical under "zh" and horizontal
        // otherwise.
        boolean result = false;
        if (title.length() + promoCode.length() > 20) {
            result = true;
        } else {
            result = false;
        }
        if (!TextUtils.isEmpty(lan)) {
            if (lan.equals("zh")) {
                if (result) {
                    llZheKouCode.setOrientation(LinearLayout.VERTICAL);
                } else {
                    llZheKouCode.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                if (title.length() + promoCode.length() > 26) {
                    llZheKouCode.setOrientation(LinearLayout.VERTICAL);
                } else {
                    llZheKouCode.setOrientation(LinearLayout.HORIZONTAL);
                }
            }
        } else {
            if (result) {
                llZheKouCode.setOrientation(LinearLayout.VERTICAL);
            } else {
                llZheKouCode.setOrientation(LinearLayout.HORIZONTAL);
            }
        }
        // setGone shows the view when passed true and removes it otherwise, so a recycled row
        // shows the code view only when this item has a code.
        helper.setGone(R.id.tv_code, !TextUtils.isEmpty(promoCode));
        // The trim removes the padding spaces that were counted in the length check.
        helper.setText(R.id.tv_tips, title.trim()).setText(R.id.tv_code, promoCode);

        // The listener is attached again on every bind; it checks the view's current text but
        // copies the promoCode captured when this row was bound.
        tvtCodePromo.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(tvtCodePromo.getText().toString())) {
                copy(promoCode);
            }
        });
    }

    /**
     * Copies str as plain text with no label and marks it sensitive through the description
     * extras; API 33 and above use the platform constant, older versions write the same key as a
     * literal.
     */
    private void copy(String str) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, str);
        ClipDescription description = clipData.getDescription();
        PersistableBundle bundle = new PersistableBundle();
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
        } else {
            bundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
        }
        // The extras are attached before setPrimaryClip so that they travel with the clip.
        description.setExtras(bundle);
        cmb.setPrimaryClip(clipData);
        ToastUtils.showShort(mContext, mContext.getResources().getString(R.string.fragment_me_new_text_528));
    }
}
