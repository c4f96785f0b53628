/*
 * One cart line with name, image URLs, unit weight, quantity, prices and flags; OrderDetailAdapter
 * shows promotePrice divided by 100 and builds spec text from goodsSpecFormat and attValueItems.
 */
package fr.peldezo.peldezo.shop;

import java.io.Serializable;
import java.util.List;

public class SecondCarBean implements Serializable {

    public String assemblyName;
    public String id;
    public List<String> goodsImg;
    public int weight;
    public int num;
    public int promotePriceRMB;
    public long cartId;
    public String attValueItems;
    public String goodsSpecFormat;
    public boolean select;
    public boolean canAll;
    public boolean isGray;
    public boolean isOpen;
    public int promotePrice;
    public boolean shippingFee;
    public boolean moreTen;//是否超过十件
}
