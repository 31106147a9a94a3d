/*
 * Passes the shop coordinates from the intent to the map view and opens a popup with the name
 * extra; the popup is stored in a static MyLocationMapView field.
 */
package com.example.shoubu.userStore;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.PopupOverlay;
import com.example.shoubu.R;
import com.pelvofen.widget.MyLocationMapView;

/**
 * 店铺位置: 在地图上显示店铺的位置, 弹出框显示店铺名称
 * extras: latitude, longitude (double), name
 */
public class ShopLocationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_location_activity);
		MyLocationMapView mapView = (MyLocationMapView) findViewById(R.id.map_view);
		// A missing extra reads as 0, so it falls into the no-location branch below.
		double latitude = getIntent().getDoubleExtra("latitude", 0);
		double longitude = getIntent().getDoubleExtra("longitude", 0);
		// 与店铺页相同, 任一坐标为 0 即店铺没有设置位置
		if (latitude == 0 || longitude == 0) {
			findViewById(R.id.empty).setVisibility(View.VISIBLE);
			return;
		}
		mapView.setPoint(latitude, longitude);
		MyLocationMapView.popupOverlay = new PopupOverlay(mapView);
		MyLocationMapView.popupOverlay.showPopup(getIntent().getStringExtra("name"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static field so the overlay and its map view are no longer reachable after
		// this screen is destroyed.
		MyLocationMapView.popupOverlay = null;
	}
}
