package com.telrenix.talent.utils.observer;

import java.io.Serializable;

/**
 * Event类型
 * 
 */
public class EventType implements Serializable{
	/**
	 * Only static constants are declared here, and static fields are not serialized, so a
	 * serialized EventType carries no field data. Keeping this UID fixed lets streams written
	 * earlier still be read after constants are added or changed. Every constant below is a
	 * compile-time int constant, so callers get the number copied in when they are compiled. After
	 * changing a value, recompile every class that uses it, or it keeps the old number. Because
	 * these are constant expressions they can be used as switch case labels, and a single switch
	 * cannot hold two labels with the same value.
	 */
	private static final long serialVersionUID = 3160563426497038631L;
	
	
	/**
	 * @Fields NETWORK_POST_CRASH_LOG: 上传本地日志
	 */
	public static final int NETWORK_POST_CRASH_LOG = 519;

	/**
	 * @Fields NETWORK_OSS_UPLOAD_COMPLETE: 上传文件回调
	 */
	public static final int NETWORK_OSS_UPLOAD_COMPLETE = 306;

	/**
	 * @Fields NETWORK_GET_ALL_TREE: 获取分类树
	 */
	public static final int NETWORK_GET_ALL_TREE = 307;

	/**
	 * @Fields NETWORK_GET_LIST_ACCOUNT: 用户列表
	 */
	public static final int NETWORK_GET_LIST_ACCOUNT = 309;

	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_COURSE_DETAILS: 点赞课程详情
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_COURSE_DETAILS = 132;
	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_LIVE_DETAILS: 点赞直播详情
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_LIVE_DETAILS = 304;
	
	/**
	 * @Fields NETWORK_GET_SIGN_ACCOUNTID_LIST: 签到列表
	 */
	public static final int NETWORK_GET_SIGN_ACCOUNTID_LIST = 131;
	
	/**
	 * @Fields NETWORK_SET_MESSAGE_REMINDER: 提交个人设置
	 */
	public static final int NETWORK_SET_MESSAGE_REMINDER = 130;
	
	/**
	 * @Fields NETWORK_GET_MESSAGE_REMINDER: 查询个人设置信息
	 */
	public static final int NETWORK_GET_MESSAGE_REMINDER = 129;
	
	/**
	 * @Fields NETWORK_REWARD_INTEGRAL: 获取积分
	 */
	public static final int NETWORK_REWARD_INTEGRAL = 136;
	
	/**
	 * @Fields NETWORK_SENDSMS_EVENT_TYPE: 发送验证码事件类型
	 */
	public static final int NETWORK_SENDSMS_EVENT_TYPE = 137;
	
	/**
	 * @Fields NETWORK_GET_CHANGE_MOBILE: 切换手机号码
	 */
	public static final int NETWORK_GET_CHANGE_MOBILE = 128;
	
	/**
	 * @Fields NETWORK_WXLOGIN_BANDING: 微信绑定
	 */
	public static final int NETWORK_WXLOGIN_BANDING = 135;
	
	/**
	 * @Fields NETWORK_WXLOGIN: 微信登录
	 */
	public static final int NETWORK_WXLOGIN = 134;
	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_SIGN: 签到点赞
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_SIGN = 133;
	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_SECOND_COURSE_LIVE: 直播取消点赞
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_SECOND_COURSE_LIVE = 297;
	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_COURSE_LIVE: 评论点赞
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_COURSE_LIVE = 296;
	
	/**
	 * @Fields NETWORK_GET_REPLY_LIST_BY_REPLY_COURSE_LIVE:获取评论的评论
	 */
	public static final int NETWORK_GET_REPLY_LIST_BY_REPLY_COURSE_LIVE = 294;
	
	/**
	 * @Fields NETWORK_CREATE_REPLY_CHILD_COURSE_LIVE: 子类课程的评论
	 */
	public static final int NETWORK_CREATE_REPLY_CHILD_COURSE_LIVE = 295;
	
	/**
	 * @Fields NETWORK_CREATE_REPLY_COURSE_LIVE: 评论
	 */
	public static final int NETWORK_CREATE_REPLY_COURSE_LIVE = 292;
	
	/**
	 * @Fields NETWORK_GET_REPLY_LIST_BY_DATAID_COURSE_LIVE: 获取主题评论
	 */
	public static final int NETWORK_GET_REPLY_LIST_BY_DATAID_COURSE_LIVE = 293;
	
	
	/**
	 * @Fields NETWORK_CREATE_OR_MODIFY_RECORD: 用户播放视频记录
	 */
	public static final int NETWORK_CREATE_OR_MODIFY_RECORD = 291;
	
	/**
	 * @Fields NETWORK_START_OR_END: 开始上课和课程结束
	 */
	public static final int NETWORK_START_OR_END = 290;
	/**
	 * @Fields NETWORK_GET_PUSH_PULL_URL: 获取推流地址
	 */
	public static final int NETWORK_GET_PUSH_PULL_URL = 289;
	
	/**
	 * @Fields NETWORK_CREATE_BOOT: 用户开通开通在线课程与线下课程
	 */
	public static final int NETWORK_CREATE_BOOT = 288;
	
	/**
	 * @Fields NETWORK_MESSAGE_READ: 消息已读封装
	 */
	public static final int NETWORK_MESSAGE_READ = 257;
	
	/**
	 * @Fields NETWORK_GET_LIVE_VIEW: 获取视频详情
	 */
	public static final int NETWORK_GET_LIVE_VIEW = 281;
	

	/**
	 * @Fields NETWORK_GET_EXAM_COURSE_RESULTS: 获取考试成绩根据课程ID和用户ID
	 */
	public static final int NETWORK_GET_EXAM_COURSE_RESULTS = 279;
	
	/**
	 * @Fields NETWORK_GET_EXAM_RESULTS_LIST: 用户考试成绩列表
	 */
	public static final int NETWORK_GET_EXAM_RESULTS_LIST = 278;
	
	
	/**
	 * @Fields NETWORK_GET_EXAM_RESULTS_BY_ACCOUNT_ID: 用户考试成绩
	 */
	public static final int NETWORK_GET_EXAM_RESULTS_BY_ACCOUNT_ID = 277;
	
	/**
	 * @Fields NETWORK_GET_EXAM_RESULTS: 考试成绩
	 */
	public static final int NETWORK_GET_EXAM_RESULTS = 276;
	
	/**
	 * @Fields NETWORK_MODIFY_EXAM_RESULTS: 提交考试成绩
	 */
	public static final int NETWORK_MODIFY_EXAM_RESULTS = 275;
	
	/**
	 * @Fields NETWORK_OPEN_EXAM: 打开考试
	 */
	public static final int NETWORK_OPEN_EXAM = 274;
	
	
	/**
	 * @Fields NETWORK_ORDER_RECEIPT: 确认到货
	 */
	public static final int NETWORK_ORDER_RECEIPT = 273;
	
	/**
	 * @Fields NETWORK_GET_ORDER_LIST: 订单列表
	 */
	public static final int NETWORK_GET_ORDER_LIST = 272;
	
	/**
	 * @Fields NETWORK_ORDER_RESUND: 订单退款
	 */
	public static final int NETWORK_ORDER_RESUND = 264;
	
	/**
	 * @Fields NETWORK_ORDER_REMOVE: 取消订单
	 */
	public static final int NETWORK_ORDER_REMOVE = 265;
	
	/**
	 * @Fields NETWORK_ORDER_CREATE: 直接购买服务
	 */
	public static final int NETWORK_ORDER_CREATE = 262;
	
	
	/**
	 * @Fields NETWORK_GET_ORDER_VIEW: 订单详情
	 */
	public static final int NETWORK_GET_ORDER_VIEW = 263;
	
	
	/**
	 * @Fields NETWORK_GET_GOOD_VIEW: 获取我关注课程详情
	 */
	public static final int NETWORK_GET_GOOD_VIEW = 261;

	/**
	 * @Fields NETWORK_GET_GOOD_LIST: 获取我关注的课程
	 */
	public static final int NETWORK_GET_GOOD_LIST = 260;
	
	/**
	 * @Fields NETWORK_GET_LIVE_LIST: 获取直播列表
	 */
	public static final int NETWORK_GET_LIVE_LIST = 258;

	
	/**
	 * @Fields NETWORK_GET_SECURITY_TOKEN: 获取OSSstsToken
	 */
	public static final int NETWORK_GET_SECURITY_TOKEN = 305;
	
	/**
	 * @Fields NETWORK_CREATE_FAVORITES_LIVE:收藏直播
	 */
	public static final int NETWORK_CREATE_FAVORITES_LIVE = 303;
	
	/**
	 * @Fields NETWORK_GET_ALL:查询vip排名列表
	 */
	public static final int NETWORK_GET_ALL = 9;
	
	/**
	 * @Fields NETWORK_GET_ACCOUNT_VIEW:根据用户导出vip评论
	 */
	public static final int NETWORK_GET_ACCOUNT_VIEW = 88;
	
	/**
	 * @Fields NETWORK_GET_BASIC_VIEW: 首页课程推荐列表
	 */
	public static final int NETWORK_GET_BASIC_VIEW = 82;

	/**
	 * @Fields NETWORK_GET_BBS_BOARD: 首页bbs板块列表
	 */
	public static final int NETWORK_GET_BBS_BOARD = 83;
	
	/**
	 * @Fields NETWORK_REMOVE_BBS: 删除bbs帖子
	 */
	public static final int NETWORK_REMOVE_BBS = 84;
	
	
	/**
	 * @Fields NETWORK_CREATE_BLACK: 创建黑名单
	 */
	public static final int NETWORK_CREATE_BLACK = 85;
	
	/**
	 * @Fields NETWORK_GET_ADDRESS_LIST: 获取我的地址列表
	 */
	public static final int NETWORK_GET_ADDRESS_LIST = 144;
	/**
	 * @Fields NETWORK_CREATE_ADDRESS: 添加地址
	 */
	public static final int NETWORK_CREATE_ADDRESS = 148;
	
	/**
	 * @Fields NETWORK_GET_PROVINCES_LIST: 获取省级化数据
	 */
	public static final int NETWORK_GET_PROVINCES_LIST = 145;
	
	/**
	 * @Fields NETWORK_GET_AREAS_LIST_BY_CITYNO:根据城市ID号加载
	 */
	public static final int NETWORK_GET_AREAS_LIST_BY_CITYNO = 147;
	
	
	/**
	 * @Fields NETWORK_GET_CITY_LIST_BY_PROVINCESID:根据省份加载市级数据
	 */
	public static final int NETWORK_GET_CITY_LIST_BY_PROVINCESID = 146;
	
	
	/**
	 * @Fields NETWORK_GET_BBS_LIST: bbs帖子列表
	 */
	public static final int NETWORK_GET_BBS_LIST = 56;
	
	
	/**
	 * @Fields NETWORK_GET_HOURS_VIEW: 下载APP
	 */
	public static final int NETWORK_GET_HOURS_VIEW = 64;
	
	/**
	 * @Fields NETWORK_GET_NEW_VERSION:检测最新版本
	 */
	public static final int NETWORK_GET_NEW_VERSION = 65;
	
	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_SECOND_CIRCLE: 圈子取消点赞
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_SECOND_CIRCLE = 73;
	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_SECOND: 取消点赞
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_SECOND = 34;
	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_CIRCLE: 圈子点赞
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_CIRCLE = 72;
	
	/**
	 * @Fields NETWORK_CREATE_FAVORITES_CIRCLE: 收藏圈子
	 */
	public static final int NETWORK_CREATE_FAVORITES_CIRCLE = 81;
	
	
	/**
	 * @Fields NETWORK_CREATE_FOLLOW: 关注用户
	 */
	public static final int NETWORK_CREATE_FOLLOW = 80;
	
	
	
	
	/**
	 * @Fields NETWORK_WX_BANGING: 微信绑定
	 */
	public static final int NETWORK_WX_BANGING = 150;
	
	/**
	 * @Fields NETWORK_CLOSE_WX: 关闭微信
	 */
	public static final int NETWORK_CLOSE_WX = 149;
	
	
	/**
	 * @Fields NETWORK_REMOVE_ADDRESS: 删除地址
	 */
	public static final int NETWORK_REMOVE_ADDRESS = 152;
	
	
	/**
	 * @Fields NETWORK_MODIFY_ADDRESS: 修改地址
	 */
	public static final int NETWORK_MODIFY_ADDRESS = 151;
	
	
	/**
	 * @Fields NETWORK_UPLS_ADDRESS: 修改logo
	 */
	public static final int NETWORK_UPLS_ADDRESS = 153;
	
	
	/**
	 * @Fields NETWORK_CREATE_FAVORITES_COUSE: 收藏课程
	 */
	public static final int NETWORK_CREATE_FAVORITES_COUSE = 41;
	
	
	/**
	 * @Fields NETWORK_REMOVE_ALL_HISTORY: 删除全部历史记录
	 */
	public static final int NETWORK_REMOVE_ALL_HISTORY = 105;
	
	
	
	/**
	 * @Fields NETWORK_MY_GROWTH_LIST: 我的成长列表
	 */
	public static final int NETWORK_MY_GROWTH_LIST = 103;
	
	
	
	/**
	 * @Fields NETWORK_HISTORY_GET_NEW_DETAILS: 加入历史记录
	 */
	public static final int NETWORK_HISTORY_GET_NEW_DETAILS = 112;
	
	
	/***
	 * @Fields NETWORK_CREATE_BLACK_LIST: 创建黑名单
	 */
	public static final int NETWORK_CREATE_BLACK_LIST= 102;
	
	/***
	 * @Fields NETWORK_BLACK_LIST: 获取黑名单
	 */
	public static final int NETWORK_BLACK_LIST= 101;
	
	/**
	 * @Fields NETWORK_FOLLOW_CREATE: 创建关注
	 */
	public static final int NETWORK_FOLLOW_CREATE = 100;
	
	
	/**
	 * @Fields NETWORK_FOLLOW_LIST: 关注列表
	 */
	public static final int NETWORK_FOLLOW_LIST = 99;
	
	
	/**
	 * @Fields NETWORK_SIAN_IN_MONTH_LIST: 签列表
	 */
	public static final int NETWORK_SIAN_IN_MONTH_LIST = 98;
	
	/**
	 * @Fields NETWORK_SIAN_IN_VIEW: 查询签到
	 */
	public static final int NETWORK_SIAN_IN_VIEW = 97;
	
	
	/**
	 * @Fields NETWORK_SIAN_IN_CREATE: 创建签到
	 */
	public static final int NETWORK_SIAN_IN_CREATE = 96;
	
	
	/**
	 * @Fields NETWORK_CREATE_FAVORITES: 创建收藏
	 */
	public static final int NETWORK_CREATE_FAVORITES= 32;
	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_BBS: 创建bbs帖子的点赞
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_BBS= 57;
	/**
	 * @Fields NETWORK_GET_HELP_VIEW: 获取帮助与反馈详情
	 */
	public static final int NETWORK_GET_HELP_VIEW= 121;
	/**
	 * @Fields NETWORK_GET_HELP_LIST: 获取帮助与反馈(列表)
	 */
	public static final int NETWORK_GET_HELP_LIST= 120;
	
	/**
	 * @Fields NETWORK_RANKLIST_INTEGRAL: 积分排行
	 */
	public static final int NETWORK_RANKLIST_INTEGRAL= 119;
	
	
	/**
	 * @Fields NETWORK_SUBMIT_FEEDBACK: 意见反馈
	 */
	public static final int NETWORK_SUBMIT_FEEDBACK= 118;
	
	
	
	/**
	 * @Fields NETWORK_POINTS_MY_STAT: 积分统计
	 */
	public static final int NETWORK_POINTS_MY_STAT = 115;
	
	
	/**
	 * @Fields NETWORK_POINTS_RULES_LIST: 积分规则
	 */
	public static final int NETWORK_POINTS_RULES_LIST = 114;
	
	
	/**
	 * @Fields NETWORK_FAVORITES_LIST: 收藏列表
	 */
	public static final int NETWORK_FAVORITES_LIST = 113;
	

	/**
	 * @Fields NETWORK_INTEGRAL_MY_LIST: 查询我的积分(列表)
	 */
	public static final int NETWORK_INTEGRAL_MY_LIST = 116;
	
	
	/**
	 * @Fields NETWORK_DIC_LIST_BY_TYPE: 数据字典列表
	 */
	public static final int NETWORK_DIC_LIST_BY_TYPE = 117;
	
	
	
	/**
	 * @Fields NETWORK_BROWSING_HISTORY_LIST: 历史记录
	 */
	public static final int NETWORK_BROWSING_HISTORY_LIST= 104;
	

	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_COURSE: 课程点赞 
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_COURSE= 52;
	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX: 点赞 
	 */
	public static final int NETWORK_CREATE_LIKE_ZX= 33;

	/**
	 * @Fields NETWORK_UPDATE_COURSE_HOURS: 修改课时
	 */
	public static final int NETWORK_UPDATE_COURSE_HOURS = 54;
	
	/**
	 * @Fields NETWORK_ACCOUNT_ID:根据内容类型获取 个人中心的用户ID
	 */
	public static final int NETWORK_ACCOUNT_ID= 55;
	
	/**
	 * @Fields NETWORK_GET_REPLY_LIST_BY_REPLY_COURSE: 获取评论的评论 
	 */
	public static final int NETWORK_GET_REPLY_LIST_BY_REPLY_COURSE= 50;
	
	/**
	 * @Fields NETWORK_GET_REPLY_LIST_BY_DATAID_COURSE: 获取评论
	 */
	public static final int NETWORK_GET_REPLY_LIST_BY_DATAID_COURSE= 49;
	
	/**
	 * @Fields NETWORK_CREATE_REPLY_COURSE: 创建讨论
	 */
	public static final int NETWORK_CREATE_REPLY_COURSE= 48;
	
	/**
	 * @Fields NETWORK_CREATE_REPLY_CHILD_COURSE: 创建课程子类评论
	 */
	public static final int NETWORK_CREATE_REPLY_CHILD_COURSE= 819;
	
	/**
	 * @Fields NETWORK_GET_HOT_COURSE_LIST: 课程列表
	 */
	public static final int NETWORK_GET_HOT_COURSE_LIST= 35;
	
	/**
	 * @Fields NETWORK_CREATE_LIKE_ZX_SECOND_COURSE: 课程取消点赞
	 */
	public static final int NETWORK_CREATE_LIKE_ZX_SECOND_COURSE= 53;
	
	/**
	 ** @Fields getWeatherdt: 根据城市ID获取未来5天的天气情况
	 */
	public static final int getWeatherdt = 38;
	/**
	 ** @Fields getWeatherdt2: 1根据城市ID获取未来今天的天气情况
	 */
	public static final int getWeatherdt2 = 39;
	
	/**
	 ** @Fields regiestMobile:手机注册
	 */
	public static final int regiestMobile = 36;
	
	/**
	 ** @Fields regiestEmail:邮箱注册
	 */
	public static final int regiestEmail = 37;
	
	/**
	 ** @Fields NETWORK_GET_TOP:获取精选、轮播图、头条、广告数据
	 */
	public static final int NETWORK_GET_TOP= 8;
	
	/**
	 ** @Fields NETWORK_ACTIVATEINFO_TYPE:激活码
	 */
	public static final int NETWORK_ACTIVATEINFO_TYPE= 6;
	
	/**
	 ** @Fields NETWORK_UPDATE_ACTIVATEINFO_TYPE:修改激活码 
	 */
	public static final int NETWORK_UPDATE_ACTIVATEINFO_TYPE= 7;
	
	/**
	 ** @Fields NOTIFY_TYPE:通知
	 */
	public static final int NOTIFY_TYPE= 2;
         
	/**
	 ** @Fields NETWORK_LOGIN_TYPE:登录
	 */
	public static final int NETWORK_LOGIN_TYPE= 3;
	
	/**
	 ** @Fields NETWORK_SENDSMS_TYPE:发送短信
	 */
	public static final int NETWORK_SENDSMS_TYPE= 4;
	
	/**
	 ** @Fields NETWORK_USERINFO_TYPE:获取用户信息 - 登录后的用户信息
	 */
	public static final int NETWORK_USERINFO_TYPE= 5;
	
	/**
	 ** @Fields NETWORK_GET_REPLY_LIST_BY_DATAID:获取评论
	 */
	public static final int NETWORK_GET_REPLY_LIST_BY_DATAID= 20;
	
	
	/**
	 ** @Fields NETWORK_CREATE_REPLY:创建评论
	 */
	public static final int NETWORK_CREATE_REPLY= 21;
	
	/**
	 ** @Fields NETWORK_GET_REPLY_LIST_BY_REPLY:获取评论的评论 
	 */
	public static final int NETWORK_GET_REPLY_LIST_BY_REPLY= 22;
	
	
	/**
	 ** @Fields NETWORK_CREATE_REPLY_CHILD:创建子类评论
	 */
	public static final int NETWORK_CREATE_REPLY_CHILD= 23;
	
	
	/**
	 ** @Fields NETWORK_GET_RECOOMMEND:资讯推荐列表
	 */
	public static final int NETWORK_GET_RECOOMMEND= 24;
	
	
	/**
	 ** @Fields NETWORK_CREATE_LIKE:创建点赞
	 */
	public static final int NETWORK_CREATE_LIKE= 25;
	
	/***
	 ** @Fields NETWORK_GET_NEWS_LIST:获取新闻列表 
	 */
	public static final int NETWORK_GET_NEWS_LIST= 16;
	
	/***
	 ** @Fields NETWORK_GET_NEW_DETAILS:获取新闻详情  
	 */
	public static final int NETWORK_GET_NEW_DETAILS= 19;
	
	/***
	 ** @Fields NETWORK_GET_AD: 获取广告  
	 */
	public static final int NETWORK_GET_AD= 17;
	
	
	/***
	 ** @Fields NETWORK_UPLOAD_AVATAR: 修改用户信息  
	 */
	public static final int NETWORK_UPLOAD_AVATAR= 18;
	
	/***
	 ** @Fields NETWORK_CIRCLE_DETAILS: 获取讨论详情  
	 */
	public static final int NETWORK_CIRCLE_DETAILS= 67;
	
	/***
	 ** @Fields NETWORK_CREATE_CIRCLE: 创建圈子  
	 */
	public static final int NETWORK_CREATE_CIRCLE= 66;
	
	
	
	
	/***
	 ** @Fields NETWORK_GET_CIRCLE_REPLY_LIST_BY_DATAID: 获取评论  
	 */
	public static final int NETWORK_GET_CIRCLE_REPLY_LIST_BY_DATAID= 68;
	
	/***
	 ** @Fields NETWORK_GET_CIRCLE_REPLY_LIST_BY_REPLY: 获取评论的评论  
	 */
	public static final int NETWORK_GET_CIRCLE_REPLY_LIST_BY_REPLY= 69;
	
	
	
	/***
	 ** @Fields NETWORK_CIRCLE_CREATE_REPLY: 创建评论  
	 */
	public static final int NETWORK_CIRCLE_CREATE_REPLY= 70;
	
	
	/***
	 ** @Fields NETWORK_CIRCLE_CREATE_REPLY_CHILD: 创建子类评论  
	 */
	public static final int NETWORK_CIRCLE_CREATE_REPLY_CHILD= 71;
	
	
	/**
	 * @Fields NETWORK_GET_COURSE_VIEW: 课程详情
	 */
	public static final int NETWORK_GET_COURSE_VIEW= 40;
	
	/**
	 * @Fields CLICK_TYPE:首页
	 */
	public static final int CLICK_TYPE = 1;
	
	
	/**
	 ** @Fields NETWORK_ACCOUNT_CHANGE:收藏
	 */
	public static final int NETWORK_ACCOUNT_CHANGE= 308;
	
	/**
	 ** @Fields NETWORK_ACCOUNT_FACEVERIFY:人脸信息更新
	 */
	public static final int NETWORK_ACCOUNT_FACEVERIFY= 280;
	
	
	/**
	 ** @Fields NOTIFY_WXLOGIN_SUCESS:扫码更新
	 */
	public static final int NOTIFY_WXLOGIN_SUCESS= 1017;
	
	
	/**
	 ** @Fields NOTIFY_UPDATE_CIRCLE:扫码
	 */
	public static final int NOTIFY_UPDATE_CIRCLE= 1016;
	
	
	
	/**
	 ** @Fields NOTIFY_NOTIFIY_JPUSH_INFO:获取极光推送的用户标记
	 */
	public static final int NOTIFY_NOTIFIY_JPUSH_INFO= 1015;
	
	
	
	/**
	 ** @Fields NOTIFY_NOTIFIY_SEARCH:根据关键词搜索
	 */
	public static final int NOTIFY_NOTIFIY_SEARCH= 1014;
	
	/**
	 ** @Fields NOTIFY_NOTIFIY_DELETE_IMG:删除图片
	 */
	public static final int NOTIFY_NOTIFIY_DELETE_IMG= 1013;
	
	/**
	 ** @Fields NOTIFY_NEWS_SHARE:讨论分享
	 */
	public static final int NOTIFY_NEWS_SHARE= 1019;

	/**
	 ** @Fields NOTIFY_CIRCLE_SHARE:圈子分享
	 */
	public static final int NOTIFY_CIRCLE_SHARE= 1018;
	
	/**
	 ** @Fields NOTIFY_STUDY_SHARE:讨论发帖成功
	 */
	public static final int NOTIFY_STUDY_SHARE= 1020;
	
	
	
	/**
	 ** @Fields NOTIFY_NOTIFIY_COMMENT_COURSE_NUM:评论发送服务或部位次数
	 */
	public static final int NOTIFY_NOTIFIY_COMMENT_COURSE_NUM= 1012;
	
	
	/**
	 ** @Fields NOTIFY_DELETE_DB:删除当前用户
	 */
	public static final int NOTIFY_DELETE_DB= 1009;
	
	/**
	 ** @Fields NOTIFY_COURSE_NEXT_VIDEO:刷新课程的下一个对象
	 */
	public static final int NOTIFY_COURSE_NEXT_VIDEO= 1008;
	
	
	/**
	 ** @Fields NOTIFY_JUMP_BLOCK:跳转到指定模块的界面(精品课程、视频课程)
	 */
	public static final int NOTIFY_JUMP_BLOCK= 1007;
	
	
	/**
	 ** @Fields NOTIFY_REFRESH_LIST:刷新数据
	 */
	public static final int NOTIFY_REFRESH_LIST= 1011;
	
	
	/**
	 ** @Fields WRITEOFFLIST_ITEM_FOCUS:刷新数据
	 */
	public static final int WRITEOFFLIST_ITEM_FOCUS = 353;
	
	
	/**
	 ** @Fields NOTIFY_REFRESH_BADGE:刷新徽标
	 */
	public static final int NOTIFY_REFRESH_BADGE= 1010;
	
	/**
	 ** @Fields NOTIFY_HANDLE_CLOSE:关闭当前的页面
	 */
	public static final int NOTIFY_HANDLE_CLOSE= 1001;
	
	/**
	 ** @Fields NOTIFY_WX_INFO_UPDATE:微信信息更新
	 */
	public static final int NOTIFY_WX_INFO_UPDATE= 1021;
	
	/**
	 ** @Fields NOTIFY_LOGIN_SUCESS:登录成功
	 */
	
	public static final int NOTIFY_LOGIN_SUCESS = 1002;
	/**
	 ** @Fields NOTIFY_REGIEST_SUCESS:注册成功
	 */
	
	public static final int NOTIFY_REGIEST_SUCESS = 1004;
	
	/**
	 ** @Fields NOTIFY_JUMP_NEW:登录成功后跳转页面的标志
	 */
	public static final int NOTIFY_JUMP_NEW = 1003;
	
	/**
	 ** @Fields NOTIFY_JUMP_SERVICE:登录成功后跳转页面的标志
	 */
	public static final int NOTIFY_JUMP_SERVICE = 1005;
	
	/**
	 ** @Fields NOTIFY_CLICK_KF:首页点击客服
	 */
	public static final int NOTIFY_CLICK_KF = 1006;
	
	/**
	 ** @Fields NOTIFY_LOGOUT:退出登录
	 */
	public static final int NOTIFY_LOGOUT = 1022;

	/**
	 ** @Fields NOTIFY_UPDATE_INFO_CHANGE:用户信息更改
	 */
	public static final int NOTIFY_UPDATE_INFO_CHANGE = 1023;

	/**
	 ** @Fields NOTIFY_CLICK_WXPAY_KH_CANCEL:用户服务卡点击关闭
	 */
	public static final int NOTIFY_CLICK_WXPAY_KH_CANCEL = 1024;

	/**
	 ** @Fields NOTIFY_LOGOUT_CLOSE:用户服务卡点击关闭
	 */
	public static final int NOTIFY_LOGOUT_CLOSE = 1025;

	/**
	 ** @Fields NOTIFY_SELECT_ADDADDRESS:添加收货地址关闭
	 */
	public static final int NOTIFY_SELECT_ADDADDRESS = 1026;
	
	/**
	 ** @Fields NOTIFY_SELECT_CATEGORY:店家入驻选择类目
	 */
	public static final int NOTIFY_SELECT_CATEGORY= 1027;

	/**
	 ** @Fields NOTIFY_CLICK_SELECT_ITEM_PRODUCT:商品的品牌类别
	 */
	public static final int NOTIFY_CLICK_SELECT_ITEM_PRODUCT= 1028;

	/**
	 ** @Fields NOTIFY_CATEGORY_SELECT:选择数据字典的信息
	 */
	public static final int NOTIFY_CATEGORY_SELECT= 1055;
	
	/**
	 ** @Fields NOTIFY_CLICK_CHANGE_LANUAGE:点击了切换语言
	 */
	public static final int NOTIFY_CLICK_CHANGE_LANUAGE= 1056;
	
	/**
	 ** @Fields NOTIFY_CLICK_CHANGE_MAIN:点击了切换账户
	 */
	public static final int NOTIFY_CLICK_CHANGE_MAIN= 1054;
	
	/**
	 ** @Fields NOTIFY_CCLICK_SERVICE_ID:客户id
	 */
	public static final int NOTIFY_CCLICK_SERVICE_ID= 1053;
	
	/**
	 ** @Fields NOTIFY_WXLOGIN_START:微信登录点击上面账号进入微信io
	 */
	public static final int NOTIFY_WXLOGIN_START =  1052;

	/**
	 ** @Fields NOTIFY_CLICK_WECHAT_SHARE_GOOD:微信好友砍价
	 */
	public static final int NOTIFY_CLICK_WECHAT_SHARE_GOOD= 1050;
	
	/**
	 ** @Fields NOTIFY_CLICK_NOTIFY_STOREINFO:点击事件
	 */
	public static final int NOTIFY_CLICK_NOTIFY_STOREINFO = 1051;
	
	/**
	 ** @Fields NOTIFY_CLICK_PROFIT_TITLE:点击事件
	 */
	public static final int NOTIFY_CLICK_PROFIT_TITLE = 1057;
	
	/**
	 ** @Fields NOTIFY_CLICK_RESET_LOCATION:点击事件
	 */
	public static final int NOTIFY_CLICK_RESET_LOCATION = 1058;
	
	
	/**
	 ** @Fields NOTIFY_CLICK_SELECT_INDUSTRY_ID:点击事件
	 */
	public static final int NOTIFY_CLICK_SELECT_INDUSTRY_ID = 1049;
	

	/**
	 ** @Fields NOTIFY_CLICK_SELECT_CITY:点击事件
	 */
	public static final int NOTIFY_CLICK_SELECT_CITY = 1048;

	/**
	 ** @Fields NOTIFY_CLICK_XY:点击事件
	 */
	public static final int NOTIFY_CLICK_XY = 1047;

	/**
	 ** @Fields NOTIFY_CLICK_STORE_MANAGER_TITLE:店铺管理点击
	 */
	public static final int NOTIFY_CLICK_STORE_MANAGER_TITLE = 1046;

	/**
	 ** @Fields NOTIFY_CLICK_DOWN_DETAILS:点击下删除详情
	 */
	public static final int NOTIFY_CLICK_DOWN_DETAILS = 1045;

	/**
	 ** @Fields NOTIFY_CLICK_UP_DETAILS:点击上添加详情
	 */
	public static final int NOTIFY_CLICK_UP_DETAILS = 1044;

	/**
	 ** @Fields NOTIFY_CLICK_DELETE_DETAILS:点击删除详情
	 */
	public static final int NOTIFY_CLICK_DELETE_DETAILS = 1043;

	/**
	 ** @Fields NOTIFY_NOTIFIY_CLICK_SEND:点击发送信息
	 */
	public static final int NOTIFY_NOTIFIY_CLICK_SEND = 1042;

	/**
	 ** @Fields NOTIFY_NOTIFIY_CLICK_SELECT:点击选择三张图片
	 */
	public static final int NOTIFY_NOTIFIY_CLICK_SELECT = 1041;

	/**
	 ** @Fields NOTIFY_NOTIFIY_DELETE_LICEN:点击删除图片
	 */
	public static final int NOTIFY_NOTIFIY_DELETE_LICEN = 1040;

	/**
	 ** @Fields NOTIFY_CLICK_ADD_DETAILS:点击添加详情
	 */
	public static final int NOTIFY_CLICK_ADD_DETAILS = 1039;

	/**
	 ** @Fields NOTIFY_CLICK_SELECT_CATALOGUE:点击选择目录
	 */
	public static final int NOTIFY_CLICK_SELECT_CATALOGUE = 1038;

	/**
	 ** @Fields NOTIFY_CLICK_HX_QR_CODE:点击华夏申请二维码
	 */
	public static final int NOTIFY_CLICK_HX_QR_CODE = 1037;

	/**
	 ** @Fields NOTIFY_CLICK_GOODS_YHJ_PAY:点击优惠卷支付
	 */
	public static final int NOTIFY_CLICK_GOODS_YHJ_PAY = 1036;

	/**
	 ** @Fields NOTIFY_CLICK_WXPAY_KH:用户服务卡确定支付
	 */
	public static final int NOTIFY_CLICK_WXPAY_KH = 1035;

	/**
	 ** @Fields NOTIFY_CLICK_SAVE_USERINFO:用户服务卡点击保存
	 */
	public static final int NOTIFY_CLICK_SAVE_USERINFO = 1034;

	/**
	 ** @Fields NOTIFY_CLICK_SAVE_INTR:保存简介
	 */
	public static final int NOTIFY_CLICK_SAVE_INTR = 1033;

	/**
	 ** @Fields NOTIFY_CLICK_SAVE_NICKNAME:保存昵称
	 */
	public static final int NOTIFY_CLICK_SAVE_NICKNAME = 1032;

	/**
	 ** @Fields NOTIFY_CLICK_SELECT_MESSAGE:保存地址
	 */
	public static final int NOTIFY_CLICK_SELECT_MESSAGE = 1031;

	/**
	 ** @Fields NOTIFY_LOCATION_ADDRESS:获取地址
	 */
	public static final int NOTIFY_LOCATION_ADDRESS = 1029;

	/**
	 ** @Fields NOTIFY_SCAN_QR_RECOMMEND:扫码获取课程推荐码跳转到添加地址
	 */
	public static final int NOTIFY_SCAN_QR_RECOMMEND = 1030;

	
	/**
	 * @Fields agentApply: 经销商申请
	 */
	public static final int agentApply = 372;

	/**
	 * @Fields getAgnetList: 经销商列表
	 */
	public static final int getAgnetList = 368;

	/**
	 * @Fields getAgentManageList: 经销商管理列表
	 */
	public static final int getAgentManageList = 369;

	/**
	 * @Fields getAgentApplyInfo: 经销商申请信息
	 */
	public static final int getAgentApplyInfo = 370;

	/**
	 * @Fields getMyAgentView: 我的经销商详情
	 */
	public static final int getMyAgentView = 371;

	/**
	 * @Fields getMerchantListByAgentId: 根据经销商获取商家列表
	 */
	public static final int getMerchantListByAgentId = 373;

	/**
	 * @Fields merchantRenew: 商家更新
	 */
	public static final int merchantRenew = 321;

	/**
	 * @Fields merchantPerfectData: 商家信息完善
	 */
	public static final int merchantPerfectData = 358;
	
	
	/**
	 * @Fields getMerchantProviderWalletStat: 供货商钱包
	 */
	public static final int getMerchantProviderWalletStat = 521;

	/**
	 * @Fields merchantApply: 商家申请
	 */
	public static final int merchantApply = 312;


	/**
	 * @Fields openCloseShopMerchantEmployees: 员工开通或关闭
	 */
	public static final int openCloseShopMerchantEmployees = 324;

	/**
	 * @Fields removeShopMerchantEmployees: 删除员工
	 */
	public static final int removeShopMerchantEmployees = 325;

	/**
	 * @Fields modifyShopMerchantEmployees: 创建或者修改员工信息
	 */
	public static final int modifyShopMerchantEmployees = 327;

	/**
	 * @Fields merchantGoodsCouponReceive: 优惠卷领取
	 */
	public static final int merchantGoodsCouponReceive = 390;

	/**
	 * @Fields removeShopGoodsCategory: 删除服务分类
	 */
	public static final int removeShopGoodsCategory = 338;

	/**
	 * @Fields merchantWalletWithdrawal: 提取收入
	 */
	public static final int merchantWalletWithdrawal = 408;

	/**
	 * @Fields accountWalletWithdrawal: 提取积分
	 */
	public static final int accountWalletWithdrawal = 405;

	/**
	 * @Fields accountDestory: 注销账号
	 */
	public static final int accountDestory = 256;

	/**
	 * @Fields shopMerchantGoodsCouponOperation: 优惠操作
	 */
	public static final int shopMerchantGoodsCouponOperation = 344;

	/**
	 * @Fields shopMerchantGoodsRemove: 商品业务删除
	 */
	public static final int shopMerchantGoodsRemove = 342;

	/**
	 * @Fields goodsEvaluateCreate: 商品评论回复
	 */
	public static final int goodsEvaluateCreate = 403;

	/**
	 * @Fields modifyShopMerchantGoods: 经销商商品更新
	 */
	public static final int modifyShopMerchantGoods = 375;

	/**
	 * @Fields getProvinceCityArea: 获取城市
	 */
	public static final int getProvinceCityArea = 387;

	/**
	 * @Fields setShowWindows: 设置展示窗口
	 */
	public static final int setShowWindows = 388;

	/**
	 * @Fields getSearchDataList: 获取首页推荐关键词query
	 */
	public static final int getSearchDataList = 389;

	/**
	 * @Fields getCitiesViewList: 获取省下的所有城市或县
	 */
	public static final int getCitiesViewList = 386;

	/**
	 * @Fields getGoodStoreGoodsView: 商家服务详情
	 */
	public static final int getGoodStoreGoodsView = 384;

	/**
	 * @Fields getPreviewView: 获取商家二维码
	 */
	public static final int getPreviewView = 359;

	/**
	 * @Fields couponRemove: 优惠卷
	 */
	public static final int couponRemove = 402;

	/**
	 * @Fields getAccountCouponList: 获取个人优惠券
	 */
	public static final int getAccountCouponList = 400;

	/**
	 * @Fields goodsOpenClose: 经销商商品管理
	 */
	public static final int goodsOpenClose = 341;

	/**
	 * @Fields getShopGoodsCoupon: 获取优惠券
	 */
	public static final int getShopGoodsCoupon = 406;

	/**
	 * @Fields getMyOrderServiceMatterList: 我的子订单
	 */
	public static final int getMyOrderServiceMatterList = 564;

	/**
	 * @Fields createOrderEvaluation: 服务评价
	 */
	public static final int createOrderEvaluation = 562;

	/**
	 * @Fields getFavoritesList: 收藏列表
	 */
	public static final int getFavoritesList = 565;

	/**
	 * @Fields getObjectiveAll: 讨论
	 */
	public static final int getObjectiveAll = 568;

	/**
	 * @Fields getBlockViewByApp: 板块详情
	 */
	public static final int getBlockViewByApp = 569;

	/**
	 * @Fields getAccountMonthSingInList: 签到列表
	 */
	public static final int getAccountMonthSingInList = 393;

	/**
	 * @Fields createFavoritesRemove: 课程收藏
	 */
	public static final int createFavoritesRemove = 566;

	/**
	 * @Fields getCouponAccountView: 根据账号优惠券
	 */
	public static final int getCouponAccountView = 401;

	/**
	 * @Fields getServiceMatterListByObjectiveId: 讨论
	 */
	public static final int getServiceMatterListByObjectiveId = 567;

	/**
	 * @Fields signInAccountCreate: 签到创建
	 */
	public static final int signInAccountCreate = 391;

	/**
	 * @Fields getAccountSignInView: 签到状态
	 */
	public static final int getAccountSignInView = 392;

	/**
	 * @Fields forgetPassword: 忘记密码
	 */
	public static final int forgetPassword = 529;

	/**
	 * @Fields getMerchantViewConfig: 商家全局配置
	 */
	public static final int getMerchantViewConfig = 530;

	/**
	 * @Fields getProxyMerchantView: 代理商家
	 */
	public static final int getProxyMerchantView = 531;

	/**
	 * @Fields changeMoible: 修改手机号码
	 */
	public static final int changeMoible = 532;

	/**
	 * @Fields changeEmail: 修改邮箱
	 */
	public static final int changeEmail = 533;

	/**
	 * @Fields changeLanguage: 切换语言
	 */
	public static final int changeLanguage = 534;

	/**
	 * @Fields rewardReceive: 领取奖励
	 */
	public static final int rewardReceive = 535;

	/**
	 * @Fields getArticleTaList: 代言人或者达人列表
	 */
	public static final int getArticleTaList = 536;

	/**
	 * @Fields getArticleAccountInfo: 用户资料信息
	 */
	public static final int getArticleAccountInfo = 537;

	/**
	 * @Fields createAccountArticle: 创建用户文章
	 */
	public static final int createAccountArticle = 544;
	
	/**
	 * @Fields modifyAccountArticle: 修改用户文章
	 */
	public static final int modifyAccountArticle = 545;

	/**
	 * @Fields getArticleRewardList: 获得奖励列表
	 */
	public static final int getArticleRewardList = 546;
	
	/**
	 * @Fields getReceiveAccountList: 用户是否领去
	 */
	public static final int getReceiveAccountList = 547;
	
	/**
	 * @Fields rewardOperation: 任务操作
	 */
	public static final int rewardOperation = 548;
	
	/**
	 * @Fields getArticleMyList: 用户{任务}列表
	 */
	public static final int getArticleMyList = 549;

	/**
	 * @Fields getManageInfo: 商家服务信息
	 */
	public static final int getManageInfo = 550;

	/**
	 * @Fields createManageArticle: 创建服务文章
	 */
	public static final int createManageArticle = 551;

	/**
	 * @Fields modifyManageArticle: 修改服务文章
	 */
	public static final int modifyManageArticle = 552;
	
	/**
	 * @Fields getManageArticleRewardList: 获得商家奖励列表
	 */
	public static final int getManageArticleRewardList = 553;

	/**
	 * @Fields getMerchantWalletStat: 商家钱包统计
	 */
	public static final int getMerchantWalletStat = 515;

	/**
	 * @Fields getAccountWalletStat: 用户钱包统计
	 */
	public static final int getAccountWalletStat = 512;

	/**
	 * @Fields getMerchantRecommendProfit: 商家推荐用户
	 */
	public static final int getMerchantRecommendProfit = 516;

	/**
	 * @Fields getAccountRecommendProfit: 用户推荐钱包
	 */
	public static final int getAccountRecommendProfit = 513;
	
	/**
	 * @Fields getMerchantWalletProviderList: 供货商推荐钱包
	 */
	public static final int getMerchantWalletProviderList = 520;

	/**
	 * @Fields getAccountRecommendProfitByMonth: 用户推荐钱包年度
	 */
	public static final int getAccountRecommendProfitByMonth = 514;

	/**
	 * @Fields getMerchantRecommendProfitByMonth: 商家推荐钱包年度
	 */
	public static final int getMerchantRecommendProfitByMonth = 517;

	/**
	 * @Fields logout: 退出
	 */
	public static final int logout = 518;

	/**
	 * @Fields getMyAccountWalletList: 账号钱包列表
	 */
	public static final int getMyAccountWalletList = 404;

	/**
	 * @Fields getMerchantWalletList: 商家钱包列表
	 */
	public static final int getMerchantWalletList = 407;

	/**
	 * @Fields getAccountMyHome: 我的主页
	 */
	public static final int getAccountMyHome = 409;

	/**
	 * @Fields getGoodsEvaluateList: 服务评价列表
	 */
	public static final int getGoodsEvaluateList = 385;

	/**
	 * @Fields getColumnArticleCategoryAll: 首页频道分类
	 */
	public static final int getColumnArticleCategoryAll = 578;

	/**
	 * @Fields getColumnArticleListTop: 首页topN
	 */
	public static final int getColumnArticleListTop = 577;

	/**
	 * @Fields merchantRecommendReplacement: 替换推荐人
	 */
	public static final int merchantRecommendReplacement = 356;

	/**
	 * @Fields getMerchantRecommendAccountList: 商家推荐列表
	 */
	public static final int getMerchantRecommendAccountList = 355;

	/**
	 * @Fields getBlockListViewByTop: 板块TopN
	 */
	public static final int getBlockListViewByTop = 576;

	/**
	 * @Fields getActivityCategoryAll: 活动加载
	 */
	public static final int getActivityCategoryAll = 580;

	/**
	 * @Fields getActivityRecommendListTop: 活动加载图片
	 */
	public static final int getActivityRecommendListTop = 579;

	/**
	 * @Fields getListTopByApp: 获取活动Top
	 */
	public static final int getListTopByApp = 582;

	/**
	 * @Fields getNoticeListTop: 首页公告列表
	 */
	public static final int getNoticeListTop = 581;

	/**
	 * @Fields getAppList: 获取ico App列表{自定义}{}
	 */
	public static final int getAppList = 583;

	/**
	 * @Fields getAppView: 跟新获取详情
	 */
	public static final int getAppView = 584;

	/**
	 * @Fields createServiceMatter: 创建{服务}
	 */
	public static final int createServiceMatter = 585;

	/**
	 * @Fields getServiceList: 课程列表跟新{直播}
	 */
	public static final int getServiceList = 259;

	/**
	 * @Fields getMerchantInfo: 服务商家账号信息
	 */
	public static final int getMerchantInfo = 352;

	/**
	 * @Fields getServiceTimeAll: 获取用时
	 */
	public static final int getServiceTimeAll = 310;

	/**
	 * @Fields getCountryAll: 国家列表
	 */
	public static final int getCountryAll = 87;

	/**
	 * @Fields getMerchantView: 商家详情
	 */
	public static final int getMerchantView = 313;

	/**
	 * @Fields getSelectListByPlatform: 获取所有的项目通过类型
	 */
	public static final int getSelectListByPlatform = 311;

	/**
	 * @Fields NETWORK_CONTENT_STATUS: 状态编码
	 */
	public static final int NETWORK_CONTENT_STATUS = 9998;

	/**
	 * @Fields NETWORK_NO_CONTENT_STATUS: 状态编码
	 */
	public static final int NETWORK_NO_CONTENT_STATUS = 9999;

	/**
	 * @Fields getGlobalConfigView: 获取全局配置
	 */
	public static final int getGlobalConfigView = 89;

	/**
	 * @Fields getListByCityNo: 根据城市编码获取付款方式
	 */
	public static final int getListByCityNo = 86;

	/**
	 * @Fields ACTIVITY_ERROR: 惰性加载
	 */
	public static final int ACTIVITY_ERROR = 9997;

	/**
	 * @Fields passportMainlandPermit: 用户教育列表
	 */
	public static final int passportMainlandPermit = 560;

	/**
	 * @Fields passportMlidPassport: 护照
	 */
	public static final int passportMlidPassport = 561;

	/**
	 * @Fields getOrderServiceMatterView: 我的服务或子订单查询
	 */
	public static final int getOrderServiceMatterView = 563;

	/**
	 * @Fields modifySortShopGoodsCategory: 分类排序
	 */
	public static final int modifySortShopGoodsCategory = 337;

	/**
	 * @Fields getGoodStoreFollowList: 店铺关注列表
	 */
	public static final int getGoodStoreFollowList = 376;

	/**
	 * @Fields getGoodStoreGoodsList: 店铺服务列表
	 */
	public static final int getGoodStoreGoodsList = 377;
	
	/**
	 * @Fields getGoodStoreView: 店铺详情
	 */
	public static final int getGoodStoreView = 361;

	/**
	 * @Fields modifyShopGoodsCategory: 修改
	 */
	public static final int modifyShopGoodsCategory = 336;

	/**
	 * @Fields createShopGoodsCategory: 创建通过excel
	 */
	public static final int createShopGoodsCategory = 329;

	/**
	 * @Fields getGoodsCategoryListByMerchantId: 类型查询
	 */
	public static final int getGoodsCategoryListByMerchantId = 328;
	

	/**
	 * @Fields getViewShopMerchantGoods: 根据商家查询服务
	 */
	public static final int getViewShopMerchantGoods = 374;
	
	
	/**
	 * @Fields getWriteOffCouponList: 优惠卷核销记录
	 */
	public static final int getWriteOffCouponList = 345;
	
	
	/**
	 * @Fields getCouponListShopMerchantGoods: 优惠卷查询
	 */
	public static final int getCouponListShopMerchantGoods = 343;
	
	/**
	 * @Fields getListShopMerchantGoods: 服务项目的查询
	 */
	public static final int getListShopMerchantGoods = 339;
	
	/**
	 * @Fields modifySortShopMerchantGoods: 商品业务排序
	 */
	public static final int modifySortShopMerchantGoods = 340;

	/**
	 * @Fields getShopMerchantGoodsRightAll: 全局配置
	 */
	public static final int getShopMerchantGoodsRightAll = 322;

	/**
	 * @Fields getListshopMerchantEmployees: 商家员工列表
	 */
	public static final int getListshopMerchantEmployees = 323;

	/**
	 * @Fields createShopMerchantEmployees: 添加员工信息
	 */
	public static final int createShopMerchantEmployees = 326;

	/**
	 * @Fields payResultHandle: 支付成功回调更新状态
	 */
	public static final int payResultHandle = 320;

	/**
	 * @Fields merchantWalletProviderWithdrawal: 服务商家提取积分
	 */
	public static final int merchantWalletProviderWithdrawal = 528;

	/**
	 * @Fields createShopMerchantGoods: 创建服务
	 */
	public static final int createShopMerchantGoods = 360;

	/**
	 * @Fields shopMerchantGoodsCouponWriteOff: 优惠券核销
	 */
	public static final int shopMerchantGoodsCouponWriteOff = 357;

	
}
