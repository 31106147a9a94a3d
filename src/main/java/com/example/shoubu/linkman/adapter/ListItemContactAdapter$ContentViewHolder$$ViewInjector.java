/*
 * Wires the four action views of a contact content row to its holder's handlers. Each view is
 * looked up through the ButterKnife finder and given a listener that calls onChatClick,
 * onCallClick, onEventClick or onShopClick. Every view is required: a missing one throws
 * IllegalStateException and stops injection, and listeners already set on earlier views stay in
 * place.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemContactAdapter$ContentViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListItemContactAdapter$ContentViewHolder holder, Object source) {
        // Lookups run in this order, so if the first view is absent the call fails before any
        // listener is attached.
        View view1 = finder.findById(source, 2131296439);
        if (view1 == null) {
            throw new IllegalStateException("Required view with id '2131296439' for method 'type_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        view1.setOnClickListener(new ListItemContactAdapter$ContentViewHolder$$ViewInjector$ChatClickListener(holder));
        View view2 = finder.findById(source, 2131296440);
        if (view2 == null) {
            throw new IllegalStateException("Required view with id '2131296440' for method 'type_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        view2.setOnClickListener(new ListItemContactAdapter$ContentViewHolder$$ViewInjector$CallClickListener(holder));
        View view3 = finder.findById(source, 2131296448);
        if (view3 == null) {
            throw new IllegalStateException("Required view with id '2131296448' for method 'type_4' was not found. If this view is optional add '@Optional' annotation.");
        }
        view3.setOnClickListener(new ListItemContactAdapter$ContentViewHolder$$ViewInjector$EventClickListener(holder));
        View view4 = finder.findById(source, 2131296441);
        if (view4 == null) {
            throw new IllegalStateException("Required view with id '2131296441' for method 'type_3' was not found. If this view is optional add '@Optional' annotation.");
        }
        view4.setOnClickListener(new ListItemContactAdapter$ContentViewHolder$$ViewInjector$ShopClickListener(holder));
    }
    
    /**
     * There is nothing to clear here, since the holder keeps no view references and the listeners
     * stay on their views.
     */
    public static void reset(ListItemContactAdapter$ContentViewHolder holder) {}
}
