/*
 * Shows a list of discount coupons in a RecyclerView and lets the user copy a coupon's code and
 * then move on to a web page. The size of the list picks one of three layouts (one, two, or three
 * or more coupons), and every row uses that same layout. Each holder's setData reads the coupon at
 * its position and styles the card by what DateUtil.formatEndTime returns. Taps on the card or the
 * copy button go to getCopy. getCopy puts the code on the clipboard, marked as sensitive, shows a
 * toast, and after a delay posts a RefreshMsgEvent.AiJumpWebPage with the adapter's current link
 * on EventBus.
 */
package fr.peldezo.peldezo.adapter;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.AICode;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.view.FontWeightTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter is raw, not generic. onCreateViewHolder returns one of the three inner holder
 * classes, and onBindViewHolder casts back to the right one with instanceof checks.
 */
public class ChannelCouponAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_TWO_COUPON = 2;
    private static final int VIEW_TYPE_THREE_COUPON = 3;
    /**
     * This is the same list object the constructor was given, not a copy. updateData clears and
     * refills it in place, so the caller's list changes too.
     */
    public List<AICode> categories;
    /**
     * This is the link sent with the jump event after a copy. getCopy reads it when the user taps,
     * and updateData can replace it.
     */
    private String mLinkUrl;

    public ChannelCouponAdapter(List<AICode> aiCodes, String linkUrl) {
        categories = aiCodes;
        mLinkUrl = linkUrl;
    }

    //复写此方法修改viewType的值
    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list size, not on position, so every row in one list shares
        // a layout. For example, 2 coupons give VIEW_TYPE_TWO_COUPON for both rows, and 5 coupons
        // give VIEW_TYPE_THREE_COUPON for all five.
        if (categories.size() == 1) {
            return VIEW_TYPE_NORMAL;
        } else if (categories.size() == 2) {
            return VIEW_TYPE_TWO_COUPON;
        } else {
            return VIEW_TYPE_THREE_COUPON;
        }
    }

    //复写此方法，根据不同的viewType返回不同ViewHolder的对象，实际上，在ViewHolder被创建出来的时候，它会和xml布局裹在一起
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder class must match the layout. ViewHolder looks up vOneCouponLl, ViewHolder1
        // looks up vTwoCouponLl and ViewHolder2 looks up vMoreCouponLl and vViewLine, which each
        // appear in their own layout.
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_coupon_one, parent, false));
        } else if (viewType == VIEW_TYPE_TWO_COUPON) {
            return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_coupon_two, parent, false));
        } else {
            return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_coupon_more, parent, false));
        }
    }


    //相当于getview中的复用convertView，自顶而下开始赋值
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class stands in for the view type here, so each holder binds itself from
        // categories at this position.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(position);
        } else if (holder instanceof ViewHolder1) {
            ((ViewHolder1) holder).setData(position);
        } else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).setData(position);
        }
    }

    //返回RecyclerView数量，根据ListView同理，当数据源发生变化时，记得调用notifyDataSetChanged()方法修改变化
    @Override
    public int getItemCount() {
        return categories.size();

    }

    /**
     * 对信息进行更新刷新
     */
    public void updateData(List<AICode> list, String linkUrl) {
        // The list is emptied and refilled in place rather than swapped, so categories stays the
        // same object. Every method that reads it sees the new data at once.
        categories.clear();
        categories.addAll(list);
        mLinkUrl = linkUrl;
        // A full refresh is needed because the list size may change, and the size decides the
        // layout for every row.
        notifyDataSetChanged();
    }


    /**
     * 复制粘贴
     */
    private void getCopy(Context context, String code, View delayView) {
        //复制
        if (TextUtils.isEmpty(code)) {
            // An empty or null code skips the clipboard completely. The user only sees the toast,
            // but the delayed jump below still runs.
            ToastUtils.showToastWithShort(context, "正在跳转至专区...");
        } else {
            ClipboardManager mClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip has a null label and carries only the code as plain text.
            ClipData mClipData = ClipData.newPlainText(null, code);
            ClipDescription clipDescription = mClipData.getDescription();
            PersistableBundle persistableBundle = new PersistableBundle();
            //判断安卓版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //安卓13
                persistableBundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
            } else {
                // Before API 33, the ClipDescription.EXTRA_IS_SENSITIVE constant is not available,
                // so the same extra is set by its literal key.
                persistableBundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
            }
            //首选  置为私人信息，不显示在粘贴板上
            clipDescription.setExtras(persistableBundle);
            // The extras go on the clip's own description before setPrimaryClip. Setting them
            // afterwards would not affect the clip already handed to the clipboard.
            mClipboard.setPrimaryClip(mClipData);
            ToastUtils.showToastWithShort(context, "复制折扣码成功，正在跳转...");
        }
        // The jump waits 1000 ms so the toast can show first. It keeps mLinkUrl as it was when
        // the tap happened, so an updateData call during that second does not change the target
        // link.
        final String linkUrl = mLinkUrl;
        // postDelayed runs on the view's thread. If the view is detached before the delay ends,
        // the jump may not fire.
        delayView.postDelayed(() -> jumpWebPage(context, linkUrl), 1000);
    }

    /**
     * 跳转web页面
     */
    private void jumpWebPage(Context context, String linkUrl) {
        EventBus.getDefault().post(new RefreshMsgEvent.AiJumpWebPage(linkUrl));
    }

    /**
     * 一个
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView vCouponTimeTv;
        FontWeightTextView vCouponContentTv;
        TextView vCouponCodeTv;
        FontWeightTextView vCopyCouponCodeTv;
        TextView vNoCouponTv;
        LinearLayout vCouponCodeLl, vOneCouponLl;
        ImageView vImageTime;

        public ViewHolder(View itemView) {
            super(itemView);
            vOneCouponLl = itemView.findViewById(R.id.vOneCouponLl);
            vImageTime = itemView.findViewById(R.id.vImageTime);
            vCouponTimeTv = itemView.findViewById(R.id.vCouponTimeTv);
            vCouponContentTv = itemView.findViewById(R.id.vCouponContentTv);
            vCouponCodeTv = itemView.findViewById(R.id.vCouponCodeTv);
            vCopyCouponCodeTv = itemView.findViewById(R.id.vCopyCouponCodeTv);
            vNoCouponTv = itemView.findViewById(R.id.vNoCouponTv);
            vCouponCodeLl = itemView.findViewById(R.id.vCouponCodeLl);
        }


        /**
         * Binds one card. It sets the text and visibility, then picks one of three styles from the
         * end-time text, then sets the tap handlers. Holders are recycled, so every branch sets
         * every color, background and visibility. Leaving any out would carry a previous coupon's
         * style onto this one.
         */
        public void setData(int postion) {
            AICode coupon = categories.get(postion);
            // An end time of 0 means no deadline is shown. The text view keeps its old text but is
            // hidden.
            if (coupon.getEndTime() == 0) {
                vCouponTimeTv.setVisibility(View.GONE);
            } else {
                vCouponTimeTv.setText(DateUtil.formatEndTime(coupon.getEndTime()));
                vCouponTimeTv.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(coupon.getName())) {
                vCouponContentTv.setVisibility(View.GONE);
            } else {
                vCouponContentTv.setText(coupon.getName());
                vCouponContentTv.setVisibility(View.VISIBLE);
            }

            // With no code, the code field shows the placeholder text instead of leaving the row
            // blank.
            if (TextUtils.isEmpty(coupon.getCode())) {
                vCouponCodeTv.setText("无条件");
            } else {
                vCouponCodeTv.setText(coupon.getCode());
            }

            // The lambda keeps this coupon. Binding again replaces the listener, so a recycled
            // view never copies the code of an earlier coupon.
            vCopyCouponCodeTv.setOnClickListener(v -> {
                if (TextUtils.isEmpty(coupon.getCode())) {
                    getCopy(v.getContext(), coupon.getCode(), vCopyCouponCodeTv);
                } else {
                    getCopy(v.getContext(), coupon.getCode(), vCopyCouponCodeTv);
                }
            });

            // The style comes from the formatted text, not from the raw time. Text with both
            // marker words of the first pair gets the three-day look. Text with both words of the
            // second pair gets the 24-hour look. Any other text, including whatever 0 formats to,
            // gets the default look.
            String endTimeText = DateUtil.formatEndTime(coupon.getEndTime());
            if (endTimeText.contains("最后") && endTimeText.contains("天")) {
                vImageTime.setVisibility(View.VISIBLE);
                // In the urgent styles, the card background changes to the matching deadline
                // image, and the time icon is shown.
                vOneCouponLl.setBackgroundResource(R.mipmap.bg_deadline_big_icon_3_d);

                //时间
                vCouponTimeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //内容
                vCouponContentTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                //折扣码
                vCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F7811A));
                //复制
                vCopyCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //no
                vNoCouponTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F7811A));

                vCopyCouponCodeTv.setBackgroundResource(R.mipmap.bg_copy_coupon_big);
            } else if (endTimeText.contains("仅剩") && endTimeText.contains("小时")) {
                vImageTime.setVisibility(View.VISIBLE);
                vOneCouponLl.setBackgroundResource(R.mipmap.bg_deadline_big_icon_24_h);
                //时间
                vCouponTimeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //内容
                vCouponContentTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                //折扣码
                vCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F7811A));
                //复制
                vCopyCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //no
                vNoCouponTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F7811A));

                vCopyCouponCodeTv.setBackgroundResource(R.mipmap.bg_copy_coupon_big);
            } else {
                // The default style hides the icon and uses the plain background. It also changes
                // the copy button to a drawable instead of a mipmap image.
                vImageTime.setVisibility(View.GONE);
                vOneCouponLl.setBackgroundResource(R.mipmap.bg_deadline_big_icon);
                //时间
                vCouponTimeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F7811A));
                //内容
                vCouponContentTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F7811A));

                //折扣码
                vCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //复制
                vCopyCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F66B64));
                //no
                vNoCouponTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                vCopyCouponCodeTv.setBackgroundResource(R.drawable.bg_white_comment_resale_50);
            }
            // A tap anywhere on the card has the same effect as the copy button. The card itself
            // is the view that holds the delayed jump.
            vOneCouponLl.setOnClickListener(v -> {
                getCopy(v.getContext(), coupon.getCode(), vOneCouponLl);
            });
        }

    }


    /**
     * 俩个
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView vCouponTimeTv;
        FontWeightTextView vCouponContentTv;
        TextView vCouponCodeTv;
        TextView vCopyCouponCodeTv;
        TextView vNoCouponTv;
        LinearLayout vCouponCodeLl;
        LinearLayout vIsSelectedLl, vTwoCouponLl;
        ImageView vImageTime;

        public ViewHolder1(View itemView) {
            super(itemView);
            vIsSelectedLl = itemView.findViewById(R.id.vIsSelectedLl);
            vTwoCouponLl = itemView.findViewById(R.id.vTwoCouponLl);
            vImageTime = itemView.findViewById(R.id.vImageTime);
            vCouponTimeTv = itemView.findViewById(R.id.vCouponTimeTv);
            vCouponContentTv = itemView.findViewById(R.id.vCouponContentTv);
            vCouponCodeTv = itemView.findViewById(R.id.vCouponCodeTv);
            vCopyCouponCodeTv = itemView.findViewById(R.id.vCopyCouponCodeTv);
            vNoCouponTv = itemView.findViewById(R.id.vNoCouponTv);
            vCouponCodeLl = itemView.findViewById(R.id.vCouponCodeLl);
        }


        /**
         * Same flow as the single-coupon holder, with the medium layout. Here the style also
         * changes the time color and swaps the icon image. vIsSelectedLl is made visible in every
         * branch.
         */
        public void setData(int postion) {
            AICode coupon = categories.get(postion);
            if (coupon.getEndTime() == 0) {
                vCouponTimeTv.setVisibility(View.GONE);
            } else {
                vCouponTimeTv.setText(DateUtil.formatEndTime(coupon.getEndTime()));
                vCouponTimeTv.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(coupon.getName())) {
                vCouponContentTv.setVisibility(View.GONE);
            } else {
                vCouponContentTv.setText(coupon.getName());
                vCouponContentTv.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(coupon.getCode())) {
                vCouponCodeTv.setText("无条件");
            } else {
                vCouponCodeTv.setText(coupon.getCode());
            }

            // The same coupon is always copied whether or not the code is empty. getCopy handles
            // the empty case itself.
            vCopyCouponCodeTv.setOnClickListener(v -> {
                getCopy(v.getContext(), coupon.getCode(), vCopyCouponCodeTv);
            });

            // Same three-way split on the formatted end time as in the single-coupon holder. The
            // branches differ in card background, time color and icon image.
            String endTimeText = DateUtil.formatEndTime(coupon.getEndTime());
            if (endTimeText.contains("最后") && endTimeText.contains("天")) {
                vTwoCouponLl.setBackgroundResource(R.mipmap.bg_deadline_middle_icon_select_3_d);
                //时间
                vCouponTimeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FFF0DF));
                //内容
                vCouponContentTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                //折扣码
                vCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //复制
                vCopyCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F66B64));
                //no
                vNoCouponTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                vCopyCouponCodeTv.setBackgroundResource(R.drawable.bg_white_comment_resale_50);

                // Each urgent branch sets both the icon's visibility and its image. A recycled
                // holder may have shown the other icon, or none at all.
                vIsSelectedLl.setVisibility(View.VISIBLE);
                vImageTime.setVisibility(View.VISIBLE);
                vImageTime.setImageResource(R.mipmap.bg_time_middle_icon_3_d);

            } else if (endTimeText.contains("仅剩") && endTimeText.contains("小时")) {
                vTwoCouponLl.setBackgroundResource(R.mipmap.bg_deadline_middle_icon_select_24_h);
                //时间
                vCouponTimeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FF051D));
                //内容
                vCouponContentTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                //折扣码
                vCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //复制
                vCopyCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F66B64));
                //no
                vNoCouponTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                vCopyCouponCodeTv.setBackgroundResource(R.drawable.bg_white_comment_resale_50);

                vIsSelectedLl.setVisibility(View.VISIBLE);
                vImageTime.setVisibility(View.VISIBLE);
                vImageTime.setImageResource(R.mipmap.bg_time_middle_icon_24_h);
            } else {
                // In the default branch, the icon is hidden and only the background and time color
                // change from the urgent branches.
                vTwoCouponLl.setBackgroundResource(R.mipmap.bg_deadline_middle_icon_select);
                //时间
                vCouponTimeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F7811A));
                //内容
                vCouponContentTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                //折扣码
                vCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //复制
                vCopyCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F66B64));
                //no
                vNoCouponTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                vCopyCouponCodeTv.setBackgroundResource(R.drawable.bg_white_comment_resale_50);

                vIsSelectedLl.setVisibility(View.VISIBLE);
                vImageTime.setVisibility(View.GONE);
            }

            // A card tap copies this coupon's code and schedules the jump on the card view.
            vTwoCouponLl.setOnClickListener(v -> {
                getCopy(v.getContext(), coupon.getCode(), vTwoCouponLl);
            });
        }

    }


    /**
     * 多个
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        LinearLayout vIsSelectedLl;
        TextView vCouponTimeTv;
        FontWeightTextView vCouponContentTv;
        TextView vCouponCodeTv;
        TextView vCopyCouponCodeTv;
        TextView vNoCouponTv;
        LinearLayout vCouponCodeLl, vMoreCouponLl;
        ImageView vImageTime;
        RelativeLayout vViewLine;

        public ViewHolder2(View itemView) {
            super(itemView);
            vMoreCouponLl = itemView.findViewById(R.id.vMoreCouponLl);
            vImageTime = itemView.findViewById(R.id.vImageTime);
            vCouponTimeTv = itemView.findViewById(R.id.vCouponTimeTv);
            vViewLine = itemView.findViewById(R.id.vViewLine);
            vCouponContentTv = itemView.findViewById(R.id.vCouponContentTv);
            vIsSelectedLl = itemView.findViewById(R.id.vIsSelectedLl);
            vCouponCodeLl = itemView.findViewById(R.id.vCouponCodeLl);
            vCouponCodeTv = itemView.findViewById(R.id.vCouponCodeTv);
            vCopyCouponCodeTv = itemView.findViewById(R.id.vCopyCouponCodeTv);
            vNoCouponTv = itemView.findViewById(R.id.vNoCouponTv);
        }

        /**
         * Same binding flow as ViewHolder1, using the small layout for three or more coupons. It
         * also shows the divider vViewLine on every bind.
         */
        public void setData(int postion) {
            AICode coupon = categories.get(postion);

            if (coupon.getEndTime() == 0) {
                vCouponTimeTv.setVisibility(View.GONE);
            } else {
                vCouponTimeTv.setText(DateUtil.formatEndTime(coupon.getEndTime()));
                vCouponTimeTv.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(coupon.getName())) {
                vCouponContentTv.setVisibility(View.GONE);
            } else {
                vCouponContentTv.setText(coupon.getName());
                vCouponContentTv.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(coupon.getCode())) {
                vCouponCodeTv.setText("无条件");
            } else {
                vCouponCodeTv.setText(coupon.getCode());
            }

            vCopyCouponCodeTv.setOnClickListener(v -> {
                getCopy(v.getContext(), coupon.getCode(), vCopyCouponCodeTv);
            });

            // The divider is made visible on every bind, so no recycled holder can keep it hidden.
            vViewLine.setVisibility(View.VISIBLE);
            String endTimeText = DateUtil.formatEndTime(coupon.getEndTime());
            // The urgent branches reuse the medium-sized time icons. Only the card backgrounds are
            // the small versions.
            if (endTimeText.contains("最后") && endTimeText.contains("天")) {
                vMoreCouponLl.setBackgroundResource(R.mipmap.bg_deadline_small_icon_select_3_d);
                //时间
                vCouponTimeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FFF0DF));
                //内容
                vCouponContentTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                //折扣码
                vCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //复制
                vCopyCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F66B64));
                //no
                vNoCouponTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                vCopyCouponCodeTv.setBackgroundResource(R.drawable.bg_white_comment_resale_50);

                vIsSelectedLl.setVisibility(View.VISIBLE);
                vImageTime.setVisibility(View.VISIBLE);
                vImageTime.setImageResource(R.mipmap.bg_time_middle_icon_3_d);
            } else if (endTimeText.contains("仅剩") && endTimeText.contains("小时")) {
                vMoreCouponLl.setBackgroundResource(R.mipmap.bg_deadline_small_icon_select_24_h);
                //时间
                vCouponTimeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FF051D));
                //内容
                vCouponContentTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                //折扣码
                vCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //复制
                vCopyCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F66B64));
                //no
                vNoCouponTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                vCopyCouponCodeTv.setBackgroundResource(R.drawable.bg_white_comment_resale_50);

                vIsSelectedLl.setVisibility(View.VISIBLE);
                vImageTime.setVisibility(View.VISIBLE);
                vImageTime.setImageResource(R.mipmap.bg_time_middle_icon_24_h);
            } else {
                vMoreCouponLl.setBackgroundResource(R.mipmap.bg_deadline_small_icon_select);
                //时间
                vCouponTimeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F7811A));
                //内容
                vCouponContentTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                //折扣码
                vCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                //复制
                vCopyCouponCodeTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F66B64));
                //no
                vNoCouponTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));

                vCopyCouponCodeTv.setBackgroundResource(R.drawable.bg_white_comment_resale_50);

                vIsSelectedLl.setVisibility(View.VISIBLE);
                vImageTime.setVisibility(View.GONE);
            }

            // As in the other holders, a card tap calls getCopy with this coupon's code.
            vMoreCouponLl.setOnClickListener(v -> {
                getCopy(v.getContext(), coupon.getCode(), vMoreCouponLl);
            });
        }

    }


}
