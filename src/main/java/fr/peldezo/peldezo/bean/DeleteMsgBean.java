/*
 * Read-only holder of a delete response's code and data string; it has no setters.
 */
package fr.peldezo.peldezo.bean;

public class DeleteMsgBean {
    private String  code;
    private String data;   //是否成功

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
