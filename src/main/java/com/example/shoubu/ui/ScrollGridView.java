/*
 * A GridView that reports the full height of all its rows instead of a scrolling viewport, so it
 * can be placed inside an outer scrolling container. The width spec from the parent is passed
 * through unchanged.
 */
package com.example.shoubu.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollGridView extends GridView {

	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollGridView(Context context) {
		super(context);
	}

	public ScrollGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// measure with the largest AT_MOST height so every row is laid out
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		// (1<<29)-1 = 536870911 fits in a MeasureSpec's size bits, which sit below its two mode
		// bits, so makeMeasureSpec keeps the value intact.
		int measureSpanBit = (1<<29) -1 ;
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureSpanBit, MeasureSpec.AT_MOST));
	}
 
}
