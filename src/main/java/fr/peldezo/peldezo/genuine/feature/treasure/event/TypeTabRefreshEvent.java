package fr.peldezo.peldezo.genuine.feature.treasure.event;

import java.util.List;

import fr.peldezo.peldezo.bean.TitleName;

/**
 * The deal category tabs were reordered: the new order of their titles.
 */
public class TypeTabRefreshEvent {
    private final List<TitleName> mListTitle;

    public TypeTabRefreshEvent(List<TitleName> listTitle) {
        mListTitle = listTitle;
    }

    public List<TitleName> getListTitle() {
        return mListTitle;
    }
}
