/*
 * Wraps the Tencent location SDK in a lazily created singleton that requests GCJ-02 fixes at a
 * 5000 ms interval. Each successful fix is copied into a LocationAddress, posted on EventBus with
 * code 1029 and handed to the registered callbacks that are still reachable. startLocation must
 * run before any stop, because it creates the SDK manager that removeUpdates uses. register and
 * unregister share a single list of SoftReferences with the delivery loop.
 */
package com.telrenix.talent.location;

import android.util.Log;

import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.LocationAddress;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LocationManager implements TencentLocationListener {
	
	private static final String TAG = LocationManager.class.getSimpleName();
	private TencentLocationManager mLocationManager;
	private static volatile LocationManager mInstance = null;
	/**
	 * A callback whose referent was cleared is skipped during delivery but keeps its slot until it
	 * is unregistered.
	 */
	private ArrayList<SoftReference<ILocationCallback>> interfaceLocation = new ArrayList<SoftReference<ILocationCallback>>();
	private TencentLocation mLocation;
	
	private LocationManager(){
		
	}

	/**
	 * Double-checked locking; the volatile field lets other threads see a fully built instance
	 * once it is non-null.
	 */
	public static LocationManager getInstance() {
	if (mInstance == null) {
		synchronized (LocationManager.class) {
			if (mInstance == null) {
				mInstance = new LocationManager();
			}
		}
	}
	return mInstance;
}

	/**
	 * 初始化定位设置
	 */
	private void InitLocation() {
		// Runs on every startLocation and uses the application instance, not an activity, as the
		// SDK context.
		mLocationManager = TencentLocationManager.getInstance(TalentApp.getInstance());
		mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
	}
	
	/**
	 * 启动定位
	 */
	public void startLocation() {
		InitLocation();
		TencentLocationRequest request = TencentLocationRequest.create();
		request.setInterval(5000);
		mLocationManager.requestLocationUpdates(request, this);
	}
	
	/**
	 * 停止定位
	 */
	private void stopLocation() {
		mLocationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(TencentLocation location, int error, String reason) {
		// On any error code only a log line is written, so neither EventBus nor the callbacks hear
		// about failures.
		if (error == TencentLocation.ERROR_OK) {
			//ERROR_OK 定位成功，地点可以使坐标，也可以使详细地址
			mLocation = location;
			double latitude = mLocation.getLatitude();
			double altitude = mLocation.getLongitude();
			float accuracy = mLocation.getAccuracy();
			String sourc = mLocation.getProvider();
			String address = mLocation.getAddress();
			String cityCode = mLocation.getCityCode();
			String street = mLocation.getStreet();
			String arffff = String.valueOf(mLocation.getAreaStat());

			StringBuilder sb = new StringBuilder();
			sb.append("sb:");
			sb.append("定位参数=\n(纬度=" + latitude + ",经度=" + altitude + ",精度=" + accuracy + ")"
					+ ", 来源=" + sourc + ", 地址=" + address + cityCode + "STREET" + street + "arfff;" + arffff);
			Log.i(TAG, sb.toString());
			LatLng mLatLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());

			LocationAddress mLocationAddress = new LocationAddress();
			mLocationAddress.latLng = mLatLng;
			mLocationAddress.provinceName = mLocation.getProvince();
			mLocationAddress.cityName = mLocation.getCity();
			// areaName takes the SDK's full address string, and poiName below takes the city name.
			mLocationAddress.areaName = mLocation.getAddress();
			mLocationAddress.areaNo =  mLocation.getCityCode();
			mLocationAddress.poiName =  mLocation.getCity();
			mLocationAddress.street =  mLocation.getStreet();
			mLocationAddress.streetNo =  mLocation.getStreetNo();


			EventBus.getDefault().post(new EventMainBean(1029, mLocationAddress));

			// Updates are removed after delivery to each live callback, so one live callback ends
			// the updates after this fix. With no live callbacks, fixes keep arriving at the
			// interval.
			for (SoftReference<ILocationCallback> softReference :
					interfaceLocation) {
				Log.i(TAG, "DDDDDDDDDDDDD");
				ILocationCallback callback = softReference.get();
				if (callback == null) {
					continue;
				}
				callback.onLocation(mLocationAddress);
				stopLocation();
			}


		} else {
			Log.i(TAG, "定位失败，请打开位置权限");
		}
	}

	@Override
	public void onStatusUpdate(String name, int status, String desc) {
	}

	/**
	 * Registering the same callback twice adds two entries, so it is invoked twice per fix.
	 */
	public void register(ILocationCallback dataCallback) {
		interfaceLocation.add(new SoftReference<ILocationCallback>(dataCallback));
	}

	/**
	 * Matches by reference identity and removes only the first matching entry; the break exits the
	 * for-each right after removal, before the iterator advances over the changed list.
	 */
	public void unregister(ILocationCallback dataCallback) {
		for (SoftReference<ILocationCallback> softReference :
				interfaceLocation) {
			if (softReference.get() == dataCallback) {
				interfaceLocation.remove(softReference);
				break;
			}

		}
	}
	
}
