// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapView (the map renderer is not to be had
// here). A plain View that draws a grid as the map, the point it shows as a marker in its
// middle, and the text of its PopupOverlay above the marker. One pixel is SCALE degrees.
// When pickable, a tap moves the point to the tapped place and the map centres on it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {

	/** 每像素的经纬度 */
	static final double SCALE = 0.0001;
	private static final int GRID = 40;

	private double latitude;
	private double longitude;
	private boolean hasPoint;
	private boolean pickable;
	private String popupText;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
		hasPoint = true;
		invalidate();
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setPickable(boolean pickable) {
		this.pickable = pickable;
	}

	public String getPopupText() {
		return popupText;
	}

	void setPopupText(String text) {
		popupText = text;
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!pickable) {
			return super.onTouchEvent(event);
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// 向北为纬度增加, 屏幕向下为 y 增加
			setPoint(latitude - (event.getY() - getHeight() / 2f) * SCALE,
					longitude + (event.getX() - getWidth() / 2f) * SCALE);
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
		paint.setColor(Color.rgb(0xD0, 0xCC, 0xC4));
		paint.setStrokeWidth(1);
		for (int x = w / 2 % GRID; x < w; x += GRID) {
			canvas.drawLine(x, 0, x, h, paint);
		}
		for (int y = h / 2 % GRID; y < h; y += GRID) {
			canvas.drawLine(0, y, w, y, paint);
		}
		if (!hasPoint) {
			return;
		}
		float cx = w / 2f, cy = h / 2f;
		paint.setColor(Color.rgb(0xE0, 0x30, 0x30));
		canvas.drawCircle(cx, cy - 18, 12, paint);
		canvas.drawLine(cx, cy - 18, cx, cy, paint);
		if (popupText != null) {
			paint.setTextSize(28);
			float tw = paint.measureText(popupText);
			paint.setColor(Color.WHITE);
			canvas.drawRect(cx - tw / 2 - 12, cy - 90, cx + tw / 2 + 12, cy - 40, paint);
			paint.setColor(Color.BLACK);
			canvas.drawText(popupText, cx - tw / 2, cy - 55, paint);
		}
	}
}
