/*
 * Provides one shared object that turns each backend call into a request by pairing a fixed
 * relative API path with the caller's parameter map, header map, base url and RequestHttpCallback,
 * then handing all five to a submit method inherited from BaseServiceImpl. Methods taking
 * HashMap<String, Object> parameters all go through submitObjectServiceCommit, and those taking
 * HashMap<String, String> go through submitServiceCommit, except three that use
 * submitGetServiceCommit. Nothing is returned, so results reach the caller only through the
 * callback, and any exception raised while submitting is printed and swallowed inside each method.
 * Callers obtain the object through getInstance, which creates it lazily once.
 */
package com.telrenix.talent.network.talent.impl;

import com.telrenix.talent.network.BaseServiceImpl;
import com.telrenix.talent.network.RequestHttpCallback;
import com.telrenix.talent.network.person.impl.LoginServiceImpl;
import com.telrenix.talent.network.talent.ITalentService;

import java.util.HashMap;

public class TalentServiceImpl extends BaseServiceImpl implements ITalentService {
    private static final String TAG = TalentServiceImpl.class.getSimpleName();
    private static volatile TalentServiceImpl mInstance = null;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null test under the lock stops two threads that both saw null from
     * each creating one. The lock taken is the LoginServiceImpl class object, so this creation
     * step waits on any other code holding that same lock.
     */
    public static TalentServiceImpl getInstance() {
        if (mInstance == null) {
            synchronized (LoginServiceImpl.class) {
                if (mInstance == null) {
                    mInstance = new TalentServiceImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * The path is a literal relative path and the caller-supplied url is passed alongside it
     * untouched, so how the two are combined is decided inside submitServiceCommit, not here.
     */
    @Override
    public void getListTopByApp(HashMap<String, String> map, HashMap<String, String> headers,
                                String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/governmentAffairs/serviceMatter/getListTopByApp";
            submitServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            // Only prints the stack trace: the exception is not rethrown and this method does not
            // itself call the callback, so a failure raised at this stage never reaches the caller
            // through this method.
            e.printStackTrace();
        }
    }

    /**
     * 获取办事列表 /api-app/governmentAffairs/serviceMatter/getAppList
     */
    @Override
    public void getAppList(HashMap<String, String> map, HashMap<String, String> headers,
                           String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/governmentAffairs/serviceMatter/getAppList";
            submitServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One of three String-map methods routed through submitGetServiceCommit instead of
     * submitServiceCommit; the others are getServiceMatterListByObjectiveId and
     * getOrderServiceMatterView. The choice is made per path, so moving or copying a path must
     * keep its submit call with it.
     */
    @Override
    public void getAppView(HashMap<String, String> map, HashMap<String, String> headers,
                           String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/governmentAffairs/serviceMatter/getAppView";
            submitGetServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Object-valued parameter map, so the request goes through submitObjectServiceCommit, whereas
     * createOrderEvaluation under the same /order prefix takes a String map and uses
     * submitServiceCommit.
     */
    @Override
    public void createServiceMatter(HashMap<String, Object> map, HashMap<String, String> headers,
                                    String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/order/serviceMatter/create";
            submitObjectServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From here through getObjectiveAll every method takes a HashMap<String, Object> and uses
     * submitObjectServiceCommit, differing only in the path.
     */
    @Override
    public void getNoticeListTop(HashMap<String, Object> map, HashMap<String, String> headers,
                                 String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/cms/notice/getListTop";
            submitObjectServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getNavigationList(HashMap<String, Object> map, HashMap<String, String> headers,
                                  String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/system/navigation/getList";
            submitObjectServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getActivityCategoryAll(HashMap<String, Object> map, HashMap<String, String> headers,
                                       String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/cms/activity/getCategoryAll";
            submitObjectServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getActivityRecommendListTop(HashMap<String, Object> map, HashMap<String, String> headers,
                                            String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/cms/activity/getListTop";
            submitObjectServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getColumnArticleCategoryAll(HashMap<String, Object> map, HashMap<String, String> headers,
                                            String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/cms/columnArticle/getCategoryAll";
            submitObjectServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getColumnArticleListTop(HashMap<String, Object> map, HashMap<String, String> headers,
                                        String url,
                                        RequestHttpCallback callback) {
        try {
            String uri = "/api-app/cms/columnArticle/getListTop";
            submitObjectServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBlockListViewByTop(HashMap<String, Object> map, HashMap<String, String> headers,
                                      String url,
                                      RequestHttpCallback callback) {
        try {
            String uri = "/api-app/cms/block/getListViewByTop";
            submitObjectServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getBlockViewByApp(HashMap<String, Object> map, HashMap<String, String> headers, String url,
                                  RequestHttpCallback callback) {
        try {
            String uri = "/api-app/cms/block/getViewByApp";
            submitObjectServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getObjectiveAll(HashMap<String, Object> map, HashMap<String, String> headers, String url,
                                RequestHttpCallback callback) {
        try {
            String uri = "/api-app/account/objective/getAll";
            submitObjectServiceCommit(map, headers, uri, url, callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Takes String values and is routed through submitGetServiceCommit, unlike getObjectiveAll
     * under the same /account/objective prefix, which takes Object values.
     */
    @Override
    public void getServiceMatterListByObjectiveId(HashMap<String, String> map, HashMap<String, String> headers, String url,
                                                  RequestHttpCallback callback) {
        try {
            String uri = "/api-app/account/objective/getServiceMatterListByObjectiveId";
            submitGetServiceCommit(map, headers, uri, url, callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * From here to the end every method takes a String map and uses submitServiceCommit, except
     * getOrderServiceMatterView.
     */
    @Override
    public void createFavoritesRemove(HashMap<String, String> map, HashMap<String, String> headers, String url,
                                RequestHttpCallback callback) {
        try {
            String uri = "/api-app/account/favorites/createRemove";
            submitServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getFavoritesList(HashMap<String, String> map, HashMap<String, String> headers, String url,
                                RequestHttpCallback callback) {
        try {
            String uri = "/api-app/account/favorites/getList";
            submitServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMyOrderServiceMatterList(HashMap<String, String> map, HashMap<String, String> headers,
                                            String url,
                                            RequestHttpCallback callback) {
        try {
            String uri = "/api-app/order/serviceMatter/getMyList";
            submitServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with getMyOrderServiceMatterList the way getAppView pairs with getAppList: the list
     * call uses submitServiceCommit while this view call uses submitGetServiceCommit.
     */
    @Override
    public void getOrderServiceMatterView(HashMap<String, String> map, HashMap<String, String> headers,
                                            String url,
                                            RequestHttpCallback callback) {
        try {
            String uri = "/api-app/order/serviceMatter/getView";
            submitGetServiceCommit(map, headers, uri, url, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createOrderEvaluation(HashMap<String, String> map, HashMap<String, String> headers, String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/order/evaluation/create";
            submitServiceCommit(map,headers,uri,url,callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The two passport calls share the /api-app/passport prefix and the same String-map
     * submitServiceCommit route, differing only in the final path segment.
     */
    @Override
    public void passportMainlandPermit(HashMap<String, String> map, HashMap<String, String> headers, String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/passport/mainlandPermit";
            submitServiceCommit(map,headers,uri,url,callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void passportMlidPassport(HashMap<String, String> map, HashMap<String, String> headers, String url, RequestHttpCallback callback) {
        try {
            String uri = "/api-app/passport/mlidPassport";
            submitServiceCommit(map,headers,uri,url,callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
