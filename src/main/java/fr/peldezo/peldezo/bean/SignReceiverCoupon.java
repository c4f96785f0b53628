/*
 * Serializable holder of reward results, with getter and setter pairs and no other logic. Both
 * counts are Strings, so callers needing arithmetic must parse them. getSurpriseList returns the
 * stored list itself, so edits made through it change this object's list.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

public class SignReceiverCoupon implements Serializable{

    private String coupletCount;
    private String coinCount;
    private String ticket;
    private List<String> surpriseList;

    public String getCoupletCount() {
        return coupletCount;
    }

    public void setCoupletCount(String coupletCount) {
        this.coupletCount = coupletCount;
    }

    public String getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(String coinCount) {
        this.coinCount = coinCount;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public List<String> getSurpriseList() {
        return surpriseList;
    }

    public void setSurpriseList(List<String> surpriseList) {
        this.surpriseList = surpriseList;
    }
}
