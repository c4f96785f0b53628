/*
 * Binds HdBean entries to item_hd rows, each showing a cover image, name, description, distance
 * from the user and a stack of text lines built from the title. The host activity feeds the list
 * through setData and the user's position through setLocation; each replaces adapter state and
 * rebinds every row. Distance is only computed when a location has been set, since both
 * coordinates start at 0. Tapping a row or its detail view opens HdDetailActivity with the item's
 * id.
 */
package fr.peldezo.peldezo.adapter.haodian;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.haodian.HdDetailActivity;
import fr.peldezo.peldezo.bean.HdBean;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class HdAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so getItemCount is 0 before setData; setData then stores the caller's list
     * reference rather than a copy.
     */
    private List<HdBean> data = new ArrayList<>();
    private Activity mActivity;
    private int mScreenWidth;
    /**
     * Both stay 0 until setLocation is called.
     */
    private double lat, lon;

    public HdAdapter(Activity activity) {
        mActivity = activity;
        mScreenWidth = UIUtils.getScreenWidth(activity);
    }

    public void setData(List<HdBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Takes longitude first, the reverse of the lat, lon order passed when measuring distance.
     */
    public void setLocation(double lon, double lat) {
        this.lon = lon;
        this.lat = lat;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_hd, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderTreasure) holder).setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        SimpleDraweeView ivImg;
        TextView tvTitle, tvDesc, tvDistans, tvXq;
        LinearLayout llContent;

        public ViewHolderTreasure(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.ivImg);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvDistans = itemView.findViewById(R.id.tvDistans);
            tvXq = itemView.findViewById(R.id.tvXq);
            llContent = itemView.findViewById(R.id.llContent);
        }

        public void setData(int position) {
            HdBean result = data.get(position);
            android.view.ViewGroup.LayoutParams params = ivImg.getLayoutParams();
            // Image size follows screen width with integer division, e.g. a 1080 px screen gives
            // 1080*76/300 = 273 wide and 1080*42/300 = 151 high.
            params.width = (mScreenWidth * 76 / 300);
            params.height = (mScreenWidth * 42 / 300);
            if (result != null) {
                // The bean holds a path that is appended to the host returned by UIUtils.getHost.
                FrescoUtils.loadImageFromUrl(ivImg, UIUtils.getHost(mActivity) + result.fmImg);
                tvTitle.setText("" + result.magazineName);
                if (!TextUtils.isEmpty(result.magazineDesc)) {
                    tvDesc.setText(result.magazineDesc);
                } else {
                    tvDesc.setText("");
                }
                // The user's location counts as known unless both coordinates are zero;
                // otherwise "0.0km" is shown.
                if (lat != 0 || lon != 0) {
                    double m = UIUtils.DistanceOfTwoPoints(lat, lon, result.lat, result.lng);
                    // Above 1000 the value is divided by 1000 and labelled km, e.g. 2345 becomes
                    // 2.345 before one-decimal formatting; 850 stays labelled m.
                    if (m > 1000) {
                        tvDistans.setText("" + UIUtils.formatDecimalOne(m / 1000) + "km");
                    } else {
                        tvDistans.setText("" + UIUtils.formatDecimalOne(m) + "m");
                    }
                } else {
                    tvDistans.setText("0.0km");
                }
                // Rows are recycled, so lines from a previously bound item must be cleared or they
                // would pile up.
                llContent.removeAllViews();
                // Concatenating with "" turns a null title into the text "null", which the else
                // branch blanks out.
                String title = "" + result.title;
                if (title.contains("||")) {
                    // The regex [||] is a character class matching a single '|', so "a||b" splits
                    // into "a", "" and "b"; the empty check below drops the blank piece.
                    String[] arr = title.split("[||]");
                    for (int i = 0; i < arr.length; i++) {
                        if (!TextUtils.isEmpty(arr[i])) {
                            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_content_liist, null);
                            TextView tv = view.findViewById(R.id.tvText);
                            tv.setText("" + arr[i]);
                            llContent.addView(view);
                        }
                    }

                } else {
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.item_content_liist, null);
                    TextView tv = view.findViewById(R.id.tvText);
                    if (!title.equals("null")) {
                        tv.setText("" + title);
                    } else {
                        tv.setText("");
                    }
                    llContent.addView(view);
                }

            }

            // The listener looks the item up in data at click time using the position captured
            // when the row was bound.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, HdDetailActivity.class);
                intent.putExtra("id", "" + data.get(position).id);
                mActivity.startActivity(intent);
            });

            tvXq.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, HdDetailActivity.class);
                intent.putExtra("id", "" + data.get(position).id);
                mActivity.startActivity(intent);
            });
        }
    }

}
