/*
 * Renders a paginated list of comment notifications in two row layouts, and turns a tap on a row
 * into a read report plus navigation. getItemViewType picks the layout from isBaicai,
 * createItemViewHolder inflates it, and bindItemViewHolder fills the matching holder. A bound row
 * shows the commenter name with coloured spans, the avatar, the message text and time, a corner
 * badge chosen by message type and language, and a country flag when the message's country differs
 * from the stored one. Each holder's click listener gathers every loaded message with the tapped
 * one's target id, posts them as read through the presenter, then opens a comment screen.
 */
package fr.peldezo.peldezo.genuine.feature.message.comment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.model.MessageModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.ColorHelper;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter passed in must be a MessageListPaginationPresenter, because both click listeners
 * cast mPresenter to it before posting read messages.
 */
public class MessageListAdapter extends PaginationRecyclerViewAdapter<MessageModel>{

    /**
     * View-type ids shared by getItemViewType and createItemViewHolder; each one maps to its own
     * layout and holder class.
     */
    private static final int TYPE_MESSAGE = 1;
    private static final int TYPE_BAICAI = 2;

    /**
     * Kept from the constructor: the preferences feed CountryEndpoint for the flag check, the
     * navigator opens comment screens on click, and the activity inflates layouts and resolves
     * strings, colours and drawables.
     */
    ISharedPreferences mSharedPreferences;
    Navigator mNavigator;
    Activity mActivity;

    public MessageListAdapter(AppCompatActivity activity, PaginationRecyclerViewPresenter presenter, Navigator navigator, ISharedPreferences sp) {
        super(activity, presenter);
        mNavigator = navigator;
        mActivity = activity;
        mSharedPreferences = sp;
    }

    /**
     * Inflates item_message for TYPE_MESSAGE and item_baicai_message for TYPE_BAICAI, using parent
     * only for layout params (attachToRoot false), because RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MESSAGE) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_message, parent, false);
            return new ViewHolderMessage(view);
        } else if (viewType == TYPE_BAICAI) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_baicai_message, parent, false);
            return new ViewHolderBaicaiMessage(view);
        }
        return null;
    }

    /**
     * Dispatches on the holder's class rather than the view type. Both branches read the
     * MessageModel at position and repeat the name-span, avatar, date and badge logic, but only
     * the first loads an image, adds the blue trailing label and sets badges for types 2, 3 and 5.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderMessage) {
            ViewHolderMessage viewHolder = (ViewHolderMessage)holder;
            MessageModel message = getItem(position);
            String text;
            FrescoUtils.loadImageFromUrl(viewHolder.mMessagePicture, message.getImageUrl());
            // text is the commenter name followed by a localized tail; namePart ends up as the part
            // that gets the dark colour, the rest is grey.
            text = mActivity.getString(R.string.notif_comment_user_tail, message.getCommentUser().getName());
            String namePart = text;
            // The saved app language drives both the name tail split and which corner badge
            // variant is used further down.
            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
            // With language "zh" or no saved language the last 4 characters are treated as the
            // tail; for any other language namePart stays the whole text, so the grey span is
            // empty.
            // E.g. a 10-char text under "zh" gives namePart of 6 chars: 0–6 dark, 6–10 grey.
            if (!TextUtils.isEmpty(language)){
                if (language.equals("zh")){
                    // Needs a text of at least 4 characters; a shorter one makes substring throw
                    // StringIndexOutOfBoundsException.
                    namePart = namePart.substring(0,text.length()-4);
                }
            }else {
                namePart = namePart.substring(0,text.length()-4);
            }
            // The dark span covers 0 to namePart.length() and the grey one covers the rest;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps either from growing when text is inserted at its
            // edges.
            SpannableString spText = new SpannableString(text);
            spText.setSpan(new ForegroundColorSpan(ColorHelper.getColorFromResources(mActivity,R.color.color_282828)),0,namePart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spText.setSpan(new ForegroundColorSpan(ColorHelper.getColorFromResources(mActivity,R.color.color_b5b6b6)),namePart.length(),text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.mUserName.setText(spText);

            FrescoUtils.loadImageFromUrl(viewHolder.mUserIcon, message.getCommentUser().getAvatarImageUrl());

            // Localized label appended after the message when the comment carries an image.
            String new_text = mActivity.getResources().getString(R.string.fragment_me_new_text_490);

            // A null or empty comment image leaves the message text plain; any other value appends
            // the styled label.
            if(message.getCommentImg()==null||message.getCommentImg().equals("")){
                viewHolder.mMessage.setText(message.getMessage());
            }else{
                String msg = message.getMessage()+" "+new_text;
                // lastIndexOf finds the appended copy at the end, even if the message itself
                // already contains new_text.
                int start = msg.lastIndexOf(new_text);

                SpannableString spnn = new SpannableString(msg);
                // The label gets a blue colour, a 14dp size (true means dip units) and an
                // underline over start to start plus its length. For example, message "Nice" with
                // a 5-char label gives msg "Nice " plus the label, with start 5 and the spans
                // covering 5 to 10.
                spnn.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.text_blue_ys)),start,start+new_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spnn.setSpan(new AbsoluteSizeSpan(14, true),start,start+new_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spnn.setSpan(new UnderlineSpan(),start,start+new_text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.mMessage.setText(spnn);
            }


            // DateUtil formats the creation time for display; it is set on every bind because
            // holders are reused.
            viewHolder.mUpdatedDate.setText(DateUtil.getCommentTime(mActivity, message.getCreatedTime()));

            // Hidden first so a recycled holder never keeps a flag from an earlier row; in this
            // branch only type 1 can show it again.
            viewHolder.mCountryFlag.setVisibility(View.GONE);
            // Corner badge rule for each type: language "zh" or no saved language uses the default
            // drawable, and any other language uses the _en variant.
            if (message.getType() == 2) { // article
                if (!TextUtils.isEmpty(language)){
                    if (language.equals("zh")){
                        viewHolder.mCorner.setImageResource(R.drawable.corner_article);
                    }else{
                        viewHolder.mCorner.setImageResource(R.drawable.corner_article_en);
                    }
                }else{
                    viewHolder.mCorner.setImageResource(R.drawable.corner_article);
                }
            } else if (message.getType() == 1) { // info
                if (!TextUtils.isEmpty(language)){
                 if (language.equals("zh")){
                     viewHolder.mCorner.setImageResource(R.drawable.corner_info);
                 }else{
                     viewHolder.mCorner.setImageResource(R.drawable.corner_info_en);
                 }
                }
                else{
                    viewHolder.mCorner.setImageResource(R.drawable.corner_info);
                }
                // The flag shows only when the message's country code differs from the one stored
                // through CountryEndpoint; equal codes hide it.
                if (CountryEndpoint.get(mSharedPreferences).getCountryCode()!=message.getCountryCode()){
                    viewHolder.mCountryFlag.setVisibility(View.VISIBLE);
                    // Codes 0 to 5 each select one flag drawable.
                    if (message.getCountryCode()==0){
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.qi_fr);
                        // setCompoundDrawables needs bounds set first. These shrink the flag to
                        // two fifths of its minimum width and a third of its minimum height with
                        // integer division, so 100×90 becomes 40×30.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }else if (message.getCountryCode()==1) {
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.qi_ge);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }else if (message.getCountryCode()==2) {
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.qi_xi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }else if (message.getCountryCode()==3) { //意大利
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.qi_yi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }else if (message.getCountryCode()==4) { //荷兰
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.hl_yi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }else if (message.getCountryCode()==5) { //英国
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.qi_uk);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }
                }else{
                    viewHolder.mCountryFlag.setVisibility(View.GONE);
                }
            } else if (message.getType() == 3) { // treasure
                if (!TextUtils.isEmpty(language)){
                    if (language.equals("zh")){
                        viewHolder.mCorner.setImageResource(R.drawable.corner_treasure);
                    }else{
                        viewHolder.mCorner.setImageResource(R.drawable.corner_treasure_en);
                    }
                }else{
                    viewHolder.mCorner.setImageResource(R.drawable.corner_treasure);
                }
            } else if (message.getType() == 5) { //secondhand
                if (!TextUtils.isEmpty(language)){
                    if (language.equals("zh")){
                        viewHolder.mCorner.setImageResource(R.mipmap.corner_secondhand);
                    }else{
                        viewHolder.mCorner.setImageResource(R.mipmap.corner_secondhand);
                    }
                }else{
                    viewHolder.mCorner.setImageResource(R.mipmap.corner_secondhand);
                }
            }
        } else if (holder instanceof ViewHolderBaicaiMessage) {
            // In this layout the picture slot is a TextView that shows the subject name on a
            // background tinted from getColorV4.
            ViewHolderBaicaiMessage viewHolder = (ViewHolderBaicaiMessage)holder;
            MessageModel message = getItem(position);
            String text;
            // getColorV4 is expected without a leading #. Color.parseColor throws
            // IllegalArgumentException on anything that is not a valid hex colour, and the
            // background must be a GradientDrawable or the cast fails.
            if (!TextUtils.isEmpty(message.getColorV4())) {
                // mutate gives this view its own drawable state, so tinting one row does not
                // recolour other views that share the same background resource.
                GradientDrawable background = (GradientDrawable) viewHolder.mMessagePicture.getBackground().mutate();
                background.setColor(Color.parseColor("#" + message.getColorV4()));
            }

            // When the subject name is empty the text is cleared.
            if (!TextUtils.isEmpty(message.getSubjectName())){
                viewHolder.mMessagePicture.setText(message.getSubjectName());
            }else{
                viewHolder.mMessagePicture.setText("");
            }
            text = mActivity.getString(R.string.notif_comment_user_tail, message.getCommentUser().getName());
            String namePart = text;
            // The language is read from SpUtil again on every bind, so a language change shows up
            // once rows are rebound.
            String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
            if (!TextUtils.isEmpty(language)){
             if (language.equals("zh")){
                 namePart = namePart.substring(0,text.length()-4);
             }
            }else{
                namePart = namePart.substring(0,text.length()-4);
            }
            SpannableString spText = new SpannableString(text);
            spText.setSpan(new ForegroundColorSpan(ColorHelper.getColorFromResources(mActivity,R.color.color_282828)),0,namePart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spText.setSpan(new ForegroundColorSpan(ColorHelper.getColorFromResources(mActivity,R.color.color_b5b6b6)),namePart.length(),text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.mUserName.setText(spText);

            FrescoUtils.loadImageFromUrl(viewHolder.mUserIcon, message.getCommentUser().getAvatarImageUrl());
            // The message text is shown plain here, and no image label is added.
            viewHolder.mMessage.setText(message.getMessage());
            viewHolder.mUpdatedDate.setText(DateUtil.getCommentTime(mActivity, message.getCreatedTime()));
            // Only type 1 sets a corner badge and a flag in this layout, with the same language
            // and country rules as the standard row.
            if (message.getType() == 1) { // info
                if (!TextUtils.isEmpty(language)){
                    if (language.equals("zh")){
                        viewHolder.mCorner.setImageResource(R.drawable.corner_info);
                    }else{
                        viewHolder.mCorner.setImageResource(R.drawable.corner_info_en);
                    }
                }
                else{
                    viewHolder.mCorner.setImageResource(R.drawable.corner_info);
                }
                if (CountryEndpoint.get(mSharedPreferences).getCountryCode()!=message.getCountryCode()){
                    viewHolder.mCountryFlag.setVisibility(View.VISIBLE);
                    if (message.getCountryCode()==0){
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.qi_fr);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }else if (message.getCountryCode()==1) {
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.qi_ge);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }else if (message.getCountryCode()==2) {
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.qi_xi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }else if (message.getCountryCode()==3) { //意大利
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.qi_yi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }else if (message.getCountryCode()==4) { //荷兰
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.hl_yi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }else if (message.getCountryCode()==5) { //英国
                        Drawable drawable= mActivity.getResources().getDrawable(R.mipmap.qi_uk);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth()*2/5, drawable.getMinimumHeight()/3);
                        viewHolder.mCountryFlag.setCompoundDrawables(drawable,null,null,null);
                    }
                }else{
                    viewHolder.mCountryFlag.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * isBaicai alone chooses the layout, whatever getType returns.
     */
    @Override
    public int getItemViewType(int position) {
        MessageModel message = getItem(position);
        if(message.isBaicai()){
            return TYPE_BAICAI;
        }else{
            return TYPE_MESSAGE;
        }
    }

    /**
     * Holder for the standard layout. Views are looked up once in the constructor, and the click
     * listener reads its position at click time, so it stays correct after items move.
     */
    class ViewHolderMessage extends RecyclerView.ViewHolder {
        ImageView mCorner;
        TextView mUserName;
        TextView mMessage;
        TextView mCountryFlag;
        TextView mUpdatedDate;
        SimpleDraweeView mUserIcon;
        SimpleDraweeView mMessagePicture;
        ViewHolderMessage(View itemView) {
            super(itemView);
            mCorner = itemView.findViewById(R.id.corner);
            mMessagePicture = itemView.findViewById(R.id.message_picture);
            mUserName = itemView.findViewById(R.id.user_name);
            mCountryFlag = itemView.findViewById(R.id.country_flag);
            mUpdatedDate = itemView.findViewById(R.id.updated_date);
            mMessage = itemView.findViewById(R.id.message);
            mUserIcon = itemView.findViewById(R.id.user_profile_icon);

            itemView.setOnClickListener(view -> {
                // getAbsoluteAdapterPosition can be NO_POSITION while the list is changing; no
                // item is read then, and the null check below skips the click.
                MessageModel message = getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION ? null : getItem(getAbsoluteAdapterPosition());
                List<MessageModel> messages = new ArrayList<>();
                // Only pages already loaded into getDataSet are scanned, so unloaded messages for
                // the same target are left out; the tapped message always matches itself.
                List<MessageModel> dataSet = getDataSet();
                if (message != null) {
                    // mark every message of the same target as read
                    for (MessageModel messageModel : dataSet) {
                        if (messageModel.getTargetId() == message.getTargetId()) {
                            messages.add(messageModel);
                        }
                    }
                    ((MessageListPaginationPresenter) mPresenter).postReadMessage(messages);
                    // Read is posted before navigating; types other than 1, 2, 3 and 5 are still
                    // marked read but open nothing.
                    int type = message.getType();
                    if (type == 2) { // article
                        mNavigator.articleComment(mActivity, message, true, mMessagePicture,  mUserName, mCorner);
                    } else if (type == 1) { // info
                        // A type 1 message with isBaicai set opens the baicai comment screen
                        // instead of the info one.
                        if (message.isBaicai()) {
                            mNavigator.baicaiComment(mActivity, message, true, mMessagePicture, mUserName, mCorner);
                        }else{
                            mNavigator.infoComment(mActivity, message, true, mMessagePicture, mUserName, mCorner);
                        }
                    } else if (type == 3) { // treasure
                        mNavigator.treasureComment(mActivity, message, true, mMessagePicture,  mUserName, mCorner);
                    } else if (type == 5) { // secondhand
                        mNavigator.secondhandComment(mActivity, message, true, mMessagePicture,  mUserName, mCorner);
                    }
                }
            });
        }
    }

    /**
     * Holder for the isBaicai layout; its picture slot is a TextView, and a click opens
     * baicaiComment whatever the message type.
     */
    class ViewHolderBaicaiMessage extends RecyclerView.ViewHolder {
        ImageView mCorner;
        TextView mMessage;
        TextView mUserName;
        TextView mUpdatedDate;
        TextView mCountryFlag;
        TextView mMessagePicture;
        SimpleDraweeView mUserIcon;
        ViewHolderBaicaiMessage(View itemView) {
            super(itemView);
            mCorner = itemView.findViewById(R.id.corner);
            mMessagePicture = itemView.findViewById(R.id.message_picture);
            mUserName = itemView.findViewById(R.id.user_name);
            mCountryFlag = itemView.findViewById(R.id.country_flag);
            mUpdatedDate = itemView.findViewById(R.id.updated_date);
            mMessage = itemView.findViewById(R.id.message);
            mUserIcon = itemView.findViewById(R.id.user_profile_icon);

            itemView.setOnClickListener(view -> {
                // Same NO_POSITION guard and same-target read report as the standard holder.
                MessageModel message = getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION ? null : getItem(getAbsoluteAdapterPosition());
                List<MessageModel> messages = new ArrayList<>();
                List<MessageModel> dataSet = getDataSet();
                if (message != null) {
                    for (MessageModel messageModel : dataSet) {
                        if (messageModel.getTargetId() == message.getTargetId()) {
                            messages.add(messageModel);
                        }
                    }
                    ((MessageListPaginationPresenter) mPresenter).postReadMessage(messages);
                    mNavigator.baicaiComment(mActivity, message, true, mMessagePicture, mUserName, mCorner);
                }
            });
        }
    }
}
