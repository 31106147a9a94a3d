/*
 * Binds a RecommendFragment to its views. inject looks up each required view in source through the
 * Finder, stores five of them in the fragment's fields, and attaches click listeners that forward
 * to four fragment methods. A missing id aborts with an IllegalStateException, so fields assigned
 * before the failing lookup stay set and later ones are untouched. reset clears the five fields
 * but leaves the listeners on their views. inject must run before the fragment reads these fields.
 */
package com.example.shoubu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class RecommendFragment$$ViewInjector {

    public static void inject(final Finder finder, final com.example.shoubu.activity.RecommendFragment target, Object source)  {
            View view;
            view = finder.findById(source, 2131296407);
            if(view == null) {
                throw new java.lang.IllegalStateException("Required view with id '2131296407' for field 'buy' and method 'buy' was not found. If this view is optional add '@Optional' annotation.");
            }
            // The cast throws ClassCastException if the view under this id is of another class,
            // and any fields assigned earlier keep their values.
            target.buyButton  = (android.widget.Button)view;
            // The anonymous listener captures the final target, so a click calls showBuyBooks on
            // the fragment passed to this inject call.
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(
                    android.view.View clicked)  {
                    target.showBuyBooks();
                }

            });
            view = finder.findById(source, 2131296409);
            if(view == null) {
                throw new java.lang.IllegalStateException("Required view with id '2131296409' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
            }
            target.listView  = (com.example.shoubu.ui.ScrollGridView)view;
            view = finder.findById(source, 2131296408);
            if(view == null) {
                throw new java.lang.IllegalStateException("Required view with id '2131296408' for field 'buy_view' was not found. If this view is optional add '@Optional' annotation.");
            }
            target.buyView  = (android.view.View)view;
            view = finder.findById(source, 2131296406);
            if(view == null) {
                throw new java.lang.IllegalStateException("Required view with id '2131296406' for field 'sell_view' was not found. If this view is optional add '@Optional' annotation.");
            }
            target.sellView  = (android.view.View)view;
            view = finder.findById(source, 2131296405);
            if(view == null) {
                throw new java.lang.IllegalStateException("Required view with id '2131296405' for field 'sell' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
            }
            target.sellButton  = (android.widget.Button)view;
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(
                    android.view.View clicked)  {
                    target.showSellBooks();
                }

            });
            // This view and the next get a listener only; no fragment field refers to them, so
            // reset has nothing to clear for them.
            view = finder.findById(source, 2131296410);
            if(view == null) {
                throw new java.lang.IllegalStateException("Required view with id '2131296410' for method 'header_left_btn' was not found. If this view is optional add '@Optional' annotation.");
            }
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(
                    android.view.View clicked)  {
                    target.openUserLocationBooks();
                }

            });
            view = finder.findById(source, 2131296268);
            if(view == null) {
                throw new java.lang.IllegalStateException("Required view with id '2131296268' for method 'header_right_btn' was not found. If this view is optional add '@Optional' annotation.");
            }
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(
                    android.view.View clicked)  {
                    target.showDialog();
                }

            });
    }

    /**
     * Only the five view fields go back to null; the fragment's other state and the listeners set
     * in inject are left as they are.
     */
    public static void reset(com.example.shoubu.activity.RecommendFragment target) {
        target.buyButton  = null;
        target.listView  = null;
        target.buyView  = null;
        target.sellView  = null;
        target.sellButton  = null;
    }
}
