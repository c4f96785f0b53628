/*
 * Response wrapper with a numeric code and a DataBean holding degree, other and type lists of
 * ListBean. Both levels are Serializable.
 */
package fr.peldezo.peldezo.bean;

import com.peldezo.domain.bean.ListBean;

import java.io.Serializable;
import java.util.List;

public class ResaleTypesListBean implements Serializable {

    /**
     * data : {"degreeList":[{"id":"6811107415609171446","name":"个人闲置"},{"id":"6811107415609171447","name":"二手原装"}],"typeList":[{"id":"6811107415609171448","name":"手机"},{"id":"6811107415609171449","name":"平板"}]}
     * code : 200
     */

    public int code;
    public DataBean data;


    public static class DataBean implements Serializable {
        public List<ListBean> degreeList;
        public List<ListBean> otherList;
        public List<ListBean> typeList;

    }
}
