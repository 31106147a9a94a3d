package com.example.shoubu.userStore;

import android.view.View;

/**
 * Buy tab click handler. It delegates to showBuy so selection and visibility are handled in one
 * place.
 */
class UserLocationBooksListActivity$$ViewInjector$2 implements View.OnClickListener {
  private final UserLocationBooksListActivity activity;

  UserLocationBooksListActivity$$ViewInjector$2(UserLocationBooksListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showBuy();
  }
}
