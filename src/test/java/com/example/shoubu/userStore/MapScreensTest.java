/*
 * Checks three map screens under a plain Application: the shop location screen, the point picker
 * and the nearby list. intent() builds their extras, and a latitude and longitude of 0, 0 stand
 * for a missing point. deviceFix plants a last-known GPS fix in the shadow LocationManager, which
 * the picker and the nearby screen can read. tap() sends a down and an up at one spot.
 */
package com.example.shoubu.userStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.easemob.chatuidemo.activity.BaiduMapGetLocationActivity;
import com.example.shoubu.R;
import com.pelvofen.widget.MyLocationMapView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The shop's map and the location picker of register/profile, on the Baidu stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapScreensTest {

	/**
	 * Latitude, longitude and name are put as extras. Passing 0, 0 is how these tests express a
	 * shop or picker without a point.
	 */
	private static Intent intent(Class<?> c, double lat, double lon) {
		return new Intent(RuntimeEnvironment.getApplication(), c)
				.putExtra("latitude", lat).putExtra("longitude", lon).putExtra("name", "织锦布行");
	}

	@Test
	public void shopMapShowsThePointWithItsNameOrTheEmptyMessage() {
		Activity shop = Robolectric.buildActivity(ShopLocationActivity.class,
				intent(ShopLocationActivity.class, 30.25, 120.17)).setup().get();
		MyLocationMapView map = (MyLocationMapView) shop.findViewById(R.id.map_view);
		// A delta of 0 requires the exact coordinates passed in.
		assertEquals(30.25, map.getLatitude(), 0);
		assertEquals(120.17, map.getLongitude(), 0);
		assertEquals("织锦布行", map.getPopupText());
		assertEquals(View.GONE, shop.findViewById(R.id.empty).getVisibility());

		Activity none = Robolectric.buildActivity(ShopLocationActivity.class,
				intent(ShopLocationActivity.class, 0, 0)).setup().get();
		// At 0, 0 the empty message must be shown in place of a point.
		assertEquals(View.VISIBLE, none.findViewById(R.id.empty).getVisibility());
		assertEquals("该店铺没有设置位置", ((android.widget.TextView) none.findViewById(R.id.empty)).getText().toString());
	}

	@Test
	public void pickingAPointReturnsIt() {
		Activity picker = Robolectric.buildActivity(BaiduMapGetLocationActivity.class,
				intent(BaiduMapGetLocationActivity.class, 30.25, 120.17)).setup().visible().get();
		View map = picker.findViewById(R.id.map_view);
		// Tapping 100 px right of centre must keep the latitude (within 1e-9) and raise the
		// longitude.
		tap(map, map.getWidth() / 2f + 100, map.getHeight() / 2f);
		picker.findViewById(R.id.ok).performClick();

		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		Intent result = shadowOf(picker).getResultIntent();
		assertEquals(30.25, result.getDoubleExtra("latitude", 0), 1e-9);
		assertTrue(result.getDoubleExtra("longitude", 0) > 120.17);
	}

	private static void deviceFix(double lat, double lon) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(lat);
		fix.setLongitude(lon);
		// Timestamped now so the fix reads as current.
		fix.setTime(System.currentTimeMillis());
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
	}

	@Test
	public void pickerWithoutAPointStartsFromTheDevicesFix() {
		deviceFix(31.23, 121.47);
		Activity picker = Robolectric.buildActivity(BaiduMapGetLocationActivity.class,
				intent(BaiduMapGetLocationActivity.class, 0, 0)).setup().get();
		// Drains the main looper so the picker takes the device fix before ok is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		picker.findViewById(R.id.ok).performClick();

		Intent result = shadowOf(picker).getResultIntent();
		assertEquals(31.23, result.getDoubleExtra("latitude", 0), 0);
		assertEquals(121.47, result.getDoubleExtra("longitude", 0), 0);
	}

	@Test
	public void nearbyScreenStopsLocatingWhenClosed() {
		ActivityController<UserLocationBooksListActivity> c = Robolectric.buildActivity(UserLocationBooksListActivity.class).setup();
		c.pause().stop().destroy(); // closed while the device had no fix yet
		// The fix appears only after the screen is destroyed. 11 seconds of main-looper time then
		// pass, and latitude must still be 0, so the closed screen took no update.
		deviceFix(31.23, 121.47);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertEquals(0, c.get().latitude, 0);
	}

	private static void tap(View v, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// The up follows the down by 50 ms at the same point, which makes one tap.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}
}
