/*
 * Callback for the auto-paging pager that receives the index of the selected page.
 */
package com.pelvofen.widget;

public interface CatchViewPager$OnPageChange {

	public void onPageSelected(int index);

}
