package fr.peldezo.peldezo.entity.res;

import java.io.Serializable;

/**
 * The phone number bound to the account, empty when none.
 */
public class VerifyUserIsBindMobileEntity implements Serializable {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
