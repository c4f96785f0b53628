package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's saved goods, a page.
 */
public class MyHaowushoucangBean implements Serializable {
    private List<TreasureListBean> treasureList;

    public List<TreasureListBean> getTreasureList() {
        return treasureList;
    }

    /**
     * selectStaues is the local selection state of the edit mode.
     */
    public static class TreasureListBean implements Serializable {
        private int id;
        private String coverImageUrl;
        private int commentCount;
        private int likeCount;
        private String title;
        private int type;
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

        public int getType() {
            return type;
        }

        public boolean getSelectStaues() {
            return selectStaues;
        }

        public void setSelectStaues(boolean selectStaues) {
            this.selectStaues = selectStaues;
        }
    }
}
