/*
 * Holds an area's id and name together with the postage types offered for it, each given as an id
 * and a name.
 */
package fr.peldezo.peldezo.shop;

import java.util.List;

public class YjBean {
    public long areId;
    public String areName;
    public List<Second> postageTypes;

    public class Second {
        public Long id;
        public String name;
    }
}
