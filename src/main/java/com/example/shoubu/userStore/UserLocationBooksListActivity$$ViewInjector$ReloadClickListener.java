/*
 * Click listener that calls reload() on the UserLocationBooksListActivity it was built with, each
 * time its view is clicked.
 */
package com.example.shoubu.userStore;

import android.view.View;

class UserLocationBooksListActivity$$ViewInjector$ReloadClickListener implements View.OnClickListener {
  private final UserLocationBooksListActivity activity;

  UserLocationBooksListActivity$$ViewInjector$ReloadClickListener(UserLocationBooksListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.reload();
  }
}
