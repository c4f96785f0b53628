/*
 * Carries two independent flags for subscribers, one for the message badge and one for the system
 * message badge. Both are set at construction and can be changed later through setters.
 */
package fr.peldezo.peldezo.genuine.feature.message.event;

public class UpdateNotifEvent {

    private boolean mShowMsgNotif;
    private boolean mShowSystemNotif;

    public UpdateNotifEvent(boolean showMsgNotif, boolean showSystemNotif){
        mShowMsgNotif = showMsgNotif;
        mShowSystemNotif = showSystemNotif;
    }

    public boolean getShowMsgNotif() {
        return mShowMsgNotif;
    }

    public void setShowMsgNotif(boolean mShowMsgNotif) {
        this.mShowMsgNotif = mShowMsgNotif;
    }

    public boolean getShowSystemNotif() {
        return mShowSystemNotif;
    }

    public void setShowSystemNotif(boolean mShowSystemNotif) {
        this.mShowSystemNotif = mShowSystemNotif;
    }
}
