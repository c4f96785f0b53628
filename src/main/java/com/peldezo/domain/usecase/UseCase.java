package com.peldezo.domain.usecase;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Base use case: builds its Observable, runs it on the io scheduler and delivers the results on
 * the scheduler given at construction.
 */
public abstract class UseCase<T> {

    private final Scheduler mPostExecutionThread;

    private Subscription mSubscription = Subscriptions.empty();

    protected UseCase(Scheduler postExecutionThread) {
        mPostExecutionThread = postExecutionThread;
    }

    protected abstract Observable buildObservable();

    /**
     * Starts the use case; the previous subscription of this instance is replaced, not cancelled.
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber subscriber) {
        mSubscription = buildObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(mPostExecutionThread)
                .subscribe(subscriber);
    }

    public void unsubscribe() {
        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
