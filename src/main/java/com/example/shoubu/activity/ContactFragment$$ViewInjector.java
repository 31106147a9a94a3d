/*
 * Binds ContactFragment's views from a ButterKnife Finder source. It looks up three required views
 * by resource id into letterListView, listView and searchBox, and wires two header buttons to
 * openSearch and reload. A missing view throws IllegalStateException naming the field or method it
 * was meant for. reset nulls the three view fields, so they must be injected again before use.
 */
package com.example.shoubu.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

import com.example.shoubu.widget.LetterListView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ContactFragment$$ViewInjector {

    /**
     * The order of lookups does not matter for the result, but the first missing view stops the
     * binding, so later fields stay unset.
     */
    public static void inject(Finder finder, final ContactFragment target, Object source) {
        View view;
        view = finder.findById(source, 2131296273);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296273' for field 'letter' "
                    + "was not found. If this view is optional add '@Optional' annotation.");
        }
        target.letterListView = (LetterListView) view;
        view = finder.findById(source, 2131296272);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296272' for field 'listview' "
                    + "was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listView = (StickyListHeadersListView) view;
        view = finder.findById(source, 2131296401);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296401' for field 'search' "
                    + "was not found. If this view is optional add '@Optional' annotation.");
        }
        target.searchBox = (EditText) view;
        view = finder.findById(source, 2131296266);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296266' for method 'header_right_small' "
                + "was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View value) {
            target.openSearch();
          }
        });
        view = finder.findById(source, 2131296410);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296410' for method 'header_left_small' "
                + "was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View value) {
            // The left header button starts a fresh contact load through reload.
            target.reload();
          }
        });
    }

    public static void reset(ContactFragment target) {
        target.letterListView = null;
        target.listView = null;
        target.searchBox = null;
    }

}
