/*
 * Shows a list of articles in a RecyclerView, one item_article row per ArticleBean, and turns taps
 * on a row into navigation. The list is replaced as a whole through setData, and each bound holder
 * fills its views from the article at its position. Taps on the label, the author block and the
 * row read the article back from the shared data list when tapped. They use the holder's absolute
 * adapter position minus one row, or minus two when setHaveHeader(true) was called. Label taps log
 * an event and open the category list, author taps convert the author with transform and open the
 * profile, and row taps open the article.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.bean.UserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ArticleListNewAdapter extends RecyclerView.Adapter<ArticleListNewAdapter.ViewHolderArticle> {
    private static final String TAG = "ArticleListNewAdapter";
    private Navigator mNavigator;
    protected AppCompatActivity mActivity;
    private LayoutInflater inflater;
    /**
     * Starts empty so getItemCount returns 0 before setData; the click listeners read this same
     * list, so a replacement through setData is seen by the next tap.
     */
    private List<ArticleBean> data = new ArrayList<>();
    private String mFrom;
    private int mScreenWidth;
    private EventLogger mEventLogger;

    private boolean mHave = false;//是否有类型头部
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row.
     */
    private View views;

    public ArticleListNewAdapter(AppCompatActivity activity, Navigator navigator, int screenWidth, String from, EventLogger eventLogger) {
        this.mActivity = activity;
        this.mNavigator = navigator;
        inflater = LayoutInflater.from(mActivity);
        this.mFrom = from;
        this.mScreenWidth = screenWidth;
        this.mEventLogger = eventLogger;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up on the next bind or tap; a
     * null list would make getItemCount throw. notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<ArticleBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Only changes the offset the click listeners subtract; bound content does not depend on it,
     * so the adapter is not notified.
     */
    public void setHaveHeader(boolean have){
        this.mHave = have;
    }


    @Override
    public ViewHolderArticle onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself; every view
        // type gets the same layout.
        views = LayoutInflater.from(mActivity).inflate(R.layout.item_article, parent,false);
        return new ViewHolderArticle(views);
    }

    @Override
    public void onBindViewHolder(ViewHolderArticle holder, int position) {
        // Uses the position as given, with no header offset.
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the author's fields into a new UserModel. Returns null for null input and for any
     * object that is not a UserBean, so callers must check the result, as the author click does.
     */
    public UserModel transform(Object userRes) {
        if (userRes == null) {
            return null;
        }

        UserModel userModel = null;

        if (userRes instanceof UserBean) {
            UserBean userEntity = (UserBean) userRes;
            userModel = new UserModel();
            userModel.setId(userEntity.getId());
            userModel.setName(userEntity.getName());
            userModel.setGender(userEntity.getGender());
            userModel.setBirthday(userEntity.getBirthday());
            userModel.setAvatarImageUrl(userEntity.getAvatarImageUrl());
            userModel.setThumbnail(userEntity.getThumbnail());
            userModel.setArticleProvider(userEntity.isArticleProvider());
            userModel.setDealProvider(userEntity.isDealProvider());
            userModel.setRegisterTime(userEntity.getRegisterTime());
            userModel.setIntro(userEntity.getIntro());
            userModel.setCity(userEntity.getCity());
            userModel.setWechat(userEntity.getWechat());
            userModel.setWeibo(userEntity.getWeibo());
            userModel.setUserTag(userEntity.getUserTag());
            userModel.setTagDescription(userEntity.getTagDescription());
            userModel.setHotNum(userEntity.getHotNum());
            // attentionNum is written to the field directly, while the other fields go through
            // setters.
            userModel.attentionNum = userEntity.getAttentionNum();
            userModel.setCountry(userEntity.getCountry());
            userModel.setUserPermissionGroup(userEntity.getUserPermissionGroup());
            userModel.setUserType(userEntity.getUserType());
            userModel.setLevel(userEntity.getLevel());
            userModel.setWithdraw(userEntity.getWithdraw());
            userModel.setWithdrawMsg(userEntity.getWithdrawMsg());
        }

        return userModel;
    }

    class ViewHolderArticle extends RecyclerView.ViewHolder {

        SimpleDraweeView mPicture;
        TextView mTitle;
        TextView mlable;
        TextView mDescription;
        View mAuthor;
        TextView mAuthorName;
        SimpleDraweeView mAuthorPicture;
        TextView mViewCount;
        TextView mCommentCount;


        /**
         * Child views are looked up and the three listeners attached once per holder rather than
         * on each bind; each listener resolves its article when tapped, not when bound.
         */
        public ViewHolderArticle(View view) {
            super(view);

             mPicture = view.findViewById(R.id.picture);
             mTitle = view.findViewById(R.id.title);
             mlable = view.findViewById(R.id.lable);
             mDescription = view.findViewById(R.id.description);
             mAuthor = view.findViewById(R.id.author);
             mAuthorName = view.findViewById(R.id.author_name);
             mAuthorPicture = view.findViewById(R.id.author_picture);
             mViewCount = view.findViewById(R.id.view_count);
             mCommentCount = view.findViewById(R.id.comment_count);


             mlable.setOnClickListener(v1 -> {
                 ArticleBean mBean = null;
                //判断是否含有头部
                if (mHave){
                    // Both bounds are checked, so an out-of-range position leaves mBean null.
                    // Example with mHave true: absolute position 5 maps to data index 3, while
                    // positions 0 and 1 are skipped. RecyclerView's NO_POSITION of -1 also fails
                    // the lower bound.
                    if (this.getAbsoluteAdapterPosition() >= 2 && this.getAbsoluteAdapterPosition() - 2 < data.size()) {
                        mBean = data.get(this.getAbsoluteAdapterPosition() - 2);
                    }
                }else{
                    if (this.getAbsoluteAdapterPosition() >= 1 && this.getAbsoluteAdapterPosition() - 1 < data.size()) {
                        mBean = data.get(this.getAbsoluteAdapterPosition() - 1);
                    }
                }
                // Nothing happens when the list or position is too short for an offset lookup.
                if (mBean == null) {
                    return;
                }

                // This bundle only goes to the event logger; the same category data is copied
                // again into a separate bundle for the Intent. getTopCateId is turned into a
                // String by concatenation.
                Bundle articleBundle = new Bundle();
                articleBundle.putString("title", mBean.getTopLabel());
                articleBundle.putString("cateId", "" + mBean.getTopCateId());
                // description is added only when getInfo is non-null.
                if (mBean.getInfo() != null) {
                    articleBundle.putString("description", mBean.getInfo());
                }
                // Logging is skipped when the adapter was built without a logger; navigation still
                // happens.
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("ll_article_classify_child_click", articleBundle);
                }


                Intent intent = new Intent(mActivity, ArticleClassifyListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", mBean.getTopLabel() );
                bundle.putString("cateId",  "" + mBean.getTopCateId());
                // The category screen receives title, cateId and type 0 as extras.
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
             });

            mAuthor.setOnClickListener(v12 -> {

                try {
                    ArticleBean mBean = null;

                    //判断是否含有头部
                if (mHave){
                    // Only the lower bound is checked; an index past the end of data throws
                    // IndexOutOfBoundsException, which the catch below logs, so the tap does
                    // nothing.
                    if (this.getAbsoluteAdapterPosition() >= 2) {
                        mBean = data.get(this.getAbsoluteAdapterPosition() - 2);
                    }
                }else{
                    if (this.getAbsoluteAdapterPosition() >= 1) {
                        mBean = data.get(this.getAbsoluteAdapterPosition() - 1);
                    }
                }


                    if (mBean == null) {
                        return;
                    }
                    // transform returns null when the author is missing or not a UserBean, and
                    // then the tap does nothing.
                    UserModel mUser = transform(mBean.getAuthor());
                    if (mUser != null) {
                        // An author whose withdraw value is 1 gets a short toast instead of a
                        // profile.
                        if (mUser.getWithdraw() == 1) {
                            ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                            return;
                        }
                        // A new Navigator is created per tap; the tapped author view and the
                        // source label are passed along with the user.
                        Navigator navigator = new Navigator();
                        navigator.profile(mActivity, mUser, v12, "Article Creator");
                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.e(TAG, "数组索引超出范围！");
                    e.printStackTrace();
                }
            });

            // Like the label and author clicks, this checks the position, not the list size, so a
            // list of a single article still opens it.
            itemView.setOnClickListener(v13 -> {
                try {
                    ArticleBean mBean = null;
                //判断是否含有头部
                if (mHave){
                    if (this.getAbsoluteAdapterPosition() >= 2) {
                        mBean = data.get(this.getAbsoluteAdapterPosition() - 2);
                    }
                }else{
                    if (this.getAbsoluteAdapterPosition() >= 1) {
                        mBean = data.get(this.getAbsoluteAdapterPosition() - 1);
                    }
                }

                    if (mBean == null) {
                        return;
                    }

                    // An id of -1 is treated as no article and the tap is ignored.
                    int articleId = mBean.getId();
                    if (articleId == -1) {
                        return;
                    }
                    // The cover view mPicture is passed along with the id and the source label.
                    new Navigator().article(mActivity, articleId, mPicture, "Article List",null);
                } catch (IndexOutOfBoundsException e) {
                    Log.e(TAG, "数组索引超出范围！");
                    e.printStackTrace();
                }
            });
        }

        public void bindData(ArticleBean article) {
                // Runs on every bind, so the label and author block are shown or hidden in both
                // branches, keeping a recycled holder from showing the previous article's state.
                FrescoUtils.loadImageFromUrl(mPicture, article.getCoverImageUrl());

                //标签显示和隐藏
                if (!TextUtils.isEmpty(article.getTopLabel())) {
                    mlable.setText(article.getTopLabel());
                    mlable.setVisibility(View.VISIBLE);
                } else {
                    // GONE removes the label's space from the layout.
                    mlable.setVisibility(View.GONE);
                }


                mTitle.setText(article.getTitle());
                mDescription.setText(article.getIntro());

                // The language is read again through SpUtil on every bind.
                String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");

                if (!TextUtils.isEmpty(language)){
                    // For any stored language other than zh, adds 10 pixels of extra line spacing
                    // with multiplier 1.0 to title and description; an empty or missing value
                    // leaves spacing unchanged.
                    if (!language.equals("zh")){
                        mTitle.setLineSpacing(10.0f,1.0f);
                        mDescription.setLineSpacing(10.0f,1.0f);
                    }
                }

                //作者相关
                if (article.getAuthor() == null || TextUtils.isEmpty(article.getAuthor().getName())) {
                    // INVISIBLE, unlike the label's GONE, keeps the space the author block
                    // occupies in the row.
                    mAuthor.setVisibility(View.INVISIBLE);
                } else {
                    mAuthor.setVisibility(View.VISIBLE);
                    mAuthorName.setText(article.getAuthor().getName());
                    FrescoUtils.loadImageFromUrl(mAuthorPicture, article.getAuthor().getAvatarImageUrl());
                }
                // String.valueOf turns the counts into plain decimal text.
                mViewCount.setText(String.valueOf(article.getViewCount()));
                mCommentCount.setText(String.valueOf(article.getCommentCount()));

        }

    }
}
