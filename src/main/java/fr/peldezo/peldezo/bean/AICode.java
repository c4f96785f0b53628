package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * A coupon code of a channel card section.
 */
public class AICode implements Serializable {
    private long endTime;
    private String name;
    private String code;

    public long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
