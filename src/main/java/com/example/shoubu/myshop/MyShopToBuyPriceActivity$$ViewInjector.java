/*
 * Binds the required list view to target.listView and throws IllegalStateException if the source
 * lacks it. reset clears only that field.
 */
package com.example.shoubu.myshop;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class MyShopToBuyPriceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MyShopToBuyPriceActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(MyShopToBuyPriceActivity target) {
    target.listView = null;
  }
}
