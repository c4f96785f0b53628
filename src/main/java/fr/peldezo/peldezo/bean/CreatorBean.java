/*
 * Plain holder of a creator's nickname and thumbnail string.
 */
package fr.peldezo.peldezo.bean;

public class CreatorBean {
    public String nickname;
    public String thumbnail;
}
