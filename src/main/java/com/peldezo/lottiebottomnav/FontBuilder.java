/*
 * Makes FontItem objects for the bottom navigation. create(String) starts from a title with fixed
 * defaults, and create(FontItem) starts from a field-by-field copy of another item. The chained
 * setters then change the single item the builder holds, which build hands back.
 */
package com.peldezo.lottiebottomnav;

import android.graphics.Color;

/**
 * Builds a FontItem, either from a title or as a copy of another FontItem.
 */
public class FontBuilder {

    /**
     * Every setter fills this one item in place.
     */
    private final FontItem fontItem = new FontItem();

    private FontBuilder() {
    }

    public static FontBuilder create(String title) {
        // Defaults are black when selected, gray when not, and size 12 in both states.
        FontBuilder builder = new FontBuilder();
        builder.fontItem.title = title;
        builder.fontItem.selectedTextColor = Color.BLACK;
        builder.fontItem.unSelectedTextColor = Color.GRAY;
        builder.fontItem.selectedTextSize = 12;
        builder.fontItem.unSelectedTextSize = 12;
        return builder;
    }

    public static FontBuilder create(FontItem from) {
        FontBuilder builder = new FontBuilder();
        // A null from throws NullPointerException here.
        builder.fontItem.title = from.title;
        builder.fontItem.selectedTextColor = from.selectedTextColor;
        builder.fontItem.unSelectedTextColor = from.unSelectedTextColor;
        builder.fontItem.selectedTextSize = from.selectedTextSize;
        builder.fontItem.unSelectedTextSize = from.unSelectedTextSize;
        return builder;
    }

    public FontBuilder setTitle(String title) {
        fontItem.title = title;
        return this;
    }

    public FontBuilder selectedTextColor(int color) {
        fontItem.selectedTextColor = color;
        return this;
    }

    public FontBuilder unSelectedTextColor(int color) {
        fontItem.unSelectedTextColor = color;
        return this;
    }

    public FontBuilder selectedTextSize(int sizeSp) {
        fontItem.selectedTextSize = sizeSp;
        return this;
    }

    public FontBuilder unSelectedTextSize(int sizeSp) {
        fontItem.unSelectedTextSize = sizeSp;
        return this;
    }

    public FontItem build() {
        // No copy is made, so a setter called after build still changes the returned item.
        return fontItem;
    }
}
