package com.example.shoubu.userStore;

import android.view.View;

/**
 * Header right button handler. It reloads nearby books from the last stored coordinates.
 */
class UserLocationBooksListActivity$$ViewInjector$3 implements View.OnClickListener {
  private final UserLocationBooksListActivity activity;

  UserLocationBooksListActivity$$ViewInjector$3(UserLocationBooksListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.reload();
  }
}
