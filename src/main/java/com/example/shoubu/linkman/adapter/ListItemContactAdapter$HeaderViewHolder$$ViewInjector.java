/*
 * Binds the section header's required TextView into the holder's text field and throws
 * IllegalStateException if the layout lacks it. reset nulls the field to release the view.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemContactAdapter$HeaderViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListItemContactAdapter$HeaderViewHolder holder, Object source) {
        View view = finder.findById(source, 2131296519);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296519' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
        }
        holder.text = (TextView) view;
    }
    
    public static void reset(ListItemContactAdapter$HeaderViewHolder holder) {
        holder.text = null;
    }
}
