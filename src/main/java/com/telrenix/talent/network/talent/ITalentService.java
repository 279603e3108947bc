/*
 * Declares the content and service calls: app details, home blocks, headlines, articles and their
 * categories, notices, activities, navigation menus, service creation and listing, favourites,
 * recommendation tags, order evaluation and order queries, and two identity-document checks. Every
 * method returns void and takes a parameter map, a header map, a token and a RequestHttpCallback,
 * through which the result arrives.
 */
package com.telrenix.talent.network.talent;

import com.telrenix.talent.network.RequestHttpCallback;

import java.util.HashMap;

/**
 * Of the 21 methods, 10 take an Object-valued parameter map (getBlockViewByApp,
 * getColumnArticleListTop, getColumnArticleCategoryAll, getNoticeListTop,
 * getActivityRecommendListTop, getActivityCategoryAll, getBlockListViewByTop, getNavigationList,
 * createServiceMatter, getObjectiveAll) and the other 11 a String-valued one. Because a
 * HashMap<String, Object> cannot be passed where HashMap<String, String> is declared, callers must
 * build the exact map type each method names, and an implementation must keep these types. Headers
 * are String-valued in every method.
 */
public interface ITalentService {
    //获取应用详情
    public void getAppView(HashMap<String, String> params, HashMap<String, String> headers,String token, RequestHttpCallback callback);
    //首页区块
    public void getBlockViewByApp(HashMap<String, Object> params, HashMap<String, String> headers,String token,RequestHttpCallback callback);
    //头条接口
    public void getListTopByApp(HashMap<String, String> params, HashMap<String, String> headers,String token,RequestHttpCallback callback);
    //请求文章接口
    public void getColumnArticleListTop(HashMap<String, Object> params, HashMap<String, String> headers,String token,RequestHttpCallback callback);
    //栏目文章分类列表
    public void getColumnArticleCategoryAll(HashMap<String, Object> params, HashMap<String, String> headers,String token,RequestHttpCallback callback);
    //公告接口
    public void getNoticeListTop(HashMap<String, Object> params, HashMap<String, String> headers,String token,RequestHttpCallback callback);
    //活动列表
    public void getActivityRecommendListTop(HashMap<String, Object> params, HashMap<String, String> headers,String token, RequestHttpCallback callback);
    //活动类型列表全部
    public void getActivityCategoryAll(HashMap<String, Object> params, HashMap<String, String> headers,String token, RequestHttpCallback callback);
    //获取app区块列表
    public void getBlockListViewByTop(HashMap<String, Object> params, HashMap<String, String> headers,String token, RequestHttpCallback callback);
    //获取菜单导航
    public void getNavigationList(HashMap<String, Object> params, HashMap<String, String> headers,String token, RequestHttpCallback callback);
    //创建新的服务
    public void createServiceMatter(HashMap<String, Object> params, HashMap<String, String> headers,String token, RequestHttpCallback callback);
    //服务列表获取
    public void getAppList(HashMap<String, String> params, HashMap<String, String> headers,String token, RequestHttpCallback callback);
    //服务商品收藏操作
    public void createFavoritesRemove(HashMap<String, String> params, HashMap<String, String> headers, String token, RequestHttpCallback callback);
    /*查看用户是否已收藏*/
    public void getFavoritesList(HashMap<String, String> params, HashMap<String, String> headers, String token, RequestHttpCallback callback);
    //获取支持的推荐的标签或分类
    public void getObjectiveAll(HashMap<String, Object> params, HashMap<String, String> headers, String token, RequestHttpCallback callback);
    //获取以服务标签获取推荐的接口
    public void getServiceMatterListByObjectiveId(HashMap<String, String> params, HashMap<String, String> headers, String token, RequestHttpCallback callback);
    //创建商品服务订单评价
    public void createOrderEvaluation(HashMap<String, String> params, HashMap<String, String> headers, String token, RequestHttpCallback callback);
    //获取服务订单的具体信息
    public void getOrderServiceMatterView(HashMap<String, String> params, HashMap<String, String> headers, String token, RequestHttpCallback callback);
    //获取我的服务订单列表
    public void getMyOrderServiceMatterList(HashMap<String, String> params, HashMap<String, String> headers, String token, RequestHttpCallback callback);
    //校验港澳台通行证
    public void passportMlidPassport(HashMap<String, String> params, HashMap<String, String> headers, String token, RequestHttpCallback callback);
    //校验大陆居住证
    public void passportMainlandPermit(HashMap<String, String> params, HashMap<String, String> headers, String token, RequestHttpCallback callback);
}
