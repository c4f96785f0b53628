// Stand-in for Huawei HMS's common.ApiException (not served here): a failed HMS call with its
// status code.
package com.huawei.hms.common;

public class ApiException extends Exception {

    private final int mStatusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
