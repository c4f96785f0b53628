/*
 * Read-only holder for the list of invited users plus the invite and remind links, with one
 * UserListBean per user. All values come from deserialization.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The users the current user invited, with the invite and remind links.
 */
public class NewUserListBean implements Serializable {
    /**
     * Null when absent; returned as is.
     */
    private List<UserListBean> userList;
    private String inviteLink;
    private String remindLink;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public String getInviteLink() {
        return inviteLink;
    }

    public String getRemindLink() {
        return remindLink;
    }

    public static class UserListBean implements Serializable {
        private String nickname;
        /**
         * An int code passed through without interpretation.
         */
        private int status;
        private String avatarImage;
        /**
         * Kept as a string exactly as received.
         */
        private String uuid;

        public String getNickname() {
            return nickname;
        }

        public int getStatus() {
            return status;
        }

        public String getAvatarImage() {
            return avatarImage;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
