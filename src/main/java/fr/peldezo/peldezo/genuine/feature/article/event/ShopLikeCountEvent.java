/*
 * Carries an id and a like count as a pair that is set once by the constructor and exposed through
 * getters.
 */
package fr.peldezo.peldezo.genuine.feature.article.event;

public class ShopLikeCountEvent {
    private int mId;
    private int mCount;

    public ShopLikeCountEvent(int id, int count) {
        this.mId = id;
        this.mCount = count;
    }

    public int getId() {
        return mId;
    }

    public int getCount() {
        return mCount;
    }
}
