/*
 * Shows a caller-supplied list of TreasureBean cards, using the same card layout and cover sizing
 * rules as the paginated treasure adapter but holding its own list. setData and addData replace
 * the held list and notify RecyclerView; onBindViewHolder passes each position to the holder,
 * which fills in the title, description, author, count and cover. Creator beans are copied into
 * UserModel by transform so that profile navigation can use them. A click maps the holder's
 * absolute position back into the list by subtracting one or two leading rows, then opens the
 * treasure detail. A Navigator is created on first need if none was passed in.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.bean.UserBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.topic.TopicDetailActivity;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.view.HtmlTextView;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TreasureListNewAdapter2 extends RecyclerView.Adapter {

    /**
     * Inflates layouts, resolves strings, and serves as the context for every navigation and
     * toast; when it is a TopicDetailActivity, card clicks also set its refreshCount flag.
     */
    protected AppCompatActivity mActivity;

    /**
     * May be null from the constructor; both click paths create a Navigator on first use.
     */
    private Navigator mNavigator;

    /**
     * Replaced wholesale by setData and addData; each bound position indexes into it directly.
     */
    private List<TreasureBean> data = new ArrayList<>();

    private final String mFrom;

    /**
     * Screen width in pixels from the caller, used by caculateNewHeight; the height-0 fallback in
     * setData reads the screen width itself instead.
     */
    private final int mScreenWidth;

    /**
     * Compared with a string resource in setData to decide whether titles get a leading image; it
     * must not be null, because equals is called on it.
     */
    private final String mLabelName;
    /**
     * Set by setHaveHeader; together with mFrom it decides whether a click subtracts two leading
     * rows instead of one.
     */
    private boolean mHave = false;
    private static final String TAG = "TreasureListNewAdapter2";

    public TreasureListNewAdapter2(AppCompatActivity mActivity, Navigator mNavigator, int screenWidth, String mFrom,
                                   long topicId,
                                   String labelName,
                                   EventLogger mLogger,
                                   ISharedPreferences mSharedPreferences) {
        // mFrom must not be null, because the click listener calls equals on it.
        this.mActivity = mActivity;
        this.mNavigator = mNavigator;
        this.mFrom = mFrom;
        this.mScreenWidth = screenWidth;
        this.mLabelName = labelName;
    }


    /**
     * The list reference is kept as given, not copied, and every row is redrawn; a null list would
     * make getItemCount throw.
     */
    public void setData(List<TreasureBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void addData(List<TreasureBean> data, int itemCount) {
        // For example, a 30-item list with itemCount 10 gives oldSize 20, so rows 20 to 29 are
        // reported as new.
        int oldSize = data.size() - itemCount;
        // The new list replaces the old one and its last itemCount rows are notified as inserted,
        // so the caller must pass a list that starts with the old items; it may be the list held
        // here, already extended.
        this.data = data;
        notifyItemRangeInserted(oldSize, itemCount);
    }


    /**
     * Read only at click time, so it can be set after rows are bound; the Boolean is unboxed, so
     * passing null throws.
     */
    public void setHaveHeader(Boolean have) {
        this.mHave = have;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_treasure, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Views are looked up once per inflated card. The click listener set here resolves its item at
     * click time, while setData rebinds text, images and author listeners on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mPicture;
        ImageView marticle;
        HtmlTextView mTitle;
        TextView mDescription;
        TextView mAuthorName;
        SimpleDraweeView mAuthorPicture;
        TextView mLikeCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mPicture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
            marticle = itemView.findViewById(R.id.article);
            mTitle = (HtmlTextView) itemView.findViewById(R.id.title);
            mDescription = (TextView) itemView.findViewById(R.id.description);
            mAuthorName = (TextView) itemView.findViewById(R.id.author_name);
            mAuthorPicture = (SimpleDraweeView) itemView.findViewById(R.id.author_picture);
            mLikeCount = (TextView) itemView.findViewById(R.id.like_count);
            itemView.setOnClickListener(view -> {
                TreasureBean treasureModel;
                // getAbsoluteAdapterPosition counts rows of the outer adapter, so one leading row
                // is subtracted, or two when mFrom equals this fixed label and setHaveHeader(true)
                // was called. If those rows are not present, the index is shifted and data.get can
                // throw.
                if (mFrom.equals("精选好物列表") && mHave) {
                    treasureModel = data.get(getAbsoluteAdapterPosition() - 2);
                } else {
                    treasureModel = data.get(getAbsoluteAdapterPosition() - 1);
                }
                if (treasureModel != null) {
                    int id = treasureModel.getId();
                    if (id != -1) {
                        if (mNavigator == null) {
                            mNavigator = new Navigator();
                        }
                        // Marks the hosting topic activity through its public refreshCount field
                        // before navigating.
                        if (mActivity instanceof TopicDetailActivity) {
                            ((TopicDetailActivity) mActivity).refreshCount = true;
                        }
                        mNavigator.treasure(mActivity, id, mFrom, null);
                    }
                }
            });
        }

        public void setData(int position) {
            TreasureBean treasureModel = data.get(position);
            if (treasureModel != null) {

                // Titles become HTML only when the label matches this string resource.
                // secondCountry 0 to 5 picks one of six mipmaps, and that image's integer resource
                // id is written as the img src ahead of the title. Any other value, or any other
                // label, gives plain text.
                if (mLabelName.equals(mActivity.getResources().getString(R.string.fragment_me_new_text_623))) {
                    if (treasureModel.getSecondCountry() == 0) {
                        String html = "<img src='" + R.mipmap.ic_fr + "'/>" + treasureModel.getTitle();
                        mTitle.setHtml(html);
                    } else if (treasureModel.getSecondCountry() == 1) {
                        String html = "<img src='" + R.mipmap.ic_de + "'/>" + treasureModel.getTitle();
                        mTitle.setHtml(html);
                    } else if (treasureModel.getSecondCountry() == 2) {
                        String html = "<img src='" + R.mipmap.ic_es + "'/>" + treasureModel.getTitle();
                        mTitle.setHtml(html);
                    } else if (treasureModel.getSecondCountry() == 3) {
                        String html = "<img src='" + R.mipmap.ic_it + "'/>" + treasureModel.getTitle();
                        mTitle.setHtml(html);
                    } else if (treasureModel.getSecondCountry() == 4) {
                        String html = "<img src='" + R.mipmap.ic_nl + "'/>" + treasureModel.getTitle();
                        mTitle.setHtml(html);
                    } else if (treasureModel.getSecondCountry() == 5) {
                        String html = "<img src='" + R.mipmap.ic_uk + "'/>" + treasureModel.getTitle();
                        mTitle.setHtml(html);
                    } else {
                        mTitle.setText(treasureModel.getTitle());
                    }
                } else {
                    mTitle.setText(treasureModel.getTitle());
                }
                // Type 4 descriptions are reduced by Jsoup to the body's visible text; a null
                // description leaves the previous text in place.
                if (treasureModel.getType() == 4) {
                    marticle.setVisibility(View.VISIBLE);
                    if (treasureModel.getDesc() != null) {
                        Document doc = Jsoup.parse(treasureModel.getDesc());
                        String jsStr = doc.body().text();
                        mDescription.setText(jsStr);
                    }
                } else {
                    marticle.setVisibility(View.GONE);
                    mDescription.setText(treasureModel.getDesc());
                }
                // transform returns null for a null creator or one that is not a UserBean, and
                // either case falls into the clearing branch below.
                UserModel user = transform(treasureModel.getCreator());
                if (user != null && !TextUtils.isEmpty(user.getName())) {
                    mAuthorName.setText(user.getName());
                    FrescoUtils.loadImageFromUrl(mAuthorPicture, user.getThumbnail());
                    if (mNavigator == null) {
                        mNavigator = new Navigator();
                    }
                    // These lambdas capture this bind's user and are replaced on every bind; a
                    // withdraw value of 1 shows a toast instead of the profile. The picture
                    // listener passes mAuthorPicture as the view argument and the name listener
                    // passes mAuthorName.
                    mAuthorPicture.setOnClickListener(v -> {
                        if (user.getWithdraw() == 1) {
                            ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                        } else {
                            mNavigator.profile(mActivity, user, mAuthorPicture, mFrom);
                        }

                    });

                    mAuthorName.setOnClickListener(v -> {
                        if (user.getWithdraw() == 1) {
                            ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_326));
                        } else {
                            mNavigator.profile(mActivity, user, mAuthorName, mFrom);
                        }

                    });
                } else {
                    // A recycled card with no named creator is cleared, so it shows no leftover
                    // name, picture or listener. The String cast picks one setImageURI overload,
                    // since a bare null would be ambiguous.
                    mAuthorName.setText("");
                    mAuthorPicture.setImageURI((String) null);
                    mAuthorPicture.setOnClickListener(null);
                    mAuthorName.setOnClickListener(null);
                }
                if (treasureModel.getCommentCount() == 0) {
                    mLikeCount.setText("0");
                } else {
                    mLikeCount.setText(String.valueOf(treasureModel.getCommentCount()));
                }
                // The height comes from caculateNewHeight before any image loads. A URL containing
                // .gif anywhere loads through Glide with the rounding transform and a placeholder;
                // every other URL loads through Fresco.
                mPicture.getLayoutParams().height = caculateNewHeight(treasureModel);

                if (treasureModel.getCoverImageUrl().contains(".gif")) {
                    RequestOptions options = new RequestOptions()
                            .fitCenter()
                            .error(R.drawable.bg_write_5_line_white)
                            .placeholder(R.drawable.bg_write_5_line_white)
                            .priority(Priority.HIGH);
                    options.transform(new GlideRoundTransform(5));
                    Glide.with(mActivity).load(treasureModel.getCoverImageUrl()).apply(options).into(mPicture);
                } else if (treasureModel.getHeight() == 0) {
                    mPicture.getLayoutParams().height = UIUtils.getScreenWidth(mActivity) / 3 * 2;
                    FrescoUtils.loadImageFromUrl(mPicture, treasureModel.getCoverImageUrl());
                } else {
                    FrescoUtils.loadImageFromUrl(mPicture, treasureModel.getCoverImageUrl());
                }

                // Type 2 cards show only the cover and the count; for other types the description
                // stays hidden even after its text was set above.
                if (treasureModel.getType() == 2) {
                    mTitle.setVisibility(View.GONE);
                    mDescription.setVisibility(View.GONE);
                    mAuthorName.setVisibility(View.GONE);
                    mAuthorPicture.setVisibility(View.GONE);
                } else {
                    mTitle.setVisibility(View.VISIBLE);
                    mDescription.setVisibility(View.GONE);
                    mAuthorName.setVisibility(View.VISIBLE);
                    mAuthorPicture.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Copies a UserBean field by field into a new UserModel, including the withdraw flag and
     * message that the click listeners read. Null, or any object that is not a UserBean, gives
     * null.
     */
    public UserModel transform(Object target) {
        if (target == null) {
            return null;
        }
        UserModel mUserModel = null;
        if (target instanceof UserBean) { // 传入UserBean
            UserBean mUserBean = (UserBean) target;
            mUserModel = new UserModel();
            mUserModel.setId(mUserBean.getId());
            mUserModel.setName(mUserBean.getName());
            mUserModel.setGender(mUserBean.getGender());
            mUserModel.setBirthday(mUserBean.getBirthday());
            mUserModel.setAvatarImageUrl(mUserBean.getAvatarImageUrl());
            mUserModel.setThumbnail(mUserBean.getThumbnail());
            mUserModel.setArticleProvider(mUserBean.isArticleProvider());
            mUserModel.setDealProvider(mUserBean.isDealProvider());
            mUserModel.setRegisterTime(mUserBean.getRegisterTime());
            mUserModel.setIntro(mUserBean.getIntro());
            mUserModel.setCity(mUserBean.getCity());
            mUserModel.setWechat(mUserBean.getWechat());
            mUserModel.setWeibo(mUserBean.getWeibo());
            mUserModel.setUserTag(mUserBean.getUserTag());
            mUserModel.setTagDescription(mUserBean.getTagDescription());
            mUserModel.setHotNum(mUserBean.getHotNum());
            mUserModel.attentionNum = mUserBean.getAttentionNum();
            mUserModel.setCountry(mUserBean.getCountry());
            mUserModel.setUserPermissionGroup(mUserBean.getUserPermissionGroup());
            mUserModel.setUserType(mUserBean.getUserType());
            mUserModel.setLevel(mUserBean.getLevel());
            mUserModel.setWithdraw(mUserBean.getWithdraw());
            mUserModel.setWithdrawMsg(mUserBean.getWithdrawMsg());
        }
        return mUserModel;
    }

    /**
     * Type 4 gives a third of mScreenWidth, and a zero width returns the raw height. Otherwise the
     * height is capped at twice the width and scaled to half the screen width: with screen 720,
     * width 300 and height 450, there is no cap, and 360 * 450 / 300 = 540.
     */
    private int caculateNewHeight(TreasureBean model) {
        int height = model.getHeight();
        int width = model.getWidth();
        if (model.getType() == 4) {
            return (mScreenWidth / 6) * 2;
        } else if (width == 0) {
            return height;
        } else {
            int newHeight;
            if (height > width * 2) {
                newHeight = width * 2;
            } else {
                newHeight = height;
            }
            newHeight = (mScreenWidth / 2 * newHeight) / width;
            return newHeight;
        }
    }
}
