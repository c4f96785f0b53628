/*
 * Holds four alert counters and a list of image strings, all accessed through plain getters and
 * setters. The counters start at 0 and the list starts as null until it is set. The getter returns
 * the stored list itself, so changes to it show up here.
 */
package fr.peldezo.peldezo.bean;

import java.util.List;

public class AlertMerge {
    private int shakeCount;
    private int pilferCount;
    private int giveCount;
    private int beadCount;
    private List<String> imgList;

    public int getShakeCount() {
        return shakeCount;
    }

    public void setShakeCount(int shakeCount) {
        this.shakeCount = shakeCount;
    }

    public int getPilferCount() {
        return pilferCount;
    }

    public void setPilferCount(int pilferCount) {
        this.pilferCount = pilferCount;
    }

    public int getGiveCount() {
        return giveCount;
    }

    public void setGiveCount(int giveCount) {
        this.giveCount = giveCount;
    }

    public int getBeadCount() {
        return beadCount;
    }

    public void setBeadCount(int beadCount) {
        this.beadCount = beadCount;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
