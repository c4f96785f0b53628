/*
 * Holder for the invite page, with nested types for its tasks and the invited users' avatars. Only
 * status and getGift have setters, so callers can change those two in place on a loaded object.
 * Every other value comes only from deserialization. The int codes are passed through as given,
 * and nothing in this class interprets them.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The new-user invitation page: invite state, tasks, prize and invited users.
 */
public class NewUserBean implements Serializable {
    /**
     * These int fields hold codes whose meanings are not defined in this class.
     */
    private int inviteButton;
    private String bgImg;
    private int prizeResult;
    private int prizeCount;
    private int status;
    private String inviteCode;
    private int taskButton;
    private int taskCount;
    /**
     * Both lists are null when absent and returned without copying.
     */
    private List<TaskListBean> taskList;
    private int getGift;
    private int inviteLeve;
    private List<UserDTOListBean> userDTOList;
    private String inviteLink;

    public int getInviteButton() {
        return inviteButton;
    }

    public String getBgImg() {
        return bgImg;
    }

    public int getPrizeResult() {
        return prizeResult;
    }

    public int getPrizeCount() {
        return prizeCount;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes this object, so every holder of the same reference sees the new status.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getTaskButton() {
        return taskButton;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public int getGetGift() {
        return getGift;
    }

    /**
     * Like setStatus, this updates the shared object in place.
     */
    public void setGetGift(int getGift) {
        this.getGift = getGift;
    }

    public int getInviteLeve() {
        return inviteLeve;
    }

    public List<UserDTOListBean> getUserDTOList() {
        return userDTOList;
    }

    public String getInviteLink() {
        return inviteLink;
    }

    /**
     * Each task is a name with an int status, stored as given.
     */
    public static class TaskListBean implements Serializable {
        private String name;
        private int status;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Carries only the avatar image string of an invited user.
     */
    public static class UserDTOListBean implements Serializable {
        private String avatarImage;

        public String getAvatarImage() {
            return avatarImage;
        }
    }
}
