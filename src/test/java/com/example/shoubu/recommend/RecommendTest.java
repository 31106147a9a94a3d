/*
 * Exercises the home screen's recommend, friend-circle, nearby and Me tabs, and the detail and
 * shop screens they open, against the server fixture. Users are signed in to post listings on the
 * server, and then a different user views them. Helpers open a tab by setting the pager and
 * finding its fragment by the tag FragmentPagerAdapter gives it. Grid titles are read by building
 * each cell view, and a screen is started from an intent with optional taps before it resumes. One
 * test swaps in its own HTTP server to control reply order and restarts the fixture afterwards.
 */
package com.example.shoubu.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shoubu.AppConfig;
import com.example.shoubu.R;
import com.example.shoubu.ServerFixture;
import com.example.shoubu.activity.HomeActivity;
import com.example.shoubu.myshop.adapter.ListItemMyShopBooksListAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.recommend.adapter.GrideItemMyShopBooksListAdapter;
import com.example.shoubu.user.LoginActivity;
import com.pelvofen.httpclient.client.HttpClient;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Recommend and friend-circle tabs of the home screen, the detail screens they open, favourites and shops. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

	@Before
	public void setUp() throws Exception {
		// Only the server is started here; each test signs in the users it needs.
		ServerFixture.start();
	}

	/** A listing posted straight on the server; returns its id. */
	static String post(String session, boolean supply, String title) throws Exception {
		// The flag chooses the supply or purchase save endpoint. Type, price, payMoney and contact
		// are fixed so detail screens can be checked against them. The id comes back under data.
		return ServerFixture.call(supply ? "/api/Supply/SaveSupplyInfo" : "/api/Purchase/SavePurchaseInfo", session,
				"title", title, "typeName", "棉布", "states", "现货", "price", "12元/米", "payMoney", "10元/米",
				"description", "门幅150", "contact", "张老板", "phone", "").getJSONObject("data").getString("id");
	}

	static View tab(HomeActivity home, int position) {
		((android.support.v4.view.ViewPager) home.findViewById(R.id.home_pager)).setCurrentItem(position);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Fragment f = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_pager + ":" + position);
		return f.getView();
	}

	/** The titles the grid shows. */
	static String titles(AdapterView<?> grid) {
		// Cells are built with getView(i, null, grid), not read from children, so every item
		// counts whether or not it is laid out. Names are joined with ';', so two items give
		// "A;B;".
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			b.append(((TextView) cell.findViewById(R.id.name)).getText()).append(';');
		}
		return b.toString();
	}

	static void click(AdapterView<?> grid, int position) {
		// A freshly built cell is passed as the clicked view, with position used as the id too.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	@Test
	public void recommendShowsSupplyThenPurchasesAndSearches() throws Exception {
		String s = ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000001", "123456", "陈卖");
		post(s, true, "推荐真丝R1");
		post(s, true, "推荐麻布R1");
		post(s, false, "推荐求购R1");
		// Setting login_status to "0" after signing in makes the home screen act as logged out,
		// which the last step checks via the login screen.
		AppConfig.getInstance(RuntimeEnvironment.getApplication()).putEncryptedProperty("login_status", "0");

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View v = tab(home, 0);
		AdapterView<?> grid = (AdapterView<?>) v.findViewById(R.id.tab_list);
		ServerFixture.waitFor(() -> grid.getAdapter() != null && titles(grid).contains("推荐真丝R1"));
		// The supply side is shown first, so the purchase listing is absent.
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
		// An exact match proves the search left only the one matching listing.
		ServerFixture.waitFor(() -> titles(grid).equals("推荐麻布R1;"));

		((EditText) v.findViewById(R.id.input)).setText("   ");
		v.findViewById(R.id.search_btn).performClick();
		assertEquals(home.getString(2131165251), ShadowToast.getTextOfLatestToast());

		v.findViewById(R.id.header_right_btn).performClick();
		// The header button's dialog offers posting; button1 opens the purchase form.
		org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
		assertEquals(com.example.shoubu.myshop.MyShopToBuyMainActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// not logged in: a listing opens the login screen
		click(grid, 0);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void aTabsLateResultDoesNotReplaceTheTabShownNow() throws Exception {
		// buyShown holds back the supply list reply until the purchase grid is showing;
		// supplyAnswered marks that the late reply was written.
		CountDownLatch buyShown = new CountDownLatch(1);
		CountDownLatch supplyAnswered = new CountDownLatch(1);
		// Port 0 picks a free port; the cached pool lets the held request wait without blocking
		// the other replies.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", ex -> {
			boolean list = ex.getRequestURI().getPath().equals("/api/Recommendation/InfoList");
			// A request body containing query_type=2 is treated as the supply load.
			boolean supply = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).contains("query_type=2");
			try {
				if (list && supply) buyShown.await(10, TimeUnit.SECONDS); // the supply load answers last
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
			// The list endpoint returns one item, "供应A" for supply or "求购B" otherwise; any other
			// path gets an empty allData.
			byte[] out = ("{\"code\":200,\"data\":{\"allData\":[" + (!list ? "" : supply ? "{\"title\":\"供应A\"}"
					: "{\"title\":\"求购B\"}") + "]}}").getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, out.length);
			ex.getResponseBody().write(out);
			ex.close();
			if (list && supply) supplyAnswered.countDown();
		});
		server.start();
		// The client is pointed at this server; the finally block stops it and starts the fixture
		// again for the tests after.
		HttpClient.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
		try {
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			View v = tab(home, 0);
			AdapterView<?> grid = (AdapterView<?>) v.findViewById(R.id.tab_list);
			v.findViewById(R.id.buy).performClick();
			ServerFixture.waitFor(() -> grid.getAdapter() != null && titles(grid).equals("求购B;"));
			buyShown.countDown();
			assertTrue(supplyAnswered.await(10, TimeUnit.SECONDS));
			// The pause lets the late reply's thread post to the main looper, and idle() runs it;
			// the grid must still show the purchase item.
			Thread.sleep(300); // its reply reaches the screen
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("求购B;", titles(grid));
		} finally {
			server.stop(0);
			ServerFixture.start();
		}
	}

	/** A recycled row shows no score for a listing without one, in the grid and in the list adapter. */
	@Test
	public void recycledRowKeepsNoScoreOfTheListingBefore() throws Exception {
		Activity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Item 0 has a score and item 1 has none, so reusing row 0 for item 1 shows whether the
		// old score is left behind.
		ArrayList<ListItemShopBooks> books = new ArrayList<ListItemShopBooks>();
		books.add(new ListItemShopBooks(new JSONObject("{\"title\":\"有分\",\"creditScore\":\"88\"}")));
		books.add(new ListItemShopBooks(new JSONObject("{\"title\":\"无分\"}")));
		for (android.widget.BaseAdapter adapter : new android.widget.BaseAdapter[] {
				new GrideItemMyShopBooksListAdapter(a, books), new ListItemMyShopBooksListAdapter(a, books) }) {
			View row = adapter.getView(0, null, null);
			assertTrue(((TextView) row.findViewById(R.id.creditscore)).getText().toString().contains("88"));
			assertEquals("", ((TextView) adapter.getView(1, row, null).findViewById(R.id.creditscore)).getText().toString());
		}
	}

	/**
	 * Builds each cell as titles() does and returns the first position whose name equals title, or
	 * -1.
	 */
	static int indexOf(AdapterView<?> grid, String title) {
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			if (title.equals(((TextView) cell.findViewById(R.id.name)).getText().toString())) return i;
		}
		return -1;
	}

	/** Opens the listing from the recommend tab (supply or purchase side) as a signed-in user. */
	static Activity openFromRecommend(boolean supply, String title, int... early) throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View v = tab(home, 0);
		AdapterView<?> grid = (AdapterView<?>) v.findViewById(R.id.tab_list);
		// For purchases the buy side is chosen before waiting for the listing to appear.
		if (!supply) v.findViewById(R.id.buy).performClick();
		ServerFixture.waitFor(() -> grid.getAdapter() != null && indexOf(grid, title) >= 0);
		click(grid, indexOf(grid, title));
		return start(shadowOf(home).getNextStartedActivity(), early);
	}

	/** Starts the screen; the views given are tapped once it is created, before any reply has come. */
	static Activity start(Intent intent, int... early) throws Exception {
		// The screen class is taken from the intent's component name, so any started screen can be
		// built.
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).create();
		for (int id : early) {
			controller.get().findViewById(id).performClick();
		}
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		return controller.start().postCreate(null).resume().visible().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void detailAddsAFavouriteThatIsListedAndDeleted() throws Exception {
		String s = ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000002", "123456", "林卖");
		post(s, true, "收藏真丝R4");
		// A later sign-in with another id makes the viewer differ from the poster.
		ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000003", "123456", "周买");

		Activity detail = openFromRecommend(true, "收藏真丝R4");
		assertTrue(detail instanceof RecommendToSellBookDetailActivity);
		assertEquals("收藏真丝R4", text(detail, R.id.name));
		ServerFixture.waitFor(() -> text(detail, R.id.price).contains("12元/米"));
		assertTrue(text(detail, R.id.contact).contains("张老板"));
		detail.findViewById(R.id.phone).performClick();
		// Call and text use the poster's login id as the number.
		assertEquals("tel:13910000002", shadowOf(detail).getNextStartedActivity().getDataString());
		detail.findViewById(R.id.contact).performClick();
		assertEquals("smsto:13910000002", shadowOf(detail).getNextStartedActivity().getDataString());
		detail.findViewById(R.id.type_4).performClick();
		assertEquals("13910000002", shadowOf(detail).getNextStartedActivity().getStringExtra("userId"));
		detail.findViewById(R.id.type_3).performClick();
		// type_3 adds the listing to favourites, and a toast confirms it.
		ServerFixture.waitFor(() -> detail.getString(R.string.favorite_added).equals(ShadowToast.getTextOfLatestToast()));

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Tab 4's entry opens the favourites list.
		tab(home, 4).findViewById(R.id.activity_5_3).performClick();
		Activity store = start(shadowOf(home).getNextStartedActivity());
		AdapterView<?> list = (AdapterView<?>) store.findViewById(R.id.list);
		ServerFixture.waitFor(() -> list.getAdapter() != null && indexOf(list, "收藏真丝R4") >= 0);
		int row = indexOf(list, "收藏真丝R4");
		click(list, row);
		Intent opened = shadowOf(store).getNextStartedActivity();
		assertEquals(RecommendToSellBookDetailActivity.class.getName(), opened.getComponent().getClassName());

		// The list is measured and laid out at 480×4000 so rows have positions for the touch; the
		// child index is the adapter position minus the first visible one.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		ServerFixture.holdTouch(list, list.getChildAt(row - list.getFirstVisiblePosition()).getTop() + 5);
		assertNull(shadowOf(store).getNextStartedActivity());
		((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
				.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		ServerFixture.waitFor(() -> indexOf(list, "收藏真丝R4") < 0);
		// A new instance reloads from the server, proving the favourite was deleted there and not
		// only in the list.
		Activity again = start(new Intent(store, store.getClass()));
		AdapterView<?> list2 = (AdapterView<?>) again.findViewById(R.id.list);
		ServerFixture.waitFor(() -> list2.getAdapter() != null);
		assertEquals(-1, indexOf(list2, "收藏真丝R4"));
	}

	@Test
	public void purchaseDetailQuotesAPriceAndRefusesABlankOne() throws Exception {
		String s = ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000004", "123456", "吴买");
		String id = post(s, false, "求购牛仔R5");
		ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000005", "123456", "郑卖");

		Activity detail = openFromRecommend(false, "求购牛仔R5", R.id.contact, R.id.phone); // no number to text or call yet
		ServerFixture.waitFor(() -> text(detail, R.id.pay).contains("10元/米"));
		detail.findViewById(R.id.type_1).performClick();
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		// Submitting an empty quote shows the tip toast and leaves the dialog open.
		assertEquals(detail.getString(2131165435), ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
		dialog.findViewById(R.id.submin).performClick();
		assertEquals(detail.getString(R.string.dialog_tips), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		((EditText) dialog.findViewById(R.id.dialog_edit_input)).setText("9.5");
		dialog.findViewById(R.id.submin).performClick();
		assertTrue(!dialog.isShowing());
		ServerFixture.waitFor(() -> detail.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
		// The owner's quotes are polled until the submitted 9.5 appears.
		ServerFixture.waitFor(() -> {
			try {
				return ServerFixture.call("/api/Purchase/MyPurchaseQuote", s, "id", id).getJSONObject("data")
						.getJSONArray("allData").toString().contains("\"9.5\"");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	@Test
	public void shopShowsListingsAndIsFollowed() throws Exception {
		String s = ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000006", "123456", "钱卖");
		post(s, true, "店铺真丝R6");
		post(s, false, "店铺求购R6");
		ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000007", "123456", "孙买");

		Activity detail = openFromRecommend(true, "店铺真丝R6");
		// The phone text fills in only once the detail reply arrives.
		ServerFixture.waitFor(() -> text(detail, R.id.price).length() > 0 && text(detail, R.id.phone).contains("13910000006"));
		detail.findViewById(R.id.type_2).performClick();
		// follow, chat and map wait for the shop
		Activity shop = start(shadowOf(detail).getNextStartedActivity(), R.id.type_3, R.id.type_1, R.id.header_right_btn);
		AdapterView<?> list = (AdapterView<?>) shop.findViewById(R.id.list);
		ServerFixture.waitFor(() -> list.getAdapter() != null && indexOf(list, "店铺真丝R6") >= 0);
		assertEquals("钱卖", text(shop, R.id.real_name));
		assertEquals(shop.getString(R.string.recommend_to_bookstore_shop_main_follow), text(shop, R.id.type_3));
		shop.findViewById(R.id.buy).performClick();
		// After switching to purchases, the purchase listing is first.
		assertEquals(0, indexOf(list, "店铺求购R6"));

		shop.findViewById(R.id.type_3).performClick();
		String followed = shop.getString(R.string.recommend_to_bookstore_shop_main_followed);
		// A follow changes the button text once the server answers.
		ServerFixture.waitFor(() -> text(shop, R.id.type_3).equals(followed));
		shop.findViewById(R.id.type_1).performClick();
		assertEquals("钱卖", shadowOf(shop).getNextStartedActivity().getStringExtra("name"));
		shop.findViewById(R.id.type_2).performClick();
		assertEquals("tel:13910000006", shadowOf(shop).getNextStartedActivity().getDataString());
		shop.findViewById(R.id.header_right_btn).performClick();
		Intent map = shadowOf(shop).getNextStartedActivity();
		assertEquals(com.example.shoubu.userStore.ShopLocationActivity.class.getName(), map.getComponent().getClassName());
		// The map screen gets the shop's position as double extras, compared within 1e-9.
		assertEquals(30.28, map.getDoubleExtra("latitude", 0), 1e-9);
	}

	@Test
	public void friendCircleShowsContactsListingsAndSearches() throws Exception {
		String s = ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000008", "123456", "冯友");
		post(s, true, "朋友真丝R7");
		post(s, true, "朋友麻布R7");
		post(s, false, "朋友求购R7");
		String me = ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000009", "123456", "陈我");
		// Adding the poster as a contact is what puts their listings in the friend circle.
		ServerFixture.call("/api/Contact/AddOne", me, "id", "13910000008");

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View v = tab(home, 1);
		AdapterView<?> grid = (AdapterView<?>) v.findViewById(R.id.tab_list);
		ServerFixture.waitFor(() -> grid.getAdapter() != null && titles(grid).contains("朋友真丝R7"));
		v.findViewById(R.id.buy).performClick();
		ServerFixture.waitFor(() -> titles(grid).equals("朋友求购R7;"));
		v.findViewById(R.id.sell).performClick();
		ServerFixture.waitFor(() -> titles(grid).contains("朋友真丝R7"));
		((EditText) v.findViewById(R.id.input)).setText("麻布R7");
		v.findViewById(R.id.search_btn).performClick();
		ServerFixture.waitFor(() -> titles(grid).equals("朋友麻布R7;"));
		v.findViewById(R.id.header_right_btn).performClick();
		// btn_call_boss in this tab's dialog opens the supply form.
		org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_call_boss).performClick();
		assertEquals(com.example.shoubu.myshop.MyShopToSellMainActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		click(grid, 0);
		Activity detail = start(shadowOf(home).getNextStartedActivity());
		assertTrue(detail instanceof RecommendToSellBookDetailActivity);
		ServerFixture.waitFor(() -> text(detail, R.id.price).contains("12元/米"));
	}

	@Test
	public void nearbyListsWhatLiesWithinReachOfTheFixNearestFirst() throws Exception {
		// Three sellers at different distances from the fix 30.28, 120.15. The same-city one is
		// about 15 m away and the neighbour about 2.4 km, from 0.02° of latitude and 0.01° of
		// longitude. The Beijing one is over 1000 km away and must be left out.
		String far = ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000010", "123456", "北京布行");
		ServerFixture.call("/api/Account/EditUser", far, "latitude", "39.90", "longitude", "116.40");
		post(far, true, "附近远处R8");
		String near = ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000011", "123456", "隔壁布行");
		ServerFixture.call("/api/Account/EditUser", near, "latitude", "30.30", "longitude", "120.16");
		post(near, true, "附近隔壁R8");
		String here = ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13910000012", "123456", "同城布行");
		ServerFixture.call("/api/Account/EditUser", here, "latitude", "30.2801", "longitude", "120.1501");
		post(here, true, "附近同城R8");

		android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(30.28);
		fix.setLongitude(120.15);
		fix.setTime(System.currentTimeMillis());
		// The shadow LocationManager returns this fix as the last known GPS position.
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		tab(home, 0).findViewById(R.id.header_left_btn).performClick();
		Activity nearby = start(shadowOf(home).getNextStartedActivity());
		AdapterView<?> grid = (AdapterView<?>) nearby.findViewById(R.id.list);
		ServerFixture.waitFor(() -> grid.getAdapter() != null && titles(grid).contains("附近隔壁R8"));
		String shown = titles(grid);
		assertTrue(shown, shown.indexOf("附近同城R8") < shown.indexOf("附近隔壁R8"));
		assertTrue(!shown.contains("附近远处R8"));

		post(near, true, "附近新货R8");
		// The header's right button reloads the list, so the listing posted after opening appears.
		nearby.findViewById(R.id.header_right_btn).performClick();
		ServerFixture.waitFor(() -> titles(grid).contains("附近新货R8"));
		click(grid, indexOf(grid, "附近新货R8"));
		assertEquals(RecommendToSellBookDetailActivity.class.getName(),
				shadowOf(nearby).getNextStartedActivity().getComponent().getClassName());
	}
}
