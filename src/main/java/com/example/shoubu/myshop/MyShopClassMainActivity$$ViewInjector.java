/*
 * Looks up the two list views of MyShopClassMainActivity in the given source through the
 * ButterKnife finder and stores them in its fields. If either id is absent it throws
 * IllegalStateException at once. reset clears both fields again.
 */
package com.example.shoubu.myshop;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class MyShopClassMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyShopClassMainActivity target,
      Object source) {
    View view;
    view = finder.findById(source, 2131296497);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296497' for field 'class_list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.classList = (ListView) view;
    view = finder.findById(source, 2131296496);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296496' for field 'info_list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.infoList = (ListView) view;
  }

  /**
   * Nulls both fields, so the activity must be injected again before classList or infoList is
   * used.
   */
  public static void reset(MyShopClassMainActivity target) {
    target.classList = null;
    target.infoList = null;
  }
}
