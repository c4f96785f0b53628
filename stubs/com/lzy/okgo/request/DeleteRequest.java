// Stand-in for OkGo's DeleteRequest (com.lzy.okgo.request), not served here: an HTTP DELETE.
package com.lzy.okgo.request;

public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url, "DELETE");
    }
}
