/*
 * Plain holder of a user's id, uuid, nickname and thumbnail, with no behaviour.
 */
package fr.peldezo.peldezo.adapter.search;

public class CreateBean {

    public int id;
    public String uuid;
    public String nickname;
    public String thumbnail;
}
