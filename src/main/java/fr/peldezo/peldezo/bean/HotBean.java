/*
 * Holds the single name of one hot search entry.
 */
package fr.peldezo.peldezo.bean;

/**
 * 议论热搜
 */
public class HotBean {
    public String name;
}
