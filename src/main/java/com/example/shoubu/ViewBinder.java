/*
 * Static wrappers over ButterKnife.inject that bind annotated views in an activity, or in any
 * target object from an activity or a view.
 */
package com.example.shoubu;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife 视图注入的辅助类.
 * 
 * 用法： 在Activity的onCreate()与fragment的onCreateView()中调用.
 */
public final class ViewBinder {

	public static void bind(Activity target) {
		ButterKnife.inject(target);
	}


	public static void bind(Object target, Activity source) {
		ButterKnife.inject(target, source);
	}


	public static void bind(Object target, View source) {
		ButterKnife.inject(target, source);
	}
}
