/*
 * Finds the location screen's views by resource id through a ButterKnife Finder, stores them in
 * the activity's fields, and attaches click listeners to the sell, buy and header-right views.
 * Each lookup is required: a missing view stops inject with an IllegalStateException, and the
 * fields assigned before it stay set. reset clears the five view fields.
 */
package com.example.shoubu.userStore;

import android.view.View;
import android.widget.Button;

import com.example.shoubu.ui.ScrollGridView;

public class UserLocationBooksListActivity$$ViewInjector {
  public static void inject(butterknife.ButterKnife.Finder finder, final UserLocationBooksListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296408);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296408' for field 'buy_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.buyView = view;
    view = finder.findById(source, 2131296405);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296405' for field 'sell' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view under this id is not a Button; the
    // ScrollGridView cast below works the same way.
    target.sellButton = (Button) view;
    // Each click listener is built around the target, so a click reaches the activity it was
    // injected into.
    view.setOnClickListener(new UserLocationBooksListActivity$$ViewInjector$SellClickListener(target));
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
    view.setOnClickListener(new UserLocationBooksListActivity$$ViewInjector$BuyClickListener(target));
    view = finder.findById(source, 2131296346);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296346' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bookList = (ScrollGridView) view;
    // This view gets a listener but no field, which is why reset has nothing to clear for it.
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for method 'header_right_btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserLocationBooksListActivity$$ViewInjector$ReloadClickListener(target));
  }

  /**
   * Only the fields are cleared; listeners attached by inject stay on their views.
   */
  public static void reset(UserLocationBooksListActivity target) {
    target.buyView = null;
    target.sellButton = null;
    target.sellView = null;
    target.buyButton = null;
    target.bookList = null;
  }
}
