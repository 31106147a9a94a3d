package com.example.shoubu;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * 用于保存InstanceState的帮助类，以便实例恢复。作为{@link Activity} 和
 * {@link Fragment}生命周期中的保存和恢复方法 {@code onSaveInstanceState()}和{@code onCreate()}的辅助.
 * 
 * 使用方法：
 * 
 * <pre>
 *      &#64;code
 * public void onCreate(Bundle savedInstanceState) {
 * 	super.onCreate(savedInstanceState);
 * 	InstanceStateHelper.inject(this, savedInstanceState);
 * 	ViewBinder.bind(this);
 * }
 * </pre>
 * 
 * 保存状态到bundle:
 * 
 * <pre>
 *      &#64;code
 * public void onSaveInstanceState(Bundle outState) {
 * 	super.onSaveInstanceState(outState);
 * 	InstanceStateHelper.saveState(this, outState);
 * }
 * </pre>
 */
public final class InstanceStateHelper {

	/**
	 * Activity调用，进行实例恢复
	 * 
	 * @param activity
	 *            - 当前activity的实例
	 * @param savedInstanceState
	 */
	public static void inject(Activity activity, Bundle savedInstanceState) {
		// A saved bundle takes precedence; when one exists, the Dart call is skipped.
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(activity, savedInstanceState);
		} else {
			Dart.inject(activity);
		}
	}

	/**
	 * Fragment调用，进行实例恢复
	 * 
	 * @param savedInstanceState
	 *            - a Bundle
	 */
	public static void inject(Fragment fragment, Bundle savedInstanceState) {
		// Unlike the activity form, nothing runs when there is neither saved state nor fragment
		// arguments.
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(fragment, savedInstanceState);
		} else if (fragment.getArguments() != null) {
			Dart.inject(fragment, fragment.getArguments());
		}
	}

	/**
	 * Activity调用，保存实例状态
	 */
	public static void saveState(Activity activity, Bundle outState) {
		// This pairs with inject: what is written to outState here comes back to inject as
		// savedInstanceState after recreation.
		Bundles.saveInstanceState(activity, outState);
	}

	/**
	 * Fragment调用，保存实例状态
	 */
	public static void saveState(Fragment fragment, Bundle outState) {
		Bundles.saveInstanceState(fragment, outState);
	}
}
