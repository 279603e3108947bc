/*
 * Sends account, wallet, location and feedback requests and parses their JSON replies into entity
 * objects. Each request method fills a request-body map and a header map, logs the body as JSON,
 * passes both maps with the request tag to the AccountServiceImpl singleton, and posts the
 * StatusMsg reply to the EventBus as an EventMainBean under a fixed numeric event id. Callers get
 * results by subscribing on the EventBus and filtering on that id, not through return values. The
 * avatar upload hands its reply to the caller's own callback instead, and the weather request
 * skips the service and fetches a fixed URL on its own thread. Apart from its lazily created
 * singleton, the class keeps no state between calls.
 */
package com.telrenix.talent.mode.account.impl;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.telrenix.talent.entity.AdBean;
import com.telrenix.talent.entity.OssFileBean;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.BasicViewBean;
import com.telrenix.talent.entity.account.CityAreaBean;
import com.telrenix.talent.entity.account.CityInfoBean;
import com.telrenix.talent.entity.account.CountryBean;
import com.telrenix.talent.entity.account.FeedbackBean;
import com.telrenix.talent.entity.account.NowBean;
import com.telrenix.talent.entity.account.PopularListItemBean;
import com.telrenix.talent.entity.account.SecurityUploadBean;
import com.telrenix.talent.entity.account.UploadFileRetBean;
import com.telrenix.talent.entity.account.WeatherdtBean;
import com.telrenix.talent.entity.notify.NotifyBean;
import com.telrenix.talent.entity.notify.PushDataBean;
import com.telrenix.talent.mode.account.IAccountModel;
import com.telrenix.talent.network.RequestHttpCallback;
import com.telrenix.talent.network.account.impl.AccountServiceImpl;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AccountModelImpl implements IAccountModel {

    /**
     * Log tag shared by the LogUtil body dumps and the android Log call in getWeatherdt.
     */
    private static final String TAG = "AccountModelImpl";

    /**
     * Created lazily by getInstance; volatile so a thread reading it outside the lock sees either
     * null or a fully constructed instance, never a partly published one.
     */
    private static volatile AccountModelImpl mInstance = null;

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test, inside the lock, stops two threads that both saw null from each creating their
     * own instance.
     */
    public static AccountModelImpl getInstance() {
        if (mInstance == null) {
            synchronized (AccountModelImpl.class) {
                if (mInstance == null) {
                    mInstance = new AccountModelImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * 关注/取消关注
     *
     * @param requestTag 请求tag
     * @param followId   dataId，回调事件中一并返回
     * @param accountId  dataTypeId
     * @param eventId    回调事件id
     */
    @Override
    public void createFollowRemove(String requestTag, final int followId, int accountId, final int eventId) {
        // The map is typed String to String, so each number is turned into decimal text first; for
        // example, a followId of 42 is sent as "42".
        HashMap<String, String> json = new HashMap<>();
        json.put("dataId", String.valueOf(followId));
        json.put("dataTypeId", String.valueOf(accountId));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        // The header map is left empty here; only the merchant-scoped requests further down put
        // anything in it.
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().createFollowRemove(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Unlike most methods here, the event id comes from the caller, and followId is
                // echoed back with the status. A subscriber that handles several follow actions
                // can therefore match each reply to the item it concerns.
                EventBus.getDefault().post(new EventMainBean(eventId, followId, status));
            }
        });
    }

    /**
     * 上传头像文件
     */
    @Override
    public void uploadAvatarFile(SecurityUploadBean bean, String requestTag, String url, File localFile, RequestHttpCallback callback) {
        // Every upload credential field from the SecurityUploadBean is copied into the body under
        // its own name, so the service receives the temporary credentials with the file.
        HashMap<String, String> json = new HashMap<>();
        json.put("requestId", bean.requestId);
        json.put("tmpSecretId", bean.tmpSecretId);
        json.put("tmpSecretKey", bean.tmpSecretKey);
        json.put("sessionToken", bean.sessionToken);
        json.put("bucket", bean.bucket);
        json.put("region", bean.region);
        // Concatenating with an empty string turns expiredTime into text whatever its numeric type
        // is.
        json.put("expiredTime", "" + bean.expiredTime);
        // The object key is bean.dir joined directly to the file name, with no separator added. A
        // dir of "avatar/" and a file "a.png" give "avatar/a.png", so dir must already end with
        // any separator it needs.
        json.put("key", bean.dir + localFile.getName());
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        // The reply goes to the caller's own callback rather than the EventBus. bean.action and
        // the upload url are passed to the service together with the file.
        AccountServiceImpl.getInstance().uploadAvatarFile(json, header, localFile, url, bean.action, callback);
    }

    @Override
    public void getCitiesViewList(String requestTag) {
        // No body fields are needed, so an empty map is passed, and the log line shows {}.
        HashMap<String, String> json = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getCitiesViewList(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {

                // Subscribers recognise this reply by event id 386; the StatusMsg is forwarded
                // unchanged.
                EventBus.getDefault().post(new EventMainBean(386, status));
            }
        });
    }

    @Override
    public void getProvinceCityArea(String requestTag, String provinceName, String cityName, String areaName, String areaNo) {
        // All four location fields are put exactly as given, with no trimming or checks; a null
        // argument is stored as a null map value.
        HashMap<String, String> json = new HashMap<>();
        json.put("provinceName", provinceName);
        json.put("cityName", cityName);
        json.put("areaName", areaName);
        json.put("areaNo", areaNo);
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getProvinceCityArea(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {

                // Posted under event id 387, with no copy of the query fields, so a subscriber
                // cannot tell from the event which location it asked for.
                EventBus.getDefault().post(new EventMainBean(387, status));
            }
        });
    }

    @Override
    public void signInAccountCreate(String requestTag) {

        HashMap<String, String> json = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().signInAccountCreate(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 391.
                EventBus.getDefault().post(new EventMainBean(391, status));
            }
        });
    }

    @Override
    public void getAccountSignInView(String requestTag) {
        HashMap<String, String> json = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getAccountSignInView(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 392.
                EventBus.getDefault().post(new EventMainBean(392, status));
            }
        });
    }

    /**
     * 获取用户某月签到列表
     *
     * @param requestTag 请求tag
     * @param year       年
     * @param month      月
     */
    @Override
    public void getAccountMonthSingInList(String requestTag, String year, String month) {
        HashMap<String, String> json = new HashMap<>();
        // Year and month are sent as the caller's strings, without validation or zero padding.
        json.put("year", year);
        json.put("month", month);
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getAccountMonthSingInList(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 393.
                EventBus.getDefault().post(new EventMainBean(393, status));
            }
        });
    }

    @Override
    public void getMyPointsRulesAll(String requestTag) {
        HashMap<String, String> json = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getMyPointsRulesAll(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 114.
                EventBus.getDefault().post(new EventMainBean(114, status));
            }
        });
    }

    @Override
    public void getAllAccountId(String requestTag) {
        HashMap<String, String> json = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getAllAccountId(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 55.
                EventBus.getDefault().post(new EventMainBean(55, status));
            }
        });
    }

    @Override
    public void messageRead(String requestTag, int id) {

        HashMap<String, String> json = new HashMap<>();
        // The int id is sent as decimal text under the key id.
        json.put("id", String.valueOf(id));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().messageRead(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 257.
                EventBus.getDefault().post(new EventMainBean(257, status));
            }
        });
    }

    /**
     * 获取平台基本数据
     */
    @Override
    public void getBasicView() {
        HashMap<String, String> json = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        // Unlike the other requests, this one takes no request tag and calls the service method
        // without one.
        AccountServiceImpl.getInstance().getBasicView(json, header, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 82.
                EventBus.getDefault().post(new EventMainBean(82, status));
            }
        });
    }

    /**
     * 根据关键字段获取字典数据
     *
     * @param requestTag 请求tag
     * @param type       1：系统反馈
     *                   3：通行证
     *                   其他：举报信息
     */
    @Override
    public void getDicListByType(String requestTag, int type) {
        HashMap<String, String> json = new HashMap<>();
        // Picks the dictionary key from type. 1 gives "systemFeedback" and 3 gives "passportCode".
        // 4 and every other value, including 0 and 2, give "reportMerchant"; for example, type 2
        // sends reportMerchant.
        if (type == 1) {
            json.put("type", "systemFeedback");
        } else if (type == 3) {
            json.put("type", "passportCode");
        } else if (type == 4) {
            json.put("type", "reportMerchant");
        } else {
            json.put("type", "reportMerchant");
        }
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getDicListByType(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // The original int type, not the mapped string, is stored on the status before
                // posting, so a subscriber to event 117 can tell which dictionary the list came
                // from. The callback captures type, so it must stay effectively final.
                status.setType(type);
                EventBus.getDefault().post(new EventMainBean(117, status));
            }
        });
    }

    /**
     * 创建用户反馈
     *
     * @param requestTag   请求tag
     * @param dictCode     数据字典代码
     * @param content      反馈内容
     * @param phone        手机号
     * @param coverImgList 图片列表
     */
    @Override
    public void createFeedBack(String requestTag, String dictCode, String content, String phone, ArrayList<UploadFileRetBean> coverImgList) {
        // An Object-valued map is used because coverImgList is a list; fastjson writes it as a
        // JSON array of UploadFileRetBean objects, while the other three fields stay strings.
        HashMap<String, Object> json = new HashMap<>();
        json.put("dictCode", dictCode);
        json.put("content", content);
        json.put("coverImgList", coverImgList);
        json.put("phone", phone);
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().createFeedBack(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 118.
                EventBus.getDefault().post(new EventMainBean(118, status));
            }
        });
    }

    /**
     * 获取我的账户钱包列表
     *
     * @param requestTag     请求tag
     * @param orderKey       排序字段
     * @param orderType      排序方式
     * @param pageNum        页码
     * @param pageSize       页大小
     * @param walletCategory 钱包类别
     */
    @Override
    public void getMyAccountWalletList(String requestTag, int type, String orderKey, String orderType, int pageNum, int pageSize, int walletCategory) {
        HashMap<String, String> json = new HashMap<>();
        json.put("type", String.valueOf(type));
        // String.valueOf leaves the String arguments orderKey and orderType unchanged, except that
        // a null becomes the four-letter text "null" in the body.
        json.put("orderKey", String.valueOf(orderKey));
        json.put("orderType", String.valueOf(orderType));
        json.put("pageNum", String.valueOf(pageNum));
        json.put("pageSize", String.valueOf(pageSize));
        json.put("walletCategory", String.valueOf(walletCategory));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getMyAccountWalletList(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 404.
                EventBus.getDefault().post(new EventMainBean(404, status));
            }
        });
    }

    /**
     * 我的账户钱包提现
     *
     * @param requestTag     请求tag
     * @param dataId         提现数据id
     * @param money          金额
     * @param walletCategory 钱包类别
     */
    @Override
    public void accountWalletWithdrawal(String requestTag, String dataId, double money, int walletCategory) {
        HashMap<String, String> json = new HashMap<>();
        json.put("dataId", String.valueOf(dataId));
        // String.valueOf(double) writes whole amounts with a trailing .0, so 100 becomes "100.0"
        // and 12.5 stays "12.5". Amounts of ten million or more come out in exponent form, such as
        // "1.0E7".
        json.put("money", String.valueOf(money));
        json.put("walletCategory", String.valueOf(walletCategory));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().accountWalletWithdrawal(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 405.
                EventBus.getDefault().post(new EventMainBean(405, status));
            }
        });
    }

    /**
     * 商家钱包列表
     *
     * @param requestTag     请求tag
     * @param orderKey       排序字段
     * @param orderType      排序方式
     * @param pageNum        页码
     * @param pageSize       页大小
     * @param merchantId     商户id
     * @param walletCategory 钱包类别
     */
    @Override
    public void getMerchantWalletList(String requestTag, int type, String orderKey, String orderType, int pageNum, int pageSize, int merchantId, int walletCategory) {
        HashMap<String, String> json = new HashMap<>();
        json.put("type", String.valueOf(type));
        json.put("orderKey", String.valueOf(orderKey));
        json.put("orderType", String.valueOf(orderType));
        json.put("pageNum", String.valueOf(pageNum));
        json.put("pageSize", String.valueOf(pageSize));
        // merchantId is sent twice, once in the body and again below as a merchantId header; the
        // other merchant requests here do the same.
        json.put("merchantId", String.valueOf(merchantId));
        json.put("walletCategory", String.valueOf(walletCategory));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        header.put("merchantId", String.valueOf(merchantId));
        AccountServiceImpl.getInstance().getMerchantWalletList(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 407.
                EventBus.getDefault().post(new EventMainBean(407, status));
            }
        });
    }

    /**
     * Builds the same body and header as getMerchantWalletList; it differs only in the service
     * method called and in posting its reply under event id 520.
     */
    @Override
    public void getMerchantWalletProviderList(String requestTag, int type, String orderKey, String orderType, int pageNum, int pageSize, int merchantId, int walletCategory) {
        HashMap<String, String> json = new HashMap<>();
        json.put("type", String.valueOf(type));
        json.put("orderKey", String.valueOf(orderKey));
        json.put("orderType", String.valueOf(orderType));
        json.put("pageNum", String.valueOf(pageNum));
        json.put("pageSize", String.valueOf(pageSize));
        json.put("merchantId", String.valueOf(merchantId));
        json.put("walletCategory", String.valueOf(walletCategory));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        header.put("merchantId", String.valueOf(merchantId));
        AccountServiceImpl.getInstance().getMerchantWalletProviderList(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                EventBus.getDefault().post(new EventMainBean(520, status));
            }
        });
    }

    /**
     * 商家钱包提现
     *
     * @param requestTag     请求tag
     * @param userName       提现数据id
     * @param money          金额
     * @param merchantId     商户id
     * @param walletCategory 钱包类别
     */
    @Override
    public void merchantWalletWithdrawal(String requestTag, String userName, double money, int merchantId, int walletCategory) {
        HashMap<String, String> json = new HashMap<>();
        // The userName argument is sent under the body key dataId, the same key
        // accountWalletWithdrawal uses for its dataId argument.
        json.put("dataId", String.valueOf(userName));
        json.put("money", String.valueOf(money));
        json.put("merchantId", String.valueOf(merchantId));
        json.put("walletCategory", String.valueOf(walletCategory));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        header.put("merchantId", String.valueOf(merchantId));
        AccountServiceImpl.getInstance().merchantWalletWithdrawal(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 408.
                EventBus.getDefault().post(new EventMainBean(408, status));
            }
        });
    }

    /**
     * Sends the same body and merchantId header as merchantWalletWithdrawal through a different
     * service method, and posts its reply under event id 528.
     */
    @Override
    public void merchantWalletProviderWithdrawal(String requestTag, String userName, double money, int merchantId, int walletCategory) {
        HashMap<String, String> json = new HashMap<>();
        json.put("dataId", String.valueOf(userName));
        json.put("money", String.valueOf(money));
        json.put("merchantId", String.valueOf(merchantId));
        json.put("walletCategory", String.valueOf(walletCategory));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        header.put("merchantId", String.valueOf(merchantId));
        AccountServiceImpl.getInstance().merchantWalletProviderWithdrawal(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                EventBus.getDefault().post(new EventMainBean(528, status));
            }
        });
    }

    @Override
    public void getAccountMyHome(String requestTag) {
        HashMap<String, String> json = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getAccountMyHome(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 409.
                EventBus.getDefault().post(new EventMainBean(409, status));
            }
        });
    }

    @Override
    public void getAccountWalletStat(String requestTag) {
        HashMap<String, String> json = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getAccountWalletStat(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 512.
                EventBus.getDefault().post(new EventMainBean(512, status));
            }
        });
    }

    @Override
    public void getAccountRecommendProfit(String requestTag, final int type, int pageNum, int pageSize) {
        HashMap<String, String> json = new HashMap<>();
        // type, pageNum and pageSize go in as decimal text; the caller supplies the paging, and it
        // is not checked here.
        json.put("type", String.valueOf(type));
        json.put("pageNum", String.valueOf(pageNum));
        json.put("pageSize", String.valueOf(pageSize));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getAccountRecommendProfit(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // The list type is posted with the status under event id 513, so subscribers can
                // keep pages of different types apart.
                EventBus.getDefault().post(new EventMainBean(513, type, status));
            }
        });
    }

    @Override
    public void getAccountRecommendProfitByMonth(String requestTag, int type, String month) {
        HashMap<String, String> json = new HashMap<>();
        json.put("type", String.valueOf(type));
        // The month argument is sent under the key date, not month.
        json.put("date", String.valueOf(month));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getAccountRecommendProfitByMonth(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Only the status is posted under event id 514; unlike getAccountRecommendProfit,
                // type is not echoed.
                EventBus.getDefault().post(new EventMainBean(514, status));
            }
        });
    }

    @Override
    public void getMerchantWalletStat(String requestTag, int id, final int walletCategory) {
        HashMap<String, String> json = new HashMap<>();
        json.put("id", String.valueOf(id));
        json.put("walletCategory", String.valueOf(walletCategory));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        // The id sent in the body under the key id is also sent as the merchantId header.
        header.put("merchantId", String.valueOf(id));
        AccountServiceImpl.getInstance().getMerchantWalletStat(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // walletCategory is echoed with the status under event id 515, so replies for
                // different wallet categories can be told apart.
                EventBus.getDefault().post(new EventMainBean(515, walletCategory, status));
            }
        });
    }

    /**
     * Mirrors getMerchantWalletStat with the same body and header, but calls the provider service
     * method and echoes walletCategory under event id 521.
     */
    @Override
    public void getMerchantProviderWalletStat(String requestTag, int id, final int walletCategory) {
        HashMap<String, String> json = new HashMap<>();
        json.put("id", String.valueOf(id));
        json.put("walletCategory", String.valueOf(walletCategory));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        header.put("merchantId", String.valueOf(id));
        AccountServiceImpl.getInstance().getMerchantProviderWalletStat(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                EventBus.getDefault().post(new EventMainBean(521, walletCategory, status));
            }
        });
    }

    @Override
    public void getMerchantRecommendProfit(String requestTag, final int type, int pageNum, int pageSize, int merchantId, int walletCategory) {
        HashMap<String, String> json = new HashMap<>();
        json.put("type", String.valueOf(type));
        json.put("pageNum", String.valueOf(pageNum));
        json.put("pageSize", String.valueOf(pageSize));
        json.put("merchantId", String.valueOf(merchantId));
        json.put("walletCategory", String.valueOf(walletCategory));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        header.put("merchantId", String.valueOf(merchantId));
        AccountServiceImpl.getInstance().getMerchantRecommendProfit(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Echoes the list type with the status under event id 516, as the account version
                // does with 513.
                EventBus.getDefault().post(new EventMainBean(516, type, status));
            }
        });
    }

    @Override
    public void getMerchantRecommendProfitByMonth(String requestTag, int type, String month, int merchantId, int walletCategory) {
        HashMap<String, String> json = new HashMap<>();
        json.put("type", String.valueOf(type));
        json.put("date", String.valueOf(month));
        json.put("merchantId", String.valueOf(merchantId));
        json.put("walletCategory", String.valueOf(walletCategory));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        header.put("merchantId", String.valueOf(merchantId));
        AccountServiceImpl.getInstance().getMerchantRecommendProfitByMonth(json, header, requestTag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 517, with no type or merchant id echoed.
                EventBus.getDefault().post(new EventMainBean(517, status));
            }
        });
    }

    /**
     * 日志创建
     *
     * @param accountId   用户id
     * @param model       手机机型
     * @param version     手机系统版本
     * @param appVersion  Android版本
     * @param crashLog    崩溃日志
     */
    @Override
    public void crashLogCreate(String accountId, String model, String version, String appVersion, String crashLog) {
        HashMap<String, String> json = new HashMap<>();
        // Parameters are renamed on the way into the body: version goes under systemVersion,
        // appVersion under androidVersion, and crashLog under log.
        json.put("accountId", accountId);
        json.put("model", model);
        json.put("systemVersion", version);
        json.put("androidVersion", appVersion);
        json.put("log", crashLog);
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        // The method receives no request tag, so an empty string is passed in its place.
        AccountServiceImpl.getInstance().crashLogCreate(json, header, "", new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 519.
                EventBus.getDefault().post(new EventMainBean(519, status));
            }
        });
    }

    @Override
    public void getAccountView(String tag, String anId) {
        HashMap<String, String> json = new HashMap<>();
        // anId is sent under the key id.
        json.put("id", String.valueOf(anId));
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getAccountView(json, header, tag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 88.
                EventBus.getDefault().post(new EventMainBean(88, status));
            }
        });
    }

    @Override
    public void getGlobalConfigView(String tag) {
        HashMap<String, String> json = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getGlobalConfigView(json, header, tag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 89.
                EventBus.getDefault().post(new EventMainBean(89, status));
            }
        });
    }

    @Override
    public void getCountryAll(String tag) {
        HashMap<String, String> json = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getCountryAll(json, header, tag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {

                // Posted under event id 87.
                EventBus.getDefault().post(new EventMainBean(87, status));
            }
        });
    }

    @Override
    public void getListByCityNo(String tag, String countryNo) {
        HashMap<String, String> json = new HashMap<>();
        // The countryNo argument is sent under the key cityNo.
        json.put("cityNo", countryNo);
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getListByCityNo(json, header, tag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 86.
                EventBus.getDefault().post(new EventMainBean(86, status));
            }
        });
    }

    @Override
    public void getAdList(final ArrayList<String> list, int typeID) {
        HashMap<String, Object> json = new HashMap<>();
        // The list is put as an object, so fastjson writes idList as a JSON array of strings
        // rather than a single text value.
        json.put("idList", list);
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        // No request tag is available here, so an empty string is passed.
        AccountServiceImpl.getInstance().getAdList(json, header, "", new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Every ad-list reply shares event id 17, so typeID is stored on the status to let
                // subscribers tell replies to different calls apart.
                status.setType(typeID);
                EventBus.getDefault().post(new EventMainBean(17, status));
            }
        });
    }

    @Override
    public void getWeatherdt(String tag, String city) {
        // A new thread is started on each call because execute() below blocks until the response
        // arrives. There is no executor, queue or cancellation, so repeated calls run side by
        // side.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The request goes straight to a fixed weather URL through OkHttpUtils, not
                    // through AccountServiceImpl. body().string() reads the whole response into
                    // memory before the next line runs.
                    String reson = OkHttpUtils.get().url("https://wis.qq.com/weather/common?source=pc&weather_type=observe&province=广东省&city=深圳市&county=福田区").build().execute().body().string();
                    Log.i(TAG, "getWeatherdt reson:" + reson);
                    StatusMsg status = new StatusMsg();
                    // The StatusMsg is built by hand, with error code 1, success true and the raw
                    // response text as data, whatever HTTP status came back; decoding is left to
                    // the subscriber.
                    status.setErrorCode(1);
                    status.setSuccess(true);
                    status.setData(reson);

                    // Posted under event id 38 from the worker thread, not the main thread, so
                    // subscribers that touch views need main-thread delivery from EventBus.
                    EventBus.getDefault().post(new EventMainBean(38, status));
                } catch (Exception e) {
                    // On any failure, such as a network error or a missing body, only the stack
                    // trace is printed and no event 38 is posted, so a subscriber waiting for it
                    // receives nothing.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void getAreasListByCityNo(String tag, String areaNo) {
        HashMap<String, String> json = new HashMap<>();
        // The areaNo argument is sent under the key cityNo, the same key getListByCityNo uses.
        json.put("cityNo", areaNo);
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();

        AccountServiceImpl.getInstance().getAreasListByCityNo(json, header, tag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 147.
                EventBus.getDefault().post(new EventMainBean(147, status));
            }
        });
    }

    @Override
    public void getServiceList(String tag, String accountId) {
        HashMap<String, String> json = new HashMap<>();
        // The accountId argument is sent under the key type.
        json.put("type", accountId);
        LogUtil.show(TAG, "json = " + JSON.toJSONString(json));
        HashMap<String, String> header = new HashMap<>();
        AccountServiceImpl.getInstance().getServiceList(json, header, tag, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg status) {
                // Posted under event id 259.
                EventBus.getDefault().post(new EventMainBean(259, status));
            }
        });
    }

    @Override
    public OssFileBean parseOssFileBean(String body) {
        // Maps one JSON object onto OssFileBean with fastjson, matching fields by name.
        return JSON.parseObject(body, OssFileBean.class);
    }

    @Override
    public ArrayList<CountryBean> parseCountryBeanList(String body) {
        // The list that JSONArray.parseArray returns is copied into a new ArrayList to match the
        // declared ArrayList return type; the other list parsers below work the same way.
        return new ArrayList<>(JSONArray.parseArray(body, CountryBean.class));
    }

    @Override
    public ArrayList<CityInfoBean> parseCityInfoBeanList(String body) {
        return new ArrayList<>(JSONArray.parseArray(body, CityInfoBean.class));
    }

    @Override
    public ArrayList<String> parseStringArray(String body) {
        // Parses a JSON array whose elements are read as plain strings.
        return new ArrayList<>(JSONArray.parseArray(body, String.class));
    }

    @Override
    public ArrayList<FeedbackBean> parseFeedbackBeanList(String body) {
        return new ArrayList<>(JSONArray.parseArray(body, FeedbackBean.class));
    }

    @Override
    public BasicViewBean parseBasicViewBean(String body) {
        // Maps one JSON object onto BasicViewBean, the kind of data that event 82 from
        // getBasicView carries in its status.
        return JSON.parseObject(body, BasicViewBean.class);
    }

    @Override
    public AdBean parseAdBean(String body) {
        return JSON.parseObject(body, AdBean.class);
    }

    @Override
    public ArrayList<AdBean> parseAdBeanList(String body) {
        return new ArrayList<>(JSONArray.parseArray(body, AdBean.class));
    }

    @Override
    public WeatherdtBean parseWeatherdtBean(String body) {
        // Maps one JSON object onto WeatherdtBean; the raw text posted under event 38 by
        // getWeatherdt is a body this parser can take.
        return JSON.parseObject(body, WeatherdtBean.class);
    }

    @Override
    public NowBean parseNowBean(String body) {
        return JSON.parseObject(body, NowBean.class);
    }

    @Override
    public ArrayList<NotifyBean> parseNotifyBean(String body) {
        // Despite its singular name, returns a list: the body must be a JSON array of NotifyBean
        // objects.
        return new ArrayList<>(JSONArray.parseArray(body, NotifyBean.class));
    }

    @Override
    public PushDataBean parsePushDataBean(String body) {
        // Maps one JSON object onto PushDataBean.
        return JSON.parseObject(body, PushDataBean.class);
    }

    @Override
    public ArrayList<CityAreaBean> parseCityAreaBeanList(String body) {
        // Parses a JSON array of CityAreaBean objects into a new ArrayList.
        return new ArrayList<>(JSONArray.parseArray(body, CityAreaBean.class));
    }

    @Override
    public ArrayList<PopularListItemBean> parsePopularListItemBeanList(String body) {
        // Parses a JSON array of PopularListItemBean objects into a new ArrayList.
        return new ArrayList<>(JSONArray.parseArray(body, PopularListItemBean.class));
    }
}
