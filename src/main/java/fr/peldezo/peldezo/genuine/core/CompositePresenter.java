/*
 * Holds the set of presenters bound to one screen and fans lifecycle calls out to them: state
 * save, state restore and unsubscribe. Each mutator checks the volatile mUnsubscribed flag without
 * locking, re-checks it inside synchronized(this), takes the set reference under the lock, and
 * runs presenter callbacks after releasing it. clear() empties the set but keeps accepting
 * presenters, while unsubscribe() is terminal: afterwards add unsubscribes the presenter at once
 * and the other methods do nothing.
 */
package fr.peldezo.peldezo.genuine.core;

import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class CompositePresenter {
    private static final String TAG = CompositePresenter.class.getSimpleName();

    /**
     * Once set to true by unsubscribe(), it is never reset.
     */
    private volatile boolean mUnsubscribed;

    /**
     * Null until the first add or the varargs constructor; it is a HashSet, so equal presenters
     * collapse into one entry and iteration order is unspecified.
     */
    private Set<BaseContract.Presenter> mPresenters;

    public CompositePresenter() {
    }

    public CompositePresenter(BaseContract.Presenter... presenters) {
        mPresenters = new HashSet<>(Arrays.asList(presenters));
    }

    /**
     * Each presenter runs in its own try block, so one throwing unsubscribe does not stop the
     * rest.
     */
    private static void unsubscribeFromAll(Collection<BaseContract.Presenter> presenters) {
        if (presenters == null) {
            return;
        }
        for (BaseContract.Presenter presenter : presenters) {
            Log.w(TAG, "unsubscribe " + presenter.getClass().getSimpleName());
            try {
                presenter.unsubscribe();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static void onSaveForAll(Collection<BaseContract.Presenter> presenters, Bundle outState) {
        if (presenters == null) {
            return;
        }
        for (BaseContract.Presenter presenter : presenters) {
            try {
                // Failures are logged and skipped so one presenter cannot stop the others from saving.
                presenter.onSaved(outState);
            } catch (Throwable e) {
                Log.w(TAG, "onSaved failed for " + presenter.getClass().getSimpleName(), e);
            }
        }
    }

    /**
     * Failures are logged per presenter and the loop continues, as in onSaveForAll.
     */
    private static void onRestoreFromAll(Collection<BaseContract.Presenter> presenters, Bundle savedState) {
        if (presenters == null) {
            return;
        }
        for (BaseContract.Presenter presenter : presenters) {
            try {
                presenter.onRestore(savedState);
            } catch (Throwable e) {
                Log.w(TAG, "onRestore failed for " + presenter.getClass().getSimpleName(), e);
            }
        }
    }


    public boolean isUnsubscribed() {
        return mUnsubscribed;
    }

    public void add(BaseContract.Presenter presenter) {
        if (!mUnsubscribed) {
            synchronized (this) {
                if (!mUnsubscribed) {
                    // Created lazily, also after clear() set it back to null, so add keeps working
                    // once the composite is cleared.
                    if (mPresenters == null) {
                        mPresenters = new HashSet<>(10);
                    }
                    mPresenters.add(presenter);
                    return;
                }
            }
        }
        // Reached only when the composite is terminal: the presenter is not stored and is
        // unsubscribed right away on the caller's thread.
        presenter.unsubscribe();
    }

    public void remove(BaseContract.Presenter presenter) {
        if (!mUnsubscribed) {
            boolean unsubscribe;
            synchronized (this) {
                if (mUnsubscribed || mPresenters == null) {
                    return;
                }
                // remove reports whether the presenter was in the set; only then is it
                // unsubscribed, outside the lock.
                unsubscribe = mPresenters.remove(presenter);

            }
            if (unsubscribe) {
                presenter.unsubscribe();
            }
        }
    }


    public void clear() {
        if (!mUnsubscribed) {
            Set<BaseContract.Presenter> subscriptions;
            synchronized (this) {
                if (mUnsubscribed || mPresenters == null) {
                    return;
                }
                // The set is detached under the lock so concurrent adds go to a fresh set, and the
                // old presenters are unsubscribed after the lock is released.
                subscriptions = mPresenters;
                mPresenters = null;
            }
            unsubscribeFromAll(subscriptions);
        }
    }

    public void unsubscribe() {
        if (!mUnsubscribed) {
            Set<BaseContract.Presenter> subscriptions;
            synchronized (this) {
                if (mUnsubscribed) {
                    return;
                }
                // Setting the flag and detaching the set happen together under the lock, so no add
                // can slip in between them.
                mUnsubscribed = true;
                subscriptions = mPresenters;
                mPresenters = null;
            }
            unsubscribeFromAll(subscriptions);
        }
    }

    public void onSave(Bundle outState) {
        if (!mUnsubscribed) {
            Set<BaseContract.Presenter> subscriptions;
            synchronized (this) {
                if (mUnsubscribed) {
                    return;
                }
                subscriptions = mPresenters;
            }
            onSaveForAll(subscriptions, outState);
        }
    }

    public void onRestore(Bundle savedState) {
        if (!mUnsubscribed) {
            Set<BaseContract.Presenter> subscriptions;
            synchronized (this) {
                if (mUnsubscribed) {
                    return;
                }
                subscriptions = mPresenters;
            }
            onRestoreFromAll(subscriptions, savedState);
        }
    }

    public boolean hasSubscriptions() {
        if (!mUnsubscribed) {
            synchronized (this) {
                // False when terminal, when nothing was ever added, when the set was cleared, or
                // when it is empty; the base activity and fragment use this to choose between
                // clear() and a warning.
                return !mUnsubscribed && mPresenters != null && !mPresenters.isEmpty();
            }
        }
        return false;
    }
}
