/*
 * Stores a post draft (text, picked media, selected options, label, country and city) so it can
 * travel in a Parcel. writeToParcel and the Parcel constructor handle the same twelve fields in
 * the same order: three strings, three lists, two ints, a long, a string, an int and a string.
 * selectStaues is not parceled, so it is false again after being read back.
 */
package fr.peldezo.peldezo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布活动草稿号
 */
public class DraftsBean implements Parcelable {
    private String title;
    private String  des;
    private List<LocalMedia> paths;
    /**
     * UI selection flag only; it is excluded from writeToParcel, so it resets to false after the
     * draft is unparceled.
     */
    private boolean selectStaues = false;
    private String time;
    private List<String> seletops;
    private List<String> selsetopid;
    private int articleID;
    private int type;
    private long lableid;
    private String labelName;
    private int secondCountry;
    private String city;

    public DraftsBean() {
    }

    protected DraftsBean(Parcel in) {
        title = in.readString();
        des = in.readString();
        time = in.readString();
        // Fields without initializers are still null here, so this branch always runs.
        // readTypedList fills an existing list and needs a non-null target. A list written as null
        // comes back empty instead of null.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        in.readTypedList(paths, LocalMedia.CREATOR);
        // readStringList also fills an existing list, so the target is created first. This is the
        // same pattern as for paths.
        if (seletops == null) {
            seletops = new ArrayList<>();
        }
        in.readStringList(seletops);
        if (selsetopid == null) {
            selsetopid = new ArrayList<>();
        }
        in.readStringList(selsetopid);
        // These reads must stay after the three lists and keep the int, int, long order used in
        // writeToParcel.
        articleID = in.readInt();
        type = in.readInt();
        // Written with writeLong, so it must be read as a long; reading an int here would shift
        // every later field.
        lableid = in.readLong();
        labelName = in.readString();
        secondCountry = in.readInt();
        city = in.readString();
    }

    public static final Creator<DraftsBean> CREATOR = new Creator<DraftsBean>() {
        @Override
        public DraftsBean createFromParcel(Parcel in) {
            return new DraftsBean(in);
        }

        @Override
        public DraftsBean[] newArray(int size) {
            return new DraftsBean[size];
        }
    };

    public List<String> getSeletops() {
        return seletops;
    }

    public void setSeletops(List<String> seletops) {
        this.seletops = seletops;
    }

    public List<String> getSelsetopid() {
        return selsetopid;
    }

    public void setSelsetopid(List<String> selsetopid) {
        this.selsetopid = selsetopid;
    }

    public int getArticleID() {
        return articleID;
    }

    public void setArticleID(int articleID) {
        this.articleID = articleID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLableid() {
        return lableid;
    }

    public void setLableid(long lableid) {
        this.lableid = lableid;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getSecondCountry() {
        return secondCountry;
    }

    public void setSecondCountry(int secondCountry) {
        this.secondCountry = secondCountry;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isSelectStaues() {

        return selectStaues;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<LocalMedia> getPaths() {
        return paths;
    }

    public void setPaths(List<LocalMedia> paths) {
        this.paths = paths;
    }

    public void setSelectStaues(boolean selectStaues) {
        this.selectStaues = selectStaues;
    }

    /**
     * Returns the same field as isSelectStaues.
     */
    public boolean getSelectStaues() {
        return selectStaues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(des);
        dest.writeString(time);
        dest.writeTypedList(paths);
        dest.writeStringList(seletops);
        dest.writeStringList(selsetopid);
        dest.writeInt(articleID);
        dest.writeInt(type);
        dest.writeLong(lableid);
        dest.writeString(labelName);
        dest.writeInt(secondCountry);
        dest.writeString(city);
    }
}
