/*
 * Converts domain UserBean objects into UserModel by copying each bean getter's value into the
 * matching public field of a new model; every UserModel field is assigned. The single-object
 * transform returns null for null or non-UserBean input. The collection transform applies it to
 * each element and drops the nulls.
 */
package fr.peldezo.peldezo.genuine.model;

import com.peldezo.domain.bean.UserBean;
import com.peldezo.domain.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class UserModelMapper implements Mapper<UserModel> {

    @Inject
    public UserModelMapper() {

    }

    @Override
    public UserModel transform(Object o) {
        if(o == null) {
            return null;
        }
        UserModel userModel = null;
        // Input of any other type falls through and yields null rather than an exception.
        if(o instanceof UserBean) {
            UserBean userBean = (UserBean)o;

            // Fields are written directly rather than through setters. A field added to UserModel
            // needs its own line here as well as in both parcel methods.
            userModel = new UserModel();
            userModel.mId = userBean.getId();
            userModel.mName = userBean.getName();
            userModel.mGender = userBean.getGender();

            userModel.mBirthday = userBean.getBirthday();
            userModel.mAvatarImageUrl = userBean.getAvatarImageUrl();
            userModel.mThumbnail = userBean.getThumbnail();
            userModel.mArticleProvider = userBean.isArticleProvider();
            userModel.mDealProvider = userBean.isDealProvider();
            userModel.mRegisterTime = userBean.getRegisterTime();
            userModel.mIntro = userBean.getIntro();
            userModel.mCity = userBean.getCity();

            userModel.mWechat = userBean.getWechat();
            userModel.mWeibo = userBean.getWeibo();
            userModel.mUserTag = userBean.getUserTag();

            userModel.mTagDescription = userBean.getTagDescription();
            userModel.mHotNum = userBean.getHotNum();

            userModel.treasureCount = userBean.getTreasureCount();
            userModel.treasureViewCount = userBean.getTreasureViewCount();
            userModel.attentionNum = userBean.getAttentionNum();

            userModel.mCountry = userBean.getCountry();
            userModel.mUserPermissionGroup = userBean.getUserPermissionGroup();
            userModel.mUserType = userBean.getUserType();
            // The bean's getLevel value goes into the field named mlevel.
            userModel.mlevel = userBean.getLevel();
            userModel.withdraw = userBean.getWithdraw();
            userModel.withdrawMsg = userBean.getWithdrawMsg();

        }
        return userModel;
    }

    @Override
    public ArrayList<UserModel> transform(Collection collection) {
        ArrayList<UserModel> userModelList = new ArrayList<>();
        // Null or empty input returns an empty list. For example, [bean, null, "x"] maps to a
        // one-element list.
        if(collection != null && !collection.isEmpty()) {
            UserModel user;
            for (Object elem : collection) {
                user = transform(elem);
                if(user != null) {
                    userModelList.add(user);
                }
            }
        }
        return userModelList;
    }
}
