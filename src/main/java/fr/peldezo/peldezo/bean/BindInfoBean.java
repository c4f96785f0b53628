package fr.peldezo.peldezo.bean;

import java.io.Serializable;

/**
 * Bound phone and e-mail of the account and its safety level.
 */
public class BindInfoBean implements Serializable {
    private String mobile;
    private String email;
    private int safe;

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public int getSafe() {
        return safe;
    }
}
