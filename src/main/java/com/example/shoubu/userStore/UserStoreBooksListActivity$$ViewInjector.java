/*
 * Finds the store screen's views by resource id through a ButterKnife Finder, stores them in the
 * activity's fields and attaches click listeners to the sell and buy buttons. A missing view
 * throws IllegalStateException at once, with the earlier fields already set; reset clears all five
 * fields.
 */
package com.example.shoubu.userStore;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public class UserStoreBooksListActivity$$ViewInjector {
  public static void inject(butterknife.ButterKnife.Finder finder, final UserStoreBooksListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296408);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296408' for field 'buy_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.buyView = view;
    view = finder.findById(source, 2131296346);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296346' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The ListView and Button casts throw ClassCastException if the layout holds another view type
    // under that id.
    target.bookList = (ListView) view;
    view = finder.findById(source, 2131296405);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296405' for field 'sell' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sellButton = (Button) view;
    // The listener keeps the target, so clicks reach the activity that was injected.
    view.setOnClickListener(new UserStoreBooksListActivity$$ViewInjector$SellClickListener(target));
    view = finder.findById(source, 2131296406);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296406' for field 'sell_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sellView = view;
    view = finder.findById(source, 2131296407);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296407' for field 'buy' and method 'buy' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.buyButton = (Button) view;
    view.setOnClickListener(new UserStoreBooksListActivity$$ViewInjector$BuyClickListener(target));
  }

  /**
   * Clears the fields only; the click listeners set in inject remain on the views.
   */
  public static void reset(UserStoreBooksListActivity target) {
    target.buyView = null;
    target.bookList = null;
    target.sellButton = null;
    target.sellView = null;
    target.buyButton = null;
  }
}
