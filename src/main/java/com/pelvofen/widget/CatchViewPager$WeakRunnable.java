/*
 * One timed page turn for the pager: it moves to the next page, wrapping past the last one, then
 * calls startChange to post the next turn, which keeps the loop running. The pager is held only
 * through a weak reference, so a queued post does not keep the view reachable, and once the view
 * is collected the run does nothing.
 */
package com.pelvofen.widget;

import android.support.v4.view.PagerAdapter;
import android.util.Log;

import java.lang.ref.WeakReference;

class CatchViewPager$WeakRunnable
        implements Runnable {

    public void run() {
        CatchViewPager pager = pagerRef.get();
        if (pager != null) {
            PagerAdapter adapter = pager.getAdapter();
            int current = pager.getCurrentItem();
            int count = adapter.getCount();
            if (CatchViewPager.debug)
                Log.d("CatchViewPager",
                        "start change, current position: " + current + " count: " + count);
            // 没有页面时不翻页
            if (count > 0)
                pager.setCurrentItem(++current % count);
            // Reschedules even when there are no pages, so paging starts by itself once pages
            // appear.
            pager.startChange();
        }
    }

    public CatchViewPager$WeakRunnable(CatchViewPager pager) {
        pagerRef = new WeakReference<CatchViewPager>(pager);
    }

    private WeakReference<CatchViewPager> pagerRef;
}
