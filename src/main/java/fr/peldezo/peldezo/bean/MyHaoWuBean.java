/*
 * Wraps one page of the user's posts as two lists: TreasureListBean items and SecondhandListBean
 * items. Each treasure item nests a CreatorBean holding its author's nickname and thumbnail. Every
 * field shown is read-only, with no constructor or setter assigning it.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's posted goods and resale items, a page.
 */
public class MyHaoWuBean implements Serializable {
    private List<TreasureListBean> treasureList;
    private List<SecondhandListBean> secondhandList;

    public List<TreasureListBean> getTreasureList() {
        return treasureList;
    }

    public List<SecondhandListBean> getSecondhandList() {
        return secondhandList;
    }

    public static class TreasureListBean implements Serializable {
        private int id;
        private String coverImageUrl;
        private String title;
        private String desc;
        private int type;
        private int commentCount;
        /**
         * A nested object read through getCreator(), which returns null when nothing was written
         * to it.
         */
        private CreatorBean creator;
        /**
         * height and width are ints, kept as received.
         */
        private int height;
        private int width;

        public int getId() {
            return id;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getType() {
            return type;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public CreatorBean getCreator() {
            return creator;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        /**
         * The author of a treasure item, with a nickname and a thumbnail.
         */
        public static class CreatorBean implements Serializable {
            private String nickname;
            private String thumbnail;

            public String getNickname() {
                return nickname;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }
    }
}
