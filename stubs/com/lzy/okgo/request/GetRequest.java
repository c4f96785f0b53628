// Stand-in for OkGo's GetRequest (com.lzy.okgo.request), not served here: an HTTP GET.
package com.lzy.okgo.request;

public class GetRequest<T> extends NoBodyRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url, "GET");
    }
}
