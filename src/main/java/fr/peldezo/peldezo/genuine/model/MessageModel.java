/*
 * Holds one message entry, including the nested user who commented, and moves it between Android
 * components as a Parcelable. MessageModelMapper fills it through the setters from a domain bean,
 * and the framework rebuilds it through CREATOR and the Parcel constructor. Besides plain
 * accessors it offers isBaicai, a check on the type and infoType pair.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable message entry. It nests a UserModel for the commenting user. Parcel order is id,
 * targetId, type, title, imageUrl, createdTime, message, commentUser, countryCode, infoType,
 * subjectName, color, colorV4, commentImg, commentCount, and both writeToParcel and this class's Parcel
 * constructor must keep it.
 */
public class MessageModel implements Parcelable {

    private int mId;
    private long mCreatedTime;
    private int mType;
    private String mTitle;
    private String mImageUrl;
    private int mTargetId;
    private String mMessage;
    /**
     * Nested Parcelable that may be null; writeParcelable records a null marker in that case and
     * readParcelable gives null back.
     */
    private UserModel mCommentUser;
    private int mCountryCode;
    private int mInfoType;
    private String mSubjectName;
    private String mColor;
    private String mColorV4;
    private String mCommentImg;
    private int mCommentCount;

    public MessageModel(){

    }

    public void setId(int id) {
        mId = id;
    }

    public int getId(){
        return mId;
    }

    public void setTargetId(int targetId) {
        mTargetId = targetId;
    }

    public int getTargetId(){
        return mTargetId;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getType(){
        return mType;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle(){
        return mTitle;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getImageUrl(){
        return mImageUrl;
    }

    public void setCreatedTime(long createdTime) {
        mCreatedTime = createdTime;
    }

    public long getCreatedTime(){
        return mCreatedTime;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch would put
     * every later value into the wrong field.
     */
    protected MessageModel(Parcel in) {
        mId = in.readInt();
        mTargetId = in.readInt();
        mType = in.readInt();
        mTitle = in.readString();
        mImageUrl = in.readString();
        mCreatedTime = in.readLong();
        mMessage = in.readString();
        // UserModel's class loader is passed so the framework can resolve the concrete Parcelable
        // class and rebuild the nested object.
        mCommentUser = in.readParcelable(UserModel.class.getClassLoader());
        mCountryCode = in.readInt();
        mInfoType = in.readInt();
        mSubjectName = in.readString();
        mColor = in.readString();
        mColorV4 = in.readString();
        mCommentImg = in.readString();
        mCommentCount = in.readInt();
    }

    public void setCommentCount(int commentCount) {
        mCommentCount = commentCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public int getInfoType() {
        return mInfoType;
    }

    public void setInfoType(int infoType) {
        mInfoType = infoType;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public void setSubjectName(String subjectName) {
        mSubjectName = subjectName;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public String getColorV4() {
        return mColorV4;
    }

    public void setColorV4(String colorV4) {
        mColorV4 = colorV4;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getCommentImg() {
        return mCommentImg;
    }

    public void setCommentImg(String commentImg) {
        mCommentImg = commentImg;
    }

    public UserModel getCommentUser() {
        return mCommentUser;
    }

    public void setCommentUser(UserModel commentUser) {
        mCommentUser = commentUser;
    }

    public int getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(int countryCode) {
        mCountryCode = countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String fields may be null, and writeString and readString carry null through unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeInt(mTargetId);
        dest.writeInt(mType);
        dest.writeString(mTitle);
        dest.writeString(mImageUrl);
        dest.writeLong(mCreatedTime);
        dest.writeString(mMessage);
        // The incoming flags are passed down so the nested user is written under the same rules as
        // this object.
        dest.writeParcelable(mCommentUser, flags);
        dest.writeInt(mCountryCode);
        dest.writeInt(mInfoType);
        dest.writeString(mSubjectName);
        dest.writeString(mColor);
        dest.writeString(mColorV4);
        dest.writeString(mCommentImg);
        dest.writeInt(mCommentCount);
    }

    /**
     * The Android framework looks this up by name when unparcelling, so it must stay public,
     * static and named CREATOR; newArray lets it build typed arrays.
     */
    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel in) {
            return new MessageModel(in);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };

    /**
     * True only when type is 1 and infoType is 7 together; for example, type 1 with infoType 3
     * gives false.
     */
    public boolean isBaicai(){
        return 1 == mType && 7 == mInfoType;
    }
}
