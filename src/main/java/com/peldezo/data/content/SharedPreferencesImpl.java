/*
 * Wraps the context's default SharedPreferences in the ISharedPreferences calls: each getter
 * passes the caller's default through, and each writer opens an editor, makes one change and
 * applies it. apply updates memory at once and writes to disk in the background, so a read right
 * after a put sees the new value. clear batches several removals into one editor.
 */
package com.peldezo.data.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.peldezo.domain.content.ISharedPreferences;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * ISharedPreferences on the app's default preferences file, which the screens also read directly.
 */
@Singleton
public class SharedPreferencesImpl implements ISharedPreferences {

    private final SharedPreferences mPreferences;

    @Inject
    public SharedPreferencesImpl(Context context) {
        // The same default file that PreferenceManager gives any other caller for this app.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public String getString(String key, String def) {
        return mPreferences.getString(key, def);
    }

    @Override
    public void putString(String key, String value) {
        // apply returns without waiting for the disk write and reports no success or failure.
        mPreferences.edit().putString(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void setStringSet(String key, Set<String> set) {
        mPreferences.edit().putStringSet(key, set).apply();
    }

    /**
     * Returns a copy, since the set held by SharedPreferences must not be changed.
     */
    @Override
    public Set<String> getStringSet(String key) {
        // With no stored set the default is an empty HashSet, so the result is never null and
        // always a new set the caller may change.
        return new HashSet<>(mPreferences.getStringSet(key, new HashSet<>()));
    }

    @Override
    public void deleteStringSet(String key) {
        // A string set is removed like any other key.
        delete(key);
    }

    @Override
    public void delete(String key) {
        mPreferences.edit().remove(key).apply();
    }

    @Override
    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    @Override
    public void clear(String... key) {
        // One editor and one apply, so all listed keys are removed together; with no keys the
        // apply changes nothing.
        SharedPreferences.Editor editor = mPreferences.edit();
        for (String k : key) {
            editor.remove(k);
        }
        editor.apply();
    }
}
