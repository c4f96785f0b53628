/*
 * Holds three search result lists (info, article, treasure). Each starts as an empty ArrayList, so
 * the getters return a non-null list until a setter is given null. The getters return the stored
 * lists themselves, not copies.
 */
package fr.peldezo.peldezo.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchNewBean {
    private List<SearchInfoBean> infoDTOList = new ArrayList<>();
    private List<SearchArticleBean> articleDTOList = new ArrayList<>();
    private List<SearchTreasureBean> treasureDTOList = new ArrayList<>();

    public List<SearchInfoBean> getInfoDTOList() {
        return infoDTOList;
    }

    /**
     * Replaces the list reference; the previous list is simply dropped.
     */
    public void setInfoDTOList(List<SearchInfoBean> infoDTOList) {
        this.infoDTOList = infoDTOList;
    }

    public List<SearchArticleBean> getArticleDTOList() {
        return articleDTOList;
    }

    public void setArticleDTOList(List<SearchArticleBean> articleDTOList) {
        this.articleDTOList = articleDTOList;
    }

    public List<SearchTreasureBean> getTreasureDTOList() {
        return treasureDTOList;
    }

    public void setTreasureDTOList(List<SearchTreasureBean> treasureDTOList) {
        this.treasureDTOList = treasureDTOList;
    }
}
