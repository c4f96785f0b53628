/*
 * Feeds a RecyclerView with free-trial test entries, each showing an image, a title, a price and
 * either an applicant count or an in-use label. setData swaps in the entries together with three
 * id lists. Each bound row shows at most one status badge, chosen by whether its id appears in
 * those lists. Tapping a row opens the test details route through ARouter with the entry's id.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.dagger.module.TestListModule;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

public class PublicTestFreeTryListAdapter extends RecyclerView.Adapter {

    protected AppCompatActivity mActivity;
    private LayoutInflater inflater;
    private List<TestListModule> data = new ArrayList<>();
    private Navigator mNavigator;
    private View views;
    private int mScreenWidth;
    /**
     * Ids of tests in the applied, submitted and joined states. Any of these lists may be null or
     * empty, which simply shows no badge of that kind.
     */
    private List<Long> mApplyIds;
    private List<Long> mSubmitIds;
    private List<Long> mJoinIds;

    public PublicTestFreeTryListAdapter(AppCompatActivity activity, Navigator navigator, int width) {
        mActivity = activity;
        this.mNavigator = navigator;
        this.inflater = LayoutInflater.from(activity);
        mScreenWidth = width;

    }

    /**
     * Replaces the list reference and the id lists, then redraws every row. The list is kept as
     * given, so getItemCount follows its size.
     */
    public void setData(List<TestListModule> list, List<Long> applyIds, List<Long> submitIds, List<Long> joinIds) {
        mApplyIds = applyIds;
        mSubmitIds = submitIds;
        mJoinIds = joinIds;
        data = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        views = LayoutInflater.from(mActivity).inflate(R.layout.item_public_test_free_list, parent, false);
        return new ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders of this adapter's own ViewHolder type are bound.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mPicture;
        TextView mTitle;
        TextView mtv_Price;
        TextView test_number;
        TextView tv_using;
        View AppplyView;
        View SummitView;
        View JoinView;

        public ViewHolder(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            mtv_Price = itemView.findViewById(R.id.tv_Price);
            test_number = itemView.findViewById(R.id.test_number);
            tv_using = itemView.findViewById(R.id.tv_using);
            AppplyView = itemView.findViewById(R.id.vConvertibleAppplyView);
            SummitView = itemView.findViewById(R.id.vConvertibleSummitView);
            JoinView = itemView.findViewById(R.id.vConvertibleJoinView);

            itemView.setOnClickListener(view -> {
                // The entry is read one below the holder's absolute adapter position, so a row at
                // position 1 opens data index 0.
                TestListModule bean = data.get(getAbsoluteAdapterPosition() - 1);
                if (bean != null) {
                    int id = bean.getId();
                    // An id of -1 makes the tap do nothing. Otherwise the id goes to the route as
                    // a string, along with type "1".
                    if (id != -1) {
                        ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity").withString("id", String.valueOf(id)).withString("type", "1").navigation();
                    }
                }

            });
        }

        public void setData(int position) {
            // Rows are recycled, so all three badges are hidden first and only the matching one is
            // shown again below.
            AppplyView.setVisibility(View.GONE);
            SummitView.setVisibility(View.GONE);
            JoinView.setVisibility(View.GONE);
            TestListModule bean = data.get(position);
            if (bean != null) {

                // Plan 0 shows the formatted add count and hides the in-use label, and plan 1 does
                // the reverse. Any other plan leaves both views as the recycled row had them.
                if (bean.getPlan() == 0) {
                    test_number.setVisibility(View.VISIBLE);
                    test_number.setText(String.format(mActivity.getString(R.string.fragment_me_new_text_304), bean.getAddCount()));
                    tv_using.setVisibility(View.GONE);
                } else if (bean.getPlan() == 1) {
                    tv_using.setVisibility(View.VISIBLE);
                    test_number.setVisibility(View.GONE);
                }
                mTitle.setText(bean.getTitle());
                // A null price is shown as "€ 0".
                if (bean.getPrice() != null) {
                    mtv_Price.setText("€ " + bean.getPrice());
                } else {
                    mtv_Price.setText("€ 0");
                }

                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.bg_write_5_line_white)
                        .placeholder(R.drawable.bg_write_5_line_white)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The image loads at its original size with high priority and full disk caching,
                // using the same drawable as placeholder and error image.
                Glide.with(mActivity)
                        .load(bean.getImg())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .apply(requestOptions)
                        .into(mPicture);

                // The three loops run in the order apply, submit, join, and each match hides the
                // other two badges. An id in several lists therefore ends with the last matching
                // badge: an id in both the apply and join lists shows only the join badge.
                if (mApplyIds != null && mApplyIds.size() > 0) {
                    for (Long id : mApplyIds) {
                        // Comparing the Long with the int id unboxes the Long, so the match is by
                        // numeric value.
                        if (id == bean.getId()) {
                            AppplyView.setVisibility(View.VISIBLE);
                            SummitView.setVisibility(View.GONE);
                            JoinView.setVisibility(View.GONE);
                        }
                    }
                }
                if (mSubmitIds != null && mSubmitIds.size() > 0) {
                    for (Long id : mSubmitIds) {
                        if (id == bean.getId()) {
                            AppplyView.setVisibility(View.GONE);
                            SummitView.setVisibility(View.VISIBLE);
                            JoinView.setVisibility(View.GONE);
                        }
                    }
                }
                if (mJoinIds != null && mJoinIds.size() > 0) {
                    for (Long id : mJoinIds) {
                        if (id == bean.getId()) {
                            AppplyView.setVisibility(View.GONE);
                            SummitView.setVisibility(View.GONE);
                            JoinView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}
