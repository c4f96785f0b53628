/*
 * Indicator contract: initView takes an item count and a starting index, and setCurrent then
 * updates the index.
 */
package fr.peldezo.peldezo.view.hintview;

public interface HintView {
    void initView(int count, int current);
    void setCurrent(int current);
}
