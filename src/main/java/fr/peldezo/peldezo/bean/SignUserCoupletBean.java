/*
 * Serializable bean with private fields exposed only through getters and setters: six int flags, a
 * list of CoupletListBean pairs and a list of CsListBean items. No method validates or derives
 * anything, so each value is exactly what was last set. The list setters store the passed list
 * without copying, and the getters hand back that same list.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

public class SignUserCoupletBean implements Serializable{
    /**
     * Nothing here gives meaning or a range to the six int fields below. Their meaning rests on
     * whoever fills them, and each one is 0 until it is set.
     */
    private int modelShow;
    private int buttonShow;
    private int beatCount;
    private int buttonType;
    private int shareType;
    private int surpriseType;
    /**
     * Null until setCoupletList runs; it then holds the caller's own list object, not a copy.
     */
    private List<CoupletListBean> coupletList;

    /**
     * Null until setCsList runs; like coupletList, it shares the list passed in.
     */
    private List<CsListBean> csList;

    public int getModelShow() {
        return modelShow;
    }

    public void setModelShow(int modelShow) {
        this.modelShow = modelShow;
    }

    public int getButtonShow() {
        return buttonShow;
    }

    public void setButtonShow(int buttonShow) {
        this.buttonShow = buttonShow;
    }

    public int getBeatCount() {
        return beatCount;
    }

    public void setBeatCount(int beatCount) {
        this.beatCount = beatCount;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getSurpriseType() {
        return surpriseType;
    }

    public void setSurpriseType(int surpriseType) {
        this.surpriseType = surpriseType;
    }

    /**
     * The returned list is the field itself, so adding or removing items through it changes this
     * bean.
     */
    public List<CoupletListBean> getCoupletList() {
        return coupletList;
    }

    public void setCoupletList(List<CoupletListBean> coupletList) {
        this.coupletList = coupletList;
    }

    public List<CsListBean> getCsList() {
        return csList;
    }

    public void setCsList(List<CsListBean> csList) {
        this.csList = csList;
    }

    /**
     * Holds two string values side by side, each with its own status int. The One and Two fields
     * are independent, so setting one never touches the other.
     */
    public static class CoupletListBean implements Serializable{

        private String valueOne;
        private int statusOne;
        private String valueTwo;
        private int statusTwo;

        public String getValueOne() {
            return valueOne;
        }

        public void setValueOne(String valueOne) {
            this.valueOne = valueOne;
        }

        public int getStatusOne() {
            return statusOne;
        }

        public void setStatusOne(int statusOne) {
            this.statusOne = statusOne;
        }

        public String getValueTwo() {
            return valueTwo;
        }

        public void setValueTwo(String valueTwo) {
            this.valueTwo = valueTwo;
        }

        public int getStatusTwo() {
            return statusTwo;
        }

        public void setStatusTwo(int statusTwo) {
            this.statusTwo = statusTwo;
        }
    }

    /**
     * One item with an id, two names, a size, an image string and a status.
     */
    public static class CsListBean implements Serializable{

        private int id;
        private String name;
        private String coupletName;
        /**
         * size is a String, not a number, so any numeric use needs parsing by the caller.
         */
        private String size;
        private String imgDetail;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoupletName() {
            return coupletName;
        }

        public void setCoupletName(String coupletName) {
            this.coupletName = coupletName;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getImgDetail() {
            return imgDetail;
        }

        public void setImgDetail(String imgDetail) {
            this.imgDetail = imgDetail;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
