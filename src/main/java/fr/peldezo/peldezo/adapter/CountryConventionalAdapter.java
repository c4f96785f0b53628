/*
 * Shows each country as a row with its name and a "+"-prefixed code, and returns the tapped
 * country to whatever started the given activity for a result. Tapping a row puts the item's JSON
 * under the "country" extra, sets RESULT_OK on that activity and finishes it, so the caller's
 * result handler receives the choice.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.pickcountry.CountryConventional;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.List;

/**
 * 国家区码选择器Adapter
 */
public class CountryConventionalAdapter extends BaseQuickAdapter<CountryConventional, BaseViewHolder> {

    private final Activity mActivity;

    public CountryConventionalAdapter(Activity activity, int layoutResId, List<CountryConventional> data) {
        super(layoutResId, data);
        this.mActivity = activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, CountryConventional item) {
        // Only the exact value "zh", or an empty or missing setting, shows item.name; any other
        // stored language shows item.pinyin.
        String language = SpUtil.getInstance(mContext).getString("ecentime_language");
        if (!TextUtils.isEmpty(language)){
            if (language.equals("zh")){
                helper.setText(R.id.tv_name, item.name);
            }else {
                helper.setText(R.id.tv_name, item.pinyin);
            }
        }else {
            helper.setText(R.id.tv_name, item.name);
        }
        // For example, a code of 33 is shown as "+33".
        String code = "+"+item.code;
        helper.setText(R.id.tv_code, code);
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("country", item.toJson());
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        });
    }

}
