/*
 * Declares the account, wallet, merchant, sign-in, region, message and system requests of the
 * network layer, each as a void method whose outcome reaches the caller only through the
 * RequestHttpCallback passed in. Every method takes a parameter map and a separate header map, and
 * all except getBasicView also take a tag. createFeedBack and getAdList take Object-valued
 * parameter maps, while the rest take String-valued ones. uploadAvatarFile also takes a File and a
 * file name. Callers must build the map type that matches the method they call.
 */
package com.telrenix.talent.network.account;

import com.telrenix.talent.network.RequestHttpCallback;

import java.io.File;
import java.util.HashMap;

/**
 * Because every method returns void, a caller that needs the server's answer must handle it inside
 * the callback, not from a return value. Parameters are typed as HashMap rather than Map, so
 * callers must pass HashMap instances (or subclasses). Adding a method here requires a matching
 * override in every implementing class, such as AccountServiceImpl, or that class stops compiling.
 */
public interface IAccountService {
    /**
     * 关注添加或取消
     *
     * @param params          请求参数
     * @param headerTokenHttp 请求头
     * @param tag             tag
     */
    void createFollowRemove(HashMap<String, String> params,
                             HashMap<String, String> headerTokenHttp,
                             String tag, RequestHttpCallback callback);

    /**
     * 上传头像文件
     */
    void uploadAvatarFile(HashMap<String, String> params,
                          HashMap<String, String> headerTokenHttp,
                          File mFile, String fileName,
                          String tag, RequestHttpCallback callback);

    /**
     * 市, 县, 区 列表
     *
     * @param params          请求参数
     * @param headerTokenHttp 请求头
     * @param tag             tag
     */
    void getCitiesViewList(HashMap<String, String> params,
                           HashMap<String, String> headerTokenHttp,
                           String tag, RequestHttpCallback callback);

    /**
     * 省, 市, 区 查询
     *
     * @param params          请求参数
     * @param headerTokenHttp 请求头
     * @param tag             tag
     */
    void getProvinceCityArea(HashMap<String, String> params,
                             HashMap<String, String> headerTokenHttp,
                             String tag, RequestHttpCallback callback);

    /**
     * 创建个人签到
     *
     * @param params          请求参数
     * @param headerTokenHttp 请求头
     * @param tag             tag
     */
    void signInAccountCreate(HashMap<String, String> params,
                             HashMap<String, String> headerTokenHttp,
                             String tag, RequestHttpCallback callback);

    /**
     * 获取个人签到情况
     *
     * @param params          请求参数
     * @param headerTokenHttp 请求头
     * @param tag             tag
     */
    void getAccountSignInView(HashMap<String, String> params,
                              HashMap<String, String> headerTokenHttp,
                              String tag, RequestHttpCallback callback);

    /**
     * 获取个人月份的签到情况
     *
     * @param params          请求参数
     * @param headerTokenHttp 请求头
     * @param tag             tag
     */
    void getAccountMonthSingInList(HashMap<String, String> params,
                                   HashMap<String, String> headerTokenHttp,
                                   String tag, RequestHttpCallback callback);

    /**
     * 我的积分规则
     *
     * @param params          请求参数
     * @param headerTokenHttp 请求头
     * @param tag             tag
     */
    void getMyPointsRulesAll(HashMap<String, String> params,
                             HashMap<String, String> headerTokenHttp,
                             String tag, RequestHttpCallback callback);

    /**
     * 获取群内所有账户Id
     *
     * @param params          请求参数
     * @param headerTokenHttp 请求头
     * @param tag             tag
     */
    void getAllAccountId(HashMap<String, String> params,
                         HashMap<String, String> headerTokenHttp,
                         String tag, RequestHttpCallback callback);

    /**
     * 读取消息
     *
     * @param params          请求参数
     * @param headerTokenHttp 请求头
     * @param tag             tag
     */
    void messageRead(HashMap<String, String> params,
                     HashMap<String, String> headerTokenHttp,
                     String tag, RequestHttpCallback callback);


    /**
     * 系统基础配置详情
     *
     * @param params          请求参数
     * @param headerTokenHttp 请求头
     */
    void getBasicView(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                      RequestHttpCallback callback);


    /**
     * 字典数据列表
     */
    void getDicListByType(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                          String tag, RequestHttpCallback callback);

    /**
     * 提交反馈信息
     */
    void createFeedBack(HashMap<String, Object> params, HashMap<String, String> headerTokenHttp,
                        String tag, RequestHttpCallback callback);

    /**
     * 个人钱包记录
     */
    void getMyAccountWalletList(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                String tag, RequestHttpCallback callback);

    /**
     * 个人钱包提现
     */
    void accountWalletWithdrawal(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                 String tag, RequestHttpCallback callback);

    /**
     * 商户钱包记录
     */
    void getMerchantWalletList(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                               String tag, RequestHttpCallback callback);

    /**
     * 商户服务钱包记录
     */
    void getMerchantWalletProviderList(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                       String tag, RequestHttpCallback callback);

    /**
     * 商户钱包提现
     */
    void merchantWalletWithdrawal(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                  String tag, RequestHttpCallback callback);

    /**
     * 商户服务钱包提现
     */
    void merchantWalletProviderWithdrawal(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                          String tag, RequestHttpCallback callback);

    /**
     * 获取我的统计数据
     */
    void getAccountMyHome(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                          String tag, RequestHttpCallback callback);

    /**
     * 个人钱包统计数据
     */
    void getAccountWalletStat(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                              String tag, RequestHttpCallback callback);

    /**
     * 个人推广赚取数据统计
     */
    void getAccountRecommendProfit(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                   String tag, RequestHttpCallback callback);

    /**
     * 个人推广赚取月份数据统计
     */
    void getAccountRecommendProfitByMonth(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                          String tag, RequestHttpCallback callback);

    /**
     * 商户钱包统计数据
     */
    void getMerchantWalletStat(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                               String tag, RequestHttpCallback callback);

    /**
     * 商户服务钱包统计数据
     */
    void getMerchantProviderWalletStat(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                       String tag, RequestHttpCallback callback);

    /**
     * 商户推广赚取数据统计
     */
    void getMerchantRecommendProfit(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                    String tag, RequestHttpCallback callback);

    /**
     * 商户推广赚取月份数据统计
     */
    void getMerchantRecommendProfitByMonth(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                                           String tag, RequestHttpCallback callback);

    /**
     * 获取所有国家
     */
    void getCountryAll(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                       String tag, RequestHttpCallback callback);

    /**
     * 根据城市编号获取内容块列表
     */
    void getListByCityNo(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                         String tag, RequestHttpCallback callback);

    /**
     * 获取广告列表
     */
    void getAdList(HashMap<String, Object> params, HashMap<String, String> headerTokenHttp,
                   String tag, RequestHttpCallback callback);

    /**
     * 获取全局配置信息
     */
    void getGlobalConfigView(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                             String tag, RequestHttpCallback callback);

    /**
     * 客户端上传闪退错误日志
     */
    void crashLogCreate(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                        String tag, RequestHttpCallback callback);

    /**
     * 获取个人账户信息
     */
    void getAccountView(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                        String tag, RequestHttpCallback callback);

    /**
     * 获取天气信息
     */
    void getWeatherdt(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                      String tag, RequestHttpCallback callback);

    /**
     * 根据城市编号获取区县列表
     */
    void getAreasListByCityNo(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                              String tag, RequestHttpCallback callback);
    /**
     * 获取服务列表
     */
    void getServiceList(HashMap<String, String> params, HashMap<String, String> headerTokenHttp,
                              String tag, RequestHttpCallback callback);
}
