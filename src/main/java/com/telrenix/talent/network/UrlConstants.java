/*
 * Central table of the network addresses the app uses: two absolute base hosts, a few complete
 * third-party addresses, and a long run of relative API and web-page paths grouped in the nested
 * UrlConfig class. Nothing here builds or sends a request; the values are plain strings that
 * request code reads. Every relative path starts with a slash while both base hosts end without
 * one, so joining a base and a path by plain concatenation yields exactly one separator, for
 * example URL + LOGIN. Fields declared static final with literal values are compile-time
 * constants, while a number of fields in UrlConfig lack final and stay reassignable at run time.
 */
package com.telrenix.talent.network;

/**
 * Holds only static members, so callers read every value through the class name and never need an
 * instance.
 */
public class UrlConstants {

    public static final String URL = "https://api.talent.example";

    /**
     * Initialised from URL, so it holds the same host today; it is itself a constant expression
     * and gets inlined the same way, meaning pointing it elsewhere needs an edit here plus a
     * rebuild of its readers.
     */
    public static final String testUrl = URL;

    public static final String urlH5 = "https://appweb.talent.example";

    // 请求参数键名
    public static final String RequestData = "RequestData";
    /**
     * Each of these two keys is exactly the string it holds, so renaming the field leaves the key
     * text unchanged, whereas editing the string changes the key itself for every reader.
     */
    public static final String RequestMD = "RequestMD";
    /**
     * Absolute third-party addresses come first and already carry a scheme and host, so they are
     * used as they stand and must not be appended to URL; every other entry in this class is a
     * path that needs a base host in front of it.
     */
    public static class UrlConfig {

        //https://api.weixin.qq.com/sns/oauth2/access_token
        public static final String WX_GET_ACCESS_TOKEN ="https://api.weixin.qq.com/sns/oauth2/access_token";
        //https://api.weixin.qq.com/sns/userinfo
        public static final String WX_GET_USER_INFO="https://api.weixin.qq.com/sns/userinfo";
        //天气数据
        public static final String getWeatherdt="http://apip.weatherdt.com/plugin/data";


        //获取搜索列表
        public static final String GET_DATA_LIST = "/api-app/search/getDataList";
        //获取搜索关键词列表
        public static final String GET_KEYWORD_LIST = "/api-app/search/getKeyWordList";
        //添加崩溃日志
        public static final String POST_CRASHLOG_CREATE = "/api-app/system/crashLog/create";
        //用户登录(手机号+验证码登录，无账号自动注册)
        public static final String LOGIN = "/api-app/account/smsLogin";
        //用户登录(用户名（手机号、邮箱、帐号）+密码登录)
        public static final String LOGIN_PWD = "/api-app/account/pwdLogin";
        //主动退出
        public static final String LOGOUT = "/api-app/account/logout";
        //手机号注册
        public static final String REGIEST_MOBILE = "/api-app/account/mobileReg";
        //邮箱注册
        public static final String REGIEST_EMAIL = "/api-app/account/emailReg";
        //字典
        public static final String GET_DIC_LIST_TYPE = "/api-app/system/dict/getListByType";
        //发送短信验证码
        public static final String SEND_SMS = "/api-app/account/verificationCode/send   ";
        //检查版本是否是最新版本
        public static final String GET_NEW_VERSION = "/api-app/system/version/getNewVersion";
        //----------------营商环境
        // 轮播图
        public static final String GET_AD = "/api-app/ad/position/getAdList";
        // 营商新闻列表
        public static final String GET_NEWS_LIST = "/api-app/cms/news/getNewsList";


        /**
         * Detail path for one news item, sitting beside GET_NEWS_LIST; list and detail are
         * separate endpoints under the shared cms/news prefix.
         */
        public static final String GET_NEWS_DETAILS = "/api-app/cms/news/getNewsView";

        // 获取评论详情
        public static final String GET_REPLY_LIST_BY_DATAID = "/api-app/cms/reply/getReplyListByDataId";
        // 获得回复列表
        public static final String GET_REPLY_LIST_BY_REPLY = "/api-app/cms/reply/getReplyListByReplyId";

        // 回复
        public static final String GET_CRATE_REPLY = "/api-app/cms/reply/createReply";

        // 回复课程评论
        public static final String CREATE_COURSE_REPLY = "/api-app/course/courseReply/createReply";
        // 课程评论获取回复列表
        public static final String GET_COURSE_REPLY_LIST_BY_DATAID = "/api-app/course/courseReply/getReplyListByDataId";
        // 课程评论获取回复列表
        public static final String GET_COURSE_REPLY_LIST_BY_REPLYID = "/api-app/course/courseReply/getReplyListByReplyId";
        // 回复直播课
        public static final String CREATE_COURSE_LIVE_REPLY = "/api-app/course/liveReply/createReply";
        // 直播课获取回复列表
        public static final String GET_COURSE_LIVE_REPLY_LIST_BY_DATAID = "/api-app/course/liveReply/getReplyListByDataId";
        // 直播课获取回复列表
        public static final String GET_COURSE_LIVE_REPLY_LIST_BY_REPLYID = "/api-app/course/liveReply/getReplyListByReplyId";


        // 创建点赞收藏浏览记录
        public static final String CREATE_LIKE = "/api-app/account/like/createRemove";//点赞
        /**
         * Holds the same string as createFavoritesRemove further down; the two are independent
         * constants, so changing the path in one leaves the other pointing at the old address.
         */
        public static final String CREATE_FAVORITES = "/api-app/account/favorites/createRemove";//收藏(用户体系必填)
        /**
         * The path ends in history/getList, a list fetch under account/history, the same prefix
         * CREATE_REMOVE_ALL_HISTORY uses for clearing; judge the call by this path rather than by
         * the field name.
         */
        public static final String CREATE_GROWING_HISTORY_LIST = "/api-app/account/history/getList";//成长日志（按年分页）

        // 黑名单
        public static final String CREATE_REMOVE_BLACK_LIST = "/api-app/account/block/createRemove";//屏蔽与解除屏蔽（黑名单)
        /**
         * Holds exactly the same string as CREATE_REMOVE_BLACK_LIST just above, so both reach one
         * endpoint and any path change has to be repeated in both constants.
         */
        public static final String CREATE_BLACK = "/api-app/account/block/createRemove";//屏蔽与解除屏蔽
        /**
         * Shares the account/history prefix with CREATE_GROWING_HISTORY_LIST, ending in removeAll
         * instead of getList.
         */
        public static final String CREATE_REMOVE_ALL_HISTORY = "/api-app/account/history/removeAll";//清除浏览记录

        //账号信息-----------------------------------
        public static final String GET_BLACK_LIST = "/api-app/account/block/getList";//屏蔽列表（分页）

        /**
         * Every entry from here through GET_ACCOUNT_FACEVERIFY sits under /api-app/account/, so a
         * change to that prefix touches each of them.
         */
        public static final String GET_ACCOUNT_VIEW = "/api-app/account/getAccountView";//获取指定账号信息
        public static final String UPDATE_ACTIVATE_INFO = "/api-app/account/activate";//帐号激活
        /**
         * Same string as changeMoible later in the class; the two are separate copies that must be
         * kept in step by hand.
         */
        public static final String GET_CHANGE_MOBILE = "/api-app/account/changeMobile";//更换手机号
        public static final String GET_USER_INFO = "/api-app/account/info";// 用户信息
        public static final String ACCOUNT_DESTORY= "/api-app/account/destroyAccount";// 注销账号
        /**
         * Declared static but not final, unlike the entries above, so it is not a compile-time
         * constant: readers load its current value at run time, and any code may reassign it,
         * which would affect every request built from it afterwards.
         */
        public static String ACCOUNT_WX_BANDING = "/api-app/account/wxBanding";//绑定微信
        /**
         * Also non-final, as are the next three fields, so the same run-time reassignability
         * applies to each of them.
         */
        public static String ACCOUNT_CLOSE_WX = "/api-app/account/closeWx";//解除绑定
        public static String WX_LOGIN = "/api-app/account/wxLogin";//微信登录
        public static String WX_LOGIN_BANDING = "/api-app/account/wxLoginBanding";//微信登录绑定
        public static String GET_ACCOUNT_FACEVERIFY = "/api-app/account/faceVerify";//人脸识别

        //账号切换
        public static final String ACCOUNT_CHANGE = "/api-app/account/change";
        //创建评论
        public static final String CREATE_CIRCLE = "/api-app/circle/bbs/create";
        /**
         * Circle content is split by prefix: posts and boards use circle/bbs, while comments and
         * replies on those posts use circle/reply.
         */
        public static final String GET_CIRCLE_DETAILS = "/api-app/circle/bbs/getBbsView";//评论部分
        public static final String GET_CIRCLE_CRATE_REPLY = "/api-app/circle/reply/createReply";//创建评论或回复
        /**
         * Replies are looked up two ways, by the id of the item they belong to
         * (getReplyListByDataId) or by the id of a parent reply (getReplyListByReplyId); the same
         * pair exists above for cms, course and live replies.
         */
        public static final String GET_CIRCLE_REPLY_LIST_BY_DATA_ID = "/api-app/circle/reply/getReplyListByDataId";//根据主体ID获取评论列表
        public static final String GET_CIRCLE_REPLY_LIST_BY_REPLY_ID = "/api-app/circle/reply/getReplyListByReplyId";//根据评论ID获取回复列表
        /**
         * Paged by board, so a board from GET_BBS_BOARD is what selects which page of posts comes
         * back.
         */
        public static final String GET_BBS_LIST = "/api-app/circle/bbs/getBbsList";//评论列表（按版块分页）
        public static final String GET_BBS_BOARD = "/api-app/circle/bbs/getBbsBoard";//评论板块列表
        public static final String REMOVE_BBS = "/api-app/circle/bbs/removeBbs";//删除评论

        //用户相关接口
        public static final String GET_FAVORITES_LIST = "/api-app/account/favorites/getList";//收藏列表（分页）
        /**
         * Read counterpart of UPDATE_ACTIVATE_INFO, which posts to account/activate, while this
         * path fetches from account/getActivateInfo.
         */
        public static final String GET_ACTIVATE_INFO = "/api-app/account/getActivateInfo";//获取激活信息


        // 关注与取消关注
        public static final String GET_CREATE_FOLLOW = "/api-app/account/follow/createRemove";
        // 获取关注列表
        public static final String GET_FOLLOW_LIST = "/api-app/account/follow/getList";
        // 图片上传
        public static final String UPLOAD_FILE_AVATAR = "/api-app/oss/localPiecesUpload";
        //oss断点续传需要的key和凭证
        public static final String GET_SECURITY_TOKEN = "/api-app/upload/cos/securityToken";
        //oss断点续传上传完成的时候通知服务器
        public static final String SUBMIT_OSS_UPLOAD_COMPLETE = "/api-app/upload/cos/uploadComplete";

        //系统版块相关
        public static final String GET_ALL_TREE = "/api-app/system/administrative/getAllTree";//行政区域下拉树
        /**
         * Help entries come as a paged list plus a per-item view, the list/view pairing used by
         * most modules in this class.
         */
        public static final String GET_HELP_LSIT = "/api-app/system/help/getHelpList";//帮助列表（分页）
        public static final String GET_HELP_VEIEW = "/api-app/system/help/getHelpView";//帮助指定信息
        /**
         * An API path meant for URL, unlike h5_userAgreement and h5_privacy at the end of the
         * class, which are page paths for urlH5.
         */
        public static final String GET_BASIC_VIEW = "/api-app/system/basic/getBasicView";//获取系统协议/隐私政策等协议
        /**
         * The path ends in feedback/create, so this entry submits data even though the field name
         * starts with GET_.
         */
        public static final String GET_FEEDBACK = "/api-app/system/feedback/create";//创建用户反馈

        /**
         * View and modify for reminder settings share the message/remindSetting prefix, differing
         * only in the last segment.
         */
        public static final String GET_REMIND_SETTING_VIEW = "/api-app/message/remindSetting/view";//消息提醒设置
        public static final String MODIFY_REMIND_SETTING = "/api-app/message/remindSetting/modify";//编辑消息提醒设置信息
        /**
         * Non-final like the account fields above, so its value can be replaced at run time.
         */
        public static String MESSAGE_READ = "/api-app/message/body/read";//消息已读

        //学习中心--------------------------------------------------------
        //关注与取消关注
        public static final String GET_FOLLOW_CREATE_REMOVE = "/api-app/account/follow/createRemove";
        //查看学习课程学习时长详情列表
        public static final String GET_HOURS_LIST = "/api-app/course/account/getHoursList";

        //查看学习课程时长详情
        public static final String GET_HOURS_VIEW = "/api-app/course/account/getHoursView";
        //查看我的最新学习课程
        public static final String GET_COURSE_LIST = "/api-app/course/account/getCourseList";
        //查看我的学习汇总
        public static final String GET_COURSE_STATISTICAL = "/api-app/course/account/getCourseStatistical";
        //查看学习课程详情
        public static final String GET_COURSE_VIEW = "/api-app/course/account/getCourseView";
        //添加学习课程
        public static final String UPDATE_COURSE_HOURS = "/api-app/course/account/upCourseHours";
        //查看推荐课程
        public static final String GET_RECOMMEND_COURSE_LIST = "/api-app/course/account/getRecommendCourseList";

        //获得考试结果详情
        public static String GET_EXAM_RESULTS_VIEWS = "/api-app/course/examResults/getExamResultsView";
        //获得用户指定考试考试结果列表数据
        public static String GET_EXAM_RESULTS_LIST = "/api-app/course/examResults/getExamResultsList";
        //获得考试课程考试结果数据
        public static String GET_EXAM_COURSE_RESULTS = "/api-app/course/examResults/getExamCourseResults";
        //开始课程考试
        public static String OPEN_EXAM = "/api-app/course/examResults/openExam";

        //提交考试结果
        public static String MODIFY_EXAM_RESULTS = "/api-app/course/examResults/submitExam";

        //根据用户编号获得考试结果列表数据
        public static String GET_EXAM_RESULTS_BY_ACCOUNT_ID = "/api-app/course/examResults/getExamResultsByAccountId";

        //获得市列表
        public static String GET_CITY_LIST_BY_PROVINCES = "/api-app/system/administrative/getCitiesListByProvincesId";

        //获得省列表
        public static String GET_PROVINCES_LIST = "/api-app/system/administrative/getProvincesList";

        //获贴区县列表根据城市编号
        public static String GET_AREAS_LIST_BY_CITY_NO = "/api-app/system/administrative/getAreasListByCityNo";

        //我的预约列表
        public static String GET_LIVE_LIST = "/api-app/course/live/getLiveList";
        //根据直播ID获取指定的直播记录（包括回复列表）
        public static String GET_LIVE_VIEW = "/api-app/course/live/getLiveView";
        //开始推流 get
        public static String GET_PUSH_PULL_URL = "/api-app/course/live/getLivePushPullUrl";
        //创建（条）预约信息 post
        public static String GET_CREATE_BOOKING = "/api-app/course/live/createBooking";
        //开始直播下课post
        public static String START_OR_END = "/api-app/course/live/startOrEnd";

        //创建或编辑观看记录
        public static String CREATE_OR_MODIFY_RECORD = "/api-app/course/live/createOrModifyRecord";


        //获取用户地址 get
        public static String GET_ADDRESS_LIST = "/api-app/account/address/getList";

        //用户地址详情
        public static String GET_ADDRESS_VIEW = "/api-app/account/address/getView";

        //用户地址新增
        public static String CREATE_ADDRESS = "/api-app/account/address/create";

        //删除用户姐地址
        public static String REMOVE_ADDRESS = "/api-app/account/address/remove";

        //修改用户地址
        public static String MODIFY_ADDRESS = "/api-app/account/address/modify";

        //设置默认地址
        public static String UPLS_ADDRESS = "/api-app/account/address/upIsDefault";

        //激励收入列表
        public static String REWARD_INTEGRAL = "/api-app/account/integral/reward";

        //查看商品分类
        public static String GET_GOOD_CATEGORY = "/api-app/shop/goods/gtGoodsCategory";

        //查看商品列表
        public static String GET_GOOD_LIST = "/api-app/shop/goods/getGoodsList";
        //查看商品详情

        public static String GET_GOOD_VIEW = "/api-app/shop/goods/getGoodsView";

        //提交订单
        public static String ORDER_CREATE = "/api-app/shop/order/orderCreate";
        //获取订单列表

        public static String GET_ORDER_LIST = "/api-app/shop/order/getOrderList";


        //获取收获
        public static String ORDER_RECEIPT = "/api-app/shop/order/orderReceipt";


        //订单详情
        public static String GET_ORDER_DETAILS = "/api-app/shop/order/getOrderView";

        //退款
        public static String ORDER_REFUND = "/api-app/shop/order/orderRefund";
        //删除订单
        public static String ORDER_REMOVE = "/api-app/shop/order/orderRemove";

        //获取群组所有账号ID

        public static final String GET_ALL_ACCOUNT_ID = "/api-app/message/group/getAllAccountId";





        //积分相关------------------------------------
        public static final String GET_MY_INTERAL_LIST = "/api-app/account/integral/getMyList";//我的积分（分页）
        /**
         * Points totals and rankings live under account/integral, while the per-item rules list on
         * the next line sits under account/integralRules.
         */
        public static final String GET_INTERFAL_MY_STAT = "/api-app/account/integral/getMyStat";//我的积分（总数、今日、最高）
        public static final String GET_INTERFAL_RULES_LIST = "/api-app/account/integralRules/getMyAll";//我的积分规则（按积分项）（带最新积分）
        public static final String GET_RANKLIST_INTERGAL = "/api-app/account/integral/getRankingList";//积分排行（按积分分页）


        //成长足迹相关------------------------------------
        public static final String CREATE_MY_GROWTH_LIST = "/api-app/account/accountLog/getMyList";//我的账号日志（成长足迹）（分页）


        //行政区域------------------------------------
        public static final String getCitiesViewList="/api-app/system/administrative/getCitiesViewList";//根据省ID加载市级区域


        /**
         * Same path as LOGOUT near the top; either constant reaches the same endpoint, but each is
         * edited separately.
         */
        public static final String logout = "/api-app/account/logout";//退出登录

        /**
         * Password recovery path under account/, separate from both login paths LOGIN and
         * LOGIN_PWD.
         */
        public static final String forgetPassword="/api-app/account/forgetPassword";//找回密码

        //行业
        public static final String getindustryAll="/api-app/shop/industry/getAll";//获取所有
        //目标
        public static final String getObjectiveAll="/api-app/account/objective/getAll";//获取所有
        /**
         * Identical string to GET_DATA_LIST near the top of the class, so the two constants reach
         * one endpoint.
         */
        public static final String getSearchDataList="/api-app/search/getDataList";//搜索信息
        public static final String changeLanguage="/api-app/account/changeLanguage";//修改语言
        /**
         * Shares the /api-app/passport/ prefix with passportMainlandPermit a few lines below.
         */
        public static final String passportMlidPassport="/api-app/passport/mlidPassport";//马来护照用户信息并入驻成商人
        public static final String changeEmail="/api-app/account/changeEmail";//修改邮箱
        /**
         * Same path as GET_CHANGE_MOBILE; a change must be made in both fields to keep them
         * aligned.
         */
        public static final String changeMoible="/api-app/account/changeMobile";//修改手机号
        public static final String passportMainlandPermit="/api-app/passport/mainlandPermit";//大陆通行证用户信息并入驻成商人
        public static final String agentApply="/api-app/agent/apply";//申请成为代理商
        public static final String getAccountMyHome="/api-app/account/getAccountMyHome";//获取我的查看信息
        /**
         * Duplicates CREATE_FAVORITES exactly, and the next field duplicates GET_FAVORITES_LIST.
         */
        public static final String createFavoritesRemove="/api-app/account/favorites/createRemove";//收藏(用户体系必填)
        public static final String getFavoritesList="/api-app/account/favorites/getList";//收藏列表（分页）
        /**
         * Sits under /api-app/pay/, the same prefix as payResultHandle in the shop section.
         */
        public static final String getSelectListByPlatform="/api-app/pay/config/getSelectListByPlatform";//支付获取所有支付配置
        public static final String getProvinceCityArea = "/api-app/system/administrative/getProvinceCityArea";//加载省市区数据
        public static final String getCountryAll = "/api-app/system/administrative/getCountryAll";//获取国家列表
        public static final String getMyAgentView = "/api-app/agent/getMyAgentView";//查看我的代理商信息
        public static final String getAgentApplyInfo="/api-app/agent/getAgentApplyInfo";//查看代理商入驻信息
        public static final String getAgnetList="/api-app/agent/getMyAgentList";//下级代理商（分页）
        public static final String getServiceMatterListByObjectiveId="/api-app/account/objective/getServiceMatterListByObjectiveId";//获取事项
        /**
         * Employee management paths all sit under /api-app/shop/manage/employees/, covering list,
         * create, modify, view, openClose and remove in the lines that follow.
         */
        public static final String getListshopMerchantEmployees = "/api-app/shop/manage/employees/getList";//员工列表
        /**
         * Merchant goods paths use /api-app/shop/manage/goods/, while the public shop goods paths
         * earlier use /api-app/shop/goods/; the two prefixes reach different endpoints.
         */
        public static final String getViewShopMerchantGoods= "/api-app/shop/manage/goods/getView";//查看商品
        public static final String getListShopMerchantGoods= "/api-app/shop/manage/goods/getList";//商品列表
        public static final String createShopMerchantEmployees = "/api-app/shop/manage/employees/create";//创建员工
        public static final String modifyShopMerchantEmployees = "/api-app/shop/manage/employees/modify";//编辑员工
        public static final String getMerchantEmployeesView= "/api-app/shop/manage/employees/getView";//查看员工
        public static final String openCloseShopMerchantEmployees= "/api-app/shop/manage/employees/openClose";//员工开户关闭
        public static final String removeShopMerchantEmployees= "/api-app/shop/manage/employees/remove";//删除员工
        public static final String getListByCityNo= "/api-app/cms/block/getListByCityNo";//???商家列表
        /**
         * Lists merchants for an account under shop/merchant, not under the shop/manage prefix
         * used by the goods and employee entries around it.
         */
        public static final String GET_LIST_BY_ACCOUNT = "/api-app/shop/merchant/getListByAccount";//根据账号获取商家列表
        public static final String modifyShopMerchantGoods= "/api-app/shop/manage/goods/modify";//修改商品
        public static final String getShopGoodsCoupon = "/api-app/shop/manage/goods/getShopGoodsCoupon";//商品配置的优惠券
        public static final String createShopMerchantGoods= "/api-app/shop/manage/goods/create";//创建商品
        public static final String getMerchantInfo = "/api-app/shop/manage/getInfo";//商家信息
        public static final String getMerchantView = "/api-app/shop/manage/getView";//商家详情
        /**
         * Rights lookup sits under shop/merchant/employees, a different prefix from the
         * shop/manage/employees block above.
         */
        public static final String getShopMerchantGoodsRightAll = "/api-app/shop/merchant/employees/getRightAll";//商家所有权限
        /**
         * Recommendation profit comes in four paths: account wallet and merchant wallet, each as a
         * total and by month; the account pair uses account/wallet and the merchant pair uses
         * shop/manage/wallet.
         */
        public static final String getAccountRecommendProfit = "/api-app/account/wallet/getRecommendProfit";//获取我推荐的人收益用户账号
        public static final String getAccountRecommendProfitByMonth = "/api-app/account/wallet/getRecommendProfitByMonth";//获取我推荐的人收益用户账号按月
        public static final String getMerchantRecommendProfit = "/api-app/shop/manage/wallet/getRecommendProfit";//获取我推荐的人收益商家
        public static final String getMerchantRecommendProfitByMonth = "/api-app/shop/manage/wallet/getRecommendProfitByMonth";//获取我推荐的人收益商家按月
        /**
         * walletProvider is a separate prefix from wallet under shop/manage, so provider wallet
         * calls do not share paths with the merchant wallet entries.
         */
        public static final String getMerchantProviderWalletStat = "/api-app/shop/manage/walletProvider/getWalletStat";//获取我发布商品的账号提供者的钱包
        public static final String getMerchantViewConfig = "/api-app/shop/manage/getViewConfig";//获取商家seo/basic/contact等配置数据
        public static final String getShopMerchantInterfaceIdAdders= "/api-app/shop/merchant/merchant/employees/getInterfaceIdAdders";//根据接口去查询适用地区
        /**
         * Pairs with getMerchantRecommendAccountList2 below: this one is
         * account/recommend/getAccountList, while the suffixed one inserts shop/manage before
         * getAccountList.
         */
        public static final String getMerchantRecommendAccountList = "/api-app/account/recommend/getAccountList";//我的商家接口
        public static final String scanCodeRecommend= "/api-app/account/recommend/scanCodeRecommend";//扫码推荐
        /**
         * Merchant wallet statistics and the flow list on the next line both sit under
         * shop/manage/wallet.
         */
        public static final String getMerchantWalletStat= "/api-app/shop/manage/wallet/getWalletStat";//钱包统计（到款总额/待提现/已提现/我的余额)商家用户
        public static final String getMerchantWalletList= "/api-app/shop/manage/wallet/getMyList";//账号钱包流水（列表）商家用户
        public static final String merchantApply = "/api-app/shop/merchant/apply";//申请成为商家
        public static final String merchantRenew = "/api-app/shop/manage/renew";//商家续期
        /**
         * Withdrawal appears under four prefixes here and below: shop/merchant,
         * shop/manage/walletProvider, shop/manage/wallet and account/wallet, each a distinct path.
         */
        public static final String merchantWithdrawal= "/api-app/shop/merchant/withdrawal";//我要提现商家
        public static final String getProxyMerchantView = "/api-app/shop/merchant/getMerchantView";//查看我的入驻商家
        public static final String merchantPerfectData= "/api-app/shop/manage/perfectData";//完善资料商家
        public static final String merchantRecommendReplacement= "/api-app/shop/manage/recommendReplacement";//? 修改商家推荐人
        /**
         * Longer variant of getMerchantRecommendAccountList, reached through the
         * account/recommend/shop/manage prefix.
         */
        public static final String getMerchantRecommendAccountList2= "/api-app/account/recommend/shop/manage/getAccountList";
        public static final String merchantWalletProviderWithdrawal= "/api-app/shop/manage/walletProvider/withdrawal";//?商家提现
        public static final String merchantWalletWithdrawal= "/api-app/shop/manage/wallet/withdrawal";//?商家提现
        /**
         * Personal-user withdrawal under account/wallet, matching getAccountWalletStat and
         * getMyAccountWalletList on the next two lines.
         */
        public static final String accountWalletWithdrawal= "/api-app/account/wallet/withdrawal";//我要提现用户
        public static final String getAccountWalletStat= "/api-app/account/wallet/getWalletStat";//钱包统计 个人用户
        public static final String getMyAccountWalletList= "/api-app/account/wallet/getMyList";//账号钱包流水（列表）个人用户
        /**
         * Sign-in paths under account/signIn are defined twice: this field, signInAccountCreate
         * and getAccountMonthSingInList hold the same strings as GET_SIGN_IN_VIEW,
         * GET_SIGN_IN_CREATE and GET_SIGN_IN_MONTH_LIST below.
         */
        public static final String getAccountSignInView= "/api-app/account/signIn/getView";//账号签到详情
        public static final String signInAccountCreate= "/api-app/account/signIn/create";//账号签到新增
        public static final String getAccountMonthSingInList= "/api-app/account/signIn/getMonthList";//用户签到记录列表
        /**
         * Duplicate of getAccountSignInView; the next two fields likewise repeat the create and
         * month-list paths, and each copy must be edited on its own.
         */
        public static final String GET_SIGN_IN_VIEW = "/api-app/account/signIn/getView";//签到详情
        public static final String GET_SIGN_IN_CREATE = "/api-app/account/signIn/create";//签到新增
        public static final String GET_SIGN_IN_MONTH_LIST = "/api-app/account/signIn/getMonthList";//签到月记录列表
        /**
         * Unlike the three entries above, this path and the next one have no second copy in the
         * class.
         */
        public static final String GET_SIGN_LATEST_LIST = "/api-app/account/signIn/getLatestList";//最新签到列表
        public static final String GET_LIST_BY_ACCOUNTID_SIGN = "/api-app/account/signIn/getListByAccountId";//根据账号ID获取签到列表

        //代理商相关
        public static final String getAgentManageList = "/api-app/agent/getAgentManageList";//我的管理的代理商集合（查看用户）
        //资讯相关
        public static final String GET_TOP = "/api-app/cms/category/getTop";//获取所有顶级版块
        public static final String GET_ALL = "/api-app/cms/category/getAll";//获取指定顶级版块的所有子版块
        public static final String GET_RECOMMEND_LIST = "/api-app/cms/news/getRecommendList";//获取指定版块信息和分页新闻
        //服务事项相关
        public static final String getServiceList="/api-app/system/services/getList";//获取所有
        /**
         * Service matters use two prefixes: order/serviceMatter for the user's own items and their
         * evaluation, and governmentAffairs/serviceMatter for the app listings a few lines down.
         */
        public static final String createServiceMatter = "/api-app/order/serviceMatter/create";//服务事项新增
        public static final String createOrderEvaluation = "/api-app/order/evaluation/create";//创建订单评价
        public static final String getMyOrderServiceMatterList = "/api-app/order/serviceMatter/getMyList";//获取用户的服务事项列表
        public static final String getOrderServiceMatterView = "/api-app/order/serviceMatter/getView";//获取服务事项详情
        /**
         * List, detail and top entries for app service matters share the
         * governmentAffairs/serviceMatter prefix.
         */
        public static final String getAppList = "/api-app/governmentAffairs/serviceMatter/getAppList";//获取服务事项列表
        public static final String getAppView = "/api-app/governmentAffairs/serviceMatter/getAppView";//获取服务事项列表详情
        public static final String getListTopByApp = "/api-app/governmentAffairs/serviceMatter/getListTopByApp";//获取置顶服务
        public static final String getNoticeListTop = "/api-app/cms/notice/getListTop";//获取全局的所有通知
        //转发文章相关
        public static final String getArticleList = "/api-app/space/article/getList";//文章获取列表（分页）/文章预览
        public static final String getArticleRewardList = "/api-app/space/article/account/getArticleRewardList";//获取文章赞赏记录（分页）
        public static final String getColumnArticleCategoryAll = "/api-app/cms/columnArticle/getCategoryAll";//获取专栏文章版块
        public static final String getColumnArticleListTop = "/api-app/cms/columnArticle/getListTop";//获取所指定数量的专栏文章
        public static final String getArticleView = "/api-app/space/article/getView";//获取文章记录
        //个人文章相关
        public static final String getBlockViewByApp = "/api-app/cms/block/getViewByApp";//获取版块信息
        /**
         * TA list, own list, create, info and receiver list all sit under space/article, with the
         * account-specific calls adding an account segment.
         */
        public static final String getArticleTaList = "/api-app/space/article/getTaList";//获取TA的所有文章
        public static final String getArticleMyList = "/api-app/space/article/getMyList";//根据需求从自己认证的张号或者其他途径审核通过的帐号列表中获取列表
        public static final String createAccountArticle = "/api-app/space/article/account/create";//创建文章
        public static final String getArticleAccountInfo = "/api-app/space/article/account/getInfo";//获取账号基本信息
        public static final String getReceiveAccountList = "/api-app/space/article/account/getReceiveAccountList";//获取个人可接受的操作账号账号列表
        public static final String getCategoryAll = "/api-app/space/article/category/getAll";//获取所有版块
        public static final String modifyAccountArticle = "/api-app/space/article/account/modify";//编辑文章记录数据
        /**
         * Article comments use their own comment/article prefix rather than space/article,
         * covering release, remove and list by article id.
         */
        public static final String commentArticleRelease = "/api-app/comment/article/release";//发布文章评论
        public static final String commentArticleRemove = "/api-app/comment/article/remove";//删除文章评论
        public static final String getCommentListById = "/api-app/comment/article/getCommentListByDataId";//根据文章ID获取文章评论列表
        /**
         * Reward operations use space/article/account, while collecting a reward on the next line
         * uses space/reward instead.
         */
        public static final String rewardOperation = "/api-app/space/article/account/rewardOperation";//文章打赏操作
        public static final String rewardReceive = "/api-app/space/reward/receive";//领取打赏
        //导航相关
        public static final String getNavigationList = "/api-app/system/navigation/getList";//获取导航列表
        /**
         * Navigation list and global config sit under system/, while the block list on the next
         * line sits under cms/block.
         */
        public static final String getGlobalConfigView = "/api-app/system/globalConfig/getView";//系统配置信息
        public static final String getBlockListViewByTop = "/api-app/cms/block/getListViewByTop";//获取指定数量的版块
        //----------------------商城相关接口-----------------------------------
        public final static String getActivityRecommendListTop="/api-app/cms/activity/getListTop";//获取推荐列表
        public static final String getActivityCategoryAll="/api-app/cms/activity/getCategoryAll";//获取活动版块
        //商城------------------------
        public static final String getGoodsEvaluateList="/api-app/shop/goodsEvaluate/getList";//商品评价列表
        public static final String goodsEvaluateCreate="/api-app/shop/goodsEvaluate/create";//创建商品评价
        public static final String getServiceTimeAll="/api-app/shop/serviceTime/getAll";//获取服务时间
        /**
         * Store view, goods view, goods list and follow list all sit under shop/goodStore.
         */
        public static final String getGoodStoreView="/api-app/shop/goodStore/getView";//店铺信息
        public static final String getGoodStoreGoodsView="/api-app/shop/goodStore/getGoodsView";//商品信息
        public static final String getGoodStoreGoodsList="/api-app/shop/goodStore/getGoodsList";//分页列表 （入驻商家提过来的)
        public static final String getGoodStoreFollowList="/api-app/shop/goodStore/getFollowList";//店铺关注列表（分页）
        /**
         * Category lookup by merchant id lives under shop/manage/goodsCategory, the same prefix as
         * the category remove, sort, modify and create entries below.
         */
        public static final String getGoodsCategoryListByMerchantId="/api-app/shop/manage/goodsCategory/getListByMerchantId";//根据商家ID获取商品分类
        public static final String payResultHandle="/api-app/pay/payResultHandle";//支付结果处理
        /**
         * Goods preview, open/close, sort and remove all use shop/manage/goods, the prefix shared
         * with the merchant goods entries earlier in the class.
         */
        public final static String getPreviewView="/api-app/shop/manage/goods/getPreviewView";//商品查看
        public final static String goodsOpenClose="/api-app/shop/manage/goods/openClose";//上下架操作
        public final static String modifySortShopMerchantGoods="/api-app/shop/manage/goods/modifySort";//商品批量修改排序
        /**
         * Remove, modifySort, modify and create for goods categories share
         * shop/manage/goodsCategory and differ only in the final segment.
         */
        public final static String removeShopGoodsCategory="/api-app/shop/manage/goodsCategory/remove";//删除
        public final static String modifySortShopGoodsCategory="/api-app/shop/manage/goodsCategory/modifySort";//批量修改排序
        public final static String modifyShopGoodsCategory="/api-app/shop/manage/goodsCategory/modify";//分类修改
        public final static String createShopGoodsCategory="/api-app/shop/manage/goodsCategory/create";//分类创建
        public final static String shopMerchantGoodsRemove="/api-app/shop/manage/goods/remove";//商品删除
        /**
         * Holds the same couponReceive path as merchantGoodsCouponReceive a few lines down, so
         * both constants reach one endpoint.
         */
        public final static String shopMerchantGoodsCouponReceive="/api-app/shop/merchant/goods/couponReceive";//优惠卷领取
        /**
         * Coupon paths are split: merchant-side listing, write-off and editing use
         * shop/manage/goods, while receiving, viewing, removing and the account's own coupons use
         * shop/merchant/goods.
         */
        public final static String getCouponListShopMerchantGoods="/api-app/shop/manage/goods/getCouponList";//获取代金券列表（带详情）
        public final static String getCouponAccountView="/api-app/shop/merchant/goods/getCouponAccountView";//查看账号代金券
        public final static String getWriteOffCouponList="/api-app/shop/manage/goods/getWriteOffCouponList";//获取核销的代金券列表
        /**
         * Same string as shopMerchantGoodsCouponReceive above.
         */
        public final static String merchantGoodsCouponReceive="/api-app/shop/merchant/goods/couponReceive";//代金券领取个人
        public final static String shopMerchantGoodsCouponWriteOff="/api-app/shop/manage/goods/couponWriteOff";//代金券核销
        public final static String couponRemove="/api-app/shop/merchant/goods/couponRemove";//删除代金券
        public final static String getAccountCouponList="/api-app/shop/merchant/goods/getAccountCouponList";//获取用户拥有的代金券
        /**
         * Merchant list by agent id sits under shop/merchant, separate from the agent/ prefix used
         * by the other agent entries.
         */
        public final static String getMerchantListByAgentId="/api-app/shop/merchant/getListByAgentId";//我的商家列表
        /**
         * Shop article entries use space/article with a shop or shop/manage segment, mirroring the
         * account versions under space/article/account.
         */
        public final static String getArticleShopList="/api-app/space/article/getShopList";//店铺文章获取列表（分页）
        public final static String getManageInfo="/api-app/space/article/shop/manage/getInfo";//店铺基本信息
        public final static String shopMerchantGoodsCouponOperation="/api-app/shop/manage/goods/couponOperation";//商家代金券编辑
        public final static String getManageReceiveAccountList="/api-app/space/article/shop/manage/getReceiveAccountList";//获取店铺可接受的操作账号账号列表
        public final static String rewardManageOperation="/api-app/space/article/shop/manage/rewardOperation";//店铺打赏
        /**
         * Provider wallet flow list under shop/manage/walletProvider, matching
         * getMerchantProviderWalletStat and merchantWalletProviderWithdrawal.
         */
        public final static String getMerchantWalletProviderList="/api-app/shop/manage/walletProvider/getMyList";//账号提现流水（列表
        /**
         * Last shop/manage/goods entry; it ends the API paths, and what follows are web-page
         * paths.
         */
        public final static String setShowWindows="/api-app/shop/manage/goods/setShowWindows";//是否展示遮罩层


        public final static String h5_userAgreement = "/basic/userAgreement";//用户协议
        public final static String h5_privacy = "/basic/privacy";//隐私政策
        /**
         * Activity and column pages live under the cms/ page tree of urlH5, apart from the basic/
         * pages above.
         */
        public final static String h5_active = "/cms/activity/my/list";//用户活动
        public final static String h5_columnArticle = "/cms/columnArticle";//观点专栏
        /**
         * Carries a fixed numeric segment and a trailing 0 in the path, so it always opens one
         * specific page; pointing it elsewhere means editing the literal.
         */
        public final static String h5_lifeservice = "/cms/columnArticle/list/6386656848860368534/0";//综合专栏
        /**
         * h5_search0 and h5_search differ only in the final segment, 0 versus 4, so each opens the
         * search page with that fixed value.
         */
        public final static String h5_search0 = "/search/0";//查看政策
        public final static String h5_search = "/search/4";//提示-搜索企业
    }
}
