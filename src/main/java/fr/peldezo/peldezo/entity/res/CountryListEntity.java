/*
 * A country as read back: its name in chname and its numeric countryId.
 */
package fr.peldezo.peldezo.entity.res;

import java.io.Serializable;

/**
 * A delivery country.
 */
public class CountryListEntity implements Serializable {
    private String chname;
    private int countryId;

    public String getChname() {
        return chname;
    }

    public int getCountryId() {
        return countryId;
    }
}
