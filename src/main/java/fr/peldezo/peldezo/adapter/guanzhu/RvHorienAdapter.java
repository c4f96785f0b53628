/*
 * Binds a list of CommentGzBean items to follow cards in a RecyclerView and picks the card layout
 * from the type given to the constructor: types 0 and 1 get a round image with one or two name
 * lines, and every other type gets a square image that GzUtils fills. When the user is signed in,
 * tapping a card flips the item's isfavorit flag in place, reports the change through DoClick and
 * redraws the whole list. Without a stored token, the tap reports the item and opens the WXEntry
 * screen through Navigator. For type 2 inside NeedGzActivity, a running proportion total and a
 * time gate decide whether a follow goes through or a tip toast is shown first. setData keeps the
 * caller's list itself, so removals made here also change that list.
 */
package fr.peldezo.peldezo.adapter.guanzhu;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.guanzhu.NeedGzActivity;
import fr.peldezo.peldezo.bean.CommentGzBean;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.CircleView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RvHorienAdapter extends RecyclerView.Adapter {
    /**
     * Default preferences, read on every card tap for the "token" key; an empty or absent value
     * sends the tap down the signed-out path.
     */
    private final SharedPreferences sUser;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    private List<CommentGzBean> data = new ArrayList<>();
    /**
     * Only 0 and 1 choose the round-image layout; 2 loads its image with GzUtils.loadCp, and every
     * other value uses GzUtils.loadZk.
     */
    private int type;//类型 0.品牌 1.策展人 2.限定套系 3蜂族
    private int mScreenWidth;
    private Activity mActivity;
    /**
     * When non-empty, the follow button shows the alternate pair of labels for states 0 and 1;
     * when empty, it shows the default pair.
     */
    private String tipText;//提示文字
    /**
     * Compared with 45 on each follow in the type-2 NeedGzActivity path: with shares of 20 and
     * then 30, the second follow makes the total 50 and shows the tip instead.
     */
    private double proportion;//关注的人的占比(customized超过45时弹框)
    /**
     * Time the tip toast was shown; follows within 2900 ms after it are ignored. It starts at 0,
     * so the gate never blocks before the first tip.
     */
    private long clickTime;
    /**
     * Once true, the tip is never shown again by this adapter, so later follows past 45 go
     * straight to the time gate.
     */
    private boolean hasTips;//是否已经点击过一次提示了

    /**
     * Replaces the list by reference and rebinds every row.
     */
    public void setData(List<CommentGzBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * Sends no notify, so the new labels appear only when rows are next bound.
     */
    public void setTipText(String tipText){
        this.tipText = tipText;
    }
    /**
     * Reads the screen width and the default preferences once, and creates the Navigator that the
     * card and avatar taps use.
     */
    public RvHorienAdapter(Activity activity, int type) {
        mScreenWidth = UIUtils.getScreenWidth(activity);
        mActivity = activity;
        this.type = type;
        sUser = PreferenceManager.getDefaultSharedPreferences(activity);
        navigator = new Navigator();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Every row uses item_comment_gz; the view-type argument is not read because there is a
        // single layout.
        return new ViewHolderTreasure(LayoutInflater.from(mActivity).inflate(R.layout.item_comment_gz, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderTreasure viewHolderTreasure = (ViewHolderTreasure) viewHolder;
        // The cast holds because onCreateViewHolder returns only ViewHolderTreasure.
        viewHolderTreasure.setData(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Each bind resets visibility, text, colour and listeners, because a recycled holder still
     * carries the last item's state.
     */
    class ViewHolderTreasure extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvEName;
        TextView tvCName;
        TextView tvSelect;
        CircleView ivCircle;

        public ViewHolderTreasure(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.ivImg);
            ivCircle = itemView.findViewById(R.id.ivCircle);
            tvEName = itemView.findViewById(R.id.tvEName);
            tvCName = itemView.findViewById(R.id.tvCName);
            tvSelect = itemView.findViewById(R.id.tvSelect);
        }

        /**
         * Fills the row for one position in three steps: image and name lines by type, then the
         * follow button by isfavorit, then the card click listener. The listeners capture this
         * position, and each list change calls notifyDataSetChanged so the positions get rebound.
         */
        public void setData(final int position) {
            CommentGzBean commentGzBean = data.get(position);
            if (type == 0 || type == 1) {
                // Sizes the round image to 45 dp on both sides by changing its existing layout
                // params.
                ViewGroup.LayoutParams lp = ivCircle.getLayoutParams();
                lp.width = Utils.dip2px(mActivity, 45);
                lp.height = Utils.dip2px(mActivity, 45);
                ivCircle.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.GONE);
                if (type == 0) {
                    tvCName.setTextColor(Color.parseColor("#4d4d4d"));
                    // Concatenation turns a null logoImageName into "null", which has no "http",
                    // so the code falls back to logoImageUrl.
                    String imgUrl = commentGzBean.logoImageName + "";
                    if (!imgUrl.contains("http")) {
                        imgUrl = commentGzBean.logoImageUrl + "";
                    }
                    Glide.with(mActivity)
                            .load(imgUrl)
                            .thumbnail(0.0625f)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .sizeMultiplier(0.5f)
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_user)
                            .into(ivCircle);
                    tvCName.setVisibility(View.VISIBLE);
                    // Shows FR on the first line with CN below it. If FR is empty, CN moves up to
                    // the first line and the second line is blank. If both are empty, both lines
                    // are blank.
                    if (TextUtils.isEmpty(commentGzBean.nameFR)) {
                        if (TextUtils.isEmpty(commentGzBean.nameCN)) {
                            tvEName.setText("");
                            tvCName.setText("");
                        } else {
                            tvEName.setText(commentGzBean.nameCN);
                            tvCName.setText("");
                        }
                    } else {
                        tvEName.setText(commentGzBean.nameFR);
                        if (TextUtils.isEmpty(commentGzBean.nameCN)) {
                            tvCName.setText("");
                        } else {
                            tvCName.setText(commentGzBean.nameCN);
                        }
                    }

                } else {
                    tvCName.setTextColor(Color.parseColor("#999999"));
                    tvCName.setVisibility(View.VISIBLE);
                    String img = commentGzBean.avatarImage;
                    // Treats an empty value or the literal text "null" as absent and falls back to
                    // avatarImageUrl.
                    if (TextUtils.isEmpty(img) || img.equals("null")) {
                        img = "" + commentGzBean.avatarImageUrl;
                    }
                    Glide.with(mActivity)
                            .load(img + "")
                            .thumbnail(0.0625f)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .sizeMultiplier(0.5f)
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_user)
                            .into(ivCircle);
                    tvEName.setText(commentGzBean.nickname + "");
                    if (TextUtils.isEmpty(commentGzBean.tagDescription)) {
                        tvCName.setText("");
                    } else {
                        if (commentGzBean.tagDescription.equals("null")) {
                            tvCName.setText("");
                        } else {
                            // Cuts long tags to 7 characters plus "...". For example, a
                            // 10-character tag shows its first 7 characters followed by the dots.
                            if (commentGzBean.tagDescription.length() > 7) {
                                tvCName.setText(commentGzBean.tagDescription.substring(0, 7) + "...");
                            } else {
                                tvCName.setText(commentGzBean.tagDescription);
                            }
                        }

                    }
                    // An avatar tap records clickHead and headPosition in Constants and builds a
                    // UserModel from the item's nickname, avatar and uuid. It then shows a toast
                    // when getWithdraw returns 1, and otherwise opens the profile with ivCircle
                    // passed along.
                    ivCircle.setOnClickListener(v -> {
                        Constants.clickHead = true;
                        Constants.headPosition = position;
                        UserModel userModel = new UserModel();
                        userModel.setName(data.get(position).nickname);
                        userModel.setThumbnail(data.get(position).avatarImage);
                        userModel.setId("" + data.get(position).uuid);
                        if (userModel.getWithdraw() == 1) {
                            ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                        } else
                        navigator.profile(mActivity, userModel, ivCircle, "");
                    });
                    // Tapping the nickname does the same as tapping the avatar, and also passes
                    // ivCircle.
                    tvEName.setOnClickListener(v -> {
                        Constants.clickHead = true;
                        Constants.headPosition = position;
                        UserModel userModel = new UserModel();
                        userModel.setName(data.get(position).nickname);
                        userModel.setThumbnail(data.get(position).avatarImage);
                        userModel.setId("" + data.get(position).uuid);
                        if (userModel.getWithdraw() == 1) {
                            ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                        } else
                        navigator.profile(mActivity, userModel, ivCircle, "");
                    });
                }
            } else {
                // Square-image types hide the round image and the second line, and show fzxl1
                // until GzUtils loads the image for the item id.
                tvCName.setTextColor(Color.parseColor("#d4d4d4"));
                tvEName.setText(commentGzBean.name + "");
                ivCircle.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ivImg.setImageResource(R.drawable.fzxl1);
                tvCName.setVisibility(View.GONE);
                if (type == 2) {
                    GzUtils.loadCp(ivImg, commentGzBean.id);
                } else {
                    GzUtils.loadZk(ivImg, commentGzBean.id);
                }
            }
            //关注状态  加关注 0  取消 1
            if (commentGzBean.isfavorit == 0) {
                // Button state: 0 is unselected, 1 is selected, and any other value is selected
                // with a third label that tipText does not change.
                tvSelect.setSelected(false);
                if (TextUtils.isEmpty(tipText))
                    tvSelect.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_535));
                else
                    tvSelect.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_9));
            } else if (commentGzBean.isfavorit == 1) {
                tvSelect.setSelected(true);
                if (TextUtils.isEmpty(tipText))
                    tvSelect.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_544));
                else
                    tvSelect.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_329));
            } else {
                // Items in this state are removed from the list when tapped by a signed-in user.
                tvSelect.setSelected(true);
                tvSelect.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_533));
            }
            // The handler reads the item again through data.get(position), so it sees isfavorit
            // changes made by earlier taps.
            itemView.setOnClickListener(view -> {
                // The token is read on each tap, so a sign-in made after binding is picked up.
                token = sUser.getString("token", "");
                if (TextUtils.isEmpty(token)) {
                    if (doClick != null) {
                        // A signed-out tap still reports the item id with isSelect true but leaves
                        // isfavorit unchanged, then sets noFirst and opens WXEntry.
                        doClick.clickItem(type, data.get(position).id + "", true);
                    }
                    Constants.noFirst = true;
                    if(navigator==null){
                        navigator = new Navigator();
                    }
                    navigator.WXEntry(mActivity);
                    return;
                } else {
                    // Only type 2 inside NeedGzActivity goes through the proportion and time-gate
                    // logic; every other case uses the general path below.
                    if (type == 2 && mActivity instanceof NeedGzActivity) {
                        Timber.tag("zying").e("instanceof NeedGzActivity");
                        if (data.get(position).isfavorit == 0) {//加关注
                            // proportion is a running sum kept for the adapter's lifetime and is
                            // reduced again when the item is unfollowed.
                            proportion = proportion + data.get(position).proportion;
                            // The first time the total reaches 45, the tip toast is shown; the
                            // item is not marked followed and no callback runs.
                            if (proportion >= 45 && !hasTips) {
                                clickTime = System.currentTimeMillis();
                                hasTips = true;
                                Toast toast = new Toast(mActivity);
                                View toastView = LayoutInflater.from(mActivity).inflate(R.layout.toast_tips, null);
                                TextView tvToast = toastView.findViewById(R.id.tvToast);
                                tvToast.setText(mActivity.getResources().getString(R.string.fragment_me_new_text_545));
                                toast.setView(toastView);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                showMyToast(toast, 4000);
                            } else {
                                // A follow within 2900 ms of the tip returns early, so neither the
                                // callback nor the redraw happens.
                                if (System.currentTimeMillis() - clickTime < 2900){
                                    return;
                                }
                                // Marks the item followed and reports its id, falling back to uuid
                                // when id is 0.
                                data.get(position).isfavorit = 1;
                                if (doClick != null)
                                    doClick.clickItem(type, (data.get(position).id == 0 ? data.get(position).uuid : data.get(position).id) + "", true);
                            }
                        } else if (data.get(position).isfavorit == 1) {//取消关注
                            // Unfollowing subtracts the item's share, so the total can drop back
                            // below 45.
                            proportion = proportion - data.get(position).proportion;
                            data.get(position).isfavorit = 0;
                            if (doClick != null)
                                doClick.clickItem(type, (data.get(position).id == 0 ? data.get(position).uuid : data.get(position).id) + "", false);
                        } else {//点击后 做个隐藏 并传接口
                            // Reports the item with isSelect false, then removes it. This path
                            // does not call showEmpty.
                            if (doClick != null)
                                doClick.clickItem(type, (data.get(position).id == 0 ? data.get(position).uuid : data.get(position).id) + "", false);
                            data.remove(position);
                        }
                    } else {
                        // General path: 0 follows, 1 unfollows, and any other state reports and
                        // removes the item.
                        if (data.get(position).isfavorit == 0) {
                            if (mActivity instanceof HomeActivity) {
                                HomeActivity homeActivity = ((HomeActivity) mActivity);
                                if (homeActivity != null && homeActivity.mEventLogger != null) {
                                    Bundle bundle = new Bundle();
                                    // In this event, "type" is follow_brand for type 0 and
                                    // follow_user for every other type. brand_information is
                                    // "id:name" for type 0, where the name is CN, falling back
                                    // to FR and then to empty, or "uuid:nickname" otherwise,
                                    // followed by ":position".
                                    bundle.putString("type", type == 0 ? "follow_brand" : "follow_user");
                                    bundle.putString("brand_information",
                                            (type != 0 ? (data.get(position).uuid + ":" + data.get(position).nickname) :
                                                    data.get(position).id + ":" + (TextUtils.isEmpty(commentGzBean.nameCN) ? (
                                                            TextUtils.isEmpty(commentGzBean.nameFR) ? "" : commentGzBean.nameFR) : commentGzBean.nameCN))
                                                    + ":" + position);
                                    Timber.tag("zying").e("统计了啊");
                                    // Logs the hot_brand_and_user event only for a follow made
                                    // while the host is HomeActivity and its mEventLogger is set.
                                    homeActivity.mEventLogger.logFirebase("hot_brand_and_user", bundle);
                                }
                            }
                            // The follow goes through whether or not the event was logged.
                            data.get(position).isfavorit = 1;
                            if (doClick != null)
                                doClick.clickItem(type, (data.get(position).id == 0 ? data.get(position).uuid : data.get(position).id) + "", true);
                        } else if (data.get(position).isfavorit == 1) {
                            data.get(position).isfavorit = 0;
                            if (doClick != null)
                                doClick.clickItem(type, (data.get(position).id == 0 ? data.get(position).uuid : data.get(position).id) + "", false);
                        } else {
                            if (doClick != null)
                                doClick.clickItem(type, (data.get(position).id == 0 ? data.get(position).uuid : data.get(position).id) + "", false);
                            // Removing the last item asks the host to show its empty state.
                            data.remove(position);
                            if(data.size() == 0 && doClick != null){
                                doClick.showEmpty();
                            }
                        }
                    }
                }
                // Rebinds every row after a signed-in tap that did not return early, including the
                // case where the tip was shown.
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Without a DoClick, signed-in taps still change the local state, but nothing is reported.
     */
    public void setDoClick(DoClick doClick) {
        this.doClick = doClick;
    }

    /**
     * clickItem receives the adapter type, the id or uuid as a string, and true for a follow or
     * false for an unfollow or a removal.
     */
    public interface DoClick {
        void clickItem(int type, String id, boolean isSelect);

        void showEmpty();
    }

    private DoClick doClick;

    public void setDoHeadClick(DoHeadClick doHeadClick) {
        this.doHeadClick = doHeadClick;
    }

    public interface DoHeadClick {
        void clickItem(int type, int poistion);
    }

    private DoHeadClick doHeadClick;

    /**
     * Holds the token value read by the most recent card tap.
     */
    private String token;
    private Navigator navigator;

    /**
     * Shows the given toast, then calls Utils.showTs with the activity.
     */
    public void showMyToast(Toast toast, int cnt) {
        toast.show();
        Utils.showTs(mActivity);
    }
}
