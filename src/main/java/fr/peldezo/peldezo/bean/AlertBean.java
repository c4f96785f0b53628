/*
 * Holds an alert response made of individual alert entries plus one AlertMerge that carries the
 * combined counts.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

public class AlertBean {

    public List<AlertListBean> alertList;
    public AlertMerge alertMerge;

    /**
     * Only the entries are Serializable, so they can be passed on their own.
     */
    public static class AlertListBean implements Serializable {
        /**
         * count : 1
         * type : 1
         */

        public List<String> imgList;
        public int count;
        public String nickName;
        public int type;
    }
}
