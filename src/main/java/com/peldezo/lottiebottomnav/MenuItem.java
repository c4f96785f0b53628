package com.peldezo.lottiebottomnav;

/**
 * One item of LottieBottomNav: its title (FontItem), the Lottie files shown when selected and
 * unselected, where they are read from, and a tag. Built with MenuItemBuilder.
 */
public class MenuItem {

    /** Where the Lottie files are read from: the app's assets. */
    public enum Source {
        Assets
    }

    FontItem fontItem;
    String selectedLottieName;
    String unSelectedLottieName;
    Source source;
    String tag;

    MenuItem() {
    }
}
