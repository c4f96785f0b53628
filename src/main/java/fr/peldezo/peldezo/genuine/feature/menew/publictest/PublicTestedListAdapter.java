/*
 * Shows tested public-test items in a RecyclerView. setData swaps in both the item list and the
 * ids the user has joined, then redraws everything. Each row shows the title, a euro price, the
 * report count and a rounded image. A join marker appears when the item's id is among the joined
 * ids. Tapping a row routes to the details screen with an item id and type "2".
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

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.dagger.module.TestListModule;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class PublicTestedListAdapter extends RecyclerView.Adapter {
    protected AppCompatActivity mActivity;
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<TestListModule> data = new ArrayList<>();
    private List<Long> mJoinIds;
    public PublicTestedListAdapter(AppCompatActivity activity, int layoutResId) {
        this.mActivity = activity;
    }
    /**
     * The caller's list is kept itself, not copied, and the whole set is rebound; a null or empty
     * joinIds hides every join marker.
     */
    public void setData(List<TestListModule> list,List<Long> joinIds) {
        this.mJoinIds=joinIds;
        this.data = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_public_test_tested_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateViewHolder are bound, since every row uses this ViewHolder
        // type.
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
        TextView  mTitle;
        TextView  mtv_Price;
        TextView  mtv_Number;
        View  JoinView;

        public ViewHolder(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            mtv_Price = itemView.findViewById(R.id.tv_Price);
            mtv_Number = itemView.findViewById(R.id.tv_Number);
            JoinView = itemView.findViewById(R.id.vConvertibleJoinView);
            itemView.setOnClickListener(v -> {
                TestListModule testListModule  = data.get(getAbsoluteAdapterPosition()-1);
                if(testListModule!=null){
                    int publicTestId = testListModule.getId();
                    // An id of -1 is skipped, so such a row opens nothing.
                    if(publicTestId!=-1){
                        // Both extras go out as strings, so the details screen has to read id and
                        // type as strings.
                        ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity")
                                .withString("id", String.valueOf(publicTestId))
                                .withString("type", "2")
                                .navigation();
                    }
                }
            });
        }

        public void setData(int position) {
            TestListModule testListModule=data.get(position);
            if(testListModule!=null){
                mTitle.setText(testListModule.getTitle());
                // A null price renders "€ 0"; a price of 12.5 renders "€ 12.5".
                if(testListModule.getPrice() != null){
                    mtv_Price.setText("€ "+testListModule.getPrice());
                }else{
                    mtv_Price.setText("€ 0");
                }
                // Prefixing an empty string turns the count into text, so setText never gets a
                // number it would read as a resource id.
                mtv_Number.setText(""+testListModule.getReportCount());
                //图片
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.bg_write_5_line_white)
                        .placeholder(R.drawable.bg_write_5_line_white)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        ;
                RequestOptions requestOptions = options.transform(new GlideRoundTransform(5));
                Glide.with(mActivity).load(testListModule.getImg()).apply(requestOptions).into(mPicture);
                // Holders are recycled, so the marker is reset first; otherwise a marker left from
                // an earlier row would stay visible.
                JoinView.setVisibility(View.GONE);
                if(mJoinIds !=null && mJoinIds.size()>0){
                    //已申请
                    for (Long joinId : mJoinIds) {
                        // joinId is a Long and getId() returns an int, so == unboxes and compares
                        // the numbers; joinId 42 matches item id 42.
                        if(joinId == testListModule.getId()){
                            JoinView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}
