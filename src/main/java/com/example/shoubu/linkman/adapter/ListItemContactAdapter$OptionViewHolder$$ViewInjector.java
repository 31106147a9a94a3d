/*
 * Binds a row's required icon ImageView and label TextView into the option holder, casting each to
 * its widget type. It throws IllegalStateException when either view is missing, and a view found
 * before the failure stays assigned.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemContactAdapter$OptionViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListItemContactAdapter$OptionViewHolder holder, Object source) {
        View view1 = finder.findById(source, 2131296508);
        if (view1 == null) {
            throw new IllegalStateException("Required view with id '2131296508' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
        }
        holder.icon = (ImageView) view1;
        View view2 = finder.findById(source, 2131296509);
        if (view2 == null) {
            throw new IllegalStateException("Required view with id '2131296509' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
        }
        holder.text = (TextView) view2;
    }
    
    /**
     * Nulls both fields so the holder stops referencing the row's views.
     */
    public static void reset(ListItemContactAdapter$OptionViewHolder holder) {
        holder.icon = null;
        holder.text = null;
    }
}
