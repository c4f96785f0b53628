package fr.peldezo.peldezo.activity.pickcountry;

/**
 * Language of the country names; key is the name field read from the JSON assets.
 */
public enum Language {
    SIMPLIFIED_CHINESE("zh"),
    ENGLISH("en");

    public final String key;

    Language(String key) {
        this.key = key;
    }
}
