package fr.peldezo.peldezo.common;

import android.accounts.NetworkErrorException;

import com.google.gson.Gson;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Subscriber for the BasePresenterCml.transform chains: the value goes to _onNext, a server-side
 * refusal (WineChainExcepTion) or a network failure to _onError, and an expired login (HTTP 401
 * or ReLoginExcepTion) to reLogin. gson is there to parse the JsonElement answers.
 */
public abstract class DefaultSubscriber<T> extends Subscriber<T> {

    protected Gson gson = new Gson();

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ReLoginExcepTion) {
            reLogin(e.getMessage());
        } else if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            reLogin(e.getMessage());
        } else if (e instanceof WineChainExcepTion) {
            _onError(e.getMessage());
        } else if (e instanceof NetworkErrorException || e.getMessage() == null) {
            _onError("network error");
        } else {
            _onError(e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    public abstract void _onNext(T t);

    public abstract void _onError(String message);

    public abstract void reLogin(String message);
}
