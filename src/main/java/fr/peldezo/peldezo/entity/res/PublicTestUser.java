/*
 * The testers of a public test, with two accompanying text fields, all read-only. Each tester
 * entry carries its identity, display data, level and a withdraw value.
 */
package fr.peldezo.peldezo.entity.res;

import java.io.Serializable;
import java.util.List;

/**
 * The testers of a public test.
 */
public class PublicTestUser implements Serializable {
    private List<UserListBean> userList;
    private String oneText;
    private String twoText;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public String getOneText() {
        return oneText;
    }

    public String getTwoText() {
        return twoText;
    }

    /**
     * level and withdraw are ints whose values are not interpreted here. uuid is the only field
     * that identifies a tester.
     */
    public static class UserListBean implements Serializable {
        private int withdraw;
        private int level;
        private String nickname;
        private String avatarImage;
        private String uuid;

        public int getWithdraw() {
            return withdraw;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarImage() {
            return avatarImage;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
