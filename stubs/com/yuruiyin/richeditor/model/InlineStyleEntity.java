// Stand-in for yuruiyin's RichEditor inline style record (not served here): one inline style
// ("bold" or "italic") over part of a text block, by offset and length within the block.
package com.yuruiyin.richeditor.model;

public class InlineStyleEntity {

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
