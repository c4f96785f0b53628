/*
 * Feeds a RecyclerView a mixed list of GzFragmentBean rows. Rows whose isRv flag is set render as
 * a horizontal strip of brands or users, and all others render as a card with a cover image,
 * counts and tag chips. getItemViewType picks view type 1 or 0, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder hands the position to that holder's setData. The data,
 * brand and user lists and the uuid are adapter state set from outside and read at bind or click
 * time. Follow and unfollow clicks in a strip come back through clickItem, which posts form fields
 * with getPostCode to the host saved in preferences.
 */
package fr.peldezo.peldezo.adapter.guanzhu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.CommentGzBean;
import fr.peldezo.peldezo.bean.GzFragmentBean;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GzFragmentAdapter extends RecyclerView.Adapter {
    /**
     * Current user id, sent as uuid or meUid in follow requests; it stays null until setUuid is
     * called.
     */
    private String uuid;
    private List<GzFragmentBean> data = new ArrayList<>();
    private List<CommentGzBean> brandList = new ArrayList<>();
    private List<CommentGzBean> userList = new ArrayList<>();
    private final Activity mActivity;
    private final EventLogger mEventLogger;
    /**
     * Screen width in pixels, read once; the card image size is computed as fractions of it.
     */
    private final int mScreenWidth;
    private final SharedPreferences sps;
    /**
     * Base URL read once at construction from the save preferences, or empty if none is stored.
     * Request paths from clickItem are appended to it, so a host saved later is not seen by this
     * adapter.
     */
    private final String host;

    public GzFragmentAdapter(Activity activity, EventLogger eventLogger) {
        mScreenWidth = UIUtils.getScreenWidth(activity);
        mActivity = activity;
        sps = mActivity.getSharedPreferences("save", Context.MODE_PRIVATE);
        host = sps.getString("host", "");
        mEventLogger = eventLogger;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the strip holder and 0 the card holder; onCreateViewHolder relies on this
        // same pairing.
        if (data.get(position).isRv) {
            return 1;
        }
        return 0;
    }

    public void setData(List<GzFragmentBean> data) {
        // Keeps the caller's list itself rather than a copy, so positions index into that list,
        // and then redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * There is no notify call here or in setUserList: these lists are only read when a strip row
     * binds, so they must be set before setData or before the next redraw.
     */
    public void setBrandList(List<CommentGzBean> brandList) {
        this.brandList = brandList;
    }

    public void setUserList(List<CommentGzBean> userList) {
        this.userList = userList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 inflates the strip layout.
        if (viewType == 0) {
            return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_gz_fragment, parent, false));
        } else {
            return new ViewHolderRv(LayoutInflater.from(mActivity).inflate(R.layout.item_rv, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the view type; any holder that is not a card
        // is treated as a strip.
        if (holder instanceof ViewHolderTreasure) {
            ((ViewHolderTreasure) holder).setData(position);
        } else {
            ((ViewHolderRv) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts only data rows; the brand and user entries live inside strip rows and add nothing
        // here.
        return data.size();
    }

    /**
     * Card holder for rows whose isRv is false. Type 0 shows the information label without a
     * description, and any other type shows the treasure label with its description.
     */
    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvTitle;
        TextView tvComment;
        TextView tvLike;
        FlowLayout fl;
        TextView tvType;
        TextView tvDesc;

        public ViewHolderTreasure(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.ivImg);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvComment = itemView.findViewById(R.id.tvComment);
            tvLike = itemView.findViewById(R.id.tvLike);
            fl = itemView.findViewById(R.id.fl);
            tvType = itemView.findViewById(R.id.tvType);
            tvDesc = itemView.findViewById(R.id.tvDesc);
        }

        public void setData(int position) {
            GzFragmentBean bean = data.get(position);
            ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
            // The image is 8/25 of the screen width wide, and 13/50 of it tall for type 0 or
            // square otherwise. On a 1000 px screen that gives 320 by 260 or 320 by 320.
            layoutParams.width = mScreenWidth * 8 / 25;
            if (bean.type == 0) {
                // The description is hidden and cleared because a reused holder may still carry
                // text from a treasure row.
                tvDesc.setVisibility(View.GONE);
                tvDesc.setText("");
                layoutParams.height = mScreenWidth * 13 / 50;
                tvType.setText(mActivity.getResources().getString(R.string.nav_title_info));
                tvType.setBackgroundResource(R.drawable.sc_zk);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText("" + bean.description);
                layoutParams.height = mScreenWidth * 8 / 25;
                // 好物
                tvType.setText(mActivity.getResources().getString(R.string.nav_title_treasure));
                tvType.setBackgroundResource(R.drawable.sc_hw);
            }
            // String concatenation turns a null field into the text null rather than leaving the
            // view empty.
            tvTitle.setText("" + bean.title);
            // 评论数
            tvComment.setText("" + bean.commentNum);
            // 点赞数
            tvLike.setText("" + bean.likeNum);
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .error(R.drawable.bg_write_6)
                    .placeholder(R.drawable.bg_write_6)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideRoundTransform(6));
            // Loads a thumbnail at 1/16 size first, then the cover at half its target size with
            // rounded corners from the options. The same drawable covers loading and failure.
            Glide.with(mActivity)
                    .load("" + bean.coverImg)
                    .thumbnail(0.0625f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .sizeMultiplier(0.5f)
                    .apply(options)
                    .into(ivImg);
            // Chips are cleared first because holders are reused. Null or empty tags are skipped,
            // so a row may show no chips.
            fl.removeAllViews();
            if (bean.tag != null && bean.tag.size() > 0) {
                for (int i = 0; i < bean.tag.size(); i++) {
                    if (!TextUtils.isEmpty(bean.tag.get(i))) {
                        fl.addView(createBiaoqian(bean.tag.get(i)));
                    }
                }
            }
            // The listener reads the row again from data by the position captured at bind, and
            // logs the click event whether or not a navigation branch ran.
            itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                Navigator navigator = new Navigator();
                if (data.get(position).type == 0) {
                    // For type 0, isAmz 0 opens infoBaicai when ptype is 7 and info otherwise,
                    // isAmz 1 opens infoProduct, and any other isAmz value only logs.
                    if (data.get(position).isAmz == 0) {
                        if (data.get(position).ptype == 7) {
                            navigator.infoBaicai(mActivity, data.get(position).id, "关注页", getAbsoluteAdapterPosition(), null);
                        } else {
                            navigator.info(mActivity, data.get(position).id, "关注页", getAbsoluteAdapterPosition(), null);
                        }
                    } else if (data.get(position).isAmz == 1) {
                        new Navigator().infoProduct(mActivity, data.get(position).id, "关注页", getAbsoluteAdapterPosition(), null);
                    }
                    bundle.putString("type", "click_deal");
                    // The event detail is the id and title joined by a colon, for example
                    // 12:Title.
                    bundle.putString("deal_information", data.get(position).id + ":" + data.get(position).title);
                } else {
                    // 好物类型
                    navigator.treasure(mActivity, data.get(position).id, "好物详情", null);
                    bundle.putString("type", "click_treasure");
                    bundle.putString("treasure_information", data.get(position).id + ":" + data.get(position).title);
                }
                // The logger may be null, and then no event is sent.
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_in_follow_list", bundle);
                }
            });
        }
    }

    /**
     * Strip holder that shows a horizontal list of brands or users and receives follow clicks from
     * its RvHorienAdapter through clickItem.
     */
    class ViewHolderRv extends RecyclerView.ViewHolder implements RvHorienAdapter.DoClick {
        RecyclerView rv;
        TextView tvType;

        public ViewHolderRv(@NonNull View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            tvType = itemView.findViewById(R.id.tvType);
        }

        public void setData(int position) {
            GzFragmentBean bean = data.get(position);
            // A new layout manager and adapter are made on every bind, so a reused holder never
            // keeps the previous row's list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(linearLayoutManager);
            if (bean.isPp) {
                // 品牌列表。
                tvType.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_550));
                // Mode 0 is used for the brand strip and mode 1 for the user strip.
                RvHorienAdapter rvHorienAdapter = new RvHorienAdapter(mActivity, 0);
                rv.setAdapter(rvHorienAdapter);
                rvHorienAdapter.setData(brandList);
                rvHorienAdapter.setDoClick(this);
            } else {
                // 用户列表。
                tvType.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_551));
                // The user strip adapter is also stored in the outer userAdapter field, which
                // points at whichever user strip was bound last.
                userAdapter = new RvHorienAdapter(mActivity, 1);
                rv.setAdapter(userAdapter);
                userAdapter.setData(userList);
                userAdapter.setDoClick(this);
            }
        }

        @Override
        public void showEmpty() {

        }

        /**
         * 关注取消关注接口对接。
         *
         * @param position 0:品牌，1:用户
         * @param id       关注对象id
         * @param type     true 关注，false 取消关注
         */
        @Override
        public void clickItem(int position, String id, boolean type) {
            // Position 0 goes to the brand endpoints with type sent as position + 1, that is 1.
            // Any other position goes to the user endpoints, which take meUid and OtherUid. For
            // example, following brand 42 posts uuid, bizId 42 and type 1 to host +
            // api/attention/addAttention.
            if (position == 0) {
                // 品牌
                if (type) {
                    // 关注
                    getPostCode("api/attention/addAttention", new String[]{"uuid", "bizId", "type"}, new String[]{uuid, id + "", position + 1 + ""});
                    // The follow toast shows as soon as the request is queued, before the server
                    // answers.
                    Utils.showGzToast(mActivity);
                } else {
                    // 取消关注
                    getPostCode("api/attention/cancelAttention", new String[]{"uuid", "bizId", "type"}, new String[]{uuid, id + "", position + 1 + ""});
                }
            } else {
                // 用户
                if (type) {
                    // 关注
                    getPostCode("api/attention/addUserFavorite", new String[]{"meUid", "OtherUid"}, new String[]{uuid, id + ""});
                    Utils.showGzToast(mActivity);
                } else {
                    // 取消关注
                    getPostCode("api/attention/cancelUserFavorite", new String[]{"meUid", "OtherUid"}, new String[]{uuid, id + ""});
                }
            }
        }
    }

    /**
     * Assigned by ViewHolderRv.setData for user strips and null until one is bound.
     */
    public RvHorienAdapter userAdapter;

    /**
     * Must be called before any follow click, or uuid is still null when clickItem builds the
     * request values.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Builds one tag chip. The side padding is 6 dp, the top 1 dp, the bottom 2 dp, and the
     * margins 2 dp.
     */
    private TextView createBiaoqian(String str) {
        int dpTwo = UIUtils.convertDpToPx(mActivity, 2);
        int dpOne = UIUtils.convertDpToPx(mActivity, 1);
        FlowLayout.LayoutParams mParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(mActivity);
        textView.setText(str);
        textView.setTextSize(10);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setPadding(3 * dpTwo, dpOne, 3 * dpTwo, dpTwo);
        textView.setBackgroundResource(R.drawable.bg_gz_fragment);
        textView.setLayoutParams(mParams);
        textView.setGravity(Gravity.CENTER);
        // Margins are set after setLayoutParams, which still takes effect because the view holds
        // this same params object.
        mParams.setMargins(dpTwo, dpTwo, dpTwo, dpTwo);
        return textView;
    }

    /**
     * Pairs keys and values by index, so valueLists needs at least as many entries as keyLists or
     * the loop throws; any extra values are ignored.
     */
    public void getPostCode(String url, String[] keyLists, String[] valueLists) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < keyLists.length; i++) {
            params.put(keyLists[i], valueLists[i]);
        }
        // The country code is read from the same preferences on each call, defaulting to "0", and
        // is sent as a header along with the app language.
        String countryCode = sps.getString("countryCode", "0");
        // Requests are grouped under the post_code tag. Both callbacks only log the body, so the
        // list never learns whether a follow succeeded.
        OkGo.<String>post(host + url)
                .tag("post_code")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Timber.tag("zying").e("onSucces  %s", response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Timber.tag("zying").e("onError  %s", response.body());
                    }
                });
    }
}
