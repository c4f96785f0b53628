package com.peldezo.data.exception;

import java.io.IOException;

import retrofit2.Response;

/**
 * A failed call, sorted by kind: an HTTP error status, a network failure or anything unexpected.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /** An IOException while talking to the server. */
        NETWORK,
        /** A non-2xx HTTP status; the response is kept. */
        HTTP,
        /** Anything else, such as a parse failure. */
        UNEXPECTED
    }

    private final Response mResponse;
    private final Kind mKind;

    private RetrofitException(String message, Response response, Kind kind, Throwable exception) {
        super(message, exception);
        mResponse = response;
        mKind = kind;
    }

    public static RetrofitException httpError(String url, Response response) {
        String message = response.code() + " " + response.message() + " " + url;
        return new RetrofitException(message, response, Kind.HTTP, null);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.NETWORK, exception);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.UNEXPECTED, exception);
    }

    /**
     * Null unless the kind is HTTP.
     */
    public Response getResponse() {
        return mResponse;
    }

    public Kind getKind() {
        return mKind;
    }
}
