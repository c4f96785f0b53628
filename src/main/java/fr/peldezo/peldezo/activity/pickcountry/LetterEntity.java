package fr.peldezo.peldezo.activity.pickcountry;

import java.util.Locale;

/**
 * A group header row of a PyAdapter list; equal to any entity of the same letter, whatever its
 * case.
 */
public class LetterEntity implements PyEntity {

    public final String letter;

    public LetterEntity(String letter) {
        this.letter = letter;
    }

    @Override
    public String getPinyin() {
        return letter.toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LetterEntity && getPinyin().equals(((LetterEntity) o).getPinyin());
    }

    @Override
    public int hashCode() {
        return getPinyin().hashCode();
    }
}
