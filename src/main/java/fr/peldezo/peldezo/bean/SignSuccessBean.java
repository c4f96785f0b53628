/*
 * Read-only reply to a sign-in: a message and a boolean exposed through isHaveTicket.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * Answer of a sign-in.
 */
public class SignSuccessBean implements Serializable {
    private String msg;
    private boolean haveTicket;

    public String getMsg() {
        return msg;
    }

    public boolean isHaveTicket() {
        return haveTicket;
    }
}
