package fr.peldezo.peldezo.genuine.core;

import android.os.Bundle;

import icepick.Icepick;

/**
 * Base of the MVP presenters: saves and restores the presenter's @State fields through Icepick,
 * so subclasses only write subscribe/unsubscribe and their own work.
 */
public abstract class BasePresenter implements BaseContract.Presenter {

    @Override
    public void onRestore(Bundle savedState) {
        Icepick.restoreInstanceState(this, savedState);
    }

    @Override
    public void onSaved(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
    }
}
