/*
 * Holds one Gson-read status flag; a missing key leaves it false.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

public class LikeBean {
    @SerializedName("status")
    boolean status;

    public boolean getStatus() {
        return status;
    }
}
