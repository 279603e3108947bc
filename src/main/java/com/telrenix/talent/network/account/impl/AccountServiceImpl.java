/*
 * Implements the account-service interface by pairing each method with one endpoint and handing
 * its arguments to one of four helpers inherited from BaseServiceImpl. These are
 * submitServiceCommit, submitGetServiceCommit, submitObjectServiceCommit for the Object-valued
 * maps, and upLoadOSSFile for the avatar file. No method reads, adds to or changes the params or
 * header maps; they pass through with the tag and callback as given, so any response reaches the
 * caller only through the callback handed to the helper. A single shared instance is created
 * lazily in getInstance. Every method wraps its helper call in a try block that prints and
 * swallows exceptions.
 */
package com.telrenix.talent.network.account.impl;

import com.telrenix.talent.network.BaseServiceImpl;
import com.telrenix.talent.network.RequestHttpCallback;
import com.telrenix.talent.network.UrlConstants;
import com.telrenix.talent.network.account.IAccountService;

import java.io.File;
import java.util.HashMap;

/**
 * Declares no instance fields of its own, so nothing this class adds carries state from one
 * request to the next; each method depends only on its arguments and the inherited helpers.
 */
public class AccountServiceImpl extends BaseServiceImpl implements IAccountService {
    private static final String TAG = "AccountServiceImpl";
    /**
     * Marked volatile so that, with the double-checked locking in getInstance, a thread that reads
     * a non-null value sees a fully constructed object rather than one still being initialised.
     */
    private static volatile AccountServiceImpl mInstance;

    /**
     * Creates the shared instance on first use and returns that same object on every later call.
     */
    public static AccountServiceImpl getInstance() {
        // This first check runs without the lock, so once the instance exists no caller has to
        // wait on the class monitor.
        if (mInstance == null) {
            // Locking on the class object lets only one thread at a time reach the creation step.
            synchronized (AccountServiceImpl.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and acquiring the lock; without this second
                // check two instances could be built.
                if (mInstance == null) {
                    mInstance = new AccountServiceImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * 关注添加或取消
     *
     * @param params           请求参数
     * @param headerTokenHttp  请求头
     * @param tag              tag
     * @param requestHttpCallBack 回调
     */
    @Override
    public void createFollowRemove(HashMap<String, String> params,
                                    HashMap<String, String> headerTokenHttp,
                                    String tag,
                                    RequestHttpCallback requestHttpCallBack) {
        try {
            // This method adds nothing to params. Whatever selects between adding and cancelling a
            // follow is not set here and must come from the caller's map or the endpoint itself.
            submitServiceCommit(params,
                    headerTokenHttp,
                    "/api-app/account/follow/createRemove",
                    tag,
                    requestHttpCallBack);
        } catch (Exception e) {
            // The exception is printed and then dropped, and this block never calls the callback,
            // so this method itself gives the caller no notice of a failure on this path. Every
            // method in this class follows the same pattern.
            e.printStackTrace();
        }
    }

    /**
     * 上传头像文件
     *
     * @param params           请求参数
     * @param headerTokenHttp  请求头
     * @param mFile            文件
     * @param fileName         文件名
     * @param tag              tag
     * @param requestHttpCallBack 回调
     */
    @Override
    public void uploadAvatarFile(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                 File mFile, String fileName, String tag,
                                 RequestHttpCallback requestHttpCallBack) {
        try {
            // The helper receives tag before fileName, the reverse of this method's own parameter
            // order. Any change to either signature must keep these two String arguments matched,
            // since swapping them would still compile.
            upLoadOSSFile(params,
                    headerTokenHttp,
                    mFile,
                    tag,
                    fileName,
                    requestHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike getProvinceCityArea, which uses a path under the same administrative prefix, this
     * method goes through submitGetServiceCommit. The helper is chosen per endpoint, so moving a
     * path to another method must keep its helper with it.
     */
    @Override
    public void getCitiesViewList(HashMap<String, String> params,
                                  HashMap<String, String> headerTokenHttp,
                                  String tag, RequestHttpCallback callback) {
        try {
            submitGetServiceCommit(params, headerTokenHttp, "/api-app/system/administrative/getCitiesViewList", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getProvinceCityArea(HashMap<String, String> params,
                                    HashMap<String, String> headerTokenHttp,
                                    String tag, RequestHttpCallback callback) {
        try {
            submitServiceCommit(params, headerTokenHttp, "/api-app/system/administrative/getProvinceCityArea", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建个人签到
     *
     * @param params           请求参数
     * @param headerTokenHttp  请求头
     * @param tag              tag
     * @param requestHttpCallBack 回调
     */
    @Override
    public void signInAccountCreate(HashMap<String, String> params,
                                    HashMap<String, String> headerTokenHttp,
                                    String tag, RequestHttpCallback requestHttpCallBack) {
        try {
            // Creating a sign-in goes through submitServiceCommit, while reading the sign-in state
            // in getAccountSignInView goes through submitGetServiceCommit.
            submitServiceCommit(params,
                    headerTokenHttp,
                    "/api-app/account/signIn/create",
                    tag,
                    requestHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取个人签到情况
     *
     * @param params           请求参数
     * @param headerTokenHttp  请求头
     * @param tag              tag
     * @param requestHttpCallBack 回调
     */
    @Override
    public void getAccountSignInView(HashMap<String, String> params,
                                     HashMap<String, String> headerTokenHttp,
                                     String tag, RequestHttpCallback requestHttpCallBack) {
        try {
            submitGetServiceCommit(params,
                    headerTokenHttp,
                    "/api-app/account/signIn/getView",
                    tag,
                    requestHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取个人月份的签到情况
     *
     * @param params           请求参数
     * @param headerTokenHttp  请求头
     * @param tag              tag
     * @param requestHttpCallBack 回调
     */
    @Override
    public void getAccountMonthSingInList(HashMap<String, String> params,
                                          HashMap<String, String> headerTokenHttp,
                                          String tag, RequestHttpCallback requestHttpCallBack) {
        try {
            // The month to look up, if the endpoint needs one, must already be in params, because
            // this method adds no keys.
            submitServiceCommit(params,
                    headerTokenHttp,
                    "/api-app/account/signIn/getMonthList",
                    tag,
                    requestHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 我的积分规则
     *
     * @param params           请求参数
     * @param headerTokenHttp  请求头
     * @param tag              tag
     * @param requestHttpCallBack 回调
     */
    @Override
    public void getMyPointsRulesAll(HashMap<String, String> params,
                                    HashMap<String, String> headerTokenHttp,
                                    String tag, RequestHttpCallback requestHttpCallBack) {
        try {
            submitServiceCommit(params,
                    headerTokenHttp,
                    "/api-app/account/integralRules/getMyAll",
                    tag,
                    requestHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取群内所有账户Id
     *
     * @param params           请求参数
     * @param headerTokenHttp  请求头
     * @param tag              tag
     * @param requestHttpCallBack 回调
     */
    @Override
    public void getAllAccountId(HashMap<String, String> params,
                                HashMap<String, String> headerTokenHttp,
                                String tag, RequestHttpCallback requestHttpCallBack) {
        try {
            submitServiceCommit(params,
                    headerTokenHttp,
                    "/api-app/message/group/getAllAccountId",
                    tag,
                    requestHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取消息
     *
     * @param params           请求参数
     * @param headerTokenHttp  请求头
     * @param tag              tag
     * @param requestHttpCallBack 回调
     */
    @Override
    public void messageRead(HashMap<String, String> params,
                            HashMap<String, String> headerTokenHttp,
                            String tag, RequestHttpCallback requestHttpCallBack) {
        try {
            // The path comes from UrlConstants.UrlConfig.MESSAGE_READ instead of a literal, so the
            // endpoint for reading messages is changed in that constant, not here.
            submitGetServiceCommit(params,
                    headerTokenHttp,
                    UrlConstants.UrlConfig.MESSAGE_READ,
                    tag,
                    requestHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The interface gives this method no tag parameter, so the call below supplies an empty string
     * in the tag position.
     */
    @Override
    public void getBasicView(HashMap<String, String> params,
                             HashMap<String, String> headerTokenHttp,
                             RequestHttpCallback requestHttpCallBack) {
        try {
            submitServiceCommit(params,
                    headerTokenHttp,
                    "/api-app/system/basic/getBasicView",
                    "",
                    requestHttpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dictionary type to list must be in params; this method forwards the map unchanged
     * through submitGetServiceCommit.
     */
    @Override
    public void getDicListByType(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                 String tag, RequestHttpCallback callback) {
        try {
            submitGetServiceCommit(params,
                    headerTokenHttp,
                    "/api-app/system/dict/getListByType",
                    tag,
                    callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交反馈信息
     */
    @Override
    public void createFeedBack(HashMap<String, Object> params, HashMap<String, String> headerTokenHttp,
                               String tag, RequestHttpCallback callback) {
        try {
            // This Object-valued map goes to submitObjectServiceCommit. In this class only this
            // method and getAdList use that helper.
            submitObjectServiceCommit(params, headerTokenHttp, "/api-app/system/feedback/create", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wallet record lists go through submitServiceCommit, while the wallet statistics in
     * getAccountWalletStat go through submitGetServiceCommit.
     */
    @Override
    public void getMyAccountWalletList(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                       String tag, RequestHttpCallback callback) {
        try {
            submitServiceCommit(params, headerTokenHttp, "/api-app/account/wallet/getMyList", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人钱包提现
     */
    @Override
    public void accountWalletWithdrawal(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                        String tag, RequestHttpCallback callback) {
        try {
            // The withdrawal details come entirely from params, and nothing here checks them, so
            // any validation of amount or account must happen before this call.
            submitServiceCommit(params, headerTokenHttp, "/api-app/account/wallet/withdrawal", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMerchantWalletList(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                      String tag, RequestHttpCallback callback) {
        try {
            submitServiceCommit(params, headerTokenHttp, "/api-app/shop/manage/wallet/getMyList", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same as getMerchantWalletList except that the path uses the walletProvider segment
     * instead of wallet.
     */
    @Override
    public void getMerchantWalletProviderList(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                              String tag, RequestHttpCallback callback) {
        try {
            submitServiceCommit(params, headerTokenHttp, "/api-app/shop/manage/walletProvider/getMyList", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 商户钱包提现
     */
    @Override
    public void merchantWalletWithdrawal(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                         String tag, RequestHttpCallback callback) {
        try {
            // Differs from merchantWalletProviderWithdrawal only in the wallet segment of the
            // path; both send params unchanged through submitServiceCommit.
            submitServiceCommit(params, headerTokenHttp, "/api-app/shop/manage/wallet/withdrawal", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 商户服务钱包提现
     */
    @Override
    public void merchantWalletProviderWithdrawal(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                                 String tag, RequestHttpCallback callback) {
        try {
            submitServiceCommit(params, headerTokenHttp, "/api-app/shop/manage/walletProvider/withdrawal", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取我的统计数据
     */
    @Override
    public void getAccountMyHome(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                 String tag, RequestHttpCallback callback) {
        try {
            // Goes through submitGetServiceCommit, like the other statistics reads in this class.
            submitGetServiceCommit(params, headerTokenHttp, "/api-app/account/getAccountMyHome", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人钱包统计数据
     */
    @Override
    public void getAccountWalletStat(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                     String tag, RequestHttpCallback callback) {
        try {
            submitGetServiceCommit(params, headerTokenHttp, "/api-app/account/wallet/getWalletStat", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人推广赚取数据统计
     */
    @Override
    public void getAccountRecommendProfit(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                          String tag, RequestHttpCallback callback) {
        try {
            // This method and getAccountRecommendProfitByMonth use the same helper, and their
            // paths differ only by the ByMonth suffix. Any month selection for the monthly version
            // must come from params.
            submitServiceCommit(params, headerTokenHttp, "/api-app/account/wallet/getRecommendProfit", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人推广赚取月份数据统计
     */
    @Override
    public void getAccountRecommendProfitByMonth(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                                 String tag, RequestHttpCallback callback) {
        try {
            submitServiceCommit(params, headerTokenHttp, "/api-app/account/wallet/getRecommendProfitByMonth",
                    tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 商户钱包统计数据
     */
    @Override
    public void getMerchantWalletStat(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                      String tag, RequestHttpCallback callback) {
        try {
            // The merchant counterpart of getAccountWalletStat: the same helper, with the path
            // under shop/manage instead of account.
            submitGetServiceCommit(params, headerTokenHttp, "/api-app/shop/manage/wallet/getWalletStat", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 商户服务钱包统计数据
     */
    @Override
    public void getMerchantProviderWalletStat(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                              String tag, RequestHttpCallback callback) {
        try {
            // Uses the walletProvider segment, matching the other provider-wallet methods in this
            // class.
            submitGetServiceCommit(params, headerTokenHttp, "/api-app/shop/manage/walletProvider/getWalletStat", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 商户推广赚取数据统计
     */
    @Override
    public void getMerchantRecommendProfit(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                           String tag, RequestHttpCallback callback) {
        try {
            // Merchant promotion earnings are read from the wallet path. This class has no
            // walletProvider version of this request.
            submitServiceCommit(params, headerTokenHttp, "/api-app/shop/manage/wallet/getRecommendProfit", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 商户推广赚取月份数据统计
     */
    @Override
    public void getMerchantRecommendProfitByMonth(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                                  String tag, RequestHttpCallback callback) {
        try {
            submitServiceCommit(params, headerTokenHttp, "/api-app/shop/manage/wallet/getRecommendProfitByMonth", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 客户端上传闪退错误日志
     */
    @Override
    public void crashLogCreate(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                               String tag, RequestHttpCallback callback) {
        try {
            // If sending the crash log throws, the catch below only prints the exception.
            // Reporting a crash therefore never raises a further exception out of this method.
            submitServiceCommit(params, headerTokenHttp, "/api-app/system/crashLog/create", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取个人账户信息
     */
    @Override
    public void getAccountView(HashMap<String, String> params, HashMap<String, String> headerTokenHttp, String tag,
                               RequestHttpCallback callback) {
        try {
            // Sends only what the caller put in params and headers. Identifying the account
            // depends on those maps, since this method adds nothing.
            submitGetServiceCommit(params, headerTokenHttp, "/api-app/account/getAccountView", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取全局配置信息
     */
    @Override
    public void getGlobalConfigView(HashMap<String, String> params, HashMap<String, String> headerTokenHttp, String tag,
                                    RequestHttpCallback callback) {
        try {
            // Unlike getBasicView, this configuration request carries the caller's tag, and both
            // use submitServiceCommit.
            submitServiceCommit(params, headerTokenHttp, "/api-app/system/globalConfig/getView", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所有国家
     */
    @Override
    public void getCountryAll(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                              String tag, RequestHttpCallback callback) {
        try {
            submitServiceCommit(params, headerTokenHttp, "/api-app/system/administrative/getCountryAll", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据城市编号获取内容块列表
     */
    @Override
    public void getListByCityNo(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                String tag, RequestHttpCallback callback) {
        try {
            // Uses submitServiceCommit and a literal path, whereas getAreasListByCityNo, also
            // keyed by city number, uses submitGetServiceCommit and a UrlConstants path. The city
            // number must be in params for both.
            submitServiceCommit(params, headerTokenHttp, "/api-app/cms/block/getListByCityNo", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取广告列表
     */
    @Override
    public void getAdList(HashMap<String, Object> params, HashMap<String, String> headerTokenHttp,
                          String tag, RequestHttpCallback callback) {
        try {
            // The second method in this class, after createFeedBack, to use an Object-valued map
            // and submitObjectServiceCommit.
            submitObjectServiceCommit(params, headerTokenHttp, "/api-app/ad/position/getAdList", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取天气信息
     */
    @Override
    public void getWeatherdt(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                             String tag, RequestHttpCallback callback) {
        try {
            // The only call in this class that passes a full external address rather than a path
            // beginning with the app's own prefix. The caller's headerTokenHttp is still handed to
            // the helper with it.
            submitGetServiceCommit(params, headerTokenHttp, "http://apip.weatherdt.com/plugin/data", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The path comes from UrlConstants.UrlConfig.GET_AREAS_LIST_BY_CITY_NO, so the endpoint is
     * changed in that constant rather than here.
     */
    @Override
    public void getAreasListByCityNo(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                              String tag, RequestHttpCallback callback) {
        try {
            submitGetServiceCommit(params, headerTokenHttp, UrlConstants.UrlConfig.GET_AREAS_LIST_BY_CITY_NO, tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取服务列表
     */
    @Override
    public void getServiceList(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                               String tag, RequestHttpCallback callback) {
        try {
            // Forwards params unchanged through submitServiceCommit. Any filtering of the service
            // list must be set by the caller.
            submitServiceCommit(params, headerTokenHttp, "/api-app/system/services/getList", tag, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
