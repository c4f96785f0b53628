package fr.peldezo.peldezo.bean;

/**
 * 直播Bean
 */
public class LiveBean {

    /**
     * status : 1
     * liveUrl : live176384
     */

    public int status;
    public String liveUrl;
}
