/*
 * An RxJava subscriber with empty callbacks that converts each error passed to onError into a
 * RetrofitException before handing it to the overridable onError(RetrofitException) overload.
 */
package com.peldezo.data.exception;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class DefaultRetrofitSubscriber<T> extends Subscriber<T> {

    @Override
    public final void onError(Throwable e) {
        onError(getRetrofitException(e));
    }

    public void onError(RetrofitException error) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onCompleted() {

    }

    /**
     * HTTP errors keep the request URL and the response, IOExceptions become network errors, and
     * anything else is wrapped as an unexpected error.
     */
    protected RetrofitException getRetrofitException(Throwable e) {
        if (e instanceof retrofit2.adapter.rxjava.HttpException) {
            Response response = ((HttpException)e).response();
            return RetrofitException.httpError(response.raw().request().url().toString(), response);

        } else if (e instanceof IOException) {
            return RetrofitException.networkError((IOException) e);

        } else {
            return RetrofitException.unexpectedError(e);
        }
    }
}
