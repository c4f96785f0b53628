/*
 * Serializable aggregate of public fields: counts, four card lists, a single card, an alert
 * summary, and alert and history lists. It has no methods, so every value is whatever a caller or
 * deserializer assigns, and unset fields stay 0 or null. Nested static classes give the element
 * types for the lists and all implement Serializable, so list elements don't block Java
 * serialization of the outer object.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

public class SignNewUserCoupletBean implements Serializable{

    public int stage;
    public int futureCount;
    public int happyCount;
    public int healthCount;
    public int treasuresCount;
    /**
     * All four card lists share the HappyCardListBean element type. The separate count ints above
     * are independent fields and are not computed from these list sizes here.
     */
    public List<HappyCardListBean> happyCardList;
    public List<HappyCardListBean> futureCardList;
    public List<HappyCardListBean> treasuresCardList;
    public List<HappyCardListBean> healthCardList;
    public GreetRabbitCardBean greetRabbitCard;
    public int greetRabbitStatus;
    public int beadCount;
    public int defenseCount;
    public int pilferCount;
    public int shakeCount;
    public int giveCountUse;
    public int pilferCountUse;
    public String email;
    public String wechat;
    public String code;
    public String advName;
    public String advImg;
    public int finishCount;
    public String award;
    public String awardTime;
    public int giftedCount;
    public int stolendCount;
    public int defenseStatus;
    public int protectCount;
    public AlertMerge alertMerge;
    public List<AlertListBean> alertList;
    public List<HistoryListBean> historyList;

    /**
     * Same fields as HappyCardListBean except that advUrl is typed Object, so callers must check
     * its runtime type before treating it as text.
     */
    public static class GreetRabbitCardBean implements Serializable{
        public int advId;
        public Object advUrl;
        public String advImg;
        public int advCountry;
        public String advName;
        public String advBanner;
        public int infoId;
        public String advContent;
        public int id;
        public String name;
        public int use;
        public int type;
    }

    public static class HappyCardListBean implements Serializable{
        public int advId;
        public String advUrl;
        public String advImg;
        public int advCountry;
        public String advName;
        public String advBanner;
        public int infoId;
        public String advContent;
        public int id;
        public String name;
        public int use;
        public int type;
    }

    /**
     * One alert entry, holding a count, nickname, type code and a list of image strings; imgList
     * stays null until assigned.
     */
    public static class AlertListBean implements Serializable{
        public int count;
        public String nickName;
        public int type;
        public List<String> imgList;
    }

    /**
     * One history entry; time is kept as a String, so any ordering or date handling is left to
     * callers.
     */
    public static class HistoryListBean implements Serializable{

        public int buttonStatus;
        public String img;
        public String nickName;
        public String content;
        public String time;
        public int id;
        public int type;
        public int userId;
    }
}
