/*
 * Represents a brand entry that can be passed in a Parcel. CREATOR rebuilds it through the
 * protected constructor, which reads fields in exactly the order writeToParcel writes them.
 */
package fr.peldezo.peldezo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandListBean implements Parcelable {

    public static final Creator<BrandListBean> CREATOR = new Creator<BrandListBean>() {
        @Override
        public BrandListBean createFromParcel(Parcel in) {
            return new BrandListBean(in);
        }

        @Override
        public BrandListBean[] newArray(int size) {
            return new BrandListBean[size];
        }
    };

    public int id;
    public String nameCN;
    public String nameFr;
    public String coverImageUrl;

    /**
     * Read order id, nameCN, nameFr, coverImageUrl must match writeToParcel; if either side is
     * reordered, values land in the wrong fields.
     */
    protected BrandListBean(Parcel in) {
        id = in.readInt();
        nameCN = in.readString();
        nameFr = in.readString();
        coverImageUrl = in.readString();
    }

    /**
     * Lets callers build an empty instance and fill the public fields directly.
     */
    public BrandListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nameCN);
        dest.writeString(nameFr);
        dest.writeString(coverImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
