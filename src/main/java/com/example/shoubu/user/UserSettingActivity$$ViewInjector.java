/*
 * Wires the settings screen's three tap targets. inject finds each view by id through the Finder,
 * throws IllegalStateException naming the id if one is missing, and attaches a click listener. The
 * listeners call openInfoSettings, openPassSettings or logout on target.
 */
package com.example.shoubu.user;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class UserSettingActivity$$ViewInjector {
  public static void inject(Finder finder, final UserSettingActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296490);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296490' for method 'activite_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.openInfoSettings();
        }
      });
    view = finder.findById(source, 2131296487);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296487' for method 'activite_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.openPassSettings();
        }
      });
    view = finder.findById(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.logout();
        }
      });
  }

  /**
   * Nothing is cleared because inject stores no view on target; the listeners remain attached to
   * their views.
   */
  public static void reset(UserSettingActivity target) {
  }
}
