/*
 * Robolectric tests of HomeActivity's start-up paths against the server that ServerFixture starts.
 * One checks that the launcher intent resolves to it with five pager tabs, one that an exit extra
 * finishes it at once, and one that a conflict extra signs the user out and opens login. launch
 * keeps the controller in a field for close to destroy, so every test must go through launch.
 */
package com.example.shoubu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.example.shoubu.AppConfig;
import com.example.shoubu.R;
import com.example.shoubu.ServerFixture;
import com.example.shoubu.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher opens the home screen with its five tabs; exit and conflict extras. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Before
	public void setUp() throws Exception {
		ServerFixture.start();
	}

	private ActivityController<HomeActivity> c;

	@After
	public void close() {
		c.pause().stop().destroy(); // its contacts tab stays on the app-wide bus otherwise
	}

	/**
	 * Builds the screen from the given intent and runs setup, so the intent's extras are handled
	 * during start-up.
	 */
	private HomeActivity launch(Intent intent) {
		c = Robolectric.buildActivity(HomeActivity.class, intent);
		return c.setup().get();
	}

	@Test
	public void launcherOpensHomeWithFiveTabs() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Resolving MAIN/LAUNCHER for the app's package through the package manager checks the
		// manifest entry, not just the class.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		assertEquals(HomeActivity.class.getName(), info.activityInfo.name);

		HomeActivity home = launch(main);
		ViewPager pager = (ViewPager) home.findViewById(R.id.home_pager);
		assertEquals(5, pager.getAdapter().getCount());
		// The pager moves to position 4 after the tap, so the test waits for it, and the tab is
		// then marked selected.
		home.findViewById(R.id.tab_user).performClick();
		ServerFixture.waitFor(() -> pager.getCurrentItem() == 4);
		assertTrue(home.findViewById(R.id.tab_user).isSelected());
	}

	@Test
	public void exitClosesHome() {
		HomeActivity home = launch(new Intent().putExtra("exit", true));
		assertTrue(home.isFinishing());
	}

	@Test
	public void conflictSignsOutAndOffersLogin() throws Exception {
		ServerFixture.signIn(RuntimeEnvironment.getApplication(), "13900000001", "123456", "王五");
		HomeActivity home = launch(new Intent().putExtra("conflict", true));
		// login_status is stored encrypted and reads back as "0" after the sign-out.
		assertEquals("0", AppConfig.getInstance(home).getDecryptedProperty("login_status"));
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

		// Each tab is tapped so its fragment exists before a second conflict arrives.
		for (int tab : new int[] { R.id.tab_chat, R.id.tab_contact, R.id.tab_friend, R.id.tab_user }) {
			home.findViewById(tab).performClick(); // the Me tab is created last
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A conflict delivered through onNewIntent to the running screen shows the Chats tab's
		// list header with the connect_conflict text.
		c.newIntent(new Intent().putExtra("conflict", true));
		View chats = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_pager + ":3").getView();
		assertTrue(chats.findViewById(R.id.list_header).isShown());
		assertEquals(home.getString(R.string.connect_conflict),
				((TextView) chats.findViewById(R.id.header_title)).getText().toString());
	}
}
