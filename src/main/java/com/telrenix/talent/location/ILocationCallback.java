/*
 * Callback through which LocationManager delivers each successful LocationAddress.
 */
package com.telrenix.talent.location;

import com.telrenix.talent.entity.LocationAddress;

public interface ILocationCallback {
	/**
	 * 定位回调处理
	 */
	void onLocation(LocationAddress location);
}
