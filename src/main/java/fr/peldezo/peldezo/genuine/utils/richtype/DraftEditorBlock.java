/*
 * Carries one editor block as plain serializable data. Each setter stores exactly what it is given
 * and no field is derived from another, so keeping text, styles, image and game consistent with
 * blockType is left to the code that builds the block.
 */
package fr.peldezo.peldezo.genuine.utils.richtype;

import com.yuruiyin.richeditor.model.InlineStyleEntity;

import java.io.Serializable;
import java.util.List;

import fr.peldezo.peldezo.entity.res.ImageList;

/**
 * One block of a saved article draft: its type ("block_headline", "block_normal_text", "image",
 * "game"), its text with inline styles, its image or its product card.
 */
public class DraftEditorBlock implements Serializable {
    private String blockType;
    private String text;
    /**
     * Style ranges laid over text; nothing here checks that they fall inside the text's length.
     */
    private List<InlineStyleEntity> inlineStyleEntities;
    /**
     * Content for an image block; stays null for text blocks unless a caller sets it.
     */
    private ImageVm image;
    private ImageList game;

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

    public List<InlineStyleEntity> getInlineStyleEntities() {
        return inlineStyleEntities;
    }

    public void setInlineStyleEntities(List<InlineStyleEntity> inlineStyleEntities) {
        this.inlineStyleEntities = inlineStyleEntities;
    }

    public ImageVm getImage() {
        return image;
    }

    public void setImage(ImageVm image) {
        this.image = image;
    }

    public ImageList getGame() {
        return game;
    }

    public void setGame(ImageList game) {
        this.game = game;
    }
}
