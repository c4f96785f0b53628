/*
 * Read-only holder for a level page: six int counters for the level and experience, plus four
 * lists of display entries. Three of the entry types carry the same icon, name and comment fields
 * but are separate classes, so each list keeps its own element type. All values come from
 * deserialization, and the getters return the fields as they are.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's level, experience and the rights, upgrade tasks, rules and rewards of the levels.
 */
public class MyLevelBean implements Serializable {
    /**
     * The class computes nothing from these counters; any derived figure, such as the experience
     * still needed for nextLevel, is left to callers.
     */
    private int level;
    private int expSum;
    private int nextLevel;
    private int expNextLevel;
    private int expUpgradeSum;
    private int exp;
    /**
     * The four lists are null when absent from the data and are returned without copying.
     */
    private List<RightListBean> rightList;
    private List<UpgradeListBean> upgradeList;
    private List<AwardRuleBean> awardRuleList;
    private List<RewardsListBean> rewardsList;

    public int getLevel() {
        return level;
    }

    public int getExpSum() {
        return expSum;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public int getExpNextLevel() {
        return expNextLevel;
    }

    public int getExpUpgradeSum() {
        return expUpgradeSum;
    }

    public int getExp() {
        return exp;
    }

    public List<RightListBean> getRightList() {
        return rightList;
    }

    public List<UpgradeListBean> getUpgradeList() {
        return upgradeList;
    }

    public List<AwardRuleBean> getAwardRuleList() {
        return awardRuleList;
    }

    public List<RewardsListBean> getRewardsList() {
        return rewardsList;
    }

    /**
     * AwardRuleBean, UpgradeListBean and RewardsListBean have the same shape, but a change to one
     * does not carry over to the others.
     */
    public static class AwardRuleBean implements Serializable {
        private String icon;
        private String name;
        private String comment;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }
    }

    public static class UpgradeListBean implements Serializable {
        private String icon;
        private String name;
        private String comment;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }
    }

    public static class RewardsListBean implements Serializable {
        private String icon;
        private String name;
        private String comment;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }
    }

    /**
     * have tells whether the user's level already gives this right.
     */
    public static class RightListBean implements Serializable {
        /**
         * Stored as given; nothing here compares this right's level with the user's level.
         */
        private boolean have;
        private String img;
        private int level;
        private String name;

        public boolean isHave() {
            return have;
        }

        public String getImg() {
            return img;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }
    }
}
