package com.peldezo.pagination;

import rx.Subscriber;

/**
 * Subscriber for use cases; every callback does nothing unless a subclass overrides it.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
