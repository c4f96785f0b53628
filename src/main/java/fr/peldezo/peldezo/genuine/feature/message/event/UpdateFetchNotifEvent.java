/*
 * Carries one flag telling subscribers whether the fetch notification indicator should be shown.
 * The flag can be changed after construction.
 */
package fr.peldezo.peldezo.genuine.feature.message.event;

public class UpdateFetchNotifEvent {

    private boolean mShowVisibility;

    public UpdateFetchNotifEvent(boolean showVisibility){
        mShowVisibility = showVisibility;
    }

    public boolean getShowVisibility() {
        return mShowVisibility;
    }

    public void setShowVisibility(boolean mShowVisibility) {
        this.mShowVisibility = mShowVisibility;
    }
}
