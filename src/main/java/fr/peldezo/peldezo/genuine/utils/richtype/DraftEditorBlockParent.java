/*
 * Holds a whole draft as serializable data: header fields (title, label id and name, cover path
 * with its pixel size, country, city, time, ids and flags), the ordered body blocks and the chosen
 * topics. Every accessor is a bare get/set pair with no validation, copying or defaulting. A
 * getter therefore returns the very list object that was set, and a fresh instance returns null
 * for both lists.
 */
package fr.peldezo.peldezo.genuine.utils.richtype;

import java.io.Serializable;
import java.util.List;

import fr.peldezo.peldezo.bean.SearchTopicBean;

/**
 * A saved article draft (stored as JSON in the "rich_editor" preferences): title, label, cover, place, topics, time and its blocks.
 */
public class DraftEditorBlockParent implements Serializable {
    private String title;
    private String labelId;
    private String labelName;
    private String coverImagePath;
    /**
     * Cover width and height; both stay 0 until set, so code reading them cannot tell "unknown"
     * from a real zero size.
     */
    private int picWidth;
    private int picHeight;
    /**
     * Country stored as an int rather than a name; it defaults to 0 when never set.
     */
    private int secondCountry;
    private String city;
    private String time;
    /**
     * Holds the draft's body blocks as DraftEditorBlock items, in list order, not inline styles.
     * Each block carries its own style list.
     */
    private List<DraftEditorBlock> inlineStyleEntities;
    private List<SearchTopicBean> remerList;
    /**
     * A boxed Long, unlike the int ids, so it can be null when absent; unboxing it without a check
     * throws NullPointerException.
     */
    private Long testinId;
    private int articleID;
    private int type;
    /**
     * Defaults to false and is read through getSelectStaues, which uses a get prefix rather than
     * is.
     */
    private boolean selectStaues;

    /**
     * Leaves every field at its default: null references, 0 for the ints and false for
     * selectStaues. Callers fill the draft through the setters.
     */
    public DraftEditorBlockParent() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getCoverImagePath() {
        return coverImagePath;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DraftEditorBlock> getInlineStyleEntities() {
        return inlineStyleEntities;
    }

    public void setInlineStyleEntities(List<DraftEditorBlock> inlineStyleEntities) {
        this.inlineStyleEntities = inlineStyleEntities;
    }

    public List<SearchTopicBean> getRemerList() {
        return remerList;
    }

    public void setRemerList(List<SearchTopicBean> remerList) {
        this.remerList = remerList;
    }

    public Long getTestinId() {
        return testinId;
    }

    public void setTestinId(Long testinId) {
        this.testinId = testinId;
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

    public boolean getSelectStaues() {
        return selectStaues;
    }

    public void setSelectStaues(boolean selectStaues) {
        this.selectStaues = selectStaues;
    }
}
