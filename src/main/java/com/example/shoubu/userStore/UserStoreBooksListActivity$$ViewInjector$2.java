package com.example.shoubu.userStore;

import android.view.View;

/**
 * Buy button handler. It calls showBuy to switch tabs and bind the buy list once it is loaded.
 */
class UserStoreBooksListActivity$$ViewInjector$2 implements View.OnClickListener {
  private final UserStoreBooksListActivity activity;

  UserStoreBooksListActivity$$ViewInjector$2(UserStoreBooksListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showBuy();
  }
}
