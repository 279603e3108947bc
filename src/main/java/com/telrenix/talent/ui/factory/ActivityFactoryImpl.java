package com.telrenix.talent.ui.factory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.BrowserVideoActivity;
import com.telrenix.talent.ui.MainActivity;
import com.telrenix.talent.ui.account.fragment.FeedbackFragment;
import com.telrenix.talent.ui.account.fragment.MyOrderFragment;
import com.telrenix.talent.ui.account.fragment.MyParticipateInFragment;
import com.telrenix.talent.ui.account.fragment.OrderDetailsFragment;
import com.telrenix.talent.ui.talent.EnterpriseServicesFragment;
import com.telrenix.talent.ui.talent.LaiShenGuideFragment;
import com.telrenix.talent.ui.talent.PopularServicesFragment;
import com.telrenix.talent.ui.talent.TalentDetailsFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.H5UrlUtils;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class ActivityFactoryImpl implements IActivityFactory {
    private static final String TAG = "ActivityFactoryImpl";
    /**
     * App id given to the WeChat SDK in shareMiniProgram, both when creating the API objects and
     * when registering.
     */
    private static final String MINI_PROGAM_APP_KEY = "YOUR_WECHAT_APP_ID";

    /**
     * Set once by the static block below and never reassigned, so getInstance returns the same
     * non-null object on every call.
     */
    private static IActivityFactory instance;

    public static IActivityFactory getInstance() {
        return instance;
    }

    static {
        instance = new ActivityFactoryImpl();
    }

    private ActivityFactoryImpl(){

    }

    /**
     * Adds only a log line; both arguments reach startActivity unchanged.
     */
    @Override
    public void createActivity(Context context, String linkType,String linkContent) {
        Log.i(TAG,"lineHead:"+ linkType+"  linkContent:"+linkContent);
        startActivity(context,linkType,linkContent);
    }
    private void startActivity(Context context, String linkType,String linkContent) {
    Log.i(TAG,"startActivity "+ linkType+"    linkContent:"+linkContent);
        // Guards the switch below: switching on a null String throws NullPointerException, so null
        // and "" return quietly instead.
        if (TextUtils.isEmpty(linkType)) {
            Log.i(TAG,"startActivity111");
            return;
        }
        Log.i(TAG,"startActivity2222");


        // Matching is exact and case-sensitive, with no prefix parsing. A type with an extra or
        // missing slash, or a different case, reaches no case and opens nothing. Labels written
        // one after another share the body that follows them.
        switch (linkType) {
            case "http://":
            case "https://":
                if (linkContent != null && !linkContent.startsWith("appweb.portal.example")) {
                    startClassActivity(context, BrowserActivity.class, linkType, linkContent);
                } else {
                    //内链
                    startClassActivity(context, BrowserActivity.class, linkType, linkContent);
                }
                break;
            case "szwbEducation://news/view/1/":
                break;
            case "szwbEducation://news/view/2/":
                break;
            case "szwbEducation://live/view/":

                break;
            case "szwbEducation://wode/reply":

                break;
            case "mp://":
                // The content is split at the first slash into the mini program id and the page
                // path. For example, "gh_x/pages/a?id=3" gives "gh_x" and "pages/a?id=3". Content
                // that is null or has no slash opens nothing.
                int indexOf = linkContent == null ? -1 : linkContent.indexOf("/");
                Log.i(TAG,"idnexdd:"+indexOf);
                if(indexOf!=-1) {
                    String linkContent1 = linkContent.substring(0, indexOf);
                    String linkContent2 = linkContent.substring(indexOf + 1);
                    Log.i(TAG, "SDFSDF:" + linkContent1 + "   " + linkContent2);
                    // Only the id and the path reach the launch request; the title, description
                    // and image passed here are just logged by shareMiniProgram.
                    shareMiniProgram(context, linkContent1, linkContent2, "a", "a", "", false);
                }
                break;
            case "video":
                startClassActivity(context, BrowserVideoActivity.class, linkContent, "");
                break;
            case "sellCoupons://my/integral":

                break;
            case "sellCoupons://account/view/":

                break;
            case "sellCoupons://my/qrCode":

                break;
            case "talent://":
            case "talent://my/myHome":
                // 进入“我的”
                startClassNewsDetailsActivity(context,MainActivity.class,3);
                break;
            case "talent://my/activity":
                // 进入“我的-我参与的活动”
                FragmentUtil.startFragment(context, MyParticipateInFragment.class.getName());
                break;
            case "talent://my/order":
                // 进入“我的-工单记录”
                FragmentUtil.startFragment(context, MyOrderFragment.class.getName());
                break;
            case "talent://enterpriseServices":
                // 进入“惠才服务-企业服务”
                FragmentUtil.startFragment(context, EnterpriseServicesFragment.class.getName());
                break;
            case "talent://block":
                // 进入“惠才服务”
                startClassNewsDetailsActivity(context,MainActivity.class,2);
                break;
            case "talent://governmentAffairs":
                // 进入“政策”
                startClassNewsDetailsActivity(context,MainActivity.class,0,linkContent);
                break;
            case "talent://popularServices":
            case "talent://talent://popularServices":
                // 进入“惠才服务-热门服务”
                FragmentUtil.startFragment(context, PopularServicesFragment.class.getName());
                break;
            case "talent://governmentAffairs/list/":
                // 进入“政策”
                startClassNewsDetailsActivity(context,MainActivity.class,0,linkContent);
                break;
            case "talent://governmentAffairs/view/":
                // 进入“政策详情页面”
                Bundle bundle = new Bundle();
                // Stores the content as a String under "BUNDLE_DATA_ID". The order-details case
                // below uses the same key with an int, so each receiving fragment must read it
                // with the matching type.
                bundle.putString("BUNDLE_DATA_ID",linkContent);
                FragmentUtil.startFragment(context, TalentDetailsFragment.class.getName(), bundle);
                break;
            case "talent://my/governmentAffairsOrder/view/":
                // 进入“我的-工单详情 ”
                Bundle bundleOrderDetails = new Bundle();
                // A null, empty or non-numeric value opens nothing.
                try {
                    // parseInt takes only an optional sign and digits, so "42" gives 42 while "
                    // 42" or "4.2" throws and is caught below.
                    bundleOrderDetails.putInt("BUNDLE_DATA_ID",Integer.parseInt(linkContent));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // This break leaves the switch from inside the catch, so the fragment below is
                    // skipped rather than opened with an empty bundle.
                    break;
                }
                FragmentUtil.startFragment(context, OrderDetailsFragment.class.getName(), bundleOrderDetails);
                break;
            case "talent://Feedback":
                // 进入“建议与反馈”
                FragmentUtil.startFragment(context, FeedbackFragment.class.getName());
                break;
            case "talent://guideToShenzhen":
                // 进入“来深指南”
                FragmentUtil.startFragment(context, LaiShenGuideFragment.class.getName());
                break;
            case "talent://onlineService":
                // 进入“在线客服”
                EventBus.getDefault().post(new EventMainBean(1006));
                break;

        }


    }
    /**
     * Puts one int under "BUNDLE_DATA_TYPE". FLAG_ACTIVITY_NEW_TASK lets a non-Activity context,
     * such as the application context, start an activity, which Android otherwise rejects with an
     * exception. Any exception is printed and swallowed so the caller keeps running.
     */
    private void startClassNewsDetailsActivity(Context context, Class<?> activity,int selectPage){
        try {
            Intent intent = new Intent(context, activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("BUNDLE_DATA_TYPE",selectPage);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Same as the overload above, plus a String under "BUNDLE_DATA_ID"; a null id is still put as
     * an extra.
     */
    private void startClassNewsDetailsActivity(Context context, Class<?> activity,int bundleData,String bundleDataId){
        try {
            Intent intent = new Intent(context, activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("BUNDLE_DATA_TYPE",bundleData);
            intent.putExtra("BUNDLE_DATA_ID",bundleDataId);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void startClasaGooDetailsActivity(Context context, Class<?> activity,String goodsId){
        try {
            Intent intent = new Intent(context, activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data", goodsId);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void startClassNewsDetailsActivity(Context context, Class<?> activity,String data){
        try {
            Intent intent = new Intent(context, activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data", Integer.parseInt(data));
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void startClassCourseActivity(Context context, Class<?> activity,String courseId){
        try {
            Intent intent = new Intent(context, activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("courseId",Integer.parseInt(courseId));
            intent.putExtra("id",-1);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void startClassCircleActivity(Context context, Class<?> activity,String date){
        try {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bundle.putInt("DATA",Integer.parseInt(date));
            intent.putExtras(bundle);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void startClassActivity(Context context, Class<?> activity) {
        try {
            Intent intent = new Intent(context, activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void startClassActivity(Context context, Class<?> activity, String lineHead,String linkContent) {
        try {
            Log.i(TAG,"startClassActivity "+ lineHead+"    linkContent:"+linkContent);
            String finalLinkUrl = lineHead;
            if (!TextUtils.isEmpty(linkContent)) {
                finalLinkUrl = lineHead + linkContent;
            }
            Intent intent = new Intent(context, activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_DATA",H5UrlUtils.getH5AllUrl(context,finalLinkUrl));
            intent.putExtras(bundle);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 启动直播间
     */
    private void startClassLiveActivity(Context context, Class<?> activity, String liveId) {
        try {
            Intent intent = new Intent(context, activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putInt("liveId",Integer.parseInt(liveId));
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 答题页面
     */
    private void startClassAnswerActivity(Context context, Class<?> activity,String path ) {
        try {
            Intent intent = new Intent(context, activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putInt("data",0);
            bundle.putInt("examType",1);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 小程序跳转
     */
    private void shareMiniProgram(Context context, String userName, String path, String title, String desL,String shareImg, boolean isOldVersion) {
        // The first API object is created with signature checking on and registers the app id
        // before the install check; without WeChat a toast is shown and nothing is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, MINI_PROGAM_APP_KEY,
                true);
        api.registerApp(MINI_PROGAM_APP_KEY);
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtils.toastShow(context.getApplicationContext(), R.string.not_install_we_chat);
            return;
        }

        Log.i(TAG,"sssss url:"+path+"   title:"+title+"   desL:"+desL+"   shareImg:"+shareImg);

        // A second API object, made with the two-argument factory, sends the request; the first
        // serves only for registration and the install check.
        IWXAPI api1 = WXAPIFactory.createWXAPI(context, MINI_PROGAM_APP_KEY);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        req.userName = userName;
        //拉起小程序页面的可带参路径，填写格式为pages/
        req.path = path;
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api1.sendReq(req);
    }

}
