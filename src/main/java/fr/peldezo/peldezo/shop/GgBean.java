/*
 * One spec group that ShopUtils.getGG parses from JSON, with values.
 */
package fr.peldezo.peldezo.shop;

import java.util.List;

public class GgBean {

    public String spec_id;
    public String spec_name;
    public boolean select;
    public List<GgSecondBean> value;

}
