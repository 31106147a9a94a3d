package com.example.shoubu.userStore;

import android.view.View;

/**
 * Sell button handler. It calls showSell, which switches to the sell tab.
 */
class UserStoreBooksListActivity$$ViewInjector$SellClickListener implements View.OnClickListener {
  private final UserStoreBooksListActivity activity;

  UserStoreBooksListActivity$$ViewInjector$SellClickListener(UserStoreBooksListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showSell();
  }
}
