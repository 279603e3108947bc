/*
 * Declares the account model as two kinds of methods: void request methods that take query, paging
 * and id parameters, and parse methods that turn a response body string into beans or lists.
 * uploadAvatarFile is the only request method that takes a RequestHttpCallback; the other requests
 * return nothing and accept no listener here. MyReceiver reaches parsePushDataBean through
 * AccountModelImpl.getInstance() and treats a null result as no usable push data.
 */
package com.telrenix.talent.mode.account;

import com.telrenix.talent.entity.AdBean;
import com.telrenix.talent.entity.OssFileBean;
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
import com.telrenix.talent.network.RequestHttpCallback;

import java.io.File;
import java.util.ArrayList;

public interface IAccountModel {

    /**
     * Turns an upload-related response body into an OssFileBean.
     */
    OssFileBean parseOssFileBean(String body);

    /**
     * 上传文件
     */
    void uploadAvatarFile(SecurityUploadBean mSecurityUploadBean, String fileType, String account_id, File mFile, RequestHttpCallback mRequestHttpCallback);

    /*****************获取广告列表*********************/
    void getAdList(ArrayList<String> mPositionValues, int mCategoryValue);

    /**
     * List form of the ad parser; parseAdBean below reads a body holding a single ad.
     */
    ArrayList<AdBean> parseAdBeanList(String body);
    AdBean parseAdBean(String body);

    /*******************反馈信息***********************/
    void messageRead(String id, int type);

    /**
     * Parses notification bodies into NotifyBean lists; parseStringArray returns the body's items
     * as plain strings.
     */
    ArrayList<NotifyBean> parseNotifyBean(String body);
    ArrayList<String> parseStringArray(String body);



    /**************账户******************************/
    void getAccountView(String cityNo, String versionNo);

    /**
     * Parses the body of an account view request into a BasicViewBean.
     */
    BasicViewBean parseBasicViewBean(String body);

    /**
     *获取全局配置
     */
    void getGlobalConfigView(String configKey);

    //解析数组
    ArrayList<CountryBean> parseCountryBeanList(String body);


    /**
     * The version string is the only request parameter; the results pair with
     * parseCountryBeanList.
     */
    void getCountryAll(String version);

    /**
     * Parser for the body of getCitiesViewList.
     */
    ArrayList<CityInfoBean> parseCityInfoBeanList(String body);

    void getCitiesViewList(String version);

    /**
     * 解析城市区县乡镇
     */
    void getProvinceCityArea(String province, String city, String area, String section, String cmty);

    /**
     * This and the next two calls share the same cityNo, areaNo parameter order.
     */
    void getAreasListByCityNo(String cityNo, String areaNo);

    void getServiceList(String cityNo, String areaNo);

    void getListByCityNo(String cityNo, String areaNo);

    /**
     * Parses area-list bodies into CityAreaBean entries.
     */
    ArrayList<CityAreaBean> parseCityAreaBeanList(String body);

    /**
     * 获取数据词典
     */
    void getDicListByType(String type, int version);

    /**
     * 反馈信息
     */
    void createFeedBack(String version, String content, String closemark, String closemarkcontent, ArrayList<UploadFileRetBean> mUploadInfos);

    /**
     * Parses feedback bodies; parsePopularListItemBeanList below handles popular-list bodies.
     */
    ArrayList<FeedbackBean> parseFeedbackBeanList(String body);

    ArrayList<PopularListItemBean> parsePopularListItemBeanList(String body);

    /**
     * Parameter order is areaNo then cityNo, the reverse of the area and service list calls above.
     */
    void getWeatherdt(String areaNo, String cityNo);
    /**
     * parseNowBean and parseWeatherdtBean read two different shapes of weather body.
     */
    NowBean parseNowBean(String body);
    WeatherdtBean parseWeatherdtBean(String body);


    /**
     * 我的账户
     */
    void getAccountMyHome(String accountId);

    /**
     * *姑安钱包 统计信息
     */
    void getAccountWalletStat(String accountId);

    /**
     * 获取当前登录用户账户钱包流水表
     */
    void getMyAccountWalletList(String accountId, int type, String startTime, String endTime, int page, int pageSize, int status);

    /**
     * 创建或更新签到记录
     */
    void signInAccountCreate(String accountId);

    /**
     * 获取签到信息
     */
    void getAccountSignInView(String accountId);

    /**
     * 获取规则、流水、余额
     */
    void getMyPointsRulesAll(String accountId);

    /**
     * Year and month are passed as Strings here, unlike the int year and month in the merchant
     * statistics calls.
     */
    void getAccountMonthSingInList(String accountId, String year, String month);

    /**
     * 我的推荐列表
     */
    void getAccountRecommendProfit(String accountId, int page, int pageSize, int status);

    /**
     * 按月查询 我的推荐列表
     */
    void getAccountRecommendProfitByMonth(String accountId, int year, String month);

    /**
     *商户钱包流水
     */
    void getMerchantWalletList(String merchantId,
                               int recordType, String startTime, String endTime, int page, int size,
                               int businessId, int status);

    /**
     * 服务商流水
     */
    void getMerchantWalletProviderList(String merchantId, int recordType, String startTime, String endTime,
                                       int page, int size, int businessId, int status);
    /**
     * 商户钱包信息、每年按月统计的总收益金额
     */
    void getMerchantWalletStat(String merchantId, int year, int month);

    /**
     * 服务商钱包信息、每年按月统计的总收益金额
     */
    void getMerchantProviderWalletStat(String merchantId, int year, int month);

    /**
     *  商户钱包提现请求
     */
    void merchantWalletWithdrawal(String merchantId, String body, double price, int applicantType, int accountId);

    /**
     * 服务商钱包提现请求
     */
    void merchantWalletProviderWithdrawal(String merchantId, String content, double price, int applicantType, int accountId);

    /**
     * 获取商户或者服务商我的推荐每年按月按人统计的总收益金额
     */
    void getMerchantRecommendProfit(String merchantId, int type, int page, int size, int year, int month);

    /**
     * 按月查询商户我的推荐列表
     */
    void getMerchantRecommendProfitByMonth(String merchantId, int type, String month, int page, int size);
    /**
     * 获取提现申请信息
     */
    void accountWalletWithdrawal(String accountId, String body, double price, int applicantType);

    /**
     * The followKey and type identify the follow target, and cancelFlag selects between creating
     * and removing it.
     */
    void createFollowRemove(String followKey, int id, int type, int cancelFlag);

    /**
     * The only account request here that takes no parameters.
     */
    void getBasicView();

    /**
     * Looks up account ids by the given keyword.
     */
    void getAllAccountId(String keyword);

    /**
     * 上报崩溃日志
     */
    void crashLogCreate(String appVersion, String osVersion, String deviceModel, String crashLog, String crashTime);

    /**
     * Called by MyReceiver for both received and opened notifications; a null return skips storing
     * and screen creation.
     */
    PushDataBean parsePushDataBean(String body);
}
