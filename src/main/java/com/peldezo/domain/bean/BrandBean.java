/*
 * Read-only brand record that Gson fills from the JSON keys id, nameCN, nameFr and coverImageUrl;
 * without setters, values arrive only through deserialization or reflection.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class BrandBean {

    @SerializedName("id")
    private int id;
    @SerializedName("nameCN")
    private String nameCN;
    @SerializedName("nameFr")
    private String nameFr;
    @SerializedName("coverImageUrl")
    private String coverImageUrl;

    public int getId() {
        return id;
    }

    public String getnameCN() {
        return nameCN;
    }

    public String getnameFr() {
        return nameFr;
    }

    public String getcoverImageUrl() {
        return coverImageUrl;
    }
}
