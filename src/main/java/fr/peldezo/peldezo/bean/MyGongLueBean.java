package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's saved articles, a page.
 */
public class MyGongLueBean implements Serializable {
    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    /**
     * selectStaues is the local selection state of the edit mode.
     */
    public static class ArticleListBean implements Serializable {
        private int id;
        private String coverImageUrl;
        private int commentCount;
        private int likeCount;
        private String title;
        private long lastUpdatedTime;
        private boolean selectStaues;

        public int getId() {
            return id;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getTitle() {
            return title;
        }

        public long getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public boolean getSelectStaues() {
            return selectStaues;
        }

        public void setSelectStaues(boolean selectStaues) {
            this.selectStaues = selectStaues;
        }
    }
}
