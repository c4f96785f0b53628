package fr.peldezo.peldezo.genuine.utils.richtype;

import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

import java.io.Serializable;

/**
 * An image block of the article editor: the image path and its caption.
 */
public class ImageVm implements IBlockImageSpanObtainObject, Serializable {
    private final String path;
    private final String value;

    public ImageVm(String path, String value) {
        this.path = path;
        this.value = value;
    }

    public String getPath() {
        return path;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return "image";
    }
}
