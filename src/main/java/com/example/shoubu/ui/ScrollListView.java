/*
 * The ListView counterpart of ScrollGridView. It measures with a very large AT_MOST height so that
 * its measured height covers every item, and it passes the parent's width spec through unchanged.
 */
package com.example.shoubu.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollListView extends ListView 
{

	public ScrollListView(Context context) {
		super(context);
	}
	
	public ScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	// measure with the largest AT_MOST height so every item is laid out
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 536870911 is the same value that ScrollGridView writes as (1<<29)-1, so both views
		// measure under the same height limit.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				536870911, MeasureSpec.AT_MOST));
	}
	
}
