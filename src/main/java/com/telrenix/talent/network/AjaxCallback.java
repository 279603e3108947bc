/*
 * Base callback for the OkHttp wrapper: it reads the whole body, logs it, and has fastjson turn it
 * into a BaseResponse whose data stays a String; onBefore and onAfter do nothing and errors are
 * only logged.
 */
package com.telrenix.talent.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.telrenix.talent.entity.BaseResponse;
import com.telrenix.talent.utils.LogUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 接口回调：把返回体解析为 BaseResponse，data 保留为文本（字符串或对象/数组的JSON）
 */
public abstract class AjaxCallback<T> extends Callback<T> {

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // string() consumes the response body, so it can be read only once here.
        String body = response.body().string();
        LogUtil.show("AjaxCallback", "response:" + body);
        // The cast is unchecked: T must be BaseResponse<String>, otherwise a ClassCastException
        // appears only where the subclass uses the result.
        return (T) JSON.parseObject(body, new TypeReference<BaseResponse<String>>() {
        });
    }

    @Override
    public void onBefore(Request request, int id) {
    }

    @Override
    public void onAfter(int id) {
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.show("AjaxCallback", "onError:" + e);
    }
}
