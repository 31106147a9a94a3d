/*
 * Robolectric tests of the Contacts tab in HomeActivity, run against the server that ServerFixture
 * starts. setUp signs in a user with a time-based id prefix, then registers nine contacts with ids
 * of prefix + "1" + index and adds each to that user's list, so home() can wait until nine rows
 * have arrived. The helpers read the sticky-header list: shown gives each row's letter and name,
 * row and find lay the list out and find a contact's row with its buttons, and firstVisible gives
 * the scroll position. close destroys the home controller, which every test must have built.
 */
package com.example.shoubu.linkman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chatuidemo.activity.ChatActivity;
import com.example.shoubu.AppConfig;
import com.example.shoubu.R;
import com.example.shoubu.ServerFixture;
import com.example.shoubu.activity.ContactFragment;
import com.example.shoubu.activity.HomeActivity;
import com.example.shoubu.recommend.RecommendShopMainBooksListActivity;
import com.example.shoubu.user.LoginActivity;
import com.example.shoubu.widget.LetterListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** Contacts tab: the A–Z list, filter, letter bar, search and add, actions on a contact. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	private static final String[] NAMES = { "张三", "Zoe", "李四", "Bob", "陈晨", "王五", "Alice", "刘备", "孙权" };
	private String session;
	private String prefix;

	@Before
	public void setUp() throws Exception {
		ServerFixture.start();
		// The six-digit microsecond suffix keeps ids fresh per run; contact index 2, for example,
		// gets the id prefix + "12".
		prefix = "1370" + (System.nanoTime() / 1000 % 1000000);
		// signIn returns the server session, which the direct contact calls below pass as their
		// header.
		session = ServerFixture.signIn(RuntimeEnvironment.getApplication(), prefix + "00", "123456", "我");
		for (int i = 0; i < NAMES.length; i++) {
			// Each contact is registered and then added under the session, so the server list
			// holds all nine before the tab loads.
			ServerFixture.call("/api/Account/RegUser", null, "logid", prefix + "1" + i, "pwd", "1", "name", NAMES[i],
					"companyName", NAMES[i] + "布行");
			ServerFixture.call("/api/Contact/AddOne", session, "id", prefix + "1" + i);
		}
	}

	private ContactFragment contacts;
	private ActivityController<HomeActivity> controller;

	@After
	public void close() {
		controller.pause().stop().destroy(); // its contacts tab stays on the app-wide bus otherwise
	}

	private HomeActivity home() throws Exception {
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		// The tab's fragment is found at pager position 2 by the FragmentPagerAdapter tag; the
		// list fills asynchronously, so the wait checks that an adapter exists and holds all nine
		// rows.
		home.findViewById(R.id.tab_contact).performClick();
		contacts = (ContactFragment) home.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.home_pager + ":2");
		ServerFixture.waitFor(() -> list().getAdapter() != null && list().getAdapter().getCount() == NAMES.length);
		return home;
	}

	private StickyListHeadersListView list() {
		return (StickyListHeadersListView) contacts.getView().findViewById(R.id.listview);
	}

	/**
	 * Builds each position's header and row fresh from the adapter, so no layout is needed; each
	 * entry is the letter, a colon and the name, with the "(id)" suffix of contact_name cut off by
	 * the regex.
	 */
	private String shown() {
		StringBuilder b = new StringBuilder();
		ListAdapter a = list().getAdapter();
		for (int i = 0; i < a.getCount(); i++) {
			View header = ((se.emilsjolander.stickylistheaders.StickyListHeadersAdapter) a).getHeaderView(i, null, list());
			View row = a.getView(i, null, list());
			b.append(((TextView) header.findViewById(R.id.text)).getText()).append(':')
					.append(((TextView) row.findViewById(R.id.contact_name)).getText().toString().replaceAll("\\(.*", ""))
					.append(' ');
		}
		return b.toString().trim();
	}

	/** The row on screen whose name starts with name; its action buttons are inside it. */
	private View row(String name) {
		// A 4000 px tall layout makes every row a real child, so its buttons can be clicked.
		return find(layout(4000), name);
	}

	private StickyListHeadersListView layout(int height) {
		StickyListHeadersListView l = list();
		l.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		l.layout(0, 0, 480, height);
		return l;
	}

	/**
	 * Depth-first search for the first ViewGroup holding a type_1 button and a contact_name that
	 * starts with the name followed by "(", so a name that begins another name does not match.
	 */
	private static View find(View v, String name) {
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			if (g.findViewById(R.id.type_1) != null && g.findViewById(R.id.contact_name) != null
					&& ((TextView) g.findViewById(R.id.contact_name)).getText().toString().startsWith(name + "(")) {
				return g;
			}
			for (int i = 0; i < g.getChildCount(); i++) {
				View found = find(g.getChildAt(i), name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void contactsListedAToZFilteredAndJumpedByLetter() throws Exception {
		HomeActivity home = home();
		// A tenth contact is added on the server only; the tab shows it once the reload below is
		// done.
		ServerFixture.call("/api/Account/RegUser", null, "logid", prefix + "98", "pwd", "1", "name", "周瑜");
		ServerFixture.call("/api/Contact/AddOne", session, "id", prefix + "98");
		contacts.getView().findViewById(R.id.header_left_btn).performClick(); // reload
		ServerFixture.waitFor(() -> list().getAdapter().getCount() == NAMES.length + 1);
		// Rows are grouped under the first letter of the name's pinyin, with Latin and Han names
		// mixed.
		assertEquals("A:Alice B:Bob C:陈晨 L:李四 L:刘备 S:孙权 W:王五 Z:Zoe Z:张三 Z:周瑜", shown());
		EditText search = (EditText) contacts.getView().findViewById(R.id.search);
		// The search hint is formatted with the contact count, ten after the reload.
		assertEquals(home.getString(R.string.hint_contact_search, NAMES.length + 1), search.getHint().toString());

		LetterListView letters = (LetterListView) contacts.getView().findViewById(R.id.letter);
		letters.layout(0, 0, 20, 270); // 27 letters, 10 px each: # A … Z
		long t = SystemClock.uptimeMillis();
		letters.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 195, 0)); // S
		// The S touch (y=195, slot 19) jumps the list so the S contact at position 5 is the first
		// row wholly visible; the letters before it fill positions 0 to 4.
		assertEquals(5, firstVisible());
		letters.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 15, 0)); // A
		assertEquals(0, firstVisible());

		// The list filters as the text changes; one contact matches, and clearing the field brings
		// all ten back.
		search.setText("李");
		ServerFixture.waitFor(() -> list().getAdapter().getCount() == 1);
		assertEquals("李:李四", shown());
		search.setText("");
		ServerFixture.waitFor(() -> list().getAdapter().getCount() == NAMES.length + 1);
	}

	/** Position of the first row wholly below the top of the list after a layout. */
	private int firstVisible() {
		// Lays the list out 400 px high and skips children whose top is above 0, so a row partly
		// scrolled past the top is not counted.
		ListView w = layout(400).getWrappedList();
		int i = 0;
		while (w.getChildAt(i).getTop() < 0) {
			i++;
		}
		return w.getFirstVisiblePosition() + i;
	}

	/**
	 * A callback that ignores every outcome, for chat calls whose result the test does not wait
	 * on.
	 */
	private static final EMCallBack IGNORED = new EMCallBack() {
		public void onSuccess() {
		}

		public void onProgress(int progress, String status) {
		}

		public void onError(int code, String message) {
		}
	};

	@Test
	public void signedOutTabLoadsAfterTheLoginItOpened() throws Exception {
		EMChatManager chat = EMChatManager.getInstance(); // a contact's message waits for her
		// The contact at index 0 signs into chat and sends to the signed-in user, then signs out
		// again.
		chat.login(prefix + "10", "1", IGNORED);
		shadowOf(Looper.getMainLooper()).idle();
		chat.sendMessage(new EMMessage(EMMessage.ChatType.Chat, prefix + "00", "在吗"), IGNORED);
		chat.logout();
		// With session_id cleared the tabs have no session; the test then waits until the home
		// screen has started an activity, and that intent is replayed below as the login screen.
		AppConfig.getInstance(RuntimeEnvironment.getApplication()).putEncryptedProperty("session_id", null);
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		controller.get().findViewById(R.id.tab_contact).performClick(); // the Chats tab stands beside it
		ServerFixture.waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
		Intent toLogin = shadowOf(controller.get()).getNextStartedActivity();
		// The home screen is only paused and stopped, since it is restarted once the login
		// finishes.
		controller.pause().stop();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
		((EditText) login.findViewById(R.id.login_name)).setText(prefix + "00");
		((EditText) login.findViewById(R.id.user_pass)).setText("123456");
		login.findViewById(R.id.submit).performClick();
		// The login screen finishes itself once the server has replied.
		ServerFixture.waitFor(login::isFinishing);
		controller.restart(); // as Android returns: result, resume with the tabs' requests, then the recreate
		// receiveResult routes the login's result code back, matching it to the earlier request by
		// the same intent.
		shadowOf(controller.get()).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
		controller.resume();
		shadowOf(Looper.getMainLooper()).idle();
		// The fragment is looked up again because the screen has been recreated, and the wait
		// needs all nine contacts loaded under the new session.
		contacts = (ContactFragment) controller.get().getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.home_pager + ":2");
		ServerFixture.waitFor(() -> list().getAdapter() != null && list().getAdapter().getCount() == NAMES.length);
		Thread.sleep(300); // the old screen's replies arrive too
		shadowOf(Looper.getMainLooper()).idle();
		// Ends the chat session that the login flow may have opened, so it does not carry into
		// later tests.
		chat.logout();
	}

	@Test
	public void searchAndAddAUserBlankSearchRefused() throws Exception {
		HomeActivity home = home();
		// Two users whose company names share a word are registered but not added as contacts.
		ServerFixture.call("/api/Account/RegUser", null, "logid", prefix + "99", "pwd", "1", "name", "赵云",
				"companyName", "常山布业");
		ServerFixture.call("/api/Account/RegUser", null, "logid", prefix + "97", "pwd", "1", "name", "马超",
				"companyName", "常山布庄");
		contacts.getView().findViewById(R.id.header_right_small).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		// Home is paused while the search screen is in front and resumed after it, which makes the
		// tab reload.
		controller.pause();
		ActivityController<LinkManSearchActivity> sc = Robolectric.buildActivity(LinkManSearchActivity.class, next).setup();
		LinkManSearchActivity s = sc.get();
		EditText input = (EditText) s.findViewById(R.id.input);
		// A search of only spaces is refused with the search_empty_hint toast.
		input.setText("  ");
		s.findViewById(R.id.search_btn).performClick();
		assertEquals(s.getString(R.string.search_empty_hint), ShadowToast.getTextOfLatestToast());

		input.setText("常山");
		s.findViewById(R.id.search_btn).performClick();
		ListView results = (ListView) s.findViewById(R.id.listview);
		ServerFixture.waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() == 2);
		View r = results.getAdapter().getView(0, null, results);
		View r2 = results.getAdapter().getView(1, null, results);
		String found = ((TextView) r.findViewById(R.id.contact_name)).getText() + " "
				+ ((TextView) r2.findViewById(R.id.contact_name)).getText();
		// The order of results is not fixed, so both rows are checked in one string; each shows
		// the name with the id in parentheses.
		assertTrue(found, found.contains("赵云(" + prefix + "99)") && found.contains("马超(" + prefix + "97)"));
		r.findViewById(R.id.button).performClick(); // both added before either reply comes
		r2.findViewById(R.id.button).performClick();
		// Added users drop out of the results, and the server list then holds eleven entries, nine
		// plus two.
		ServerFixture.waitFor(() -> results.getAdapter().getCount() == 0);
		assertEquals(NAMES.length + 2,
				ServerFixture.call("/api/Contact/MyList", session).getJSONObject("data").getJSONArray("allData").length());

		sc.pause().stop().destroy(); // back to the tab: it reloads
		controller.resume();
		ServerFixture.waitFor(() -> list().getAdapter().getCount() == NAMES.length + 2);
		assertTrue(shown().contains("Z:赵云"));
	}

	@Test
	public void chatCallShopAndDeleteFromAContact() throws Exception {
		HomeActivity home = home();
		String id = prefix + "12"; // 李四
		View row = row("李四");
		assertNotNull(row);
		// Each row has four buttons: type_1 opens a chat with id and name extras, type_2 dials a
		// tel: URI of the id, type_3 opens the shop list with the id, and type_4 asks to confirm a
		// delete.
		row.findViewById(R.id.type_1).performClick();
		Intent chat = shadowOf(home).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(id, chat.getStringExtra("userId"));
		assertEquals("李四", chat.getStringExtra("name"));

		row.findViewById(R.id.type_2).performClick();
		Intent call = shadowOf(home).getNextStartedActivity();
		assertEquals("tel:" + id, call.getDataString());

		row.findViewById(R.id.type_3).performClick();
		Intent shop = shadowOf(home).getNextStartedActivity();
		assertEquals(RecommendShopMainBooksListActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals(id, shop.getStringExtra("id"));

		row.findViewById(R.id.type_4).performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(confirm.isShowing());
		// Cancel keeps all nine rows; OK deletes the contact on the server, and its row goes once
		// the reply arrives.
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(NAMES.length, list().getAdapter().getCount());
		row.findViewById(R.id.type_4).performClick();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ServerFixture.waitFor(() -> list().getAdapter().getCount() == NAMES.length - 1);
		assertFalse(shown().contains("李四"));
		for (String name : new String[] { "王五", "陈晨" }) { // the second confirmed before the first reply
			// The fragment is the dialog's click listener, so calling its onClick confirms
			// directly; two deletes are issued back to back, and both must take effect.
			row(name).findViewById(R.id.type_4).performClick();
			contacts.onClick(confirm, DialogInterface.BUTTON_POSITIVE); // as OK does
		}
		ServerFixture.waitFor(() -> list().getAdapter().getCount() == NAMES.length - 3);
		assertFalse(shown().contains("王五") || shown().contains("陈晨"));
		// The server's own list is checked as well, so the deletes are shown to have reached it,
		// not only the screen.
		assertEquals(NAMES.length - 3,
				ServerFixture.call("/api/Contact/MyList", session).getJSONObject("data").getJSONArray("allData").length());
	}
}
