/*
 * Shows a list of city locations as markers on a Tencent map and opens each one's web page when
 * its marker is tapped. init requests the list through AccountModelImpl and wires the map
 * listeners; the result comes back later in onDataMainEvent, which parses it, adds one marker per
 * entry through addMark and centers on the first. addMark records each marker id in hashMap, which
 * the marker click listener uses to find the entry whose appWebUrl is handed to BrowserActivity.
 * The three tabs switch the map between plain with traffic, plain without traffic and satellite,
 * and the activity's lifecycle callbacks are forwarded to the MapView.
 */
package com.telrenix.talent.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.CityInfoBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressMapActivity extends BaseActivity {


    private static final String TAG = AddressMapActivity.class.getSimpleName();


    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.mapview)
    MapView mapview;
    private TencentMap mTencentMap;
    private ArrayList<CityInfoBean> mCityInfoBeanList;
    /**
     * Keyed by Marker.getId() from addMark; a tapped marker whose id is absent here is consumed by
     * the click listener without opening anything.
     */
    private HashMap<String, CityInfoBean> hashMap = new HashMap<String, CityInfoBean>(); //暂存定位对象，根据ID可取到

    private Marker mCustomMarker;// 自定义的marker

    @Override
    protected void init(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(true);
        needHeader(false);
        // Only sends the request with the saved token and a fixed city number; markers appear once
        // the reply arrives as event type 86 in onDataMainEvent.
        AccountModelImpl.getInstance().getListByCityNo(SharedPreferenceHelper.getUserToken(this), "440300");
        mTencentMap = mapview.getMap();
        mTencentMap.setOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
            }
        });

        mTencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String id = marker.getId();
                Log.i(TAG, "onMarkerClick ID:" + id);
                CityInfoBean cityInfoBean = hashMap.get(id);
                if (cityInfoBean != null) {
                    //下一个页面使用链接
                    ActivityFactoryImpl.getInstance().startClassActivity(AddressMapActivity.this, BrowserActivity.class, cityInfoBean.appWebUrl, "");
                }
                // Returning true marks the click as handled, including for markers with no
                // matching entry.
                return true;
            }
        });
    }


    public void addMark(LatLng point, CityInfoBean cityInfoBean) {

        LatLng centerPoint = new LatLng(point.latitude, point.longitude);
        // Every marker uses the same icon resource, drawn at 70% opacity, flat and with rotation
        // 0.
        final BitmapDescriptor mBlue = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location3);
        Marker marker = mTencentMap.addMarker(new MarkerOptions(centerPoint).icon(mBlue).
                alpha(0.7f).
                flat(true).
                clockwise(false).
                rotation(0));
        Log.i(TAG, "addMark:" + marker.getId());
        // Entries are never removed, so hashMap grows with every marker added while the activity
        // lives.
        hashMap.put(marker.getId(), cityInfoBean);
    }


    /**
     * 移动到地图中心
     *
     * @param center 要移动的中心点
     */
    public void moveCenter(LatLng center) {
        // The camera first jumps to zoom 9 at the center, and the animation then runs over 500 ms
        // to the same target, leaving any remaining tilt or bearing to be animated back to 0.
        mTencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 9));
        mTencentMap.animateCamera(// 在已有的地图位置变化上运用动画，如缩放、平移
                CameraUpdateFactory.newCameraPosition(new CameraPosition(// 新的地图位置产生器
                        center,// 目标经纬度
                        9,// 缩放级别
                        0,//倾斜角度
                        0)),// 地图方向
                500,//动画持续时间ms
                null);
    }

    @Override
    public void initViews() {
        // MapView is driven by hand: onStart here, then onResume, onPause and onDestroy below,
        // each forwarded from the matching activity callback.
        mapview.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mapview.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapview != null) {
            mapview.onDestroy();
        }
    }


    @OnClick({R.id.imgBack, R.id.txt1, R.id.txt2, R.id.txt3})
    public void onClickView(View view) {
        // imgBack closes the page; every other bound id goes to switchView, which only acts on
        // txt1, txt2 and txt3.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            default:
                switchView(view);
                break;
        }
    }

    /**
     * 切换地图模式
     */
    private void switchView(View view) {
        // Each case gives the chosen tab the bg6 background with white text and the other two bg5
        // with black, so exactly one tab looks selected; traffic is turned on only by txt1.
        switch (view.getId()) {
            case R.id.txt1:

                txt1.setBackgroundResource(R.drawable.shape_rect_white_round_line_bg6);
                txt2.setBackgroundResource(R.drawable.shape_rect_white_round_line_bg5);
                txt3.setBackgroundResource(R.drawable.shape_rect_white_round_line_bg5);
                txt1.setTextColor(Color.WHITE);
                txt2.setTextColor(Color.BLACK);
                txt3.setTextColor(Color.BLACK);

                //普通地图
                mTencentMap.setMapType(1000);
                //开启实时交通
                mTencentMap.setTrafficEnabled(true);
                break;

            case R.id.txt2:

                txt1.setBackgroundResource(R.drawable.shape_rect_white_round_line_bg5);
                txt2.setBackgroundResource(R.drawable.shape_rect_white_round_line_bg6);
                txt3.setBackgroundResource(R.drawable.shape_rect_white_round_line_bg5);

                txt1.setTextColor(Color.BLACK);
                txt2.setTextColor(Color.WHITE);
                txt3.setTextColor(Color.BLACK);

                //普通地图
                mTencentMap.setMapType(1000);
                //关闭实时交通
                mTencentMap.setTrafficEnabled(false);

                break;

            case R.id.txt3:

                //卫星地图
                txt1.setBackgroundResource(R.drawable.shape_rect_white_round_line_bg5);
                txt2.setBackgroundResource(R.drawable.shape_rect_white_round_line_bg5);
                txt3.setBackgroundResource(R.drawable.shape_rect_white_round_line_bg6);

                txt1.setTextColor(Color.BLACK);
                txt2.setTextColor(Color.BLACK);
                txt3.setTextColor(Color.WHITE);

                mTencentMap.setMapType(1011);
                mTencentMap.setTrafficEnabled(false);

                break;
        }
    }

    @Override
    public void onDataMainEvent(EventMainBean eventModelBean) {
        switch (eventModelBean.getType()) {
            case 86:
                StatusMsg statusMsg = (StatusMsg) eventModelBean.getObj();
                // The loading dialog is dismissed before the success check so it closes on both
                // outcomes.
                dismissLoadingDialog();
                if (statusMsg.isSuccess()) {
                    String json = statusMsg.getData();

                    LogUtil.show(TAG, "getListByCityNo:" + json);

                    // An empty or null payload leaves the map unchanged and shows no message.
                    if (!TextUtils.isEmpty(json)) {
                        mCityInfoBeanList = AccountModelImpl.getInstance().parseCityInfoBeanList(json);
                        // i counts entries so only the first one recenters the camera: with three
                        // cities, three markers are added and the view settles on the first city's
                        // lat and lng.
                        int i = 0;
                        for (CityInfoBean cityInfoBean : mCityInfoBeanList) {
                            addMark(new LatLng(cityInfoBean.lat, cityInfoBean.lng), cityInfoBean);
                            //移动到第一个位置
                            if (i == 0) {
                                moveCenter(new LatLng(cityInfoBean.lat, cityInfoBean.lng));
                            }
                            i++;
                        }
                    }
                } else {
                    ToastUtils.toastShow(AddressMapActivity.this, statusMsg.getErrorMsg());
                }
                break;
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_mapview;
    }

    @Override
    protected boolean isEventBusAvailable() {
        return true;
    }
}
