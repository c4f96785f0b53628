/*
 * Cart group with ids, a name, selection flags and its SecondCarBean goods.
 */
package fr.peldezo.peldezo.shop;

import java.util.List;

public class CarBean {

    public String cartId;
    public String id;
    public String name;

    public boolean select;
    public boolean canAll;
    public boolean isGray;
    public List<SecondCarBean> goods;
}
