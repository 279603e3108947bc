// Stand-in for okhttputils' common builder base (com.zhy:okhttputils, not served): url and headers of a request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected final Request.Builder headers = new Request.Builder();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String value) {
        headers.addHeader(key, value);
        return (T) this;
    }

    /** The okhttp request with url and headers set; the subclass adds the method and body. */
    protected Request.Builder request() {
        return headers.url(url);
    }

    public abstract RequestCall build();
}
