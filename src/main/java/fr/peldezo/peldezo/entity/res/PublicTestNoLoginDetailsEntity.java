/*
 * Full details of a public test, exposed through getters: schedule times, plan, links, images,
 * testers, rules text, linked treasures and info items, plus level, coin and price values.
 * buttonType is the only field with a setter. The nested beans hold the lightweight link, image
 * and tester entries. None of the fields is computed or validated here.
 */
package fr.peldezo.peldezo.entity.res;

import java.io.Serializable;
import java.util.List;

/**
 * A public test (product trial) with its schedule, rules, testers and reports.
 */
public class PublicTestNoLoginDetailsEntity implements Serializable {
    private int id;
    private String title;
    private int plan;
    private List<LinkListBean> linkList;
    private int buttonType;
    private int addCount;
    /**
     * haveCondition and the condition text are separate fields, and nothing here ties them
     * together.
     */
    private boolean haveCondition;
    private String condition;
    private String price;
    /**
     * The three times are longs, and this class fixes no unit for them.
     */
    private long applyTime;
    private int publish;
    private long publishTime;
    private long endTime;
    private int applyCount;
    private List<ImgListBean> imgList;
    private List<UserListBean> userList;
    private String info;
    /**
     * These list types come from two other packages. infoList uses the same HwZkBean type as the
     * deals feed in MyInfoFragment.
     */
    private List<com.peldezo.domain.bean.TreasureBean> treasureList;
    private List<fr.peldezo.peldezo.bean.HwZkBean> infoList;
    private int level;
    private int coin;
    private String img;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPlan() {
        return plan;
    }

    public List<LinkListBean> getLinkList() {
        return linkList;
    }

    public int getButtonType() {
        return buttonType;
    }

    /**
     * The only setter, so buttonType is the one value a screen can change after the object is
     * read.
     */
    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public int getAddCount() {
        return addCount;
    }

    public boolean isHaveCondition() {
        return haveCondition;
    }

    public String getCondition() {
        return condition;
    }

    public String getPrice() {
        return price;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public int getPublish() {
        return publish;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public String getInfo() {
        return info;
    }

    public List<com.peldezo.domain.bean.TreasureBean> getTreasureList() {
        return treasureList;
    }

    public List<fr.peldezo.peldezo.bean.HwZkBean> getInfoList() {
        return infoList;
    }

    public int getLevel() {
        return level;
    }

    public int getCoin() {
        return coin;
    }

    public String getImg() {
        return img;
    }

    public static class LinkListBean implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ImgListBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }
    }

    /**
     * Lighter than PublicTestUser.UserListBean: only an avatar and a nickname, with no uuid or
     * level.
     */
    public static class UserListBean implements Serializable {
        private String avatarImage;
        private String nickname;

        public String getAvatarImage() {
            return avatarImage;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
