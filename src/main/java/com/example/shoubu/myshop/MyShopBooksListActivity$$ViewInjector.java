/*
 * Binds the views of the shop book list screen to the activity's package-private fields and
 * attaches click listeners, in ButterKnife's injector form. inject looks up each id through the
 * Finder and throws IllegalStateException as soon as a required view is missing, so the activity
 * never runs with half its fields bound. The buy and sell buttons switch tabs, and the submit text
 * starts adding a book. reset clears what inject assigned.
 */
package com.example.shoubu.myshop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.example.shoubu.ui.ScrollListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class MyShopBooksListActivity$$ViewInjector {
    /**
     * source is whatever the Finder searches in, such as the activity or a view. Each lookup
     * reuses the single view variable, and each cast must match the actual widget type in the
     * layout, or a ClassCastException is thrown.
     */
    public static void inject(Finder finder, final MyShopBooksListActivity target, Object source) {
        View view;
        // The lookups use literal resource ids rather than R fields. They stay correct only while
        // the layout's resource ids keep these values.
        view = finder.findById(source, 2131296407);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296407' for field 'buy' and method 'buy' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.buyButton = (Button) view;
        // The anonymous listener captures target, which is why that parameter is final.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.showBuyTab();
            }
        });
        // The submit text acts as a button: clicking it calls addBook, which opens the add screen
        // for whichever tab is selected.
        view = finder.findById(source, 2131296274);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submitText = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.addBook();
            }
        });
        view = finder.findById(source, 2131296405);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296405' for field 'sell' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.sellButton = (Button) view;
        // The sell button calls showSellTab, which switches to the sell tab.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.showSellTab();
            }
        });
        // From here on, the views only fill fields; no listeners are attached.
        view = finder.findById(source, 2131296392);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296392' for field 'real_name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.realName = (TextView) view;
        view = finder.findById(source, 2131296437);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296437' for field 'doctor_photo' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.photo = (NetworkedCacheableImageView) view;
        view = finder.findById(source, 2131296406);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296406' for field 'sell_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        // sellView and buyView are kept as plain View because the activity only toggles their
        // visibility.
        target.sellView = view;
        view = finder.findById(source, 2131296435);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296435' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.address = (TextView) view;
        view = finder.findById(source, 2131296346);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296346' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The list must be a ScrollListView, since the activity sets its adapter and item
        // listeners on this field.
        target.listView = (ScrollListView) view;
        view = finder.findById(source, 2131296408);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296408' for field 'buy_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.buyView = view;
    }

    /**
     * Nulls the same nine fields that inject assigned, so the activity stops holding references to
     * the views. The click listeners already set on those views are not removed.
     */
    public static void reset(MyShopBooksListActivity target) {
        target.buyButton = null;
        target.submitText = null;
        target.sellButton = null;
        target.realName = null;
        target.photo = null;
        target.sellView = null;
        target.address = null;
        target.listView = null;
        target.buyView = null;
    }
}
