/*
 * Robolectric tests of chat across ChatActivity and the Chats tab of HomeActivity, run against the
 * server that ServerFixture starts. setUp signs in two accounts whose ids share a time-derived
 * prefix; chatLogin signs a test into the chat manager, and logging out and in again lets one user
 * send and the other receive. close logs out and destroys the home screen, so every test must have
 * built the controller through chatsTab.
 */
package com.example.shoubu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chatuidemo.activity.ChatActivity;
import com.example.shoubu.AppContext;
import com.example.shoubu.R;
import com.example.shoubu.ServerFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Chat: send a message, the Chats tab with the peer's name, open and delete a conversation, notification. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

	private String me;
	private String peer;

	@Before
	public void setUp() throws Exception {
		ServerFixture.start();
		// The microsecond count modulo 1,000,000 gives up to six digits, for example 1360 + 123456
		// + 01 = 136012345601; the sender signs in last, so the stored profile and user name are
		// the sender's.
		String prefix = "1360" + (System.nanoTime() / 1000 % 1000000);
		me = prefix + "01";
		peer = prefix + "02";
		ServerFixture.signIn(RuntimeEnvironment.getApplication(), peer, "123456", "钱七");
		ServerFixture.signIn(RuntimeEnvironment.getApplication(), me, "123456", "我");
	}

	private ActivityController<HomeActivity> controller;

	@After
	public void close() {
		AppContext.getInstance().logout(); // the chat stand-in keeps its state for the whole sandbox
		controller.pause().stop().destroy(); // and its contacts tab would stay on the app-wide bus
	}

	/** The chat sign-in the login screen does after the server login. */
	private static void chatLogin(String logid) {
		// On success the app context records the user name; idling the main looper delivers the
		// callback before this returns.
		EMChatManager.getInstance().login(logid, "123456", new EMCallBack() {
			public void onSuccess() {
				AppContext.getInstance().setUsername(logid);
			}

			public void onProgress(int progress, String status) {
			}

			public void onError(int code, String message) {
				throw new AssertionError(message);
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Opens a chat from the userId and name extras, types the text and taps submit; the activity
	 * is returned so that its title and list can be checked.
	 */
	private static ChatActivity send(String to, String name, String text) {
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
				new Intent().putExtra("userId", to).putExtra("name", name)).setup().get();
		((EditText) chat.findViewById(R.id.input)).setText(text);
		chat.findViewById(R.id.submit).performClick();
		return chat;
	}

	private static String lastRow(ListView list) {
		// Builds a fresh view for the last adapter position instead of reading laid-out children,
		// so the list needs no measuring.
		View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		return ((TextView) row.findViewById(R.id.text)).getText().toString();
	}

	private ListView chats;

	/**
	 * Destroys any earlier home screen, opens the Chats tab and finds it at pager position 3 by
	 * the tag FragmentPagerAdapter gives its fragments; replies come on a background thread, so it
	 * waits for exactly one row.
	 */
	private HomeActivity chatsTab() throws Exception {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		home.findViewById(R.id.tab_chat).performClick();
		ChatHistoryFragment f = (ChatHistoryFragment) home.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.home_pager + ":3");
		chats = (ListView) f.getView().findViewById(R.id.list);
		ServerFixture.waitFor(() -> chats.getAdapter().getCount() == 1);
		return home;
	}

	@Test
	public void sentMessageShowsInChatAndInChatsTabWithPeersName() throws Exception {
		chatLogin(me);
		// The header shows the name extra, and the sent row is the chat_me string, a full-width
		// colon and the text.
		ChatActivity chat = send(peer, "钱七", "这批布还有货吗");
		assertEquals("钱七", ((TextView) chat.findViewById(R.id.header_title)).getText().toString());
		assertEquals(chat.getString(R.string.chat_me) + "：这批布还有货吗", lastRow((ListView) chat.findViewById(R.id.list)));
		assertEquals("", ((EditText) chat.findViewById(R.id.input)).getText().toString());

		HomeActivity home = chatsTab();
		View row = chats.getAdapter().getView(0, null, chats);
		// The row shows the peer's name rather than its id, next to the last message text.
		assertEquals("钱七", ((TextView) row.findViewById(R.id.name)).getText().toString());
		assertEquals("这批布还有货吗", ((TextView) row.findViewById(R.id.text)).getText().toString());
		// Tapping the row starts a chat whose extras hold the peer's id and name.
		chats.performItemClick(row, 0, 0);
		Intent open = shadowOf(home).getNextStartedActivity();
		assertEquals(peer, open.getStringExtra("userId"));
		assertEquals("钱七", open.getStringExtra("name"));
	}

	@Test
	public void deletingAConversationRemovesItAndItsUnreadCount() throws Exception {
		// The peer sends and logs out, so the message waits unread; the tab badge then reads 1.
		chatLogin(peer);
		send(me, "我", "有新货");
		EMChatManager.getInstance().logout();
		chatLogin(me);
		HomeActivity home = chatsTab();
		TextView badge = (TextView) home.findViewById(R.id.unread_tab_count);
		assertEquals("1", badge.getText().toString());

		// The list is measured and laid out so that getChildAt(0) exists for the context menu.
		chats.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		chats.layout(0, 0, 480, 800);
		chats.showContextMenuForChild(chats.getChildAt(0)); // long press
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView items = menu.getListView();
		assertEquals(home.getString(R.string.delete_message), items.getAdapter().getItem(0).toString());
		// Picking the first item, delete_message, removes the row, hides the badge once the unread
		// count is zero, and leaves the chat manager with no conversations.
		shadowOf(items).performItemClick(0);
		assertEquals(0, chats.getAdapter().getCount());
		assertEquals(View.GONE, badge.getVisibility());
		assertTrue(EMChatManager.getInstance().getAllConversations().isEmpty());
	}

	@Test
	public void notificationOpensTheChatWithTheSender() throws Exception {
		// The peer sends two messages; opening the Chats tab between them lets the app learn the
		// sender's name before the second one arrives.
		chatLogin(peer);
		send(me, "我", "在吗");
		EMChatManager.getInstance().logout();
		chatLogin(me);
		chatsTab(); // the Chats tab learns the sender's name
		EMChatManager.getInstance().logout();
		chatLogin(peer);
		send(me, "我", "样品已寄出");
		EMChatManager.getInstance().logout();

		// Logging in as the receiver delivers the waiting message and raises a notification; its
		// content intent, replayed into ChatActivity, opens a chat titled with the sender's name
		// whose last row is the new text.
		chatLogin(me);
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
		assertEquals("钱七", ((TextView) chat.findViewById(R.id.header_title)).getText().toString());
		assertEquals("钱七：样品已寄出", lastRow((ListView) chat.findViewById(R.id.list)));
	}
}
