/*
 * Declares a key-value store with typed put and get pairs for String, int, boolean, long and
 * String sets. Every getter except getStringSet takes a fallback default. Sets have their own
 * setter and deleter, and clear takes any number of keys.
 */
package com.peldezo.domain.content;

import java.util.Set;

public interface ISharedPreferences {

    String getString(String key, String def);

    void putString(String key, String value);

    void putInt(String key, int value);

    int getInt(String key, int defaultValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    void setStringSet(String key, Set<String> set);

    Set<String> getStringSet(String key);

    void deleteStringSet(String key);

    void delete(String key);

    void putLong(String key, long value);

    long getLong(String key, long defaultValue);

    void clear(String... key);
}
