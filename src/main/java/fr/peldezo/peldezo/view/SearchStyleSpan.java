package fr.peldezo.peldezo.view;

import android.text.style.StyleSpan;

/**
 * Style span marking a search term in a result (its own type, so only these spans are found and
 * removed again).
 */
public class SearchStyleSpan extends StyleSpan {

    public SearchStyleSpan(int style) {
        super(style);
    }
}
