package fr.peldezo.peldezo.entity.res;

import java.io.Serializable;

/**
 * Answer of an exchange: code 0 on success, data is the message.
 */
public class ConvertibleShopEntity implements Serializable {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
