/*
 * Binds MyLinkmanActivity's sticky-header list, letter index bar and search box by id from the
 * given source, throwing IllegalStateException for the first one missing. reset sets all three
 * fields back to null. No click listeners are attached here, so item clicks and letter changes are
 * wired by the activity itself.
 */
package com.example.shoubu.user;

import android.view.View;

import butterknife.ButterKnife;

public class MyLinkmanActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.user.MyLinkmanActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (se.emilsjolander.stickylistheaders.StickyListHeadersListView) view;
    view = finder.findById(source, 2131296273);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'letter' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The letter bar must be a LetterListView, or this cast fails.
    target.letterView = (com.example.shoubu.widget.LetterListView) view;
    view = finder.findById(source, 2131296401);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296401' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchEdit = (android.widget.EditText) view;
  }

  public static void reset(com.example.shoubu.user.MyLinkmanActivity target) {
    target.listView = null;
    target.letterView = null;
    target.searchEdit = null;
  }
}
