/*
 * Serializable holder of a user's id, nickname, image path and uuid.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

//偷窃内的List
public class SignNewPilferListBean implements Serializable {
    /**
     * userId : 12
     * img : avatar/thumbnail/20040201.jpg
     */

    public int userId;
    public String nickName;
    public String img;
    public String uuid;
}
