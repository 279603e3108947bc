/*
 * Sends signed HTTP requests and turns each reply into a StatusMsg for a RequestHttpCallback. The
 * five public methods are a JSON POST with string values, a JSON POST with object values, a GET
 * with a query string, and two multipart file uploads. Each one takes the current time, builds a
 * string from it, 3DES-encodes that string with a fixed key and passes the result to
 * Utils.sign3DES. It then sends the time as header "t" and the signature as header "s". The
 * methods share no state beyond TAG and may be called in any order, since each request carries its
 * own callback objects.
 */
package com.telrenix.talent.network;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.BaseResponse;
import com.telrenix.talent.entity.BaseUploadFileBean;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.ParamUtils;
import com.telrenix.talent.utils.SystemUtil;
import com.telrenix.talent.utils.ThreeDES;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能描述：基类
 **/
public class BaseServiceImpl {
    /**
     * Tag for the android.util.Log calls. The LogUtil calls in the callbacks also use it.
     */
    private final static String TAG = BaseServiceImpl.class.getSimpleName();

    /**
     * post工具类
     *
     * @param hashMap
     * @param headerHashMap
     * @param method
     * @param token
     */
    public void submitServiceCommit(HashMap<String, String> hashMap, final HashMap<String, String> headerHashMap, final String method,
                                    String token, final RequestHttpCallback callback) throws Exception {
        // Only whether a token exists is logged: "******" when one is present, an empty string
        // otherwise.
        LogUtil.show(BaseServiceImpl.class, "token：" + (TextUtils.isEmpty(token) ? "" : "******"));
        LogUtil.show(BaseServiceImpl.class, "https://api.service.example" + method);
        long time = System.currentTimeMillis();
        // The signed text is the parameter string, then "android", then the millisecond time. For
        // example, a parameter string P and time 1234 give P + "android1234". The same time value
        // is sent later in header "t", so the two must come from this single read of the clock.
        String requestData = ParamUtils.getSortHashMap(hashMap) + "android" + time;
        Log.i(TAG, "requestData:" + requestData);
        // The encoded text is not sent itself. It is only the input to sign3DES, whose output
        // becomes header "s".
        String code_3des = ThreeDES.encode(requestData, "3DES_KEY_PLACEHOLDER");
        Log.i(TAG, "code_3des:" + code_3des);
        String requestMd = Utils.sign3DES(code_3des);
        Log.i(TAG, "requestMd:" + requestMd);
        // Comes from the application, so every request carries the language currently set there.
        String l = TalentApp.getInstance().getHttpParamLanguage();
        Log.i(TAG, "language:" + l);
        // The body is built again from the same map with the same helper, so it matches the text
        // that was signed as long as the map is not changed in between.
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://api.service.example" + method)
                .content(ParamUtils.getSortHashMap(hashMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("appId", "android")
                .addHeader("language", l)
                .addHeader("t", time + "")
                .addHeader("s", requestMd);
        // X-Token is added only for a non-empty token. A null or "" token sends the request
        // without it.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("X-Token", token);
        }
        /*加大头公共数据，如果没数据就不需要传*/
        if (headerHashMap != null && headerHashMap.containsKey("merchantId")) {
            // Only the merchantId key is copied from headerHashMap into the headers. Any other
            // keys in that map are ignored.
            String merchantId = headerHashMap.get("merchantId");
            builder.addHeader("merchantId", merchantId);
            Log.i(TAG, "headerHashMap merchantId:" + merchantId);
        }

        // The call runs asynchronously. This method returns at once, and the outcome reaches the
        // caller only through callback.
        builder.build().execute(new AjaxCallback<BaseResponse<String>>() {

            @Override
            public void onResponse(BaseResponse<String> response, int id) {
                LogUtil.show(TAG, "onResponse sucess");
                // Maps the server reply to one StatusMsg. On success it carries success true plus
                // data. On a failure it carries success false, the server code and, except for the
                // token codes, the server message.
                try {
                    StatusMsg msg = new StatusMsg();
                    // A null reply is treated as a failure with the generic string from
                    // login_str32. It has no error code and ends here with its own callback.
                    if (null == response) {
                        msg.setSuccess(false);
                        msg.setErrorMsg(TalentApp.getInstance().getString(R.string.login_str32));
                        if (callback != null) {
                            callback.onCallback(msg);
                        }
                        return;
                    }
                    // The code is set before branching, so every non-null reply reports the server
                    // code, whether it succeeded or not.
                    msg.setErrorCode(response.code);
                    //code返回200代表成功
                    if (null != response && response.code == NetCode.SUCCESS) {
                        String content = response.data;
                        LogUtil.show(TAG, "onResponse content:" + content);
                        msg.setSuccess(true);
                        msg.setData(response.data);
                    } else if (null != response && (
                            response.code == NetCode.FAIL_LOGOUT ||
                                    response.code == NetCode.FAIL_TOKEN ||
                                    response.code == NetCode.FAIL_TOKEN2 ||
                                    response.code == NetCode.FAIL_TOKEN3)) {//返回10107,10001,10002,10003提示登出
                        //发送广播退出
                        Intent intent = new Intent();
                        // For the four token codes, a broadcast with action "com.logout.action"
                        // goes to any receiver registered for it. The message is cleared to ""
                        // instead of using the server text.
                        intent.setAction("com.logout.action");
                        TalentApp.getInstance().sendBroadcast(intent);
                        msg.setErrorMsg("");
                        msg.setData(response.data);
                        msg.setSuccess(false);
                    } else if (null != response && response.code == NetCode.FAIL_NO_PERMISSION) {//无权访问
                        // The no-permission code is handled the same way as the general else
                        // branch: server message, data and success false.
                        msg.setErrorMsg(response.message);
                        msg.setData(response.data);
                        msg.setSuccess(false);
                    } else {
                        msg.setErrorMsg(response.message);
                        msg.setData(response.data);
                        msg.setSuccess(false);
                    }

                    // This is the single delivery point for non-null replies. callback may be
                    // null, in which case the result is dropped.
                    if (callback != null) {
                        callback.onCallback(msg);
                    }
                } catch (Exception e) {
                    // Any exception in this block is only printed. If it happens before the
                    // delivery point, the caller gets no callback for this request.
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Called when the request fails. The message depends on connectivity at the moment
                // the failure is handled.
                super.onError(call, e, id);
                LogUtil.show(TAG, "onFailure ");
                StatusMsg msg = new StatusMsg();
                msg.setSuccess(false);
                // With no connection, the message is notice_str2 and the code is -1001. Otherwise
                // the message is login_str32, and the error code stays at whatever default
                // StatusMsg has.
                if (!SystemUtil.isNetworkConnected(TalentApp.getInstance())) {
                    msg.setErrorMsg(TalentApp.getInstance().getString(R.string.notice_str2));
                    msg.setErrorCode(-1001);
                } else {
                    msg.setErrorMsg(TalentApp.getInstance().getString(R.string.login_str32));
                }
                Log.i(TAG, "IN:" + msg.getErrorMsg());
                if (callback != null) {
                    callback.onCallback(msg);
                }
            }
        });
    }

    /**
     * post工具类，参数值为对象
     */
    public void submitObjectServiceCommit(HashMap<String, Object> hashMap, final HashMap<String, String> headerHashMap, final String method,
                                          String token, final RequestHttpCallback callback) throws Exception {
        // Works like submitServiceCommit, but the map values are Objects and are serialised with
        // ParamUtils.getSortMapObject. This variant does not log the token.
        LogUtil.show(BaseServiceImpl.class, "https://api.service.example" + method);
        long time = System.currentTimeMillis();
        // Same signing scheme as the string-map version. Only the helper that turns the map into
        // text differs.
        String requestData = ParamUtils.getSortMapObject(hashMap) + "android" + time;
        Log.i(TAG, "requestData:" + requestData);
        String code_3des = ThreeDES.encode(requestData, "3DES_KEY_PLACEHOLDER");
        Log.i(TAG, "code_3des:" + code_3des);
        String requestMd = Utils.sign3DES(code_3des);
        Log.i(TAG, "requestMd:" + requestMd);
        String l = TalentApp.getInstance().getHttpParamLanguage();
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://api.service.example" + method)
                .content(ParamUtils.getSortMapObject(hashMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("appId", "android")
                .addHeader("language", l)
                .addHeader("t", time + "")
                .addHeader("s", requestMd);
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("X-Token", token);
        }
        /*加大头公共数据，如果没数据就不需要传*/
        if (headerHashMap != null && headerHashMap.containsKey("merchantId")) {
            String merchantId = headerHashMap.get("merchantId");
            builder.addHeader("merchantId", merchantId);
            Log.i(TAG, "headerHashMap merchantId:" + merchantId);
        }

        // The reply handling matches submitServiceCommit, including the logout broadcast for the
        // four token codes.
        builder.build().execute(new AjaxCallback<BaseResponse<String>>() {
            // ajax请求回调
            @Override
            public void onResponse(BaseResponse<String> response, int id) {
                LogUtil.show(TAG, "onResponse sucess");
                try {
                    StatusMsg msg = new StatusMsg();
                    if (null == response) {
                        msg.setSuccess(false);
                        msg.setErrorMsg(TalentApp.getInstance().getString(R.string.login_str32));
                        if (callback != null) {
                            callback.onCallback(msg);
                        }
                        return;
                    }
                    msg.setErrorCode(response.code);
                    //code返回200代表成功
                    if (null != response && response.code == NetCode.SUCCESS) {
                        String content = response.data;
                        LogUtil.show(TAG, "onResponse content:" + content);
                        msg.setSuccess(true);
                        msg.setData(response.data);
                    } else if (null != response && (
                            response.code == NetCode.FAIL_LOGOUT ||
                                    response.code == NetCode.FAIL_TOKEN ||
                                    response.code == NetCode.FAIL_TOKEN2 ||
                                    response.code == NetCode.FAIL_TOKEN3)) {//返回10107,10001,10002,10003提示登出
                        //发送广播退出
                        Intent intent = new Intent();
                        intent.setAction("com.logout.action");
                        TalentApp.getInstance().sendBroadcast(intent);
                        msg.setErrorMsg("");
                        msg.setData(response.data);
                        msg.setSuccess(false);
                    } else if (null != response && response.code == NetCode.FAIL_NO_PERMISSION) {//无权访问
                        msg.setErrorMsg(response.message);
                        msg.setData(response.data);
                        msg.setSuccess(false);
                    } else {
                        msg.setErrorMsg(response.message);
                        msg.setData(response.data);
                        msg.setSuccess(false);
                    }

                    if (callback != null) {
                        callback.onCallback(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Same connectivity split as the POST variant: -1001 and notice_str2 when offline,
                // login_str32 otherwise. No toast is shown here.
                super.onError(call, e, id);
                LogUtil.show(TAG, "onFailure ");
                StatusMsg msg = new StatusMsg();
                msg.setSuccess(false);
                if (!SystemUtil.isNetworkConnected(TalentApp.getInstance())) {
                    msg.setErrorMsg(TalentApp.getInstance().getString(R.string.notice_str2));
                    msg.setErrorCode(-1001);
                } else {
                    msg.setErrorMsg(TalentApp.getInstance().getString(R.string.login_str32));
                }
                if (callback != null) {
                    callback.onCallback(msg);
                }
            }
        });
    }

    /**
     * 自己封装的Get请求工具类
     *
     * @param hashMap
     * @param headerHashMap
     * @param method
     * @param token
     * @param callback
     */
    public void submitGetServiceCommit(HashMap<String, String> hashMap, final HashMap<String, String> headerHashMap, final String method,
                                       String token, final RequestHttpCallback callback) throws Exception {
        // The signature is computed over the sorted-parameter string, even though the values
        // travel in the query string and not in a body.
        long time = System.currentTimeMillis();
        String requestData = ParamUtils.getSortHashMap(hashMap) + "android" + time;
        Log.i(TAG, "requestData:" + requestData);
        String code_3des = ThreeDES.encode(requestData, "3DES_KEY_PLACEHOLDER");
        Log.i(TAG, "code_3des:" + code_3des);
        String requestMd = Utils.sign3DES(code_3des);
        Log.i(TAG, "requestMd:" + requestMd);
        // The base URL, the method path and "?" start the query string. hashMap must not be null,
        // because its entries are read directly below.
        String url = "https://api.service.example" + method + "?";
        // Keys and values are URL-encoded as UTF-8, and each pair is followed by "&".
        // String.valueOf turns a null value into the text "null". Pair order follows HashMap
        // iteration, which is unspecified.
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            url = url + URLEncoder.encode(entry.getKey(), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8") + "&";
        }
        // Removes the last character. With entries, that is the trailing "&": method "/a" with
        // {k="x y"} gives ".../a?k=x+y". With an empty map, the "?" itself is removed, leaving
        // ".../a".
        url = url.substring(0, url.length() - 1);
        LogUtil.show(BaseServiceImpl.class, url);
        String l = TalentApp.getInstance().getHttpParamLanguage();
        // A GET carries no body, so the content type and body steps of the POST variants are
        // absent. The headers are the same.
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .url(url)
                .addHeader("appId", "android")
                .addHeader("language", l)
                .addHeader("t", time + "")
                .addHeader("s", requestMd);
        if (!TextUtils.isEmpty(token)) {
            getBuilder.addHeader("X-Token", token);
        }
        /*加大头公共数据，如果没数据就不需要传*/
        if (headerHashMap != null && headerHashMap.containsKey("merchantId")) {
            String merchantId = headerHashMap.get("merchantId");
            getBuilder.addHeader("merchantId", merchantId);
            Log.i(TAG, "headerHashMap merchantId:" + merchantId);
        }
        getBuilder.build().execute(new AjaxCallback<BaseResponse<String>>() {

            @Override
            public void onResponse(BaseResponse<String> response, int id) {
                LogUtil.show(TAG, "onResponse sucess");
                try {
                    StatusMsg msg = new StatusMsg();
                    if (null == response) {
                        msg.setSuccess(false);
                        msg.setErrorMsg(TalentApp.getInstance().getString(R.string.login_str32));
                        if (callback != null) {
                            callback.onCallback(msg);
                        }
                        return;
                    }
                    msg.setErrorCode(response.code);
                    //code返回200代表成功
                    if (null != response && response.code == NetCode.SUCCESS) {
                        String content = response.data;
                        LogUtil.show(TAG, "onResponse content:" + content);
                        msg.setSuccess(true);
                        msg.setData(response.data);
                    } else if (null != response && (
                            response.code == NetCode.FAIL_LOGOUT ||
                                    response.code == NetCode.FAIL_TOKEN ||
                                    response.code == NetCode.FAIL_TOKEN2 ||
                                    response.code == NetCode.FAIL_TOKEN3)) {//返回10107,10001,10002,10003提示登出
                        //发送广播退出
                        Intent intent = new Intent();
                        intent.setAction("com.logout.action");
                        TalentApp.getInstance().sendBroadcast(intent);
                        msg.setErrorMsg("");
                        msg.setData(response.data);
                        msg.setSuccess(false);
                    } else if (null != response && response.code == NetCode.FAIL_NO_PERMISSION) {//无权访问
                        msg.setErrorMsg(response.message);
                        msg.setData(response.data);
                        msg.setSuccess(false);
                    } else {
                        msg.setErrorMsg(response.message);
                        msg.setData(response.data);
                        msg.setSuccess(false);
                    }

                    if (callback != null) {
                        callback.onCallback(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.show(TAG, "onFailure ");
                StatusMsg msg = new StatusMsg();
                msg.setSuccess(false);
                if (!SystemUtil.isNetworkConnected(TalentApp.getInstance())) {
                    // Unlike the POST variants, this path also shows a toast when there is no
                    // connection, before building the same offline StatusMsg.
                    ToastUtils.toastShow(TalentApp.getInstance(), "无法连接网络，请开启移动或无线网络");
                    msg.setErrorMsg(TalentApp.getInstance().getString(R.string.notice_str2));
                    msg.setErrorCode(-1001);
                } else {
                    msg.setErrorMsg(TalentApp.getInstance().getString(R.string.login_str32));
                }
                if (callback != null) {
                    callback.onCallback(msg);
                }
            }
        });
    }


    /**
     * 上传文件
     *
     * @param mapFormFile
     * @param file
     * @param method
     * @param token
     * @param callback
     * @throws Exception
     */
    public void upLoadFile(Map<String, String> mapFormFile, File file, String method,
                           String token, final RequestHttpCallback callback) throws Exception {
        // Uploads sign only the time as text. For example, time 1234 makes "1234" the input to the
        // 3DES step, with no parameters or file content included.
        long time = System.currentTimeMillis();
        String requestData = "" + time;
        Log.i(TAG, "jjjjjjj requestData:" + requestData);
        String code_3des = ThreeDES.encode(requestData, "3DES_KEY_PLACEHOLDER");
        Log.i(TAG, "jjjjjjj code_3des:" + code_3des);
        String requestMd = Utils.sign3DES(code_3des);
        Log.i(TAG, "jjjjjjj requestMd:" + requestMd);
        // The form fields from mapFormFile and the file part named "file" make up the multipart
        // body. The language header is fixed to "zh-CN" here instead of coming from the app
        // setting.
        PostFormBuilder builderFile = OkHttpUtils
                .post()//
                .params(mapFormFile)
                .addHeader("Content-Type", " multipart/form-data")
                .addHeader("appId", "android")
                .addHeader("language", "zh-CN")
                .addHeader("t", time + "")
                .addHeader("s", requestMd)
                .addFile("file", file.getName(), file);
        if (!TextUtils.isEmpty(token)) {
            builderFile.addHeader("X-Token", token);
        }
        // The path is appended to the fixed base URL. Connect and read timeouts are 600000 ms,
        // which is ten minutes.
        builderFile.url("https://api.service.example" + method)//
                .build().connTimeOut(600000)
                .readTimeOut(600000)
                .execute(new Callback<String>() {
                    // Holds the signOpen response header. It is set in parseNetworkResponse and
                    // read in onResponse for the same call.
                    String signOpen;
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        Log.i(TAG, "upLoadFile inProgress");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, "upLoadFile onError");
                        LogUtil.show("请求数据失败==--", call.request().url().toString() + "   Exception:  " + e.getMessage());
                        StatusMsg msg = new StatusMsg();
                        msg.setSuccess(false);
                        if (!SystemUtil.isNetworkConnected(TalentApp.getInstance())) {
                            ToastUtils.toastShow(TalentApp.getInstance(), "无法连接网络，请开启移动或无线网络");
                            msg.setErrorMsg(TalentApp.getInstance().getString(R.string.notice_str2));
                            msg.setErrorCode(-1001);
                        } else {
                            msg.setErrorMsg(TalentApp.getInstance().getString(R.string.login_str32));
                        }
                        if (callback != null) {
                            callback.onCallback(msg);
                        }
                    }

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws Exception {
                        // parseNetworkResponse runs before onResponse for a call, which is why the
                        // header is captured here while the raw Response is still available.
                        signOpen = response.header("signOpen");
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.show(TAG, "onResponse sucess "+signOpen +"  response:"+response);
                        try {
                            // Only the exact header value "1" triggers 3DES decoding of the body.
                            // A missing header or any other value leaves the text as received.
                            if ("1".equals(signOpen)) {
                                //解密
                                response = ThreeDES.decode(response, "3DES_KEY_PLACEHOLDER");
                            }
                            Log.i(TAG, "upLoadFile onResponse body ："+response);
                            // fastjson maps the text onto BaseUploadFileBean. Any exception from
                            // decoding or parsing goes to the catch below, which reports a generic
                            // failure.
                            BaseUploadFileBean bean = JSON.parseObject(response, BaseUploadFileBean.class);
                            StatusMsg msg = new StatusMsg();
                            // As with the POST paths, the server code is copied into the result
                            // whether the call succeeded or not.
                            msg.setErrorCode(bean.code);
                            //code返回200代表成功
                            if (null != bean && bean.code == NetCode.SUCCESS) {
                                String content = bean.data;
                                LogUtil.show(TAG, "onResponse content:" + content);
                                msg.setSuccess(true);
                                msg.setData(bean.data);
                            } else {
                                // A non-200 upload result carries only the code and success false.
                                // No server message is copied here.
                                msg.setSuccess(false);
                            }

                            if (callback != null) {
                                callback.onCallback(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Turns any failure while decoding, parsing or delivering into success
                            // false with login_str32. If onCallback itself threw, the callback can
                            // be called a second time.
                            StatusMsg msg = new StatusMsg();
                            msg.setSuccess(false);
                            msg.setErrorMsg(TalentApp.getInstance().getString(R.string.login_str32));
                            if (callback != null) {
                                callback.onCallback(msg);
                            }
                        }
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param mapFormFile
     * @param headerHashMap
     * @param file
     * @param method
     * @param token
     * @param callback
     * @throws Exception
     */
    public void upLoadOSSFile(Map<String, String> mapFormFile, final HashMap<String, String> headerHashMap, File file, String method,
                              String token, final RequestHttpCallback callback) throws Exception {
        // This variant differs from upLoadFile in three ways: the language header comes from the
        // app, merchantId can be added from headerHashMap, and method is used as the full URL.
        long time = System.currentTimeMillis();
        String requestData = "" + time;
        Log.i(TAG, "jjjjjjj requestData:" + requestData);
        String code_3des = ThreeDES.encode(requestData, "3DES_KEY_PLACEHOLDER");
        Log.i(TAG, "jjjjjjj code_3des:" + code_3des);
        String requestMd = Utils.sign3DES(code_3des);
        Log.i(TAG, "jjjjjjj requestMd:" + requestMd);
        String l = TalentApp.getInstance().getHttpParamLanguage();
        PostFormBuilder builderFile = OkHttpUtils
                .post()//
                .params(mapFormFile)
                .addHeader("Content-Type", " multipart/form-data")
                .addHeader("appId", "android")
                .addHeader("language", l)
                .addHeader("t", time + "")
                .addHeader("s", requestMd)
                .addFile("file", file.getName(), file);
        if (!TextUtils.isEmpty(token)) {
            builderFile.addHeader("X-Token", token);
        }
        /*加大头公共数据，如果没数据就不需要传*/
        if (headerHashMap != null && headerHashMap.containsKey("merchantId")) {
            String merchantId = headerHashMap.get("merchantId");
            builderFile.addHeader("merchantId", merchantId);
            Log.i(TAG, "headerHashMap merchantId:" + merchantId);
        }
        // method is used as the complete URL, without the base prefix. Callers must pass an
        // absolute address here.
        builderFile.url(method)
                .build().connTimeOut(600000)
                .readTimeOut(600000)
                .execute(new Callback<String>() {
                    String signOpen;

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Logs the progress value reported by the library on each update. It does
                        // not change the result.
                        Log.i(TAG, "upLoadFile inProgress" + progress);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, "upLoadFile onError");
                        LogUtil.show("请求数据失败==--", call.request().url().toString() + "   Exception:  " + e.getMessage());
                        StatusMsg msg = new StatusMsg();
                        msg.setSuccess(false);
                        if (!SystemUtil.isNetworkConnected(TalentApp.getInstance())) {
                            ToastUtils.toastShow(TalentApp.getInstance(), "无法连接网络，请开启移动或无线网络");
                            msg.setErrorMsg(TalentApp.getInstance().getString(R.string.notice_str2));
                            msg.setErrorCode(-1001);
                        } else {
                            msg.setErrorMsg(TalentApp.getInstance().getString(R.string.login_str32));
                        }
                        if (callback != null) {
                            callback.onCallback(msg);
                        }
                    }

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws Exception {
                        signOpen = response.header("signOpen");
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.show(TAG, "onResponse sucess "+signOpen +"  response:"+response);
                        try {
                            if ("1".equals(signOpen)) {
                                //解密
                                response = ThreeDES.decode(response, "3DES_KEY_PLACEHOLDER");
                            }
                            Log.i(TAG, "upLoadFile onResponse body ："+response);
                            BaseUploadFileBean bean = JSON.parseObject(response, BaseUploadFileBean.class);
                            StatusMsg msg = new StatusMsg();
                            msg.setErrorCode(bean.code);
                            //code返回200代表成功
                            if (null != bean && bean.code == NetCode.SUCCESS) {
                                String content = bean.data;
                                LogUtil.show(TAG, "onResponse content:" + content);
                                msg.setSuccess(true);
                                msg.setData(bean.data);
                            } else {
                                msg.setSuccess(false);
                            }

                            if (callback != null) {
                                callback.onCallback(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            StatusMsg msg = new StatusMsg();
                            msg.setSuccess(false);
                            msg.setErrorMsg(TalentApp.getInstance().getString(R.string.login_str32));
                            if (callback != null) {
                                callback.onCallback(msg);
                            }
                        }
                    }
                });
    }
}
