package fr.peldezo.peldezo.entity.res;

import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

import java.io.Serializable;

/**
 * A product card of an article: name, price, image (status), shop link (shopStatus) and shop site
 * (sourceStatus). As a block of the rich editor it has the block type "game".
 */
public class ImageList implements Serializable, IBlockImageSpanObtainObject {
    private String name;
    private String price;
    private String status;
    private String sourceStatus;
    private String shopStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSourceStatus() {
        return sourceStatus;
    }

    public void setSourceStatus(String sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    @Override
    public String getType() {
        return "game";
    }
}
