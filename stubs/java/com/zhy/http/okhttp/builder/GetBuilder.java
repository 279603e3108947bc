// Stand-in for okhttputils' GetBuilder (com.zhy:okhttputils, not served): a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        return new RequestCall(request().get().build());
    }
}
