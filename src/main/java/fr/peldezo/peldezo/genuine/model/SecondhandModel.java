/*
 * Holds one second-hand listing for the presentation layer: text, timestamps, counters, image
 * size, location, delivery options, price, contact details, status, creator, images, three
 * ListModel lists and recent comments. SecondhandModelMapper fills it through the setters. It
 * travels between Android components as a Parcelable, where writeToParcel and the protected Parcel
 * constructor form a strict pair that CREATOR ties together. As a PaginationBean it exposes its id
 * as the pagination key.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldezo.pagination.PaginationBean;

import java.util.ArrayList;
import java.util.List;

public class SecondhandModel implements Parcelable, PaginationBean{

    /**
     * Also returned by getPaginationId, so it serves as the pagination key as well as the listing
     * id.
     */
    private int   mId;
    private String   mTitle;
    private String   mDesc;
    /**
     * Both times are copied unchanged from the domain bean and parceled with writeLong/readLong;
     * no conversion happens in this class.
     */
    private long mPublishTime;
    private long mUpdateTime;
    private int                 mFavoCount;
    private int                 mViewCount;
    private int                 mCommentCount;

    /**
     * Plain ints with no range checks; copied from the bean and parceled as ints.
     */
    private int   mHeight;
    private int   mWidth;

    // location
    private int mCountry ;
    private String mCity ;

    /**
     * mHandDeliver and mMail are ints; this class attaches no meaning to their values and only
     * copies and parcels them.
     */
    private int     mHandDeliver;
    private int                 mMail;

    /**
     * Kept as a String, so no numeric parsing, formatting or rounding happens in this class.
     */
    private String mPrice;

    //information
    private String mPhone;
    private String mWechat;
    private String mEmail;

    /**
     * Copied from the bean with no validation here.
     */
    private int                 mStatus;
    /**
     * Parceled as a nested Parcelable through writeParcelable, so UserModel has to implement
     * Parcelable.
     */
    private UserModel mCreator;
    /**
     * Parceled as a string list; the ListModel and CommentModel lists below are typed lists and
     * need their element CREATORs when read back.
     */
    private ArrayList<String> mImageList;
    private List<ListModel>  mTypeList;
    private List<ListModel>  mDegreeList;
    private List<ListModel> mOtherList;

    /**
     * Declared as List, but its setter accepts only an ArrayList.
     */
    private List<CommentModel>  mRecentCommentList;

    public SecondhandModel() {
    }

    /**
     * Returns the same object as the public static CREATOR field.
     */
    public static Creator<SecondhandModel> getCREATOR() {
        return CREATOR;
    }

    public int getId() {
        return mId;
    }

    public void setId(final int id) {
        this.mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String title) {
        this.mTitle = title;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(final String desc) {
        this.mDesc = desc;
    }

    public long getPublishTime() {
        return mPublishTime;
    }

    public void setPublishTime(final long publishTime) {
        this.mPublishTime = publishTime;
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

    public void setUpdateTime(final long updateTime) {
        this.mUpdateTime = updateTime;
    }

    public int getFavoCount() {
        return mFavoCount;
    }

    public void setFavoCount(final int favoCount) {
        this.mFavoCount = favoCount;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public void setViewCount(final int viewCount) {
        this.mViewCount = viewCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(final int commentCount) {
        this.mCommentCount = commentCount;
    }

    public UserModel getCreator() {
        return mCreator;
    }

    public void setCreator(final UserModel mCreator) {
        this.mCreator = mCreator;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(final int height) {
        this.mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(final int width) {
        this.mWidth = width;
    }

    public int getCountry() {
        return mCountry;
    }

    public void setCountry(final int country) {
        this.mCountry = country;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(final String city) {
        this.mCity = city;
    }

    public int getHandDeliver() {
        return mHandDeliver;
    }

    public void setHandDeliver(final int handDeliver) {
        this.mHandDeliver = handDeliver;
    }

    public int getMail() {
        return mMail;
    }

    public void setMail(final int mail) {
        this.mMail = mail;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(final String price) {
        this.mPrice = price;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(final String phone) {
        this.mPhone = phone;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(final String wechat) {
        this.mWechat = wechat;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(final String email) {
        this.mEmail = email;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(final int status) {
        this.mStatus = status;
    }

    public ArrayList<String> getImageList() {
        return mImageList;
    }

    public void setImageList(final ArrayList<String> imageList) {
        this.mImageList = imageList;
    }

    public List<ListModel> getTypeList() {
        return mTypeList;
    }

    public void setTypeList(final List<ListModel> typeList) {
        this.mTypeList = typeList;
    }

    public List<ListModel> getDegreeList() {
        return mDegreeList;
    }

    public void setDegreeList(final List<ListModel> degreeList) {
        this.mDegreeList = degreeList;
    }

    public List<ListModel> getOtherList() {
        return mOtherList;
    }

    public void setOtherList(final List<ListModel> otherList) {
        this.mOtherList = otherList;
    }

    public List<CommentModel> getRecentCommentList() {
        return mRecentCommentList;
    }

    public void setRecentCommentList(final ArrayList<CommentModel> recentCommentList) {
        this.mRecentCommentList = recentCommentList;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order is the parcel format: the Parcel constructor reads every value back in
        // exactly this sequence. Fields must be added or reordered in both places together,
        // because one mismatch shifts every later read.
        dest.writeInt(this.mId);
        dest.writeString(this.mTitle);
        dest.writeString(this.mDesc);
        dest.writeLong(this.mPublishTime);
        dest.writeLong(this.mUpdateTime);
        dest.writeInt(this.mFavoCount);
        dest.writeInt(this.mViewCount);
        dest.writeInt(this.mCommentCount);
        dest.writeInt(this.mHeight);
        dest.writeInt(this.mWidth);
        dest.writeInt(this.mCountry);
        dest.writeString(this.mCity);
        dest.writeInt(this.mHandDeliver);
        dest.writeInt(this.mMail);
        dest.writeString(this.mPrice);
        dest.writeString(this.mPhone);
        dest.writeString(this.mWechat);
        dest.writeString(this.mEmail);
        dest.writeInt(this.mStatus);
        // The incoming flags are passed on, so the nested creator is written with the same write
        // flags.
        dest.writeParcelable(this.mCreator, flags);
        // Null lists are written as a null marker, and createStringArrayList/createTypedArrayList
        // return null for them, so a null list comes back null.
        dest.writeStringList(this.mImageList);
        dest.writeTypedList(this.mTypeList);
        dest.writeTypedList(this.mDegreeList);
        dest.writeTypedList(this.mOtherList);
        dest.writeTypedList(this.mRecentCommentList);
        // City is written a second time here, after the comment list. The constructor reads it
        // again at its end, so both slots have to stay in step.
        dest.writeString(this.mCity);
    }

    protected SecondhandModel(final Parcel in) {
        this.mId = in.readInt();
        this.mTitle = in.readString();
        this.mDesc = in.readString();
        this.mPublishTime = in.readLong();
        this.mUpdateTime = in.readLong();
        this.mFavoCount = in.readInt();
        this.mViewCount = in.readInt();
        this.mCommentCount = in.readInt();
        this.mHeight = in.readInt();
        this.mWidth = in.readInt();
        this.mCountry = in.readInt();
        this.mCity = in.readString();
        this.mHandDeliver = in.readInt();
        this.mMail = in.readInt();
        this.mPrice = in.readString();
        this.mPhone = in.readString();
        this.mWechat = in.readString();
        this.mEmail = in.readString();
        this.mStatus = in.readInt();
        // The UserModel class loader lets readParcelable find the creator for the nested object.
        this.mCreator = in.readParcelable(UserModel.class.getClassLoader());
        this.mImageList = in.createStringArrayList();
        this.mTypeList = in.createTypedArrayList(ListModel.CREATOR);
        this.mDegreeList = in.createTypedArrayList(ListModel.CREATOR);
        this.mOtherList = in.createTypedArrayList(ListModel.CREATOR);
        this.mRecentCommentList = in.createTypedArrayList(CommentModel.CREATOR);
        // Reads the trailing city slot, replacing the value read from the first slot earlier in
        // the constructor.
        this.mCity = in.readString();
    }

    /**
     * Android rebuilds instances through this public static final field, which has to be named
     * CREATOR.
     */
    public static final Creator<SecondhandModel> CREATOR = new Creator<SecondhandModel>() {
        @Override
        public SecondhandModel createFromParcel(final Parcel source) {
            return new SecondhandModel(source);
        }

        @Override
        public SecondhandModel[] newArray(final int size) {
            return new SecondhandModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No flags are reported for the parceled contents.
        return 0;
    }

    @Override
    public int getPaginationId() {
        // The listing id is used unchanged as the pagination id.
        return mId;
    }

    @Override
    public int getisLogin() {
        // Returns 0 regardless of the model's state.
        return 0;
    }
}
