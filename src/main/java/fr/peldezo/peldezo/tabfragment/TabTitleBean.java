package fr.peldezo.peldezo.tabfragment;

import java.io.Serializable;
import java.util.List;

/**
 * The deal categories shown as tabs after the featured tab; code 0 on success.
 */
public class TabTitleBean implements Serializable {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
