/*
 * Wraps a list of LeadZkBean; getList and setList read and replace the leadList reference
 * directly, without copying.
 */
package fr.peldezo.peldezo.bean;

import java.util.List;

public class LeadZKBeanListBean{

    /**
     * 轮换内部的Bean类
     */

    private List<LeadZkBean> leadList;


    public List<LeadZkBean> getList() {
        return leadList;
    }

    public void setList(List<LeadZkBean> list) {
        this.leadList = list;
    }
}
