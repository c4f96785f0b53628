/*
 * A GgBean value: getGG matches spec_value_id, shows spec_value_name.
 */
package fr.peldezo.peldezo.shop;

public class GgSecondBean {

    public String spec_value_id;
    public String spec_value_name;
    public boolean select;
}
