// Stand-in for yuruiyin's RichEditor IBlockImageSpanObtainObject (not served here): the app's
// object behind an image block of a RichEditText; its type becomes the block type.
package com.yuruiyin.richeditor.model;

public interface IBlockImageSpanObtainObject {

    /** The block type RichEditText.getContent() reports for this object's block, e.g. "image". */
    String getType();
}
