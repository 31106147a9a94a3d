// Stand-in for Baidu Location SDK's com.baidu.location.BDLocation (the SDK is not to be had
// here): one fix, taken from an android.location.Location. The coordinates are the device's
// own; Baidu's bd09ll offset is not applied.
package com.baidu.location;

import android.location.Location;

public class BDLocation {

	private final double latitude;
	private final double longitude;

	BDLocation(Location location) {
		latitude = location.getLatitude();
		longitude = location.getLongitude();
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
