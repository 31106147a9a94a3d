/*
 * Robolectric tests of ChatActivity and ChatHistoryAdapter against the chat manager singleton.
 * Each test logs a user in with login, opens the chat screen with open, and types and taps submit
 * through send; it then reads the list adapter's items as strings with rows. The manager's state
 * lasts across logins within a test, which lets the first test switch to the peer and find the
 * sent messages; each test logs out when done.
 */
package com.easemob.chatuidemo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chatuidemo.activity.adapter.ChatHistoryAdapter;
import com.easemob.chatuidemo.domain.EMConversationLinkman;
import com.example.shoubu.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A text sent in the chat shows there, and the peer finds it unread in the same conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatActivityTest {

	/**
	 * Logs in with a fixed password, then idles the main looper so the callback has run before
	 * this returns; an error callback fails the test with the manager's message.
	 */
	private static void login(String user) {
		EMChatManager.getInstance().login(user, "123456", new EMCallBack() {
			public void onSuccess() {}
			public void onProgress(int progress, String status) {}
			public void onError(int code, String message) { throw new AssertionError(message); }
		});
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Builds ChatActivity with the userId, name and photo extras and takes it through setup, so
	 * its views can be found at once.
	 */
	private static ChatActivity open(String userId, String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
				.putExtra("userId", userId).putExtra("name", name).putExtra("photo", "http://127.0.0.1:8088/a.png");
		ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent);
		return controller.setup().get();
	}

	/**
	 * Casts each adapter item to String; the expected values below show a row as a sender label, a
	 * full-width colon and the text.
	 */
	private static List<String> rows(ChatActivity activity) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add((String) list.getAdapter().getItem(i));
		}
		return rows;
	}

	private static void send(ChatActivity activity, String text) {
		((EditText) activity.findViewById(R.id.input)).setText(text);
		activity.findViewById(R.id.submit).performClick();
	}

	@Test
	public void sentTextShowsAndReachesThePeerUnread() {
		login("13800000001");
		ChatActivity chat = open("13800000002", "李四");
		assertEquals("李四", ((TextView) chat.findViewById(R.id.header_title)).getText().toString());
		// A text of only spaces is sent first, and the rows assertion then shows that it added no
		// row.
		send(chat, "   ");
		send(chat, "你好");
		send(chat, "有现货吗");
		assertEquals("[我：你好, 我：有现货吗]", rows(chat).toString());
		assertEquals("", ((EditText) chat.findViewById(R.id.input)).getText().toString());
		EMConversation mine = EMChatManager.getInstance().getAllConversations().get("13800000002");
		assertEquals("有现货吗", mine.getLastMessage().getText());
		// A user's own sent messages do not count as unread in their own conversation.
		assertEquals(0, mine.getUnreadMsgCount());
		EMChatManager.getInstance().logout();

		login("13800000002");
		// Both texts reach the peer unread; opening the chat with the sender marks them read, so
		// the total drops to zero, and the rows now carry the sender's name.
		assertEquals(2, EMChatManager.getInstance().getUnreadMsgsCount());
		ChatActivity peer = open("13800000001", "张三");
		assertEquals("[张三：你好, 张三：有现货吗]", rows(peer).toString());
		assertEquals(0, EMChatManager.getInstance().getUnreadMsgsCount());
		EMChatManager.getInstance().logout();
	}

	@Test
	public void historyFilterMatchesNameAndKeepsRemovalsAcrossFilters() {
		login("13800000003");
		ChatActivity chat = open("13800000004", "王五");
		send(chat, "在吗");
		// Two linkmen are built by hand, one with a Han name and one with a Latin name, so the
		// filter text "zh" can match only the Latin name, ignoring case.
		List<EMConversationLinkman> linkmen = new ArrayList<EMConversationLinkman>();
		for (String peer : new String[] {"13800000004", "13800000003"}) {
			EMConversationLinkman linkman = new EMConversationLinkman(EMChatManager.getInstance().getConversation(peer));
			linkman.name = peer.endsWith("4") ? "王五" : "Zhao";
			linkmen.add(linkman);
		}
		ChatHistoryAdapter adapter = new ChatHistoryAdapter(chat, R.layout.row_chat_history, linkmen);
		// The Filter publishes its results through the main looper, so the looper is idled before
		// the count is read.
		adapter.getFilter().filter("zh");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, adapter.getCount());
		// The only filtered item is removed and then the filter is cleared; one row remaining
		// shows that the removal reached the full list and not only the filtered view.
		adapter.remove((EMConversationLinkman) adapter.getItem(0));
		adapter.getFilter().filter("");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, adapter.getCount());
		// The remaining row shows the text of that conversation's last message.
		TextView text = (TextView) adapter.getView(0, null, new ListView(chat)).findViewById(R.id.text);
		assertEquals("在吗", text.getText().toString());
		EMChatManager.getInstance().logout();
	}
}
