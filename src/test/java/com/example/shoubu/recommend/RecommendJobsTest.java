package com.example.shoubu.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shoubu.AppConfig;
import com.example.shoubu.R;
import com.example.shoubu.ServerFixture;
import com.example.shoubu.activity.HomeActivity;
import com.example.shoubu.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Recommend and friend-circle tabs of the home screen, the detail screens they open, favourites and shops. */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobsTest {

	@Before
	public void setUp() throws Exception {
		ServerFixture.start();
	}

	/** A listing posted straight on the server; returns its id. */
	static String post(String session, boolean supply, String title) throws Exception {
		return ServerFixture.call(supply ? "/api/Supply/SaveSupplyInfo" : "/api/Purchase/SavePurchaseInfo", session,
				"title", title, "typeName", "棉布", "states", "现货", "price", "12元/米", "payMoney", "10元/米",
				"description", "门幅150", "contact", "张老板", "phone", "").getJSONObject("data").getString("id");
	}

	static View tab(HomeActivity home, int position) {
		Fragment f = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_pager + ":" + position);
		return f.getView();
	}

	/** The titles the grid shows. */
	static String titles(AdapterView<?> grid) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			b.append(((TextView) cell.findViewById(R.id.name)).getText()).append(';');
		}
		return b.toString();
	}

	static void click(AdapterView<?> grid, int position) {
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	@Test
	public void recommendShowsSupplyThenPurchasesAndSearches() throws Exception {
		String s = ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000001", "123456", "陈卖");
		post(s, true, "推荐真丝R1");
		post(s, true, "推荐麻布R1");
		post(s, false, "推荐求购R1");
		AppConfig.getInstance(RuntimeEnvironment.getApplication()).putEncryptedProperty("login_status", "0");

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View v = tab(home, 0);
		AdapterView<?> grid = (AdapterView<?>) v.findViewById(R.id.tab_list);
		ServerFixture.waitFor(() -> grid.getAdapter() != null && titles(grid).contains("推荐真丝R1"));
		assertTrue(!titles(grid).contains("推荐求购R1"));

		v.findViewById(R.id.buy).performClick();
		ServerFixture.waitFor(() -> titles(grid).contains("推荐求购R1"));
		assertTrue(!titles(grid).contains("推荐真丝R1"));
		assertTrue(v.findViewById(R.id.buy).isSelected());

		// search on the supply tab; the friend-circle tab's bar is its own
		v.findViewById(R.id.sell).performClick();
		ServerFixture.waitFor(() -> titles(grid).contains("推荐真丝R1"));
		((EditText) v.findViewById(R.id.input)).setText("麻布R1");
		v.findViewById(R.id.search_btn).performClick();
		ServerFixture.waitFor(() -> titles(grid).equals("推荐麻布R1;"));

		((EditText) v.findViewById(R.id.input)).setText("   ");
		v.findViewById(R.id.search_btn).performClick();
		assertEquals(home.getString(2131165251), ShadowToast.getTextOfLatestToast());

		// not logged in: a listing opens the login screen
		click(grid, 0);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}
}
