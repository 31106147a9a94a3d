/*
 * Drives the account screens through Robolectric against a server fixture, the way a user would.
 * Each test starts the fixture and takes a fresh phone number, and most then sign that number in.
 * The tests then open activities and check toasts, stored config values and the server's own
 * answers. opened() chains screens by building the next activity from the intent the previous one
 * started, and pickLocation() hands a map pick back as an activity result. Work started by a
 * submit is awaited through ServerFixture.waitFor before it is checked. The PhoneContacts provider
 * serves static rows that a test fills before the contacts screen queries them.
 */
package com.example.shoubu.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.easemob.chatuidemo.activity.BaiduMapGetLocationActivity;
import com.example.shoubu.AppConfig;
import com.example.shoubu.AppContext;
import com.example.shoubu.R;
import com.example.shoubu.ServerFixture;
import com.example.shoubu.activity.HomeActivity;
import com.example.shoubu.activity.UserFragment;
import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.myshop.service.UserShareService;
import com.example.shoubu.recommend.RecommendToSellBookDetailActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account, profile, points, feedback, phone contacts and a refused request that opens the login,
 * run through the screens as a user runs them, against the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

	/**
	 * Seeded from the clock, modulo 1,000,000, and incremented once per setUp, so tests in the
	 * same run register distinct numbers. It is static so that it is shared by every instance of
	 * this class.
	 */
	private static int next = (int) (System.nanoTime() % 1000000);
	private String phone;
	/**
	 * Returned by signIn and passed to ServerFixture.call for authenticated requests such as
	 * score(). It stays null in tests that never sign in.
	 */
	private String session;

	@Before
	public void setUp() throws Exception {
		// Runs before every test, so each test can reach the server whether or not it signs in.
		ServerFixture.start();
		// "139" followed by the counter zero-padded to eight digits gives an eleven-digit number.
		// For example, next = 42 gives "13900000042".
		phone = String.format("139%08d", next++);
	}

	private void signIn() throws Exception {
		// Password "123456" is the one the login tests type later and expect the server to accept.
		session = ServerFixture.signIn(RuntimeEnvironment.getApplication(), phone, "123456", "李四");
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static void click(Activity a, int id) {
		// performClick does not check the enabled state itself, so a button the screen left
		// disabled fails here instead of firing anyway.
		assertTrue(a.findViewById(id).isEnabled());
		a.findViewById(id).performClick();
	}

	/** The screen the given one opened next, started as Android would. */
	private static <T extends Activity> T opened(Activity from, Class<T> type) {
		// get, not peek, removes the intent from the queue, so a second call on the same screen
		// sees the next screen that was started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The started intent itself is used, so its extras reach the new screen; setup() runs it
		// through create, start and resume.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Taps the address, picks a point on the map screen and hands its result back. */
	private static void pickLocation(Activity screen) {
		click(screen, R.id.address);
		// Peeking leaves the intent queued for opened() to consume. The peeked copy is the request
		// that receiveResult must answer.
		Intent pick = shadowOf(screen).peekNextStartedActivity();
		BaiduMapGetLocationActivity map = opened(screen, BaiduMapGetLocationActivity.class);
		View mapView = map.findViewById(R.id.map_view);
		// A down and an up at (5, 5) form a tap that sets a point on the map before ok is clicked.
		mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		click(map, R.id.ok);
		// Delivers the map's result code and intent to the calling screen, as Android would after
		// the map finishes.
		shadowOf(screen).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
		assertEquals(screen.getString(R.string.location_set), ((TextView) screen.findViewById(R.id.address)).getText());
	}

	private UserFragment meTab() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.tab_user).performClick();
		// The tab switch is handled on the main looper, so it is drained before the fragment is
		// looked up.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
		// finds the page at position 4 of home_pager.
		return (UserFragment) home.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.home_pager + ":4");
	}

	private static void tap(UserFragment me, int id) {
		me.getView().findViewById(id).performClick();
	}

	private int score() throws Exception {
		// Reads data.creditScore straight from the server, so point checks do not depend on what
		// the UI shows.
		return ServerFixture.call("/api/Data/CreditScore", session).getJSONObject("data").getInt("creditScore");
	}

	@Test
	public void logInRefusesWrongPasswordThenSavesProfileAndRemembersOnlyWhenTicked() throws Exception {
		signIn();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.login_name, phone);
		type(login, R.id.user_pass, "654321");
		click(login, R.id.submit);
		// The wrong password is refused by the server, so the test waits for the toast, then
		// checks its text and that the screen stayed open.
		ServerFixture.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());

		type(login, R.id.user_pass, "123456");
		// Ticks the remember box before the correct password is submitted.
		login.findViewById(R.id.rember).performClick();
		click(login, R.id.submit);
		ServerFixture.waitFor(login::isFinishing);
		AppConfig config = AppConfig.getInstance(login);
		assertEquals("李四", config.getDecryptedProperty("real_name"));
		// The raw stored value must not contain the password, while its decrypted form must equal
		// it.
		assertFalse(config.getProperty("pass_word").contains("123456"));
		assertEquals("123456", config.getDecryptedProperty("pass_word"));

		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("123456", ((TextView) again.findViewById(R.id.user_pass)).getText().toString());
		// Clicking the already ticked box unticks it, so after this login the next screen must
		// show an empty password.
		again.findViewById(R.id.rember).performClick();
		click(again, R.id.submit);
		ServerFixture.waitFor(again::isFinishing);
		LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("", ((TextView) next.findViewById(R.id.user_pass)).getText().toString());
	}

	@Test
	public void registerChecksFieldsThenOpensLoginWithTheName() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.header_right_btn);
		UserRegisterActivity reg = opened(login, UserRegisterActivity.class);
		// "1234" is too short for a phone number and is rejected on the screen itself, so the
		// toast is checked without waiting.
		type(reg, R.id.logid, "1234");
		type(reg, R.id.pwd, "123456");
		type(reg, R.id.pwd_t, "123456");
		type(reg, R.id.companyName, "宏达布行");
		type(reg, R.id.name, "张三");
		click(reg, R.id.submit);
		assertEquals(reg.getString(R.string.logId_verify_error), ShadowToast.getTextOfLatestToast());

		type(reg, R.id.logid, phone);
		pickLocation(reg);
		click(reg, R.id.submit);
		ServerFixture.waitFor(reg::isFinishing);
		// A successful registration finishes the screen and starts login with the new number
		// already filled in.
		LoginActivity back = opened(reg, LoginActivity.class);
		assertEquals(phone, ((TextView) back.findViewById(R.id.login_name)).getText().toString());
		JSONObject account = ServerFixture.call("/api/Account/Login", null, "logid", phone, "pwd", "123456");
		assertEquals(200, account.getInt("code"));
		// A nonzero latitude shows that the point picked on the map was stored with the account.
		assertTrue(account.getJSONObject("data").getDouble("latitude") != 0);
	}

	@Test
	public void editProfileFromSettingsSavesOnServer() throws Exception {
		signIn();
		UserFragment me = meTab();
		tap(me, R.id.header_right_btn);
		UserSettingActivity settings = opened(me.getActivity(), UserSettingActivity.class);
		click(settings, R.id.activite_2);
		UserSettingInfoActivity info = opened(settings, UserSettingInfoActivity.class);
		// The field is prefilled from the signed-in account before it is edited.
		assertEquals("李四布行", ((TextView) info.findViewById(R.id.companyName)).getText().toString());
		type(info, R.id.companyName, "新华布业");
		pickLocation(info);
		click(info, R.id.submit);
		ServerFixture.waitFor(info::isFinishing);
		// The new name must be stored both in local config and on the server, which is queried by
		// logging in again.
		assertEquals("新华布业", AppConfig.getInstance(info).getDecryptedProperty("companyName"));
		JSONObject account = ServerFixture.call("/api/Account/Login", null, "logid", phone, "pwd", "123456")
				.getJSONObject("data");
		assertEquals("新华布业", account.getString("companyName"));
		assertTrue(account.getDouble("latitude") != 30.28);
	}

	@Test
	public void changePasswordThenLogOut() throws Exception {
		signIn();
		UserFragment me = meTab();
		tap(me, R.id.header_right_btn);
		UserSettingActivity settings = opened(me.getActivity(), UserSettingActivity.class);
		click(settings, R.id.activite_1);
		UserSettingPassActivity pass = opened(settings, UserSettingPassActivity.class);
		type(pass, R.id.user_pass, "123456");
		type(pass, R.id.user_new_pass, "abcdef");
		// The confirmation differs from the new password in its last letter, so the submit must be
		// refused with a toast.
		type(pass, R.id.user_new_pass_again, "abcdeg");
		click(pass, R.id.submit);
		assertEquals(pass.getString(0x7f070058), ShadowToast.getTextOfLatestToast());
		type(pass, R.id.user_new_pass_again, "abcdef");
		click(pass, R.id.submit);
		ServerFixture.waitFor(pass::isFinishing);
		opened(pass, LoginActivity.class);
		// The server now accepts the new password, proving the change reached it.
		assertEquals(200, ServerFixture.call("/api/Account/Login", null, "logid", phone, "pwd", "abcdef").getInt("code"));

		// The settings screen's submit logs out: it finishes, starts a screen with "exit" set to
		// true and sets login_status to "0".
		click(settings, R.id.submit);
		ServerFixture.waitFor(settings::isFinishing);
		Intent home = shadowOf(settings).getNextStartedActivity();
		assertTrue(home.getBooleanExtra("exit", false));
		assertEquals("0", AppConfig.getInstance(settings).getDecryptedProperty("login_status"));
	}

	@Test
	public void feedbackRefusesBlankThenSends() throws Exception {
		signIn();
		UserFragment me = meTab();
		tap(me, R.id.activity_5_6);
		FeedBackActivity feedback = opened(me.getActivity(), FeedBackActivity.class);
		// Spaces only count as blank, so the hint toast must appear and nothing is sent.
		type(feedback, R.id.user_question, "   ");
		click(feedback, R.id.submit);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(feedback.getString(R.string.feed_back_hint), ShadowToast.getTextOfLatestToast());
		type(feedback, R.id.user_question, "希望能按颜色搜索");
		click(feedback, R.id.submit);
		ServerFixture.waitFor(feedback::isFinishing);
	}

	@Test
	public void signInForPointsShowsCreditScore() throws Exception {
		signIn();
		int before = score();
		UserFragment me = meTab();
		assertEquals("李四", ((TextView) me.getView().findViewById(R.id.real_name)).getText().toString());
		tap(me, R.id.user_sign);
		// Any toast marks the sign-in answer; the server score must then have risen by 5.
		ServerFixture.waitFor(() -> ShadowToast.shownToastCount() > 0);
		assertEquals(before + 5, score());

		// activity_5_4 opens UserOtherActivity, which loads the score into value. activity_5_5
		// opens the same class with the other view shown.
		tap(me, R.id.activity_5_4);
		UserOtherActivity other = opened(me.getActivity(), UserOtherActivity.class);
		TextView value = (TextView) other.findViewById(R.id.value);
		ServerFixture.waitFor(() -> value.getText().length() > 0);
		assertEquals(String.valueOf(before + 5), value.getText().toString());
		assertTrue(value.isShown());
		tap(me, R.id.activity_5_5);
		assertTrue(opened(me.getActivity(), UserOtherActivity.class).findViewById(R.id.other).isShown());

		// A second sign-in on the same day is refused with a message.
		tap(me, R.id.user_sign);
		ServerFixture.waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void changePhotoFromAlbum() throws Exception {
		signIn();
		UserFragment me = meTab();
		HomeActivity home = (HomeActivity) me.getActivity();
		home.findViewById(R.id.tab_recommend).performClick();
		home.findViewById(R.id.tab_user).performClick();
		tap(me, R.id.doctor_photo);
		// The dialog's txt_btn_cancel button is the one that starts an album pick
		// (ACTION_GET_CONTENT).
		ShadowDialog.getLatestDialog().findViewById(R.id.txt_btn_cancel).performClick();
		Intent pick = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

		// Writes a 400×300 red PNG to the cache dir to serve as the picked image.
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
		Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(picture)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Returning the file's URI as the album result makes the home screen start a crop request.
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		Intent crop = shadowOf(home).getNextStartedActivity();
		// The crop activity is built from a copy of that request. It must set RESULT_OK during
		// setup, and its result intent is passed back to home.
		Activity cropper = Robolectric.buildActivity(com.android.camera.CropActivity.class, new Intent(crop)).setup().get();
		assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
		shadowOf(home).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
		AppConfig config = AppConfig.getInstance(home);
		// The upload is done once the stored photo becomes an http URL.
		ServerFixture.waitFor(() -> config.getDecryptedProperty("photo") != null
				&& config.getDecryptedProperty("photo").startsWith("http"));
	}

	/** The phone contacts for the contacts screen: name, number and id rows set by the test. */
	public static class PhoneContacts extends ContentProvider {
		/**
		 * Static so that the provider instance Robolectric creates sees the rows the test set.
		 * Tests clear them before filling.
		 */
		static java.util.List<Object[]> rows = new java.util.ArrayList<Object[]>();
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
			// Columns follow the caller's projection, so each row must hold values in that order.
			// The rows here hold name, number and id. Every query returns all rows, whatever the
			// uri, selection or sort.
			MatrixCursor c = new MatrixCursor(projection);
			for (Object[] row : rows) {
				c.addRow(row);
			}
			return c;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues v) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void invitePhoneContactBySms() throws Exception {
		signIn();
		PhoneContacts.rows.clear();
		// Adds 26 contacts, "Andy" to "Zndy". Each number is "137000000" plus 10 to 35, so 'A'
		// gives "13700000010" and 'Z' gives "13700000035".
		for (char l = 'A'; l <= 'Z'; l++) {
			PhoneContacts.rows.add(new Object[] { l + "ndy", "137000000" + (l - 'A' + 10), l });
		}
		PhoneContacts.rows.add(new Object[] { "王芳", "13800000002", 2 });
		PhoneContacts.rows.add(new Object[] { "无号码", null, 3 });
		// Registered under the contacts authority so that the screen's queries reach
		// PhoneContacts.
		Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
		UserFragment me = meTab();
		tap(me, R.id.activity_5_7);
		MyLinkmanActivity linkman = opened(me.getActivity(), MyLinkmanActivity.class);
		// Twenty-eight rows are offered and the list is expected to hold 27.
		assertEquals(27, linkman.listView.getAdapter().getCount());
		View bar = linkman.findViewById(R.id.letter);
		// Touches the middle of the 24th of 27 equal slots on the letter bar. With a height of 540
		// this gives y = 470, and the list must then jump past position 10.
		float y = bar.getHeight() * 23.5f / 27;
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(linkman.listView.getFirstVisiblePosition() > 10);

		// Searching "王" must narrow the list to the single matching contact.
		type(linkman, R.id.search, "王");
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(1, linkman.listView.getAdapter().getCount());
		// Builds that row's view and clicks it, which must start an SMS intent to the contact's
		// number.
		View row = linkman.listView.getAdapter().getView(0, null, linkman.listView.getWrappedList());
		linkman.listView.getWrappedList().performItemClick(row, 0, 0);
		Intent sms = shadowOf(linkman).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:13800000002", sms.getDataString());
	}

	/** The letter header and name of each phone contact the invite screen lists. */
	private static String phoneContactsShown(String... names) {
		PhoneContacts.rows.clear();
		for (int i = 0; i < names.length; i++) {
			// Numbers are "1370000001" plus the index, so index 0 gives "13700000010". The index
			// is the id.
			PhoneContacts.rows.add(new Object[] { names[i], "1370000001" + i, i });
		}
		// A fresh screen each call makes it query the provider again for the new rows.
		MyLinkmanActivity linkman = Robolectric.buildActivity(MyLinkmanActivity.class).setup().get();
		StringBuilder b = new StringBuilder();
		// Each entry is appended as "header:name" with a space between entries, e.g. "A:Alice
		// B:bob Li".
		for (int i = 0; i < linkman.adapter.getCount(); i++) {
			View header = linkman.adapter.getHeaderView(i, null, linkman.listView);
			b.append(((TextView) header.findViewById(R.id.text)).getText()).append(':')
					.append(((ListItemLinkman) linkman.adapter.getItem(i)).name).append(' ');
		}
		return b.toString().trim();
	}

	@Test
	public void phoneContactsInLetterOrderWhateverTheirCaseOrScript() throws Exception {
		// Must be registered before phoneContactsShown builds the screen.
		Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
		assertEquals("B:bob Li", phoneContactsShown("bob Li"));
		// Lower-case names sort by their letter, and the Chinese name is filed under C, after
		// "Carl Wu".
		assertEquals("A:Alice B:bob Li C:Carl Wu C:陈小红", phoneContactsShown("Carl Wu", "bob Li", "Alice", "陈小红"));
	}

	@Test
	public void shareFromDetailEarnsAPoint() throws Exception {
		signIn();
		int before = score();
		// Creates a supply record through the API and uses the returned id for the detail screen.
		String id = ServerFixture.call("/api/Supply/SaveSupplyInfo", session, "title", "棉布", "typeId", "1",
				"typeName", "棉", "price", "12", "states", "现货").getJSONObject("data").getString("id");
		Intent open = new Intent(RuntimeEnvironment.getApplication(), RecommendToSellBookDetailActivity.class)
				.putExtra("createDate", "2024-01-01").putExtra("id", id).putExtra("states", "现货")
				.putExtra("views", "0").putExtra("title", "棉布").putExtra("typeName", "棉");
		RecommendToSellBookDetailActivity detail = Robolectric.buildActivity(RecommendToSellBookDetailActivity.class, open)
				.setup().get();
		// The header button shares through a chooser that wraps a text/plain intent.
		click(detail, R.id.header_right_btn);
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		// Even a cancelled chooser must lead the detail screen to start UserShareService.
		shadowOf(detail).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		Intent service = shadowOf(detail).getNextStartedService();
		assertEquals(UserShareService.class.getName(), service.getComponent().getClassName());
		// Starts the service with flags 0 and start id 1.
		Robolectric.buildService(UserShareService.class, service).create().startCommand(0, 1);
		ServerFixture.waitFor(() -> {
			try {
				// score() throws checked exceptions, so any failure is rethrown as an
				// AssertionError inside the wait.
				return score() == before + 1;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	@Test
	public void refusedForWantOfLoginOpensLoginThenReloads() throws Exception {
		signIn();
		// Clearing session_id makes the server refuse the screen's request for want of login.
		AppConfig.getInstance(RuntimeEnvironment.getApplication()).putEncryptedProperty("session_id", null);
		ActivityController<UserOtherActivity> c = Robolectric.buildActivity(UserOtherActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), UserOtherActivity.class).putExtra("type", 0)).setup();
		// Waits until the refusal makes the screen start something. The peek leaves the intent for
		// opened() to consume.
		ServerFixture.waitFor(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
		Intent toLogin = shadowOf(c.get()).peekNextStartedActivity();
		LoginActivity login = opened(c.get(), LoginActivity.class);
		type(login, R.id.login_name, phone);
		type(login, R.id.user_pass, "123456");
		click(login, R.id.submit);
		ServerFixture.waitFor(login::isFinishing);
		// Passes login's result code back to the waiting screen. After the looper drains,
		// loginRequired must be false and the value must be reloaded with the current score.
		shadowOf(c.get()).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(AppContext.loginRequired);
		TextView value = (TextView) c.get().findViewById(R.id.value);
		ServerFixture.waitFor(() -> value.getText().length() > 0);
		assertEquals(String.valueOf(score()), value.getText().toString());
	}
}
