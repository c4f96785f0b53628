/*
 * Splits the user's tickets into two lists of the same nested TicketListBean type, so valid and
 * expired tickets share one shape.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's prize tickets, valid and expired.
 */
public class CouponBean implements Serializable {
    private List<TicketListBean> ticketList;
    private List<TicketListBean> expiredTicketList;

    public List<TicketListBean> getTicketList() {
        return ticketList;
    }

    public List<TicketListBean> getExpiredTicketList() {
        return expiredTicketList;
    }

    /**
     * One ticket, made up of an image, validity dates, a code, a name and a link.
     */
    public static class TicketListBean implements Serializable {
        private String img;
        /**
         * Dates are kept as the strings received; nothing here parses or compares them.
         */
        private String startDate;
        private String endDate;
        private String code;
        private String name;
        private String link;

        public String getImg() {
            return img;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }
    }
}
