// Stand-in for yuruiyin's RichEditor inline style record (not served here): one inline style
// ("bold" or "italic") over part of a text block, by offset and length within the block.
package com.yuruiyin.richeditor.model;

import java.io.Serializable;

/** Serializable, as the app keeps it inside drafts (DraftEditorBlock) passed in intents. */
public class InlineStyleEntity implements Serializable {

    private String inlineType;
    private int offset;
    private int length;

    public InlineStyleEntity(String inlineType, int offset, int length) {
        this.inlineType = inlineType;
        this.offset = offset;
        this.length = length;
    }

    public String getInlineType() {
        return inlineType;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }
}
