/*
 * Holds a code string and a data string, both read-only, with no setters.
 */
package com.peldezo.domain.bean;

public class DeleteMsgBean {

    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
