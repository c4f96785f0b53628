/*
 * An order's status, number, shipping fields, time and total, with goods lines as Second items,
 * which MySecondAdapter shows with price divided by 100.
 */
package fr.peldezo.peldezo.shop;

import java.util.List;

public class OrderBean {


    public int status;
    public String orderNo;
    public String expressName;
    public String expressNo;
    public String statusName;
    public long orderTime;
    public int totalPay;
    public List<Second> goodsList;

    public static class Second {
        public String goodsImg;
        public String assemblyName;
        public String attValueName;
        public long price;
        public int num;
        public int weight;
    }
}
