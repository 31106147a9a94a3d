package com.example.shoubu.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.camera.CropActivity;
import com.example.shoubu.R;
import com.example.shoubu.ServerFixture;
import com.example.shoubu.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** My shop (M1–M12): the screens as the user walks through them, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyShopTest {

	private static final Map<Activity, Intent> STARTED = new HashMap<>();
	private String session;

	@Before
	public void setUp() throws Exception {
		ServerFixture.start();
		String logid = String.format("139%08d", System.nanoTime() / 1000 % 100000000);
		session = ServerFixture.signIn(RuntimeEnvironment.getApplication(), logid, "123456", "赵六");
	}

	/** Home → Me tab → my shop, loaded. */
	private MyShopBooksListActivity myShop() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.tab_user).performClick();
		ServerFixture.waitFor(() -> home.findViewById(R.id.activity_5_1) != null);
		home.findViewById(R.id.activity_5_1).performClick();
		MyShopBooksListActivity shop = next(home, MyShopBooksListActivity.class);
		ServerFixture.waitFor(() -> shop.listView.getAdapter() != null);
		return shop;
	}

	/** Builds the screen that `from` started last. */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), i.getComponent().getClassName());
		T a = Robolectric.buildActivity(type, new Intent(i)).setup().get();
		STARTED.put(a, i);
		return a;
	}

	/** Hands a finished screen's result back to the screen that started it. */
	private static void back(Activity to, Activity from) {
		assertTrue(from.isFinishing());
		shadowOf(to).receiveResult(STARTED.get(from), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}

	private static File picture(File file, int color) throws Exception {
		Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	/** Picks the cloth type on the type screen: second group, first item; returns its name. */
	private static String pickType(Activity form) throws Exception {
		form.findViewById(R.id.type_layout).performClick();
		MyShopClassMainActivity types = next(form, MyShopClassMainActivity.class);
		ServerFixture.waitFor(() -> types.subItems != null);
		types.classList.performItemClick(null, 1, 1);
		String name = types.subItems.get(0).name;
		types.infoList.performItemClick(null, 0, 0);
		back(form, types);
		return name;
	}

	/** Add → album (the test plays the gallery) → crop stand-in → upload; waits for the new grid cell. */
	private static void addPhoto(Activity form, List<?> pictures, int albumButton, int color) throws Exception {
		int before = pictures.size();
		form.findViewById(R.id.add).performClick();
		ShadowDialog.getLatestDialog().findViewById(albumButton).performClick();
		Intent album = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
		File f = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + color + ".jpg"), color);
		shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
		back(form, next(form, CropActivity.class));
		ServerFixture.waitFor(() -> pictures.size() == before + 1);
	}

	/** The i-th shown row of a list, once laid out. */
	private static View row(AdapterView<?> list, int i) throws Exception {
		ServerFixture.waitFor(() -> list.getChildCount() > i);
		return list.getChildAt(i);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void postSupplyWithPhotoAndType() throws Exception {
		MyShopBooksListActivity shop = myShop();
		assertEquals(0, shop.listView.getCount());
		shop.submitText.performClick();
		MyShopToSellMainActivity form = next(shop, MyShopToSellMainActivity.class);
		assertFalse(form.submitButton.isEnabled());
		form.titleEdit.setText("全棉府绸");
		form.payEdit.setText("12");
		form.informationEdit.setText("门幅150，现货");
		assertFalse(form.submitButton.isEnabled());
		String type = pickType(form);
		assertEquals(type, form.typeView.getText().toString());
		assertTrue(form.submitButton.isEnabled());

		addPhoto(form, form.pictures, R.id.photo_choose_album, 0xff3366cc);
		assertTrue(row(form.pictureGrid, 0).findViewById(R.id.photo).getLayoutParams().width > 0);

		form.status2Radio.setChecked(true);
		form.submitButton.performClick();
		ServerFixture.waitFor(form::isFinishing);
		back(shop, form);
		assertEquals(1, shop.listView.getCount());
		assertEquals("全棉府绸", text(row(shop.listView, 0), R.id.name));

		JSONObject supply = ServerFixture.call("/api/Supply/SupplyPurchaseList", session).getJSONObject("data")
				.getJSONArray("supplyList").getJSONObject(0);
		assertEquals(type, supply.getString("typeName"));
		assertEquals("非新品", supply.getString("states"));
		assertTrue(supply.getString("imageUrl").contains("/files/"));
	}
}
