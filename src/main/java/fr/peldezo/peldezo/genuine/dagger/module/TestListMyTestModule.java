/*
 * Holds one of the user's own tests as thirteen read-only fields with a getter each, and no
 * constructor or setters, so values get in only by reflection, for example a JSON parser or Java
 * deserialization. Every field is a primitive or a String, so the whole object serializes with no
 * extra code.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import java.io.Serializable;

/**
 * One entry of the user's own public tests. Serializable, since it is handed to the address
 * screen as an intent extra.
 */
public class TestListMyTestModule implements Serializable {
    /**
     * Fields absent from the data that fills the object keep Java defaults: 0 for numbers and null
     * for the texts, so callers must allow null titles, images and tracking values.
     */
    private int id;
    /**
     * This id is a long while id is an int, so the two can't be swapped without a cast that could
     * overflow.
     */
    private long testinId;
    private int treasureId;
    private String title;
    private String price;
    private String img;
    private String head;
    private String tracking;
    private String trackingNo;
    private int buttonType;
    private int type;
    private int status;
    private int plan;

    public int getId() {
        return id;
    }

    public long getTestinId() {
        return testinId;
    }

    public int getTreasureId() {
        return treasureId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public String getHead() {
        return head;
    }

    public String getTracking() {
        return tracking;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public int getButtonType() {
        return buttonType;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getPlan() {
        return plan;
    }
}
