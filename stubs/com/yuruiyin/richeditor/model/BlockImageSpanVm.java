// Stand-in for yuruiyin's RichEditor BlockImageSpanVm (not served here): an image block's object
// and the size the block is drawn at in the editor.
package com.yuruiyin.richeditor.model;

public class BlockImageSpanVm<T extends IBlockImageSpanObtainObject> {

    private final T mSpanObject;
    private final int mWidth;
    private final int mHeight;
    private boolean mGif;
    private boolean mFromDraft;

    public BlockImageSpanVm(T spanObject, int width, int height) {
        mSpanObject = spanObject;
        mWidth = width;
        mHeight = height;
    }

    public T getSpanObject() {
        return mSpanObject;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /** A GIF block is drawn with a "GIF" mark. */
    public void setGif(boolean gif) {
        mGif = gif;
    }

    public boolean isGif() {
        return mGif;
    }

    /** Whether the block was put back from a saved draft rather than added now. */
    public void setFromDraft(boolean fromDraft) {
        mFromDraft = fromDraft;
    }

    public boolean isFromDraft() {
        return mFromDraft;
    }
}
