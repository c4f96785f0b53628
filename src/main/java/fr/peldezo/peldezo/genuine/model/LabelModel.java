/*
 * Holds one label's data and makes it Parcelable: name, two image strings, proportion, integer id,
 * favourite flag, sort value and selection state. The parcel order is name, img, id, isfavorit,
 * sort, imgClick, proportion, selected, which differs from the field declaration order. The Parcel
 * constructor and writeToParcel must keep exactly that order.
 */
package fr.peldezo.peldezo.genuine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelModel implements Parcelable {
    public static final Parcelable.Creator<LabelModel> CREATOR = new Parcelable.Creator<LabelModel>() {
        public LabelModel createFromParcel(Parcel source) {
            return new LabelModel(source);
        }

        public LabelModel[] newArray(int size) {
            return new LabelModel[size];
        }
    };

    private String name;
    private String img;
    private String imgClick;
    private String proportion;
    private int id;
    private int isfavorit;
    private int sort;
    /**
     * selected is set to 0 when LableModelMapper builds a label. Otherwise it changes only through
     * setSelected or by being restored from a parcel.
     */
    private int selected;

    public LabelModel() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setImgClick(String imgClick) {
        this.imgClick = imgClick;
    }

    public String getImgClick() {
        return imgClick;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getProportion() {
        return proportion;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getIsfavorit() {
        return isfavorit;
    }

    public void setIsfavorit(int isfavorit) {
        this.isfavorit = isfavorit;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    /**
     * Reads fields in writeToParcel's order, not declaration order. Moving one read, for example
     * imgClick before sort, would hand each later field the wrong bytes.
     */
    protected LabelModel(Parcel in) {
        this.name = in.readString();
        this.img = in.readString();
        this.id = in.readInt();
        this.isfavorit = in.readInt();
        this.sort = in.readInt();
        this.imgClick = in.readString();
        this.proportion = in.readString();
        this.selected = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and ints alternate in this exact order to match the Parcel constructor. flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeInt(this.id);
        dest.writeInt(this.isfavorit);
        dest.writeInt(this.sort);
        dest.writeString(this.imgClick);
        dest.writeString(this.proportion);
        dest.writeInt(this.selected);
    }
}
