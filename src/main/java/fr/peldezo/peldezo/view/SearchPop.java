package fr.peldezo.peldezo.view;

/**
 * Search suggestion popup; TextListener receives the text picked in it and its position.
 */
public class SearchPop {

    public interface TextListener {
        void getShowText(String text, int position);
    }
}
