package com.peldezo.lottiebottomnav;

/**
 * Builds a MenuItem, either new or as a copy of another with a different title.
 */
public class MenuItemBuilder {

    private final MenuItem menuItem = new MenuItem();

    private MenuItemBuilder() {
    }

    /** The file is both the selected and the unselected animation until one is set. */
    public static MenuItemBuilder create(String lottieFile, MenuItem.Source source, FontItem fontItem, String tag) {
        MenuItemBuilder builder = new MenuItemBuilder();
        builder.menuItem.selectedLottieName = lottieFile;
        builder.menuItem.unSelectedLottieName = lottieFile;
        builder.menuItem.source = source;
        builder.menuItem.fontItem = fontItem;
        builder.menuItem.tag = tag;
        return builder;
    }

    public static MenuItemBuilder createFrom(MenuItem from, FontItem fontItem) {
        MenuItemBuilder builder = create(from.selectedLottieName, from.source, fontItem, from.tag);
        builder.menuItem.unSelectedLottieName = from.unSelectedLottieName;
        return builder;
    }

    public MenuItemBuilder selectedLottieName(String name) {
        menuItem.selectedLottieName = name;
        return this;
    }

    public MenuItemBuilder unSelectedLottieName(String name) {
        menuItem.unSelectedLottieName = name;
        return this;
    }

    public MenuItem build() {
        return menuItem;
    }
}
