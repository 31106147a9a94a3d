/*
 * Draws a vertical index strip with "#" and then A to Z, each letter given an equal slice of the
 * view's height. While a touch goes down or moves, it reports the letter under the finger through
 * OnLetterChangeListener. The current index is kept in choose: onDraw paints that letter green,
 * and choose is reset to -1 when the touch ends so no letter stays highlighted.
 */
package com.example.shoubu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 联系人列表右侧的字母索引条："#" 和 A-Z 自上而下平分高度，按下或滑动时通知所在的字母。
 */
public class LetterListView extends View {

	public interface OnLetterChangeListener {
		void onLetterChanged(CharSequence letter, int index);
	}

	static final String[] LETTERS = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
			"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private OnLetterChangeListener letterChangeListener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * -1 means no letter is chosen, so the first touch of each gesture always differs from it and
	 * always notifies the listener.
	 */
	private int choose = -1;

	public LetterListView(Context context) {
		this(context, null);
	}

	public LetterListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LetterListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	public void setLetterChangeListener(OnLetterChangeListener l) {
		this.letterChangeListener = l;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float singleHeight = getHeight() / (float) LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? Color.rgb(0x2E, 0x7D, 0x32) : Color.DKGRAY);
			// The baseline is the bottom of the letter's slice minus the descent, which keeps each
			// glyph inside its own slice.
			canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * (i + 1) - paint.descent(), paint);
		}
	}

	/**
	 * 触摸点 y 所在的字母序号
	 */
	int letterIndexAt(float y) {
		// Example: with a height of 540 and 27 letters, y = 100 gives 100 / 540 * 27 = 5.0, which
		// is index 5, "E". A finger dragged above or below the view is clamped to "#" or "Z".
		int index = (int) (y / getHeight() * LETTERS.length);
		if (index < 0) {
			return 0;
		}
		return index >= LETTERS.length ? LETTERS.length - 1 : index;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			int index = letterIndexAt(event.getY());
			// The listener fires only when the slice changes, not on every move event inside the
			// same letter.
			if (index != choose) {
				choose = index;
				if (letterChangeListener != null) {
					letterChangeListener.onLetterChanged(LETTERS[index], index);
				}
				invalidate();
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// When the finger lifts, the highlight is cleared but the listener is not called.
			choose = -1;
			invalidate();
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
