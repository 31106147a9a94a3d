/*
 * Robolectric tests of the helpers the screens rest on, each independent of the others. They cover
 * settings stored encrypted and keyed by user name, parsing a JSON array into models, pinyin
 * spelling and the order of contacts, clearing the stored user name, and which letter of the index
 * bar lies under a touch.
 */
package com.example.shoubu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.util.ParseUtil;
import com.example.shoubu.util.PingYinUtil;
import com.example.shoubu.util.PinyinComparator;
import com.example.shoubu.widget.LetterListView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules of the core classes that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {

	@Test
	public void storedSettingsRoundTripUnderTheUserNameAndAWrongNameReadsNull() {
		AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
		config.setUserName("13800000001");
		// putEncryptedProperty returns the config, so several puts chain.
		config.putEncryptedProperty("session_id", "s-42").putEncryptedProperty("real_name", "张三");
		assertEquals("s-42", config.getDecryptedProperty("session_id"));
		assertEquals("张三", config.getDecryptedProperty("real_name"));
		// The raw stored string differs from the plain value, so what is stored is a transformed
		// form.
		assertNotEquals("s-42", config.getProperty("session_id"));
		// an empty value is stored as "" and read back as null
		config.putEncryptedProperty("photo", "");
		assertNull(config.getDecryptedProperty("photo"));

		// Values are kept per user name, so the same key read after a switch to another user finds
		// nothing.
		config.setUserName("13800000002");
		assertNull(config.getDecryptedProperty("session_id"));
		// A stored value that does not decode reads back as null, not as an exception.
		config.setProperty("session_id", "not base64 at all!");
		assertNull(config.getDecryptedProperty("session_id"));
	}

	@Test
	public void parseListBuildsOneModelPerObjectAndANullArrayAddsNothing() throws Exception {
		JSONArray array = new JSONArray("[{\"logid\":\"138\",\"name\":\"王五\",\"companyName\":\"布行\"},"
				+ "{\"logid\":\"139\",\"name\":\"Amy\"}]");
		List list = new ArrayList();
		// Keys map onto fields, logid to logId for example; the second object has no companyName
		// and still yields a model.
		ParseUtil.parseList(list, array, ListItemLinkman.class);
		// A null array is accepted and leaves the list as it was.
		ParseUtil.parseList(list, null, ListItemLinkman.class);
		assertEquals(2, list.size());
		ListItemLinkman first = (ListItemLinkman) list.get(0);
		assertEquals("138", first.logId);
		assertEquals("王五", first.name);
		assertEquals("布行", first.companyName);
		assertEquals("Amy", ((ListItemLinkman) list.get(1)).name);
	}

	@Test
	public void pinyinLettersAndContactOrder() {
		// Han characters become lowercase pinyin with no tones or separators, Latin letters and
		// digits pass through, and 吕 is spelled lv.
		assertEquals("zhangsanabc1", PingYinUtil.getPinYin("张三abc1"));
		assertEquals("lv", PingYinUtil.getPinYin("吕"));

		List<ListItemLinkman> contacts = new ArrayList<ListItemLinkman>();
		// Each contact's nameLetter holds the uppercase pinyin of its name; the blank name sorts
		// first with a blank key, and Latin and Han names mix in alphabetical order.
		for (String name : new String[] { "张三", "李四", " ", "Bob", "阿明" }) {
			contacts.add(new ListItemLinkman(name, name));
		}
		Collections.sort(contacts, new PinyinComparator());
		List<String> names = new ArrayList<String>();
		List<String> letters = new ArrayList<String>();
		for (ListItemLinkman c : contacts) {
			names.add(c.name);
			letters.add(c.nameLetter);
		}
		assertEquals(Arrays.asList(" ", "阿明", "Bob", "李四", "张三"), names);
		assertEquals(Arrays.asList(" ", "AMING", "BOB", "LISI", "ZHANGSAN"), letters);
	}

	@Test
	@Config(application = AppContext.class)
	public void userNameSetToNullIsCleared() {
		// This test runs with AppContext as the application; after the name is set to null, the
		// user_name key is absent from user_sync_config.
		UserUtils.setUserName("13800000003");
		UserUtils.setUserName(null);
		assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("user_sync_config", 0)
				.getString("user_name", null));
	}

	@Test
	public void letterBarGivesTheLetterUnderTheTouch() {
		// The bar is laid out 30 by 270 px, and the indexes 0 to 26 show 27 slots of 10 px each (#
		// then A to Z): y=5 falls in slot 0, y=15 in slot 1 and y=269 in slot 26.
		LetterListView bar = new LetterListView(RuntimeEnvironment.getApplication());
		bar.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(270, View.MeasureSpec.EXACTLY));
		bar.layout(0, 0, 30, 270);
		final List<String> seen = new ArrayList<String>();
		bar.setLetterChangeListener(new LetterListView.OnLetterChangeListener() {
			@Override
			public void onLetterChanged(CharSequence letter, int index) {
				seen.add(letter + "@" + index);
			}
		});
		touch(bar, MotionEvent.ACTION_DOWN, 5);
		touch(bar, MotionEvent.ACTION_MOVE, 8); // same letter: no second call
		touch(bar, MotionEvent.ACTION_MOVE, 15);
		touch(bar, MotionEvent.ACTION_MOVE, 269);
		touch(bar, MotionEvent.ACTION_MOVE, 400); // below the bar: the last letter, already given
		touch(bar, MotionEvent.ACTION_UP, 400);
		touch(bar, MotionEvent.ACTION_DOWN, -20); // above the bar: the first letter
		// A call comes only when the slot changes, and y outside the bar is clamped to the first
		// or last slot.
		assertArrayEquals(new String[] { "#@0", "A@1", "Z@26", "#@0" }, seen.toArray());
	}

	/**
	 * Delivers the event at x=10 straight to onTouchEvent, bypassing dispatch, and recycles it
	 * afterwards.
	 */
	private static void touch(View v, int action, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, 10, y, 0);
		v.onTouchEvent(e);
		e.recycle();
	}
}
