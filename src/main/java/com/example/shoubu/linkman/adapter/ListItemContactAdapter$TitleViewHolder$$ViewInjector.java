/*
 * Binds the three required views of a contact title row into the holder's fields, casting each to
 * its widget type: the networked photo, the department line and the name line. A missing view
 * throws IllegalStateException naming the field, and views found before it stay assigned.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemContactAdapter$TitleViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ListItemContactAdapter$TitleViewHolder holder, Object source) {
        View view1 = finder.findById(source, 2131296390);
        if (view1 == null) {
            throw new IllegalStateException("Required view with id '2131296390' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
        }
        holder.photo = (NetworkedCacheableImageView) view1;
        View view2 = finder.findById(source, 2131296511);
        if (view2 == null) {
            throw new IllegalStateException("Required view with id '2131296511' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
        }
        holder.dept = (TextView) view2;
        View view3 = finder.findById(source, 2131296510);
        if (view3 == null) {
            throw new IllegalStateException("Required view with id '2131296510' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        holder.name = (TextView) view3;
    }
    
    /**
     * Clears all three fields so that a detached holder no longer keeps the row's views, including
     * the photo view, reachable.
     */
    public static void reset(ListItemContactAdapter$TitleViewHolder holder) {
        holder.photo = null;
        holder.dept = null;
        holder.name = null;
    }
}
