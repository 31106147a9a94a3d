/*
 * Base fragment that calls its own onViewStateRestored hook right after onActivityCreated, passing
 * the same saved-state bundle; the default hook does nothing.
 */
package com.example.shoubu.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 所有Fragment的基类
 */
public abstract class BaseFragment extends Fragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		onViewStateRestored(savedInstanceState);
	}

	/**
	 * 视图状态恢复后调用（在onActivityCreated之后），support-v4 r7的Fragment没有这个回调
	 */
	public void onViewStateRestored(Bundle savedInstanceState) {
	}
}
