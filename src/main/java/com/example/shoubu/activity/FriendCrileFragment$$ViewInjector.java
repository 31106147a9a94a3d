/*
 * Binds the fragment's views by id through a ButterKnife finder. Each lookup fails fast with
 * IllegalStateException when its view is missing. Found views are stored in the fragment's
 * package-private fields, and three of them get click listeners that call back into the fragment.
 * reset nulls the stored view fields and touches nothing else.
 */
package com.example.shoubu.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.shoubu.ui.ScrollGridView;

public class FriendCrileFragment$$ViewInjector {
  /**
   * One local view is reused for every lookup. A missing view throws before the later fields are
   * set, so the fields assigned before it keep their values.
   */
  public static void inject(final ButterKnife.Finder finder, final com.example.shoubu.activity.FriendCrileFragment target, Object source) {
    View view;
    view = finder.findById(source,  2131296408);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296408' for field 'buy_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.buyView = view;
    view = finder.findById(source,  2131296409);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296409' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view found under this id is not a ScrollGridView.
    target.list =  (com.example.shoubu.ui.ScrollGridView)view;
    view = finder.findById(source,  2131296407);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296407' for field 'buy' and method 'buy' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.buyButton =  (Button)view;
    // Tapping this button switches the fragment to the buy tab, which starts a new load.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.showBuyTab();
        }
      });
    view = finder.findById(source,  2131296406);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296406' for field 'sell_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sellView = view;
    view = finder.findById(source,  2131296405);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296405' for field 'sell' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sellButton =  (Button)view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.showSellTab();
        }
      });
    // This view is only wired for clicks and is kept in no field, so reset has nothing to clear
    // for it.
    view = finder.findById(source,  2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for method 'header_right_btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          target.showMenu();
        }
      });
  }

  /**
   * Only the five view fields are nulled; the click listeners set in inject stay attached to their
   * views.
   */
  public static void reset(com.example.shoubu.activity.FriendCrileFragment target) {
    target.buyView = null;
    target.list = null;
    target.buyButton = null;
    target.sellView = null;
    target.sellButton = null;
  }
}
