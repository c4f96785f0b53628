/*
 * Mutable pair of a key string and a value string, each set through its own setter.
 */
package fr.peldezo.peldezo.genuine.model;

/**
 * Key and value pair.
 */
public class KeyValueModel {
    private String mKey;
    private String mValue;

    public KeyValueModel() {
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
