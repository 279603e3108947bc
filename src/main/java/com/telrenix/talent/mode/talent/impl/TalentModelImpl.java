/*
 * Implements ITalentModel as a lazily created singleton. Each request method builds a parameter
 * map, logs it as JSON and passes it with the token to the TalentServiceImpl singleton. Every
 * request except getNavigationList supplies its own RequestHttpCallback. That callback wraps the
 * returned StatusMsg in an EventMainBean with a fixed integer code and posts it on the default
 * EventBus, so results go to whichever subscriber matches that code, not to the caller. Some
 * requests also copy a caller value, eventType or dataTypeId, into the event. The parse methods
 * hold no state and use fastjson to build beans from JSON text.
 */
package com.telrenix.talent.mode.talent.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.telrenix.talent.entity.StatusMsg;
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
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.mode.talent.ITalentModel;
import com.telrenix.talent.network.RequestHttpCallback;
import com.telrenix.talent.network.talent.impl.TalentServiceImpl;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class TalentModelImpl implements ITalentModel {
    /**
     * Log tag passed to LogUtil.show for every parameter dump below.
     */
    private static final String TAG = "TalentModelImpl";

    /**
     * Declared volatile so that a thread which sees a non-null reference in the unlocked first
     * check also sees a fully constructed object.
     */
    private static volatile TalentModelImpl mInstance;


    /**
     * Uses double-checked locking. The outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each creating one. The monitor
     * is the LoginModelImpl class object, so this block contends with any other code that
     * synchronizes on it.
     */
    public static TalentModelImpl getInstance() {
        if (mInstance == null) {
            synchronized (LoginModelImpl.class) {
                if (mInstance == null) {
                    mInstance = new TalentModelImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sends an empty parameter map, so the server gets only the token. The result is posted under
     * code 582, which subscribers must match to pick it out.
     */
    @Override
    public void getListTopByApp(String token) {
        HashMap<String, String> params = new HashMap<>();

        // fastjson serializes the map only for the log line. The service call receives the map
        // object itself.
        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        // This class never sets a header, and each request passes a fresh empty map.
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getListTopByApp(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                // The StatusMsg is forwarded without being examined, so any check of its status is
                // left to the subscriber.
                EventBus.getDefault().post(new EventMainBean(582,statusMsg));

            }
        });
    }

    /**
     * Follows the same pattern as getListTopByApp, but posts code 583.
     */
    @Override
    public void getAppList(String token) {
        HashMap<String, String> params = new HashMap<>();

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getAppList(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(583,statusMsg));

            }
        });
    }

    /**
     * The id is stored exactly as given. The result is posted under code 584.
     */
    @Override
    public void getAppView(String token, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id",id);

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getAppView(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(584,statusMsg));

            }
        });
    }



    /**
     * Uses an Object-valued map so that sex stays an int and passportImg stays a list of
     * UploadFileRetBean; the service receives these typed values. The result is posted under code
     * 585.
     */
    @Override
    public void createServiceMatter(String token, String serviceMatterId, String lastName, String name, int sex, String nationalityId, String passportNumber, String passportStartTime, String passportEndTime, String dateOfBirth, ArrayList<UploadFileRetBean> passportImg, String passportCode, String phone, String email) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceMatterId", serviceMatterId);
        params.put("lastName", lastName);
        params.put("name", name);
        params.put("sex", sex);
        params.put("nationalityId", nationalityId);
        params.put("passportNumber", passportNumber);
        params.put("passportStartTime", passportStartTime);
        params.put("passportEndTime", passportEndTime);
        params.put("dateOfBirth", dateOfBirth);
        params.put("passportImg", passportImg);
        params.put("passportCode", passportCode);
        params.put("phone", phone);
        params.put("email", email);
        // The logged JSON contains every field, and the passport images are serialized as a list,
        // so the line grows with the number of images.
        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().createServiceMatter(params, headers, token, new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(585, statusMsg));
            }
        });
    }



    /**
     * The three ints are boxed into an Object map and so travel as numbers. Methods further down
     * instead build String maps with String.valueOf. The result is posted under code 581.
     */
    @Override
    public void getNoticeListTop(String token, int categoryId, int areaNo, int blockId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId",categoryId);
        params.put("areaNo",areaNo);
        params.put("blockId",blockId);

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getNoticeListTop(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(581,statusMsg));

            }
        });
    }

    /**
     * No event is posted. The caller's callback goes straight to the service, so only that
     * callback sees the result.
     */
    @Override
    public void getNavigationList(String token, RequestHttpCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getNavigationList(params, headers, token,callback);
    }


    /**
     * Sends an empty map and posts code 580.
     */
    @Override
    public void getActivityCategoryAll(String token) {
        HashMap<String, Object> params = new HashMap<>();

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getActivityCategoryAll(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(580,statusMsg));

            }
        });
    }

    /**
     * listType is fixed to the string "3" on every call, whereas getColumnArticleListTop sends its
     * listType as an int. eventType is not sent to the server and travels only in the posted
     * event.
     */
    @Override
    public void getActivityRecommendListTop(String token,int categoryId, String areaNo, String blockId, int eventType) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("listType","3");
        params.put("categoryId",categoryId);
        params.put("areaNo",areaNo);
        params.put("blockId",blockId);

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getActivityRecommendListTop(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                // eventType is effectively final, so the anonymous callback can capture it and
                // post it next to code 579. For example, eventType 2 yields EventMainBean(579, 2,
                // statusMsg), so a subscriber can tell apart calls that differ only in eventType.
                EventBus.getDefault().post(new EventMainBean(579,eventType,statusMsg));
            }
        });
    }


    /**
     * Sends an empty map and posts code 578.
     */
    @Override
    public void getColumnArticleCategoryAll(String token) {
        HashMap<String, Object> params = new HashMap<>();

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getColumnArticleCategoryAll(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(578,statusMsg));

            }
        });
    }

    /**
     * Here listType comes from the caller and is boxed as an Integer. eventType again stays local
     * and is returned with code 577.
     */
    @Override
    public void getColumnArticleListTop(String token, int listType, String categoryId, String areaNo, String blockId, int eventType) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId",categoryId);
        params.put("areaNo",areaNo);
        params.put("blockId",blockId);
        params.put("listType",listType);

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getColumnArticleListTop(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(577,eventType,statusMsg));

            }
        });
    }


    /**
     * Coordinates are sent as the strings given. eventType is not sent but is echoed in the code
     * 576 event.
     */
    @Override
    public void getBlockListViewByTop(String token, String lng, String lat, int eventType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lng",lng);
        params.put("lat",lat);

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getBlockListViewByTop(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(576, eventType, statusMsg));

            }
        });
    }

    /**
     * String.valueOf returns a String id unchanged, except that a null id becomes the text "null".
     * The result is posted under code 569.
     */
    @Override
    public void getBlockViewByApp(String token, String lng, String lat, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",String.valueOf(id));
        params.put("lng",lng);
        params.put("lat",lat);

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getBlockViewByApp(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(569, statusMsg));

            }
        });
    }


    /**
     * Sends an empty map and posts code 568.
     */
    @Override
    public void getObjectiveAll(String token) {
        HashMap<String, Object> params = new HashMap<>();

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getObjectiveAll(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(568,statusMsg));

            }
        });
    }

    /**
     * The int id is converted with String.valueOf because the map holds Strings; for example, 12
     * is sent as "12". The result is posted under code 567.
     */
    @Override
    public void getServiceMatterListByObjectiveId(String token, int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id",String.valueOf(id));

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getServiceMatterListByObjectiveId(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(567, statusMsg));

            }
        });
    }


    /**
     * dataId is already a String, so String.valueOf only turns null into "null". dataTypeId 3 is
     * sent as "3". The result is posted under code 566.
     */
    @Override
    public void createFavoritesRemove(String token, String dataId, int dataTypeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("dataId",String.valueOf(dataId));
        params.put("dataTypeId",String.valueOf(dataTypeId));

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().createFavoritesRemove(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(566, statusMsg));

            }
        });
    }

    /**
     * All three ints are sent as strings; for pageNum 1, pageSize 20 and dataTypeId 2 the map
     * holds "1", "20" and "2". dataTypeId is also placed in the code 565 event, so a subscriber
     * can tell which list a page belongs to.
     */
    @Override
    public void getFavoritesList(String token, int pageNum, int pageSize, int dataTypeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum",String.valueOf(pageNum));
        params.put("pageSize",String.valueOf(pageSize));
        params.put("dataTypeId",String.valueOf(dataTypeId));

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getFavoritesList(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(565, dataTypeId,statusMsg));

            }
        });
    }

    /**
     * status, pageNum and pageSize are sent as strings. status is not copied into the code 564
     * event, so calls with different status values yield events that differ only in their
     * StatusMsg.
     */
    @Override
    public void getMyOrderServiceMatterList(String token, int status, int pageNum, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum",String.valueOf(pageNum));
        params.put("pageSize",String.valueOf(pageSize));
        params.put("status",String.valueOf(status));

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getMyOrderServiceMatterList(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(564, statusMsg));

            }
        });
    }

    /**
     * The order id is sent under the key "id", whereas createOrderEvaluation uses "orderId". The
     * result is posted under code 563.
     */
    @Override
    public void getOrderServiceMatterView(String token, int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id",String.valueOf(id));

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().getOrderServiceMatterView(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(563, statusMsg));

            }
        });
    }

    /**
     * Every score is converted to a string, and a null content is sent as the text "null" rather
     * than being left out. The result is posted under code 562.
     */
    @Override
    public void createOrderEvaluation(String token, int orderId, int serviceType, int serviceScore, int efficiencyScore, int resultScore, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId",String.valueOf(orderId));
        params.put("serviceType",String.valueOf(serviceType));
        params.put("serviceScore",String.valueOf(serviceScore));
        params.put("efficiencyScore",String.valueOf(efficiencyScore));
        params.put("resultScore",String.valueOf(resultScore));
        params.put("content",String.valueOf(content));

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().createOrderEvaluation(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(562, statusMsg));

            }
        });
    }


    /**
     * The whole Base64 image goes into the map and is also written into the log line. The result
     * is posted under code 560.
     */
    @Override
    public void passportMainlandPermit(String token, String imageBase64) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imageBase64",String.valueOf(imageBase64));

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().passportMainlandPermit(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(560, statusMsg));

            }
        });
    }

    /**
     * Matches passportMainlandPermit, but calls the service's passportMlidPassport and posts code
     * 561.
     */
    @Override
    public void passportMlidPassport(String token, String imageBase64) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imageBase64",String.valueOf(imageBase64));

        LogUtil.show(TAG, "json = " + JSON.toJSONString(params));
        HashMap<String, String> headers = new HashMap<>();
        TalentServiceImpl.getInstance().passportMlidPassport(params, headers, token,new RequestHttpCallback() {
            @Override
            public void onCallback(StatusMsg statusMsg) {
                EventBus.getDefault().post(new EventMainBean(561, statusMsg));

            }
        });
    }


    /**
     * parseArray returns a List, and copying it into a new ArrayList meets the declared return
     * type. The ArrayList constructor throws NullPointerException if parseArray yields null.
     */
    @Override
    public ArrayList<AffairsBean> parseAffairsBeanList(String json) {
        return new ArrayList<>(JSONArray.parseArray(json,AffairsBean.class));
    }

    /**
     * Uses the same copy-into-ArrayList pattern as parseAffairsBeanList.
     */
    @Override
    public ArrayList<ServiceItemBean> parseServiceItemBeanList(String json) {
        return new ArrayList<>(JSONArray.parseArray(json,ServiceItemBean.class));
    }

    /**
     * parseObject maps the fields of one JSON object onto a new ServiceMatterDetails, so the text
     * must be an object, not an array.
     */
    @Override
    public ServiceMatterDetails parseServiceMatterDetails(String json) {
        return JSON.parseObject(json,ServiceMatterDetails.class);
    }



    /**
     * Copies the parsed array into an ArrayList, as the other list parsers do.
     */
    @Override
    public ArrayList<NoticeTopBean> parseNoticeTopBean(String json) {
        return new ArrayList<>(JSONArray.parseArray(json,NoticeTopBean.class));
    }

    @Override
    public ArrayList<NavigationBean> parseNavigationBean(String json) {
        return new ArrayList<>(JSONArray.parseArray(json,NavigationBean.class));
    }


    /**
     * Same copy-into-ArrayList pattern, with the same exception if the parse yields null.
     */
    @Override
    public ArrayList<ServiceActivityBean> parseServiceActivityBeanList(String json) {
        return new ArrayList<>(JSONArray.parseArray(json,ServiceActivityBean.class));
    }

    @Override
    public ArrayList<ColumnArticleBean> parseColumnArticleBeanList(String json) {
        return new ArrayList<>(JSONArray.parseArray(json,ColumnArticleBean.class));
    }


    /**
     * Same copy-into-ArrayList pattern.
     */
    @Override
    public ArrayList<BlockViewTopBean> parseBlockViewTopBeanList(String json) {
        return new ArrayList<>(JSONArray.parseArray(json,BlockViewTopBean.class));
    }

    @Override
    public ArrayList<LsmdBean> parseLsmdBeanList(String json) {
        return new ArrayList<>(JSONArray.parseArray(json,LsmdBean.class));
    }


    /**
     * One JSON object in, one bean out, with fields filled by fastjson's name matching.
     */
    @Override
    public OrderItemListBean parseOrderItemListBean(String json) {
        return JSON.parseObject(json,OrderItemListBean.class);

    }

    @Override
    public FavoriteItemListBean parseFavoriteItemListBean(String json) {
        return JSON.parseObject(json,FavoriteItemListBean.class);

    }

    @Override
    public BlockDetailsBean parseBlockDetailsBean(String json) {
        return JSON.parseObject(json,BlockDetailsBean.class);

    }

    @Override
    public OrderDetailsBean parseOrderDetailsBean(String json) {
        return JSON.parseObject(json,OrderDetailsBean.class);

    }

    /**
     * OrcBean and OrcBean2 are separate target classes, and the caller chooses which one to parse
     * the same kind of text into.
     */
    @Override
    public OrcBean parseOrcBean(String json) {
        return JSON.parseObject(json,OrcBean.class);
    }

    @Override
    public OrcBean2 parseOrcBean2(String json) {
        return JSON.parseObject(json,OrcBean2.class);
    }

    /**
     * Copies the parsed array into an ArrayList, like the other list parsers.
     */
    @Override
    public ArrayList<OrcTypeBean> parseOrcTypeBeanList(String json) {
        return new ArrayList<>(JSONArray.parseArray(json,OrcTypeBean.class));
    }

    /**
     * Parses a single JSON object into a CreateServiceRetBean.
     */
    @Override
    public CreateServiceRetBean parseCreateServiceRetBean(String json) {
        return JSON.parseObject(json,CreateServiceRetBean.class);
    }
}
