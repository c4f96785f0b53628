/*
 * Resolves the selected country from preferences into an endpoint object carrying a display name
 * and country code. set stores one of the six COUNTRY ints under PREFS_KEY_COUNTRY, and get maps
 * the stored int back to a matching subclass. The country flags, countryCode and language are
 * static, so every instance shares them. Each subclass constructor overwrites those static fields
 * for the whole process.
 */
package com.peldezo.data.content;

import androidx.annotation.IntDef;

import com.peldezo.domain.content.ISharedPreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CountryEndpoint {
    public String name;
    /**
     * Static and assigned by each subclass constructor, so it holds the code of the last endpoint
     * constructed; getCountryCode reads this shared value, not per-instance state.
     */
    public static int countryCode;
    /**
     * Process-wide language value, kept independently of the selected country; nothing here sets
     * it from get.
     */
    private static String language;

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String language) {
        CountryEndpoint.language = language;
    }

    /**
     * Reads a static flag, so the answer reflects the most recently constructed endpoint rather
     * than this instance; e.g. after building a GermanyEndpoint, an earlier FranceEndpoint returns
     * false.
     */
    public boolean isFrance() {
        return isFrance;
    }

    public boolean isGermany() {
        return isGermany;
    }

    public boolean isSpain() {
        return isSpain;
    }

    public boolean isItaly() {
        return isItaly;
    }

    public boolean isNetherlands() {
        return isNetherlands;
    }

    public boolean isUnitedKingdom() {
        return isUnitedKingdom;
    }

    /**
     * Each subclass constructor sets all six flags, leaving exactly one true after construction;
     * before any endpoint is built, all are false.
     */
    private static boolean isFrance = false;
    private static boolean isGermany = false;
    private static boolean isSpain = false;
    private static boolean isItaly = false;
    private static boolean isNetherlands = false;
    private static boolean isUnitedKingdom = false;

    public String getCountryName() {
        return name;
    }

    public int getCountryCode() {
        return countryCode;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FR, DE, ES, IT, NL, UK})
    public @interface COUNTRY {
    }

    public static final String HEADER_KEY_COUNTRY_CODE = "countryCode";

    public static final String TAG_ALL = "WORLD";
    public static final String TAG_FR = "FRANCE";
    public static final String TAG_DE = "GERMANY";
    public static final String TAG_ES = "SPAIN";
    public static final String TAG_IT = "ITALY";
    public static final String TAG_NL = "NETHERLANDS";
    public static final String TAG_UK = "UNITEDKINGDOM";

    /**
     * These ints are persisted in preferences and get matches against them, so renumbering would
     * remap previously saved choices.
     */
    public static final int FR = 0;
    public static final int DE = 1;
    public static final int ES = 2;
    public static final int IT = 3;
    public static final int NL = 4;
    public static final int UK = 5;

    public static final String PREFS_KEY_COUNTRY = "key_country_code";

    /**
     * Only stores the int; the static flags stay unchanged until get constructs the matching
     * endpoint.
     */
    public static void set(@CountryEndpoint.COUNTRY int country, ISharedPreferences iSharedPreferences) {
        iSharedPreferences.putInt(PREFS_KEY_COUNTRY, country);
    }

    public static CountryEndpoint get(ISharedPreferences iSharedPreferences) {
        // With nothing stored the default 0 equals FR, so a fresh install resolves to France.
        int prefsCountry = iSharedPreferences.getInt(PREFS_KEY_COUNTRY, 0);
        switch (prefsCountry) {
            case FR:
                return new FranceEndpoint();
            case DE:
                return new GermanyEndpoint();
            case ES:
                return new SpainEndpoint();
            case IT:
                return new ItalyEndpoint();
            case NL:
                return new DutchEndpoint();
            case UK:
                return new UnitedKingdomEndpoint();
            // Out-of-range stored values also resolve to France, so get never returns null.
            default:
                return new FranceEndpoint();
        }
    }

    public static class FranceEndpoint extends CountryEndpoint {
        public FranceEndpoint() {
            // name is per instance, unlike the static flags set below.
            this.name = "FRANCE";
            isFrance = true;
            isGermany = false;
            isSpain = false;
            isItaly = false;
            isNetherlands = false;
            isUnitedKingdom = false;
            countryCode = FR;
        }
    }

    public static class GermanyEndpoint extends CountryEndpoint {
        public GermanyEndpoint() {
            this.name = "GERMANY";
            isFrance = false;
            isGermany = true;
            isSpain = false;
            isItaly = false;
            isNetherlands = false;
            isUnitedKingdom = false;
            countryCode = DE;
        }
    }

    public static class SpainEndpoint extends CountryEndpoint {
        public SpainEndpoint() {
            this.name = "SPAIN";
            isFrance = false;
            isGermany = false;
            isSpain = true;
            isItaly = false;
            isNetherlands = false;
            isUnitedKingdom = false;
            countryCode = ES;
        }
    }

    public static class ItalyEndpoint extends CountryEndpoint {
        public ItalyEndpoint() {
            this.name = "ITALY";
            isFrance = false;
            isGermany = false;
            isSpain = false;
            isItaly = true;
            isNetherlands = false;
            isUnitedKingdom = false;
            countryCode = IT;
        }
    }

    public static class DutchEndpoint extends CountryEndpoint {
        public DutchEndpoint() {
            this.name = "NETHERLANDS";
            isFrance = false;
            isGermany = false;
            isSpain = false;
            isItaly = false;
            isNetherlands = true;
            isUnitedKingdom = false;
            countryCode = NL;
        }
    }

    public static class UnitedKingdomEndpoint extends CountryEndpoint {
        public UnitedKingdomEndpoint() {
            this.name = "UNITEDKINGDOM";
            isFrance = false;
            isGermany = false;
            isSpain = false;
            isItaly = false;
            isNetherlands = false;
            isUnitedKingdom = true;
            countryCode = UK;
        }
    }
}
