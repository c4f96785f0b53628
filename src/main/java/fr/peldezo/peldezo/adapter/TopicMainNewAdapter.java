/*
 * Binds one row per topic category: a title, a view-all control, and a nested horizontal pager of
 * topic cards. For each row, convert copies the category's topic list into a new PageAdapter on a
 * three-row horizontal grid and attaches a GridPagerSnapHelper so the cards snap in pages. The
 * view-all control opens TopicMainNewActivity with the category title and the full topic list.
 * Tapping a card logs an event if a logger is set, then opens the topic's details through
 * Navigator. Both adapters format counts with the truncating helpers at the bottom.
 */
package fr.peldezo.peldezo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.TopicMainNewBean;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.topic.TopicMainNewActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.feature.weight.GridPagerSnapHelper;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class TopicMainNewAdapter extends BaseQuickAdapter<TopicMainNewBean, BaseViewHolder> {
    private static final String TAG = TopicMainNewAdapter.class.getSimpleName();
    private Activity mActivity;
    /**
     * Checked for null before each card-click log, so clicks still navigate when it is unset.
     */
    EventLogger mEventLogger;
    public TopicMainNewAdapter(Activity activity,int layoutResId, List<TopicMainNewBean> data) {
        super(layoutResId, data);
        mActivity=activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicMainNewBean item) {
        helper.setText(R.id.vTypeTitleTv,item.getCateName());
        helper.getView(R.id.vTypeLookAllTv).setOnClickListener(v -> {
            Intent intent=new Intent(mActivity,TopicMainNewActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("title",item.getCateName());
            // The cast needs the bean's topic list to be Serializable; any other list type fails
            // here with ClassCastException.
            intent.putExtra("list", (Serializable) item.getTopicList());
            mActivity.startActivity(intent);
        });

        // A fresh copy on each bind keeps the page adapter's list apart from the bean's list,
        // though the topic beans inside are shared.
        List<TopicMainNewBean.TopicListBean> templist = new ArrayList<>();
        templist.addAll(item.getTopicList());
        final RecyclerView recyclerView = helper.getView(R.id.cusom_swipe_view);
        // With three spans in horizontal orientation, items fill a column top to bottom before the
        // next column starts.
        final GridLayoutManager manager=new GridLayoutManager(mContext,3,GridLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(manager);
        PageAdapter adapter = new PageAdapter(templist,item);
        recyclerView.setAdapter(adapter);
        final GridPagerSnapHelper snaphelper = new GridPagerSnapHelper(3, 1);
        // attachToRecyclerView throws IllegalStateException when an OnFlingListener is already
        // set, and a recycled row can still hold the snap helper from an earlier bind, so that
        // listener is cleared first.
        recyclerView.setOnFlingListener(null);
        snaphelper.attachToRecyclerView(recyclerView);

    }

    public class PageAdapter extends RecyclerView.Adapter {

        private final List<TopicMainNewBean.TopicListBean> dataList;
        private final TopicMainNewBean mTopicMainNewBean;

        public PageAdapter(List<TopicMainNewBean.TopicListBean> topicList, TopicMainNewBean item) {
            super();
            dataList=topicList;
            mTopicMainNewBean=item;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_topic_selected_new, parent, false);
            return new MyHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MyHolder myHolder = (MyHolder) holder;
            // The same drawable serves as placeholder and error image; DiskCacheStrategy.ALL keeps
            // both the source and the transformed image on disk.
            final RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.morenicon)
                    .placeholder(R.drawable.morenicon)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            RequestOptions myoptions = requestOptions.transform(new GlideRoundTransform(5));

            // sizeMultiplier(0.5f) decodes at half the view's size, and the placeholder drawable,
            // loaded through loadTransform with the same corner value, is passed as the thumbnail
            // request.
            Glide.with(mContext)
                    .load(dataList.get(position).getCoverImageUrl())
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(myoptions)
                    .thumbnail(loadTransform(mContext, R.drawable.morenicon, 5))
                    .into(myHolder.vPictureImg);

            myHolder.vTitleTv.setText("#"+dataList.get(position).getTitle());
            myHolder.vReadCountTv.setText(intChange2Str(dataList.get(position).getItemsViewCount()));
            myHolder.vDiscussCountTv.setText(intChange2StrDis(dataList.get(position).getItemsCount()));


            // Builds the analytics bundle from the topic title and, for some category names, a
            // Type label. Logging is skipped without a logger, but navigation to the topic details
            // runs either way.
            myHolder.vParentLayout.setOnClickListener(view -> {
                Bundle bundlet = new Bundle();
                bundlet.putString("话题名称",dataList.get(position).getTitle());
                if (mTopicMainNewBean.getCateName()!=null) {
                    if (mTopicMainNewBean.getCateName().equals("最热榜Top20")) {
                        bundlet.putString("Type", "hot list");
                    }
                    if (mTopicMainNewBean.getCateName().equals("今日推荐合集")) {
                        bundlet.putString("Type", "recommended list");
                    }
                    if (mTopicMainNewBean.getCateName().equals("今日推荐合集")) {
                        bundlet.putString("Type", "clock in list");
                    }
                }
                if (mEventLogger!=null) {
                    mEventLogger.logFirebase("click_topic_tag",bundlet);
                }
                Navigator navigator = new Navigator();
                navigator.topicDetails(mContext,dataList.get(position).getId(),
                        dataList.get(position).getCoverImageUrl(),dataList.get(position).getTitle(),null);
            });
            // Width is set on every bind because holders are recycled and each branch must
            // overwrite the other's params: the last card spans the full screen width, the others
            // 90%, e.g. 972 px on a 1080 px screen.
            if (dataList.size()-1==position){
                ViewGroup.LayoutParams params =
                        new GridLayoutManager.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                myHolder.vParentLayout.setLayoutParams(params);
            }else {
                ViewGroup.LayoutParams params =
                        new GridLayoutManager.LayoutParams((int) (UIUtils.getScreenWidth()*0.9),ViewGroup.LayoutParams.WRAP_CONTENT);
                myHolder.vParentLayout.setLayoutParams(params);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Builds a drawable-resource request with centerCrop and GlideRoundTransform given corner,
         * used as the thumbnail of a cover load.
         */
        private RequestBuilder<Drawable> loadTransform(Context context, int resId, int corner) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(resId)
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform
                            (corner)));
            return requestBuilder;
        }

        class MyHolder extends RecyclerView.ViewHolder {

            public ImageView vPictureImg;
            public TextView vTitleTv;
            public TextView vReadCountTv;
            public TextView vDiscussCountTv;
            public RelativeLayout vParentLayout;


            public MyHolder(View itemView) {
                super(itemView);
                vPictureImg=itemView.findViewById(R.id.vPictureImg);
                vTitleTv=itemView.findViewById(R.id.title);
                vReadCountTv=itemView.findViewById(R.id.vReadCountTv);
                vDiscussCountTv=itemView.findViewById(R.id.vDiscussCountTv);
                vParentLayout=itemView.findViewById(R.id.vParentLayout);

            }

        }
        /**
         * Formats a view count in bands. Zero or less gives a leading space and a fixed string; 1
         * to 999 gives the number itself. Up to 250000 gives thousands truncated to one decimal
         * with K, e.g. 1560 gives 1.5K and 250000 gives 250.0K. Above that it gives millions with
         * M and another resource, e.g. 1234567 gives 1.2M.
         */
        private String intChange2Str(int itemsViewCount) {
            String resultStr =" ";
            if (itemsViewCount <= 0) {
                resultStr = " " + mActivity.getString(R.string.fragment_me_new_text_517);
            } else if (itemsViewCount <= 250000) {
                if (itemsViewCount < 1000) {
                    resultStr = itemsViewCount + " " + mActivity.getString(R.string.fragment_me_new_text_352);
                } else {
                    double resultDouble = TopicMainNewAdapter.roundToOneDecimal(itemsViewCount / 1000.00);
                    resultStr = resultDouble + "K " + mContext.getString(R.string.fragment_me_new_text_352);
                }
            } else {
                double resultDouble = TopicMainNewAdapter.roundToOneDecimal(itemsViewCount / 1000000.00);
                resultStr = resultDouble + "M " + mActivity.getString(R.string.fragment_me_new_text_518);
            }
            return resultStr;
        }
    }

    /**
     * Same bands as intChange2Str, used for the discussion count: no leading space, resource 615
     * for zero or less, and resource 353 after the number in every other band, e.g. 500000 gives
     * 0.5M.
     */
    private String intChange2StrDis(int itemsViewCount) {
        String resultStr ="";
        if (itemsViewCount<=0) {
            resultStr = mContext.getString(R.string.fragment_me_new_text_615);
        }else if (itemsViewCount<=250000){
            if (itemsViewCount<1000){
                resultStr = itemsViewCount+" "+mContext.getString(R.string.fragment_me_new_text_353);
            }else {
                double resultDouble= roundToOneDecimal(itemsViewCount/1000.00);
                resultStr =  resultDouble+"K "+mContext.getString(R.string.fragment_me_new_text_353);
            }
        }else {
            double resultDouble= roundToOneDecimal(itemsViewCount/1000000.00);
            resultStr =  resultDouble+"M "+mContext.getString(R.string.fragment_me_new_text_353);
        }
        return resultStr;
    }

    /**
     * Truncates toward zero instead of rounding: 1.56 times 10 is 15.6, setScale DOWN gives 15,
     * and dividing back gives 1.5. new BigDecimal(double) takes the exact binary value, so a
     * product stored just below a whole number drops a tenth.
     */
    public static double roundToOneDecimal(double value) {
        BigDecimal bigDecimal = new BigDecimal(value * 10);
        bigDecimal = bigDecimal.setScale(0, RoundingMode.DOWN);
        return bigDecimal.doubleValue() / 10.0;
    }

}
