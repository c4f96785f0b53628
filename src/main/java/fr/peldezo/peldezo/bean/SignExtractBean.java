package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * Answer of a draw: a code and its message.
 */
public class SignExtractBean implements Serializable {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
