/*
 * Lets the user pick a point on a MyLocationMapView and returns that point to the caller. onCreate
 * centres the map on the latitude and longitude extras when both are non-zero. Otherwise
 * startLocation asks the Baidu location client for a single fix, centres the map on it and stops
 * the client. The OK button returns whatever point the map holds with RESULT_OK, and onDestroy
 * stops the client if one was created.
 */
package com.easemob.chatuidemo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.shoubu.R;
import com.pelvofen.widget.MyLocationMapView;

/**
 * 在地图上选择位置: 从传入的 latitude, longitude 开始 (没有时用当前定位),
 * 点击地图选点, 确定后以 RESULT_OK 返回所选的 latitude, longitude
 */
public class BaiduMapGetLocationActivity extends Activity {

	private MyLocationMapView mapView;
	private LocationClient locationClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_get_location_activity);
		mapView = (MyLocationMapView) findViewById(R.id.map_view);
		mapView.setPickable(true);
		findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK, new Intent()
						.putExtra("latitude", mapView.getLatitude())
						.putExtra("longitude", mapView.getLongitude()));
				finish();
			}
		});

		double latitude = getIntent().getDoubleExtra("latitude", 0);
		double longitude = getIntent().getDoubleExtra("longitude", 0);
		// A zero in either coordinate counts as missing, so a point on the equator or the prime
		// meridian falls back to a fresh location fix.
		if (latitude != 0 && longitude != 0) {
			mapView.setPoint(latitude, longitude);
		} else {
			startLocation();
		}
	}

	/** 还没有位置时, 地图移到第一次定位的结果 */
	private void startLocation() {
		locationClient = new LocationClient(getApplicationContext());
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				mapView.setPoint(location.getLatitude(), location.getLongitude());
				// Stopping after the first callback keeps later fixes from moving a point the user
				// may already have picked.
				locationClient.stop();
			}

			@Override
			public void onReceivePoi(BDLocation location) {
			}
		});
		locationClient.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// locationClient is created only on the startLocation path, so it is null when the caller
		// supplied a point.
		if (locationClient != null) {
			locationClient.stop();
		}
	}
}
