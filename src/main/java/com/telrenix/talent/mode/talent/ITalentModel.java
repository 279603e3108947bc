/*
 * Declares a model that starts server requests and turns JSON text into entity beans. The requests
 * cover nearby blocks and apps, home notices and navigation, activities, column articles,
 * objectives and their service matters, favorites, orders, and passport image recognition. Every
 * request method returns void, so its result reaches the app by some route other than a return
 * value. Only getNavigationList accepts a RequestHttpCallback of its own. The parse methods return
 * either one bean or an ArrayList of beans.
 */
package com.telrenix.talent.mode.talent;

import com.telrenix.talent.entity.account.UploadFileRetBean;
import com.telrenix.talent.entity.talent.AffairsBean;
import com.telrenix.talent.entity.talent.BlockDetailsBean;
import com.telrenix.talent.entity.talent.BlockViewTopBean;
import com.telrenix.talent.entity.talent.ColumnArticleBean;
import com.telrenix.talent.entity.talent.CreateServiceRetBean;
import com.telrenix.talent.entity.talent.FavoriteItemListBean;
import com.telrenix.talent.entity.talent.LsmdBean;
import com.telrenix.talent.entity.talent.NavigationBean;
import com.telrenix.talent.entity.talent.NoticeTopBean;
import com.telrenix.talent.entity.talent.OrcBean;
import com.telrenix.talent.entity.talent.OrcBean2;
import com.telrenix.talent.entity.talent.OrcTypeBean;
import com.telrenix.talent.entity.talent.OrderDetailsBean;
import com.telrenix.talent.entity.talent.OrderItemListBean;
import com.telrenix.talent.entity.talent.ServiceActivityBean;
import com.telrenix.talent.entity.talent.ServiceItemBean;
import com.telrenix.talent.entity.talent.ServiceMatterDetails;
import com.telrenix.talent.network.RequestHttpCallback;

import java.util.ArrayList;

public interface ITalentModel {
    //附近
    void getListTopByApp(String token);
    void getAppList(String token);
    void getAppView(String token,String id);
    /**
     * Applicant data is passed in a single call. The passport and birth dates are plain strings,
     * so their format is whatever the caller supplies.
     */
    void createServiceMatter(String token, String serviceMatterId, String lastName,
                             String name, int sex, String nationalityId, String passportNumber,
                             String passportStartTime, String passportEndTime, String dateOfBirth,
                             ArrayList<UploadFileRetBean> passportImg, String passportCode,
                             String phone, String email);


    //首页
    void getNoticeListTop(String token,int categoryId,int areaNo,int blockId);
    /**
     * This is the only request here that takes a callback, so its response goes straight to the
     * caller.
     */
    void getNavigationList(String token, RequestHttpCallback callback);



    //便民活动
    void getActivityCategoryAll(String token);
    /**
     * areaNo and blockId are Strings here but ints in getNoticeListTop, so callers must match each
     * signature.
     */
    void getActivityRecommendListTop(String token, int categoryId, String areaNo, String blockId, int eventType);


    //城市印象
    void getColumnArticleCategoryAll(String token);
    void getColumnArticleListTop(String token,int listType,String categoryId,String areaNo,String blockId,int eventType);
    /**
     * Longitude and latitude are passed as text, not numbers.
     */
    void getBlockListViewByTop(String token,String lng,String lat,int eventType);
    void getBlockViewByApp(String token, String lng,String lat,String id);


    //公务事项
    void getObjectiveAll(String token);
    void getServiceMatterListByObjectiveId(String token, int id);


    //个人模块
    void createFavoritesRemove(String token,String dataId,int dataTypeId);
    void getFavoritesList(String token,int pageNum,int pageSize,int dataTypeId);
    void getMyOrderServiceMatterList(String token, int status, int pageNum, int pageSize);

    void getOrderServiceMatterView(String token, int orderId);
    /**
     * The three scores and the content are all submitted for the one order identified by orderId.
     */
    void createOrderEvaluation(String token, int orderId, int serviceType, int serviceScore, int efficiencyScore, int resultScore, String content);


    //护照识别
    void passportMainlandPermit(String token, String imageBase64);
    void passportMlidPassport(String token, String imageBase64);



    //list
    ArrayList<AffairsBean> parseAffairsBeanList(String json);
    ArrayList<ServiceItemBean> parseServiceItemBeanList(String json);
    ServiceMatterDetails parseServiceMatterDetails(String json);

    ArrayList<NoticeTopBean> parseNoticeTopBean(String json);
    ArrayList<NavigationBean> parseNavigationBean(String json);

    ArrayList<ServiceActivityBean> parseServiceActivityBeanList(String json);
    ArrayList<ColumnArticleBean> parseColumnArticleBeanList(String json);
    ArrayList<BlockViewTopBean> parseBlockViewTopBeanList(String json);
    ArrayList<LsmdBean> parseLsmdBeanList(String json);

    //我的
    OrderItemListBean parseOrderItemListBean(String json);
    FavoriteItemListBean parseFavoriteItemListBean(String json);

    BlockDetailsBean parseBlockDetailsBean(String json);
    OrderDetailsBean parseOrderDetailsBean(String json);

    OrcBean parseOrcBean(String json);
    OrcBean2 parseOrcBean2(String json);
    ArrayList<OrcTypeBean> parseOrcTypeBeanList(String json);
    CreateServiceRetBean parseCreateServiceRetBean(String json);
}
