/*
 * Drives the shop screens under Robolectric against the local server fixture, which is started
 * before each test and signed in with a fresh login id. Each screen is built from the intent its
 * parent started. Views are tapped, and a finished screen's result is fed back through back(),
 * which relies on the STARTED map that next() fills. The tests post, view, edit and delete supply
 * and purchase listings. They check that a picture that is removed or abandoned is deleted from
 * the server by the picture-delete service. They also cover parsing of cloth types and the picture
 * pager's turn after a cancelled touch.
 */
package com.example.shoubu.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.android.camera.CropActivity;
import com.example.shoubu.R;
import com.example.shoubu.ServerFixture;
import com.example.shoubu.activity.HomeActivity;
import com.example.shoubu.activity.ImageShowActivity;
import com.example.shoubu.activity.ImagesActivity;
import com.example.shoubu.myshop.adapter.DetailPagerAdapter;
import com.example.shoubu.myshop.model.PictureFileModel;
import com.example.shoubu.myshop.service.DeletePictureService;
import com.example.shoubu.myshop.task.MyShopClassListTask;
import com.pelvofen.widget.CatchViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** My shop: the screens as the user walks through them, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyShopTest {

	/**
	 * Maps each screen built by next() to the exact intent that launched it, so back() can give
	 * receiveResult the same request intent. It is static, so it outlives each test instance.
	 */
	private static final Map<Activity, Intent> STARTED = new HashMap<>();
	/**
	 * Session id returned at sign-in; mine() uses it to ask the server for this user's own
	 * listings.
	 */
	private String session;
	/**
	 * Kept so the edit test can pause and resume the shop list and make it reload.
	 */
	private ActivityController<MyShopBooksListActivity> shopScreen;

	@Before
	public void setUp() throws Exception {
		ServerFixture.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone with its storage in
		// Builds an 11-digit id: "139" plus 8 zero-padded digits of the microsecond clock mod
		// 100000000. For example, nanoTime 1234567890123456 gives 1234567890123 µs, then 67890123,
		// so the id is "13967890123". A new user per test is why the shop list starts empty, as
		// the first test asserts.
		String logid = String.format("139%08d", System.nanoTime() / 1000 % 100000000);
		session = ServerFixture.signIn(RuntimeEnvironment.getApplication(), logid, "123456", "赵六");
	}

	/** Home → Me tab → my shop, loaded. */
	private MyShopBooksListActivity myShop() throws Exception {
		// setup() runs create through resume, so the tab bar exists before it is clicked.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.tab_user).performClick();
		// The Me tab fills in its entries after the tab switch, so the shop entry is polled for
		// rather than assumed.
		ServerFixture.waitFor(() -> home.findViewById(R.id.activity_5_1) != null);
		home.findViewById(R.id.activity_5_1).performClick();
		Intent i = shadowOf(home).getNextStartedActivity();
		shopScreen = Robolectric.buildActivity(MyShopBooksListActivity.class, i).setup();
		MyShopBooksListActivity shop = shopScreen.get();
		// A non-null adapter is the signal that the shop's first load has been applied, so callers
		// can read rows.
		ServerFixture.waitFor(() -> shop.listView.getAdapter() != null);
		return shop;
	}

	/** Builds the screen that `from` started last; the views given are tapped once it is created, before any reply. */
	private static <T extends Activity> T next(Activity from, Class<T> type, int... early) {
		// getNextStartedActivity consumes the intent, so each started screen can be built only
		// once; if nothing was started, i is null and the next line throws.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), i.getComponent().getClassName());
		// The screen gets a copy, while the original intent is the one stored in STARTED for
		// back().
		ActivityController<T> c = Robolectric.buildActivity(type, new Intent(i)).create();
		// The early taps land after create() but before start and resume, before any server reply.
		// The assertion below requires that none of them opened a screen.
		for (int id : early) {
			c.get().findViewById(id).performClick();
		}
		assertNull(shadowOf(c.get()).getNextStartedActivity());
		// A null bundle in postCreate means a fresh start, not a restore from saved state.
		T a = c.start().postCreate(null).resume().visible().get();
		STARTED.put(a, i);
		return a;
	}

	/** Hands a finished screen's result back to the screen that started it. */
	private static void back(Activity to, Activity from) {
		// The screen must already have called finish(); its recorded result code and data go to
		// `to` under the original request intent.
		assertTrue(from.isFinishing());
		shadowOf(to).receiveResult(STARTED.get(from), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}

	/**
	 * Writes a solid-colour 120×80 JPEG at quality 90, creating parent folders, so the album pick
	 * has a real image file to decode.
	 */
	private static File picture(File file, int color) throws Exception {
		Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	/** Picks the cloth type on the type screen: the group's first item; returns its name. */
	private static String pickType(Activity form, int group) throws Exception {
		// Opens the type screen, selects row `group` in the category list and then the first
		// sub-item.
		form.findViewById(R.id.type_layout).performClick();
		MyShopClassMainActivity types = next(form, MyShopClassMainActivity.class);
		// subItems becomes non-null once the type list has loaded; clicking earlier would act on
		// an empty list.
		ServerFixture.waitFor(() -> types.subItems != null);
		types.classList.performItemClick(null, group, group);
		// The name is read before the item click, because that click ends the screen, which back()
		// then checks.
		String name = types.subItems.get(0).name;
		types.infoList.performItemClick(null, 0, 0);
		back(form, types);
		return name;
	}

	/** Add → album (the test plays the gallery) → crop stand-in → upload; waits for the new grid cell. */
	private static void addPhoto(Activity form, List<?> pictures, int albumButton, int color) throws Exception {
		// The count is taken first so the wait below needs exactly one more picture; for example,
		// it goes from 1 to 2 on a second call.
		int before = pictures.size();
		form.findViewById(R.id.add).performClick();
		// The album button id is a parameter because the sell and buy forms use different ids in
		// their picture dialogs.
		ShadowDialog.getLatestDialog().findViewById(albumButton).performClick();
		Intent album = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
		// The colour is part of the file name, so two photos of different colours are two separate
		// files.
		File f = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + color + ".jpg"), color);
		// The test plays the gallery: RESULT_OK with a file Uri. The form then starts
		// CropActivity, which is built and whose result is handed back.
		shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
		back(form, next(form, CropActivity.class));
		// The pictures list grows only after the upload succeeds, so this wait also covers the
		// server round trip.
		ServerFixture.waitFor(() -> pictures.size() == before + 1);
	}

	/** The i-th shown row of a list, once laid out. */
	private static View row(ViewGroup list, int i) throws Exception {
		// Waits until at least i+1 rows are laid out; for index 0 that means at least one child.
		ServerFixture.waitFor(() -> list.getChildCount() > i);
		return list.getChildAt(i);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Presses the positive button of the newest dialog, then idles the main looper so the work it
	 * posts runs before the next assertion.
	 */
	private static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger held on the row: only the long press answers, the row's click does not follow. */
	private static void longPress(AdapterView<?> list, int i) throws Exception {
		// The press lands 5 px below the row's top, inside the row; the assertion then proves the
		// long press did not also count as a click.
		ServerFixture.holdTouch(list, row(list, i).getTop() + 5);
		assertNull(shadowOf((Activity) list.getContext()).getNextStartedActivity());
	}

	/** Runs the picture-delete service the screen started; waits until the server no longer serves the picture. */
	private static void deleteServiceRemoves(String url) throws Exception {
		// Robolectric records a started service but does not run it, so the test builds it and
		// runs startCommand with start id 1. It then polls until the picture URL answers 404.
		Intent svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(DeletePictureService.class, svc).create().startCommand(0, 1);
		ServerFixture.waitFor(() -> status(url) == 404);
	}

	private static int status(String url) {
		try {
			// Exceptions become AssertionError, which lets status() run inside waitFor lambdas
			// without a checked exception.
			return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Returns the first entry of the named list, or null when the list is empty, because
	 * optJSONObject gives null out of range. Tests compare it with null to prove a deletion.
	 */
	private JSONObject mine(String list) throws Exception {
		return ServerFixture.call("/api/Supply/SupplyPurchaseList", session).getJSONObject("data").getJSONArray(list)
				.optJSONObject(0);
	}

	@Test
	public void postViewEditDeleteSupply() throws Exception {
		MyShopBooksListActivity shop = myShop();
		// A fresh user has no listings yet.
		assertEquals(0, shop.listView.getCount());
		shop.submitText.performClick();
		MyShopToSellMainActivity form = next(shop, MyShopToSellMainActivity.class);
		assertFalse(form.submitButton.isEnabled());
		form.titleEdit.setText("全棉府绸");
		form.payEdit.setText("12");
		form.informationEdit.setText("门幅150，现货");
		// Title, price and description alone leave submit off; only the type pick below turns it
		// on.
		assertFalse(form.submitButton.isEnabled());
		String type = pickType(form, 1);
		assertEquals(type, form.typeView.getText().toString());
		assertTrue(form.submitButton.isEnabled());
		addPhoto(form, form.pictures, R.id.photo_choose_album, 0xff3366cc);
		// The grid cell's photo has been given a positive width, so the thumbnail is sized.
		assertTrue(row(form.pictureGrid, 0).findViewById(R.id.photo).getLayoutParams().width > 0);
		form.submitButton.performClick();
		// Submitting is asynchronous; the form finishes only after the server accepts it.
		ServerFixture.waitFor(form::isFinishing);
		back(shop, form);
		assertEquals("全棉府绸", text(row(shop.listView, 0), R.id.name));
		JSONObject supply = mine("supplyList");
		assertEquals(type, supply.getString("typeName"));
		// The server stores the posted status; the edit below must keep this same value.
		assertEquals("新品", supply.getString("states"));

		// the detail with its picture, full screen, share
		shop.listView.performItemClick(row(shop.listView, 0), 0, 0);
		// Tapping edit before the detail has loaded must not open the editor.
		MyShopToSellBookDetailActivity detail = next(shop, MyShopToSellBookDetailActivity.class, R.id.edit);
		ServerFixture.waitFor(() -> detail.bookDetail != null);
		assertEquals("门幅150，现货", detail.infoText.getText().toString());
		assertTrue(detail.priceText.getText().toString().contains("12"));
		// One picture gives one pager page and one child in the indicator group.
		assertEquals(1, detail.pager.getAdapter().getCount());
		assertEquals(1, detail.viewGroup.getChildCount());
		row(detail.pager, 0).performClick();
		ImagesActivity images = next(detail, ImagesActivity.class);
		assertEquals(supply.getString("imageUrl"), images.getIntent().getStringArrayExtra("urls")[0]);
		detail.findViewById(R.id.header_right_btn).performClick();
		// Sharing goes through a chooser, so the real send intent is nested in EXTRA_INTENT, and
		// its text must carry the listing id.
		Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + supply.getString("id")));

		// edit: title and type; the status stays as posted
		detail.findViewById(R.id.edit).performClick();
		MyShopToSellEditActivity edit = next(detail, MyShopToSellEditActivity.class);
		assertTrue(edit.statusOneRadio.isChecked());
		edit.titleInput.setText("精梳府绸");
		// Group 3 is used to get a type different from the group-1 pick, as the next assertion
		// checks.
		String type2 = pickType(edit, 3);
		assertFalse(type2.equals(type));
		edit.submitButton.performClick();
		ServerFixture.waitFor(edit::isFinishing);
		back(detail, edit);
		assertEquals("精梳府绸", detail.nameText.getText().toString());
		supply = mine("supplyList");
		assertEquals(type2, supply.getString("typeName"));
		assertEquals("新品", supply.getString("states"));
		// Pause and resume make the shop reload, because the edit set needRefresh; the flag clears
		// once the reload runs.
		shopScreen.pause().resume();
		ServerFixture.waitFor(() -> !MyShopBooksListActivity.needRefresh);
		assertEquals("精梳府绸", text(row(shop.listView, 0), R.id.name));

		// A long press asks for confirmation; after confirm the listing is gone both from the list
		// and from the server.
		longPress(shop.listView, 0);
		confirm();
		ServerFixture.waitFor(() -> shop.listView.getCount() == 0);
		assertEquals(null, mine("supplyList"));
	}

	@Test
	public void postPurchaseRemovingAPictureThenQuotesEditDelete() throws Exception {
		MyShopBooksListActivity shop = myShop();
		// The buy button switches the shop to purchases, and the submit text changes to the
		// purchase hint.
		shop.buyButton.performClick();
		assertEquals(shop.getString(R.string.myshop_buy_tip), shop.submitText.getText().toString());
		shop.submitText.performClick();
		MyShopToBuyMainActivity form = next(shop, MyShopToBuyMainActivity.class);
		form.titleEdit.setText("求购涤纶");
		form.payEdit.setText("8");
		// For purchases the description is also required, so submit stays off until it is set.
		assertFalse(form.submitButton.isEnabled());
		form.informationEdit.setText("要200米");
		String type = pickType(form, 1);
		assertTrue(form.submitButton.isEnabled());
		addPhoto(form, form.pictures, R.id.tv_zhaoxiang, 0xffcc3333);
		addPhoto(form, form.pictures, R.id.tv_zhaoxiang, 0xff33cc33);
		// The first picture's server URL is kept to check later that it is deleted.
		String removed = ((PictureFileModel) form.pictures.get(0)).url;
		// Tapping a cell opens the full view of that picture; the long press plus confirm then
		// removes it from the grid.
		form.pictureGrid.performItemClick(row(form.pictureGrid, 0), 0, 0);
		assertEquals(removed, next(form, ImageShowActivity.class).getIntent().getStringExtra("img_url"));
		longPress(form.pictureGrid, 0);
		confirm();
		assertEquals(1, form.pictureGrid.getCount());
		form.submitButton.performClick();
		ServerFixture.waitFor(form::isFinishing);
		// The removed picture is deleted on the server only after submit, by the service the form
		// started.
		deleteServiceRemoves(removed);
		back(shop, form);
		assertEquals("求购涤纶", text(row(shop.listView, 0), R.id.name));
		String id = mine("purchaseList").getString("id");

		// A second user id is derived from the listing id's hashCode mod 100000000; for example,
		// hash 123456789 gives "13823456789". The quote must come from someone other than the
		// owner.
		String other = "138" + id.hashCode() % 100000000;
		ServerFixture.call("/api/Account/RegUser", null, "logid", other, "pwd", "1", "name", "钱七", "companyName", "钱记");
		String s2 = ServerFixture.call("/api/Account/Login", null, "logid", other, "pwd", "1").getJSONObject("data").getString("sessionId");
		// The second user quotes a price and a source state on the purchase, straight on the
		// server.
		ServerFixture.call("/api/Quote/QuotePrice", s2, "id", id, "priceInfo", "7.5元/米", "sourceState", "现货");

		shop.listView.performItemClick(row(shop.listView, 0), 0, 0);
		// The early edit tap before the detail arrives must be ignored.
		MyShopToBuyBookDetailActivity detail = next(shop, MyShopToBuyBookDetailActivity.class, R.id.edit);
		ServerFixture.waitFor(() -> detail.detail != null);
		assertEquals(1, detail.pager.getAdapter().getCount());
		assertTrue(detail.payView.getText().toString().contains("8"));
		detail.findViewById(R.id.price).performClick();
		// Each quote row shows the price in the title view and the source state in the time view.
		MyShopToBuyPriceActivity quotes = next(detail, MyShopToBuyPriceActivity.class);
		View quote = row(quotes.listView, 0);
		assertEquals("7.5元/米", text(quote, R.id.title));
		assertEquals("现货", text(quote, R.id.create_time));

		detail.findViewById(R.id.edit).performClick();
		MyShopToBuyEditActivity edit = next(detail, MyShopToBuyEditActivity.class);
		// The edit form starts with the one picture left after the removal.
		assertEquals(1, edit.pictureGrid.getCount());
		String type2 = pickType(edit, 3);
		assertFalse(type2.equals(type));
		edit.payMoneyEdit.setText("9");
		edit.submitButton.performClick();
		ServerFixture.waitFor(edit::isFinishing);
		back(detail, edit);
		assertTrue(detail.typeView.getText().toString().contains(type2));
		// payMoney is checked through the single-purchase endpoint, and the type through the
		// user's list.
		JSONObject one = ServerFixture.call("/api/Purchase/OnePurchase", session, "id", id).getJSONObject("data");
		assertEquals("9", one.getString("payMoney"));
		assertEquals(type2, mine("purchaseList").getString("typeName"));

		longPress(shop.listView, 0);
		confirm();
		ServerFixture.waitFor(() -> shop.listView.getCount() == 0);
		assertEquals(null, mine("purchaseList"));
	}

	@Test
	public void aNewListingKeepsItsPicturesWhenRecreatedAndLeavingDeletesThem() throws Exception {
		MyShopBooksListActivity shop = myShop();
		shop.submitText.performClick();
		// The controller is kept so the same form can be recreated later.
		ActivityController<MyShopToSellMainActivity> c = Robolectric.buildActivity(MyShopToSellMainActivity.class,
				shadowOf(shop).getNextStartedActivity()).setup();
		addPhoto(c.get(), c.get().pictures, R.id.photo_choose_album, 0xff999999);
		// After recreate the picture list must survive through saved state.
		MyShopToSellMainActivity form = c.recreate().get(); // turned, or restored after the process died
		assertEquals(1, form.pictureGrid.getCount());
		// Leaving an unsent listing ends the form, and the service then deletes its uploaded
		// pictures.
		form.findViewById(R.id.leftSmall).performClick();
		assertTrue(form.isFinishing());
		deleteServiceRemoves(form.pictures.get(0).url);
	}

	@Test
	public void clothTypesWithoutTheirListOrWithAStrayEntryStillLoad() throws Exception {
		// The activity is only built, not created; it serves as context and callback for the task.
		Activity a = Robolectric.buildActivity(MyShopClassMainActivity.class).get();
		MyShopClassListTask task = new MyShopClassListTask(a, a);
		// An object without allData yields no classes. In the second payload the non-object entry
		// 7 is skipped, while the object with an empty lists array still counts, giving 1.
		assertEquals(0, task.parseClasses(new JSONObject()).size());
		assertEquals(1, task.parseClasses(new JSONObject("{\"allData\":[7,{\"pid\":\"棉类\",\"lists\":[]}]}")).size());
	}

	@Test
	public void picturePagerTurnsOnAfterATouchThatIsCancelled() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		CatchViewPager pager = new CatchViewPager(a, null);
		// Two pages are needed so the pager has a page to turn to.
		pager.setAdapter(new DetailPagerAdapter(a, new ArrayList<Object>(Arrays.asList("-1", "-1"))));
		// setChange(true) turns on automatic paging. A down followed by a cancel must not leave it
		// stopped: after 6 s of looper time it has moved from page 0 to page 1.
		pager.setChange(true);
		long t = SystemClock.uptimeMillis();
		pager.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		pager.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals(1, pager.getCurrentItem());
	}
}
