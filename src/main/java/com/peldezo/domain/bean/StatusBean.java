/*
 * Status payload that mixes private fields behind getters with public fields read directly.
 * Notification data sits in two nested objects: Notif exposes only its count through
 * getNotifCount, while SystemNotif is handed out whole.
 */
package com.peldezo.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusBean {
    @SerializedName("notif")
    private Notif mNotif;
    @SerializedName("systemNotif")
    private SystemNotif mSystemNotif;
    /**
     * Public, like invite, newTestin and lastDiscountId, so callers read and write it with no
     * getter.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("invite")
    public int invite;
    @SerializedName("newTestin")
    public boolean newTestin;
    @SerializedName("lastDiscountId")
    public String lastDiscountId;
    @SerializedName("lastTreasureId")
    private String mLastTreasureId;

    /**
     * Requires the "notif" object in the payload: if it was absent mNotif is null and reading
     * mCount throws NullPointerException.
     */
    public int getNotifCount() {
        return mNotif.mCount;
    }

    public SystemNotif getSystemNotif() {
        return mSystemNotif;
    }

    public String getLastTreasureId() {
        return mLastTreasureId;
    }

    public boolean getNewTestin() {
        return newTestin;
    }

    /**
     * Non-static inner class holding only the list of ids; that list is null when "idList" is
     * missing.
     */
    public class SystemNotif {
        @SerializedName("idList")
        List<Integer> mIdList;

        public List<Integer> getIdList() {
            return mIdList;
        }
    }

    /**
     * Package-private, so outside code reaches its count only through getNotifCount.
     */
    class Notif {
        @SerializedName("count")
        int mCount;
    }

}
