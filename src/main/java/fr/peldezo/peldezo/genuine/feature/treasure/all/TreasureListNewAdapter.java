/*
 * Binds TreasureBean items into grid cells. convert fills in the title, description, author, like
 * count, and a cover image sized to half the screen width. transform copies a creator into a
 * UserModel when it is a UserBean, and that result drives the avatar, name and profile clicks. The
 * cover height comes from caculateNewHeight, which scales the item's stored aspect ratio to the
 * column width.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldezo.domain.bean.TreasureBean;
import com.peldezo.domain.bean.UserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.model.UserModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;

import org.jsoup.Jsoup;

/**
 * Grid cell adapter. The profile click handlers below open profiles through mNavigator.
 */
class TreasureListNewAdapter extends BaseQuickAdapter<TreasureBean, BaseViewHolder> {
	private Navigator mNavigator;
	/**
	 * Set to true in the constructor and never changed in this class, so profile listeners are
	 * attached whenever an author name is present.
	 */
	private boolean mCanOpenProfile;
	protected AppCompatActivity mActivity;
	private String mFrom;
	/**
	 * caculateNewHeight uses half of this value as the column width.
	 */
	private int mScreenWidth;

	public TreasureListNewAdapter(AppCompatActivity activity, int layoutResId, String mAnalyticsContext, int screenWidth) {
		super(layoutResId);
		mCanOpenProfile = true ;
		mActivity = activity;
		mNavigator = new Navigator();
		mFrom= mAnalyticsContext;
		mScreenWidth = screenWidth;
	}

	@Override protected void convert(BaseViewHolder helper, TreasureBean item) {
		SimpleDraweeView avatarPicture = (SimpleDraweeView) helper.getView(R.id.author_picture);
		TextView authorName = (TextView) helper.getView(R.id.author_name);
		ImageView mShowcasePicture = (ImageView) helper.getView(R.id.picture);
		// A null item sets nothing, so a recycled cell keeps whatever it showed before.
		if (item != null) {
			helper.setText(R.id.title, item.getTitle());

			// For type 4 the description is parsed as HTML and only its visible text is shown; a
			// null description clears the text.
			if(item.getType()==4){
				helper.setVisible(R.id.article,true);
				if(item.getDesc()!=null){
					String description = Jsoup.parse(item.getDesc())
							.body().text();
					helper.setText(R.id.description, description);
				}else {
					helper.setText(R.id.description, "");
				}
			}else {
				helper.setVisible(R.id.article,false);
				helper.setText(R.id.description, item.getDesc());
			}
			final UserModel user = transform(item.getCreator());
			// With no creator name, the avatar, name and click listeners are cleared.
			if (user != null && !TextUtils.isEmpty(user.getName())) {
				helper.setText(R.id.author_name, user.getName());
				FrescoUtils.loadImageFromUrl(avatarPicture, user.getThumbnail());
				if (mCanOpenProfile) {
					// The avatar and the name open the same profile, passing the avatar view and
					// mFrom to the navigator.
					avatarPicture.setOnClickListener(v -> {
						mNavigator.profile(mActivity, user, avatarPicture, mFrom);
					});
					authorName.setOnClickListener(v -> {
						mNavigator.profile(mActivity, user, avatarPicture, mFrom);
					});
				}
			} else {
				helper.setText(R.id.author_name, "");
				avatarPicture.setImageURI((String) null);
				avatarPicture.setOnClickListener(null);
				authorName.setOnClickListener(null);
			}
			// Zero likes hides the counter rather than showing 0. Any other count is shown as
			// text.
			if (item.getLikeCount()==0) {
				helper.setVisible(R.id.like_count, false);
			}else {
				helper.setVisible(R.id.like_count, true);
				helper.setText(R.id.like_count, String.valueOf(item.getLikeCount()));
			}

			int measuredHeight = caculateNewHeight(item);
			// The new height is written into the picture's existing layout params object, without
			// calling setLayoutParams.
			ViewGroup.LayoutParams params = mShowcasePicture.getLayoutParams();
			params.height = measuredHeight;
			RequestBuilder<Drawable> DrawableTypeRequest = Glide.with(mActivity).load(item.getCoverImageUrl());
			// Glide shows a tenth-size thumbnail of the same image until the full image is loaded
			// into the view.
			DrawableTypeRequest.fitCenter();
			DrawableTypeRequest.thumbnail( 0.1f ).into(mShowcasePicture);
		}
	}

	/**
	 * Returns null for a null creator and for any object that is not a UserBean. Otherwise it
	 * copies each listed field, setting attentionNum directly rather than through a setter.
	 */
	public UserModel transform(Object item) {
		UserModel user = null;
		if (item == null) {
			return null;
		}
		if (item instanceof UserBean) {
			final UserBean userBean = (UserBean) item;
			user = new UserModel();
			user.setId(userBean.getId());
			user.setName(userBean.getName());
			user.setGender(userBean.getGender());
			user.setBirthday(userBean.getBirthday());
			user.setAvatarImageUrl(userBean.getAvatarImageUrl());
			user.setThumbnail(userBean.getThumbnail());
			user.setArticleProvider(userBean.isArticleProvider());
			user.setDealProvider(userBean.isDealProvider());
			user.setRegisterTime(userBean.getRegisterTime());
			user.setIntro(userBean.getIntro());
			user.setCity(userBean.getCity());
			user.setWechat(userBean.getWechat());
			user.setWeibo(userBean.getWeibo());
			user.setUserTag(userBean.getUserTag());
			user.setTagDescription(userBean.getTagDescription());
			user.setHotNum(userBean.getHotNum());
			user.attentionNum = userBean.getAttentionNum();
			user.setCountry(userBean.getCountry());
			user.setUserPermissionGroup(userBean.getUserPermissionGroup());
			user.setUserType(userBean.getUserType());
			user.setLevel(userBean.getLevel());
			user.setWithdraw(userBean.getWithdraw());
			user.setWithdrawMsg(userBean.getWithdrawMsg());
		}
		return user;
	}

	/**
	 * For example, with width 400, height 1000 and a screen of 1080: height is capped to 800, the
	 * column width is 540, and the result is 540 * 800 / 400 = 1080. A width of 0 returns the raw
	 * height, which avoids dividing by zero.
	 */
	private int caculateNewHeight(TreasureBean item) {
		int height;
		int width = 0;
		height = item.getHeight();
		width = item.getWidth();
		if (width == 0) {
			return height;
		}
		// Caps the aspect ratio so a cell is never more than twice as tall as it is wide.
		if (height > width*2){
			height = width*2;
		}

		int measuredWidth = mScreenWidth/2;
		// Multiplying before dividing keeps integer precision. For example, 540 * 200 / 300 gives
		// 360 rather than losing the fraction early.
		return measuredWidth * height / width;
	}
}
