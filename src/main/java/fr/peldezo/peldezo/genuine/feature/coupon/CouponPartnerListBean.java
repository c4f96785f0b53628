package fr.peldezo.peldezo.genuine.feature.coupon;

import java.io.Serializable;

/**
 * Gson-mapped partner entry. Its id doubles as the paging cursor for the list.
 */
public class CouponPartnerListBean implements Serializable {

    /**
     * id : 1
     * type : 0
     * title : 针对优惠券的标题
     * desc : string
     * img : string
     * show : 0
     * percentValue : 0
     * fixedValue : 0
     * currency : string
     * repertory : 0
     * startDate : 0
     * endDate : 0
     * sort : 0
     * couponList : []
     */

    public int id;
    public int type;
    public String title;
    public String desc;
    public String img;
    public int show;
    public double percentValue;
    public double fixedValue;
    public String currency;
    public int repertory;
    public long startDate;
    public long endDate;
    public int sort;
    /**
     * Left untyped, so Gson maps whatever JSON shape arrives into maps or lists.
     */
    public Object couponList;
}
