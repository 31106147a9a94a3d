/*
 * A ViewPager that can turn pages on a timer and that swallows exceptions from touch handling.
 * setChange switches timed paging on or off. startChange posts a WeakRunnable on the view's
 * Handler after changeTime ms, and that runnable turns a page and calls startChange again. Touch
 * down, detaching from the window and pauseChange cancel the pending post. Touch up or cancel,
 * attaching and resumeChange post it again, but only while autoChange is set and an adapter
 * exists. The constructor registers an internal forwarder as the page change listener.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.example.shoubu.AppConfig;

/**
 * 可以捕获Warning
 */
public class CatchViewPager extends ViewPager {
	final static boolean debug = AppConfig.enabled;

	/**
	 * Bound to the constructing thread's looper, and every timed page turn is posted here.
	 */
	private final Handler handler = new Handler();
	private boolean autoChange;
	/**
	 * Delay in milliseconds between page turns, 5000 by default. setChangeTime only affects posts
	 * made after it is called.
	 */
	private int changeTime = 5000;

	/**
	 * Created lazily and then reused, so removeCallbacks can cancel the earlier post by identity.
	 */
	private CatchViewPager$WeakRunnable changeRunnable;
	CatchViewPager$OnPageChange pageChangeListener;

	private OnPageChangeListener internalPageListener = new CatchViewPager$PageChangeForwarder(this);

	public CatchViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);

		setOnPageChangeListener(internalPageListener);
	}

	public void setOnPageChange(CatchViewPager$OnPageChange l) {
		pageChangeListener = l;
	}

	public CatchViewPager$OnPageChange getOnPageChange() {
		return pageChangeListener;
	}

	public void setChange(boolean change) {
		autoChange = change;
		if (change == true)
			startChange();
		else
			handler.removeCallbacks(changeRunnable);
	}

	public void pauseChange() {
		stopChange();
	}

	public void resumeChange() {
		if (autoChange == true)
			startChange();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Log.d("CatchViewPager", "start onSaveInstanceState");

		return super.onSaveInstanceState();
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);

		Log.d("CatchViewPager", "start onRestoreInstanceState");
	}

	public void setChangeTime(int time) {
		changeTime = time;
	}

	final void startChange() {
		if (debug == true)
			Log.d("CatchViewPager", "start change");

		PagerAdapter adapter = getAdapter();
		// 可以调用的条件 没adapter 不调用
		if (autoChange == true && adapter != null) {
			if (changeRunnable == null)
				changeRunnable = new CatchViewPager$WeakRunnable(this);

			// Removing first leaves at most one pending turn, so repeated calls from touch up,
			// attach or the runnable itself don't stack up and speed up paging.
			handler.removeCallbacks(changeRunnable);
			handler.postDelayed(changeRunnable, changeTime);
		}
	}

	private void stopChange() {
		// Cancels only while auto-paging is on, because setChange(false) does its own removal.
		if (autoChange == true) {
			if (debug == true)
				Log.d("CatchViewPager", "stop change");
			handler.removeCallbacks(changeRunnable);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (debug == true)
			Log.d("CatchViewPager", "onAttachedToWindow");
		// Restarts the loop that onDetachedFromWindow cancelled once the view is back in a window.
		if (autoChange == true)
			startChange();
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		if (debug == true)
			Log.d("CatchViewPager", "setAdapter");
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (debug == true)
			Log.d("CatchViewPager", "onDetachedFromWindow");
		stopChange();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercept = false;
		// Exceptions from the base pager are dropped, and the event is then reported as not
		// intercepted.
		try {
			intercept = super.onInterceptTouchEvent(ev);
		} catch (Exception e) {
		}
		return intercept;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean touch = false;
		try {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (debug == true)
					Log.d("CatchViewPager", "on touch down");
				// Touch down pauses auto-paging and touch up or cancel restarts the full delay, so no
				// page turns mid-drag.
				stopChange();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (debug == true)
					Log.d("CatchViewPager", "on touch up");
				startChange();
				break;
			}
			// Every event still reaches the base pager after the pause or restart step, and an
			// exception makes the method return false.
			touch = super.onTouchEvent(ev);
		} catch (Exception e) {
		}
		return touch;
	}

}
