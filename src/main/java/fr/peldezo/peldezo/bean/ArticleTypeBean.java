package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of articles of one category.
 */
public class ArticleTypeBean implements Serializable {
    private List<com.peldezo.domain.bean.ArticleBean> articleList;

    public List<com.peldezo.domain.bean.ArticleBean> getArticleList() {
        return articleList;
    }
}
