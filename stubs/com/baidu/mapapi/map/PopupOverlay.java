// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.PopupOverlay (the SDK is not to be had
// here): a label shown above the point of a MapView, hidden again with hidePop().
package com.baidu.mapapi.map;

public class PopupOverlay {

	private final MapView mapView;

	public PopupOverlay(MapView mapView) {
		this.mapView = mapView;
	}

	public void showPopup(String text) {
		mapView.setPopupText(text);
	}

	public void hidePop() {
		mapView.setPopupText(null);
	}
}
