package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of a channel card: its coupon codes and products.
 */
public class AISection implements Serializable {
    private String name;
    private List<AICode> aiCodeList;
    private List<AIProduct> productList;
    private String link;

    public String getName() {
        return name;
    }

    public List<AICode> getAiCodeList() {
        return aiCodeList;
    }

    public List<AIProduct> getProductList() {
        return productList;
    }

    public String getLink() {
        return link;
    }
}
