/*
 * Runs the same post-login step as BaseActivity for screens hosting fragments. It clears the
 * static loginRequired flag before recreate, so the rebuilt activity and its fragments read it as
 * false.
 */
package com.example.shoubu.base;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.example.shoubu.AppContext;

/**
 * 包含Fragment的界面的基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

	/**
	 * 未登录时打开的登录界面（请求码 2222）登录成功（8888）后，带着新的会话重新加载本界面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2222 && resultCode == 8888) {
			AppContext.loginRequired = false;
			recreate();
		}
	}
}
