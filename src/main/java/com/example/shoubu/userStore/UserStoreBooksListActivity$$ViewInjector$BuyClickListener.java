/*
 * Click listener that calls showBuy() on the UserStoreBooksListActivity it was built with, each
 * time its view is clicked.
 */
package com.example.shoubu.userStore;

import android.view.View;

class UserStoreBooksListActivity$$ViewInjector$BuyClickListener implements View.OnClickListener {
  private final UserStoreBooksListActivity activity;

  UserStoreBooksListActivity$$ViewInjector$BuyClickListener(UserStoreBooksListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showBuy();
  }
}
