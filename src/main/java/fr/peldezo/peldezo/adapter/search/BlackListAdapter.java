/*
 * Shows blocked users as rows with a name and a 40dp avatar. Each row's tvSelect opens a
 * confirmation dialog. Confirming calls the presenter's RemoveBlackList with the host and token
 * given at construction and the row's uuid. The adapter does not change its own data here, so any
 * row update is left to whatever handles the presenter's result.
 */
package fr.peldezo.peldezo.adapter.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.BlackList;
import fr.peldezo.peldezo.genuine.feature.menew.BlackListActivity;
import fr.peldezo.peldezo.genuine.feature.menew.BlackListPresent;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.CircleView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 黑名单
 */
public class BlackListAdapter extends BaseQuickAdapter<BlackList, BaseViewHolder> {

    /**
     * Presenter, host, token and activity are fixed at construction and reused for each removal
     * request.
     */
    private final BlackListPresent mPresent;
    private final String host;
    private final String token;
    private final BlackListActivity mActivity;

    public BlackListAdapter(BlackListActivity activity, int layoutResId, BlackListPresent present, List<BlackList> data, String host, String token) {
        super(layoutResId, data);
        this.mPresent = present;
        this.host = host;
        this.token = token;
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackList item) {

        final CircleView target1 = helper.getView(R.id.ivCircle);
        final TextView tvSelect = helper.getView(R.id.tvSelect);

        helper.setText(R.id.tvName, item.getName());

        // The listener is rebuilt on each bind, so a recycled row always confirms the name and
        // uuid of the item it currently shows.
        tvSelect.setOnClickListener(view -> getShopDialog(item.getName(), item.getUuid()));

        // 调整头像大小
        ViewGroup.LayoutParams lp = target1.getLayoutParams();
        // The shared layout params object is set in place to 40dp square before the image load
        // below starts.
        lp.width = Utils.dip2px(mActivity, 40);
        lp.height = Utils.dip2px(mActivity, 40);


        // Shows a 1/16-size thumbnail first, then the full request at half size (sizeMultiplier
        // 0.5), center-cropped, with the default user drawable until loading finishes.
        Glide.with(mActivity).load(item.getImg())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .centerCrop()
                .placeholder(R.drawable.ic_default_user)
                .into(target1);
    }

    @Override
    public List<BlackList> getData() {
        // Returns the backing list itself, so callers that change it change what the adapter
        // shows.
        return mData;
    }


    /**
     * 删除时弹出的确认对话框
     */
    private void getShopDialog(String name, String uuid) {

        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle(mActivity.getResources().getString(R.string.fragment_me_new_text_69))
                .setMessage(String.format(mActivity.getResources().getString(R.string.fragment_me_new_text_631), name))
                .setPositiveButton(mActivity.getResources().getString(R.string.fragment_me_new_text_630),
                        (dialogInterface, i) -> {
                            // The removal goes through the presenter; the dialog closes right
                            // after the request is handed off.
                            mPresent.RemoveBlackList(host,token, uuid);
                            dialogInterface.dismiss();
                        })
                .setNegativeButton(mActivity.getResources().getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        // The styling below runs after show() because the dialog's message view and buttons are
        // set up when the dialog is shown.
        dialog.show();

        // Despite the variable name, this is the message view, given size 16 and the same colour
        // the title gets below.
        TextView alertTitle = dialog.findViewById(android.R.id.message);
        alertTitle.setTextSize(16);
        alertTitle.setTextColor(Color.parseColor("#282828"));

        // Both buttons get the same size and colour, and all-caps is turned off so their labels
        // keep their resource casing.
        Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnNegative.setTextSize(14);
        btnNegative.setTextColor(Color.parseColor("#FFDB38"));
        btnNegative.setAllCaps(false);

        Button btnposit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btnposit.setTextSize(14);
        btnposit.setTextColor(Color.parseColor("#FFDB38"));
        btnposit.setAllCaps(false);

        // The title view is not exposed publicly, so reflection reads AlertDialog's mAlert
        // controller and its mTitleView field. If either field is missing or inaccessible, the
        // exception is printed and the title keeps its default look.
        try {
            // 更改标题样式
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mController = mAlert.get(dialog);

            Field mTitle = mController.getClass().getDeclaredField("mTitleView");
            mTitle.setAccessible(true);
            TextView tv = (TextView) mTitle.get(mController);
            if (tv != null) {
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#282828"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
