package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * One line of the coin and experience history; showTitle marks the first line of a day.
 */
public class MyGoldBean implements Serializable {
    private int id;
    private int coin;
    private int exp;
    private String week;
    private String date;
    private String name;
    private boolean showTitle;

    public int getId() {
        return id;
    }

    public int getCoin() {
        return coin;
    }

    public int getExp() {
        return exp;
    }

    public String getWeek() {
        return week;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public boolean isShowTitle() {
        return showTitle;
    }
}
