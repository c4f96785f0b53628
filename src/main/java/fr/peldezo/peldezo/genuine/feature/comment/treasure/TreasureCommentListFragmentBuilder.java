/*
 * Collects fragment arguments in one Bundle: the title is required through the constructor, the
 * picture URL and header flag are optional chained setters, and build attaches the Bundle to a new
 * or supplied fragment. injectArguments does the reverse, copying those keys back into the
 * fragment's fields.
 */
package fr.peldezo.peldezo.genuine.feature.comment.treasure;

import android.os.Bundle;

public final class TreasureCommentListFragmentBuilder {

    private final Bundle mArguments = new Bundle();

    public TreasureCommentListFragmentBuilder(String title) {
        mArguments.putString("title", title);
    }

    public static TreasureCommentListFragment newTreasureCommentListFragment(String title) {
        return new TreasureCommentListFragmentBuilder(title).build();
    }

    public TreasureCommentListFragmentBuilder pictureUrl(String pictureUrl) {
        mArguments.putString("pictureUrl", pictureUrl);
        return this;
    }

    public TreasureCommentListFragmentBuilder showHeader(boolean showHeader) {
        mArguments.putBoolean("showHeader", showHeader);
        return this;
    }

    /**
     * Absent optional keys leave mPictureUrl and mShowHeader at their current values; a missing
     * Bundle or missing title throws IllegalStateException, while a title stored as null passes
     * the key check and sets mTitle to null.
     */
    public static final void injectArguments(TreasureCommentListFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException(
                    "No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args != null && args.containsKey("pictureUrl")) {
            fragment.mPictureUrl = args.getString("pictureUrl");
        }
        if (args != null && args.containsKey("showHeader")) {
            fragment.mShowHeader = args.getBoolean("showHeader");
        }
        if (!args.containsKey("title")) {
            throw new IllegalStateException("required argument title is not set");
        }
        fragment.mTitle = args.getString("title");
    }

    public TreasureCommentListFragment build() {
        TreasureCommentListFragment fragment = new TreasureCommentListFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Lets a subclass instance receive the same arguments as build would give a plain one.
     */
    public <F extends TreasureCommentListFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
