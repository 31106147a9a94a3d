/*
 * A map view that hides a popup on any touch-up the map itself did not consume. The popup is held
 * in a static field assigned by outside code, so all instances share the one popup.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;

/**
 * 自定义MapView
 * 触摸抬起未被地图处理时隐藏Popup弹出框
 */
public class MyLocationMapView extends MapView{
	public static PopupOverlay popupOverlay = null;

	public MyLocationMapView(Context context) {
		super(context);
	}
	
	public MyLocationMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MyLocationMapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (super.onTouchEvent(event) == false) {
			if (popupOverlay != null && event.getAction() == MotionEvent.ACTION_UP) {
				popupOverlay.hidePop();
			}
		}
		// Always reports the event as consumed, even when the map declined it, so it never passes
		// on to parent views.
		return true;
	}
}
