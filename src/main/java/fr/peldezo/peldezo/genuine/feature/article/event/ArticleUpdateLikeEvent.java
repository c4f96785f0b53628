/*
 * Carries an article id and its new like count as a pair that is set once in the constructor and
 * only read afterwards.
 */
package fr.peldezo.peldezo.genuine.feature.article.event;

public class ArticleUpdateLikeEvent {
    private int mId;
    private int mCount;

    public ArticleUpdateLikeEvent(int id, int count) {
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
