/*
 * Holds one treasure item for display: names, texts, counters, image size, label and location
 * values, its creator, and nested lists of images, recommended products, topics, labels, recent
 * comments, same-topic entries, brands and links. TreasureModelMapper fills it through setters
 * from a TreasureBean. It moves between Android components as a Parcelable. It also implements
 * PaginationBean, using its id as the pagination key. Nested TopicModel entries carry their own
 * TreasureModel lists, so parceling recurses through both types.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldezo.pagination.PaginationBean;

import fr.peldezo.peldezo.bean.BrandListBean;

import java.util.ArrayList;
import java.util.List;

public class TreasureModel implements Parcelable, PaginationBean {
	private String mNameCN;
	private String mNameFR;
    private long mAddTime;  //添加的时间戳
    private String mCoverImageUrl;
    private String mDesc;
    private int mId;
    private String mTitle;
    private int mHeight;
    private int mWidth;
    private int mType;
    private int mRecommendStatus;
    private int mLikeCount;
    private int mFavoCount;
    private int mViewCount;
    private long mLabelId;
    /**
     * Label name and id are single values copied from the bean, separate from the mLabelBeans
     * list.
     */
    private String mlabelName;
    private int mCommentCount;
    /**
     * Creator of the treasure as a UserModel. It is parceled with writeParcelable, so its class
     * name travels with it; it is unrelated to the static Parcelable CREATOR field.
     */
    private UserModel mCreator;
    private ArrayList<String> mImageList;
    private ArrayList<RecoProductModel> mRecoProductModels;
    private ArrayList<TopicModel> mTopicBeans;
    private ArrayList<LabelModel> mLabelBeans;
    private ArrayList<CommentModel> mRecentCommentList;
    private ArrayList<SameTopicModel> mSameTopicModelList;
    /**
     * TreasureModelMapper sets mBeanList and mLinkList only when the bean has a non-empty source
     * list, so otherwise they stay null rather than empty.
     */
    private List<BrandListBean> mBeanList;
    private List<Link> mLinkList;
    private String mCity;
    private int mSecondCountry;

    /**
     * Empty constructor used by the mapper, which fills fields through setters; every list stays
     * null until it is set.
     */
    public TreasureModel() {
    }

    public void setLinkList(List<Link> linkList) {
        mLinkList=linkList;
    }
    public List<Link> getLinkList(){
        return mLinkList;
    }

    public void setBeanList(List<BrandListBean> beanList) {
        mBeanList=beanList;
    }
    public List<BrandListBean> getBeanList(){
        return mBeanList;
    }
    /**
     * Reads in writeToParcel's order, which differs from the field declaration order: view count,
     * then comment count, then favourite count; label name and id after all lists; city and second
     * country last. Swapping two reads of the same type would mix values silently rather than
     * fail.
     */
    protected TreasureModel(Parcel in) {
        this.mNameCN = in.readString();
        this.mNameFR = in.readString();
        this.mAddTime = in.readLong();
        this.mCoverImageUrl = in.readString();
        this.mDesc = in.readString();
        this.mId = in.readInt();
        this.mTitle = in.readString();
        this.mHeight = in.readInt();
        this.mWidth = in.readInt();
        this.mType = in.readInt();
        this.mRecommendStatus = in.readInt();
        this.mLikeCount = in.readInt();
        this.mViewCount = in.readInt();
        this.mCommentCount = in.readInt();
        this.mFavoCount = in.readInt();
        // Passes UserModel's class loader so the nested Parcelable's class can be resolved. A null
        // creator written with writeParcelable reads back as null.
        this.mCreator = in.readParcelable(UserModel.class.getClassLoader());
        this.mImageList = in.createStringArrayList();
        this.mRecoProductModels = in.createTypedArrayList(RecoProductModel.CREATOR);
        // Each TopicModel read here reads its own treasure list through TreasureModel.CREATOR, so
        // nested data is rebuilt recursively.
        this.mTopicBeans = in.createTypedArrayList(TopicModel.CREATOR);
        this.mLabelBeans = in.createTypedArrayList(LabelModel.CREATOR);
        this.mRecentCommentList = in.createTypedArrayList(CommentModel.CREATOR);
        this.mSameTopicModelList = in.createTypedArrayList(SameTopicModel.CREATOR);
        this.mBeanList = in.createTypedArrayList(BrandListBean.CREATOR);
        this.mLinkList = in.createTypedArrayList(Link.CREATOR);
        this.mlabelName = in.readString();
        this.mLabelId =in.readLong();
        this.mCity = in.readString();
        this.mSecondCountry = in.readInt();
    }

    /**
     * Parcelable requires this field name. TopicModel also uses it to rebuild its treasure lists
     * through createTypedArrayList.
     */
    public static final Parcelable.Creator<TreasureModel> CREATOR = new Parcelable.Creator<TreasureModel>() {
        @Override
        public TreasureModel createFromParcel(Parcel source) {
            return new TreasureModel(source);
        }

        @Override
        public TreasureModel[] newArray(int size) {
            return new TreasureModel[size];
        }
    };

    public static Parcelable.Creator<TreasureModel> getCREATOR() {
        return CREATOR;
    }

    public String getLabelName(){ return mlabelName; }

    public long getLabelId() {
        return mLabelId;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getCity() {
        return mCity;
    }

    public void setSecondCountry(int secondCountry) {
        mSecondCountry = secondCountry;
    }
    public int getSecondCountry() {
        return mSecondCountry;
    }

    public void setLabelName(String name){ mlabelName=name; }

    public void setLabelId(long labelId) {
        mLabelId=labelId;
    }

    public String getNameCN() {
        return mNameCN;
    }
  public String getNameFR() {
        return mNameFR;
    }
    public void setNameCN(String nameCN) {
        mNameCN = nameCN;
    }

    public void setNameFR(String mNameFR) {
        this.mNameFR = mNameFR;
    }

    public long getAddTime() {
        return mAddTime;
    }

    public void setAddTime(long mAddTime) {
        this.mAddTime = mAddTime;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.mCoverImageUrl = coverImageUrl;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getId() {
        return mId;
    }

    /**
     * PaginationBean key: it returns the same value as getId, so pagination works by treasure id.
     */
    @Override
    public int getPaginationId() {
        return mId;
    }

    /**
     * Returns the constant 0 for every instance; no stored field affects it.
     */
    @Override
    public int getisLogin() {
        return 0;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public int getType() {
        return mType;
    }

    public void setRecommendStatus(int mRecommendStatus) {
        this.mRecommendStatus = mRecommendStatus;
    }

    public int getRecommendStatus() {
        return mRecommendStatus;
    }

    public void setLikeCount(int likeCount) {
        this.mLikeCount = likeCount;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public int getFavoCount() {
        return mFavoCount;
    }

    public void setFavoCount(int mFavoCount) {
        this.mFavoCount = mFavoCount;
    }

    public void setViewCount(int viewCount) {
        this.mViewCount = viewCount;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public void setCreator(UserModel creator) {
        this.mCreator = creator;
    }

    public UserModel getCreator() {
        return mCreator;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this model and
     * in any later parcel.
     */
    public ArrayList<String> getImageList() {
        return mImageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.mImageList = imageList;
    }

    public ArrayList<RecoProductModel> getRecoProductModels() {
        return mRecoProductModels;
    }

    public void setRecoProductModels(ArrayList<RecoProductModel> mRecoProductModels) {
        this.mRecoProductModels = mRecoProductModels;
    }

    public ArrayList<TopicModel> getTopicBeans() {
        return mTopicBeans;
    }

    public void setTopicBeans(ArrayList<TopicModel> mTopicBeans) {
        this.mTopicBeans = mTopicBeans;
    }

    public ArrayList<LabelModel> getLableBeans() {
        return mLabelBeans;
    }

    public void setLabelBeans(ArrayList<LabelModel> labelBeans) {
        this.mLabelBeans = labelBeans;
    }

    public ArrayList<CommentModel> getRecentCommentList() {
        return mRecentCommentList;
    }

    public void setRecentCommentList(ArrayList<CommentModel> mRecentCommentList) {
        this.mRecentCommentList = mRecentCommentList;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
    }

    public ArrayList<SameTopicModel> getSameTopicModelList() {
        return mSameTopicModelList;
    }

    public void setSameTopicModelList(ArrayList<SameTopicModel> mSameTopicModelList) {
        this.mSameTopicModelList = mSameTopicModelList;
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel format, and the Parcel constructor must follow it field by
     * field. writeTypedList and writeStringList accept null lists, and those come back as null
     * rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mNameCN);
        dest.writeString(this.mNameFR);
        dest.writeLong(this.mAddTime);
        dest.writeString(this.mCoverImageUrl);
        dest.writeString(this.mDesc);
        dest.writeInt(this.mId);
        dest.writeString(this.mTitle);
        dest.writeInt(this.mHeight);
        dest.writeInt(this.mWidth);
        dest.writeInt(this.mType);
        dest.writeInt(this.mRecommendStatus);
        dest.writeInt(this.mLikeCount);
        dest.writeInt(this.mViewCount);
        dest.writeInt(this.mCommentCount);
        dest.writeInt(this.mFavoCount);
        // flags is forwarded so the creator is written under the same write flags as this object.
        dest.writeParcelable(this.mCreator, flags);
        dest.writeStringList(this.mImageList);
        dest.writeTypedList(this.mRecoProductModels);
        dest.writeTypedList(this.mTopicBeans);
        dest.writeTypedList(this.mLabelBeans);
        dest.writeTypedList(this.mRecentCommentList);
        dest.writeTypedList(this.mSameTopicModelList);
        dest.writeTypedList(this.mBeanList);
        dest.writeTypedList(this.mLinkList);
        dest.writeString(this.mlabelName);
        dest.writeLong(this.mLabelId);
        dest.writeString(this.mCity);
        dest.writeInt(this.mSecondCountry);
    }
}
