package com.peldezo.lottiebottomnav;

/**
 * Title of a menu item with its colours and sizes (sp) when selected and unselected. Built with
 * FontBuilder.
 */
public class FontItem {

    String title;
    int selectedTextColor;
    int unSelectedTextColor;
    int selectedTextSize;
    int unSelectedTextSize;

    FontItem() {
    }
}
