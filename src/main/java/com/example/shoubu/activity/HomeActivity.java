/*
 * Hosts the five main tabs in a ViewPager and keeps the tab buttons, the pager position and the
 * chat unread badge in step. Tab clicks move the pager, page changes mark the matching tab
 * selected, and selecting the chat tab notifies the registered listener. On a fresh start,
 * handleExtras reads the exit and conflict flags before any update check runs, and onNewIntent
 * sends later intents through the same method. Only a ChatHistoryFragment is kept as the listener;
 * it receives the conflict message and the chat-tab notice.
 */
package com.example.shoubu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chatuidemo.utils.UpdateUitl;
import com.example.shoubu.AppConfig;
import com.example.shoubu.AppContext;
import com.example.shoubu.IBtnCallListener;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseFragmentActivity;
import com.example.shoubu.user.LoginActivity;

/**
 * 主界面：推荐、朋友圈、联系人、消息、我 五个标签页
 */
public class HomeActivity extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * The order of these ids is the page order: index i is the button for page i, so R.id.tab_chat
	 * at index 3 pairs with ChatHistoryFragment.
	 */
	private static final int[] TABS = { R.id.tab_recommend, R.id.tab_friend, R.id.tab_contact,
			R.id.tab_chat, R.id.tab_user };

	private ViewPager pager;
	private TextView unreadLabel;
	private IBtnCallListener callListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		// 九宫格图片的边长：屏幕宽度的四分之一
		AppContext.gridItemSize = getResources().getDisplayMetrics().widthPixels / 4;
		unreadLabel = (TextView) findViewById(R.id.unread_tab_count);
		pager = (ViewPager) findViewById(R.id.home_pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				switch (position) {
				case 0:
					return new RecommendFragment();
				case 1:
					return new FriendCrileFragment();
				case 2:
					return new ContactFragment();
				case 3:
					return new ChatHistoryFragment();
				// Any position from 4 up yields UserFragment, while getCount limits positions to 0
				// through 4.
				default:
					return new UserFragment();
				}
			}

			@Override
			public int getCount() {
				return TABS.length;
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});
		for (int id : TABS) {
			findViewById(id).setOnClickListener(this);
		}
		// ViewPager does not report the initial page to its change listener, so the first tab is
		// marked here.
		selectTab(0);
		// 重建（如登录后重新加载）时不再处理启动参数和检查更新
		if (savedInstanceState == null && !handleExtras(getIntent())) {
			// The update check runs only when handleExtras did not finish the activity for an exit
			// request.
			UpdateUitl.update(this, false);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the latest intent.
		setIntent(intent);
		handleExtras(intent);
	}

	/**
	 * exit：退出应用；conflict：账号在别处登录，退出登录并打开登录界面。返回 true 表示已退出。
	 */
	private boolean handleExtras(Intent intent) {
		if (intent.getBooleanExtra("exit", false)) {
			finish();
			return true;
		}
		if (intent.getBooleanExtra("conflict", false)) {
			// The stored status becomes "0", so checks that compare it with "1" treat the user as
			// logged out.
			AppConfig.getInstance(this).putEncryptedProperty("login_status", "0");
			AppContext.getAppContext().logout();
			ContactFragment.needsRefresh = true;
			if (callListener != null) {
				callListener.onCallResult(getString(R.string.connect_conflict), false);
			}
			startActivity(new Intent(this, LoginActivity.class).putExtra("from", 0));
		}
		// A conflict still returns false, so on a fresh start the update check runs alongside
		// opening the login screen.
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateUnreadCount();
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < TABS.length; i++) {
			if (TABS[i] == v.getId()) {
				pager.setCurrentItem(i);
			}
		}
	}

	private void selectTab(int position) {
		for (int i = 0; i < TABS.length; i++) {
			findViewById(TABS[i]).setSelected(i == position);
		}
		// callListener stays null until the chat fragment registers, and until then the notice is
		// skipped.
		if (position == 3 && callListener != null) {
			callListener.onCallCancelled();
		}
	}

	/**
	 * 每个标签页都会注册自己；冲突提示和切换到消息页时的刷新只交给消息列表
	 */
	public void setCallListener(IBtnCallListener listener) {
		if (listener instanceof ChatHistoryFragment) {
			callListener = listener;
		}
	}

	/**
	 * 刷新消息标签上的未读数
	 */
	public void updateUnreadCount() {
		int count = EMChatManager.getInstance().getUnreadMsgsCount();
		unreadLabel.setText(String.valueOf(count));
		// GONE hides the badge and frees its space when nothing is unread.
		unreadLabel.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}
}
