// Stand-in for yuruiyin's RichEditor RichEditorBlock (not served here): one block of an editor's
// content: a text paragraph ("block_normal_text", "block_headline") with its inline styles, or
// an image block whose type and object come from its IBlockImageSpanObtainObject.
package com.yuruiyin.richeditor.model;

import java.util.List;

public class RichEditorBlock {

    private String blockType;
    private String text;
    private List<InlineStyleEntity> inlineStyleEntityList;
    private IBlockImageSpanObtainObject blockImageSpanObtainObject;

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<InlineStyleEntity> getInlineStyleEntityList() {
        return inlineStyleEntityList;
    }

    public void setInlineStyleEntityList(List<InlineStyleEntity> inlineStyleEntityList) {
        this.inlineStyleEntityList = inlineStyleEntityList;
    }

    public IBlockImageSpanObtainObject getBlockImageSpanObtainObject() {
        return blockImageSpanObtainObject;
    }

    public void setBlockImageSpanObtainObject(IBlockImageSpanObtainObject blockImageSpanObtainObject) {
        this.blockImageSpanObtainObject = blockImageSpanObtainObject;
    }
}
