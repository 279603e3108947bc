/*
 * Shows one place on a Tencent MapView. init reads an HMapLocationBean from the "BUNDLE_DATA"
 * extra into the name and address text and the title; once the map has loaded, it centres the
 * camera on the bean's lat/lng at zoom 16 and adds a marker there. initViews starts the MapView,
 * and onResume, onPause and onDestroy pass the matching lifecycle calls on to it. Tapping imgDh
 * opens a DhPopWin whose choice hands the coordinates and title to one of three StaticUtil
 * helpers.
 */
package com.telrenix.talent.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.html.HMapLocationBean;
import com.telrenix.talent.utils.StaticUtil;
import com.telrenix.talent.views.dialog.DhPopWin;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class MapViewActivity extends BaseActivity {
    private static final String TAG = MapViewActivity.class.getSimpleName();

    @BindView(R.id.mapview)
    MapView mapview;

    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtAddress)
    TextView txtAddress;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mapview;
    }

    private TencentMap mTencentMap;
    private Marker mCustomMarker;

    @Override
    public void initViews() {
        mapview.onStart();
    }

    /**
     * Null until init reads it from the launch extras; onClickView ignores imgDh taps while it is
     * null.
     */
    private HMapLocationBean mHMapLocationBean;

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent !=null) {
            Bundle bundle = intent.getExtras();
            if(bundle!=null) {
                // getSerializable returns a plain Serializable, so the cast fixes the expected
                // type of "BUNDLE_DATA".
                mHMapLocationBean = (HMapLocationBean) bundle.getSerializable("BUNDLE_DATA");
                txtAddress.setText(mHMapLocationBean.address);
                txtName.setText(mHMapLocationBean.title);
                setTitle(mHMapLocationBean.title);
            }
        }

        mTencentMap = mapview.getMap();
        // Camera work waits for this load callback. moveCamera jumps straight to the point at zoom
        // 16, then animateCamera moves to the same target with tilt 0 and bearing 0 over 500 ms
        // with no completion callback, and the marker is added last.
        mTencentMap.setOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {//设置中心点和缩放比例
                LatLng mClooectLatLng = new LatLng(mHMapLocationBean.lat, mHMapLocationBean.lng);
                Log.i(TAG, "mHMapLocationBean:" + mHMapLocationBean.lat + "    " + mHMapLocationBean.lng);
                mTencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mClooectLatLng, 16f));  //设置中心点

                mTencentMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(mClooectLatLng, 16f, 0, 0)), 500, null);
                addMark(mClooectLatLng);
            }
        });
    }

    /**
     * Copies the point into a new LatLng and adds a flat marker with the icon_address2 image at
     * 0.7 alpha; a flat marker lies on the map surface. clockwise(false) sets counter-clockwise
     * rotation, which at rotation 0 leaves the icon unturned.
     */
    public void addMark(LatLng point) {

        LatLng test = new LatLng(point.latitude, point.longitude);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_address2);

        mCustomMarker = mTencentMap.addMarker(new MarkerOptions(test)
                .icon(bitmapDescriptor)
                .alpha(0.7f)
                .flat(true)
                .clockwise(false)
                .rotation(0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mapView. onResume ()，重新绘制加载地图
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
        // Skips the forward when the field holds no view, since its binding is not guaranteed at
        // this point.
        if(mapview !=null) {
            mapview.onDestroy();
        }
    }


    @OnClick({R.id.imgDh})
    public void onClickView(View v) {
        // The popup's type picks the helper: 1 picks the first, 2 the second, and any other value
        // the third. Lat and lng are turned into strings by joining them with "".
        if (v.getId() == R.id.imgDh && mHMapLocationBean != null) {
            DhPopWin dhPopWin = new DhPopWin(this);
            dhPopWin.setIDhInterface(new DhPopWin.IDhInterface() {
                @Override
                public void select(int type) {
                    if (type == 1) {
                        StaticUtil.goGaodeMap(MapViewActivity.this, "" + mHMapLocationBean.lat, "" + mHMapLocationBean.lng, mHMapLocationBean.title);
                    } else if (type == 2) {
                        StaticUtil.goBaiduMap(MapViewActivity.this, "" + mHMapLocationBean.lat, "" + mHMapLocationBean.lng, mHMapLocationBean.title);
                    } else {
                        StaticUtil.goTxMap(MapViewActivity.this, "" + mHMapLocationBean.lat, "" + mHMapLocationBean.lng, mHMapLocationBean.title);
                    }

                }

            });
            dhPopWin.show();
        }
    }
}
