/*
 * Relays page selections from a ViewPager to the CatchViewPager it was built with. It reads the
 * pager's pageChangeListener on each call, so a listener set or replaced later still receives
 * them, and it logs the index while CatchViewPager.debug is on.
 */
package com.pelvofen.widget;

import android.util.Log;

class CatchViewPager$PageChangeForwarder
        implements android.support.v4.view.ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int index, float offset, int offpx) {
    }

    /**
     * Only page selection is forwarded; scroll callbacks are ignored.
     */
    @Override
    public void onPageSelected(int index) {
        if (CatchViewPager.debug)
            Log.d("CatchViewPager", "page selected position: " + index);
        // The outside listener is optional.
        if (pager.pageChangeListener != null)
            pager.pageChangeListener.onPageSelected(index);
    }

    CatchViewPager$PageChangeForwarder(CatchViewPager pager) {
        this.pager = pager;
    }

    final CatchViewPager pager;
}
