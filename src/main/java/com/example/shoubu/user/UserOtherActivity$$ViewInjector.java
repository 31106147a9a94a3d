/*
 * Binds UserOtherActivity's layout and two text views by id from the given source, throwing
 * IllegalStateException when a required view is missing. reset nulls the three fields. No
 * listeners are set, so the only effect is field assignment.
 */
package com.example.shoubu.user;

import android.view.View;

import butterknife.ButterKnife;

public class UserOtherActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.user.UserOtherActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296463);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296463' for field 'other' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.otherLayout = (android.widget.LinearLayout) view;
    view = finder.findById(source, 2131296281);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296281' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    // valueView receives the text passed to the activity's setValue.
    target.valueView = (android.widget.TextView) view;
    view = finder.findById(source, 2131296462);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296462' for field 'law' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity shows lawView and otherLayout alternately, depending on type.
    target.lawView = (android.widget.TextView) view;
  }

  public static void reset(com.example.shoubu.user.UserOtherActivity target) {
    target.otherLayout = null;
    target.valueView = null;
    target.lawView = null;
  }
}
